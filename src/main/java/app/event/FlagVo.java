/*
 * Empty CallbackEvent subclass, told apart from other events by its type alone.
 */
package app.event;

import app.event2.CallbackEvent;

public class FlagVo extends CallbackEvent {
}
