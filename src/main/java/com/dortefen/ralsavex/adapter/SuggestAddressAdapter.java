package com.dortefen.ralsavex.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.vo.SuggestAddressItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The address suggestions under the detail-address field: each row shows the address (with the
 * title that follows it) above its province, city and district. A tapped row's view carries its
 * SuggestAddressItemVo as tag and goes to the click listener.
 */
public class SuggestAddressAdapter extends RecyclerView.Adapter<SuggestAddressAdapter.Holder> {

    private final View.OnClickListener clickListener;
    private final List<SuggestAddressItemVo> items = new ArrayList<>();

    public SuggestAddressAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Replaces the rows; null clears them. The caller notifies the change. */
    public void setItems(List<SuggestAddressItemVo> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    /** True when there are rows to show for the text now in the field (which must not be empty). */
    public boolean showSuggestList(String currentText) {
        return !items.isEmpty() && !TextUtils.isEmpty(currentText);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(0xFF111111);
        TextView region = new TextView(parent.getContext());
        region.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        region.setTextColor(0xFF999999);
        row.addView(title);
        row.addView(region);
        return new Holder(row, title, region);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SuggestAddressItemVo item = items.get(position);
        String address = item.getAddress() == null ? "" : item.getAddress();
        String tag = item.getExcludeTagTitle();
        holder.title.setText(TextUtils.isEmpty(tag) ? address : address + tag);
        List<String> regions = item.getRegionNameList();
        holder.region.setText(regions == null ? "" : TextUtils.join("", regions));
        holder.region.setVisibility(regions == null || regions.isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView region;

        Holder(View itemView, TextView title, TextView region) {
            super(itemView);
            this.title = title;
            this.region = region;
        }
    }
}
