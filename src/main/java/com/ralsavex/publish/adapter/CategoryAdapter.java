// One category column of PublishCategoryPanGuFragment: the built PublishCategoryItemAdapter with the page's select listener.
package com.ralsavex.publish.adapter;

import com.ralsavex.publish.bean.PublishCategoryViewItem;

public class CategoryAdapter extends PublishCategoryItemAdapter implements PublishCategoryItemAdapter.ItemClickListener {

    private OnCategorySelectedListener onCategorySelectedListener;

    public interface OnCategorySelectedListener {
        void onCategorySelected(CategoryAdapter adapter, PublishCategoryViewItem item);
    }

    public CategoryAdapter() {
        super();
        setItemClickListener(this);
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.onCategorySelectedListener = listener;
    }

    public void setParentItem(PublishCategoryViewItem parentItem) {
        setData(parentItem);
    }

    public PublishCategoryViewItem getParentItem() {
        return getParentCategory();
    }

    public int setSelectedItem(PublishCategoryViewItem item) {
        return setSelectItem(item, true);
    }

    public int getSelectedPosition() {
        return getSelectPosition();
    }

    @Override
    public void onItemClick(PublishCategoryItemAdapter adapter, PublishCategoryViewItem data) {
        if (onCategorySelectedListener != null && data != null) {
            onCategorySelectedListener.onCategorySelected(this, data);
        }
    }

    @Override
    public void onCollectTipItemClick(PublishCategoryViewItem data) {
    }
}
