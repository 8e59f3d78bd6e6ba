/*
 * Bundles an instalment section title with its list of instalment options; the accessors pass the
 * list reference through unchanged, so callers see null when none was set.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class InstalmentVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String instalmentTitle;
    private List<InstalmentItemVo> instalmentList;

    public List<InstalmentItemVo> getInstalmentList() {
        return instalmentList;
    }

    public String getInstalmentTitle() {
        return instalmentTitle;
    }

    public void setInstalmentList(List<InstalmentItemVo> instalmentList) {
        this.instalmentList = instalmentList;
    }

    public void setInstalmentTitle(String instalmentTitle) {
        this.instalmentTitle = instalmentTitle;
    }
}
