package com.dortefen.ralsavex.vo.cate;

/**
 * One row of the category self-guide list. viewType tells the row kind; the other fields are
 * filled from the server as text (favourite state and count included) and are null when absent.
 */
public class CateItem {
    public static final int TYPE_RECOMMEND = 0;
    public static final int TYPE_MORE = 1;
    public static final int TYPE_GOODS_GUIDES = 2;
    public static final int TYPE_TITLE_GDTJ = 3;
    public static final int TYPE_GOODS_LIST = 4;

    public int viewType;
    public String title;
    public String metric;
    public String moduleType;
    public String infoId;
    public String isFav;
    public String favNum;
    public String goodsPage;
    public String goodsIndex;
}
