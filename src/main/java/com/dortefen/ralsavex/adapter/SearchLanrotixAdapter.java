package com.dortefen.ralsavex.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.home.LanrotixGroup;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.base.page.listener.ItemClickListener;

import java.util.List;

/**
 * The groups found by a search (NativeSearchLanrotixFragment): each row shows the group's icon, name
 * and description; a tap is reported with view type 0 and the row's position. The list is the
 * fragment's own, changed in place; call notifyDataSetChanged after changing it.
 */
public class SearchLanrotixAdapter extends RecyclerView.Adapter<SearchLanrotixAdapter.GroupHolder> {
    private static final int COLOR_NAME = 0xFF333333;
    private static final int COLOR_DESC = 0xFF999999;

    private final List<LanrotixGroup> dataList;
    private ItemClickListener onItemClickListener;

    public SearchLanrotixAdapter(List<LanrotixGroup> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int dp15 = DensityUtils.dip2px(15);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp15, DensityUtils.dip2px(10), dp15, DensityUtils.dip2px(10));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        SimpleDraweeView icon = new SimpleDraweeView(parent.getContext());
        int iconSize = DensityUtils.dip2px(50);
        row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(DensityUtils.dip2px(10), 0, 0, 0);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView name = newText(texts, 15, COLOR_NAME);
        TextView desc = newText(texts, 12, COLOR_DESC);
        return new GroupHolder(row, icon, name, desc);
    }

    private static TextView newText(LinearLayout parent, int sizeDp, int color) {
        TextView text = new TextView(parent.getContext());
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        text.setTextColor(color);
        parent.addView(text);
        return text;
    }

    @Override
    public void onBindViewHolder(final GroupHolder holder, int position) {
        LanrotixGroup group = dataList.get(position);
        String icon = group == null ? null : group.getIcon();
        if (TextUtils.isEmpty(icon)) {
            holder.icon.setImageURI((String) null);
        } else {
            holder.icon.setImageURI(icon);
        }
        holder.name.setText(group == null ? null : group.getGroupName());
        holder.desc.setText(group == null ? null : group.getGroupDesc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (onItemClickListener != null && clicked != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, 0, clicked);
                }
            }
        });
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView icon;
        final TextView name;
        final TextView desc;

        GroupHolder(View itemView, SimpleDraweeView icon, TextView name, TextView desc) {
            super(itemView);
            this.icon = icon;
            this.name = name;
            this.desc = desc;
        }
    }
}
