/*
 * Sends a share request to another module through ApiRouter. The share info's fields are copied
 * into a Bundle under fixed keys, and the request is enqueued for target "ApiBradge", module
 * "main", and action "apiBradgeCommonShare".
 */
package tracking;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.vo.CyShareInfoVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;

public class ShareHelper {

	public static ChangeQuickRedirect changeQuickRedirect;

	public static void shareCommunityInfo(CyShareInfoVo shareInfo) {
		if (PatchProxy.proxy(new Object[]{shareInfo}, null, changeQuickRedirect, true, 55076, new Class[]{CyShareInfoVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null share info sends nothing.
		if (null == shareInfo) {
			return;
		}
		Bundle param = new Bundle();
		param.putString("apiBradgeCommonShareTitle", shareInfo.getTitle());
		param.putString("apiBradgeCommonShareContent", shareInfo.getContent());
		param.putString("apiBradgeCommonShareUrl", shareInfo.getLink());
		// Only the picture URL is rewritten, through getImageUrl with 100. The other fields are
		// copied as they are.
		param.putString("apiBradgeCommonShareImageUrl", UIImageUtils.getImageUrl(shareInfo.getPicUrl(), 100));
		param.putString("apiBradgeCommonShareMiniPath", shareInfo.getMiniPath());
		param.putString("apiBradgeCommonShareMiniAppId", shareInfo.getMiniAppId());
		// target, module and action together select the receiving handler, and data carries the
		// Bundle built above.
		ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
		apiRequest.target = "ApiBradge";
		apiRequest.module = "main";
		apiRequest.action = "apiBradgeCommonShare";
		apiRequest.data = param;
		// The callback is created with Integer.class, which matches the Integer cast applied to
		// data in onResult.
		apiRequest.enqueue(new ApiCallback(Integer.class) {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onResult(int statusCode, Object data) {
				if (PatchProxy.proxy(new Object[]{new Integer(statusCode), data}, this, changeQuickRedirect, false, 55077, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
					return;
				}
				Integer integer = (Integer) data;
			}
		});
	}

}
