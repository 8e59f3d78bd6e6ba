/*
 * Callback event with no data of its own beyond its base event type.
 */
package app.feedback.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class FeedbackEmptyData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
