/*
 * Callback event holding one batch of feedback records together with a cursor and a tag, both kept
 * as strings.
 */
package app.feedback.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import java.util.ArrayList;

import app.event2.CallbackEvent;

public class FeedbackListData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 反馈记录
     * */
    public ArrayList<UserFeedBackVo> feedbacks;
    public String cursor;

    public String tag;
}
