/*
 * Save-video card data, code 3; the default check requires both videoUrl and watermark to be
 * non-empty strings.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ZZSaveVideoShareVo extends BaseShareVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String videoUrl;

    private String watermark;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWatermark() {
        return watermark;
    }
}
