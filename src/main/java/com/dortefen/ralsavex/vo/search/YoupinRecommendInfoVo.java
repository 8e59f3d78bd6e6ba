/*
 * Holds a recommendation headline with a title, link, picture, price in fen as a string and a
 * description. It also carries a list of YoupinRecommendInfoItemVo sub-items. Every field is read
 * only through its getter.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class YoupinRecommendInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * title : 标题
     * jumpUrl : 运营图跳转链接
     * picUrl : 推荐信息小图片位置
     * priceFen : 价格，单位：分
     * subInfoList : []
     */

    private String title;
    private String jumpUrl;
    private String picUrl;
    private String priceFen;
    private String desc;
    /**
     * Each element can split its own labels through getStructureParas. The list is null when never
     * set.
     */
    private List<YoupinRecommendInfoItemVo> subInfoList;

    public String getTitle() {
        return title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPriceFen() {
        return priceFen;
    }

    public String getDesc() {
        return desc;
    }

    public List<YoupinRecommendInfoItemVo> getSubInfoList() {
        return subInfoList;
    }

}
