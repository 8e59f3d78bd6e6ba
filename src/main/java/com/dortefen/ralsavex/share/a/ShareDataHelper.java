package com.dortefen.ralsavex.share.a;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.share.framework.ZZShare;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.utils.DebugLog;

/**
 * Makes the share data of a page and hands it to the share framework for one platform.
 */
public class ShareDataHelper {

    /** The share data of a page: title, text, link and the logo picture shown with it. */
    public static ShareData createShareData(BaseActivity activity, String title, String content, String shareURL, String logoURL) {
        return new ShareData(activity, title, content, shareURL, logoURL);
    }

    /** Shares the data to the platform through {@link ZZShare}; results only go to the log. */
    public static void share(ShareData data, SharePlatform platform) {
        if (data == null) {
            return;
        }
        ZZShare.share(data.toShareInfoProxy(platform), new ShareCallBack() {
            @Override public void onPreShare(ShareInfoProxy shareinfo) {
            }

            @Override public void onPostShare(ShareInfoProxy shareinfo) {
            }

            @Override public void onComplete(ShareInfoProxy shareinfo) {
                DebugLog.logWithTag("share", "complete " + shareinfo.getmSharePlatform());
            }

            @Override public void onCancel(ShareInfoProxy shareinfo) {
                DebugLog.logWithTag("share", "cancel " + shareinfo.getmSharePlatform());
            }

            @Override public void onError(ShareInfoProxy shareinfo, String message) {
                DebugLog.logWithTag("share", "error " + message);
            }

            @Override public void beforeShareCancel(ShareInfoProxy shareinfo) {
            }
        });
    }
}
