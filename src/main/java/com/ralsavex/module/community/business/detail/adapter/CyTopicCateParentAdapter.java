/*
 * Shows a single column of top-level topic categories as text rows and keeps one row selected by
 * its position. The host passes in the list and an initial selected position through setData, and
 * it is told about taps through OnCategorySelectedListener. Each row's ViewHolder sends its
 * clicked position to a listener built in onCreateViewHolder. That listener updates mSelectedPos,
 * rebinds every row and only then passes the position on to the outer listener. onBindViewHolder
 * styles each row by comparing its position with mSelectedPos.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.detail.vo.CyAllTopicListCateVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.impl.UtilRegistry;
import app.base.community.res.ColorIds;
import app.ui.ids2.DrawableIds;

import java.util.List;

/**
 * Description : 社区话题-一级分类 ParentAdapter
 */
@NBSInstrumented
public class CyTopicCateParentAdapter extends RecyclerView.Adapter<CyTopicCateParentAdapter.ViewHolder> {
    /**
     * 一级分类
     */
    private List<CyAllTopicListCateVo> mCategoryData;

    /**
     * Left-side indicator for the selected row. Both drawables get explicit 3dp by 15dp bounds in
     * the constructor because setCompoundDrawables draws with the drawable's own bounds, not its
     * intrinsic size.
     */
    private Drawable mSelectDrawable;
    /**
     * Transparent drawable of the same size, so unselected text keeps the same horizontal offset
     * as the selected row and does not shift when the selection moves.
     */
    private Drawable mUnselectDrawable;

    private OnCategorySelectedListener mOnSelectedListener;
    /**
     * Adapter position of the selected row. -1 matches no position, so no row is styled as
     * selected.
     */
    private int mSelectedPos = -1;

    private int mSelectedColor;
    private int mUnselectedColor;

    /**
     * Resolves the two text colors and prepares both indicator drawables once, so binding only
     * swaps objects that already exist.
     */
    public CyTopicCateParentAdapter(Context context) {
        mSelectedColor = ContextCompat.getColor(context, ColorIds.colorTextFirst);
        mUnselectedColor = ContextCompat.getColor(context, ColorIds.colorTextSecond);

        mSelectDrawable = UtilRegistry.getAppUtil().getDrawable(DrawableIds.cy_topic_cate_parent_item_decoration);
        mSelectDrawable.setBounds(0, 0, UtilRegistry.getMathUtil().dp2px(3), UtilRegistry.getMathUtil().dp2px(15));

        mUnselectDrawable = new ColorDrawable(Color.TRANSPARENT);
        mUnselectDrawable.setBounds(0, 0, UtilRegistry.getMathUtil().dp2px(3), UtilRegistry.getMathUtil().dp2px(15));
    }

    /**
     * Only the first call takes effect: once mCategoryData is non-null, later calls return without
     * changing the data or the selection. topicId is stored as the selected position and compared
     * directly with adapter positions, so it acts as an index into data.
     */
    public void setData(List<CyAllTopicListCateVo> data, int topicId) {
        if (mCategoryData != null) return;
        mSelectedPos = topicId;
        mCategoryData = data;
        notifyDataSetChanged();
    }

    public void setOnSelectedListener(OnCategorySelectedListener listener) {
        mOnSelectedListener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData has supplied a list.
        return mCategoryData != null ? mCategoryData.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every styling property is set in both branches because rows are recycled. Leaving one
        // out would carry a previous row's selected look onto another row.
        holder.mCategoryNameTv.setText(mCategoryData.get(position).getTopicCate().getTitle());
        if (position == mSelectedPos) {
            holder.mCategoryNameTv.setTextColor(mSelectedColor);
            holder.mCategoryNameTv.setSelected(true);
            holder.mCategoryNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            holder.mCategoryNameTv.setCompoundDrawables(mSelectDrawable, null, null, null);
            holder.mCategoryNameTv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.mCategoryNameTv.setTextColor(mUnselectedColor);
            holder.mCategoryNameTv.setSelected(false);
            holder.mCategoryNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            holder.mCategoryNameTv.setCompoundDrawables(mUnselectDrawable, null, null, null);
            holder.mCategoryNameTv.setTypeface(Typeface.DEFAULT);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets its own listener that closes over this adapter, which keeps the static
        // ViewHolder free of an adapter reference. Tapping the row that is already selected does
        // nothing. Otherwise the whole list is rebound, so the old row loses its styling before
        // the outer listener hears of the change.
        return new ViewHolder(new ZZTextView(parent.getContext()), new OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(int position) {
                if (mSelectedPos != position) {
                    mSelectedPos = position;
                    notifyDataSetChanged();
                    if (mOnSelectedListener != null) {
                        mOnSelectedListener.onCategorySelected(position);
                    }
                }
            }
        });
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position);
    }

    /**
     * 具体分类的view holder
     */
    @NBSInstrumented
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnCategorySelectedListener mOnSelectedListener;

        private ZZTextView mCategoryNameTv;

        public ViewHolder(@NonNull View itemView, OnCategorySelectedListener listener) {
            super(itemView);
            mOnSelectedListener = listener;

            mCategoryNameTv = (ZZTextView) itemView;
            // Row height is 49dp converted to pixels with the screen density, for example 98px at
            // density 2.0. The int cast drops any fraction.
            mCategoryNameTv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (49.0f * itemView.getResources().getDisplayMetrics().density)));
            mCategoryNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            mCategoryNameTv.setGravity(Gravity.CENTER);
            mCategoryNameTv.setMaxLines(1);
            mCategoryNameTv.setEllipsize(TextUtils.TruncateAt.END);
            mCategoryNameTv.setBackgroundResource(DrawableIds.bg_cate_gray_selector);
            itemView.setOnClickListener(this);
        }

        /**
         * The instrumentation enter and exit calls wrap the handler. getAdapterPosition gives the
         * row's position at the moment of the click, not the position it had when it was created.
         */
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (mOnSelectedListener != null)
                mOnSelectedListener.onCategorySelected(getAdapterPosition());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
