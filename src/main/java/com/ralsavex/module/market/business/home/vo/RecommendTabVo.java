/*
 * Describes one top tab of the recommend area: a type, pictures for the checked and unchecked
 * states, and a checked flag. The flag is stored as a string and read only through isChecked.
 */
package com.ralsavex.module.market.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 推荐顶部tab
 *
 */
@Keep
public class RecommendTabVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String tableType;
    private String checkedPic;
    private String uncheckPic;
    private String isChecked;

    public String getCheckedPic() {
        return checkedPic;
    }

    public String getTableType() {
        return tableType;
    }

    public String getUncheckPic() {
        return uncheckPic;
    }

    public boolean isChecked() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65596, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" means checked; null, "0" or "true" passed through setIsChecked
        // all read as unchecked.
        return "1".equals(isChecked);
    }

    public void setCheckedPic(String checkedPic) {
        this.checkedPic = checkedPic;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public void setUncheckPic(String uncheckPic) {
        this.uncheckPic = uncheckPic;
    }

}
