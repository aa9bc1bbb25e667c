package com.weltaria.common.utils;

public class TypeUtil {

    /**
     * Returns the fallback for null or for text that is not a whole number.
     */
    public static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * True only for "true", in any case.
     */
    public static boolean parseBoolean(String value) {
        return "true".equalsIgnoreCase(value);
    }
}
