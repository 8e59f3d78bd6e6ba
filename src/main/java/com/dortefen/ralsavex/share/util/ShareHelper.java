package com.dortefen.ralsavex.share.util;

import android.app.Activity;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import java.util.ArrayList;

/**
 * Builds the share data of a goods item: title, link and first image, the page that shares
 * (sharePage, sent as the share source) and whether the price mark is drawn on the share image
 * (extra parameter "drawImgMark", "1" or "0").
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static ShareInfoProxy createShareProxy(Activity activity, String title, String imageUrl, String url, boolean drawImgMark, String sharePage) {
        ShareInfoProxy proxy = new ShareInfoProxy();
        if (activity instanceof BaseActivity) {
            proxy.setActivity((BaseActivity) activity);
        }
        proxy.setShareTitle(title, false);
        proxy.setShareUrl(url);
        proxy.imageUrls = new ArrayList<>();
        if (imageUrl != null) {
            proxy.imageUrls.add(imageUrl);
        }
        proxy.shareSource = sharePage;
        proxy.extraParams.put("drawImgMark", drawImgMark ? "1" : "0");
        return proxy;
    }
}
