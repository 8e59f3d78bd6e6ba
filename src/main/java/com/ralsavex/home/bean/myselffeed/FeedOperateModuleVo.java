/*
 * Read-only data for an operate-slot card: title, image, jump link, a post id, and the page, index
 * and metric values. FeedItemVo reads them for type "3", including the post id in getPostId.
 */
package com.ralsavex.home.bean.myselffeed;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 运营位数据
 *
 */
public class FeedOperateModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String imgUrl;
    private String jumpUrl;
    /**
     * FeedItemVo.getPostId returns this value for operate entries.
     */
    private String postId;
    private String goodsPage;
    private String goodsIndex;
    private String metric;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPostId() {
        return postId;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getMetric() {
        return metric;
    }
}
