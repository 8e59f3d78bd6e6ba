/*
 * Adapter for a mixed list of SearchFilterCateWrapper entries, where each wrapper's type picks the
 * row kind: 1 is a title, 2 a group row, 3 a selectable item and 4 an expand/collapse row. Item
 * rows form one single-choice set across the whole list. A tap clears every type-3 wrapper,
 * selects the tapped one, rebinds everything and then reports the position. Expansion rows only
 * report their position, so the owner must change the wrapper's expanded flag and notify for the
 * label and arrow to flip. Title and group rows only show text.
 */
package com.ralsavex.searchfilter.view.cateview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.uilib.common.ZZTextView;

import shared.core.model.cate.SearchFilterCateWrapper;
import app.ui.view.inflate.LayoutInflateUtil;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class SearchFilterCateRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The caller's list object itself is kept, so edits the caller makes to it show here after a
     * notify call. Positions given to the listener index into it.
     */
    public final List<SearchFilterCateWrapper> items;

    public SearchFilterCateRightAdapter(List<SearchFilterCateWrapper> items) {
        new ConcurrentHashMap<>();
        this.items = items;
    }

    /**
     * Read at click time by item and expansion holders, so it can be set or replaced after holders
     * already exist.
     */
    public OnItemSelectedListener itemSelectedListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 61142, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // viewType comes from each wrapper's getType through getItemViewType, and each value from
        // 1 to 4 maps to one holder class and layout.
        switch (viewType) {
            case 1:
                return new TitleViewHolder(LayoutInflateUtil.inflate(parent, R.layout.abm, parent, false));
            case 2:
                return new GroupViewHolder(LayoutInflateUtil.inflate(parent, R.layout.abk, parent, false));
            case 3:
                return new ItemViewHolder(LayoutInflateUtil.inflate(parent, R.layout.abl, parent, false));
            case 4:
                return new ExpansionViewHolder(LayoutInflateUtil.inflate(parent, R.layout.abj, parent, false));
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61145, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 61144, new Class[]{int.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Type values double as view types, so holders are reused only between wrappers of the
        // same type.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 61143, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchFilterCateWrapper item = items.get(position);
        // Binding picks what to fill by the holder's class, not by the wrapper's type value.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.textView.setText(item.getText());
            // A wrapper without an itemVo is shown unselected; otherwise the item value object
            // decides from its own state.
            boolean selected = false;
            PatchProxyResult selectedResult = PatchProxy.proxy(new Object[0], item, SearchFilterCateWrapper.changeQuickRedirect, false, 62735, new Class[0], Boolean.TYPE);
            if (selectedResult.isSupported) {
                selected = (Boolean) selectedResult.result;
            } else {
                SearchFilterCoreModelItemRightVo itemVo = item.itemVo;
                if (itemVo != null) {
                    selected = itemVo.isSelected(itemVo.getState());
                }
            }
            viewHolder.textView.setSelected(selected);
        } else if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).groupView.setText(item.getText());
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).titleView.setText(item.getText());
        } else if (holder instanceof ExpansionViewHolder) {
            ExpansionViewHolder viewHolder = (ExpansionViewHolder) holder;
            // Only the wrapper's expanded flag picks between the two fixed labels and the arrow
            // rotation: 180 degrees when expanded, 0 when collapsed.
            if (item.expanded) {
                viewHolder.textView.setText("\u6536\u8d77\u66f4\u591a");
                viewHolder.arrowView.setRotation(180);
            } else {
                viewHolder.textView.setText("\u67e5\u770b\u66f4\u591a");
                viewHolder.arrowView.setRotation(0);
            }
        }
    }

    @NBSInstrumented
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final ZZTextView textView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.e5i);
            // In item rows only the text view is clickable, not the whole row.
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61149, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            int position = getAdapterPosition();
            // -1 means the holder has no current adapter position. The click is dropped after
            // closing the instrumentation bracket with onClickEventExit.
            if (position == -1) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // 切换
            SearchFilterCateWrapper wrapper = items.get(position);
            SearchFilterCateRightAdapter adapter = SearchFilterCateRightAdapter.this;
            // 重置选中
            if (!PatchProxy.proxy(new Object[]{adapter}, null, SearchFilterCateRightAdapter.changeQuickRedirect, true, 61147, new Class[]{SearchFilterCateRightAdapter.class}, Void.TYPE).isSupported) {
                Objects.requireNonNull(adapter);
                if (!PatchProxy.proxy(new Object[0], adapter, SearchFilterCateRightAdapter.changeQuickRedirect, false, 61146, new Class[0], Void.TYPE).isSupported) {
                    for (SearchFilterCateWrapper other : adapter.items) {
                        if (other.getType() == 3) {
                            other.setSelected(false);
                        }
                    }
                }
            }
            wrapper.setSelected(true);
            // notifyDataSetChanged rebinds every row, so the previously selected row is redrawn
            // too. The listener runs after this, when the data is already updated.
            notifyDataSetChanged();
            OnItemSelectedListener listener = itemSelectedListener;
            if (listener != null) {
                listener.onItemSelected(position);
            }
            NBSActionInstrumentation.onClickEventExit();
        }


    }

    @NBSInstrumented
    public class ExpansionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final ZZTextView textView;
        public final ImageView arrowView;

        public ExpansionViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.e0s);
            arrowView = itemView.findViewById(R.id.b9z);
            // Here the whole row is clickable, unlike item rows.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61148, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            int position = getAdapterPosition();
            if (position == -1) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The position is reported as is. The listener gets the same callback as for an item
            // tap and can tell the two apart only by the wrapper type at that position.
            OnItemSelectedListener listener = itemSelectedListener;
            if (listener != null) {
                listener.onItemSelected(position);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Static and without click handling: group rows only display the wrapper's text.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final ZZTextView groupView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            this.groupView = itemView.findViewById(R.id.e2j);
        }

    }

    /**
     * Like GroupViewHolder, but for type-1 title rows.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final ZZTextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.elz);
        }
    }
}
