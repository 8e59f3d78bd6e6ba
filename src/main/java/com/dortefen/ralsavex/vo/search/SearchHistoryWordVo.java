/*
 * Describes one search history entry: its type, searched text, clicked item, sf value, filter
 * texts, record id and labels. Nothing here sets the private clickItem, filterText or labels, so
 * they are filled from outside.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryWordVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to 0 when no value is set.
     */
    public int type;

    /**
     * searchContent
     */
    public String searchContent;

    @Nullable
    private String clickItem;

    /**
     * sf
     */
    public String sf;

    /**
     * filterText
     */
    @Nullable
    private List<String> filterText;

    /**
     * recordId
     */
    public String recordId;

    /**
     * 标签集合
     */
    private ArrayList<SearchWordLabVo> labels;

    @Nullable
    public String getClickItem() {
        return clickItem;
    }

    @Nullable
    public List<String> getFilterText() {
        return filterText;
    }

    /**
     * Can be null; nothing here creates the list.
     */
    public ArrayList<SearchWordLabVo> getLabels() {
        return labels;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public int getType() {
        return type;
    }

}
