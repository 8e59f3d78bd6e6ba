package com.ralsavex.modulecheckpublish.selectbrand.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.check.base.view.irecycler.BaseRecyclerAdapter;
import com.ralsavex.check.base.view.irecycler.ItemViewHolder;
import com.ralsavex.check.base.view.irecycler.OnItemClickListener;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.modulecheckpublish.selectbrand.vo.BrandResp;
import com.ralsavex.modulecheckpublish.selectbrand.vo.BrandVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand list of the brand picker: for each letter group (BrandResp) a header row with the
 * letter, then one row per brand of the group. A tap gives the row's item: the BrandVo for a brand
 * row, the letter (String) for a header.
 */
public class BrandAdapter extends BaseRecyclerAdapter<Object, ItemViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /** Flattened rows: a String letter for each header, a BrandVo for each brand. */
    private final List<Object> rows = new ArrayList<>();

    /** Replaces the groups shown; null shows nothing. */
    public void setGroups(List<BrandResp> groups) {
        rows.clear();
        if (groups != null) {
            for (BrandResp group : groups) {
                if (group == null) {
                    continue;
                }
                rows.add(group.getFirstLetter() == null ? "" : group.getFirstLetter());
                if (group.getCategoryList() != null) {
                    for (BrandVo brand : group.getCategoryList()) {
                        if (brand != null) {
                            rows.add(brand);
                        }
                    }
                }
            }
        }
        super.setData(rows);
    }

    /** Takes the letter groups (BrandResp) the page loaded or filtered. */
    @SuppressWarnings("unchecked")
    public void setData(List groups) {
        setGroups((List<BrandResp>) groups);
    }

    public void setItemClickListener(OnItemClickListener<Object> listener) {
        setOnItemClickListener(listener);
    }

    public boolean isHeaderPosition(int position) {
        return getItem(position) instanceof String;
    }

    /** The position of the header of the group that holds position, or -1. */
    public int getSectionPosition(int position) {
        for (int i = Math.min(position, rows.size() - 1); i >= 0; i--) {
            if (rows.get(i) instanceof String) {
                return i;
            }
        }
        return -1;
    }

    /** The position of the header of letter, or -1 when no group has that letter. */
    public int getPositionForLetter(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row instanceof String && TextUtils.equals((String) row, letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = ServiceRegistry.getMathUtils().dp2px(16f);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        if (viewType == TYPE_HEADER) {
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ServiceRegistry.getMathUtils().dp2px(30f)));
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setBackgroundColor(ServiceRegistry.getAppInfo().getColor(ModuleCheckPublishResource.color.colorViewBgGray));
        } else {
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ServiceRegistry.getMathUtils().dp2px(50f)));
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        return new ItemViewHolder(this, textView);
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Object row = getItem(position);
        TextView textView = (TextView) holder.itemView;
        if (row instanceof BrandVo) {
            textView.setText(((BrandVo) row).getCateName());
        } else {
            textView.setText(row == null ? "" : String.valueOf(row));
        }
    }
}
