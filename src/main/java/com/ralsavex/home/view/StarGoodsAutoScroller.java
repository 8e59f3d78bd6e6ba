/*
 * Cycles one star user at a time through every bound vertical view, advancing on a timer driven by
 * Handler messages with code 0. startAutoScroll shows the first user on all views and schedules
 * the first tick. Each tick moves to the next user, flips each view, and schedules another tick
 * only while a bound view is visible and there are at least two users. setStarUsers and bindViews
 * should come before startAutoScroll, because it reads both. Clicks go to the listener if one is
 * set, otherwise they route by the current user's jumpUrl.
 */
package com.ralsavex.home.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.ralsavex.home.bean.DoveHomeCommunityStarUser;
import com.ralsavex.home.util.HomeStatUtils;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 明星好物模块垂直滚动器
 * 控制垂直滚动规则
 */

public class StarGoodsAutoScroller {

    /**
     * 三秒滚动一次
     */
    private int scrollIntervalMs = 3000;
    /**
     * Message code 0 is the only scroll tick, and each handled tick posts at most one follow-up.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (starUserInfoList == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // With a single user the index stays put, and the check below then stops the
                    // loop.
                    if (starUserInfoList.size() > 1) {
                        currentIndex++;
                        advance();
                    }
                    if (canScroll() && starUserInfoList.size() > 1) {
                        handler.sendEmptyMessageDelayed(0, scrollIntervalMs);
                    } else {
                        stopAutoScroll();
                    }

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * -1 means nothing is shown yet, so getCurrentUser returns null until startAutoScroll sets it
     * to 0.
     */
    private int currentIndex = -1;
    List<DoveHomeCommunityStarUser> starUserInfoList = new ArrayList<>();
    private List<StarGoodsVerticalView> views = new ArrayList<>();
    OnStarClickListener clickListener;

    public void startAutoScroll() {
        boolean canScroll = canScroll();
        // Cancelling any pending tick first keeps a restart from running two tick chains at once.
        stopAutoScroll();

        if (canScroll) {
            currentIndex = 0;
            if (views.size() > 0) {
                DoveHomeCommunityStarUser data = getCurrentUser();
                for (StarGoodsVerticalView view : views) {
                    view.bindAllViews(data, currentIndex);
                }
            }
            if (starUserInfoList.size() > 1) {
                handler.sendEmptyMessageDelayed(0, scrollIntervalMs);
            }
        }
    }

    public void resumeAutoScroll() {
        // Without this check a second tick chain would be queued and scrolling would run twice as
        // often.
        if (!handler.hasMessages(0)) {
            if (canScroll() && starUserInfoList.size() > 1) {
                handler.sendEmptyMessageDelayed(0, scrollIntervalMs);
            }
        }
    }

    private void advance() {
        if (views.size() > 0) {
            DoveHomeCommunityStarUser data = getCurrentUser();
            for (StarGoodsVerticalView view : views) {
                // The hidden child is filled with the new user before showNext reveals it.
                view.bindNextView(data, currentIndex);
                view.showNext();
            }
        }
    }

    public void stopAutoScroll() {
        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }
    }

    public void bindViews(StarGoodsVerticalView... views) {
        if (views != null) {
            this.views.clear();
            for (StarGoodsVerticalView view : views) {
                this.views.add(view);
                // Each view gets a reference back to this scroller.
                view.setViewSwitcher(this);
            }
        }
    }

    public boolean hasStarUsers() {
        return starUserInfoList != null && !starUserInfoList.isEmpty();
    }

    /**
     * True if any bound, non-null view is VISIBLE, so one hidden view does not stop scrolling for
     * the others.
     */
    private boolean canScroll() {
        boolean canScroll = false;
        if (views.size() > 0) {
            for (StarGoodsVerticalView view : views) {
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    canScroll = true;
                    break;
                }
            }
        }
        return canScroll;
    }

    public void setStarUsers(List<DoveHomeCommunityStarUser> users) {
        // A null argument is ignored and the old list is kept. A new list resets the index, so
        // nothing is current until the next start.
        if (users != null) {
            starUserInfoList.clear();
            starUserInfoList.addAll(users);
            currentIndex = -1;
        }
    }

    public DoveHomeCommunityStarUser getCurrentUser() {
        if (starUserInfoList != null && !starUserInfoList.isEmpty() && currentIndex != -1) {
            // The index keeps growing and wraps here: with 5 users, currentIndex 7 gives item 2.
            return ServiceRegistry.getCollectionUtils().getItem(starUserInfoList, currentIndex % starUserInfoList.size());
        }
        return null;
    }

    /**
     * 点击时回调监听，未设置监听则按jumpUrl跳转
     */
    public void onStarClick(View view) {
        // This is null before startAutoScroll or after setStarUsers, and the listener then
        // receives null.
        DoveHomeCommunityStarUser data = getCurrentUser();
        HomeStatUtils.reportHomeEventWithAbtest(
                "homeTab",
                "homeDDiscussClick",
                "type",
                "star");

        if (clickListener != null) {
            clickListener.onStarClicked(data);
        } else {
            String jumpUrl = data == null ? null : data.jumpUrl;
            if (!TextUtils.isEmpty(jumpUrl)) {
                RouterBuilder.parse(jumpUrl)
                        .navigate(view.getContext());
            }
        }
    }

    /**
     * 重置数据及轮询状态
     */
    public void reset() {
        stopAutoScroll();
        if (starUserInfoList != null) {
            starUserInfoList.clear();
        }
        if (views != null) {
            views.clear();
        }
        if (handler != null) {
            // This also clears any other messages or posted callbacks, not just scroll ticks.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public interface OnStarClickListener {
        void onStarClicked(DoveHomeCommunityStarUser data);
    }
}
