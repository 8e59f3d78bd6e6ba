/*
 * Feedback callback event that carries nothing beyond its base event type.
 */
package app.feedback.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class FeedbackBaseData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
