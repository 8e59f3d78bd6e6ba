/*
 * Shows one or more freight rows on the order confirmation screen in a RecyclerView, backed by a
 * private list that setOrderFreightVo or setOrderFreightVoList replaces wholesale before calling
 * notifyDataSetChanged. The framework callbacks onCreateViewHolder and
 * onBindViewHolder(RecyclerView.ViewHolder, int) hand off to the typed onCreateItemViewHolder and
 * onBindViewHolder(ViewHolder, int), which fill each row's description, title, estimate text and
 * question icon. Taps on the question icon go to the OnItemClickListener given to
 * setOnItemClickListener. Every method first offers its call to PatchProxy and returns the patch's
 * outcome instead when it reports isSupported.
 */
package com.dortefen.ralsavex.adapter.order;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ConfirmOrderFreightInfoAdapter extends RecyclerView.Adapter {
    /**
     * Patch hook passed to every PatchProxy.proxy call in this class, the anonymous click listener
     * included, so a patch assigned here can take over any of these methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Final and never reassigned, so both setters clear and refill it in place, and getItemCount
     * and binding always read this same list.
     */
    private final List<OrderFreightVo> mOrderFreightVoList = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // When a patch handles this call it returns before any tagging or binding happens.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3272, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row with its position for the NBS instrumentation before the real bind runs.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder only ever returns holders built by
        // onCreateItemViewHolder, which creates this inner ViewHolder type.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3273, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateItemViewHolder(parent, viewType);
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3271, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts the rows stored by the last setter: one after setOrderFreightVo with a non-null
        // value, zero after either setter with null.
        return ListUtils.size(mOrderFreightVoList);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces all rows with a single freight entry, or with none when the argument is null; with
     * one entry getItemCount returns 1 and that row is also the last, so its bottom line and
     * spacer show.
     */
    public void setOrderFreightVo(OrderFreightVo orderFreightVo) {
        if (PatchProxy.proxy(new Object[]{orderFreightVo}, this, changeQuickRedirect, false, 3268, new Class[]{OrderFreightVo.class}, Void.TYPE).isSupported) {
            return;
        }
        mOrderFreightVoList.clear();
        if (orderFreightVo != null) {
            mOrderFreightVoList.add(orderFreightVo);
        }
        // A full refresh, since the old and new rows are not compared.
        notifyDataSetChanged();
    }

    /**
     * Copies the elements into the internal list, so later changes to the caller's list do not
     * reach the adapter until a setter is called again; null just empties the rows.
     */
    public void setOrderFreightVoList(List<OrderFreightVo> orderFreightVoList) {
        if (PatchProxy.proxy(new Object[]{orderFreightVoList}, this, changeQuickRedirect, false, 3267, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mOrderFreightVoList.clear();
        if (orderFreightVoList != null) {
            mOrderFreightVoList.addAll(orderFreightVoList);
        }
        notifyDataSetChanged();
    }

    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3270, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When no item comes back for this position, none of the row's views are touched.
        final OrderFreightVo item = ListUtils.getItem(mOrderFreightVoList, position);
        if (item != null) {
            holder.mFreightView.setText(item.getFreightDescribe());
            if (!TextUtils.isEmpty(item.getFreightTitle()))
                holder.tvFreightTitle.setText(item.getFreightTitle());
            // The question icon is shown only when the item carries alert info, and hidden
            // otherwise so a recycled row does not keep a stale icon.
            if (item.getAlertInfo() == null) {
                holder.mQuestionView.setVisibility(View.GONE);
            } else {
                holder.mQuestionView.setVisibility(View.VISIBLE);
            }
            // An empty estimate hides the view with GONE so the blank line takes no space;
            // otherwise the text is set and the view shown again.
            if (!TextUtils.isEmpty(item.getLogisticsEstimatedText())) {
                holder.estimatedTime.setText(item.getLogisticsEstimatedText());
                holder.estimatedTime.setVisibility(View.VISIBLE);
            } else {
                holder.estimatedTime.setVisibility(View.GONE);
            }
            // A new listener is attached at every bind and captures this item, so a recycled
            // holder reports the item it currently shows.
            holder.mQuestionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3274, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    mOnItemClickListener.onClickQuestion(item);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Only the final row shows the bottom line and spacer; with three rows, position 2
            // shows them and positions 0 and 1 hide them.
            if (position == ListUtils.size(mOrderFreightVoList) - 1) {
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.bottomView.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.GONE);
                holder.bottomView.setVisibility(View.GONE);
            }
        }


    }


    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3269, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Inflates with the application context from AppHelper; attachToRoot false means parent
        // only supplies layout parameters and RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(AppHelper.appContext).inflate(R.layout.gl, parent, false));
    }

    /**
     * Caches the row's child views once per inflated layout so each bind can set them without
     * looking them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mFreightView;
        public TextView tvFreightTitle;
        public View mQuestionView;
        public View bottomLine;
        public TextView estimatedTime;
        public View bottomView;

        public ViewHolder(View itemView) {
            super(itemView);
            mFreightView = itemView.findViewById(R.id.aat);
            tvFreightTitle = itemView.findViewById(R.id.ekz);
            estimatedTime = itemView.findViewById(R.id.aj1);
            mQuestionView = itemView.findViewById(R.id.ab6);
            bottomLine = itemView.findViewById(R.id.nr);
            bottomView = itemView.findViewById(R.id.sp);
        }
    }

    /**
     * onClickQuestion receives the freight item whose question icon was tapped.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position, boolean bool);

        public void onClickQuestion(OrderFreightVo orderFreightVo);
    }
}
