/*
 * Base for share-related dialog modules; it prepares the share data from an ActiveDialogItemVo
 * before a subclass shows anything. The six-argument init stores the activity and callback and
 * builds a ShareInfoProxy from the item's url, title, content and picture plus the share source
 * and channel. It also keeps the item and the background picture, and returns this. The
 * four-argument init wraps the older ShareCallBack in a ShareCallback and then runs the
 * six-argument init.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.app.Activity;
import android.graphics.Bitmap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.vo.order.ActiveDialogItemVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.share.proxy.ShareInfoFactory;
import app.share.poster.ShareCallback;
import com.dortefen.ralsavex.share.model.ShareCallBack;

public abstract class BaseActiveDialog extends ShareCallback implements IMenuModule {
	/**
	 * Passed to the PatchProxy call in the six-argument init; a supported result is returned in
	 * place of the normal setup.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Filled by init and null until init has run.
	 */
	public ShareInfoProxy mShareProxy;
	public ActiveDialogItemVo vo;

	public ShareCallback callBack;
	public Activity mActivity;
	/**
	 * Null when the dialog is set up through the four-argument init.
	 */
	public Bitmap bgPic;

	public BaseActiveDialog init(Activity activity, ShareCallback callback, ActiveDialogItemVo itemVo, Bitmap bgPic, String sharesource, String sharechannel) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, callback, itemVo, bgPic, sharesource, sharechannel}, this, changeQuickRedirect, false, 30982, new Class[]{Activity.class, ShareCallback.class, ActiveDialogItemVo.class, Bitmap.class, String.class, String.class}, BaseActiveDialog.class);
		if (result.isSupported) {
			return (BaseActiveDialog) result.result;
		}
		this.callBack = callback;
		this.mActivity = activity;
		BaseActivity topActivity = null;
		// Only a BaseActivity becomes the share proxy's activity; any other top activity leaves it
		// null, while mActivity still holds the activity that was passed in.
		if (BaseActivity.getTopActivity() instanceof BaseActivity) {
			topActivity = (BaseActivity) BaseActivity.getTopActivity();
		}
		// Build the share info from the dialog item
		PatchProxyResult shareResult = PatchProxy.proxy(new Object[]{topActivity, itemVo, sharesource, sharechannel}, null, ShareInfoFactory.changeQuickRedirect, true, 27630, new Class[]{BaseActivity.class, ActiveDialogItemVo.class, String.class, String.class}, ShareInfoProxy.class);
		ShareInfoProxy shareProxy;
		// A supported result from the ShareInfoFactory PatchProxy call is used as the proxy as it
		// stands; otherwise the proxy is built here from the item's fields.
		if (shareResult.isSupported) {
			shareProxy = (ShareInfoProxy) shareResult.result;
		} else {
			shareProxy = new ShareInfoProxy();
			// itemVo must not be null on this path, because each field is read from it.
			shareProxy.setUrl(itemVo.getMurl());
			shareProxy.setTitle(itemVo.getMtitle(), false);
			shareProxy.setContent(itemVo.getMcontent());
			shareProxy.setImageUrl(itemVo.getMpic());
			shareProxy.setActivity(topActivity);
			shareProxy.shareSource = sharesource;
			shareProxy.shareChannel = sharechannel;
		}
		mShareProxy = shareProxy;
		this.vo = itemVo;
		this.bgPic = bgPic;
		// Returns this so that init can be chained with later calls on the dialog.
		return this;
	}

	/**
	 * For callers holding the older share callback: the top activity hosts the dialog, there is no
	 * background picture, pageFrom is the share source and activityId the share channel. Each
	 * share stage reaches the callback with the url, title and content of the share.
	 */
	public BaseActiveDialog init(final ShareCallBack callback, ActiveDialogItemVo itemVo, String activityId, String pageFrom) {
		// A null callback gives a null adapter instead of a wrapper.
		ShareCallback adapter = callback == null ? null : new ShareCallback() {
			@Override
			public void onPreShare(ShareInfoProxy shareInfoProxy) {
				// Each stage gets a newly made old-style proxy, so changes the old callback makes
				// to it do not reach the share proxy.
				callback.onPreShare(toOldProxy(shareInfoProxy));
			}

			@Override
			public void onPostShare(ShareInfoProxy shareInfoProxy) {
				callback.onPostShare(toOldProxy(shareInfoProxy));
			}

			@Override
			public void onComplete(ShareInfoProxy shareInfoProxy) {
				callback.onComplete(toOldProxy(shareInfoProxy));
			}

			@Override
			public void onError(ShareInfoProxy shareInfoProxy, String erroMsg) {
				callback.onError(toOldProxy(shareInfoProxy), erroMsg);
			}

			@Override
			public void onCancel(ShareInfoProxy shareInfoProxy) {
				callback.onCancel(toOldProxy(shareInfoProxy));
			}

			@Override
			public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {
				callback.beforeShareCancel(toOldProxy(shareInfoProxy));
			}
		};
		// The top activity is passed without a cast, so the six-argument init keeps it as
		// mActivity even when it is not a BaseActivity.
		return init(BaseActivity.getTopActivity(), adapter, itemVo, null, pageFrom, activityId);
	}

	private static com.dortefen.ralsavex.share.proxy.ShareInfoProxy toOldProxy(ShareInfoProxy proxy) {
		// A null proxy maps to null, so the old callback may receive null.
		if (proxy == null) {
			return null;
		}
		com.dortefen.ralsavex.share.proxy.ShareInfoProxy old = new com.dortefen.ralsavex.share.proxy.ShareInfoProxy();
		// The copy gets only url, title and content; its image url, activity, source and channel
		// are left unset.
		old.setUrl(proxy.getUrl());
		old.setTitle(proxy.getTitle(), false);
		old.setContent(proxy.getContent());
		return old;
	}
}
