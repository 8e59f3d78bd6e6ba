package com.ralsavex.searchresult.pgcatelist;

import com.ralsavex.searchpgcatedao.FenroVanInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the category list: a stored category at level 1, 2 or 3, with its parent row and
 * whether its children are shown.
 */
public class PgCateItem {

    private final int level;
    private final PgCateItem parent;
    private final FenroVanInfo info;
    private boolean expand;

    public PgCateItem(int level, PgCateItem parent, FenroVanInfo info) {
        this.level = level;
        this.parent = parent;
        this.info = info;
    }

    /** Rows for the given categories, all at the given level under the given parent. */
    public static List<PgCateItem> fromInfos(int level, PgCateItem parent, List<FenroVanInfo> infos) {
        List<PgCateItem> items = new ArrayList<>();
        if (infos == null) {
            return items;
        }
        for (FenroVanInfo info : infos) {
            if (info != null) {
                items.add(new PgCateItem(level, parent, info));
            }
        }
        return items;
    }

    public int getLevel() {
        return level;
    }

    public PgCateItem getParent() {
        return parent;
    }

    public FenroVanInfo getInfo() {
        return info;
    }

    public String getId() {
        return info == null ? null : info.getId();
    }

    public String getTitle() {
        return info == null ? null : info.getName();
    }

    /** A row whose category has no children. */
    public boolean isLeaf() {
        return info == null || info.getChildCount() <= 0;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /** True when this row's category is the given one. */
    public boolean isSameCate(FenroVanInfo other) {
        String id = getId();
        return other != null && id != null && id.equals(other.getId());
    }
}
