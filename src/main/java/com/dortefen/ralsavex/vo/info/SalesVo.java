package com.dortefen.ralsavex.vo.info;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The sales promotions of a goods detail: a heading and the promotion items, each with a tag, a
 * text and an optional jump URL.
 */
public class SalesVo implements Serializable {
    private String activeText;
    private ArrayList<SalesItemVo> salesItemVos;

    public String getActiveText() {
        return this.activeText;
    }

    public ArrayList<SalesItemVo> getSalesItemVos() {
        return this.salesItemVos;
    }

    public static class SalesItemVo implements Serializable {
        private String id;
        private String tag;
        private String content;
        private String jumpUrl;

        public String getId() {
            return this.id;
        }

        public String getTag() {
            return this.tag;
        }

        public String getContent() {
            return this.content;
        }

        public String getJumpUrl() {
            return this.jumpUrl;
        }
    }
}
