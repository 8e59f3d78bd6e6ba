// Breadcrumb of PublishCategoryPanGuFragment: the built PublishCategoryNavigationAdapter with the page's select listener.
package com.ralsavex.publish.adapter;

import android.view.View;

import com.ralsavex.publish.bean.PublishCategoryViewItem;

import java.util.List;

public class SubCategoryAdapter extends PublishCategoryNavigationAdapter implements PublishCategoryNavigationAdapter.ItemClickListener {

    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(View view, SubCategoryAdapter adapter, PublishCategoryViewItem item, int level);
    }

    public SubCategoryAdapter(List<PublishCategoryViewItem> data) {
        super(data);
        setItemClickListener(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setHeaderItem(PublishCategoryViewItem headerItem) {
        setHeaderViewItem(headerItem);
        notifyDataSetChanged();
    }

    public void selectItem(PublishCategoryViewItem item) {
        notifySelectItem(item);
    }

    @Override
    public void onItemClick(View v, PublishCategoryNavigationAdapter adapter, PublishCategoryViewItem itemData, int position) {
        if (onItemSelectedListener != null && itemData != null) {
            onItemSelectedListener.onItemSelected(v, this, itemData, itemData.level);
        }
    }
}
