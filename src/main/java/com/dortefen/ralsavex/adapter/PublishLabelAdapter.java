/*
 * Shows selectable text labels as toggle buttons in a RecyclerView and keeps a list of the
 * selected label texts. A click adds or removes the button's text in that list, then tells an
 * optional callback. Each bind sets the checked state from the list, so the list, not the button,
 * decides what shows as selected after scrolling or a refresh. Callers can seed the selection with
 * setSelectedLabelList and read the live list back with getSelectedLabelList.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishLabelAdapter extends RecyclerView.Adapter<PublishLabelAdapter.LabelViewHolder> {
    public String TAG = getClass().getSimpleName();
    private List<String> labelList;
    private itemOnClick itemOnClick;
    /**
     * Selection is kept by label text, not by position, so two labels with the same text are
     * always selected together.
     */
    private List<String> selectedLabelList = new ArrayList<>();

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1686508172)) {
            Wormhole.hook("4770fde1121502c648d50f56122002ba");
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_publish_inest_label, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, final int position) {
        if (Wormhole.check(317834301)) {
            Wormhole.hook("6bd3557feb0e85109660efc7d8b2352e");
        }
        holder.labelToggle.setText(labelList.get(position));
        // Margin and padding are set again on every bind, so a recycled button always gets a 5dp
        // gap on its right and 17dp horizontal padding.
        if (labelList != null && position != labelList.size()) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.labelToggle.getLayoutParams();
            params.setMargins(0, 0, DimensUtil.dip2px(5), 0);
            holder.labelToggle.setLayoutParams(params);
        }
        holder.labelToggle.setPadding(DimensUtil.dip2px(17), 0, DimensUtil.dip2px(17), 0);
        // The checked state is recomputed on each bind, which clears any stale state a recycled
        // button carried over.
        if (!ListUtils.isEmpty(selectedLabelList) && selectedLabelList.contains(labelList.get(position))) {
            holder.labelToggle.setChecked(true);
        } else {
            holder.labelToggle.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(305470817)) {
            Wormhole.hook("9c96f6661c593eb7b87d987b1833d18d");
        }
        return ListUtils.getSize(labelList);
    }

    public void setDate(List<String> labelList) {
        if (Wormhole.check(1206451736)) {
            Wormhole.hook("d3b487531105643004ac8c6b3797b37a");
        }
        // A null list is ignored, and the labels shown before stay on screen.
        if (labelList != null) {
            this.labelList = labelList;
            notifyDataSetChanged();
        }
    }

    public void setItemOnClick(PublishLabelAdapter.itemOnClick itemOnClick) {
        if (Wormhole.check(595310917)) {
            Wormhole.hook("6dfb5c6f5a9c76afa08531bf588a0e0d");
        }
        this.itemOnClick = itemOnClick;
    }

    class LabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ZZToggleButton labelToggle;

        private LabelViewHolder(View itemView) {
            super(itemView);
            labelToggle = (ZZToggleButton) itemView.findViewById(R.id.inest_label);
            // Only the toggle button listens for clicks, not the rest of the item view.
            labelToggle.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (Wormhole.check(194101915)) {
                Wormhole.hook("95173602c73d71aba184ebfa7980273d");
            }
            // The button's visible text is the key, so it must match the strings held in labelList
            // exactly.
            String text = ((Button) view).getText().toString();
            if (selectedLabelList != null) {
                // Toggles membership, so the first click selects the label and the next one
                // deselects it. When the selection list is null, nothing is tracked but the
                // callback still runs.
                if (selectedLabelList.contains(text)) {
                    selectedLabelList.remove(text);
                } else {
                    selectedLabelList.add(text);
                }
            }
            if (null != itemOnClick) {
                // The callback fires after the selection list is updated, so it already sees the
                // new state.
                itemOnClick.setOnClickListener(view, getAdapterPosition());
            }
        }
    }

    public void setSelectedLabelList(List<String> selectedLabelList) {
        if (Wormhole.check(-598443419)) {
            Wormhole.hook("835e4d5fd025c9233069ba28df26814c");
        }
        // Stores the caller's list itself, so clicks change that same list object.
        this.selectedLabelList = selectedLabelList;
        notifyDataSetChanged();
    }

    public List<String> getSelectedLabelList() {
        if (Wormhole.check(-1321217169)) {
            Wormhole.hook("a7a91ad88f6b818ba8a74fcad1fe9682");
        }
        // Returns the live list, not a snapshot, so later clicks keep changing what the caller
        // holds.
        return selectedLabelList;
    }

    public interface itemOnClick {
        void setOnClickListener(View view, int position);
    }
}
