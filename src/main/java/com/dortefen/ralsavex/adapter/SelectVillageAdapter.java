/*
 * Lists VillageVo entries in a RecyclerView with a shortened name, a distance label and a history
 * icon, tinting the entry whose id equals villageID. Rows without a village id are centered and
 * show no distance, and row 0 gets its own text color last, which overrides the selection tint.
 * Taps are tracked in visibleArray: tapping a marked row clears it, while tapping another marks
 * only that row, colors its texts and reports its position to OnItemSelectListener. After each tap
 * every row is rebound, and binding recomputes colors from villageID and position, not from
 * visibleArray.
 */
package com.dortefen.ralsavex.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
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
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.text.StringUtils2;
import app.util.AppHelper;

import java.text.DecimalFormat;
import java.util.List;

@NBSInstrumented
public class SelectVillageAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    private List<VillageVo> villageVos;

    /**
     * Id of the village tinted on bind; it is the receiver of equals, so it must be non-null
     * whenever a row has a non-empty id.
     */
    private String villageID;

    private OnItemSelectListener onItemSelectListener;

    /**
     * Per-position tap marks; a missing key reads as false, so untapped positions need no entry.
     */
    private SparseBooleanArray visibleArray;

    /**
     * Keeps the caller's list by reference; it must be non-null because getItemCount calls size on
     * it.
     */
    public SelectVillageAdapter(String villageID, List<VillageVo> villageVos) {
        this.villageVos = villageVos;
        this.villageID = villageID;
        visibleArray = new SparseBooleanArray();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2747, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return onCreateVillageHolder(parent, viewType);
    }

    public VillageHolder onCreateVillageHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2742, new Class[]{ViewGroup.class, Integer.TYPE}, VillageHolder.class);
        if (proxyResult.isSupported) {
            return (VillageHolder) proxyResult.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.item_select_village, parent, false);
        return new VillageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(i)}, this, changeQuickRedirect, false, 2746, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, i);
        // Tags the row for instrumentation, then casts to VillageHolder, the only holder this
        // adapter creates.
        onBindViewHolder((VillageHolder) holder, i);
    }

    public void onBindViewHolder(VillageHolder holder, int i) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(i)}, this, changeQuickRedirect, false, 2743, new Class[]{VillageHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Names of 15 or more characters become the first 15 plus "...", so a 20-character name
        // shows 15 characters and three dots, an exactly 15-character name also gains the dots,
        // and a 14-character name is shown whole; the name must be non-null.
        holder.tvVillageName.setText(villageVos.get(i).getVillageName().length() >= 15 ? villageVos.get(i).getVillageName().substring(0, 15) + "..." : villageVos.get(i).getVillageName());
        // A getIsLast of 1 shows the history icon and any other value hides it; both states are
        // set because holders are recycled.
        if (villageVos.get(i).getIsLast() == 1) {
            holder.ivHistory.setVisibility(View.VISIBLE);
        } else {
            holder.ivHistory.setVisibility(View.GONE);
        }

        // A non-empty village id gets a left-aligned name and a distance line; an empty id centers
        // the name and hides the distance.
        if (!TextUtils.isEmpty(villageVos.get(i).getVillageId())) {
            holder.tvVillageLocation.setText(getDistance(villageVos.get(i).getDistance()));
            holder.tvVillageName.setGravity(Gravity.LEFT);
            holder.tvVillageLocation.setVisibility(View.VISIBLE);
        } else {
            holder.tvVillageName.setGravity(Gravity.CENTER_HORIZONTAL);
            holder.tvVillageLocation.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(villageVos.get(i).getVillageId())) {
            // The row matching villageID gets the selected color on both texts, every other row
            // with an id gets the normal color.
            if (villageID.equals(villageVos.get(i).getVillageId())) {
                holder.tvVillageName.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_selected_text));
                holder.tvVillageLocation.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_selected_text));
            } else {
                holder.tvVillageName.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_normal_text));
                holder.tvVillageLocation.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_normal_text));
            }
        } else {
            holder.tvVillageName.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_normal_text));
            holder.tvVillageLocation.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_normal_text));
        }

        // Runs after the selection colors, so the first row keeps its own color even when it
        // matches villageID.
        if (i == 0) {
            holder.tvVillageName.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_first_item_text));
            holder.tvVillageLocation.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_first_item_text));
        }

    }

    /**
     * Builds the distance label: a string of four or more characters is divided by 1000 and shown
     * in the kilometer format with two decimals, a shorter one is shown as given in the meter
     * format. For "2350" the result is 2.35, formatted by ".00" as "2.35"; "850" stays "850".
     */
    private String getDistance(String distance) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{distance}, this, changeQuickRedirect, false, 2745, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // An empty or null distance skips parsing and goes straight into the meter format.
        if (TextUtils.isEmpty(distance)) {
            return String.format(AppHelper.appContext.getString(R.string.village_distance_meter), distance);
        }
        if (distance.length() >= 4) {
            // Float.valueOf throws NumberFormatException for non-numeric text, so a long distance
            // must hold a number.
            float result = Float.valueOf(distance) / 1000;
            DecimalFormat df = new DecimalFormat(".00");
            return String.format(AppHelper.appContext.getString(R.string.village_distance_kilometer), df.format(result));
        } else {
            return String.format(AppHelper.appContext.getString(R.string.village_distance_meter), distance);
        }

    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2744, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return villageVos.size();
    }

    /**
     * Called with the layout position of the row that became marked; unmarking a row does not call
     * it.
     */
    public interface OnItemSelectListener {
        void onItemClick(int id);
    }

    @NBSInstrumented
    public class VillageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView tvVillageName;
        private ZZTextView tvVillageLocation;
        private ZZImageView ivHistory;

        public VillageHolder(View itemView) {
            super(itemView);
            tvVillageName = itemView.findViewById(R.id.tv_village_name);
            tvVillageLocation = itemView.findViewById(R.id.tv_village_location);
            ivHistory = itemView.findViewById(R.id.iv_village_history);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2748, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // A row already marked is unmarked and painted normal, and the listener is not called.
            if (visibleArray.get(getLayoutPosition())) {
                tvVillageName.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_normal_text));
                tvVillageLocation.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_normal_text));
                visibleArray.put(getLayoutPosition(), false);
            } else {
                // Clears the mark of every position in the list before marking the tapped one, so
                // at most one position holds true.
                for (int i = 0; i < villageVos.size(); i++) {
                    visibleArray.put(i, false);
                }
                visibleArray.put(getLayoutPosition(), true);
                tvVillageName.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_selected_text));
                tvVillageLocation.setTextColor(AppHelper.appContext.getResources().getColor(R.color.village_selected_text));
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemClick(getLayoutPosition());
                }
            }
            // Rebinding every row reapplies the villageID and first-row colors, replacing the
            // colors set just above.
            notifyDataSetChanged();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
