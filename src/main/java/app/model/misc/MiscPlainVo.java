/*
 * Callback event subtype that declares no members at all.
 */
package app.model.misc;

import app.event2.CallbackEvent;

public class MiscPlainVo extends CallbackEvent {
}
