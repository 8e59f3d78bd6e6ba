/*
 * Reacts to paging in the fragment's audience pager. Selecting a page calls the presenter's
 * setNotFirstIn, dismisses the user rest view and hides the content view. When scrolling settles
 * on a different item, item 0 loads the previous page and item 2 the next, each with exit and
 * gesture traces, while any other item replays the current video. Starting a drag dismisses the
 * like popup. currentPage records the item where the last settle ended.
 */
package com.ralsavex.module.live.liveroom;

import android.os.SystemClock;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.liveroom.view.helper.LiveAudienceBottomViewHelper;

import lib.framework.debug.log.api.util.LogUtil;
import app.core.live.module.room.panel.LivePanelController;

/**
 * 移动视频的ViewPager的OnPageChangeListener
 */
public class ProfitableLiveFragment$1 implements ViewPager.OnPageChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ProfitableLiveFragment fragment;

    public ProfitableLiveFragment$1(ProfitableLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 59141, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogUtil.debug("AudienceViewPager#onPageSelected    position = %s , getCurrentItem() = %s", Integer.valueOf(position), Integer.valueOf(fragment.audiencePager.getCurrentItem()));
        this.fragment.presenter.setNotFirstIn();
        this.fragment.dismissUserRestView();
        ProfitableLiveFragment fragment = this.fragment;
        // The content view is hidden unless one of two redirects, a static one or one on the
        // fragment, handles the call.
        if (!PatchProxy.proxy(new Object[]{fragment}, null, ProfitableLiveFragment.changeQuickRedirect, true, 59131, new Class[]{ProfitableLiveFragment.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], fragment, ProfitableLiveFragment.changeQuickRedirect, false, 59078, new Class[0], Void.TYPE).isSupported) {
                View view = fragment.contentView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 59142, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // State 0 is ViewPager.SCROLL_STATE_IDLE, meaning the swipe has settled.
        if (state == 0) {
            long nowMs = SystemClock.elapsedRealtime();
            int currentItem = this.fragment.audiencePager.getCurrentItem();
            // Settling back on the recorded page does nothing except refresh currentPage below.
            if (fragment.currentPage != currentItem) {
                // dt is the time since linkStartTime; for example, now 10000 ms and linkStartTime
                // 4000 give dt 6000. A linkStartTime of -1 or lower skips the roomExit trace.
                long dt = nowMs - fragment.linkStartTime;
                if (currentItem == 0) {
                    if (fragment.linkStartTime > -1) {
                        fragment.presenter.traceLog("roomExit", "timestamp", String.valueOf(nowMs), "dt", String.valueOf(dt));
                    }
                    // For the previous page the gesture is traced before the load, while for the
                    // next page it is traced after the load.
                    fragment.presenter.traceLog("roomGestureDown");
                    fragment.presenter.loadPreviousPage();
                } else if (currentItem == 2) {
                    if (fragment.linkStartTime > -1) {
                        fragment.presenter.traceLog("roomExit", "timestamp", String.valueOf(nowMs), "dt", String.valueOf(dt));
                    }
                    fragment.presenter.loadNextPage();
                    fragment.presenter.traceLog("roomGestureUp");
                } else {
                    // Any item other than 0 or 2 replays the current video instead of loading
                    // another page.
                    fragment.presenter.playCurrentVideo();
                }
            }
            fragment.currentPage = fragment.audiencePager.getCurrentItem();
            LogUtil.debug("AudienceViewPager#onPageScrollStateChanged    position = %s ", this.fragment.currentPage);
        } else if (state == 1) { // 正在翻页
            // State 1 is ViewPager.SCROLL_STATE_DRAGGING; a drag closes the bottom helper's like
            // popup if it is showing, unless the controller or helper redirect handles it.
            LivePanelController anchorPanelController = fragment.anchorPanelController;
            if (anchorPanelController != null && !PatchProxy.proxy(new Object[0], anchorPanelController, LivePanelController.changeQuickRedirect, false, 60048, new Class[0], Void.TYPE).isSupported) {
                LiveAudienceBottomViewHelper bottomViewHelper = anchorPanelController.bottomViewHelper;
                if (bottomViewHelper != null && !PatchProxy.proxy(new Object[0], bottomViewHelper, LiveAudienceBottomViewHelper.changeQuickRedirect, false, 60423, new Class[0], Void.TYPE).isSupported) {
                    PopupWindow popupWindow = bottomViewHelper.likePopup;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        bottomViewHelper.likePopup.dismiss();
                    }
                }
            }
        }
    }
}
