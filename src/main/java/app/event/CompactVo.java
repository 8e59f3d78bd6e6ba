/*
 * Empty subclass of CallbackEvent, told apart from other events by type alone.
 */
package app.event;

import app.event2.CallbackEvent;

public class CompactVo extends CallbackEvent {
}
