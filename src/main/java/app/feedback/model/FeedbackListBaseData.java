/*
 * Callback event for feedback lists, with no fields beyond its base event.
 */
package app.feedback.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class FeedbackListBaseData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
