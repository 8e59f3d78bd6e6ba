/*
 * Callback event subclass with no fields or methods beyond what it inherits.
 */
package app.event;

import app.event2.CallbackEvent;

public class BlankModel extends CallbackEvent {

}
