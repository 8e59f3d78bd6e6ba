/*
 * Describes a hot category by its picture and its average price as a string. It also holds a
 * button given by text, jump link and category id.
 */
package com.dortefen.ralsavex.vo.querytrade;

public class QueryTradeHotGoodsVo {

    public static class CategoryInfoVo {
        public String text;

        public String jumpUrl;

        public String cateId;
    }

    public String catePic;

    public String averagePrice;

    public QueryTradeHotGoodsVo.CategoryInfoVo btn;

}
