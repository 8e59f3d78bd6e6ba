/*
 * Keeps a feed's banner list for an auto-scrolling container and sends a show event when a single
 * banner becomes visible. setFeed has to run first, because until then banners is null and
 * skipShowReport is true. In that state onWindowVisibilityChanged only forwards to enterScreen or
 * exitScreen and logs nothing.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;

import java.util.List;

@Deprecated
public class FeedLoopBannerView extends ZZAutoScrollContainer {
    /**
     * PatchProxy reads this at the top of every method, and when it reports isSupported the method
     * returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<HomeBannerEntity> banners;
    private AbsFeed feed;
    private boolean skipShowReport = true;
    private int pageType;
    private boolean windowVisible = false;

    public FeedLoopBannerView(Context context) {
        super(context);
    }

    public FeedLoopBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedLoopBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * feed must be non-null because its banner list is read here at once; the stored values are
     * only used on the next window visibility change.
     */
    public void setFeed(AbsFeed feed, boolean skipShowReport, int pageType) {
        if (PatchProxy.proxy(new Object[]{feed, new Byte(skipShowReport ? (byte) 1 : (byte) 0), new Integer(pageType)}, this, changeQuickRedirect, false, 29220, new Class[]{AbsFeed.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.feed = feed;
        this.banners = feed.getBanners();
        this.skipShowReport = skipShowReport;
        this.pageType = pageType;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 29221, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onWindowVisibilityChanged(visibility);
        // windowVisible is recorded before any logging, so isWindowVisible matches the latest call
        // even when the report is skipped.
        windowVisible = visibility == VISIBLE;
        if (visibility == VISIBLE) {
            if (!skipShowReport) {
                // The show event needs exactly one banner: a list of one yields sum "1" and curNum
                // "1", while an empty, null or longer list skips it. The event name follows
                // pageType, where 1 gives the nearby name and any other value the recommend name.
                if (ListUtils.getSize(banners) == 1) {
                    HomeBannerEntity homeBannerEntity = banners.get(0);
                    if (homeBannerEntity != null) {
                        HomeTrackUtils.trace("homeTab", pageType == 1 ? "nearByFeedMulBannerShowPV" : "recommendFeedMulBannerShowPV", "postId", homeBannerEntity.getPostId(),
                                "picUrl", homeBannerEntity.getImageUrl(), "jumpUrl", homeBannerEntity.getJumpUrl() == null ? "" : homeBannerEntity.getJumpUrl(),
                                "sum", "" + this.banners.size(), "curNum", "1", "resType", "feed流" + feed.getGoodsAboveCount());
                    }
                }
            }
            // enterScreen runs after any report; every non-visible value, including INVISIBLE,
            // goes to exitScreen.
            enterScreen();
        } else {
            exitScreen();
        }
    }

    /**
     * Returns the last state seen by onWindowVisibilityChanged, which is false until the first
     * call.
     */
    public boolean isWindowVisible() {
        return windowVisible;
    }
}
