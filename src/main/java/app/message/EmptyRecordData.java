/*
 * Callback event that adds no fields or behaviour to its base type.
 */
package app.message;

import app.event2.CallbackEvent;

public class EmptyRecordData extends CallbackEvent {
}
