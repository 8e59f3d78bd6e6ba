// Stand-in for ReflectTool of the Tencent map SDK's "gaya" framework (not served by any registry):
// only the member the app calls, a_2.a(type), which gives the default value of a return type.
package com.tencent.gaya.framework.tools;

public final class ReflectTool {

    private ReflectTool() {
    }

    public static final class a_2 {

        private a_2() {
        }

        /** The value a field of this type holds before it is set: 0, false, '\0', or null. */
        public static Object a(Class<?> type) {
            if (type == null || !type.isPrimitive() || type == void.class) {
                return null;
            }
            if (type == boolean.class) {
                return Boolean.FALSE;
            }
            if (type == char.class) {
                return '\0';
            }
            if (type == byte.class) {
                return (byte) 0;
            }
            if (type == short.class) {
                return (short) 0;
            }
            if (type == int.class) {
                return 0;
            }
            if (type == long.class) {
                return 0L;
            }
            if (type == float.class) {
                return 0f;
            }
            return 0d;
        }
    }
}
