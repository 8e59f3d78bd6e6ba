/*
 * Lists the sale offers of one SaleInfoVo, where at most one offer is marked selected.
 * setSaleInfoVo stores the data, the listener and whether selection is enabled, and reports the
 * data to the listener at once. Each bind fills the offer rows and their detail lines. When a
 * details head is present, the details sit behind an expand toggle whose state is kept in an
 * identity set. Row taps go through setSelectedChanged, which clears every selection, selects the
 * tapped offer, rebinds all rows, and then either calls the listener again or shows a toast.
 */
package com.dortefen.ralsavex.adapter.order;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.base.common.util.AppHelper;
import app.util.TextEmptyChecker;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

@NBSInstrumented
public class SaleInfoItemAdapter extends RecyclerView.Adapter {
    /**
     * Static redirect slot passed to PatchProxy.proxy. A supported result replaces the body of
     * each method below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Called with the adapter's current SaleInfoVo. It fires once from setSaleInfoVo, and again
     * after a tap moves the selection to another offer.
     */
    public interface SaleInfoListener {
        void onSaleInfoChanged(SaleInfoVo vo);
    }

    /**
     * Source of rows and selection flags. setSelectedChanged changes the selection flags in place.
     */
    private SaleInfoVo mSaleInfoVo;
    private SaleInfoListener mSaleInfoListener;
    /**
     * When false, rows hide the selector and ignore taps.
     */
    private boolean mNeedSelected;
    /**
     * Set in onCreateViewHolder with fixed bounds, because setCompoundDrawables draws a drawable
     * only within bounds that are already set.
     */
    private Drawable upArrow;
    private Drawable downArrow;
    /**
     * Membership is by object reference, not equals(). Two offers that compare equal still expand
     * independently, and an entry only matches the exact instance that was tapped.
     */
    private final Set<SaleInfoItemVo> mExpandedItems = Collections.newSetFromMap(new IdentityHashMap<SaleInfoItemVo, Boolean>());

    public void setSaleInfoVo(SaleInfoVo vo, SaleInfoListener listener, boolean needSelected) {
        if (PatchProxy.proxy(new Object[]{vo, listener, new Byte(needSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3555, new Class[]{SaleInfoVo.class, SaleInfoListener.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Keeps the copy returned by getCopyObject and reports it to the listener right away. It
        // does not call notifyDataSetChanged.
        mSaleInfoVo = vo.getCopyObject();
        mSaleInfoListener = listener;
        if (mSaleInfoListener != null) {
            mSaleInfoListener.onSaleInfoChanged(mSaleInfoVo);
        }
        mNeedSelected = needSelected;
    }

    /**
     * 检查设置之前是否经历了改变,是否可以刷新
     *
     * @param vo
     * @return true 表示没有经历改变
     */
    private boolean setSelectedChanged(@NonNull SaleInfoItemVo vo) {
        // The method reads the old flag first, then clears every offer and marks vo. It returns
        // true when vo was already selected. Example: tap an offer that is unselected, so false
        // becomes true and the method returns false; tap it again, so true stays true and the
        // method returns true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 3559, new Class[]{SaleInfoItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean isSelected = vo.isSelected();
        if (mSaleInfoVo != null && mSaleInfoVo.getSaleList() != null) {
            for (SaleInfoItemVo itemVo : mSaleInfoVo.getSaleList()) {
                itemVo.setSelected(false);
            }
        }
        vo.setSelected(true);
        // Rebinds every row so each selector shows the new single selection.
        notifyDataSetChanged();
        return isSelected == vo.isSelected();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3558, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // ListUtils.size is used for the sale list, so zero rows result when either the data or
        // its list is missing.
        return mSaleInfoVo != null ? ListUtils.size(mSaleInfoVo.getSaleList()) : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3564, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 3557, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Read once per bind. It is used for the last-row divider and for dimming the selector
        // when only one offer exists.
        final int itemCount = getItemCount();
        // Uses the vo instance from the list itself, so the expanded-set lookup and the tap
        // handlers refer to the same object that setSelectedChanged marks.
        final SaleInfoItemVo vo = mSaleInfoVo.getSaleList().get(position);
        viewHolder.mSaleLabelView.setText(vo.getSaleLabel());
        viewHolder.mSaleName.setText(vo.getSaleName());
        // With a details head, details sit behind a toggle. The expanded flag is kept per item
        // and copied to the toggle's selected state on every bind. Without a head, details
        // always show and there is no toggle.
        if (TextEmptyChecker.notBlank(vo.getSaleDetailsHead())) {
            // The detail rows are filled even while collapsed. Toggling then only changes their
            // visibility.
            refresh(viewHolder.mSaleInfoList, vo.getSaleDetailsList());
            viewHolder.mSaleDescription.setVisibility(View.VISIBLE);
            viewHolder.mSaleDescription.setText(vo.getSaleDetailsHead());
            viewHolder.mSaleExport.setVisibility(View.VISIBLE);
            viewHolder.mSaleExport.setSelected(mExpandedItems.contains(vo));
            viewHolder.mSaleExport.setText(viewHolder.mSaleExport.isSelected() ? "收起" : "详细");
            viewHolder.mSaleExport.setCompoundDrawables(null, null, viewHolder.mSaleExport.isSelected() ? upArrow : downArrow, null);
            viewHolder.mSaleInfoList.setVisibility(viewHolder.mSaleExport.isSelected() ? View.VISIBLE : View.GONE);
            // A new listener is set on every bind so that the captured vo and holder match the row
            // now shown. It flips the toggle, records the change in mExpandedItems, and updates
            // the label, the arrow and the detail visibility to match.
            viewHolder.mSaleExport.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3567, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    viewHolder.mSaleExport.setSelected(!viewHolder.mSaleExport.isSelected());
                    if (viewHolder.mSaleExport.isSelected()) {
                        mExpandedItems.add(vo);
                    } else {
                        mExpandedItems.remove(vo);
                    }
                    viewHolder.mSaleExport.setText(viewHolder.mSaleExport.isSelected() ? "收起" : "详细");
                    viewHolder.mSaleExport.setCompoundDrawables(null, null, viewHolder.mSaleExport.isSelected() ? upArrow : downArrow, null);
                    viewHolder.mSaleInfoList.setVisibility(viewHolder.mSaleExport.isSelected() ? View.VISIBLE : View.GONE);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            viewHolder.mSaleExport.setVisibility(View.GONE);
            viewHolder.mSaleDescription.setVisibility(View.GONE);
            viewHolder.mSaleInfoList.setVisibility(View.VISIBLE);
            refresh(viewHolder.mSaleInfoList, vo.getSaleDetailsList());
        }
        // The last row hides its bottom divider. Other rows show it again, because recycled rows
        // may have had it hidden.
        if (position == itemCount - 1) {
            viewHolder.mBottomLine.setVisibility(View.GONE);
        } else {
            viewHolder.mBottomLine.setVisibility(View.VISIBLE);
        }
        viewHolder.mSaleSelector.setSelected(vo.isSelected());
        // With a single offer, the selector is drawn at half opacity.
        viewHolder.mSaleSelector.setAlpha(itemCount == 1 ? 0.5f : 1f);
        // This captures the vo of this bind. The listener runs when the tap selects another item;
        // the toast runs only when that item was already selected.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3568, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (!mNeedSelected) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Both outcomes depend on a listener being set; with no listener, the tap only
                // updates the selection.
                boolean unchanged = setSelectedChanged(vo);
                if (mSaleInfoListener != null) {
                    if (unchanged) {
                        Toaster.makeWithStyle("活动进行中，不可取消", ToastStyle.DEFAULT).isShowing();
                    } else {
                        mSaleInfoListener.onSaleInfoChanged(mSaleInfoVo);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This hides the selector; row taps are ignored while selection is disabled.
        if (!mNeedSelected) {
            viewHolder.mSaleSelector.setVisibility(View.GONE);
        } else {
            viewHolder.mSaleSelector.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 3556, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Both arrows are reloaded on every view creation. Each arrow is given an 8 by 4 dp box so
        // it can be drawn as the toggle's right-hand drawable.
        upArrow = UtilExport.APP.getDrawable(R.drawable.asm);
        downArrow = UtilExport.APP.getDrawable(R.drawable.asl);
        upArrow.setBounds(0, 0, UtilExport.MATH.dp2px(8), UtilExport.MATH.dp2px(4));
        downArrow.setBounds(0, 0, UtilExport.MATH.dp2px(8), UtilExport.MATH.dp2px(4));
        // Inflated with the application context. The parent is passed only for layout parameters,
        // and the view is not attached.
        return new ViewHolder(
                LayoutInflater.from(AppHelper.app).inflate(R.layout.iw, viewGroup, false)
        );
    }

    private void refresh(LinearLayout layout, List<SaleInfoItemVo.SaleDetail> list) {
        if (PatchProxy.proxy(new Object[]{layout, list}, this, changeQuickRedirect, false, 3560, new Class[]{LinearLayout.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list hides every existing detail row.
        if (list != null) {
            checkAndAddItem(layout, list.size());
            setSaleDetailData(layout, list);
        } else {
            checkAndAddItem(layout, 0);
        }
    }

    /**
     * 检查并添加子view项
     *
     * @param layout   待添加子元素的布局
     * @param realSize 实际大小,用于判断适当地添加或隐藏子元素
     */
    private void checkAndAddItem(LinearLayout layout, int realSize) {
        if (PatchProxy.proxy(new Object[]{layout, new Integer(realSize)}, this, changeQuickRedirect, false, 3562, new Class[]{LinearLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Rows are added but never removed. Example: with 3 children and 5 details, 2 rows are
        // added; with 3 children and 2 details, none are added. Either way every child is hidden,
        // and setSaleDetailData then shows only the rows it fills.
        int childCount = layout.getChildCount();
        if (realSize > childCount) {
            int needAddCount = realSize - childCount;
            for (int i = 0; i < needAddCount; i++) {
                View itemView = newItemView(layout);
                layout.addView(itemView);
            }
        }
        //先隐藏全部子view项
        childCount = layout.getChildCount();
        for (int j = 0; j < childCount; j++) {
            layout.getChildAt(j).setVisibility(View.GONE);
        }
    }

    private View newItemView(LinearLayout parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 3563, new Class[]{LinearLayout.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflates one detail row, with a left and a right text view, without attaching it.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.agb, parent, false);
    }

    /**
     * 填充服务项
     *
     * @param layout 待添加子元素的布局
     * @param list   服务项数据
     */
    private void setSaleDetailData(LinearLayout layout, List<SaleInfoItemVo.SaleDetail> list) {
        if (PatchProxy.proxy(new Object[]{layout, list}, this, changeQuickRedirect, false, 3561, new Class[]{LinearLayout.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        int size = ListUtils.size(list);
        SaleInfoItemVo.SaleDetail saleDetail;
        // Null details are skipped, so their row stays hidden from checkAndAddItem. The rows after
        // a skipped detail keep their own index.
        for (int i = 0; i < size; i++) {
            saleDetail = list.get(i);
            if (saleDetail == null) {
                continue;
            }
            // Child i exists because refresh always calls checkAndAddItem with list.size() before
            // this method runs.
            View child = layout.getChildAt(i);
            child.setVisibility(View.VISIBLE);
            TextView leftTxt = child.findViewById(R.id.d0s);
            TextView rightTxt = child.findViewById(R.id.d0t);
            // Both texts get the same color on every fill, which resets any color a recycled row
            // had.
            leftTxt.setTextColor(AppHelper.getColor2(R.color.ahy));
            rightTxt.setTextColor(AppHelper.getColor2(R.color.ahy));
            leftTxt.setText(saleDetail.leftText);
            rightTxt.setText(saleDetail.rightText);
        }
    }


    /**
     * Inner, non-static class, so the adapter's click handlers can reach its views directly. Each
     * field is looked up once by id in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mSaleLabelView;
        public TextView mSaleName;
        public LinearLayout mSaleInfoList;
        public TextView mSaleExport;
        public ImageView mSaleSelector;
        public TextView mSaleDescription;
        public View mBottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            mSaleLabelView = itemView.findViewById(R.id.djg);
            mSaleName = itemView.findViewById(R.id.djh);
            mSaleDescription = itemView.findViewById(R.id.djc);
            mSaleExport = itemView.findViewById(R.id.djd);
            mSaleInfoList = itemView.findViewById(R.id.djf);
            mSaleSelector = itemView.findViewById(R.id.djk);
            mBottomLine = itemView.findViewById(R.id.np);
        }
    }
}
