/*
 * Wraps the list of express companies; companyList is public and is also reachable through a
 * getter and setter that pass the same list reference without copying.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ExpressCompanyResultVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<ExpressCompanyVo> companyList;

    public List<ExpressCompanyVo> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<ExpressCompanyVo> companyList) {
        this.companyList = companyList;
    }
}
