package com.ralsavex.publish.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Opens the next page of a publish chain from a jump url, carrying the chain id (as a url query
 * parameter and as an extra) and the chain's lego params.
 */
public class PublishJumpHelper {

    public static void jump(Activity activity, String publishChainId, String jumpUrl, PgLegoParamVo legoParamVo) {
        if (activity == null || TextUtils.isEmpty(jumpUrl)) {
            return;
        }
        String finalUrl = TextUtils.isEmpty(publishChainId) ? jumpUrl
                : AppUtils.getUrlUtil().addQueryParam(jumpUrl, "publishChainId", publishChainId);
        RouterBuilder.fromUrl(finalUrl)
                .putString("publishChainId", publishChainId)
                .putParcelable("legoParamInfo", legoParamVo)
                .navigate(activity);
    }
}
