/*
 * CallbackEvent subclass with no fields, recognised by its type alone.
 */
package app.event;

import app.event2.CallbackEvent;

public class PlaceholderVo extends CallbackEvent {
}
