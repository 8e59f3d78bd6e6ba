/*
 * Holds a search tip: a click position, a corrected keyword, a search source and a list of
 * CorrectItemVo texts.
 */
package com.dortefen.ralsavex.vo.search;

import java.util.List;

public class SearchTipVo {

    private String clickPosition;
    private String correctKeyword;
    private String searchFrom;
    private List<CorrectItemVo> textList;
    /**
     * The only field with a setter. It starts false until setLegoReportShow changes it.
     */
    private boolean isLegoReportShow;

    public String getClickPosition() {
        return clickPosition;
    }

    public String getCorrectKeyword() {
        return correctKeyword;
    }

    public String getSearchFrom() {
        return searchFrom;
    }

    public List<CorrectItemVo> getTextList() {
        return textList;
    }

    public boolean isLegoReportShow() {
        return isLegoReportShow;
    }

    public void setLegoReportShow(boolean legoReportShow) {
        isLegoReportShow = legoReportShow;
    }
}
