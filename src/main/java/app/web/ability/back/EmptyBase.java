/*
 * Event type with no fields or methods beyond CallbackEvent.
 */
package app.web.ability.back;

import app.event2.CallbackEvent;

public class EmptyBase extends CallbackEvent {
}
