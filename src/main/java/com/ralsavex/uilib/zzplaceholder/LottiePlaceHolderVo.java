/*
 * Adds to the default placeholder data the asset path of the Lottie animation that
 * LottiePlaceHolderLayout plays in LOADING.
 */
package com.ralsavex.uilib.zzplaceholder;

import com.meituan.robust.ChangeQuickRedirect;

public class LottiePlaceHolderVo extends DefaultPlaceHolderVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String loadingLottieResource = "lottie/zz_loading.json";

    public void setLoadingLottieResource(String loadingLottieResource) {
        this.loadingLottieResource = loadingLottieResource;
    }
}
