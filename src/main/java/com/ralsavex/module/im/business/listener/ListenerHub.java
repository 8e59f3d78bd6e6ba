/*
 * Keeps one process-wide registry that maps a user id to the listeners registered for it.
 * dispatchStart and dispatchStop call every listener under that id in the order they were
 * registered. Ids with no list are skipped quietly.
 */
package com.ralsavex.module.im.business.listener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ListenerHub {

    private static ListenerHub INSTANCE = new ListenerHub();

    private Map<String, List<ChatEventListener>> map = new HashMap<>();

    public static ListenerHub getInstance() {
        return INSTANCE;
    }


    public interface ChatEventListener {
        void onStart2(String userId);

        void onStop2(String userId);
    }

    /**
     * A null listener is ignored. Registering the same listener twice adds it twice, so it then
     * receives each event twice.
     */
    public void register(String userId, ChatEventListener listener) {
        if (listener != null) {
            List<ChatEventListener> listeners = map.get(userId);
            if (listeners == null) {
                listeners = new LinkedList<>();
                map.put(userId, listeners);
            }
            listeners.add(listener);
        }
    }

    public void unregister(String userId, ChatEventListener listener) {
        List<ChatEventListener> listeners = map.get(userId);
        if (listeners != null) {
            // List.remove drops only the first match, and the list stays in the map even when it
            // becomes empty.
            listeners.remove(listener);
        }
    }

    /**
     * Does nothing when no listener was ever registered for this id.
     */
    public void dispatchStart(String userId) {
        List<ChatEventListener> listeners = map.get(userId);
        if (listeners != null) {
            for (ChatEventListener listener : listeners) {
                listener.onStart2(userId);
            }
        }
    }

    public void dispatchStop(String userId) {
        List<ChatEventListener> listeners = map.get(userId);
        if (listeners != null) {
            for (ChatEventListener listener : listeners) {
                listener.onStop2(userId);
            }
        }
    }


}
