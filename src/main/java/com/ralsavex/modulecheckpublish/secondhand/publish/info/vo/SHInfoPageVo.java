/*
 * Holds the data for the second-hand info page on top of the inherited SPU model page: a free user
 * text, a page title and a nested window config. It also derives a cover image from the first
 * entry of the inherited model list. Only userContent has a setter; the other fields are read-only
 * here.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.info.vo;

import android.support.annotation.Keep;

import com.ralsavex.checkidentify.pictureappraise.vo.SpuModelListVo;
import com.ralsavex.checkidentify.pictureappraise.vo.SpuModelPageVo;
import com.ralsavex.util.impl.ServiceRegistry;

@Keep
public class SHInfoPageVo extends SpuModelPageVo {

    private String userContent;
    private String pageTitle;

    private SHInfoWindowConfigVo windowConfig;

    public String getUserContent() {
        return userContent;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    public SHInfoWindowConfigVo getWindowConfig() {
        return windowConfig;
    }

    /**
     * 获取 spuModel 图列表中的第一张图
     */
    public String getCoverImage() {
        SpuModelListVo spuModelListVo = ServiceRegistry.getCollectionUtils().getItem(getSpuModelList(), 0);
        // Returns null when getItem finds no entry at index 0, so callers must handle a missing
        // cover.
        return spuModelListVo == null ? null : spuModelListVo.getRemoteUrlName();
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
