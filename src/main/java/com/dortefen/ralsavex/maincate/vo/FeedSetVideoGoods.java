/*
 * A feed set whose feed data is the infoList of FeedRecommend entries, which getFeedDatas returns
 * as stored.
 */
package com.dortefen.ralsavex.maincate.vo;

import com.ralsavex.home.bean.feed.AbsFeedSet;
import com.ralsavex.home.bean.feed.FeedRecommend;
import com.ralsavex.wormhole.Wormhole;

import java.util.List;

public class FeedSetVideoGoods extends AbsFeedSet {
    /**
     * Nothing in this class assigns it, so getFeedDatas may return null.
     */
    private List<FeedRecommend> infoList;

    /**
     * 商品列表
     */
    @Override
    public List<FeedRecommend> getFeedDatas() {
        if (Wormhole.isActive(-1191369672)) {
            Wormhole.trace("59c70c739bbb76b2649dd5c2ba15ccd1");
        }
        return infoList;
    }
}
