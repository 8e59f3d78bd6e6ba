/*
 * Drawee view that loads image URLs without auto-playing animations. One setter rewrites the URL
 * for the default image width before loading. The other loads the URL unchanged and, in debug
 * builds only, logs any URL that fails a host and size check.
 */
package com.ralsavex.uilib.image;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.log.ZLog;
import app.boot2.BootManager;

public class ZZListPicSimpleDraweeView extends ZZSimpleDraweeView {
	public static ChangeQuickRedirect changeQuickRedirect;

	public ZZListPicSimpleDraweeView(Context context) {
		super(context);
	}

	public void setImageUrl(String url) {
		if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 91311, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getImageUrl(url, UIImageUtils.getDefaultImageWidth()));
	}

	public void setImageUrlDirect(String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 91312, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// The check only logs; the load below runs whether or not the URL passes. A patch for the
		// boolean hook can decide the result instead.
		if (BootManager.isDebug()) {
			// The URL passes when it is null, contains one of the two listed hosts, or contains
			// the static-files host plus a square size query; with a default width of 300, that
			// query is w=300&h=300 or h=300&w=300.
			boolean authorized = false;
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 91313, new Class[]{String.class}, Boolean.TYPE);
			if (proxy.isSupported) {
				authorized = ((Boolean) proxy.result).booleanValue();
			} else if (str == null || str.contains("img.groupcdn.example") || str.contains("img1.doubanio.com") || (str.contains("staticfiles.example") && (str.contains(StringUtils2.newBuilderWithString("w=").append(UIImageUtils.getDefaultImageWidth()).append("&h=").append(UIImageUtils.getDefaultImageWidth()).toString()) || str.contains(StringUtils2.newBuilderWithString("h=").append(UIImageUtils.getDefaultImageWidth()).append("&w=").append(UIImageUtils.getDefaultImageWidth()).toString())))) {
				authorized = true;
			}
			if (!authorized) {
				ZLog.info("图片地址:" + str + "不合法，如果 isPicAuthorized() 方法有遗漏的地方，请自行补充");
			}
		}
		UIImageUtils.loadImageNoAutoPlay(this, str);
	}

	public ZZListPicSimpleDraweeView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public ZZListPicSimpleDraweeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
	}
}
