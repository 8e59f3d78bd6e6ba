/*
 * Models the hot word module: a title plus a list of entries, each with a link, the shown word and
 * a parameter that tells search entries apart.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 热词模块
 */
public class JetHomeHotWordModuleVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 标题
     */
    private String title;

    /**
     * 热点词信息
     */
    private List<HotWordItemVo> hotWord;

    public String getTitle() {
        return title;
    }

    public List<HotWordItemVo> getHotWord() {
        return hotWord;
    }


    /**
     * A non-static inner class, so each entry is bound to an enclosing JetHomeHotWordModuleVo and
     * creating one directly needs an outer instance.
     */
    public class HotWordItemVo {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String url;
        /**
         * 词条
         */
        private String word;
        /**
         * 热词对应词条参数，用于区分搜索词条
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
