package com.dortefen.ralsavex.utils;

import java.lang.reflect.Method;

/**
 * Reflection helper of the old goods detail page: the parameter types of a declared method.
 */
public class DeclaredMethodUtils {

    /**
     * The parameter types of the method named name declared by clazz (the first one found when
     * it is overloaded), or an empty array when clazz declares none.
     */
    public static Class<?>[] getParameterTypes(Class<?> clazz, String name) {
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
