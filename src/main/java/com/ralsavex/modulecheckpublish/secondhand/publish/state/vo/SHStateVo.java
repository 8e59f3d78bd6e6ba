package com.ralsavex.modulecheckpublish.secondhand.publish.state.vo;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The goods-state page of the second-hand publish flow: its titles and the items to fill in.
 */
@Keep
public class SHStateVo {

    private String pageTitle;
    private String title;
    private String description;
    private List<SHStateItemVo> configInfoList;

    public String getPageTitle() {
        return pageTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<SHStateItemVo> getConfigInfoList() {
        return configInfoList;
    }

    public void setConfigInfoList(List<SHStateItemVo> configInfoList) {
        this.configInfoList = configInfoList;
    }
}
