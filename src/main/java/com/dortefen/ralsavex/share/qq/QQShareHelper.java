package com.dortefen.ralsavex.share.qq;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.share.a.ShareDataHelper;
import com.dortefen.ralsavex.share.model.SharePlatform;

/** QQ share of the older share data. */
public class QQShareHelper {

    public static void share(BaseActivity activity, com.dortefen.ralsavex.share.a.ShareData data) {
        ShareDataHelper.share(data, SharePlatform.QQ);
    }
}
