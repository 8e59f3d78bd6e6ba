/*
 * Copies fields marked with BundleField between an object and a Bundle by reflection, in both
 * directions. saveFields and restoreFields build the same key from the runtime class and the field
 * name, so a restore finds only what a save from the same class wrote. String and the boxed or
 * primitive int, long, float, double and boolean types go into the Bundle directly. Any other
 * field type becomes a JSON string through Gson, using the GsonProvider builder plus the target's
 * own exclusion strategy. Parameterized field types are read back through ParameterizedTypeImpl so
 * that Gson keeps their type arguments.
 */
package com.dortefen.ralsavex.dnka;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.ralsavex.wormhole.Wormhole;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class BundleHelper {

    /**
     * 恢复bundle中对应activity和fragment中的@BundleField filed
     */
    static void restoreFields(Object target, Bundle bundle) {
        if (Wormhole.check(-517569384)) {
            Wormhole.hook("1c56e9d4dd644062f517aeb1f9b2c66c", new Object[]{target, bundle});
        }
        if (target == null) {//如果反射的对象为null
            return;
        }

        if (bundle == null) {//bundle对象为null
            return;
        }

        //1.得到声明的注解即可,不用递归获取类中声明的父类中的成员变量
        Field[] fields = target.getClass().getDeclaredFields();
        for (Field field : fields) {
            BundleField bundleField = field.getAnnotation(BundleField.class);
            Class<?> fieldType = field.getType();

            if (bundleField != null) {

                // An empty name, which is the annotation default, falls back to the Java field
                // name.
                String name = !TextUtils.isEmpty(bundleField.name()) ? bundleField.name() : field.getName();
                // Class.toString adds the prefix "class ", so a field count in pkg.Main gets the
                // key "class pkg.Main$count"; an instance of a subclass gets keys of its own.
                String key = target.getClass() + "$" + name;
                // A missing key leaves the field at its current value, so boxed fields that
                // saveFields skipped because they were null keep whatever value they already have.
                if (bundle.containsKey(key)) {
                    try {
                        // Needed for private fields; without it field.set throws
                        // IllegalAccessException, which is only printed.
                        field.setAccessible(true);
                        //String 类型
                        if (fieldType == String.class) {
                            String value = bundle.getString(key);
                            field.set(target, value);
                        }
                        //Integer类型
                        else if (fieldType == Integer.class || fieldType == int.class) {
                            // For an Integer field, field.set boxes the int; if the key was stored
                            // with another type, Bundle returns 0.
                            int value = bundle.getInt(key);
                            field.set(target, value);
                        }
                        //Long类型
                        else if (fieldType == Long.class || fieldType == long.class) {
                            long value = bundle.getLong(key);
                            field.set(target, value);
                        }
                        //Float类型
                        else if (fieldType == Float.class || fieldType == float.class) {
                            float value = bundle.getFloat(key);
                            field.set(target, value);
                        }
                        //Double类型
                        else if (fieldType == Double.class || fieldType == double.class) {
                            double value = bundle.getDouble(key);
                            field.set(target, value);
                        }
                        //Boolean类型
                        else if (fieldType == Boolean.class || fieldType == boolean.class) {
                            boolean value = bundle.getBoolean(key);
                            field.set(target, value);
                        }
                        //如果是其他类型
                        else {
                            //获取到字段的类型，是否是泛型集合
                            Type type = field.getGenericType();
                            //检查字段是否是参数化类型
                            if (type instanceof ParameterizedType) {
                                // Non-simple field types require the target to implement
                                // ExclusionProvider; otherwise this cast throws
                                // ClassCastException, which the catch below does not handle.
                                ExclusionStrategy strategy = ((ExclusionProvider) target).getExclusionStrategy();
                                String json = bundle.getString(key);
                                ParameterizedType pt = (ParameterizedType) field.getGenericType();
                                // The raw class plus the declared type arguments rebuild the full
                                // type, so a List<Item> field gets Item elements instead of the
                                // generic maps Gson makes for a raw List.
                                Object result = fromJsonGeneric(strategy, json, fieldType, field.getName(), pt.getActualTypeArguments());
                                field.set(target, result);
                            } else { //如果是自定义类类型
                                ExclusionStrategy strategy = ((ExclusionProvider) target).getExclusionStrategy();
                                String json = bundle.getString(key);
                                // If parsing fails this is null, and field.set then stores null in
                                // the field.
                                Object result = fromJson2(strategy, json, fieldType, field.getName());
                                field.set(target, result);
                            }
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 保存BundleField 变量到bundle中
     */
    static void saveFields(Object target, Bundle bundle) {
        if (Wormhole.check(-451416552)) {
            Wormhole.hook("8dc9f5367f41b0e7b40523a550c36ce9", new Object[]{target, bundle});
        }
        if (target == null) {//如果反射的对象为null
            return;
        }
        if (bundle == null) {//bundle对象为null
            return;
        }
        Field[] fields = target.getClass().getDeclaredFields();
        for (Field field : fields) {
            BundleField bundleField = field.getAnnotation(BundleField.class);
            Class<?> fieldType = field.getType();
            if (bundleField != null) {
                String name = !TextUtils.isEmpty(bundleField.name()) ? bundleField.name() : field.getName();
                // Built exactly as in restoreFields; the two must stay identical, or saved values
                // are never found.
                String key = target.getClass() + "$" + name;
                try {
                    field.setAccessible(true);
                    // Null boxed numbers and Booleans are not written at all, because unboxing
                    // them below would throw NullPointerException; a null String is still stored
                    // as null.
                    if (field.get(target) == null && (fieldType == Integer.class || fieldType == Long.class
                            || fieldType == Float.class || fieldType == Double.class || fieldType == Boolean.class)) {
                        continue;
                    }
                    //String 类型
                    if (fieldType == String.class) {
                        String value = (String) field.get(target);
                        bundle.putString(key, value);
                    }
                    //Integer类型
                    else if (fieldType == Integer.class || fieldType == int.class) {
                        // A primitive int field also comes back from field.get as an Integer, so
                        // one cast covers both cases.
                        int value = (Integer) field.get(target);
                        bundle.putInt(key, value);
                    }
                    //Long类型
                    else if (fieldType == Long.class || fieldType == long.class) {
                        long value = (Long) field.get(target);
                        bundle.putLong(key, value);
                    }
                    //Float类型
                    else if (fieldType == Float.class || fieldType == float.class) {
                        float value = (float) field.get(target);
                        bundle.putFloat(key, value);
                    }
                    //Double类型
                    else if (fieldType == Double.class || fieldType == double.class) {
                        double value = (double) field.get(target);
                        bundle.putDouble(key, value);
                    }
                    //Boolean类型
                    else if (fieldType == Boolean.class || fieldType == boolean.class) {
                        boolean value = (boolean) field.get(target);
                        bundle.putBoolean(key, value);
                    }
                    //如果是其他类型
                    else {
                        // Same ExclusionProvider requirement as in restoreFields.
                        ExclusionStrategy strategy = ((ExclusionProvider) target).getExclusionStrategy();
                        Object value = field.get(target);
                        // If Gson fails, toJson2 gives an empty string, which is still stored
                        // under the key.
                        String json = toJson2(strategy, value, field.getName());
                        bundle.putString(key, json);
                    }

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 使用Gson将bean对象转换为Json
     */
    private static String toJson2(ExclusionStrategy strategy, Object object, String filedName) {
        if (Wormhole.check(-255738790)) {
            Wormhole.hook("47f6a4e73a7b2d7796c71a001105e303", new Object[]{strategy, object, filedName});
        }
        Gson gson;
        String json = "";
        try {
            // Without a strategy, the lenient builder from GsonProvider is used as it is;
            // otherwise the strategy is added for both serialization and deserialization.
            if (strategy == null) {
                gson = GsonProvider.getGsonBuilder().create();
            } else {
                gson = GsonProvider.getGsonBuilder()
                        .addDeserializationExclusionStrategy(strategy).addSerializationExclusionStrategy(strategy)
                        .create();
            }
            json = gson.toJson(object);
        } catch (Throwable e) {
        }
        // Any Throwable from building or serializing was swallowed above, leaving the empty-string
        // default.
        return json;
    }

    /**
     * 使用Gson将Json转换为bean对象
     */
    private static Object fromJson2(ExclusionStrategy strategy, String json, Class classOfT, String filedName) {
        if (Wormhole.check(1741336252)) {
            Wormhole.hook("de5cbd3a955eafe28486283d0d86f2f6", new Object[]{strategy, json, classOfT, filedName});
        }
        Gson gson;
        Object object = null;
        try {
            if (strategy == null) {
                gson = GsonProvider.getGsonBuilder().create();
            } else {
                gson = GsonProvider.getGsonBuilder()
                        .addDeserializationExclusionStrategy(strategy).addSerializationExclusionStrategy(strategy)
                        .create();
            }
            // Gson returns null for null or empty input, so a value stored as null comes back as a
            // null field.
            object = gson.fromJson(json, classOfT);
        } catch (Throwable e) {
        }
        // Any parse failure was swallowed above and gives null.
        return object;
    }

    /**
     * 使用Gson将Json转换为参数化类型的对象
     */
    private static Object fromJsonGeneric(ExclusionStrategy strategy, String json, Class rawType, String filedName, Type... typeArgs) {
        if (Wormhole.check(20656604)) {
            Wormhole.hook("f45a80a83b1970d134835fa4a3158cb7", new Object[]{strategy, json, rawType, filedName, typeArgs});
        }
        Gson gson;
        Object object = null;
        try {
            if (strategy == null) {
                gson = GsonProvider.getGsonBuilder().create();
            } else {
                gson = GsonProvider.getGsonBuilder()
                        .addDeserializationExclusionStrategy(strategy).addSerializationExclusionStrategy(strategy)
                        .create();
            }
            // For example, rawType List and typeArgs {Item} form List<Item>, the type Gson needs
            // to build the element objects.
            object = gson.fromJson(json, new ParameterizedTypeImpl(rawType, typeArgs));
        } catch (Throwable e) {
        }
        return object;
    }

    /**
     * Minimal ParameterizedType holding a raw class and the type arguments taken from a field's
     * declared generic type; it keeps the given array as it is.
     */
    private static class ParameterizedTypeImpl implements ParameterizedType {
        Class rawType;
        Type[] typeArguments;

        public ParameterizedTypeImpl(Class rawType, Type[] typeArguments) {
            this.rawType = rawType;
            this.typeArguments = typeArguments;
        }

        @Override
        public Type[] getActualTypeArguments() {
            if (Wormhole.check(-1893402654)) {
                Wormhole.hook("382c7b7f84be66122e45d4102c8a594e", new Object[0]);
            }
            return typeArguments;
        }

        @Override
        public Type getRawType() {
            if (Wormhole.check(-264985257)) {
                Wormhole.hook("30d5ed11653df7a4ccabdf30c0d184dd", new Object[0]);
            }
            return rawType;
        }

        @Override
        public Type getOwnerType() {
            if (Wormhole.check(983343477)) {
                Wormhole.hook("4154b07175d4391ad7926433f3602185", new Object[0]);
            }
            // No owner type is reported, which fits top-level generic classes such as List.
            return null;
        }
    }
}
