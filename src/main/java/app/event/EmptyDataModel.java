/*
 * Callback event subclass that declares no members of its own.
 */
package app.event;

import app.event2.CallbackEvent;

public class EmptyDataModel extends CallbackEvent {
}
