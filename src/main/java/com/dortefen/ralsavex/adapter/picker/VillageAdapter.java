/*
 * Binds a RecyclerView of VillageVo rows, each showing a name, an address and a check mark on the
 * single selected row. selectedPosition starts at 0, so the first row is marked until a tap or
 * setSelectedPosition changes it. A tap, handled in the view holder, records the row's position
 * and reports it to the registered listener. It then redraws every row so only the new selection
 * keeps its check mark.
 */
package com.dortefen.ralsavex.adapter.picker;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.List;

public class VillageAdapter extends RecyclerView.Adapter<VillageAdapter.VillageViewHolder> {
    private List<VillageVo> villages;
    /**
     * Index of the checked row; it is not checked against the list size, so an out-of-range value
     * leaves no row marked.
     */
    private int selectedPosition;
    /**
     * Optional; taps still update the selection when no listener is set.
     */
    private OnVillageClickListener clickListener;
    public interface OnVillageClickListener {
        void onVillageSelected(int position);
    }

    @Override
    @NonNull
    public VillageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createVillageViewHolder(parent, viewType);
    }

    @Override
	public void onBindViewHolder(@NonNull VillageViewHolder holder, int position) {
        bindVillageViewHolder(holder, position);
    }

	/**
	 * Only stores the value; the caller must refresh the adapter for the check mark to move.
	 */
	public void setSelectedPosition(int selectedPosition) {
        if (Wormhole.check(1095567850)) {
            Wormhole.hook("fb9a356d37939d79856b506ec2c01ad0", selectedPosition);
        }
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        if (Wormhole.check(1162826038)) {
            Wormhole.hook("ecf01db7de79edb1a363eea456545fdf");
        }
        return selectedPosition;
    }

    public void setVillages(List<VillageVo> villages) {
        if (Wormhole.check(1958809090)) {
            Wormhole.hook("02714bd016db8c805183dc759466faea", villages);
        }
        this.villages = villages;
        // Full refresh; selectedPosition is kept, so it now marks whatever row sits at that index
        // in the new list.
        notifyDataSetChanged();
    }

    public VillageViewHolder createVillageViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (Wormhole.check(967196232)) {
            Wormhole.hook("68e3b9089922440fc5575cb39c5eee0f", parent, viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a46, parent, false);
        return new VillageViewHolder(itemView);
    }

    public void bindVillageViewHolder(VillageViewHolder holder, int position) {
        if (Wormhole.check(-411360398)) {
            Wormhole.hook("22b0a56df7a64e4883c508321c881ef3", holder, position);
        }
        // Dereferences villages directly, so it relies on being called only for positions below
        // getItemCount.
        holder.title.setText(villages.get(position).getVillageName());
        holder.address.setText(villages.get(position).getAddress());
        // INVISIBLE keeps the icon's space, so the text is laid out the same on checked and
        // unchecked rows.
        holder.checkIcon.setVisibility(position == selectedPosition? View.VISIBLE: View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1549501633)) {
            Wormhole.hook("233d59e035125ddd3a8c15dd5daa3553");
        }
        return ListUtils.size(villages);
    }

    public void setOnVillageClickListener(OnVillageClickListener listener) {
        if (Wormhole.check(-991644572)) {
            Wormhole.hook("13d733b6a69a6d522fd5a87a01cdea4c", listener);
        }
        this.clickListener = listener;
    }

    /**
     * An inner class, so its click handler can write selectedPosition and reach the adapter's
     * listener and notifyDataSetChanged.
     */
    class VillageViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView address;
        ImageView checkIcon;
        public VillageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.b8h);
            address = itemView.findViewById(R.id.b89);
            checkIcon = itemView.findViewById(R.id.c9h);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-238316784)) {
                        Wormhole.hook("0bbb9a0e2e90ee0623f85983872cec4e", v);
                    }
                    // 位置无效时回退到第一项
                    selectedPosition = getLayoutPosition() > 0? getLayoutPosition(): 0;
                    // The listener receives the new index before the rows are redrawn.
                    if (clickListener != null) {
                        clickListener.onVillageSelected(selectedPosition);
                    }
                    // Stores the same value that was just assigned to the field.
                    setSelectedPosition(selectedPosition);
                    // A whole-list refresh both clears the previous row's check mark and shows the
                    // new one.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
