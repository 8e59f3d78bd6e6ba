package com.tencent.gaya.framework;

/**
 * Creates the option and builder objects an SDK opens to its callers. sdkType and owner name the
 * SDK asking; the object is a new instance of the requested type, or null when the type has no
 * public constructor without arguments.
 */
public final class OpenSDK {

    private OpenSDK() {
    }

    public static <T> T newBuilder(int sdkType, Class<?> owner, Class<T> builderType) {
        return newInstance(builderType);
    }

    public static <T> T newKVOptions(int sdkType, Class<?> owner, Class<T> optionsType) {
        return newInstance(optionsType);
    }

    private static <T> T newInstance(Class<T> type) {
        if (type == null) {
            return null;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
