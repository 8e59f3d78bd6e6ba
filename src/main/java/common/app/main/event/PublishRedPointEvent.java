package common.app.main.event;

/**
 * Posted on the event bus when the publish module reports that a goods draft was saved or updated
 * (main/publishModule/dispatchUpsertDraftStatus), so the publish entry's red point can refresh.
 */
public class PublishRedPointEvent {
}
