/*
 * Feeds a RecyclerView with first-level category rows and keeps one selected index, mSelectedPos,
 * which decides how every row is styled. setData swaps in the list and redraws it. A row click or
 * switchSelectItem moves the index, redraws all rows and then reports the new position to the
 * OnCategorySelectedListener. Each bind styles the selected row bold on a light grey background
 * and gives its two direct neighbours their own background drawables. It also shows an optional
 * label image, attaches ZPMManager parameters and sends a show trace. Many methods first call
 * PatchProxy.proxy and, when it reports isSupported, return its result instead of running their
 * body.
 */
package com.ralsavex.homecategory;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.homecategory.vo.HomeCategoryVoV2;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.util.impl.UtilRegistry;
import app.util.LegoUtils2;
import app.ui.view.inflate.LayoutInflateUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 首页分类的一级类列表
 */
@NBSInstrumented
public class HomeCateParentAdapterV2 extends RecyclerView.Adapter<HomeCateParentAdapterV2.ViewHolder> {
    /**
     * Passed to each PatchProxy.proxy call made directly by this adapter; the anonymous click
     * listener and ViewHolder declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts at 0 and is never range-checked when set, so readers such as getSelectedCate compare
     * it against getItemCount before indexing.
     */
    private int mSelectedPos = 0;
    /**
     * Held by reference as given to setData and may be null; getItemCount reports 0 for null, so
     * RecyclerView binds no rows.
     */
    private List<HomeCategoryVoV2> mCategoryData;
    /**
     * Optional; it is called only when a click or switchSelectItem actually changes the selection,
     * never from setSelectedPos or setSelectedPosition.
     */
    private OnCategorySelectedListener mOnSelectedListener;

    public interface OnCategorySelectedListener {
        void onCategorySelected(int pos);
    }

    /**
     * Put under the subpageID key of every row's click parameters in onBindViewHolder.
     */
    private final String mSubpageID;

    public HomeCateParentAdapterV2(String mSubpageID) {
        this.mSubpageID = mSubpageID;
    }

    @Override
    public int getItemCount() {
        // When PatchProxy.proxy reports the call as supported, its result replaces the row count
        // computed below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45925, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (mCategoryData != null) {
            return mCategoryData.size();
        }
        return 0;
    }

    public HomeCategoryVoV2 getSelectedCate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45921, new Class[0], HomeCategoryVoV2.class);
        if (result.isSupported) {
            return (HomeCategoryVoV2) result.result;
        }
        // Returns null when nothing is loaded or the index lies outside the list; since
        // getItemCount is 0 for a null list, mCategoryData is never read while null.
        if (mSelectedPos >= 0 && mSelectedPos < getItemCount()) {
            return mCategoryData.get(mSelectedPos);
        }
        return null;
    }

    /**
     * 一级类数据刷新
     */
    public void setData(final List<HomeCategoryVoV2> categoryOneData) {
        if (PatchProxy.proxy(new Object[]{categoryOneData}, this, changeQuickRedirect, false, 45922, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // mSelectedPos is left as it was, so after a shorter list arrives getSelectedCate can
        // return null until the index is set again.
        mCategoryData = categoryOneData;
        notifyDataSetChanged();
    }

    public void setOnSelectedListener(final OnCategorySelectedListener mOnSelectedListener) {
        this.mOnSelectedListener = mOnSelectedListener;
    }

    /**
     * 设置选中的下标
     */
    public void setSelectedPos(final int selectedPos) {
        // Only stores the index: there is no redraw and no listener call, so rows keep their old
        // styling until the adapter is next notified.
        this.mSelectedPos = selectedPos;
    }

    /**
     * 设置选中的下标
     */
    public void setSelectedPosition(final int selectedPos) {
        // Same effect as setSelectedPos.
        this.mSelectedPos = selectedPos;
    }

    /**
     * 切换选中的item
     * @param isSwitchPrevious true ：切换到上一个 否则切换到下一个
     */
    public void switchSelectItem(boolean isSwitchPrevious) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isSwitchPrevious ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45926, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves one step and stops at either end without wrapping; going back from 0, or forward
        // from the last row, sends no trace, redraws nothing and reports nothing.
        if (isSwitchPrevious) {
            // 上滑切换
            int previousPosition = mSelectedPos - 1;
            if (previousPosition >= 0) {
                // 有上一个时发送切换埋点
                LegoUtils2.sendPageTrace("homePageCate","CateSwipSwitch");
                // All rows are redrawn rather than one, because the rows beside both the old and
                // the new selection change background too.
                mSelectedPos = previousPosition;
                notifyDataSetChanged();
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onCategorySelected(previousPosition);
                }
            }
        } else {
            // 下滑切换
            int nextPosition = mSelectedPos + 1;
            // Example: with 5 rows and mSelectedPos 4, nextPosition is 5, which fails the size
            // check, so the selection stays on the last row.
            if (mCategoryData != null && nextPosition < mCategoryData.size()) {
                LegoUtils2.sendPageTrace("homePageCate","CateSwipSwitch");
                mSelectedPos = nextPosition;
                notifyDataSetChanged();
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onCategorySelected(nextPosition);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 45924, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder's current adapter position is used instead of the position argument; a
        // negative value means the holder has no position, and binding is skipped.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition < 0) {
            return;
        }
        // No null check is needed here, because rows are only bound while getItemCount is
        // positive, which requires a non-null list.
        HomeCategoryVoV2 cateVo = mCategoryData.get(adapterPosition);

        holder.mCategoryNameTv.setText(cateVo.getCateName());
        // An empty label hides the image view, so a recycled row never keeps the label of the row
        // it showed before.
        if (UtilRegistry.getStringUtil().isEmpty(cateVo.getLabel())) {
            holder.sdvLabel.setVisibility(View.GONE);
        } else {
            holder.sdvLabel.setVisibility(View.VISIBLE);
            // The label URL goes through UIImageUtils.getImageUrl together with a pixel size read
            // from a dimension resource and truncated to int.
            UIImageUtils.loadImageNoAutoPlay(holder.sdvLabel, UIImageUtils.getImageUrl(cateVo.getLabel(), (int)UtilRegistry.getAppUtil().getDimension(R.dimen.mh)));
        }
        // 通过选中状态控制 item 样式
        if (adapterPosition == mSelectedPos) {
            // 选中时字体 16dp，加粗，背景色为 #F8F8F8
            holder.mCategoryNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16.0F));
            holder.mCategoryNameTv.setTypeface(Typeface.DEFAULT_BOLD);
            // Both branches set text size, typeface and background, so a recycled holder never
            // keeps the bold text or background of an earlier binding.
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        } else {
            // 不选中时字体 14dp
            holder.mCategoryNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14.0F));
            holder.mCategoryNameTv.setTypeface(Typeface.DEFAULT);
            // 未选中状态下：介于被选中状态的前一个或者后一个状态才有背景图
            if (adapterPosition == (mSelectedPos - 1)) {
                // Example: with mSelectedPos 3, row 2 gets a35, row 4 gets a33 and every other
                // unselected row is cleared; with mSelectedPos 0, no row matches -1.
                holder.itemView.setBackgroundResource(R.drawable.a35);
            } else if (adapterPosition == (mSelectedPos + 1)) {
                holder.itemView.setBackgroundResource(R.drawable.a33);
            } else {
                // Clearing is needed because a recycled holder may still carry a neighbour
                // drawable from an earlier binding.
                holder.itemView.setBackground(null);
            }
        }
        // 加入 ZPM
        HashMap<String, String> customParams = new HashMap<>();
        // 页面id
        customParams.put("subpageID", mSubpageID);
        // Runs on every bind, so the reused item view always carries the index and category name
        // of the row it currently shows.
        ZPMManager.INSTANCE.bindSortBox2(holder.itemView,
                adapterPosition,
                cateVo.getCateName());
        // Click parameters carry the category name as sortName and the subpageID map as extra
        // custom parameters.
        ClickCommonParams.ClickParamsBuilder clickParamsBuilder = new ClickCommonParams.ClickParamsBuilder();
        clickParamsBuilder.sortName = cateVo.getCateName();
        clickParamsBuilder.extraCustomParams = customParams;
        ZPMManager.INSTANCE.bindClickCommonParams(holder.itemView, clickParamsBuilder.build());
        // 绑定点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {


            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 45929, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // onClickEventEnter and onClickEventExit bracket the handler body; neither runs
                // when the PatchProxy guard above returns early.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // adapterPosition was captured when this row was bound. Clicking the already
                // selected row only runs the tracking calls; otherwise it becomes the selection.
                if (mSelectedPos != adapterPosition) {
                    // 重新设置当前选中值
                    mSelectedPos = adapterPosition;
                    // 更新 UI 展示
                    notifyDataSetChanged();
                    // 回调点击事件
                    if (mOnSelectedListener != null) {
                        mOnSelectedListener.onCategorySelected(adapterPosition);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // 埋点加入 0 表示没有角标，1 表示有角标
        LegoUtils2.sendTraceWith2Params("homePageCate","firstCateShow","cateId", cateVo.getCateId(),"marker",
                UtilRegistry.getStringUtil().isEmpty(cateVo.getLabel()) ? "0" : "1");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 45923, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Every row uses the same layout, so viewType is not read.
        return new ViewHolder(LayoutInflateUtil.inflate(parent, R.layout.a8d, parent, false));
    }

    /**
     * Looks up the name text and label image once per holder, and tags each new item view with
     * section box "101" through ZPMManager when it is created rather than on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public static ChangeQuickRedirect changeQuickRedirect;
        final private TextView mCategoryNameTv;
        final private SimpleDraweeView sdvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            mCategoryNameTv = itemView.findViewById(R.id.f0a);
            sdvLabel = itemView.findViewById(R.id.dp3);
            ZPMManager.INSTANCE.bindSectionBox(itemView, "101");
        }
    }
}
