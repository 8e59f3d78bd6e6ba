/*
 * Home callback event with no fields beyond its base event type.
 */
package app.home.model;

import app.event2.CallbackEvent;

public class EmptyHomeData extends CallbackEvent {
}
