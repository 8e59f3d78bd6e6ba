/*
 * Describes the call for one page of top-level comments on a post. withFirstPageParams stores the
 * post id, the paging offset and page size, and a needGoodComment flag, all as strings, then
 * returns this for chaining. url joins the community base URL with the getFirstPostsCommentList
 * path.
 */
package community.comment.request;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 一级评论列表.
 */
public class FirstCommentListRequest extends ParamsRequest<CyCommentVo> {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public FirstCommentListRequest withFirstPageParams(@NonNull String postsId, @NonNull String offset, @NonNull String pageSize, @NonNull String needGoodComment) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{postsId, offset, pageSize, needGoodComment}, this, changeQuickRedirect, false, 52426, new Class[]{String.class, String.class, String.class, String.class}, FirstCommentListRequest.class);
		if (proxyResult.isSupported) {
			return (FirstCommentListRequest) proxyResult.result;
		}
		putParam("postsId", postsId);
		// offset and pageSize are sent as given strings; the caller must advance offset to fetch
		// later pages.
		putParam("offset", offset);
		putParam("pageSize", pageSize);
		// needGoodComment is a string, so its exact text is sent unchanged, with no parsing here.
		putParam("needGoodComment", needGoodComment);
		return this;
	}
	
	@Override
	public String url() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52425, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "getFirstPostsCommentList");
	}
}
