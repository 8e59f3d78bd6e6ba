/*
 * Holds trade-security display data as public nullable strings, plus an image URL and its size.
 * aspectRatio parses the stored width and height and returns width divided by height. If either
 * value cannot be parsed, it falls back to a fixed ratio, unless a loaded Robust patch supplies
 * the result.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 交易安全信息
 */
@Keep
public class TradeSecurityInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 交易安全图标
     */
    @Nullable public String tradeSecurityIcon;

    /**
     * 交易安全文字
     */
    @Nullable public String tradeSecurityText;

    /**
     * 交易安全介绍
     */
    @Nullable public String tradeSecurityIntroduce;

    /**
     * 交易安全跳转地址
     */
    @Nullable public String tradeSecurityJumpUrl;

    /**
     * 交易安全背景图片地址
     */
    @Nullable public String tradeSecurityBgPic;

    /**
     * 图片高度
     */
    private String imgHeight;

    /**
     * 图片宽度
     */
    private String imgWidth;

    /**
     * 图片的地址
     */
    private String imgUrl;

    /**
     * Height is parsed before width, so a bad height skips the width parse entirely.
     */
    public float aspectRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33245, new Class[0],
                float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        int height;
        int width;
        try {
            height = Integer.parseInt(this.imgHeight);
            width = Integer.parseInt(this.imgWidth);
        } catch (Throwable th) {
            th.printStackTrace();
            return 10.72f;
        }
        // Multiplying by 1.0f makes this a float division. For example, width 750 and height 70
        // give about 10.71. A height of 0 throws nothing here and yields Infinity, or NaN if width
        // is also 0.
        return width * 1.0f / height;
    }

    @Nullable
    public String getImgUrl() {
        return this.imgUrl;
    }
}
