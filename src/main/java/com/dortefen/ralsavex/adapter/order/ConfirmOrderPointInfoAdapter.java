/*
 * Lists the point options of an order confirmation in a RecyclerView, each row with a name, a
 * description, a selection state icon and an optional question icon. setPointInfo builds a fresh
 * list from the points of a PointInfoVo and refreshes the whole list. The framework callbacks hand
 * off to the typed onCreateItemViewHolder and onBindViewHolder. A tap on the state icon reports
 * the row position and the selection it should flip to, and a tap on the question icon reports the
 * item's alert dialog data, both through an OnItemClickListener that may be left null. Every
 * method first offers its call to PatchProxy and returns early when a patch handles it.
 */
package com.dortefen.ralsavex.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.PointInfoItemVo;
import com.dortefen.ralsavex.vo.order.PointInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.baselib.module.order.OrderDialogVo;

import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ConfirmOrderPointInfoAdapter extends RecyclerView.Adapter {
    /**
     * Patch hook passed to every PatchProxy.proxy call here, including those inside the inner
     * click listeners.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null until setPointInfo runs; each later call replaces it with a new list instead of
     * changing the old one.
     */
    private List<PointInfoItemVo> mPointInfoItemVoList;

    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3279, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder only returns holders made by
        // onCreateItemViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3280, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateItemViewHolder(parent, viewType);
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3278, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Reads the list built by setPointInfo; before the first call the field is still null, and
        // that null is what ListUtils.size receives.
        return ListUtils.size(mPointInfoItemVoList);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setPointInfo(PointInfoVo pointInfo) {
        if (PatchProxy.proxy(new Object[]{pointInfo}, this, changeQuickRedirect, false, 3275, new Class[]{PointInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Assigned before the null check, so a null argument still leaves an empty, non-null list
        // and zero rows.
        mPointInfoItemVoList = new ArrayList<>();
        if (pointInfo != null) {
            // A non-null PointInfoVo contributes every element of getPoints, in order, one row
            // each.
            mPointInfoItemVoList.addAll(pointInfo.getPoints());
        }
        notifyDataSetChanged();
    }

    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3277, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final PointInfoItemVo item = ListUtils.getItem(mPointInfoItemVoList, position);
        if (item != null) {
            holder.pointNameTv.setText(item.getPointName());
            holder.pointDescTv.setText(item.getPointDesc());
            // A disabled point hides its state icon, which also removes the only tap target in the
            // row that reports onItemClick.
            if (item.isDisabled()) {
                holder.stateView.setVisibility(View.GONE);
            } else {
                holder.stateView.setVisibility(View.VISIBLE);
                // Enabled and selected are set again at every bind because a recycled holder keeps
                // the state of the row it showed before.
                holder.stateView.setEnabled(true);
                holder.stateView.setSelected(item.isSelected());
            }
            // The question icon shows only when alert info exists, and its listener is attached
            // only in that case.
            if (item.getPointAlertInfo() == null) {
                holder.questionSv.setVisibility(View.GONE);
            } else {
                holder.questionSv.setVisibility(View.VISIBLE);
                holder.questionSv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3281, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        // The listener is optional; without one the tap reaches the tracking calls
                        // and nothing else.
                        if (mOnItemClickListener != null) {
                            OrderDialogVo pointAlertInfo = item.getPointAlertInfo();
                            mOnItemClickListener.onClickQuestion(pointAlertInfo);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
        // This rule runs even when no item is found, and it marks every row except the last: with
        // three rows, positions 0 and 1 show the line and position 2 hides it.
        if (position == getItemCount() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }


    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3276, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Inflates with the application context from AppHelper; attachToRoot false leaves adding
        // the view to RecyclerView.
        return new ViewHolder(LayoutInflater.from(AppHelper.appContext).inflate(R.layout.j6, parent, false));
    }

    /**
     * Caches the row's views and owns the state icon's click listener, which is set once when the
     * holder is created rather than at each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView pointNameTv;
        public ImageView stateView;
        public SimpleDraweeView questionSv;
        public TextView pointDescTv;
        public View bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            pointNameTv = itemView.findViewById(R.id.czb);
            questionSv = itemView.findViewById(R.id.d6p);
            pointDescTv = itemView.findViewById(R.id.cz_);
            stateView = itemView.findViewById(R.id.e7j);
            bottomLine = itemView.findViewById(R.id.bja);
            stateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3282, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition gives the row's position at tap time, and the flag is
                        // the state the icon would flip to: a selected icon reports false, an
                        // unselected one true. The adapter never changes the selection itself, so
                        // the icon only changes after the data is updated and the row bound again.
                        mOnItemClickListener.onItemClick(getAdapterPosition(), !view.isSelected());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * position is the adapter position of the tapped row and bool the requested new selection;
     * onClickQuestion receives that item's alert info.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position, boolean bool);

        public void onClickQuestion(OrderDialogVo orderDialogVo);
    }
}
