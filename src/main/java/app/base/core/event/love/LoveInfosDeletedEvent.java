package app.base.core.event.love;

import app.event2.CallbackEvent;

/**
 * Posted once a batch of wanted (loved) goods has been deleted on the server, so that lists
 * showing them reload.
 */
public class LoveInfosDeletedEvent extends CallbackEvent {
}
