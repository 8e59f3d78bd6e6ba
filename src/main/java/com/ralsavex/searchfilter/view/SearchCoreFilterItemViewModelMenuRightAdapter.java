/*
 * Binds each entry of items to an inflated radio-style button that shows the entry's text and
 * selected state. A click clears the selected flag on every entry, toggles the clicked entry and
 * rebinds the whole list, so the change shows on every row. Callers fill items and filterVo from
 * outside, and getCachedList reads a static map that all instances share. Each method first passes
 * its arguments to PatchProxy. When the result reports isSupported, that result is used and the
 * body below is skipped.
 */
package com.ralsavex.searchfilter.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

import shared.core.filter.model.FilterMenuItem;
import app.ui.view.inflate.LayoutInflateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SearchCoreFilterItemViewModelMenuRightAdapter extends RecyclerView.Adapter {

    /**
     * Shared by every instance of the adapter and passed to each PatchProxy.proxy call in it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Positions from RecyclerView index this list directly, so changing its contents needs a
     * notify call before the views match it again.
     */
    public List<FilterMenuItem> items = new ArrayList<>();

    public SearchFilterCoreModelItemVo filterVo;

    /**
     * Static, so its entries outlive any single adapter instance.
     */
    public static final Map<String, List<FilterMenuItem>> cacheByKey = new ConcurrentHashMap<>();

    @Nullable
    public static List<FilterMenuItem> getCachedList(String source) {
        PatchProxyResult obj = PatchProxy.proxy(new Object[]{source}, null, changeQuickRedirect, true, 60832, new Class[]{String.class}, List.class);
        if (obj.isSupported) {
            return (List<FilterMenuItem>) obj.result;
        }
        // Returns null when nothing is stored under source. A null source throws
        // NullPointerException, because ConcurrentHashMap allows no null keys.
        return cacheByKey.get(source);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 60843, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (bridgeResult.isSupported) {
            return (RecyclerView.ViewHolder) bridgeResult.result;
        }
        PatchProxyResult obj = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 60838, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (obj.isSupported) {
            return (ViewHolder) obj.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the view layout params suited to it.
        View view = LayoutInflateUtil.inflate(parent, R.layout.abv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 60842, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewHolder vh = (ViewHolder) holder;
        if (PatchProxy.proxy(new Object[]{vh, new Integer(position)}, this, changeQuickRedirect, false, 60839, new Class[]{ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // position stays below getItemCount, that is items.size(), as long as items is not changed
        // without a notify call.
        FilterMenuItem item = items.get(position);
        vh.radioButton.setText(item.getText());
        vh.radioButton.setSelected(item.isSelected());
    }

    @Override
    public int getItemCount() {
        PatchProxyResult obj = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60840, new Class[0], Integer.TYPE);
        if (obj.isSupported) {
            return ((Integer) obj.result).intValue();
        }
        return items.size();
    }

    /**
     * Sets selected to false on every entry of list. The click handler runs it before toggling, so
     * no other entry stays selected after a click.
     */
    private void setEnum(List<FilterMenuItem> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 60841, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        for (FilterMenuItem entity : list) {
            entity.setSelected(false);
        }
    }

    @NBSInstrumented
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public SearchFilterCoreModelItemRadioButton radioButton;

        /**
         * The listener is set once per holder rather than on every bind. onClick reads the adapter
         * position at click time, so a recycled holder acts on its current row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            SearchFilterCoreModelItemRadioButton btn = itemView.findViewById(R.id.nz);
            btn.setOnClickListener(this);
            radioButton = btn;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60850, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            int index = getAdapterPosition();
            // NO_POSITION means the holder has no current position, for example while a data
            // change is pending. Returning here avoids items.get(-1), and onClickEventExit still
            // runs so it pairs with onClickEventEnter.
            if (index == RecyclerView.NO_POSITION) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            setEnum(items);
            FilterMenuItem entity = items.get(index);
            // setEnum has just cleared this entry as well, so the toggle starts from a false flag.
            entity.toggleSelected();
            radioButton.setSelected(entity.isSelected());
            // Other rows may have lost their selection, so every row is rebound. Setting
            // radioButton above only updates this row right away.
            notifyDataSetChanged();
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
