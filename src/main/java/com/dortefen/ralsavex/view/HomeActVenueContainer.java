/*
 * Lays out activity venues in a vertical list, with one HomeActVenueItem per ActVenueVo and a
 * divider after each item. bindData calls release first, which stops the countdowns of the
 * previous items. It then rebuilds every child. The top-banner exposure of each venue is logged
 * through ActionLogUtils only once per container, on the first bind whose updateFlag is false.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.home.ActVenueVo;
import com.dortefen.ralsavex.vo.home.HomeBannerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 精彩活动会场容器
 */
public class HomeActVenueContainer extends ZZLinearLayout {

    private List<ActVenueVo> mActVenueData; // 活动会场数据
    /**
     * The callback is handed to each item when that item is created. Setting it after bindData
     * does not reach items that already exist.
     */
    private HomeActVenueItem.ActVenueCallback mActVenueCallback;
    private List<HomeActVenueItem> mActVenueItemList;
    /**
     * Once set to true this flag is never reset, and release leaves it alone.
     */
    private boolean mUploadedBannerShowEvent = false; //主页Banner曝光是否上传
    /**
     * The divider height is computed on first use as 10 times the display density. For example, a
     * density of 3.0 gives 30 px.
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
     * 设置会场回调
     *
     * @param callback callback
     */
    public void setActVenueCallback(HomeActVenueItem.ActVenueCallback callback) {
        this.mActVenueCallback = callback;
    }


    /**
     * With a null or empty list, the countdowns are still stopped by release. The container is
     * then hidden but its old children are not removed.
     */
    public void bindData(List<ActVenueVo> actVenueVoList, boolean updateFlag) {
        // 释放上一次数据
        release();

        if (actVenueVoList == null || actVenueVoList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        if (mDividerHeight == 0) {
            mDividerHeight = (int)(10 * SystemUtil.getDisplayMetrics2().density);
        }

        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        removeAllViews();
        mActVenueData = actVenueVoList;
        for (ActVenueVo data : mActVenueData) {
            addActVenueItem(data);
            // A divider also follows the last item.
            addDivider();
        }

        // 上传曝光统计
        if (!mUploadedBannerShowEvent && !updateFlag) {
            mUploadedBannerShowEvent = true;
            legoTrace();
        }
    }

    private void addActVenueItem(ActVenueVo data) {
        HomeActVenueItem item = new HomeActVenueItem(getContext());
        item.setActVenueCallback(mActVenueCallback);
        item.bindData(data);
        addView(item);
        if (mActVenueItemList == null) {
            mActVenueItemList = new ArrayList<>();
        }
        // Items are recorded here so that release can stop their countdowns.
        mActVenueItemList.add(item);
    }

    private void addDivider() {
        View view = new View(getContext());
        view.setBackgroundColor(getResources().getColor(R.color.dz));
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mDividerHeight));
        addView(view);
    }

    /**
     * legoTrace主页会场顶部banner展现
     */
    private void legoTrace() {
        if (mActVenueData != null && !mActVenueData.isEmpty()) {
            for (ActVenueVo data : mActVenueData) {
                // Each venue's top banner is passed to trace, which skips entries that have
                // nothing to report.
                trace(data.getTopBanner());
            }
        }
    }

    private void trace(HomeBannerEntity entity) {
        if (entity == null) {
            return;
        }
        // Banners with no entity or a postId rejected by StringUtil.isNullOrEmpty are not traced.
        if (StringUtil.isNullOrEmpty(entity.getPostId())) {
            return;
        }
        ActionLogUtils.trace("homePage", "actExpoBanneShow", "v0", entity.getPostId());
    }

    /**
     * Countdowns are stopped, but the items stay attached as views. After the list is dropped, a
     * second call does nothing.
     */
    public void release() {
        if (mActVenueItemList != null) {
            for (HomeActVenueItem item : mActVenueItemList) {
                item.stopCountDown();
            }
            mActVenueItemList = null;
        }
    }
}
