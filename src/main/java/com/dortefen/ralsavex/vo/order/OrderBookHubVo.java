/*
 * Describes one pickup hub choice with id, address, description, tip text and link, plus a
 * selected flag. Fields have getters only, so reflection fills them, and the one change the class
 * offers is toggling the selection.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class OrderBookHubVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 揽件站点信息
     */
    private String hubSiteId;
    private String hubAddress;
    private String hubDesc;
    // 是否选中
    private boolean isSelected;
    // 分仓提示文案
    private String hubTipText;
    // 点击分仓提示文案跳转
    private String hubTipUrl;

    public String getHubAddress() {
        return hubAddress;
    }

    public String getHubDesc() {
        return hubDesc;
    }

    public String getHubSiteId() {
        return hubSiteId;
    }

    public String getHubTipText() {
        return hubTipText;
    }

    public String getHubTipUrl() {
        return hubTipUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }
    
    /**
     * Flips the flag, so two calls restore the first state; a caller wanting a definite value must
     * check isSelected first.
     */
    public void reverseSelect(){
        isSelected = !isSelected;
    }
}
