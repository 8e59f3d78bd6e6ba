/*
 * Shows a list of image URLs in a RecyclerView, one picture per item, and reports taps, with the
 * view and adapter position, to the OnPictureClickListener given at construction. The framework
 * calls the generic onCreateViewHolder and onBindViewHolder, which delegate to the typed
 * createPictureViewHolder and onBindViewHolder overloads. Each of these four methods has its own
 * PatchProxy redirect, so a redirect can replace either layer. The holder itself acts as the click
 * listener and reads its position at click time.
 */
package com.dortefen.ralsavex.adapter;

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
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

@NBSInstrumented
public class DynamicPictureAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    private LayoutInflater inflater;
    private List<String> mUrlList;
    private Context mContext;
    private OnPictureClickListener mListener;

    public DynamicPictureAdapter(Context context, List<String> urlList, OnPictureClickListener listener) {
        this.mContext = context;
        this.mUrlList = urlList;
        this.inflater = LayoutInflater.from(mContext);
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1909, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null URL list counts as empty rather than failing.
        return mUrlList != null ? mUrlList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 1910, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its row for NBS list instrumentation before the binding step.
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        // The cast makes Java choose the PictureViewHolder overload instead of calling this method
        // again; it holds only while onCreateViewHolder produces PictureViewHolder instances.
        onBindViewHolder((PictureViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1911, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createPictureViewHolder(parent,viewType);
    }

    public void onBindViewHolder(PictureViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1908, new Class[]{PictureViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Skips positions past the end of the list. For example, if the list has shrunk to 2 URLs
        // and position 3 is rebound, that row keeps its old image and listener.
        if(mUrlList != null && mUrlList.size()  > position){
            UIImageUtils.loadImageNoAutoPlay(holder.pictureImageView, mUrlList.get(position));
            // The holder is reused as the click listener, so no new listener object is created on
            // each bind.
            holder.pictureImageView.setOnClickListener(holder);
        }
    }

    public PictureViewHolder createPictureViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1907, new Class[]{ViewGroup.class, Integer.TYPE}, PictureViewHolder.class);
        if (result.isSupported) {
            return (PictureViewHolder) result.result;
        }
        // Inflated with the parent so it gets the right layout params, but not attached, because
        // RecyclerView adds the item view itself.
        return new PictureViewHolder(inflater.inflate(R.layout.fn, parent, false));
    }

    @NBSInstrumented
    public class PictureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZSimpleDraweeView pictureImageView;

        public PictureViewHolder(View view) {
            super(view);
            this.pictureImageView = (ZZSimpleDraweeView) view.findViewById(R.id.cxu);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1912, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // getAdapterPosition is read at click time, so after inserts or removals a tap reports
            // the position of the item shown now.
            mListener.onPictureClick(v, getAdapterPosition());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    
    public interface OnPictureClickListener {
        void onPictureClick(View v, int position);
    }

}
