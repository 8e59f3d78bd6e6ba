/*
 * Empty CallbackEvent subclass that carries no data of its own.
 */
package app.event;

import app.event2.CallbackEvent;

public class MarkerVo extends CallbackEvent {
}
