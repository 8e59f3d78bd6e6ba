/*
 * Shows a two-tab header whose tabs swap bold text, color and selected state, with an indicator
 * strip under them that follows a ViewPager's scroll. initView must run first, once the child
 * views exist: it looks them up, builds the strip and selects the first tab. setViewPage then
 * feeds scroll offsets into recommendTabSelect or nearByTabSelect, which turn the offset into a
 * drawable level through getRealLevel. Taps are only forwarded to the TabClickListener, and the
 * selected look changes only through initView and the pager callback.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

/**
 * @description 列表页头部tap选项卡view
 */
public class HomeListTapView extends RelativeLayout implements View.OnClickListener {

    private ZZTextView mRecommendTab;
    private ZZTextView mNearbyTab;
    private HomeTabBottomStrip lineDrawable;
    private Typeface boldTypeface;

    /**
     * Both are set in initView: tabWidth is one tab's width, and tabTotalWidth is two tabs plus
     * the R.dimen.nq dimension. They stay 0 until then, and getRealLevel divides by tabTotalWidth.
     */
    private float tabTotalWidth, tabWidth;

    private int mSelectTextColor, mUnSelectTextColor;

    public HomeListTapView(Context context) {
        this(context, null);
    }

    public HomeListTapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeListTapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param recommendTabLevel 滑动的level范围
     * @param percent           当前滑动百分比
     * @return 计算出最终的level
     */
    private float getRealLevel(float recommendTabLevel, float percent) {
        if (WormholeHelper.isHooked(-473557612)) {
            WormholeHelper.dispatch("50ff41222b9f66cc911ea65ee1c9621a");
        }
        // Maps percent 0..1 to a level that runs from one tab's share of the span up to the full
        // span, scaled to the 0..10000 drawable level range. For example, tabWidth 100 and nq 20
        // give a total of 220, so percent 0 gives 4545, 0.5 gives (100 + 120 × 0.5) / 220 × 10000
        // = 7272, and 1 gives 10000.
        return ((recommendTabLevel + (tabTotalWidth - recommendTabLevel) * percent) / tabTotalWidth * 10000);
    }

    private void nearByTabSelect(float percent) {
        if (WormholeHelper.isHooked(2074790876)) {
            WormholeHelper.dispatch("04a6a5fe0f540a83c7b6af9019c420b6");
        }
        // The text changes run only when the selected state flips, so the many scroll callbacks in
        // a row just update the level below.
        if (!mNearbyTab.isSelected()) {
            mNearbyTab.setTextColor(mSelectTextColor);
            mNearbyTab.setSelected(true);
            mNearbyTab.setTypeface(boldTypeface);
        }
        if (mRecommendTab.isSelected()) {
            mRecommendTab.setTextColor(mUnSelectTextColor);
            mRecommendTab.setSelected(false);
            // A null typeface returns the tab to the default style.
            mRecommendTab.setTypeface(null);
        }
        // The strip is anchored on the right while this tab is active, and on the left in
        // recommendTabSelect.
        lineDrawable.updateGravity(Gravity.RIGHT);

        lineDrawable.setLevel((int) getRealLevel(tabWidth, percent));
    }

    private void recommendTabSelect(float percent) {
        if (WormholeHelper.isHooked(-863114105)) {
            WormholeHelper.dispatch("feb29ba3acb0e840d6ddc8afb145a7e1");
        }
        if (!mRecommendTab.isSelected()) {
            mRecommendTab.setTextColor(mSelectTextColor);
            mRecommendTab.setSelected(true);
            mRecommendTab.setTypeface(boldTypeface);
        }
        if (mNearbyTab.isSelected()) {
            mNearbyTab.setTextColor(mUnSelectTextColor);
            mNearbyTab.setSelected(false);
            mNearbyTab.setTypeface(null);
        }
        lineDrawable.updateGravity(Gravity.LEFT);
        lineDrawable.setLevel((int) getRealLevel(tabWidth, percent));
    }

    public void initView(int select, int unselect, int heightPx) {
        if (WormholeHelper.isHooked(-1336286184)) {
            WormholeHelper.dispatch("42dffa180bdaaa0fd7053085d089167d");
        }
        tabWidth = getResources().getDimension(R.dimen.ns);
        tabTotalWidth = tabWidth * 2 + getResources().getDimension(R.dimen.nq);

        mSelectTextColor = select;
        mUnSelectTextColor = unselect;

        boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);

        // Views are found by id, so this method must be called once the layout's children exist;
        // the casts expect ZZTextView and ZZView.
        mRecommendTab = (ZZTextView) findViewById(R.id.bm6);
        mRecommendTab.setOnClickListener(this);
        mNearbyTab = (ZZTextView) findViewById(R.id.bm7);
        mNearbyTab.setOnClickListener(this);

        ZZView tapIndicatorBg = (ZZView) findViewById(R.id.bm8);
        // The given height is written straight into the indicator background's existing layout
        // params.
        tapIndicatorBg.getLayoutParams().height = heightPx;

        // The strip is filled with the selected text color and starts with left gravity.
        lineDrawable = new HomeTabBottomStrip(new ColorDrawable(mSelectTextColor),
                Gravity.LEFT, 1);
        // setBackground exists from API 16; older releases need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            tapIndicatorBg.setBackground(lineDrawable);
        } else {
            tapIndicatorBg.setBackgroundDrawable(lineDrawable);
        }
        // Starts with the first tab selected and the level at one tab's share of the span (percent
        // 0).
        recommendTabSelect(0);
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(516218103)) {
            WormholeHelper.dispatch("95a90ac9be98050d5a66260725a243b9");
        }
        // Only the two tab ids reach the listener, and nothing here changes which tab looks
        // selected; that is left to the pager callback.
        switch (v.getId()) {
            case R.id.bm6:
                if (tabClickListener != null) {
                    tabClickListener.onRecommendClick(this, v);
                }
                break;
            case R.id.bm7:
                if (tabClickListener != null) {
                    tabClickListener.onNearByClick(this, v);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击事件监听
     */
    public interface TabClickListener {
        void onNearByClick(View parent, View view);

        void onRecommendClick(View parent, View view);
    }

    /**
     * Null until setTabClickListener is called; onClick checks for null on each tap.
     */
    private TabClickListener tabClickListener;

    public void setTabClickListener(TabClickListener tabClickListener) {
        if (WormholeHelper.isHooked(-2079156069)) {
            WormholeHelper.dispatch("c510cc3df5e4007cda255fff57bb87eb");
        }
        this.tabClickListener = tabClickListener;
    }

    /**
     * 和viewpager联动 处理滑动
     */
    public void setViewPage(ViewPager viewPager) {
        if (WormholeHelper.isHooked(900820422)) {
            WormholeHelper.dispatch("c5b84a24bcc282948290f278c07113ad");
        }
        // A null pager is ignored, and each call adds another listener without removing earlier
        // ones.
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (WormholeHelper.isHooked(1688744168)) {
                        WormholeHelper.dispatch("8b5c4cd1abf4afc43858037e334d4846");
                    }

                    // positionOffset runs from 0 toward 1 as the pager moves from position to the
                    // next page. Below 0.5 the first tab stays selected and percent grows toward
                    // 1, so offset 0.25 gives recommendTabSelect(0.5). At rest only page 0 lands
                    // here, and a non-zero offset picks a branch without checking position.
                    if ((positionOffset != 0.0f && positionOffset < 0.5) || (positionOffset == 0.0f && position == 0)) {
                        recommendTabSelect(positionOffset * 2);
                    } else if ((positionOffset != 0.0f && positionOffset >= 0.5) || (positionOffset == 0.0f && position == 1)) {
                        // At rest on page 1, (1 − 0) × 2 would give 2, so percent is set to 0
                        // directly.
                        if (positionOffset == 0.0f) {
                            nearByTabSelect(0.0f);
                        } else {
                            nearByTabSelect((1 - positionOffset) * 2);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (WormholeHelper.isHooked(-1933642979)) {
                        WormholeHelper.dispatch("ae5e365746c0d9e239257adf4165b7c0");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (WormholeHelper.isHooked(1908835707)) {
                        WormholeHelper.dispatch("5a30f3348b20cfb06993ad0b6c8c98ac");
                    }
                }
            });
        }
    }

}
