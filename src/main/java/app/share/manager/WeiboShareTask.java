/*
 * Shares text and an optional image to the Weibo feed channel. share casts the generic params to
 * Weibo params and hands them to doShare. doShare turns the image path into an image source and
 * builds the channel request with a WeiboShareCallback to report the result. Right after starting
 * the share it runs the post-share step and the jump-out-of-app hook, without waiting for the
 * outcome.
 */
package app.share.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.modulebasepageapi.IJumpOutAppWithinWhiteList;
import com.ralsavex.module.share.platform.weibo.constant.WeiboShareConstants;
import com.ralsavex.module.share.source.ShareImageSource;

import alrator.AlraTor;
import app.share.builder.ShareChannelsKt;

import java.io.File;

public class WeiboShareTask extends PlatformShareHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    public WeiboShareTask(Context context) {
        super(context);
    }

    @Override
    public void share(Activity activity, ShareParams params) {
        if (PatchProxy.proxy(new Object[]{activity, params}, this, changeQuickRedirect, false, 38416, new Class[]{Activity.class, ShareParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other params subclass throws ClassCastException here; a null params passes the cast
        // and is rejected in doShare.
        WeiboShareParams cast = (WeiboShareParams) params;
        doShare(cast, activity);
    }

    private void doShare(WeiboShareParams params, Activity activity) {
        if (PatchProxy.proxy(new Object[]{params, activity}, this, changeQuickRedirect, false, 38417, new Class[]{WeiboShareParams.class, Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (params == null) return;
        ShareImageSource source = null;
        String path = params.imagePath;
        // A null or empty path leaves the source null, and that null is passed to setImage as it
        // is.
        if (!TextUtils.isEmpty(path)) {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                source = ShareImageSource.fromString(params.imagePath);
            } else {
                source = ShareImageSource.fromFile(new File(params.imagePath));
            }
        }
        // No tag is set here, unlike the supergroup task, so only text and image go out.
        ShareChannelsKt.create(WeiboShareConstants.WEIBO.IMAGE_WITH_TEXT)
                .setText(params.getContent())
                .setImage(source)
                .share(activity, new WeiboShareCallback(this));
        // Runs right after the request is issued, before the share callback reports any result.
        callback.onPostShare();
        AlraTor.getInstance().createProxy(IJumpOutAppWithinWhiteList.class, false).onJumpOutAppWithinWhiteList();
    }

    /**
     * Parameters for this task; the text comes from the base ShareParams through getContent.
     */
    public static class WeiboShareParams extends ShareParams {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 本地文件路径或 http(s) 图片地址
         */
        public String imagePath;
    }
}
