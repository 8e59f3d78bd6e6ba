package com.ralsavex.searchpgcatedao;

/**
 * One node of the search category tree, a row of table SEARCH_PG_CATE_INFO (FenroVanInfoDao):
 * its id and its parent's id, the category's json (the search parameters FenroVan reads), the id of
 * its value, its name, its command and how many children it has.
 */
public class FenroVanInfo {

    public String id;
    public String parentId;
    public String pgCateJson;
    public String valueId;
    public String name;
    public String cmd;
    public int childCount;

    public FenroVanInfo() {
    }

    public FenroVanInfo(String id, String parentId, String pgCateJson, String valueId, String name,
                        String cmd, int childCount) {
        this.id = id;
        this.parentId = parentId;
        this.pgCateJson = pgCateJson;
        this.valueId = valueId;
        this.name = name;
        this.cmd = cmd;
        this.childCount = childCount;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    /** The category's json, as stored. */
    public String getPgCateInfo() {
        return pgCateJson;
    }

    /** The search parameters of this category: its json. */
    public String getCateParams() {
        return pgCateJson;
    }

    public String getValueId() {
        return valueId;
    }

    public String getName() {
        return name;
    }

    public String getCmd() {
        return cmd;
    }

    public int getChildCount() {
        return childCount;
    }
}
