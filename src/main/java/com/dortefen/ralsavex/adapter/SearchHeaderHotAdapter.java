/*
 * Shows hot search words in a RecyclerView, one text row per SearchWordItem, and passes a tapped
 * item to OnItemClickListener. addData replaces the held list. RecyclerView builds rows through
 * createHolder and binds them through the Holder overload of onBindViewHolder. Each Holder's click
 * listener finds its item from the adapter position at click time. Every method first offers the
 * call to PatchProxy and returns its result when that result reports isSupported.
 */
package com.dortefen.ralsavex.adapter;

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
import com.dortefen.ralsavex.vo.search.SearchWordVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SearchHeaderHotAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Replaces the list contents but, unlike SearchAdapter.addData, calls no notify method, so the
     * caller must refresh the adapter for rows to change. data must not be null, since it goes
     * straight to addAll.
     */
    public void addData(List<SearchWordVo.SearchWordItem> data) {
        if(PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 2699, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if(mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(data);
    }

    /**
     * Null until addData; getItemCount reports 0 then, so no bind reaches it.
     */
    private List<SearchWordVo.SearchWordItem> mData;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 2704, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 2703, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for instrumentation, then casts; every holder comes from createHolder. The
        // Holder-typed argument selects the overload below rather than this method.
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        onBindViewHolder((Holder) viewHolder, i);
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2702, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        return mData == null ?0:mData.size();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called only with an item found at a position inside mData at the moment of the click.
     */
    public interface OnItemClickListener {
        void onItemClick(SearchWordVo.SearchWordItem item);
    }

    @NonNull
    public Holder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 2700, new Class[]{ViewGroup.class, Integer.TYPE}, Holder.class);
        if(result.isSupported) {
            return (Holder) result.result;
        }
        // Every row uses the same layout; viewType is not consulted.
        View view = StringUtils2.inflateViewWithAttach(viewGroup, R.layout.b2s, viewGroup, false);
        return new Holder(view);
    }

    public void onBindViewHolder(Holder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2701, new Class[]{Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The item at position must not be null. Its word is the only thing bound.
        holder.searchWord.setText(mData.get(position).getSearchWord());
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
            searchWord = itemView.findViewById(R.id.fgf);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2705, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                    if (onItemClickListener != null) {
                        // The item is looked up at click time from the adapter position rather than
                        // from a stored tag, so it follows the list as currently held.
                        int position = getAdapterPosition();
                        // getAdapterPosition gives -1 while the holder is unbound or being
                        // removed, and this check drops that click. It also drops a position
                        // beyond a list that addData shortened before any refresh.
                        if (position >= 0 && position < mData.size()) {
                            onItemClickListener.onItemClick(mData.get(position));
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Public and not final. It is assigned once in the constructor and written by
         * onBindViewHolder.
         */
        public TextView searchWord;
    }
}
