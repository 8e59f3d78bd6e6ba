/*
 * Adds nothing to CallbackEvent, so only its type tells it apart.
 */
package app.event;

import app.event2.CallbackEvent;

public class BareVo extends CallbackEvent {
}
