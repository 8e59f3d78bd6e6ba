package com.tencent.gaya.foundation.api.comps.service.protocol.resolver;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Resolves a JSON response into a model: a new instance of the model class whose fields are
 * filled from the JSON keys of the same name.
 */
public class JsonResolver implements NetResolver {

    private final Class<?> outModel;

    public JsonResolver(Class<?> outModel) {
        this.outModel = outModel;
    }

    @Override
    public Object[] performArgs(int[] queryRange, Object[] args) {
        if (args == null || queryRange == null || queryRange.length == 0) {
            return args;
        }
        List<Object> picked = new ArrayList<>(queryRange.length);
        for (int index : queryRange) {
            if (index >= 0 && index < args.length) {
                picked.add(args[index]);
            }
        }
        return picked.toArray();
    }

    @Override
    public Object performResult(NetResponse response, SDKLog logger) {
        if (response == null) {
            return null;
        }
        return new JsonNetResponse<>(response, outModel);
    }

    /**
     * The model of a JSON object; null when the class can't be made without arguments.
     * Fields are filled by name: primitives, String, nested models and lists of String.
     */
    static <T> T parseModel(JSONObject json, Class<T> type) {
        if (json == null || type == null) {
            return null;
        }
        T model;
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (Exception e) {
            return null;
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || !json.has(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = toFieldValue(json.opt(field.getName()), field.getType());
                    if (value != null) {
                        field.set(model, value);
                    }
                } catch (Exception ignored) {
                    // A field that can't take the JSON value keeps its default.
                }
            }
        }
        return model;
    }

    private static Object toFieldValue(Object raw, Class<?> type) {
        if (raw == null || raw == JSONObject.NULL) {
            return null;
        }
        if (type == String.class) {
            return String.valueOf(raw);
        }
        if (type == int.class || type == Integer.class) {
            return raw instanceof Number ? ((Number) raw).intValue() : Integer.valueOf(String.valueOf(raw));
        }
        if (type == long.class || type == Long.class) {
            return raw instanceof Number ? ((Number) raw).longValue() : Long.valueOf(String.valueOf(raw));
        }
        if (type == double.class || type == Double.class) {
            return raw instanceof Number ? ((Number) raw).doubleValue() : Double.valueOf(String.valueOf(raw));
        }
        if (type == float.class || type == Float.class) {
            return raw instanceof Number ? ((Number) raw).floatValue() : Float.valueOf(String.valueOf(raw));
        }
        if (type == boolean.class || type == Boolean.class) {
            return raw instanceof Boolean ? raw : Boolean.valueOf(String.valueOf(raw));
        }
        if (type == JSONObject.class || type == JSONArray.class) {
            return type.isInstance(raw) ? raw : null;
        }
        if (List.class.isAssignableFrom(type) && raw instanceof JSONArray) {
            JSONArray array = (JSONArray) raw;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toFieldValue(array.opt(i), String.class));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(type) && raw instanceof JSONObject) {
            JSONObject object = (JSONObject) raw;
            java.util.HashMap<String, Object> map = new java.util.HashMap<>();
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.opt(key));
            }
            return map;
        }
        if (raw instanceof JSONObject) {
            return parseModel((JSONObject) raw, type);
        }
        return null;
    }

    /**
     * A response read as JSON into a model of type T. Everything else is answered by the wrapped
     * response.
     */
    public static class JsonNetResponse<T> implements NetResponse {

        private final NetResponse response;
        private final Class<T> modelType;
        private String json;
        private T model;
        private boolean parsed;

        public JsonNetResponse(NetResponse response, Class<T> modelType) {
            this.response = response;
            this.modelType = modelType;
        }

        /** The body text; "" when there is none. */
        public String getJson() {
            if (json == null) {
                RawDataBody body = response == null ? null : response.getDataBody();
                json = body == null ? "" : body.dataString();
            }
            return json;
        }

        /** The body as a model; null when unavailable or not a JSON object. Parsed once. */
        public synchronized T getModel() {
            if (!parsed) {
                parsed = true;
                if (available()) {
                    try {
                        model = parseModel(new JSONObject(getJson()), modelType);
                    } catch (Exception e) {
                        model = null;
                    }
                }
            }
            return model;
        }

        @Override
        public NetRequest getRequest() {
            return response == null ? null : response.getRequest();
        }

        @Override
        public Builder getBuilder() {
            return response == null ? null : response.getBuilder();
        }

        @Override
        public boolean available() {
            return response != null && response.available();
        }

        @Override
        public int getStatusCode() {
            return response == null ? 0 : response.getStatusCode();
        }

        @Override
        public int getErrorCode() {
            return response == null ? NetworkError.OTHERS.getCode() : response.getErrorCode();
        }

        @Override
        public int getNetworkStatus() {
            return response == null ? NetworkStatus.NORMAL.getStatus() : response.getNetworkStatus();
        }

        @Override
        public Map<String, String> getHeaders() {
            return response == null ? Collections.<String, String>emptyMap() : response.getHeaders();
        }

        @Override
        public String getNetworkInfo() {
            return response == null ? "" : response.getNetworkInfo();
        }

        @Override
        public RawDataBody getDataBody() {
            return response == null ? null : response.getDataBody();
        }
    }
}
