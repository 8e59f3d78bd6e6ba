/*
 * Describes one recommendation card whose moduleId says whether it is a recommend-word card or a
 * hot ranking. The nested classes hold each card's entries. All fields are public and every class
 * is @Keep, so class and field names survive shrinking.
 */
package com.dortefen.ralsavex.vo.home;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * 推荐卡片数据
 */
@Keep
public class RecommendCardInfoResp {

    /**
     * 根据 moduleId 区分卡片类型，1:推荐词 2：排行榜
     */
    public static final String ID_RECOMMEND_CARD = "1";
    /**
     * Both module ids are strings so they can be compared with the string moduleId field directly.
     */
    public static final String ID_HOT_RANK = "2";

    /**
     * 用户点击卡片后返回的标识
     */
    public String clickedInfoId;

    /**
     * 点击的次数
     */
    public String clickCount;

    /**
     * 	推荐卡片的模块ID 1：推荐词： 2：排行榜
     */
    public String moduleId;

    public RecommendCard recommendCard;

    /**
     * Kept as an untyped Gson JSON tree, so callers must check its shape before reading values
     * from it.
     */
    public JsonElement filterItem;

    public RankDetailCard rankDetailCard;


    @Keep
    public static class RecommendCard {
        /**
         * 推荐卡片标题
         */
        public String title;
        public List<RecommendItem> recommendInfos;
    }


    @Keep
    public static class RecommendItem {
        /**
         * 推荐词
         */
        public String recommendKeyword;
        /**
         * 搜索关键字
         */
        public String title;
        /**
         * 跳转链接
         */
        public String jumpUrl;
        /**
         * 图片URL
         */
        public String pic;
    }


    @Keep
    public static class RankDetailCard {
        public String title;
        public String subTitle;
        public String jumpIcon;
        public String jumpUrl;
        public String background;
        /**
         * Entries of the ranking list. The field is null when no list was assigned.
         */
        public List<HotRankItemInfo> rankItemList;
    }


    @Keep
    public static class HotRankItemInfo {
        /**
         * 排行icon
         */
        public String indexIcon;
        /**
         * 车型图片
         */
        public String modelPic;
        /**
         * 车型标题
         */
        public String modelTitle;
        /**
         * 车型描述
         */
        public String modelDesc;
    }

}
