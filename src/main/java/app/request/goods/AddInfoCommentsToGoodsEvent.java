/*
 * Paged result that carries one comment on a goods item, the comment it replies to, the goods and
 * comment ids, a list position, the commenter's group role and a punishment record. Only toString
 * has logic.
 */
package app.request.goods;

import app.event.message.PagedResult;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import java.util.Map;

public class AddInfoCommentsToGoodsEvent extends PagedResult {
	public static ChangeQuickRedirect changeQuickRedirect;
	public Map<String, String> params;

	public GoodCommentVo comment;
	public GoodCommentVo replyComment;
	public long goodsId;
	public int position;
	public long commentId;
	/** The commenter's role in the group chat, as the reply gives it. */
	public String groupRole;

	public UserPunishVo punishInfo;

	/**
	 * Robust's PatchProxy is consulted first, and when a loaded patch reports isSupported its
	 * string is returned instead. Otherwise only the prefix and params are passed to StringUtils2,
	 * so the comment and id fields never appear in the result.
	 */
	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12188, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return StringUtils2.appendMapAndChar(StringUtils2
						.newBuilderWithString("AddInfoCommentsToGoodsEvent{params="),
				this.params, '}');
	}
}
