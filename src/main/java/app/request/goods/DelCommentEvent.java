/*
 * Deprecated callback event holding a comment id, a list position and a CommentMsgDeleteVo result,
 * with a hand-built toString.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import app.message.request.CommentMsgDeleteVo;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Deprecated
public class DelCommentEvent extends CallbackEvent {
	public static ChangeQuickRedirect changeQuickRedirect;

	public int position;

	public long commentId;

	public CommentMsgDeleteVo delCommentResult;

	/**
	 * Unless a Robust patch claims the call, the method starts from the builder that
	 * StringUtils2.newBuilderWithString returns for the prefix. It then appends labelled
	 * commentId, position and delCommentResult, and closes with '}'. For example, commentId 5,
	 * position 2 and a null result add "5, position=2, delCommentResult=null}".
	 */
	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12190, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return StringUtils2.newBuilderWithString("DelCommentEvent{commentId=")
				.append(commentId)
				.append(", position=")
				.append(position)
				.append(", delCommentResult=")
				.append(delCommentResult)
				.append('}').toString();
	}
}
