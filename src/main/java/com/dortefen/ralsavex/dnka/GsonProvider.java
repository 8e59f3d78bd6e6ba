/*
 * Supplies the GsonBuilder used by BundleHelper, preset with a field exclusion strategy that keeps
 * only simple values and custom classes. The builders live in a nested holder class, so they are
 * created only on the first call to getGsonBuilder. FieldExclusionStrategy decides for each field:
 * Include keeps it, otherwise Exclude skips it, otherwise any field that is neither a simple type
 * nor a custom class is skipped.
 */
package com.dortefen.ralsavex.dnka;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.ralsavex.wormhole.Wormhole;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class GsonProvider {
    public static GsonBuilder getGsonBuilder() {
        if (Wormhole.check(-404259649)) {
            Wormhole.hook("7615afd76a746f786d94adebc482a668", new Object[0]);
        }
        // Every caller gets this same builder instance.
        return GsonHolder.lenientBuilder;
    }

    /**
     * The JVM initializes this holder class only on first use, which makes creation lazy without
     * explicit locking.
     */
    private static class GsonHolder {
        private static final FieldExclusionStrategy strictStrategy = new FieldExclusionStrategy(true);
        private static final FieldExclusionStrategy lenientStrategy = new FieldExclusionStrategy(false);

        private static final GsonBuilder strictBuilder = new GsonBuilder()
                .addSerializationExclusionStrategy(strictStrategy)
                .addDeserializationExclusionStrategy(strictStrategy);

        private static final GsonBuilder lenientBuilder = new GsonBuilder()
                .addSerializationExclusionStrategy(lenientStrategy)
                .addDeserializationExclusionStrategy(lenientStrategy);

    }

    static class FieldExclusionStrategy implements ExclusionStrategy {
        boolean strict = true;

        FieldExclusionStrategy(boolean strict) {
            this.strict = strict;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
            if (Wormhole.check(1566756564)) {
                Wormhole.hook("23451cda9f814b974a354f41ccf96523", new Object[]{fieldAttributes});
            }

            boolean shouldSkipField = false;
            // Include is checked first, so a field carrying both annotations is kept.
            if (fieldAttributes.getAnnotation(Include.class) != null) {
                shouldSkipField = false;
            } else if (fieldAttributes.getAnnotation(Exclude.class) != null) {
                shouldSkipField = true;
            } else {
                // Judged by the declared type only, so a field declared as Object passes the
                // custom-class check and is kept, whatever it holds at runtime.
                Type type = fieldAttributes.getDeclaredType();
                boolean isSimpleType = isSimpleType(type);
                //既不是基础类型也不是自定义class对象（如Bitmap）的字段被过滤掉
                if (!isSimpleType && !isCustomClassType(type)) {
                    shouldSkipField = true;
                }
            }
            return shouldSkipField;
        }

        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            if (Wormhole.check(2085557416)) {
                Wormhole.hook("a09c1275b72a8f811f51a6aca072f5ae", new Object[]{aClass});
            }
            // No class is skipped as a whole; all filtering happens field by field.
            return false;
        }


        /**
         * For a parameterized type the type arguments are checked, not the raw type. Each class is
         * walked up its superclass chain while its package name contains "ralsavex". The first
         * class outside that decides: the result is true only if it is Object. For example,
         * List<String> gives false, so the field is skipped, and a ralsavex class extending
         * Fragment also gives false.
         */
        private boolean isCustomClassType(Type type) {
            if (Wormhole.check(-1112377535)) {
                Wormhole.hook("267f8e4a3d91bda301c91e1c307feff3", new Object[]{type});
            }
            if (type == null) {
                return false;
            }
            Type[] typeParams;
            if (type instanceof ParameterizedType) {
                typeParams = ((ParameterizedType) type).getActualTypeArguments();
            } else {
                typeParams = new Type[]{type};
            }
            int count = typeParams.length;

            // The loop returns as soon as one argument reaches a class outside the ralsavex
            // packages, so for a Map type the first such argument alone decides; only a chain that
            // ends inside those packages, such as an interface with no superclass, moves on to the
            // next argument.
            for (int i = 0; i < count; ++i) {
                Type param = typeParams[i];
                while (param != null) {
                    if (!(param instanceof Class)) {
                        // Wildcards, type variables and nested parameterized types make the field
                        // count as not custom.
                        return false;
                    }
                    Package pkg = ((Class) param).getPackage();
                    // Primitive classes have no package, so they count as outside the ralsavex
                    // packages and give false.
                    String pName = pkg == null ? "" : pkg.getName();
                    if (!pName.contains("ralsavex")) {
                        boolean isExclude = param == Object.class;
                        // 沿父类链找到的第一个非自定义包下的类为Object时返回true，否则返回false
                        return isExclude;
                    }
                    param = ((Class) param).getSuperclass();
                }

            }
            return false;
        }

        //全系统使用的基础类型
        public boolean isSimpleType(Type type) {
            if (Wormhole.check(2108675141)) {
                Wormhole.hook("4c653a6a50302427a69b96ba982b83fa", new Object[]{type});
            }
            if (type == null)   return false;
            // These eleven types are the same ones BundleHelper stores directly in a Bundle.
            if (type == String.class
                    || type == Integer.class
                    || type == int.class
                    || type == Long.class
                    || type == long.class
                    || type == Float.class
                    || type == float.class
                    || type == Double.class
                    || type == double.class
                    || type == Boolean.class
                    || type == boolean.class) {
                return true;
            }
            return false;
        }
    }

}
