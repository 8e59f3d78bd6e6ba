/*
 * Deprecated callback event that carries only a single feedback text.
 */
package app.feedback.model;

import app.event2.CallbackEvent;

@Deprecated
public class LegacyFeedbackData extends CallbackEvent {
    public String legacyText;
}
