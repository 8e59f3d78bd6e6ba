/*
 * Describes one activity popup item and gives null-tolerant access to its two nested parts:
 * template data (text, images, link, share channels, show-now flag) and share data (title,
 * content, picture, URL). Each derived getter first lets PatchProxy answer, then reads the nested
 * object if it is present. When the nested object is absent, the text getters return an empty
 * string but getActiveDialogBtnPic returns null, so callers must handle both. activityId and
 * serverData are returned as stored.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ActiveDialogItemVo {
    private String activityId;
    private String serverData;
    private ActiveDialogTempDataVo tempData;
    /**
     * Share data. When it is null, every share getter below returns "".
     */
    private ActiveDialogShareDataVo mshareData;

    public String getActiveDialogBtnPic() {
        // Unlike the other template getters, this returns null rather than "" when tempData is
        // missing.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33403, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return tempData == null ? null : tempData.getBtnPicUrl();
    }

    public String getActivityId() {
        return activityId;
    }

    public String getMcontent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33404, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Returns "" only when mshareData is null. When it is present, whatever it holds, null
        // included, is passed through.
        return mshareData == null ? "" : mshareData.getMcontent();
    }

    public String getMpic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33407, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return mshareData == null ? "" : mshareData.getMpic();
    }

    public String getMtitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33405, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return mshareData == null ? "" : mshareData.getMtitle();
    }

    public String getMurl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33406, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return mshareData == null ? "" : mshareData.getMurl();
    }

    public String getServerData() {
        return serverData;
    }

    public String getTempPicLink() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33412, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Same pattern for the template fields: "" only when tempData itself is null, otherwise
        // the stored value unchanged.
        return tempData == null ? "" : tempData.getTempPicLink();
    }

    public String getTempPicUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33409, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return tempData == null ? "" : tempData.getTempPicUrl();
    }

    public String getTempSubTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33410, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return tempData == null ? "" : tempData.getTempSubTitle();
    }

    public String getTempTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33411, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return tempData == null ? "" : tempData.getTempTitle();
    }

    public String getTemplateId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33408, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return tempData == null ? "" : tempData.getTemplateId();
    }

    /**
     * Tests tab against the list by exact element equality.
     */
    public boolean includeCurrentChannel(String tab) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 33413, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (tempData == null) {
            return false;
        }
        // A missing template and a missing channel list both give false. For example, with
        // channels ["a","b"], a tab of "b" gives true and "B" gives false.
        return tempData.getShareChannel() != null && tempData.getShareChannel().contains(tab);
    }

    public boolean isShowNow() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33402, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Delegates to the template's flag, which is true only when isShowNow equals 1. A missing
        // template gives false.
        return tempData != null && tempData.needShowNow();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
