package com.dortefen.ralsavex.share.qqspace;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.share.a.ShareDataHelper;
import com.dortefen.ralsavex.share.model.SharePlatform;

/** QQ zone share of the older share data. */
public class QZoneShareHelper {

    public static void share(BaseActivity activity, com.dortefen.ralsavex.share.a.ShareData data) {
        ShareDataHelper.share(data, SharePlatform.Q_ZONE);
    }
}
