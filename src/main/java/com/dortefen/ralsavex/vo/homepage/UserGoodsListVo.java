/*
 * Gathers pages of GoodsInfoVo items into one list, and carries category info plus two description
 * strings.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

public class UserGoodsListVo {

    private List<GoodsInfoVo> userGoods;

    public List<GoodsInfoVo> getUserGoods() {
        return userGoods;
    }

    public void setUserGoods(List<GoodsInfoVo> userGoods) {
        this.userGoods = userGoods;
    }

    /**
     * Empty input does nothing. When no list is held yet, the given list object itself is kept, so
     * later calls append into the caller's own list. Otherwise addAll requires the held list,
     * including one passed to setUserGoods, to be mutable.
     */
    public void addUserGoods(List<GoodsInfoVo> userGoods) {
        if (ListUtils.isEmpty(userGoods)) {
            return;
        }
        if (this.userGoods == null) {
            this.userGoods = userGoods;
            return;
        }
        this.userGoods.addAll(userGoods);
    }

    /**
     * 分类信息
     */
    private List<Object> cateInfo;
    /**
     * 在售总数描述
     */
    private String totalPubInfoDesc;
    /**
     * 顶部分类信息描述
     */
    private String topCateInfoDesc;

    /**
     * cateInfo is typed List<Object>, so element types are not checked here.
     */
    public List<Object> getCateInfo() {
        return cateInfo;
    }

    public void setCateInfo(List<Object> cateInfo) {
        this.cateInfo = cateInfo;
    }

    public String getTotalPubInfoDesc() {
        return totalPubInfoDesc;
    }

    public void setTotalPubInfoDesc(String totalPubInfoDesc) {
        this.totalPubInfoDesc = totalPubInfoDesc;
    }

    public String getTopCateInfoDesc() {
        return topCateInfoDesc;
    }

    public void setTopCateInfoDesc(String topCateInfoDesc) {
        this.topCateInfoDesc = topCateInfoDesc;
    }
}
