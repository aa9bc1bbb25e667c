/*
 * Lazy per-class registry. getManager creates an instance through the no-argument constructor on
 * the first request for a class and returns that same instance afterwards, with every call under
 * one class-wide lock.
 */
package com.weltaria.common.managers;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one manager per class, made on the first ask and kept.
 */
public class DBTClient {
    private static final Map<Class<?>, Object> managers = new HashMap<>();

    public static synchronized <T> T getManager(Class<T> managerClass) {
        Object manager = managers.get(managerClass);
        if (manager == null) {
            try {
                manager = managerClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + managerClass.getName(), e);
            }
            managers.put(managerClass, manager);
        }
        return managerClass.cast(manager);
    }
}
