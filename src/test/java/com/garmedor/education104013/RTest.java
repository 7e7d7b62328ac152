/*
 * Reflects over each class nested in R, reading every field as a static int id, checking its top
 * byte and global uniqueness, then requiring that each class uses exactly one type byte that no
 * other class uses.
 */
package com.garmedor.education104013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Checks that every id in R is an app resource id in its own type's range, and unique.
 */
public class RTest {
  @Test
  public void idsAreAppIdsGroupedByTypeAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        // Unsigned shift, so 0x7f020003 gives 0x7f.
        assertEquals(name, 0x7f, id >>> 24);
        // Bits 16 to 23, so 0x7f020003 gives 0x02.
        typeBytes.add((id >> 16) & 0xff);
        assertTrue(name + " repeats an id", ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, typeBytes.size());
      // With one element, addAll is false only if another class already took this type byte.
      assertTrue(type.getSimpleName() + " shares a type", types.addAll(typeBytes));
    }
  }
}
