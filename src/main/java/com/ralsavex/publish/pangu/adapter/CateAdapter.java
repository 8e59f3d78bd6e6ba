/*
 * Lists category items as small text chips. Each row view is a TextView built in code rather than
 * inflated, styled in the holder constructor, and filled with the item name on bind. A click on a
 * chip reads the row position from the view's tag and passes it with the matching item to the
 * listener held by BaseListAdapter.
 */
package com.ralsavex.publish.pangu.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.module.publish.ModuleResources;
import com.ralsavex.publish.pangu.vo.searchresult.CateItemInfo;
import com.ralsavex.util.impl.ServiceRegistry;

public class CateAdapter extends BaseListAdapter<CateItemInfo, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which only ever creates CateViewHolder instances.
        bindCateViewHolder((CateAdapter.CateViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCateViewHolder(parent, viewType);
    }

    public CateViewHolder createCateViewHolder(ViewGroup parent, int viewType) {
        CateViewHolder holder = new CateViewHolder(this,
                new TextView(parent.getContext()));
        return holder;
    }

    public void bindCateViewHolder(CateViewHolder holder, int position) {
        // Lets BaseListAdapter do its own binding before the text is set.
        super.onBindViewHolder(holder, position);
        CateItemInfo itemInfo = ServiceRegistry.getCollectionUtils().getItem(data, position);
        // An item missing at this position shows an empty chip rather than failing.
        holder.itemText.setText(itemInfo != null ? itemInfo.name : "");
    }

    static class CateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Kept so the click handler can reach the adapter's current listener and data at click
         * time.
         */
        private BaseListAdapter parentAdapter;
        private TextView itemText;

        public CateViewHolder(BaseListAdapter parent, View itemView) {
            super(itemView);
            parentAdapter = parent;
            itemText = (TextView)itemView;
            // 背景
            itemText.setBackgroundResource(ModuleResources.drawable.publish_search_result_subitem_bg);
            // 字体
            itemText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
            itemText.setTextColor(ServiceRegistry.getAppInfo().getColorById(ModuleResources.color.colorTextFirst));
            itemText.setOnClickListener(this);
            itemText.setGravity(Gravity.CENTER);
            // Width wraps the name; height is fixed at 32dp, with 12dp padding left and right.
            itemText.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ServiceRegistry.getMathUtils().dp2px(32.0F)));
            int padding = ServiceRegistry.getMathUtils().dp2px(12.0F);
            itemText.setPadding(padding, 0, padding, 0);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored when no listener is set or the adapter has no data.
            if(parentAdapter.getListener() == null) {
                return;
            }
            if(ServiceRegistry.getCollectionUtils().isEmpty(parentAdapter.getData())) {
                return;
            }
            Object tag = v.getTag();
            // Only an Integer tag is read as the position; a view with no tag or another tag type
            // ignores the click.
            if(tag instanceof Integer) {
                int position = (Integer)tag;
                parentAdapter.getListener().onItemClick(position,
                        ServiceRegistry.getCollectionUtils().getItem(parentAdapter.getData(), position), v);
            }
        }
    }
}
