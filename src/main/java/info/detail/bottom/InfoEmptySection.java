/*
 * Declares a callback event type that adds nothing to CallbackEvent.
 */
package info.detail.bottom;

import app.event2.CallbackEvent;

public class InfoEmptySection extends CallbackEvent {}
