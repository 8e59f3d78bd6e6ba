/*
 * Lists CityInfo names in a RecyclerView and marks one row as selected by painting its text and
 * background with the selected colors. The selected index lives in mSelected, which starts at -1
 * so no row is marked, and setSelectedItem redraws every row when it changes. Each bind installs a
 * click listener that reports the bound position to ItemClickListener; the adapter never changes
 * mSelected on a tap, so the caller must set it. Text and background colors come from resources by
 * default and can be replaced as normal and selected pairs.
 */
package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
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
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;

import java.util.List;

@NBSInstrumented
public class SelectCityAdapter extends RecyclerView.Adapter {


    public static ChangeQuickRedirect changeQuickRedirect;

    private List<CityInfo> areaInfoList;
    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted until
     * setSelectedItem is called.
     */
    private int mSelected = -1;
    private int textColorSelect = AppHelper.getColor2(R.color.select_city_text_selected);
    private int textColorNormal = AppHelper.getColor2(R.color.select_city_text_normal);
    private int backgroundColorSelect = AppHelper.getColor2(R.color.select_city_background_selected);
    /**
     * 0 is a fully transparent color int, so unselected rows show whatever lies behind them.
     */
    private int backgroundColorNormal = 0;

    private ItemClickListener itemClickListener;

    /**
     * Returns the held list itself, so changes made through it need a notify from the caller.
     */
    public List<CityInfo> getAreaInfoList() {
        return areaInfoList;
    }

    public CityInfo getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2735, new Class[]{Integer.TYPE}, CityInfo.class);
        if (proxyResult.isSupported) {
            return (CityInfo) proxyResult.result;
        }
        // Bounds and null handling are left to ListUtils.getItem.
        return ListUtils.getItem(areaInfoList, position);
    }

    /**
     * Stores the list by reference and redraws all rows; mSelected is kept, so an old index
     * carries over to the new list.
     */
    public void setAreaInfoList(List<CityInfo> areaInfoList) {
        if (PatchProxy.proxy(new Object[]{areaInfoList}, this, changeQuickRedirect, false, 2734, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.areaInfoList = areaInfoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2740, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return onCreateCityViewHolder(parent, viewType);
    }

    public CityViewHolder onCreateCityViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2736, new Class[]{ViewGroup.class, Integer.TYPE}, CityViewHolder.class);
        if (proxyResult.isSupported) {
            return (CityViewHolder) proxyResult.result;
        }
        // Inflates with the application context, so the row takes the app theme; parent is passed
        // only for layout params, with attach set to false.
        View view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.item_select_city, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2739, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for instrumentation, then narrows to CityViewHolder, the only type
        // onCreateViewHolder builds.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((CityViewHolder) holder, position);
    }

    public void onBindViewHolder(CityViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2737, new Class[]{CityViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both colors are set in each branch because a recycled holder keeps the colors of the row
        // it showed before.
        if (position == mSelected) {
            holder.textView.setTextColor(textColorSelect);
            holder.itemView.setBackgroundColor(backgroundColorSelect);
        } else {
            holder.textView.setTextColor(textColorNormal);
            holder.itemView.setBackgroundColor(backgroundColorNormal);
        }
        // A position beyond the list shows empty text instead of reading out of range.
        if (areaInfoList != null && areaInfoList.size() > position) {
            holder.textView.setText(areaInfoList.get(position).getName());
        } else {
            holder.textView.setText("");
        }

        // A new listener is set on every bind; it reports the position captured at bind time,
        // which goes stale if rows move without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2741, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2738, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // A null list counts as zero rows.
        return areaInfoList != null ? areaInfoList.size() : 0;
    }

    public int getSelectedItem() {
        return mSelected;
    }

    /**
     * Any int is accepted; a value outside 0 to size-1 leaves no row highlighted. Every row is
     * redrawn, not just the old and new ones.
     */
    public void setSelectedItem(int mSelected) {
        if (PatchProxy.proxy(new Object[]{new Integer(mSelected)}, this, changeQuickRedirect, false, 2733, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mSelected = mSelected;
        notifyDataSetChanged();
    }


    /**
     * Expects exactly two color ints, normal then selected; null or any other length is ignored.
     * Nothing is redrawn, so set colors before the list or notify afterwards.
     */
    public void setItemTextColor(int[] ids) {
        if (ids != null && ids.length == 2) {
            textColorNormal = ids[0];
            textColorSelect = ids[1];
        }
    }

    /**
     * Same two-color rule as setItemTextColor, applied to the row background.
     */
    public void setItemBackgroundColor(int[] ids) {
        if (ids != null && ids.length == 2) {
            backgroundColorNormal = ids[0];
            backgroundColorSelect = ids[1];
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public CityViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_city_name);
        }
    }

    /**
     * Receives the position bound when the row was last drawn.
     */
    public interface ItemClickListener {
        public void onItemClick(int postion);
    }
}
