/*
 * Shows a paged guide dialog built from the CheatWarnVo.Guide passed as the dialog's data, one
 * page per guide item with its caption and image. initView finds the pager, dot indicator, action
 * button and close icon, and initData relies on those views to build the pages, install the
 * adapter and add a page-change listener. That listener is the only writer of mCurrentPosition,
 * and it keeps the button label, button colour and indicator in step with the page. The action
 * button moves forward one page at a time; on the last page it sends callback code 0, closes the
 * dialog and tracks the click.
 */
package com.ralsavex.module.im.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralsavex.module.im.view.NoScrollViewPager;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.uilib.common.ZZCirclesView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.dialog.builder.BaseDialog;
import app.util.core.UtilExport;
import app.activity.tracker.ChatColors;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.ViewIds;
import app.tracking.zpm.ZpmTracker;
import java.util.ArrayList;
import java.util.List;

/**
 * 关注微信公众号
 *
 */
public class IMDialogFollowWechatBravo extends BaseDialog {


    private ZZTextView mTvButton;
    private ZZCirclesView mViewPagerIndicator;
    private NoScrollViewPager mViewPager;
    /**
     * Index of the visible page, read by the action button to choose between going to the next
     * page and finishing.
     */
    private int mCurrentPosition = 0;

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_follow_wechat_bravo;
    }

    @Override
    public void initView(BaseDialog bpmDialogBasic, @NonNull View view) {
        mViewPager = view.findViewById(ViewIds.view_pager);
        mViewPagerIndicator = view.findViewById(ViewIds.indicator_face);
        mTvButton = view.findViewById(ViewIds.tv_button);
        view.findViewById(ViewIds.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the icon logs an event but sends no callBack, so the caller gets
                // a result only from the last-page button.
                NetworkLogUtil.logEventWithState("PAGEMESSAGE", "guidePopupCloseBtnClick");
                closeDialog();
            }
        });
        mViewPager.setScrolled(true);
    }

    @Override
    public void initData() {
        // With no params or data this returns before the show tracking at the end, so no
        // popup-show event is recorded.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        // The cast throws ClassCastException if the dialog was opened with data of another type.
        CheatWarnVo.Guide mGuide = (CheatWarnVo.Guide) getParams().data;
        if (mGuide != null && mGuide.items != null) {
            ArrayList<View> views = new ArrayList<>();
            for (CheatWarnVo.Guide.Item item : mGuide.items) {
                // Passing the pager as parent with attachToRoot false builds the page without
                // adding it; the adapter attaches it in instantiateItem. The layout params are
                // then replaced with full width and content height.
                View inflate = LayoutInflater.from(getContext()).inflate(LayoutRes2.dialog_follow_wechat_bravo_include, mViewPager, false);
                inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                views.add(inflate);
                ((ZZTextView) inflate.findViewById(ViewIds.tv_title)).setText(item.desc);
                UIImageUtils.loadImageNoAutoPlay((ZZSimpleDraweeView) inflate.findViewById(ViewIds.sdv_image), item.imageUrl);
            }
            MViewPagerAdapter adapter = new MViewPagerAdapter();
            adapter.views = views;
            mViewPager.setAdapter(adapter);
            // Captured by both listeners to find the last page; with 3 items the last index is 2,
            // so only page 2 shows "调起微信".
            int maxSize = views.size();
            // Clearing first means that calling initData again does not stack a second listener
            // that updates the same button.
            mViewPager.clearOnPageChangeListeners();
            ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mCurrentPosition = position;
                    // The last page turns the button into the open-WeChat action in link colour;
                    // every other page shows "下一步" in the primary text colour.
                    if (mCurrentPosition == maxSize - 1) {
                        mTvButton.setText("调起微信");
                        mTvButton.setTextColor(UtilExport.app().getColorById(ChatColors.colorTextLink));
                    } else {
                        mTvButton.setText("下一步");
                        mTvButton.setTextColor(UtilExport.app().getColorById(ChatColors.colorTextFirst));
                    }
                    mViewPagerIndicator.setChosePosition(mCurrentPosition);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            mViewPager.addOnPageChangeListener(mPageChangeListener);
            mViewPagerIndicator.setCircleStyle(
                    UtilExport.app().getColorById(ChatColors.colorMain),
                    UtilExport.app().getColorById(ChatColors.colorViewLineSeparator),
                    0,
                    UtilExport.math().dp2px(6.0F)
            );
            mViewPagerIndicator.enableOneCircle(false);
            // The indicator gets one dot per page and starts on the first one, matching the
            // pager's initial item.
            mViewPagerIndicator.setNumbers(maxSize);
            mViewPagerIndicator.setChosePosition(0);

            mTvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whether the click finishes or advances depends only on mCurrentPosition,
                    // which the page-change listener keeps current.
                    if (mCurrentPosition == maxSize - 1) {
                        NetworkLogUtil.logEventWithState("PAGEMESSAGE", "guidePopupJumpWxClick");
                        callBack(0);
                        closeDialog();
                        ZpmTracker.INSTANCE.trackPopupClickBasic(getContext(), "引导公众号", "3", 1, "打开微信");
                    } else {
                        // The logged index is mCurrentPosition + 1, so leaving the first page logs
                        // "1". The animated move fires onPageSelected, which updates
                        // mCurrentPosition and the label.
                        NetworkLogUtil.logEventWithState("PAGEMESSAGE", "guidePopupNextstepClick", "index", String.valueOf(mCurrentPosition + 1));
                        mViewPager.setCurrentItem(mCurrentPosition + 1, true);
                    }
                }
            });
            // ViewPager does not call onPageSelected for the page shown first, so it is called by
            // hand to set the label for page 0. A single-item guide therefore shows "调起微信" at
            // once.
            mPageChangeListener.onPageSelected(0);
        }
        // Runs even when the guide or its items are null, as long as params and data were present.
        ZpmTracker.INSTANCE.trackPopupShowBasic(getContext(), "引导公众号", "3");
    }

    /**
     * Serves the pre-inflated page views; pages are only attached and detached, never rebuilt.
     */
    public class MViewPagerAdapter extends PagerAdapter {

        public List<View> views;

        private MViewPagerAdapter() {
        }

        /**
         * 删除View
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Looks the view up by position instead of using the passed object. Both are the same
            // view because instantiateItem returns the view itself.
            View view = UtilExport.collection().getItem(views, position);
            if (view != null) {
                container.removeView(view);
            }
        }

        @Override
        public int getCount() {
            return UtilExport.collection().getSize(views);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = UtilExport.collection().getItem(views, position);
            if (view != null) {
                container.addView(view);
                return view;
            }

            // When no view is found for the position, an unattached placeholder is returned so the
            // pager still gets an item key.
            return new View(container.getContext());
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because each page's key object is its own view.
            return arg0 == arg1;
        }
    }


}
