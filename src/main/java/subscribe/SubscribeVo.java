/*
 * CallbackEvent subclass with no fields or methods of its own.
 */
package subscribe;

import app.event2.CallbackEvent;

public class SubscribeVo extends CallbackEvent {
}
