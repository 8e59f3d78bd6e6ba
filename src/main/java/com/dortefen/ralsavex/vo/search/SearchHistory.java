/*
 * Holds search history for display: an optional title, the list of record entries, a default line
 * count and extra parameters, all kept as received with no parsing.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class SearchHistory {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * title
     */
    @Nullable
    private String title;

    /**
     * 搜索记录对象
     */
    public List<SearchHistoryWordVo> searchRecord;

    /**
     * defaultLines
     */
    public String defaultLines;

    /**
     * extendParams
     */
    public String extendParams;

    @Nullable
    public String getTitle() {
        return title;
    }
}
