/*
 * Groups HotWordItemVo entries under a title. getHotWord returns the stored list itself, so
 * changes made to that list show up in this object.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class HotWordVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private List<HotWordItemVo> hotWord;

    private String title;

    public List<HotWordItemVo> getHotWord() {
        return hotWord;
    }

    public String getTitle() {
        return title;
    }

}
