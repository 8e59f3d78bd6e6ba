/*
 * Shows the home page's promotion banners as one vertical container row inside the host fragment's
 * list. refreshArguments pulls the sale-banner list out of a HomeVo, notes whether a different
 * list arrived and decides visibility. getItemCount turns that visibility into one row or none.
 * onBindViewHolder rebuilds the container's children through bindData only after a change, so
 * onCreateViewHolder must already have created mContainerView.
 */
package com.dortefen.ralsavex.fragment.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.home.HomePromotionView;
import com.dortefen.ralsavex.vo.home.HomePromotionVo;
import com.dortefen.ralsavex.vo.home.HomeVo;

import java.util.List;

/**
 * 促销活动
 */
public class HomePromotionFragment extends ChildSingleFragment {
    private List<HomePromotionVo> mPromotionsData;
    /**
     * Set when a different list reference arrives and cleared by bindData, so repeated binds of
     * unchanged data do not rebuild the views.
     */
    private boolean mDataHasChanged = false;
    private boolean mVisible = false;
    private ZZLinearLayout mContainerView;
    /**
     * Taken from the optional second refresh parameter and handed to every HomePromotionView built
     * in bindData.
     */
    private boolean mIsCache = false;

    @Override
    public int getItemCount() {
        if (Wormhole.check(1741303119)) {
            Wormhole.hook("384e5b1707d9d06f68669c863b73c804");
        }
        return mVisible ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(View view) {
        if (Wormhole.check(1920750590)) {
            Wormhole.hook("80be13ad8bc1508d536958ca6028b917");
        }
        if (mDataHasChanged) {
            bindData();
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(-1348255337)) {
            Wormhole.hook("50503727ca6f5339cfa68c3198e7341d");
        }
        super.onCreateView();

        onInitFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(745698347)) {
            Wormhole.hook("979f1e8a1f9906a242f1e8de6157e0b4");
        }
        mContainerView = new ZZLinearLayout(parent.getContext());
        mContainerView.setOrientation(LinearLayout.VERTICAL);

        return mContainerView;
    }

    @Override
    public void refreshArguments(Object... params) {
        if (Wormhole.check(-404288400)) {
            Wormhole.hook("33d6922bc7f6965480d7d26ad46cacd6");
        }
        if (params != null && params.length > 0 && params[0] != null && params[0] instanceof HomeVo) {
            HomeVo vo = (HomeVo) params[0];
            List<HomePromotionVo> data = vo.getSalebanners();
            // Reference comparison: passing the same list object again is not a change, even if
            // its contents were edited, and null followed by null is not a change either.
            if (data != mPromotionsData) {
                mDataHasChanged = true;
                mPromotionsData = data;
                // A null or empty list hides the row through getItemCount.
                mVisible = mPromotionsData != null && !mPromotionsData.isEmpty();
            }
            // The second parameter is optional; when it is absent or not a Boolean, mIsCache keeps
            // its previous value.
            if (params.length > 1 && params[1] instanceof Boolean) {
                mIsCache = (boolean) params[1];
            }
        }
    }

    private void bindData() {
        if (Wormhole.check(1767855892)) {
            Wormhole.hook("0ff9373521776cba82fcf459fa3c5715");
        }
        mDataHasChanged = false;
        // Old children are removed first so a rebuild replaces the banners instead of appending
        // duplicates.
        mContainerView.removeAllViews();
        int size = mPromotionsData.size();
        for(int i = 0 ; i < size; i++) {
            HomePromotionVo data = mPromotionsData.get(i);
            // Falls back to the application context when the fragment has no activity.
            Context context = getActivity();
            if (context == null) {
                context = AppUtils.context;
            }
            HomePromotionView view = new HomePromotionView(context, 0);
            // Each view gets its index and the total, e.g. three banners are bound as (0, 3), (1,
            // 3) and (2, 3).
            view.bindData(data, i, size, mIsCache);
            mContainerView.addView(view);
        }
    }
}
