package com.ralsavex.check.base.view.magicindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs.PagerIndicator;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs.PagerTitleView;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.base.PagerNavigator;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab bar for a pager: the titles its adapter makes share the width equally, and the adapter's
 * indicator is laid over them. The pager's events reach it through
 * {@link #onPageScrolled}, {@link #onPageSelected} and {@link #onPageScrollStateChanged}
 * (see {@link MagicIndicatorHelper#bind}).
 */
public class MagicIndicator extends FrameLayout {

    private final LinearLayout titleContainer;
    private final List<PositionData> positionDataList = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private PagerIndicator indicator;
    private int selectedIndex;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        titleContainer.removeAllViews();
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            PagerTitleView titleView = adapter.getTitleView(getContext(), i);
            if (titleView instanceof View) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
                titleContainer.addView((View) titleView, params);
            }
        }
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selectedIndex >= count) {
            selectedIndex = Math.max(count - 1, 0);
        }
        updateSelection(selectedIndex);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = titleContainer.getLeft() + child.getLeft();
            data.mTop = titleContainer.getTop() + child.getTop();
            data.mRight = titleContainer.getLeft() + child.getRight();
            data.mBottom = titleContainer.getTop() + child.getBottom();
            positionDataList.add(data);
        }
        if (indicator instanceof PagerNavigator) {
            ((PagerNavigator) indicator).setDataList(positionDataList);
        }
        if (indicator != null && !positionDataList.isEmpty()) {
            // Places the indicator under the selected title before any scroll happens.
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleContainer.getChildCount();
        View leaving = titleContainer.getChildAt(position);
        if (leaving instanceof PagerTitleView) {
            ((PagerTitleView) leaving).onLeave(position, count, positionOffset);
        }
        View entering = titleContainer.getChildAt(position + 1);
        if (entering instanceof PagerTitleView) {
            ((PagerTitleView) entering).onEnter(position + 1, count, positionOffset);
        }
        if (indicator != null && !positionDataList.isEmpty()) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        updateSelection(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void updateSelection(int position) {
        selectedIndex = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (child instanceof PagerTitleView) {
                if (i == position) {
                    ((PagerTitleView) child).onSelected(i, count);
                } else {
                    ((PagerTitleView) child).onDeselected(i, count);
                }
            }
        }
    }
}
