/*
 * Carries the footprint list's state after an edit changes it: a category name, whether the all
 * tab is shown, whether the current tab is now empty, and a list of page items. Setters fill the
 * fields before posting and subscribers read them back, with no checks; unset fields stay null or
 * false.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.myself.MyFootPrintsPageItemVo;

import java.util.List;

/**
 * 足迹编辑改变事件
 */
public class MyFootPrintsDelInfoChangeEvent extends BaseEvent {
    private String cateName;
    private boolean currentIsAllTab;
    private boolean isCurrentTabEmpty;
    /**
     * The setter stores the caller's list by reference, so later changes to that list show through
     * the event.
     */
    private List<MyFootPrintsPageItemVo> footInfo;

    public String getCateName() {
        return cateName;
    }

    public List<MyFootPrintsPageItemVo> getFootInfo() {
        return footInfo;
    }

    public boolean isCurrentIsAllTab() {
        return currentIsAllTab;
    }

    public boolean isCurrentTabEmpty() {
        return isCurrentTabEmpty;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCurrentIsAllTab(boolean currentIsAllTab) {
        this.currentIsAllTab = currentIsAllTab;
    }

    public void setCurrentTabEmpty(boolean currentTabEmpty) {
        isCurrentTabEmpty = currentTabEmpty;
    }

    public void setFootInfo(List<MyFootPrintsPageItemVo> footInfo) {
        this.footInfo = footInfo;
    }
}
