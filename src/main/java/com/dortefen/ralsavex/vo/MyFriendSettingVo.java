/*
 * Reads a friend-recommendation setting stored as an int and exposes it as a boolean.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class MyFriendSettingVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private int recommendMyInfosToFriends = 0;

    public boolean getRecommendMyInfosToFriends() {
        // Only 1 means enabled; the default 0 and any other number mean disabled.
        return recommendMyInfosToFriends == 1;
    }
}
