/*
 * Callback event carrying one feedback entry: its text, its time as a long, and the full feedback
 * value object.
 */
package app.feedback.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import app.event2.CallbackEvent;

public class FeedbackDetailData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String feedbackText;
    public long feedbackTime;
    public UserFeedBackVo feedbackVo;
}
