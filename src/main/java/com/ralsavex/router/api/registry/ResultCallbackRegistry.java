package com.ralsavex.router.api.registry;

import com.ralsavex.router.api.ResultCallback;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The callbacks of this process's routed requests that wait for an answer, by request unique id.
 */
public class ResultCallbackRegistry {
    private static final ResultCallbackRegistry INSTANCE = new ResultCallbackRegistry();

    private final ConcurrentHashMap<String, ResultCallback> callbacks = new ConcurrentHashMap<>();

    private ResultCallbackRegistry() {
    }

    public static ResultCallbackRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * A null id or callback is ignored; a second callback for an id replaces the first.
     */
    public void register(String uniqueId, ResultCallback callback) {
        if (uniqueId == null || callback == null) {
            return;
        }
        callbacks.put(uniqueId, callback);
    }

    public ResultCallback get(String uniqueId) {
        return uniqueId == null ? null : callbacks.get(uniqueId);
    }

    public ResultCallback remove(String uniqueId) {
        return uniqueId == null ? null : callbacks.remove(uniqueId);
    }
}
