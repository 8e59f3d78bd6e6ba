/*
 * Callback event subclass that adds no fields or behaviour.
 */
package app.event;

import app.event2.CallbackEvent;

public class EmptyOptionModel extends CallbackEvent {

}
