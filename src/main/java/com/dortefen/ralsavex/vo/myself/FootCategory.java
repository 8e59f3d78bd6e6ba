/*
 * Groups footprint items under one category name; the setters store the given list and name
 * references as they are, and the getters return those same objects.
 */
package com.dortefen.ralsavex.vo.myself;

import java.util.List;

/**
 * 足迹分类封装类
 */

public class FootCategory {
    private List<FootprintItem> footInfo;
    private String cateName;

    public List<FootprintItem> getFootInfo() {
        return footInfo;
    }

    public void setFootInfo(List<FootprintItem> footInfo) {
        this.footInfo = footInfo;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }
}
