/*
 * Displays a list of image URL strings in a RecyclerView, one image view per row. setList swaps
 * the list and calls notifyDataSetChanged so every visible row rebinds against it; the list is
 * kept by reference, not copied. Generic overrides forward to the typed factory and binder behind
 * the PatchProxy hook, and rows inflate with the Context passed to the constructor.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;

import java.util.List;

@NBSInstrumented
public class SimpleImageRecyclerAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context mContext;
    public List<String> mList;

    public SimpleImageRecyclerAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2786, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list yields zero rows, so the binder never reads from it.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2788,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 2789, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * Accepts null, which shows zero rows; the notify call is needed because RecyclerView does not
     * watch the list for changes.
     */
    public void setList(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2787, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        this.mList = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Found once when the holder is created; each bind only changes the image it loads.
         */
        private final SimpleDraweeView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.bjt);
        }
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2785,
                new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        holder.image.setImageURI(Uri.parse(Uri.encode(mList.get(position).trim(), "@#&=*+-_.,:!?()/~'%")));
    }

    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 2784, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Inflates with the constructor's Context, not the parent's, and with attachToRoot false
        // because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.h_, parent, false);
        return new ViewHolder(view);
    }
}
