/*
 * Empty CallbackEvent subclass, distinguished from other events by type only.
 */
package app.event;

import app.event2.CallbackEvent;

public class ProbeVo extends CallbackEvent {
}
