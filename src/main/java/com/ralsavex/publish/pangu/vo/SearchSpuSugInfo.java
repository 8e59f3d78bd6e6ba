package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Description : spu sug info 分行推荐词
 */
@Keep
public class SearchSpuSugInfo {

    /**
     * 行标题
     */
    public String name;

    /**
     * 行聚合页
     */
    public String jumpUrl;

    /**
     * 不同列表
     */
    public List<ItemInfo> itemList;

    /**
     * A static nested class, so items can be created without an outer SearchSpuSugInfo.
     */
    @Keep
    public static class ItemInfo {
        /**
         * spu名称
         */
        public String name;

        /**
         * spu列表跳转url
         */
        public String jumpUrl;
    }
}
