/*
 * Plain bean holding one prompt entry's strings (operation, business type, description, rolling
 * description, jump URL) and a nested GoodsOnSellingListLeftOptWindowVo with a title and content.
 * Every accessor reads or writes its field directly with no checks or defaults, so any getter
 * returns null until its setter has run.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 左侧优化弹框vo
 */

public class GoodsOnSellingListLeftOptVo {
    /**
     * Patch hook field shared by these beans; no method in this class passes it to PatchProxy, so
     * the accessors run unchanged whatever it holds.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String operate;
    private String businessType;
    private String desc;
    private String rollDesc;
    private String jumpUrl;
    /**
     * Nested window data, left null unless setWindows assigns it; callers reading its title or
     * content must check for null first.
     */
    private GoodsOnSellingListLeftOptWindowVo windows;

    public String getBusinessType() {
        return businessType;
    }

    public String getDesc() {
        return desc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getOperate() {
        return operate;
    }

    public String getRollDesc() {
        return rollDesc;
    }

    public GoodsOnSellingListLeftOptWindowVo getWindows() {
        return windows;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setRollDesc(String rollDesc) {
        this.rollDesc = rollDesc;
    }

    public void setWindows(GoodsOnSellingListLeftOptWindowVo windows) {
        this.windows = windows;
    }
}
