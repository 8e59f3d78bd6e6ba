package com.ralsavex.publish.module.view;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Opens a page of the publish chain chosen from a search result, keeping the chain id (as a url
 * query parameter and as an extra).
 */
public class PublishJumpHandler {

    /** Opens the category page at jumpUrl within the given publish chain. */
    public static void jumpToPanguCategory(Context context, String publishChainId, String jumpUrl) {
        if (context == null || TextUtils.isEmpty(jumpUrl)) {
            return;
        }
        String finalUrl = TextUtils.isEmpty(publishChainId) ? jumpUrl
                : AppUtils.getUrlUtil().addQueryParam(jumpUrl, "publishChainId", publishChainId);
        RouterBuilder.fromUrl(finalUrl)
                .putString("publishChainId", publishChainId)
                .navigate(context);
    }
}
