/*
 * Resumes a share once the permission request reports back: the constructor keeps the dispatcher
 * and the share arguments, and onResult passes them on to owner.startShare whether or not
 * permission was granted.
 */
package app.share.poster;

import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public final class SharePermissionCallback implements OnPermissionResultCallback {
	public final ShareDispatcher owner;
	public final int shareType;
	public final SharePlatform platform;
	public final ShareInfoProxy shareInfo;
	public final ShareCallback listener;

	public SharePermissionCallback(ShareDispatcher owner, int shareType, SharePlatform platform,
			ShareInfoProxy shareInfo, ShareCallback listener) {
		this.owner = owner;
		this.shareType = shareType;
		this.platform = platform;
		this.shareInfo = shareInfo;
		this.listener = listener;
	}

	@Override
	public final void onResult(Object result) {
		// result must be a Boolean; null passes the cast but throws when the branch below unboxes
		// it.
		Boolean isGranted = (Boolean) result;
		// The redirect check runs against owner and ShareDispatcher's redirect field, and when it
		// handles the call no share starts.
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(shareType), platform, shareInfo, listener, isGranted}, owner, ShareDispatcher.changeQuickRedirect, false, 38587, new Class[]{Integer.TYPE, SharePlatform.class, ShareInfoProxy.class, ShareCallback.class, Boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		// 无论是否授权都继续分享
		if (isGranted) {
			owner.startShare(shareType, this.platform, this.shareInfo, this.listener);
		} else {
			owner.startShare(shareType, this.platform, this.shareInfo, this.listener);
		}
	}
}
