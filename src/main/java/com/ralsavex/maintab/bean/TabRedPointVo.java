/*
 * Decides whether a tab, identified by a post id, should show a red point by looking it up in a
 * list of id-and-flag items, unless a Robust patch answers first.
 */
package com.ralsavex.maintab.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;
import java.util.Objects;

@Keep
public class TabRedPointVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<TabRedPointItemVo> redList;

    @Keep
    public static class TabRedPointItemVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String tabPostId;
        private String red;

        public String getRed() {
            return red;
        }

        public String getTabPostId() {
            return tabPostId;
        }
    }

    public boolean showRedPoint(String tabPostId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabPostId}, this, changeQuickRedirect, false, 51223, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (this.redList == null) {
            return false;
        } else {
            // The first item whose id matches decides, and later duplicates are ignored: with
            // items (a,"0") then (a,"1"), asking for "a" gives false. Objects.equals lets a null
            // id match an item whose id is null.
            for (TabRedPointItemVo itemVo : this.redList) {
                if (Objects.equals(itemVo.tabPostId, tabPostId)) {
                    return "1".equals(itemVo.red);
                }
            }
            return false;
        }
    }
}
