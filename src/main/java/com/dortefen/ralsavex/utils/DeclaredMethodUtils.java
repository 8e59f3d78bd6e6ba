package com.dortefen.ralsavex.utils;

import java.lang.reflect.Method;

/**
 * Short-named reflection helper of the old goods detail page.
 */
public class r {

    /**
     * The parameter types of the method named name declared by clazz (the first one found when
     * it is overloaded), or an empty array when clazz declares none.
     */
    public static Class<?>[] a(Class<?> clazz, String name) {
        if (clazz != null && name != null) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (name.equals(method.getName())) {
                    return method.getParameterTypes();
                }
            }
        }
        return new Class<?>[0];
    }
}
