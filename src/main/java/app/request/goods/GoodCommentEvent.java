/*
 * Callback event holding a GoodCommentVo, an OptInfoCommentsVo and an int list position. It
 * defines no methods, only public fields.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;

public class GoodCommentEvent extends CallbackEvent {
	public static ChangeQuickRedirect changeQuickRedirect;

	public int position;

	public GoodCommentVo goodComment;

	public OptInfoCommentsVo optComments;
}
