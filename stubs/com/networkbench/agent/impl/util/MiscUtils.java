// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
package com.networkbench.agent.impl.util;

import java.util.Random;

public class MiscUtils {
    private static final Random RANDOM = new Random();

    /** The class of that name, or null when it is not on the class path. */
    public static Class<?> loadClassByName(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Random getRandom() {
        return RANDOM;
    }
}
