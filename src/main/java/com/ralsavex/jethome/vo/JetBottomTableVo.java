/*
 * Describes one bottom tab: its type, title, default selection and the images for its checked and
 * unchecked states. Helpers turn the string flag and the two image fields into booleans.
 */
package com.ralsavex.jethome.vo;

import com.ralsavex.util.common.AppUtils;

public class JetBottomTableVo {
    public static final String TAB_TYPE_RECOMMEND = "Recommend";
    public static final String TAB_TYPE_FLEAMARKET = "FleaMarket";
    public static final String TAB_TYPE_SHOWORDER = "ShowOrder";
    public static final String TAB_TYPE_BESTCHOICE = "BestChoice";
    /**
     * 类型。
     */
    private String tableType;

    /**
     * 标题。
     */
    private String tableTitle;

    /**
     * 是否默认选中，“1”为选中。缺省为未选中。
     */
    private String isChecked;

    /**
     * 选中后图片。
     */
    private String checkedPic;

    /**
     * 未选中图片。
     */
    private String uncheckedPic;

    public String getTableType() {
        return tableType;
    }

    public String getTableTitle() {
        return tableTitle;
    }

    /**
     * Only the exact string "1" counts as checked; null, "0" or any other value reads as
     * unchecked.
     */
    public boolean isDefaultChecked() {
        return "1".equals(isChecked);
    }

    public String getCheckedPic() {
        return checkedPic;
    }

    public String getUncheckedPic() {
        return uncheckedPic;
    }

    /**
     * True only when both images are present, so a tab with just one picture is not treated as
     * image based.
     */
    public boolean isImageType() {
        return (!AppUtils.stringUtils().isEmpty(checkedPic, true)) &&
                (!AppUtils.stringUtils().isEmpty(uncheckedPic, true));
    }
}
