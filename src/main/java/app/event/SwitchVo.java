/*
 * Empty CallbackEvent subclass, told apart by its type alone.
 */
package app.event;

import app.event2.CallbackEvent;

public class SwitchVo extends CallbackEvent {
}
