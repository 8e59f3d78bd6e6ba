/*
 * Holds one banner's picture and jump URL together with the list of SelfSupportGoodsVo items shown
 * with it; the getters return the stored values as they are, and nothing here sets them.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class SelfSupportBannerVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 图片链接
     */
    @Keep
    private String picUrl;
    /**
     * banner图对应跳转链接
     */
    @Keep
    private String jumpUrl;
    /**
     * 自营热门推荐模块商品信息列表
     */
    @Keep
    private List<SelfSupportGoodsVo> infoList;

    public List<SelfSupportGoodsVo> getInfoList() {
        return infoList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
