/*
 * Shows packing-list entries as tappable text chips whose background and text colour follow each
 * entry's selected flag. The list is supplied once, in the constructor, and is read by
 * getItemCount and binding. RecyclerView's generic create and bind callbacks forward to
 * createPackingItemViewHolder and the typed onBindViewHolder. A tap passes the entry to
 * PackingItemClickListener and then restyles only that chip from the entry's flag as it stands
 * after the listener returns, so a flag the listener changes shows at once. The adapter's
 * callbacks and helpers first let PatchProxy substitute a hot patch.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.AutofitTextView;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.PackingListItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.core.common.util.AppHelper;

import java.util.List;

/**
 * 打包清单适配器
 */
@NBSInstrumented
public class PackingListItemAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once from the constructor's context and reused for every inflation.
     */
    private LayoutInflater mInflater;
    private Context mContext;
    private PackingItemClickListener mListener;
    /**
     * Kept by reference from the constructor; no method in this class replaces it afterwards.
     */
    private List<PackingListItemVo> mPackingList;

    /**
     * 构造方法
     * @param context 上下文
     * @param packingList 打包清单数据
     */
    public PackingListItemAdapter(Context context, List<PackingListItemVo> packingList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mPackingList = packingList;
    }


    @Override
    public int getItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3535, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }

        return ListUtils.size(mPackingList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3536, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder builds its holders through
        // createPackingItemViewHolder.
        onBindViewHolder((PackingItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3537, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (RecyclerView.ViewHolder) patchProxyResult.result;
        }

        return createPackingItemViewHolder(parent, viewType);
    }

    /**
     * 设置Item点击事件
     */
    public void setPackingItemClickListener(PackingItemClickListener listener) {
        // Clicks read this field when they happen, so rows bound before the listener is set still
        // reach the latest listener.
        this.mListener = listener;
    }

    /**
     * 绑定 PackingItemViewHolder 并设置数据
     *
     * @param holder   PackingItemViewHolder
     * @param position 当前的item 索引
     */
    public void onBindViewHolder(PackingItemViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3534, new Class[]{PackingItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The click listener below captures this item, so a tap acts on the entry that was bound
        // here.
        PackingListItemVo packingItem = mPackingList.get(position);
        //设置文本
        holder.mItemText.setText(packingItem.getText());

        //设置背景和字体颜色
        if (packingItem.isSelected()) {
            holder.mItemText.setBackgroundResource(R.drawable.bs);
            holder.mItemText.setTextColor(AppHelper.getColor2(R.color.ai_));
        } else {
            holder.mItemText.setBackgroundResource(R.drawable.bt);
            holder.mItemText.setTextColor(AppHelper.getColor2(R.color.ah9));
        }

        // Rebound on every bind, replacing the previous listener so the tap refers to this
        // position's entry and holder.
        holder.mItemText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3538, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mListener != null) {
                    // The listener runs first, and the restyle below reads isSelected afterwards.
                    // A flag toggled by the listener is therefore drawn straight away without
                    // notifying the adapter.
                    mListener.onPackingItemClick(packingItem);
                }

                // This styling mirrors the bind branches. If one is changed without the other, a
                // chip looks different after a tap than after a rebind.
                if (packingItem.isSelected()) {
                    holder.mItemText.setBackgroundResource(R.drawable.bs);
                    holder.mItemText.setTextColor(AppHelper.getColor2(R.color.ai_));
                } else {
                    holder.mItemText.setBackgroundResource(R.drawable.bt);
                    holder.mItemText.setTextColor(AppHelper.getColor2(R.color.ah9));
                }

                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 创建ViewHolder
     */
    public PackingItemViewHolder createPackingItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3533, new Class[]{ViewGroup.class, Integer.TYPE}, PackingItemViewHolder.class);
        if (proxyResult.isSupported) {
            return (PackingItemViewHolder) proxyResult.result;
        }
        // Inflates without attaching; RecyclerView adds the view, and parent only supplies the
        // layout parameters.
        return new PackingItemViewHolder(mInflater.inflate(R.layout.j1, parent, false));
    }

    /**
     * Item 点击接口
     */
    public interface PackingItemClickListener {
        void onPackingItemClick(PackingListItemVo packingItem);
    }

    @SuppressWarnings("WeakerAccess")
    public class PackingItemViewHolder extends RecyclerView.ViewHolder {

        public AutofitTextView mItemText;

        public PackingItemViewHolder(View viewHolder) {
            super(viewHolder);
            mItemText = viewHolder.findViewById(R.id.cun);
            // Passes 14 as the autofit view's maximum size once, when the holder is built, rather
            // than on each bind.
            mItemText.setMaxSize(14);
        }
    }
}
