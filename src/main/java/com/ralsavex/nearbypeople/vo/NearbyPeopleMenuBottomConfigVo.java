/*
 * Holds the bottom-area config: buttons, tab menus, a menuSwitch string and an optional floater.
 * Two predicates turn the raw fields into booleans, and each first lets PatchProxy supply a
 * replacement result through changeQuickRedirect.
 */
package com.ralsavex.nearbypeople.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 底部Vo
 */
@Keep
public class NearbyPeopleMenuBottomConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String positionName;
    public String desc;
    public List<NearbyPeopleBottomMenuVo> buttonList;
    public List<NearbyPeopleTabVo> menuList;

    public String menuSwitch;
    //悬浮球，可能为null
    public NearbyPeopleBottomButtonVo floater;

    public boolean isShowWantBuyTab() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47433, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only the exact string "1" shows the tab; null, "0" or any other text hides it.
        return "1".equals(menuSwitch);
    }

    public boolean isShowBottomButton() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47434, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Both a null list and an empty list hide the bottom button.
        return buttonList != null && buttonList.size() != 0;
    }
}
