/*
 * Builds a mixed list from rows. The getType value of each FilterMenuRow picks a title holder
 * (type 1) or a clickable item holder (type 1000), and any other type gets a blank view. Item rows
 * show their FilterMenuItem's text and selected state, and they are disabled when the item's
 * rightVo state is "2". Their font drops from 12 to 10 dip when the text is wider than the usable
 * part of itemMaxWidth. A click clears the flag on each entry of selectedItems, toggles the
 * clicked row's item and rebinds every row. As in the other methods, PatchProxy may return a
 * result first, and then the body is skipped.
 */
package com.ralsavex.searchfilter.view;

import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;
import com.ralsavex.uilib.common.ZZTextView;

import shared.core.filter.model.FilterMenuItem;
import shared.core.filter.model.FilterMenuRow;
import shared.core.util.api.Utils;
import app.ui.view.inflate.LayoutInflateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 筛选中菜单的弹层的右侧控件的适配器
 *
 */
public class SearchCoreFilterItemViewModelMenuRightAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds both title rows and item rows, indexed directly by adapter position. A null entry gets
     * type 0 and is shown as a blank view.
     */
    public List<FilterMenuRow> rows = new ArrayList();

    /**
     * Read only by the click handler, which clears the flag on each of its entries. Callers fill
     * it.
     */
    public List<FilterMenuItem> selectedItems = new ArrayList<>();

    /**
     * Unlike the other adapter's static map, this map belongs to one instance. A null key still
     * throws NullPointerException on get.
     */
    public final Map<String, List<FilterMenuItem>> listCache = new ConcurrentHashMap<>();

    public SearchFilterCoreModelItemVo filterVo;

    /**
     * Computed once at construction as display width times 0.275. For example, a width of 1080
     * gives 297.
     */
    public final double itemMaxWidth = Utils.display().getDisplayWidth() * 0.275;

    @Nullable
    public List<FilterMenuItem> getCachedList(String cacheKey) {
        PatchProxyResult obj = PatchProxy.proxy(new Object[]{cacheKey}, this, changeQuickRedirect, false, 60851, new Class[]{String.class}, List.class);
        if (obj.isSupported) {
            return (List<FilterMenuItem>) obj.result;
        }
        return listCache.get(cacheKey);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult obj = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 60858, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (obj.isSupported) {
            return (RecyclerView.ViewHolder) obj.result;
        }
        RecyclerView.ViewHolder holder = null;
        // 未知类型返回空白holder
        switch (viewType) {
            // These values must match what FilterMenuRow.getType returns. 1 gives a title row and
            // 1000 gives a clickable item row.
            case 1:
                holder = new TypeViewHolder(LayoutInflateUtil.inflate(parent, R.layout.abx, parent, false));
                break;
            case 1000:
                holder = new ItemViewHolder(LayoutInflateUtil.inflate(parent, R.layout.abw, parent, false));
                break;
            default:
                // RecyclerView needs a non-null holder. A bare View works here because
                // onBindViewHolder binds only the two named holder classes and leaves this one
                // untouched.
                holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult obj = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 60860, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (obj.isSupported) {
            return ((Integer) obj.result).intValue();
        }
        // position must be below rows.size(). A null row falls back to the default type 0, which
        // onCreateViewHolder maps to an empty holder.
        FilterMenuRow row = rows.get(position);
        if (row != null) {
            return row.getType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 60859, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An unknown view type gets an empty holder from onCreateViewHolder. Such rows are
        // skipped.
        if (holder instanceof ItemViewHolder) {
            FilterMenuRow row = rows.get(position);
            FilterMenuItem item = row.item;
            // Returning here leaves whatever text and state the recycled holder last showed.
            if (item == null) {
                return;
            }
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.textView.setText(item.getText());
            viewHolder.textView.setSelected(item.isSelected());
            SearchFilterCoreModelItemRightVo rightVo = item.rightVo;
            // Calling equals on the literal avoids a NullPointerException when getState returns
            // null.
            if (rightVo != null && "2".equals(rightVo.getState())) {
                viewHolder.textView.setEnabled(false);
            } else {
                // Enabled is reset on every bind because holders are recycled. Otherwise a
                // disabled row would stay disabled when it is reused for another item.
                viewHolder.textView.setEnabled(true);
            }
            // hack，用以适配列布局中文本大小动态调整
            changeTextSizeHack(viewHolder.textView);
        } else if (holder instanceof TypeViewHolder) {
            FilterMenuRow row = rows.get(position);
            TypeViewHolder viewHolder = (TypeViewHolder) holder;
            // Title rows use only row.title and have no click handling.
            viewHolder.titleView.setText(row.title);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult obj = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60861, new Class[0], Integer.TYPE);
        if (obj.isSupported) {
            return ((Integer) obj.result).intValue();
        }
        return rows.size();
    }

    private void changeTextSizeHack(TextView textView) {
        if (PatchProxy.proxy(new Object[]{textView}, this, changeQuickRedirect, false, 60857, new Class[]{TextView.class}, Void.TYPE).isSupported || textView == null) {
            return;
        }

        int DEFAULT_WARP_FONT_SIZE = 12;
        int WRAP_FONT_SIZE = 10;
        // The size is reset to 12 first, because a recycled view may still carry the 10 dip size
        // from an earlier row.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_WARP_FONT_SIZE);
        String text = textView.getText().toString();
        if (Utils.text().isEmpty(text)) {
            // Empty text keeps the 12 dip size.
            return;
        }
        // For example, an itemMaxWidth of 297 with paddings of 20 on each side leaves 257. Text
        // that measures 270 at 12 dip then switches to 10.
        int comUnitWidth = (int) (this.itemMaxWidth - textView.getPaddingStart() - textView.getPaddingEnd());
        // 12号字体下放不下时，降低字体为10号
        if (comUnitWidth < Layout.getDesiredWidth(text, 0, text.length(), textView.getPaint())) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, WRAP_FONT_SIZE);
        }
    }

    /**
     * Sets selected to false on every entry of list. The click handler passes selectedItems here,
     * not the items in rows.
     */
    private void setEnum(List<FilterMenuItem> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 60862, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        for (FilterMenuItem entity : list) {
            entity.setSelected(false);
        }
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZTextView titleView;

        /**
         * No click listener is set, so title rows do not react to taps.
         */
        public TypeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ejl);
        }
    }

    @NBSInstrumented
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZTextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ZZTextView btn = itemView.findViewById(R.id.nz);
            btn.setOnClickListener(this);
            textView = btn;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60869, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            int index = getAdapterPosition();
            // With no current position, the handler returns early. onClickEventExit still runs so
            // it pairs with the enter call above.
            if (index == RecyclerView.NO_POSITION) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            // Only entries held in selectedItems are cleared. The clicked item is reset before the
            // toggle only if it is one of them.
            setEnum(selectedItems);
            FilterMenuItem entity = rows.get(index).item;
            // A type-1000 row may have a null item. In that case nothing is toggled, but every row
            // is still rebound below.
            if (entity != null) {
                entity.toggleSelected();
                textView.setSelected(entity.isSelected());
            }
            // Rebinds every row so that items cleared through selectedItems also show their new
            // state.
            notifyDataSetChanged();
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
