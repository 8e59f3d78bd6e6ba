package com.ralsavex.flutter.wrapper.nativeapi;

import java.util.HashMap;
import java.util.Map;

/**
 * The argument and result types of a native API method that Flutter calls.
 */
public final class NativeApiMethod {

    private NativeApiMethod() {
    }

    /**
     * The call's arguments, read by name. A missing name, or arguments sent as null, read as null.
     */
    public static class Arguments {
        private final Map<String, Object> params;

        public Arguments(Map<String, Object> params) {
            this.params = params != null ? params : new HashMap<String, Object>();
        }

        @SuppressWarnings("unchecked")
        public <T> T get(String key) {
            return key == null ? null : (T) params.get(key);
        }

        public void put(String key, Object value) {
            params.put(key, value);
        }

        public Map<String, Object> getParams() {
            return params;
        }
    }

    /**
     * Answers the call once: success (with or without data) or an error code with its message.
     */
    public interface Callback {
        void success();

        void successWithData(Map<String, Object> data);

        void error(int code, String errorMessage);
    }

    /**
     * The callback type that newer API methods declare; it answers the same way as {@link Callback}.
     */
    public interface Callback2 extends Callback {
    }
}
