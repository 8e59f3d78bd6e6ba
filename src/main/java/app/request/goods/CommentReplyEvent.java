/*
 * Callback event carrying a comment, its id and list position, plus a replied flag that stays
 * false until a caller sets it.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

public class CommentReplyEvent extends CallbackEvent {
	public static ChangeQuickRedirect changeQuickRedirect;

	public int position;
	public boolean replied = false;
	public GoodCommentVo comment;
	public long commentId;

}
