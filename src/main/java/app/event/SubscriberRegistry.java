package app.event;

import app.base.Subscriber;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The process-wide set of registered {@link Subscriber}s. Registering one twice keeps it once.
 */
public final class SubscriberRegistry {

    private static final SubscriberRegistry INSTANCE = new SubscriberRegistry();

    private final Set<Subscriber> subscribers = new CopyOnWriteArraySet<>();

    private SubscriberRegistry() {
    }

    public static SubscriberRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Subscriber subscriber) {
        if (subscriber != null) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public boolean isRegistered(Subscriber subscriber) {
        return subscribers.contains(subscriber);
    }
}
