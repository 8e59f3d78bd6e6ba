/*
 * Binds publish entry rows, each showing an entry's icon, loaded from a URL resized for 80dp, and
 * its name. onCreateViewHolder and onBindViewHolder delegate to typed methods that inflate the
 * entry row layout and fill an EntryViewHolder from the adapter's data list.
 */
package com.ralsavex.modulecheckpublish.secondhand.entry.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerAdapter;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerViewHolder;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.modulecheckpublish.secondhand.entry.vo.EntryVo;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 发布入口
 */
public class EntryAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from onCreateEntryViewHolder, which is the only
        // kind of holder this adapter creates.
        onBindEntryViewHolder((EntryViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return onCreateEntryViewHolder(viewGroup, viewType);
    }

    public EntryViewHolder onCreateEntryViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new EntryViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(
                ModuleCheckPublishResource.layout.check_publish_adapter_second_hand_publish_entry_dialog, viewGroup, false));
    }

    public void onBindEntryViewHolder(EntryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // If the lookup yields null the views are not touched, so a recycled holder keeps its
        // previous icon and name.
        EntryVo vo = (EntryVo) ServiceRegistry.getCollectionUtils().getItem(mDataList, position);
        if (vo != null) {
            holder.iconView.setImageURI(ImageUrlUtil.resizeUrl(vo.getIcon(),
                    ServiceRegistry.getMathUtils().dp2px(80f)));
            holder.name.setText(vo.getName());
        }
    }

    /**
     * 入口
     */
    public static class EntryViewHolder extends BaseRecyclerViewHolder {
        private SimpleDraweeView iconView;
        private TextView name;

        public EntryViewHolder(BaseRecyclerAdapter adapter, final View itemView) {
            super(adapter, itemView);

            iconView = (SimpleDraweeView) itemView.findViewById(ModuleCheckPublishResource.id.entry_icon);
            name = (TextView) itemView.findViewById(ModuleCheckPublishResource.id.entry_name);
        }
    }
}
