/*
 * Defines the listener a share flow reports to, with six callbacks: before sharing, after sharing,
 * on success, on error with a message, on cancel, and just before a cancel. Each callback receives
 * the ShareInfoProxy of that share. Three integer codes name the success, failure and cancel
 * results.
 */
package app.share.poster;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

/**
 * Description : 分享回调
 */
public abstract class ShareCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 分享成功
     */
    public static final int RESULT_SUCCESS = 1;

    /**
     * 分享失败
     */
    public static final int RESULT_FAIL = 2;

    /**
     * 分享取消
     */
    public static final int RESULT_CANCEL = 3;

    /**
     * 分享前回调
     */
    public abstract void onPreShare(ShareInfoProxy shareInfoProxy);

    /**
     * 分享后回调
     */
    public abstract void onPostShare(ShareInfoProxy shareInfoProxy);

    /**
     * 分享成功回调
     */
    public abstract void onComplete(ShareInfoProxy shareInfoProxy);

    /**
     * 分享错误
     */
    public abstract void onError(ShareInfoProxy shareInfoProxy, String erroMsg);

    /**
     * 取消回调
     */
    public abstract void onCancel(ShareInfoProxy shareInfoProxy);

    /**
     * 取消分享前的回调
     */
    public abstract void beforeShareCancel(ShareInfoProxy shareInfoProxy);
}
