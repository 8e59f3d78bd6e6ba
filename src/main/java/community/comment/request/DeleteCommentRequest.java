/*
 * Describes the delete-comment call. withCommentId stores the single commentId parameter and
 * returns this for chaining. url joins the community base URL with the delPostsComment path, and
 * the response is typed as the delete response object.
 */
package community.comment.request;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.comment.vo.CyCommentDeleteRespVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 删除评论请求.
 */
public class DeleteCommentRequest extends ParamsRequest<CyCommentDeleteRespVo> {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public DeleteCommentRequest withCommentId(@NonNull String commentId) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 52422, new Class[]{String.class}, DeleteCommentRequest.class);
		if (proxyResult.isSupported) {
			return (DeleteCommentRequest) proxyResult.result;
		}
		// Only one key is sent, so this one id is all that picks the comment to delete.
		putParam("commentId", commentId);
		return this;
	}
	
	@Override
	public String url() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52421, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// The path is built on each call from the current base URL value, so a changed base URL
		// takes effect on the next call.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "delPostsComment");
	}
}
