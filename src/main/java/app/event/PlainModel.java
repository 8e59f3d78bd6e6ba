/*
 * Callback event subclass with an empty body.
 */
package app.event;

import app.event2.CallbackEvent;

public class PlainModel extends CallbackEvent {

}
