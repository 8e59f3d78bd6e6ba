package com.alnolin.utils;

/**
 * Log tags of the action-log services, made from the class name.
 */
public class LogTagUtils {

    /** Logcat keeps at most 23 characters of a tag. */
    private static final int MAX_TAG_LENGTH = 23;

    public static String makeLogTag(Class<?> cls) {
        String name = cls.getSimpleName();
        return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
    }
}
