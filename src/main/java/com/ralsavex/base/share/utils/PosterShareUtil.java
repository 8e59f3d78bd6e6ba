/*
 * Static helpers for the poster share flow that switch the busy state of the activity held by a
 * ShareInfoProxy and show failure toasts. Both static helpers that take a PosterShareUtil delegate
 * to its instance method setProxyBusy, and each one calls PatchProxy.proxy first.
 */
package com.ralsavex.base.share.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.core.share.ResourceStrings;
import app.share.poster.PosterShareView;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.Objects;

public final class PosterShareUtil {
	public static ChangeQuickRedirect changeQuickRedirect;

	public PosterShareView posterHelper;

	public interface PosterGenerateListener {
		void onSuccess();
	}

	/**
	 * mShareUtil is dereferenced, so it must not be null.
	 */
	public static void notifyProxyBusy(PosterShareUtil mShareUtil, ShareInfoProxy mShareInfoProxy, boolean onBusy) {
		if (PatchProxy.proxy(new Object[]{mShareUtil, mShareInfoProxy, new Byte(onBusy ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 38848, new Class[]{PosterShareUtil.class, ShareInfoProxy.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mShareUtil.setProxyBusy(mShareInfoProxy, onBusy);
	}

	public final void setProxyBusy(ShareInfoProxy mShareInfoProxy, boolean onBusy) {
		if (PatchProxy.proxy(new Object[]{mShareInfoProxy, new Byte(onBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38847, new Class[]{ShareInfoProxy.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Does nothing when the proxy, its activityRef or the object that activityRef returns is
		// null.
		if (mShareInfoProxy != null && mShareInfoProxy.activityRef != null && mShareInfoProxy.activityRef.get() != null) {
			mShareInfoProxy.activityRef.get().setOnBusy(onBusy);
		}
	}

	/**
	 * 分享失败
	 */
	public static void showShareError(final PosterShareUtil mShareUtil, final ShareInfoProxy mShareInfoProxy, final String msg) {
		if (PatchProxy.proxy(new Object[]{mShareUtil, mShareInfoProxy, msg}, null, changeQuickRedirect, true, 38850, new Class[]{PosterShareUtil.class, ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Throws NullPointerException at once if mShareUtil is null, before the busy state or the
		// toast is touched.
		Objects.requireNonNull(mShareUtil);
		if (PatchProxy.proxy(new Object[]{mShareInfoProxy, msg}, mShareUtil, PosterShareUtil.changeQuickRedirect, false, 38846, new Class[]{ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Clears the busy state before the toast, so the error shows once the activity is no
		// longer busy.
		mShareUtil.setProxyBusy(mShareInfoProxy, false);
		// An empty or null msg falls back to the default share-failure text.
		Toaster.makeWithStyle(!StringUtils2.isEmpty(msg)?msg: "分享失败", ToastStyle.ERROR).isShowing();
	}

	public static void showPosterGenerateFail() {
		if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38845, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Uses the normal toast style and leaves the busy state as it is, unlike showShareError.
		Toaster.makeWithStyle(
				UtilRegistry.app().getStringById(ResourceStrings.zz_generate_share_poster_fail), ToastStyle.NORMAL
		).isShowing();
	}
}
