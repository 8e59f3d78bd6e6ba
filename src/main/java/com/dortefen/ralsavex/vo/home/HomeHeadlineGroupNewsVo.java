/*
 * Pairs two headline news items, shown as the upper and lower halves of one row, and joins their
 * ids into a suffix.
 */
package com.dortefen.ralsavex.vo.home;

import android.text.TextUtils;

public class HomeHeadlineGroupNewsVo {

    /**
     * 头条资讯的上部分
     */
    private HomeHeadlineNewsItemVo top;

    /**
     * 头条资讯的下部分
     */
    private HomeHeadlineNewsItemVo bottom;

    public HomeHeadlineNewsItemVo getBottom() {
        return bottom;
    }

    public HomeHeadlineNewsItemVo getTop() {
        return top;
    }

    /**
     * Returns top's id, bottom's id, or both joined as "top,bottom"; ids 3 and 4 give "3,4". If
     * bottom is missing or its id is empty, top's id is returned even when it is null. If top's id
     * is empty, bottom's id alone is returned.
     */
    public String getUrlSuffix() {
        String result = null;
        if (top != null) {
            result = top.getId();
        }
        if (bottom == null || TextUtils.isEmpty(bottom.getId())) {
            return result;
        }
        if (TextUtils.isEmpty(result)) {
            result = bottom.getId();
        } else {
            result += ("," + bottom.getId());
        }
        return result;
    }

    public void setBottom(HomeHeadlineNewsItemVo bottom) {
        this.bottom = bottom;
    }

    public void setTop(HomeHeadlineNewsItemVo top) {
        this.top = top;
    }
}
