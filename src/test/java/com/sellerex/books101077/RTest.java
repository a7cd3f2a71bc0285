/*
 * Checks by reflection that the static int fields of R's nested classes are all distinct, and that
 * the fields within each nested class share their upper 16 bits.
 */
package com.sellerex.books101077;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreDistinctAndShareTheirTypePrefix() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      assertTrue(type.getSimpleName(), fields.length > 0);
      // The unsigned shift keeps the prefix non-negative even when the sign bit is set, so
      // 0x7f030001 gives 0x7f03.
      int prefix = fields[0].getInt(null) >>> 16;
      for (Field f : fields) {
        int id = f.getInt(null);
        // The set spans every nested class, so an id repeated across two classes also fails.
        assertTrue("duplicate " + f, seen.add(id));
        assertEquals(f.toString(), prefix, id >>> 16);
      }
    }
  }
}
