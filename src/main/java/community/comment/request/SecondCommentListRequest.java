/*
 * Describes the call for one page of replies under a single top-level comment.
 * withSecondPageParams stores the post id, the paging offset and page size, and rootCommentId,
 * which selects the parent comment, then returns this for chaining. url joins the community base
 * URL with the getSecondPostsCommentList path.
 */
package community.comment.request;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 二级评论列表，请求子评论数据.
 */
public class SecondCommentListRequest extends ParamsRequest<CyCommentSecondVo> {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public SecondCommentListRequest withSecondPageParams(@NonNull String postsId, @NonNull String offset, @NonNull String pageSize, @NonNull String rootCommentId) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{postsId, offset, pageSize, rootCommentId}, this, changeQuickRedirect, false, 52428, new Class[]{String.class, String.class, String.class, String.class}, SecondCommentListRequest.class);
		if (proxyResult.isSupported) {
			return (SecondCommentListRequest) proxyResult.result;
		}
		putParam("postsId", postsId);
		putParam("offset", offset);
		putParam("pageSize", pageSize);
		// rootCommentId is the only key that differs from the first-level request, and it narrows
		// the list to one comment's replies.
		putParam("rootCommentId", rootCommentId);
		return this;
	}
	
	@Override
	public String url() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52427, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// As with the other requests, only the path name differs, so all of them move together
		// when the base URL changes.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "getSecondPostsCommentList");
	}
}
