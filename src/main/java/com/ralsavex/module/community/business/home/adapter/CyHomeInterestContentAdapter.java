/*
 * Renders each interest group as a titled row that holds a nested, wrapping list of category
 * chips. The outer bind casts the item to SeniorCateListBean and sets the title. It then either
 * hides the nested RecyclerView when the group has no categories, or sets it up with a
 * FlexboxLayoutManager, a spacing decoration and a new InnerAdapter filled with the group's
 * categories. InnerAdapter draws each chip in a selected or unselected style and logs an exposure
 * event once per category object. The outer adapter holds the chip click listener and hands it to
 * each new InnerAdapter at bind time, so it must be set before rows are bound.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.vo.CyHomeInterestVo;
import com.ralsavex.module.community.business.home.vo.CyHomeInterestVo.SeniorCateListBean;
import com.ralsavex.module.community.business.home.vo.CyHomeInterestVo.SeniorCateListBean.CateBean;
import com.ralsavex.module.community.common.base.BaseAdapter;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.util.impl.UtilRegistry;
import app.platform.community.module.ColorIds;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import tracking.PageLogUtils;

import java.util.List;

public class CyHomeInterestContentAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Chip spacing in pixels, converted once from 16dp in the constructor; on a screen where 1dp
     * is 3px this is 48. It is used as both the width and the height of the divider drawable.
     */
    private int mSize;
    /**
     * Read only when a row is bound, so replacing it later affects only rows bound after the
     * change.
     */
    private BaseViewHolder.OnItemClickListener<CateBean> mOnInnerItemListener;


    public CyHomeInterestContentAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.mSize = UtilRegistry.getDimensionUtil().dp2px(16.0f);
    }

    private void clearItemDecoration(@NonNull RecyclerView rv) {
        // When PatchProxy reports the call as supported, it has taken the call and the method
        // returns without running its own body; every guarded method below follows this pattern
        // with its own number.
        if (PatchProxy.proxy(new Object[]{rv}, this, changeQuickRedirect, false, 53101, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        int count = rv.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            rv.removeItemDecorationAt(i);
        }
    }

    @Override
    public void bind(@NonNull BaseViewHolder holder, Object bean, int position) {
        if (PatchProxy.proxy(new Object[]{holder, bean, new Integer(position)}, this, changeQuickRedirect, false, 53102, new Class[]{BaseViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bind(holder, (CyHomeInterestVo.SeniorCateListBean) bean, position);
    }

    /**
     * Call this before rows are bound; each bind passes the value current at that moment to the
     * row's InnerAdapter.
     */
    public void setOnInnerItemListener(BaseViewHolder.OnItemClickListener<CateBean> listener) {
        this.mOnInnerItemListener = listener;
    }

    public void bind(@NonNull BaseViewHolder holder, SeniorCateListBean bean, int position) {
        if (PatchProxy.proxy(new Object[]{holder, bean, new Integer(position)}, this, changeQuickRedirect, false, 53100, new Class[]{BaseViewHolder.class, SeniorCateListBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZZRecyclerView recyclerView = (ZZRecyclerView) (holder.getView(ViewIds.rec_cy_adapter_home_interest_content_cate_list));
        holder.setText(ViewIds.tv_cy_adapter_home_interest_content_title, bean.getTitle());
        final List<CateBean> data = bean.getCate();
        // A null list and an empty list are treated the same: the nested list is hidden and only
        // the title stays visible.
        if (data == null || data.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // These settings are applied again on every bind because RecyclerView reuses the outer
            // row, and its nested list, for other groups.
            recyclerView.setVerticalScrollBarEnabled(false);
            recyclerView.setHorizontalScrollBarEnabled(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setFocusable(false);
            recyclerView.setHasFixedSize(true);
            // Turning off change animations stops the default cross-fade when a chip is redrawn,
            // for example after its selected state changes.
            RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }

            // Each bind adds one new decoration below, so decorations left from earlier binds of
            // this reused row go through clearItemDecoration first.
            clearItemDecoration(recyclerView);
            FlexboxItemDecoration flexboxItemDecoration = new FlexboxItemDecoration(getContext());
            // The drawable only supplies a size of mSize by mSize, which the flexbox decoration
            // uses as the gap between chips.
            GradientDrawable dividerDrawable = new GradientDrawable();
            dividerDrawable.setSize(mSize, mSize);
            flexboxItemDecoration.setDrawable(dividerDrawable);
            flexboxItemDecoration.setOrientation(1);
            recyclerView.addItemDecoration(flexboxItemDecoration);

            // FlexboxLayoutManager starts a new line when a line fills, so chips wrap instead of
            // forming one scrolling row.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
            recyclerView.setLayoutManager(manager);

            // A new inner adapter is built on every bind. Its context comes from the holder, while
            // the decoration and the layout manager use the outer adapter's context.
            BaseAdapter<CateBean> innerAdapter = new InnerAdapter(holder.getContext(), PublishLayouts.cy_adapter_inner_home_interest_content);
            innerAdapter.setOnItemClickListener(mOnInnerItemListener);
            recyclerView.setAdapter(innerAdapter);

            // This is the same list checked above, so it is non-null and non-empty here.
            innerAdapter.refreshAdapter(bean.getCate());
        }
    }

    /**
     * Adapter for one group's chips. Each CateBean's selected flag picks the chip style, and its
     * reported flag limits exposure logging to one event.
     */
    public static class InnerAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public InnerAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void bind(@NonNull BaseViewHolder holder, Object bean, int position) {
            if (PatchProxy.proxy(new Object[]{holder, bean, new Integer(position)}, this, changeQuickRedirect, false, 53104, new Class[]{BaseViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            bind(holder, (CateBean) bean, position);
        }

        public void bind(@NonNull BaseViewHolder holder, CateBean bean, int position) {
            if (PatchProxy.proxy(new Object[]{holder, bean, new Integer(position)}, this, changeQuickRedirect, false, 53103, new Class[]{BaseViewHolder.class, CateBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Both branches set the same three properties (background, start icon, text colour),
            // so a reused chip never keeps the other state's look. Only the start drawable is
            // given; the 0s leave top, end and bottom empty.
            if (bean.isSelected()) {
                holder.setBackground(ViewIds.tv_cy_adapter_inner_home_interest_content_second_category, DrawableIds.cy_background_interest_second_category_selected);
                holder.setCompoundDrawablesRelativeWithIntrinsicBounds(ViewIds.tv_cy_adapter_inner_home_interest_content_second_category, DrawableIds.cy_collect_user_portrait_option_icon_selected, 0, 0, 0);
                holder.setTextColor(ViewIds.tv_cy_adapter_inner_home_interest_content_second_category, ColorIds.red_FF5555);
            } else {
                holder.setBackground(ViewIds.tv_cy_adapter_inner_home_interest_content_second_category, DrawableIds.cy_background_interest_second_category_unselected);
                holder.setCompoundDrawablesRelativeWithIntrinsicBounds(ViewIds.tv_cy_adapter_inner_home_interest_content_second_category, DrawableIds.cy_collect_user_portrait_option_icon_unselect, 0, 0, 0);
                holder.setTextColor(ViewIds.tv_cy_adapter_inner_home_interest_content_second_category, ColorIds.black_111111);
            }
            holder.setText(ViewIds.tv_cy_adapter_inner_home_interest_content_second_category, bean.getSeniorTitle());

            // The flag is stored on the CateBean itself. The event fires the first time a chip is
            // bound for an object whose flag is unset, and later rebinds of that same object, for
            // example after scrolling back, log nothing.
            if (!bean.isReported()) {
                bean.setReported(true);
                PageLogUtils.logEvent("pageInterestCollect", "interestSecondCategoryExpose", "seniorType", bean.getSeniorType());
            }
        }
    }
}
