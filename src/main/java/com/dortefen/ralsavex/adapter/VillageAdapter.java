/*
 * Shows villages, each with a name cut to fifteen characters, an optional distance and a check
 * icon, and highlights the row whose id matches the given selected id. onCreateViewHolder and
 * onBindViewHolder hand off to createVillageHolder and bindVillageHolder, which work with
 * VillageHolder. That holder's click handler edits the shared selectedPositions map, tells the
 * listener and asks for a redraw. The first row always gets its own text color, which overrides
 * any selection color set before it.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.base.bean.VillageVo;

import java.text.DecimalFormat;
import java.util.List;

public class VillageAdapter extends RecyclerView.Adapter {

    /**
     * Shared with VillageHolder, which clears every index before marking a new one, so at most one
     * position is true; bindVillageHolder does not read this map.
     */
    SparseBooleanArray selectedPositions;
    List<VillageVo> villages;
    private String selectedId;
    VillageSelectListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVillageHolder((VillageHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVillageHolder(parent, viewType);
    }

    public VillageAdapter(String selectedId, List<VillageVo> villages) {
        // villages and selectedId are used without null checks, so both must be non-null:
        // getItemCount reads the list size, and binding calls selectedId.equals for rows that have
        // an id.
        this.villages = villages;
        this.selectedId = selectedId;
        this.selectedPositions = new SparseBooleanArray();
        Class<Hack> hackClass = Hack.class;
    }

    public VillageHolder createVillageHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jw, parent, false);
        return new VillageHolder(this, itemView);
    }

    public void bindVillageHolder(VillageHolder holder, final int position) {
        // Names of 15 or more characters are cut to their first 15 characters plus "...". For
        // example, a 20-character name shows 15 characters and the ellipsis, an exactly
        // 15-character name still gains "...", and a 14-character name shows whole.
        holder.name.setText(villages.get(position).getVillageName().length() >= 15 ? villages.get(position).getVillageName().substring(0, 15) + "..." : villages.get(position).getVillageName());
        // The check icon follows the item's isLast flag, not the selection.
        if (villages.get(position).getIsLast() == 1) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
        // Rows with an id show a left-aligned name and a distance; a row with an empty id centers
        // its name and hides the distance.
        if (!TextUtils.isEmpty(villages.get(position).getVillageId())) {
            holder.distance.setText(formatDistance(villages.get(position).getDistance()));
            holder.name.setGravity(Gravity.LEFT);
            holder.distance.setVisibility(View.VISIBLE);
        } else {
            holder.name.setGravity(Gravity.CENTER_HORIZONTAL);
            holder.distance.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(villages.get(position).getVillageId())) {
            // Only rows with an id can take the selected color; rows without an id always use the
            // normal color.
            if (selectedId.equals(villages.get(position).getVillageId())) {
                holder.name.setTextColor(AppUtils.appContext.getResources().getColor(R.color.l3));
                holder.distance.setTextColor(AppUtils.appContext.getResources().getColor(R.color.l3));
            } else {
                holder.name.setTextColor(AppUtils.appContext.getResources().getColor(R.color.k6));
                holder.distance.setTextColor(AppUtils.appContext.getResources().getColor(R.color.k6));
            }
        } else {
            holder.name.setTextColor(AppUtils.appContext.getResources().getColor(R.color.k6));
            holder.distance.setTextColor(AppUtils.appContext.getResources().getColor(R.color.k6));
        }

        // This runs last so that the first row's color wins over the colors set above.
        if (position == 0) {
            holder.name.setTextColor(AppUtils.appContext.getResources().getColor(R.color.gn));
            holder.distance.setTextColor(AppUtils.appContext.getResources().getColor(R.color.gn));
        }
    }

    @Override
    public int getItemCount() {
        return villages.size();
    }


    public void setOnItemSelectedListener(VillageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Values of four or more characters are parsed as a number, divided by 1000 and formatted with
     * two decimals into the k9 string; shorter or empty values go into the lt string as given. For
     * example, "2500" becomes 2.5 and is shown as "2.50", while "850" passes through unchanged. A
     * non-numeric value of four or more characters makes Float.valueOf throw.
     */
    private String formatDistance(String originDistance) {
        String distance;
        if (TextUtils.isEmpty(originDistance)) {
            distance = String.format(AppUtils.appContext.getString(R.string.lt), originDistance);
        } else if (originDistance.length() >= 4) {
            float originDistanceInt = Float.valueOf(originDistance);
            final float calcul = originDistanceInt / 1000;

            DecimalFormat df = new DecimalFormat(".00");
            distance = String.format(AppUtils.appContext.getString(R.string.k9), df.format(calcul));
        } else {
            distance = String.format(AppUtils.appContext.getString(R.string.lt), originDistance);
        }
        return distance;
    }
}
