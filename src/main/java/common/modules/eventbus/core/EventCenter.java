package common.modules.eventbus.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One channel per event class: listeners register on {@code get(EventClass)} and receive what
 * is sent on it.
 */
public final class EventCenter {

    private static final EventCenter INSTANCE = new EventCenter();

    private final Map<Class<?>, Channel> channels = new ConcurrentHashMap<>();

    public interface Listener {
        void onEvent(Object data, Object extra);
    }

    public static final class Channel {
        private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

        public void register(Listener listener) {
            if (listener != null) {
                listeners.addIfAbsent(listener);
            }
        }

        public void unregister(Listener listener) {
            listeners.remove(listener);
        }

        public void send(Object data, Object extra) {
            for (Listener listener : listeners) {
                listener.onEvent(data, extra);
            }
        }
    }

    private EventCenter() {
    }

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public Channel get(Class<?> eventClass) {
        Channel channel = channels.get(eventClass);
        if (channel == null) {
            channel = new Channel();
            Channel previous = ((ConcurrentHashMap<Class<?>, Channel>) channels).putIfAbsent(eventClass, channel);
            if (previous != null) {
                channel = previous;
            }
        }
        return channel;
    }
}
