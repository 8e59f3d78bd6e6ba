/*
 * Holds the list of group-selection entries from a page response. The fragment reads the list
 * through getGroupBestList, which returns the stored reference and may return null.
 */
package com.dortefen.ralsavex.maincate.vo;

import com.ralsavex.wormhole.Wormhole;

import java.util.List;

/**
 * 圈子精选vo
 */
public class MainCategoryLanrotixSelectedVo {


    /**
     * 精选分类数据列表
     */
    private List<MainCategoryLanrotixSelectedItemVo> groupBestList;

    public List<MainCategoryLanrotixSelectedItemVo> getGroupBestList() {
        if (Wormhole.isActive(-731014973)) {
            Wormhole.trace("3bd48c1e9032647690d36de4662fb1f2");
        }
        return groupBestList;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through the getter.
     */
    public void setGroupBestList(List<MainCategoryLanrotixSelectedItemVo> groupBestList) {
        if (Wormhole.isActive(-1273016573)) {
            Wormhole.trace("41204035bee6ab6a58d8267b6bdc7a6e", groupBestList);
        }
        this.groupBestList = groupBestList;
    }

}
