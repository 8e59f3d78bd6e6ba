package com.dortefen.ralsavex.share.weibo;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.share.a.ShareDataHelper;
import com.dortefen.ralsavex.share.model.SharePlatform;

/** Sina Weibo share of the older share data. */
public class WeiboShareHelper {

    public static void share(BaseActivity activity, com.dortefen.ralsavex.share.a.ShareData data) {
        ShareDataHelper.share(data, SharePlatform.SINA_WEIBO);
    }
}
