/*
 * Shows a RecyclerView list of search history words, each row with an optional type icon, the word
 * and a strip of labels, and reports row or label clicks through OnItemClickListener. addData
 * replaces the whole list and refreshes. RecyclerView then builds rows through onCreateViewHolder,
 * which hands off to createHolder, and binds them through the framework onBindViewHolder, which
 * forwards to the Holder overload that fills the row. Each Holder installs its click handlers once
 * and reads the bound item back at click time, so recycled rows report their current item. Every
 * method first asks PatchProxy and returns its result instead of running the body when that result
 * reports isSupported.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.search.AutoSearchSugTextView;
import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;
import com.dortefen.ralsavex.vo.search.SearchWordLabVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SearchAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Replaces rather than appends: the list is cleared and then filled, so two calls with three
     * words each leave three rows, not six. The list is created on the first call, and data must
     * not be null because it goes straight to addAll.
     */
    public void addData(List<SearchHistoryWordVo> data) {
        if(PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 2677, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if(mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without dropping it. If addData was never called, mData is still null, so
     * only the refresh runs and getItemCount reports 0.
     */
    public void removeAllData() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2678, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Null until the first addData. getItemCount and removeAllData treat null as empty, while the
     * Holder bind indexes it directly; RecyclerView only binds positions below getItemCount.
     */
    private List<SearchHistoryWordVo> mData;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 2683, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 2682, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The row is tagged for the instrumentation before binding. The cast holds because every
        // holder comes from createHolder.
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        // The argument's static type is Holder, so this call selects the public overload below
        // rather than this method; it is not recursion.
        onBindViewHolder((Holder) viewHolder, i);
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2681, new Class[0], Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        return mData == null ? 0:mData.size();
    }

    /**
     * The Holder listeners read this field at click time, so a listener set after rows exist still
     * receives clicks. While it is null, clicks are dropped.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * lab is null for a click on the row itself. For a label click it is whatever label the label
     * view passes, which may also be null.
     */
    public interface OnItemClickListener {
        void onItemClick(SearchHistoryWordVo item, SearchWordLabVo lab);
    }

    @NonNull
    public Holder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 2679, new Class[]{ViewGroup.class, Integer.TYPE}, Holder.class);
        if(result.isSupported) {
            return (Holder) result.result;
        }
        // Every row uses the same layout; viewType is not consulted.
        View view = StringUtils2.inflateViewWithAttach(viewGroup, R.layout.b2t, viewGroup, false);
        return new Holder(view);
    }

    public void onBindViewHolder(Holder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2680, new Class[]{Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SearchHistoryWordVo data = mData.get(position);
        // A null entry returns before any view is set, so nothing on the row is rebound for it.
        if (data == null) {
            return;
        }
        // The row click listener casts this tag back to SearchHistoryWordVo.
        holder.itemView.setTag(data);
        holder.searchWord.setText(data.getSearchContent());
        // The label view receives the labels, the row position and the item itself. The item comes
        // back as extObj in onLabClick.
        holder.sugTextView.setLabList(data.getLabels());
        holder.sugTextView.setPosition(position);
        holder.sugTextView.setExtObj(data);
        // Type 1 and type 2 each show their own drawable. Any other value hides the icon with GONE
        // rather than INVISIBLE, so it takes no space.
        if (data.getType() == 1) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.c9o);
        } else if (data.getType() == 2) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.c9n);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
    }


    public class Holder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.b8b);
            searchWord = itemView.findViewById(R.id.fgf);
            sugTextView = itemView.findViewById(R.id.dwd);

            // Forwards the label together with the item that onBindViewHolder stored through
            // setExtObj. It returns true whether or not a listener is set.
            sugTextView.setOnLabClickListener(new AutoSearchSugTextView.OnLabClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onLabClick(View view, @Nullable SearchWordLabVo lab, int position, int labDataPosition, Object extObj) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{view, lab, new Integer(position),
                            new Integer(labDataPosition), extObj}, this, changeQuickRedirect,
                            false, 2684, new Class[]{View.class, SearchWordLabVo.class, Integer
                                    .TYPE, Integer.TYPE, Object.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((SearchHistoryWordVo) extObj, lab);
                    }
                    return true;
                }
            });
            // A click on the row outside a label reports the tagged item with a null label. The
            // callback sits between the instrumentation enter and exit calls.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2685, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((SearchHistoryWordVo) v.getTag(), null);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        final private ImageView icon;
        final private TextView searchWord;
        final private AutoSearchSugTextView sugTextView;
    }
}
