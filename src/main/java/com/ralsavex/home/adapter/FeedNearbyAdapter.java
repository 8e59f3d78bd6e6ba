/*
 * Adds a category chip row as the first item of a feed list, ahead of the items FeedAdapter
 * supplies, and shifts every inherited position, view type and count by one. onTabsLoaded stores
 * the categories and decides whether the chips must be rebuilt. The next bind of the header uses
 * up that decision and recreates one TextView per category inside a wrapping FlexboxLayout. Chip
 * clicks move the selection and report the chosen category to the registered TabClickListener.
 */
package com.ralsavex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.HomeTabCate;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;

import java.util.List;

/**
 * 首页-附近tab
 */
@Deprecated
public class FeedNearbyAdapter extends FeedAdapter implements View.OnClickListener {
    private List<HomeTabCate> cates;
    /**
     * Pixel sizes worked out once from the display density; dp16 and dp32 are rounded to the
     * nearest pixel.
     */
    private int dp16, dp32, cateItemWidth;
    private TabClickListener cateClickListener;
    /**
     * Index of the selected chip, which is also its child index in the flex layout. onClick relies
     * on this to clear the old chip.
     */
    private int selectedPosition2 = 0;//选中的分类
    /**
     * Set by onTabsLoaded and cleared by the next header bind, so chips are rebuilt at most once
     * per load.
     */
    private boolean needsRefresh = false;

    public FeedNearbyAdapter(Context context, int type) {
        super(context, type);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        dp16 = (int) (16 * dm.density + 0.5f);
        dp32 = (int) (32 * dm.density + 0.5f);
        // Fits four chips per row: the screen width, less two dividerHeight margins and three dp8
        // gaps, divided by four. For example, (1080 - 2*40 - 3*24) / 4 = 232.
        cateItemWidth = (dm.widthPixels - dividerHeight * 2 - dp8 * 3) / 4;
    }

    /**
     * 加载到类目
     *
     * @param cates 类目
     */
    @Override
    public void onTabsLoaded(List<HomeTabCate> cates) {
        // Taken before the reset below, because after the reset the old selection can no longer be
        // compared.
        boolean selectionMoved = this.selectedPosition2 != 0;
        this.selectedPosition2 = 0;
        // A null list on either side forces a rebuild. Otherwise the chips are rebuilt when the
        // selection had moved off the first chip or the new list differs (by equals, in order).
        if (cates == null || this.cates == null) {
            needsRefresh = true;
        } else {
            needsRefresh = selectionMoved || !cates.equals(this.cates);
        }
        this.cates = cates;
    }


    /**
     * 监听cate切换事件
     *
     * @param l listener
     */
    @Override
    public void setTabClickListener(TabClickListener l) {
        this.cateClickListener = l;
    }

    @Override
    public int getItemViewType(int position) {
        // 第一项为分类卡片
        if (position == 0) {
            // View type 6 marks the chip header; every later position is shifted back by one
            // before the parent class sees it.
            return 6;
        }
        return super.getItemViewType(position - 1);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 6) {
            return new CateViewHolder(new FlexboxLayout(mContext));
        }
        return super.buildViewHolder(parent, viewType);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        // The parent class receives position - 1, so its data index 0 lands at adapter position 1.
        if (getItemViewType(position) == 6) {
            bindCateHolder((CateViewHolder) holder);
        } else {
            super.bindItem(holder, position - 1);
        }
    }

    private void bindCateHolder(CateViewHolder cateHolder) {
        // Chip views stay in the layout between binds, so a plain rebind leaves the current chips
        // and their selection untouched.
        if (!needsRefresh) {
            return;
        }
        needsRefresh = false;
        if (cates == null || cates.isEmpty()) {
            // An empty or null list collapses the header to zero height (MATCH_PARENT width)
            // instead of removing it, so the one-item offset stays valid.
            cateHolder.flexLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, 0));
        } else {
            cateHolder.flexLayout.removeAllViews();
            cateHolder.flexLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            int size = cates.size();
            for (int index = 0; index < size; index++) {
                // selectedPosition2 is 0 after a load, so the first chip starts out selected.
                addCateView(cateHolder.flexLayout, cates.get(index), index, selectedPosition2, cateItemWidth, dp32, this);
            }
            HomeTrackUtils.trace("homeTab", "nearbyCateShowPV");
        }
    }

    /**
     * The chip's tag holds its index for onClick. A null category adds no view.
     */
    public void addCateView(FlexboxLayout layout, HomeTabCate cate, int position, int selectedIndex, int width, int height, View.OnClickListener listener) {
        if (cate == null) {
            return;
        }
        TextView tv = new TextView(mContext);
        tv.setSelected(false);
        tv.setClickable(true);
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setText(cate.getCateName());
        tv.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lj));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        if (AppConfig.isAlternateStyle()) {
            tv.setBackgroundResource(R.drawable.qd);
        } else {
            tv.setBackgroundResource(R.drawable.qs);
        }
        tv.setGravity(Gravity.CENTER);
        tv.setTag(position);
        tv.setSelected(selectedIndex == position);
        tv.setOnClickListener(listener);
        layout.addView(tv, new FlexboxLayout.LayoutParams(width, height));
    }

    @Override
    public void onClick(View v) {
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Tapping the chip that is already selected does nothing and fires no callback.
        if (!v.isSelected()) {
            ((ViewGroup) v.getParent()).getChildAt(selectedPosition2).setSelected(false);
            selectedPosition2 = (int) v.getTag();
            v.setSelected(true);
            // The index is bounds-checked against the current list before the category is looked
            // up.
            if (cateClickListener != null && cates != null && cates.size() > selectedPosition2) {
                cateClickListener.onTabClick(cates.get(selectedPosition2));
            }
        }
    }

    @Override
    public int toAdapterPosition(int position) {
        // Turns a feed position into an adapter position by skipping the header item.
        return position + 1;
    }

    /**
     * Wraps the header's FlexboxLayout, which wraps chips onto new lines, pads them on the left
     * and top, and draws a divider between neighbouring chips.
     */
    public class CateViewHolder extends BaseViewHolder {
        private FlexboxLayout flexLayout;

        public CateViewHolder(View itemView) {
            super(itemView);
            flexLayout = (FlexboxLayout) itemView;
            flexLayout.setFlexWrap(FlexWrap.WRAP);
            if (AppConfig.isAlternateStyle()) {
                flexLayout.setPadding(dividerHeight, dp16, 0, DimenUtils.dp2px(9));
            } else {
                flexLayout.setPadding(dividerHeight, dp16, 0, dp16);
            }
            flexLayout.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.qt));
            flexLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
