package com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo;

import android.support.annotation.Keep;

/**
 * One row of the publish search results: its type (1 marks a goods row) and the goods (spu) it
 * shows.
 */
@Keep
public class FlowItemVo {

    private int type;
    private Goods goods;

    /** The spu a result row shows. */
    @Keep
    public static class Goods {

        private String spuId;
        private String spuName;
        private String spuNo;
        private String image;
        private String metric;

        public String getSpuId() {
            return spuId;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getSpuNo() {
            return spuNo;
        }

        public String getImage() {
            return image;
        }

        public String getMetric() {
            return metric;
        }
    }

    public int getType() {
        return type;
    }

    public Goods getGoods() {
        return goods;
    }
}
