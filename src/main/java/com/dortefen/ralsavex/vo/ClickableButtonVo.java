/*
 * Serializable button description with title, label, image, jump URL and a close flag; canClose is
 * the only method that derives a value.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.io.Serializable;

/**
 * 可点击的按钮
 */
public class ClickableButtonVo implements Serializable {
    /**
     * Static, so it is not written out when an instance is serialized.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标题
     */
    private String title;
    /**
     * 按钮的文字
     */
    private String buttonName;
    /**
     * 图片url
     */
    private String imageUrl;
    /**
     * 跳转URL
     */
    private String jumpUrl;
    /**
     * 是否可关闭
     */
    private String canClose; // 1可关闭，其余值按不可关闭处理

    /**
     * Goes through the Robust patch proxy first; without a patch it is true only for exactly "1",
     * so null, "0" or " 1" all give false.
     */
    public boolean canClose() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32583, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(canClose);
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }
}
