/*
 * Holds an order-confirm alert: the image URL of its tip view and the list of bottom buttons. The
 * setter stores and the getter returns the same list reference, so callers share it.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class OrderConfirmAlertVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 提示view url
     */
    private String imageUrl;
    /**
     * 底部按钮
     */
    private List<RetButtonVo> retButtons;

    public String getImageUrl() {
        return imageUrl;
    }

    public List<RetButtonVo> getRetButtons() {
        return retButtons;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRetButtons(List<RetButtonVo> retButtons) {
        this.retButtons = retButtons;
    }
}
