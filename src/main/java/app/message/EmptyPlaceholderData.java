/*
 * Callback event with no data of its own beyond its base event type.
 */
package app.message;

import app.event2.CallbackEvent;

public class EmptyPlaceholderData extends CallbackEvent {
}
