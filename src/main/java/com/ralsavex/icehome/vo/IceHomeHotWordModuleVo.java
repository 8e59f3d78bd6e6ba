/*
 * Holds a hot-word module: a title and a list of entries, each with a link, a word and a para
 * value, all read through getters.
 */
package com.ralsavex.icehome.vo;

import java.util.List;

/**
 * 热点模块推荐区
 */
public class IceHomeHotWordModuleVo {
    /**
     * 模块标题
     */
    private String title;
    /**
     * 单个热点推荐词条数据
     */
    private List<HotWordItemVo> hotWord;

    public String getTitle() {
        return title;
    }

    public List<HotWordItemVo> getHotWord() {
        return hotWord;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing IceHomeHotWordModuleVo
     * and creating one needs an outer instance.
     */
    public class HotWordItemVo {
        /**
         * 热点词条跳转地址
         */
        private String url;
        /**
         * 热点词条文案
         */
        private String word;
        /**
         * 图标
         */
        private String para;

        public String getUrl() {
            return url;
        }

        public String getWord() {
            return word;
        }

        public String getPara() {
            return para;
        }
    }
}
