/*
 * Describes the add-comment call. withPostsComment puts the post id, the id of the comment being
 * replied to and the text into the parameter map. It returns this so calls can be chained. url
 * joins the community base URL with the addPostsComment path, and the response is typed as the
 * add-comment response object.
 */
package community.comment.request;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.comment.vo.CyCommentAddRespVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 添加评论.
 */
public class AddCommentRequest extends ParamsRequest<CyCommentAddRespVo> {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public AddCommentRequest withPostsComment(@NonNull String postsId, @NonNull String toCommentId, @NonNull String content) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{postsId, toCommentId, content}, this, changeQuickRedirect, false, 52420, new Class[]{String.class, String.class, String.class}, AddCommentRequest.class);
		if (proxyResult.isSupported) {
			return (AddCommentRequest) proxyResult.result;
		}
		// The keys postsId, toCommentId and content are what is sent, independent of the Java
		// parameter names.
		putParam("postsId", postsId);
		putParam("toCommentId", toCommentId);
		putParam("content", content);
		return this;
	}
	
	@Override
	public String url() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52419, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// A new StringBuilder is passed on each call, so no builder state carries over between
		// calls.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "addPostsComment");
	}
}
