/*
 * Feed item that adds a category title, recommended-category data and an activity banner to the
 * fields inherited from FeedRecommend.
 */
package com.ralsavex.home.bean.feed;

import com.ralsavex.home.bean.DoveHomeRecommendCate;
import com.ralsavex.home.bean.HomeBannerEntity;

public class HakeHomeSecondCategoryFeed extends FeedRecommend {

    /**
     * Item type codes are numbered one, two and three past AbsFeed.TYPE_TIPS, so none of them
     * equals it.
     */
    public static final int TYPE_ALL_CATEGORY = AbsFeed.TYPE_TIPS + 1;
    public static final int TYPE_ACT_BANNER = AbsFeed.TYPE_TIPS + 2;
    public static final int TYPE_FEED_TITLE = AbsFeed.TYPE_TIPS + 3;

    public String cateTitle;

    //1.马赛克区数据
    public DoveHomeRecommendCate diamondArea;

    //2.活动banner数据
    public HomeBannerEntity actBanner;


}
