/*
 * Shows a list of picture URL strings in a RecyclerView, one image view per row, and reports taps
 * to an optional listener along with the whole list and the tapped URL. RecyclerView calls the
 * generic onCreateViewHolder and onBindViewHolder overrides. These hand off to the typed
 * onCreateItemViewHolder and onBindViewHolder(ViewHolder, int). Most methods first ask PatchProxy
 * whether a replacement handles the call; when it does, its result is returned and the local body
 * is skipped. setList swaps the list and triggers a full rebind.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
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

import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class UserFeedBackPicsAdapter extends RecyclerView.Adapter {

    /**
     * Static hook passed to each PatchProxy.proxy call in this class; when a call is routed
     * elsewhere, isSupported is true and the local code does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backing picture URLs, possibly null, in which case getItemCount reports 0; this same list
     * reference is what the click listener receives.
     */
    private List<String> mList;
    /**
     * Optional; while it is null, taps on rows do nothing beyond the instrumentation calls.
     */
    private OnPicClickListener mOnPicClickListener;

    public UserFeedBackPicsAdapter(List<String> list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2872, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list counts as empty, so RecyclerView shows no rows instead of failing on size().
        if (this.mList != null) {
            return this.mList.size();
        }
        return 0;
    }

    public void setList(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2869, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mList = list;
        // A full refresh is used because the new list may differ in length and content at every
        // position.
        notifyDataSetChanged();
    }

    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        this.mOnPicClickListener = onPicClickListener;
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 2871, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each entry is parsed as a URI exactly as stored; position i is below getItemCount, so it
        // indexes mList directly.
        viewHolder.sdPic.setImageURI(Uri.parse(this.mList.get(i)));
    }

    public ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 2870, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // The trailing false is passed as the attach flag, since RecyclerView adds row views to
        // the parent itself.
        return new ViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.b8q, viewGroup, false));
    }

    public interface OnPicClickListener {
        /**
         * Receives the adapter's full list and the URL of the tapped row; tapping the second of
         * three pictures gives (list, list.get(1)).
         */
        void onPicClick(List<String> list, String str);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ZZSimpleDraweeView sdPic;

        public ViewHolder(View view) {
            super(view);
            this.sdPic = (ZZSimpleDraweeView) view.findViewById(R.id.dky);
            // One listener is registered per holder at creation; the row is resolved at click time
            // through getLayoutPosition, so a recycled holder reports its current position.
            view.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2875, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The enter and exit instrumentation calls bracket the handler, with exit
                    // running after the listener returns.
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    if (UserFeedBackPicsAdapter.this.mOnPicClickListener != null) {
                        UserFeedBackPicsAdapter.this.mOnPicClickListener.onPicClick(UserFeedBackPicsAdapter.this.mList,
                                UserFeedBackPicsAdapter.this.mList.get(ViewHolder.this.getLayoutPosition()));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder viewHolder2 = viewHolder;
        int i2 = i;
        if (!PatchProxy.proxy(new Object[]{viewHolder2, new Integer(i2)}, this, changeQuickRedirect, false, 2873, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Tags the row for list instrumentation before delegating to the typed bind.
            NBSActionInstrumentation.setRowTagForList(viewHolder2, i2);
            // The cast holds for holders built by onCreateItemViewHolder.
            onBindViewHolder((ViewHolder) viewHolder2, i2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 2874, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // The view type is passed through, but onCreateItemViewHolder ignores it and every row
        // uses the same layout.
        return onCreateItemViewHolder(viewGroup, i);
    }
}
