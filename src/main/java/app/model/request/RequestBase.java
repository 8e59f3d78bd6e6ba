/*
 * Callback event subtype with an empty body.
 */
package app.model.request;

import app.event2.CallbackEvent;

public class RequestBase extends CallbackEvent {
}
