/*
 * Pairs a title with a list of HomeLanrotixGoodsVo entries. The setter stores the list reference
 * as given, and the getter returns it unchanged, possibly null.
 */
package com.ralsavex.home.bean;

import com.dortefen.ralsavex.vo.home.HomeLanrotixGoodsVo;

import java.util.List;

public class HomeLanrotixGoodsSet {

    private String title;

    private List<HomeLanrotixGoodsVo> groupInfos;

    public List<HomeLanrotixGoodsVo> getGroupInfos() {
        return groupInfos;
    }

    public String getTitle() {
        return title;
    }

    public void setGroupInfos(List<HomeLanrotixGoodsVo> groupInfos) {
        this.groupInfos = groupInfos;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
