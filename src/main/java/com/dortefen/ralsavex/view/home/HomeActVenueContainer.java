/*
 * Builds a vertical list of HomeActVenueItem views, one per ActVenueVo, each followed by a
 * divider. bindData is the entry point: it stops the previous items' countdowns through release,
 * rebuilds the children, and on the first bind that is not a restore reports a show trace for each
 * banner. The callback from setActVenueCallback is handed to items when they are created, so it
 * must be set before bindData to reach them.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.home.ActVenueVo;
import com.dortefen.ralsavex.vo.home.HomeBannerEntity;
import com.ralsavex.uilib.common.ZZLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeActVenueContainer extends ZZLinearLayout {
    private List<HomeActVenueItem> mActVenueItemList;
    private HomeActVenueItem.ActVenueCallback mActVenueCallback;
    private List<ActVenueVo> mActVenueData;
    /**
     * Set once and never reset, so the banner show trace fires at most once per container
     * instance.
     */
    private boolean mUploadedBannerShowEvent = false;
    /**
     * Divider height in pixels, computed on the first non-empty bind as 10 times the display
     * density: density 2.0 gives 20.
     */
    private int mDividerHeight;

    public HomeActVenueContainer(Context context) {
        this(context, null);
    }

    public HomeActVenueContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Each item receives the current callback at creation and is recorded so release can stop its
     * countdown later.
     */
    private void addActVenueItem(ActVenueVo actVenueInfo) {
        if (WormholeHelper.isHooked(-604492625)) {
            WormholeHelper.dispatch("2a38d91f392b0e7319e852804495c59e");
        }
        HomeActVenueItem homeActVenueItem = new HomeActVenueItem(getContext());
        homeActVenueItem.setActVenueCallback(mActVenueCallback);
        homeActVenueItem.bindData(actVenueInfo);
        addView(homeActVenueItem);

        if (mActVenueItemList == null) {
            mActVenueItemList = new ArrayList<>();
        }
        mActVenueItemList.add(homeActVenueItem);
    }

    private void addDivider() {
        if (WormholeHelper.isHooked(-1585868397)) {
            WormholeHelper.dispatch("993de68d57a9bed31f09b231b4b390b5");
        }
        View view = new View(getContext());
        view.setBackgroundColor(getResources().getColor(R.color.fk));
        // Full width and mDividerHeight tall; a divider follows every item, including the last.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDividerHeight));
        addView(view);
    }

    private void legoTrace() {
        if (WormholeHelper.isHooked(1792916679)) {
            WormholeHelper.dispatch("70cf521d9798a7a1b2ac1ca15b64dbfa");
        }
        // Traces nothing when no data has been bound yet.
        if (mActVenueData == null || mActVenueData.isEmpty()) {
            return;
        }
        for (ActVenueVo info : mActVenueData) {
            trace(info.getTopBanner());
        }
    }

    private void trace(HomeBannerEntity topBanner) {
        if (WormholeHelper.isHooked(-479221526)) {
            WormholeHelper.dispatch("1960ce0c6c53b1a064aaeb36a429497d");
        }
        if (topBanner == null) {
            return;
        }
        // Banners with no post id are skipped, so venues without one send no event.
        if (StringUtils.isNullOrEmpty(topBanner.getPostId())) {
            return;
        }
        // Sends one event per banner, carrying the banner's post id.
        TraceUtils.trace("homePage", "actExpoBanneShow", "v0", topBanner.getPostId());
    }

    public void bindData(List<ActVenueVo> actVenueData, boolean fromOnSaveInstanceState) {
        if (WormholeHelper.isHooked(2037627906)) {
            WormholeHelper.dispatch("3c8386caecdeaf5bb8592c53fbd070ee");
        }
        // Runs before the emptiness check, so old countdowns stop even when the new data is empty.
        release();
        if (actVenueData != null && !actVenueData.isEmpty()) {
            if (mDividerHeight == 0) {
                mDividerHeight = (int) (10 * SystemUtil.getDisplayMetrics().density);
            }
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
            // Clears old items and dividers before rebuilding; with empty data this step is
            // skipped, so old views stay attached but the container is hidden.
            removeAllViews();
            mActVenueData = actVenueData;
            for (ActVenueVo actVenueInfo : mActVenueData) {
                addActVenueItem(actVenueInfo);
                addDivider();
            }
            // A restore bind skips the trace without setting the flag, so a later normal bind
            // still reports it.
            if (!mUploadedBannerShowEvent && !fromOnSaveInstanceState) {
                mUploadedBannerShowEvent = true;
                legoTrace();
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Stops the countdown of every recorded item and forgets them; the views stay attached, and a
     * second call does nothing.
     */
    public void release() {
        if (WormholeHelper.isHooked(-1044943014)) {
            WormholeHelper.dispatch("881411360eced9507e865d2e27eaa37c");
        }
        if (mActVenueItemList != null) {
            for (HomeActVenueItem item : mActVenueItemList) {
                item.stopCountDown();
            }
            mActVenueItemList = null;
        }
    }

    public void setActVenueCallback(HomeActVenueItem.ActVenueCallback actVenueCallback) {
        if (WormholeHelper.isHooked(388166168)) {
            WormholeHelper.dispatch("166c02d2b38803276486fce6cd41263d");
        }
        // Affects only items created after this call; existing items keep the callback they were
        // given.
        mActVenueCallback = actVenueCallback;
    }
}
