/*
 * Lists an order's gift entries, one row per OrderYpVo in the array given to the constructor.
 * onCreateViewHolder inflates the single row type, and onBindViewHolder fills the price, the name
 * and an optional count, hiding the divider under the last row. Patchable methods first ask
 * PatchProxy and skip their body when it reports isSupported.
 */
package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.bean.OrderYpVo;

import app.util.text.StringUtils2;
import app.base.core.util.AppHelper;
import app.util.StringNumberUtils;

/**
 * 有品礼物列表适配器
 */
@NBSInstrumented
public class OrderYpGiftAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed at construction with no setter; it must be non-null, as getItemCount reads its length.
     */
    private OrderYpVo[] mYpVo;

    public OrderYpGiftAdapter(OrderYpVo[] ypVos) {
        mYpVo = ypVos;
    }

    @Override
    public int getItemCount() {
        return mYpVo.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2506, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds for holders from the unpatched createItemViewHolder, which only builds
        // ViewHolder.
        this.onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 2507, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return this.createItemViewHolder(parent, viewType);
    }


    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 2505, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        OrderYpVo vo = mYpVo[position];
        holder.mYpGiftPrice.setText(vo.getPresentPrice());
        // Count shows only above one: presentNum "2" shows "X 2", while "1" hides it, and the
        // fallback value 1 given to parseIntOr also keeps it hidden.
        if (StringNumberUtils.parseIntOr(vo.getPresentNum(), 1) > 1) {
            holder.mGiftNumberView.setVisibility(View.VISIBLE);
            holder.mGiftNumberView.setText(StringUtils2.newBuilderWithString("X ").append(vo.getPresentNum()).toString());
        } else {
            holder.mGiftNumberView.setVisibility(View.GONE);
        }
        holder.mYpGiftDescription.setText(mYpVo[position].getPresentName());
        // The bottom divider is hidden on the last row only: with 3 gifts, position 2 hides it.
        if (position == getItemCount() - 1) {
            holder.mBottomLine.setVisibility(View.GONE);
        } else {
            holder.mBottomLine.setVisibility(View.VISIBLE);
        }
    }


    @NonNull
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 2504, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        } else {
            // Inflates with the application context rather than parent's context, without
            // attaching to parent, since RecyclerView adds the view itself.
            View view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.ay1, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same row type, so onCreateViewHolder always gets viewType 0.
        return 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView mYpGiftDescription;
        private TextView mYpGiftPrice;
        private TextView mRmbView;
        private TextView mGiftNumberView;
        private View mBottomLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mYpGiftDescription = itemView.findViewById(R.id.f8q);
            mYpGiftPrice = itemView.findViewById(R.id.f8r);
            mRmbView = itemView.findViewById(R.id.f8s);
            mGiftNumberView = itemView.findViewById(R.id.ati);
            mBottomLine = itemView.findViewById(R.id.np);
        }
    }
}
