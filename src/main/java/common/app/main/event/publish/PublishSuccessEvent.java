package common.app.main.event.publish;

/**
 * Posted on the event bus after a publish succeeded, so the published-info counts can be synced;
 * type is set by the publish module: 5 after a new publish (publishType 0), 1 otherwise.
 */
public class PublishSuccessEvent {
    public int type;
}
