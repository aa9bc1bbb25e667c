package com.lannolia.adapter.custom.version;

/**
 * Version For CustomAdapter
 */
public class Version {
    /**
     * Public and not final, so any code can reassign it at runtime.
     */
    public static String version = "3.0.0";
}
