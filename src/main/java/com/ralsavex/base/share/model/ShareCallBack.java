package com.ralsavex.base.share.model;

import app.share.poster.ShareCallback;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

/**
 * The steps of one share, reported to whoever started it; a ShareCallback under the name the base
 * share callers use, so ShareManager takes it as it is.
 */
public abstract class ShareCallBack extends ShareCallback {

    /** 分享开始前 */
    public abstract void onPreShare(ShareInfoProxy shareInfo);

    /** 分享已发出 */
    public abstract void onPostShare(ShareInfoProxy shareInfo);

    /** 分享成功 */
    public abstract void onComplete(ShareInfoProxy shareInfo);

    /** 分享取消 */
    public abstract void onCancel(ShareInfoProxy shareInfo);

    /** 分享失败 */
    public abstract void onError(ShareInfoProxy shareInfo, String message);

    /** 分享面板关闭、未选择渠道 */
    public abstract void beforeShareCancel(ShareInfoProxy shareInfo);
}
