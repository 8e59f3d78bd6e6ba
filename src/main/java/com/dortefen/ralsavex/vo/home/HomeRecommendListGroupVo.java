package com.dortefen.ralsavex.vo.home;

import java.util.List;

/**
 * The suggested groups row of the home recommend list: a title and the groups shown as pages.
 */
public class HomeRecommendListGroupVo {

    private String title;
    private List<HomeLanrotixVo> groups;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HomeLanrotixVo> getGroups() {
        return groups;
    }

    public void setGroups(List<HomeLanrotixVo> groups) {
        this.groups = groups;
    }

}
