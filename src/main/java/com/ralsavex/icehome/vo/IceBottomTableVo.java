/*
 * Describes one bottom tab: its type string, title, checked and unchecked pictures and a string
 * flag for the default selection. Two methods derive booleans from these fields, isDefaultChecked
 * from the flag and isImageType from the pictures. Each of the two first asks PatchProxy, and a
 * supported result replaces its own logic.
 */
package com.ralsavex.icehome.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.util.AppUtils;

/**
 * 底tab vo
 */
public class IceBottomTableVo {

    /**
     * Known tableType values; getTableType returns the raw string and this class never compares it
     * with these.
     */
    public static final String TAB_TYPE_RECOMMEND = "Recommend";
    public static final String TAB_TYPE_BESTCHOICE = "BestChoice";
    public static final String TAB_TYPE_FLEAMARKET = "FleaMarket";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * tab类型
     */
    private String tableType;
    /**
     * tabTitle
     */
    private String tableTitle;
    /**
     * 选中态Pic
     */
    private String checkedPic;
    /**
     * 非选中态Pic
     */
    private String uncheckedPic;
    /**
     * 是否选中态
     */
    private String isChecked;

    public String getTableType() {
        return tableType;
    }

    public String getTableTitle() {
        return tableTitle;
    }

    /**
     * Only the exact string "1" counts as checked; null, "0", " 1" or any other text gives false.
     */
    public boolean isDefaultChecked() {
        // If a patch bound through changeQuickRedirect handles this call, its result is returned
        // and the code below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30464, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(isChecked);
    }

    public String getCheckedPic() {
        return checkedPic;
    }

    public String getUncheckedPic() {
        return uncheckedPic;
    }

    /**
     * True only when neither picture counts as empty to the string util, so a single missing
     * picture makes the whole tab non-image.
     */
    public boolean isImageType(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30465, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !AppUtils.getStringUtil().isEmpty(checkedPic,true)
                && !AppUtils.getStringUtil().isEmpty(uncheckedPic,true);
    }
}
