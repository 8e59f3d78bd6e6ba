package app.base;

/**
 * Something that takes part in the app's event delivery once it is registered with
 * {@link app.event.SubscriberRegistry}.
 */
public interface Subscriber {
}
