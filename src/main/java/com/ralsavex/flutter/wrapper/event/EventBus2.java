/*
 * Delivers named events on the main thread to annotated methods of registered objects, and also
 * forwards each dispatched event to the Flutter plugin. register indexes an object's
 * EventSubscribe methods by a key built from category and name. enqueue posts the event as a
 * message, and the main-looper handler calls the matching method of every registered object with
 * the params map.
 */
package com.ralsavex.flutter.wrapper.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.bridge.flutter.FlutterWrapperPlugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EventBus2 {

    public static EventBus2 getInstance() {
        return InstanceHolder.instance;
    }

    private EventBus2() {}

    /**
     * The map is keyed by subscriber object. Each inner map holds one method per key, so if two
     * methods of one object share a category and name, only one is kept.
     */
    private final Map<Object, Map<String, Method>> handlers = new HashMap<>();
    private final Handler sHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg != null && msg.obj instanceof EventPayload) {
                EventPayload payload = (EventPayload) msg.obj;
                String key = buildKey(payload.category, payload.name);
                Method handler;
                Map<String, Method> categoryMethodMap;
                // Iterating a copy lets a subscriber register or unregister during delivery
                // without breaking the loop over the live map.
                Set<Map.Entry<Object, Map<String, Method>>> eventSet = new HashMap<>(handlers).entrySet();
                for (Map.Entry<Object, Map<String, Method>> item : eventSet) {
                    if (item != null) {
                        categoryMethodMap = item.getValue();
                        if (categoryMethodMap != null) {
                            handler = categoryMethodMap.get(key);
                            if (handler != null) {
                                try {
                                    handler.setAccessible(true);
                                    // The params map is the single argument and is null for post.
                                    // A subscriber that throws is logged, and the remaining
                                    // subscribers still run.
                                    handler.invoke(item.getKey(), payload.params);
                                } catch(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
    });

    private String buildKey(String category, String name) {
        // For example, category user and name login give the key user_login.
        return category + "_" + name;
    }

    public void register(Object obj) {
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Only methods declared by the object's own class are found, private ones included,
            // which is why delivery calls setAccessible.
            Method [] methods = cls.getDeclaredMethods();
            for (Method method : methods) {
                EventSubscribe subscribe = method.getAnnotation(EventSubscribe.class);
                // Methods that leave the category or name at its empty default are ignored. An
                // object with no qualifying method gets no entry.
                if (subscribe != null && !TextUtils.isEmpty(subscribe.category()) && !TextUtils.isEmpty(subscribe.name())) {
                    Map<String, Method> categoryMethodMap = handlers.get(obj);
                    if (categoryMethodMap == null) {
                        categoryMethodMap = new HashMap<>();
                        handlers.put(obj, categoryMethodMap);
                    }
                    categoryMethodMap.put(buildKey(subscribe.category(), subscribe.name()), method);
                }
            }
        }
    }

    public void unregister(Object obj) {
        handlers.remove(obj);
    }

    public void post(String category, String name) {
        dispatch(category, name, null);
    }

    /**
     * Local subscribers run later from the message queue, even when this is called on the main
     * thread, while the plugin is told at once.
     */
    public void dispatch(String category, String name, Map<String, Object> params) {
        enqueue(category, name, params);
        FlutterWrapperPlugin.sendEvent(category, name, params);
    }

    public void enqueue(String category, String name, Map<String, Object> params) {
        Message message = Message.obtain();
        EventPayload payload = new EventPayload(category, name, params);
        message.obj = payload;
        sHandler.sendMessage(message);
    }

    private static class InstanceHolder {
        private static EventBus2 instance = new EventBus2();
    }
}
