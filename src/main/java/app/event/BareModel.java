/*
 * Subclass of the callback event type that adds no members of its own.
 */
package app.event;

import app.event2.CallbackEvent;

public class BareModel extends CallbackEvent{ // 不携带数据

}
