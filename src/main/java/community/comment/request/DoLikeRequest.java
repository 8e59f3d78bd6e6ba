/*
 * Describes the like call. withLikeParams stores the target item's id, its type and an action
 * string, then returns this for chaining. url joins the community base URL with the dolike path.
 * Its response type is the one DoLikeCallback receives.
 */
package community.comment.request;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

/**
 * 点赞.
 */
public class DoLikeRequest extends ParamsRequest<CyDoLikeRespVo> {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public DoLikeRequest withLikeParams(@NonNull String itemId, @NonNull String itemType, @NonNull String action) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{itemId, itemType, action}, this, changeQuickRedirect, false, 52424, new Class[]{String.class, String.class, String.class}, DoLikeRequest.class);
		if (proxyResult.isSupported) {
			return (DoLikeRequest) proxyResult.result;
		}
		putParam("itemId", itemId);
		// The key is spelled itemtype in lower case, unlike the parameter, so renaming the
		// parameter does not change what is sent.
		putParam("itemtype", itemType);
		// The action string is passed through unchanged; this class does not check its value.
		putParam("action", action);
		return this;
	}
	
	@Override
	public String url() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52423, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "dolike");
	}
	
}
