package app.model.event;

import app.event2.CallbackEvent;

/**
 * Posted when the login session changes; queued requests waiting on the session resume on it.
 */
public class SessionEvent extends CallbackEvent {
}
