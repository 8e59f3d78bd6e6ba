/*
 * Shows share-poster results to the user and switches the busy state of the activity held by a
 * ShareInfoProxy. The static setBusy and showShareError take the instance as an argument and route
 * to setProxyBusy, so a share error clears the busy state before its toast appears. Every method
 * first asks PatchProxy whether a patch registered in changeQuickRedirect takes the call; if it
 * does, the method body is skipped.
 */
package com.ralsavex.base.share.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.R;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import lib.zz.ui.toast.TipToast;
import lib.zz.ui.toast.TipStyle;
import app.platform.util.core.AppUtils;
import app.share.poster.PosterShareView;
import app.util.TextCheckUtils;

public final class ShopPosterShareUtil {
	public static ChangeQuickRedirect changeQuickRedirect;
	public PosterShareView posterHelper;

	public interface PosterGenerateListener {
		/**
		 * 生成海报成功
		 */
		void onSuccess();
	}

	/**
	 * 静态入口，转调 setProxyBusy
	 */
	public static void setBusy(ShopPosterShareUtil util, ShareInfoProxy proxy, boolean busy) {
		// The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object[]
		// argument list.
		if (PatchProxy.proxy(new Object[]{util, proxy, new Byte(busy ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 37230, new Class[]{ShopPosterShareUtil.class, ShareInfoProxy.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		util.setProxyBusy(proxy, busy);
	}

	public final void setProxyBusy(ShareInfoProxy proxy, boolean busy) {
		if (PatchProxy.proxy(new Object[]{proxy, new Byte(busy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37229, new Class[]{ShareInfoProxy.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Nothing happens if the proxy, its activity reference or the referenced activity is null,
		// so a call made after the activity is gone is ignored.
		if (proxy != null && proxy.activityRef != null && proxy.activityRef.get() != null) {
			proxy.activityRef.get().setOnBusy(busy);
		}

	}


	/**
	 * 显示生成海报失败提示文案
	 */
	public static void showGenerateFailToast() {
		if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 37227, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		TipToast.make(AppUtils.resources().getStringById(R.string.zz_generate_share_poster_fail), TipStyle.GENERATE_FAILED).show();
	}

	public static void showShareError(ShopPosterShareUtil util, ShareInfoProxy proxy, String errorString) {
		if (PatchProxy.proxy(new Object[]{util, proxy, errorString}, null, changeQuickRedirect, true, 37231, new Class[]{ShopPosterShareUtil.class, ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// A second patch check, keyed on the instance rather than the class, can take over the
		// busy reset and toast after the static entry has passed.
		if (PatchProxy.proxy(new Object[]{proxy, errorString}, util, changeQuickRedirect, false, 37228, new Class[]{ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		util.setProxyBusy(proxy, false);
		// A null or empty message falls back to the fixed text 分享失败 (share failed).
		if (TextCheckUtils.isEmpty(errorString)) {
			TipToast.make("分享失败", TipStyle.SHARE_FAILED).show();
		} else {
			TipToast.make(errorString, TipStyle.SHARE_FAILED).show();
		}

	}

}
