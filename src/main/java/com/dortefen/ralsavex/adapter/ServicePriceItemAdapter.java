/*
 * Shows service price items, each row a title and content pair, in a RecyclerView whose cells all
 * take the size given to setItemSize. The adapter belongs to one parent entry, identified by the
 * index passed at construction, and every row tap reports that same index to the listener rather
 * than the tapped row's position. Generic overrides forward to the typed factory and binder, each
 * behind the PatchProxy hook.
 */
package com.dortefen.ralsavex.adapter;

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
import com.dortefen.ralsavex.vo.order.ServiceItemPriceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class ServicePriceItemAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<ServiceItemPriceVo> vos;
    private OnItemClickListener listener;

    /**
     * Index of the parent entry this adapter serves; fixed at construction and passed unchanged on
     * every click.
     */
    private int index;

    /**
     * Both stay 0 until setItemSize is called, and binding applies them to every row, so a row
     * bound before that call gets zero width and height.
     */
    private int width;
    private int height;

    public ServicePriceItemAdapter(List<ServiceItemPriceVo> vos, int index, OnItemClickListener listener) {
        this.vos = vos;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2776, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list yields zero rows; otherwise one row per entry.
        return vos != null ? vos.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2777,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 2778, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.a72);
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int parentIndex);
    }

    /**
     * Only rows bound afterwards pick up the new size; no rebind is requested here.
     */
    public void setItemSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2775,
                new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // A null result leads to the else branch below, which hides both text views instead of
        // throwing.
        ServiceItemPriceVo vo = ListUtils.getItem(vos, position);
        // Mutates the row's existing layout params in place on every bind, so a size changed
        // through setItemSize reaches recycled rows too.
        holder.itemView.getLayoutParams().width = this.width;
        holder.itemView.getLayoutParams().height = this.height;
        if (vo != null) {
            holder.title.setText(vo.getTitle());
            holder.content.setText(vo.getContent());
            // Visibility is set in both branches because holders are recycled: a row hidden for a
            // null entry must be shown again when it is reused for a real one.
            holder.title.setVisibility(View.VISIBLE);
            holder.content.setVisibility(View.VISIBLE);
        } else {
            holder.title.setVisibility(View.GONE);
            holder.content.setVisibility(View.GONE);
        }
    }

    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 2774, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.js, parent, false);
        // The click listener is attached once per created view, not per bind; this works because
        // it reports the adapter-wide index, which never depends on the row.
        view.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2779,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // A null listener makes a tap do nothing beyond the tracking calls around it.
                if (null != listener) {
                    listener.onClick(v, index);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return new ViewHolder(view);
    }
}
