/*
 * A drop-down filter panel with two lists over a clickable background: a category list and a sort
 * list. showAnimation(which) opens one list, and calling it again with the same index closes the
 * panel. A pick in either list goes to the select listener with 0 for a category or 1 for a sort
 * string, and the panel then hides. Every hide clears the open index, deselects all indicator
 * views and notifies the dismiss listener. Set the lists with setCategoryList and setSortList
 * before opening, or the lists have no adapter.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.CategorySimpleListAdapter;
import com.dortefen.ralsavex.adapter.CategoryListAdapter;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ViewAnimUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;

import java.util.List;

public class ConditionVillageTabView extends FrameLayout {

    /**
     * mCCondition is the category list and mSCondition the sort list; both come from the inflated
     * layout, so they are only usable after initView.
     */
    private ListView mCCondition, mSCondition;

    /**
     * The background's visibility is the open/closed state reported by isTabViewVisible, and its
     * running animation makes showAnimation ignore calls.
     */
    private View mBackground;

    /**
     * Index of the open list, or -1 when closed; showAnimation compares against it to decide
     * between opening and toggling shut.
     */
    private int lastWhich = -1;

    /**
     * Indicator views are matched to list indexes by array position; stays null until setIndicator
     * is called, which the arrow methods tolerate.
     */
    private View[] indicatorView;

    private ConditionVillageSelectListener mSelectListener;

    private ConditionDismissListener mDismissListener;

    public ConditionVillageTabView(Context context) {
        super(context);
        initView(context, null);
    }

    public ConditionVillageTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ConditionVillageTabView(Context context,
            AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ConditionVillageTabView(Context context,
            AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (WormholeHelper.isEnabled(94568957)) {
            WormholeHelper.trace("1d241e592893c4bee679d4643e3f01b7");
        }
        // Every constructor funnels here, so the layout is inflated exactly once per instance,
        // whichever constructor the framework uses.
        inflate(context, R.layout.hy, this);
        mCCondition = (ListView) findViewById(R.id.act);
        mSCondition = (ListView) findViewById(R.id.mp);
        mBackground = findViewById(R.id.mn);

        // Each list carries a pixel height converted from dp as its tag: 380 for the category
        // list, 200 for the sort list.
        mCCondition.setTag(DensityUtils.dip2px(380.0F));
        mSCondition.setTag(DensityUtils.dip2px(200.0F));

        // Tapping the background outside the lists closes the panel through the same path as a
        // selection, so the dismiss listener still fires.
        mBackground.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (WormholeHelper.isEnabled(-893018664)) {
                    WormholeHelper.trace("1ad97afb35fdf994ad804bf423e9f702");
                }
                hideAnimation();
            }
        });
    }

    /**
     * 修改展开/收起的箭头
     */
    public void changeArrow(int which) {
        if (WormholeHelper.isEnabled(-527985054)) {
            WormholeHelper.trace("547e200967b85c04eebf57b14c640047");
        }
        // Only the indicator at position which is selected and every other one is cleared; an
        // out-of-range which such as -1 clears them all, and a null array gives a length of 0 so
        // nothing runs.
        int len = indicatorView == null ? 0 : indicatorView.length;
        for (int i = 0; i < len; i++) {
            if (which == i) {
                indicatorView[i].setSelected(true);
            } else {
                indicatorView[i].setSelected(false);
            }
        }
    }

    public void hideAnimation() {
        if (WormholeHelper.isEnabled(2130800487)) {
            WormholeHelper.trace("e7f31ca3df8a0909f5c7edbecc029229");
        }
        // Whichever list is visible is animated out together with the background; if the category
        // list is not VISIBLE, the sort list is the one animated.
        if (mCCondition.getVisibility() == VISIBLE) {
            ViewAnimUtils.hideAnim(mCCondition, mBackground, null);
        } else {
            ViewAnimUtils.hideAnim(mSCondition, mBackground, null);
        }
        // Clearing lastWhich means the next showAnimation with any index opens a list instead of
        // treating it as a second tap that closes.
        lastWhich = -1;
        resetArrow();
        if (mDismissListener != null) {
            mDismissListener.dismiss();
        }
    }

    public boolean isTabViewVisible() {
        if (WormholeHelper.isEnabled(644662124)) {
            WormholeHelper.trace("1c1a36bfd15372c4a8ecfe8ec7ca9442");
        }
        return mBackground.getVisibility() == VISIBLE ? true : false;
    }

    public void resetArrow() {
        if (WormholeHelper.isEnabled(-1094826269)) {
            WormholeHelper.trace("3ff6c76ff76c42c9f974d3364a8bbd6e");
        }
        // No indicators may have been set yet
        if (indicatorView == null) {
            return;
        }
        for (View v : indicatorView) {
            v.setSelected(false);
        }
    }

    public void setCategoryList(final List<CateInfo> list) {
        if (WormholeHelper.isEnabled(-1408304360)) {
            WormholeHelper.trace("7d2f96040aeae39ed3850fef9f2f578a");
        }
        if (mCCondition != null) {
            // The adapter is built on the application context, with two row background colours
            // passed in.
            final CategorySimpleListAdapter categoryAdapter = new CategorySimpleListAdapter(ResourceUtils.getContext(), list);
            categoryAdapter.setItemBackgroundColor(new int[]{
                    Color.parseColor("#fafafa"),
                    Color.parseColor("#f0f0f0")
            });
            categoryAdapter.setOnItemClickListener(new ConditionItemClickListener() {

                @Override
                public void onItemClick(int index) {
                    if (WormholeHelper.isEnabled(-1609144619)) {
                        WormholeHelper.trace("6e9be4a5ba44884b0737f44079539cb0");
                    }
                    // Without a select listener the click neither reports nor highlights the row,
                    // but the panel still hides; a null CateInfo skips the callback but the row is
                    // still highlighted.
                    if (null != mSelectListener) {
                        // The index is looked up in the same list passed to setCategoryList, so
                        // the adapter and this list must stay the same size.
                        CateInfo category = list.get(index);
                        if (category != null) {
                            mSelectListener.onClick(0, category);
                        }
                        categoryAdapter.setSelectedItem(index);
                    }
                    hideAnimation();
                }
            });
            mCCondition.setAdapter(categoryAdapter);
        }
    }

    public void setConditionDismissListener(ConditionDismissListener listener) {
        if (WormholeHelper.isEnabled(154642132)) {
            WormholeHelper.trace("7e1c923accd00f265e4dbf415582778d");
        }
        this.mDismissListener = listener;
    }

    public void setIndicator(View... views) {
        if (WormholeHelper.isEnabled(-1358813493)) {
            WormholeHelper.trace("498093cec55457aeae3eb5600078073c");
        }
        this.indicatorView = views;
    }

    public void setOnSelectListener(ConditionVillageSelectListener listener) {
        if (WormholeHelper.isEnabled(-729889809)) {
            WormholeHelper.trace("4d662859f927c39601109c1645dfc2c2");
        }
        this.mSelectListener = listener;
    }

    public void setSortList(final List<String> list) {
        if (WormholeHelper.isEnabled(2093383783)) {
            WormholeHelper.trace("0a52a62d869bf15251f939a09b9f08ab");
        }
        if (mSCondition != null) {
            // Follows the same pattern as the category list, but reports the chosen String with
            // which = 1.
            final CategoryListAdapter adapter = new CategoryListAdapter(ResourceUtils.getContext(), list);
            mSCondition.setAdapter(adapter);
            adapter.setOnItemClickListener(new ConditionItemClickListener() {

                @Override
                public void onItemClick(int index) {
                    if (WormholeHelper.isEnabled(-513001910)) {
                        WormholeHelper.trace("b3eeae87bfaa5718b5c43da8d94aec74");
                    }
                    if (null != mSelectListener) {
                        String sorting = list.get(index);
                        if (sorting != null) {
                            mSelectListener.onClick(1, sorting);
                        }
                        adapter.setSelectedItem(index);
                    }
                    hideAnimation();
                }
            });
            mSCondition.setAdapter(adapter);
        }
    }

    public void showAnimation(int which) {
        if (WormholeHelper.isEnabled(1934739416)) {
            WormholeHelper.trace("54442cd4da8933618371d3474e5099d0");
        }
        // Calls made while the background is still animating are dropped, so rapid taps cannot
        // start a second show or hide midway.
        Animation anim = mBackground.getAnimation();
        if (anim == null || anim.hasEnded()) {
            // For example, showAnimation(0) opens the categories and sets lastWhich to 0;
            // showAnimation(1) then hides the categories with GONE and shows the sort list; a
            // further showAnimation(1) closes the panel.
            if (which == lastWhich) {
                lastWhich = -1;
                hideAnimation();
            } else {
                changeArrow(which);
                // Index 0 means the category list, and any other value means the sort list; the
                // other list is set to GONE first so only one list is ever shown.
                if (which == 0) {
                    mSCondition.setVisibility(GONE);
                    ViewAnimUtils.showAnim(mCCondition, mBackground);
                } else {
                    mCCondition.setVisibility(GONE);
                    ViewAnimUtils.showAnim(mSCondition, mBackground);
                }
                lastWhich = which;
            }
        }
    }

    /**
     * Called at the end of every hideAnimation, whether it came from a selection, a background tap
     * or a repeated tab.
     */
    public static interface ConditionDismissListener {
        public void dismiss();
    }

    /**
     * which is 0 with a CateInfo from the category list, or 1 with a String from the sort list.
     */
    public static interface ConditionVillageSelectListener {
        public void onClick(int which, Object obj);
    }
}
