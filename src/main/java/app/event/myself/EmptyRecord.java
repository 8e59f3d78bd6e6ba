/*
 * Event type with no fields at all, not even the Robust patch hook.
 */
package app.event.myself;

import app.event2.CallbackEvent;

public class EmptyRecord extends CallbackEvent {
}
