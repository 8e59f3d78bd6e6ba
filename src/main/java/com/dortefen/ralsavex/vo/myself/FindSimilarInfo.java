/*
 * Carries a list of FootCategory entries plus a find-similar URL and a button name; only the list
 * has a setter, while the URL and name have getters only.
 */
package com.dortefen.ralsavex.vo.myself;

import java.util.List;

public class FindSimilarInfo {

    private List<FootCategory> footPrintInfo;
    private String findSimilarUrl;
    private String buttonName;

    public List<FootCategory> getFootPrintInfo() {
        return footPrintInfo;
    }

    /**
     * Stores the given list reference directly.
     */
    public void setFootPrintInfo(List<FootCategory> footPrintInfo) {
        this.footPrintInfo = footPrintInfo;
    }

    public String getFindSimilarUrl() {
        return findSimilarUrl;
    }

    public String getButtonName() {
        return buttonName;
    }
}
