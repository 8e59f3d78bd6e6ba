/*
 * Holds one suggested category for search: name, type, key and value, a command, a tab name, a
 * FenroVan page category, style and pt. Every field is read only through getters and no setters
 * exist, so any field that was never filled reads as null.
 */
package com.dortefen.ralsavex.vo.search;

import com.ralsavex.searchresult.vo.FenroVan;

public class SearchSuggestCateInfoItemVo {

    private String cateName;

    private String type;

    private String value;

    private String key;

    private String cmd;

    /**
     * tab 名称
     */
    private String tabName;

    /**
     * pagecate
     */
    private FenroVan pgCate;

    private String pt;

    /**
     * 样式
     */
    private String style;

    public String getCateName() {
        return cateName;
    }

    public String getCmd() {
        return cmd;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the held FenroVan itself, so changes made through it affect this item.
     */
    public FenroVan getPgCate() {
        return pgCate;
    }

    public String getPt() {
        return pt;
    }

    public String getStyle() {
        return style;
    }

    public String getTabName() {
        return tabName;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

}
