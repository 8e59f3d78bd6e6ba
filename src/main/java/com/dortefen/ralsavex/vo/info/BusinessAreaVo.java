/*
 * Describes a business area entry: titles, background images, entrance text, jump URL, a list of
 * coloured detail lines, and a width and height given as strings. getIWidth and getIHeight turn
 * those strings into ints with 0 as the fallback; the other getters return fields unchanged. width
 * and height have neither a setter nor a raw getter, so they are read only through the int
 * getters.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.List;

public class BusinessAreaVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String actTitle;
    private String backgroundHeadPic;
    private String backgroundPic;
    private List<BusinessAreaDetail> detailList;
    private String entranceDesc;
    private String height;
    private String jumpUrl;
    private String outerTitle;
    private String width;

    /**
     * Static nested class holding one detail line's text and its colour string, both exposed
     * through getters only.
     */
    public static class BusinessAreaDetail {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String desc;
        private String textColor;

        public String getDesc() {
            return this.desc;
        }

        public String getTextColor() {
            return this.textColor;
        }
    }

    public String getActTitle() {
        return this.actTitle;
    }

    public String getBackgroundHeadPic() {
        return this.backgroundHeadPic;
    }

    public String getBackgroundPic() {
        return this.backgroundPic;
    }

    public List<BusinessAreaDetail> getDetailList() {
        return this.detailList;
    }

    public String getEntranceDesc() {
        return this.entranceDesc;
    }

    /**
     * If no hot patch answers, parses height with 0 as the fallback. "120" gives 120, while text
     * that does not parse gives 0, so a result of 0 stands for a missing or malformed height.
     */
    public int getIHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33124, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return UtilExport.PARSE.parseInt(this.height, 0);
    }

    /**
     * Same as getIHeight, but for width; "750" gives 750.
     */
    public int getIWidth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33123, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return UtilExport.PARSE.parseInt(this.width, 0);
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getOuterTitle() {
        return this.outerTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public void setBackgroundHeadPic(String backgroundHeadPic) {
        this.backgroundHeadPic = backgroundHeadPic;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setDetailList(List<BusinessAreaDetail> detailList) {
        this.detailList = detailList;
    }

    public void setEntranceDesc(String entranceDesc) {
        this.entranceDesc = entranceDesc;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setOuterTitle(String outerTitle) {
        this.outerTitle = outerTitle;
    }
}
