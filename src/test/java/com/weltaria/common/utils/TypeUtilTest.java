/*
 * Checks that TypeUtil.parseInt gives the fallback for null or non-numeric text, and that
 * parseBoolean is true for "TRUE", false for other text such as "yes", and false for null.
 */
package com.weltaria.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TypeUtilTest {

    @Test
    public void textThatIsNoNumberOrNoTrueFallsBack() {
        assertEquals(3, TypeUtil.parseInt("3", 0));
        assertEquals(-1, TypeUtil.parseInt("level", -1));
        assertEquals(-1, TypeUtil.parseInt(null, -1));
        assertTrue(TypeUtil.parseBoolean("TRUE"));
        assertFalse(TypeUtil.parseBoolean("yes"));
        assertFalse(TypeUtil.parseBoolean(null));
    }
}
