/*
 * Holds a group list and a description. The accessors are named getGroup and getGroupDesc, while
 * the fields are groups and firstDesc, so any code that matches on names must use the right one.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

public class HomeZZQCVo {
    private List<HomeLanrotixVo> groups;
    private String firstDesc;

    public List<HomeLanrotixVo> getGroup() {
        return groups;
    }

    public String getGroupDesc() {
        return firstDesc;
    }

    public void setGroup(List<HomeLanrotixVo> group) {
        this.groups = group;
    }

    public void setGroupDesc(String groupDesc) {
        this.firstDesc = groupDesc;
    }
}
