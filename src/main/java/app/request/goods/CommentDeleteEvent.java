/*
 * Callback event describing a comment deletion through public fields: the comment id, the comment
 * object, its list position and a reason string.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

public class CommentDeleteEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public long commentId;

    public GoodCommentVo comment;
    public int position;
    public String reason;
}
