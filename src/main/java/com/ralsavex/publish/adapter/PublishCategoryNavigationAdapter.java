/*
 * Lists publishing categories for navigation, with an optional header entry placed ahead of the
 * data rows, and keeps one row highlighted by its position. The highlight can be set by id through
 * notifySelectItem, set directly through setSelectPosition, or moved by tapping a row. Bind marks
 * the row whose position equals selectPosition as selected and gives it a different arrow image.
 * Tapping an unselected row redraws the old and new rows and then passes the item and its row
 * position to the click listener. Most methods first ask the patch proxy and return its result
 * when it reports the call as supported.
 */
package com.ralsavex.publish.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.bean.PublishCategoryViewItem;

import app.util.text.StringUtils2;

import java.util.List;

/**
 * 发布页分类navigation adapter
 */
@NBSInstrumented
public class PublishCategoryNavigationAdapter extends RecyclerView.Adapter{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as given and must be non-null, because getItemCount and notifySelectItem call size()
     * on it.
     */
    private List<PublishCategoryViewItem> data;
    /**
     * Optional header shown at row 0; when set, it moves every data row down by one.
     */
    private PublishCategoryViewItem firstViewItem;
    private ItemClickListener mItemClickListener;
    /**
     * Adapter position of the highlighted row. Row 0 is the header when one is set, and data index i
     * is row i + 1 (row i without a header);
     * the click handler treats -1 as no row selected.
     */
    private int selectPosition = 0;

    public PublishCategoryNavigationAdapter(List<PublishCategoryViewItem> data){
        this.data = data;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79708,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: a header plus 5 data items gives 6 rows, and without the header the same data
        // gives 5.
        return (firstViewItem != null ? 1 : 0) + data.size();
    }

    public void notifySelectItem(PublishCategoryViewItem selectItem){
        if (PatchProxy.proxy(new Object[]{selectItem}, this, changeQuickRedirect, false, 79709,
                new Class[]{PublishCategoryViewItem.class}, void.class).isSupported) {
            return;
        }
        // A null item or an empty id leaves the highlight unchanged and redraws nothing.
        if(selectItem == null || TextUtils.isEmpty(selectItem.id)){
            return;
        }
        // The header is checked first, so an id shared by the header and a data item selects row
        // 0.
        if(firstViewItem != null && selectItem.id.equals(firstViewItem.id)){
            selectPosition = 0;
        }else{
            for(int i = 0, size = data.size(); i < size; i++){
                PublishCategoryViewItem item = data.get(i);
                if(item != null && selectItem.id.equals(item.id)){
                    // Shift by one when there is a header: data index 2 becomes row 3. If no id
                    // matches, selectPosition keeps its old value.
                    selectPosition = i + (firstViewItem != null ? 1 : 0);
                    break;
                }
            }
        }
        // Redraws every row so that both the old and the new highlight update; this also runs when
        // no id matched.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 79707,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Guards the casts below; onCreateViewHolder here creates only ItemViewHolder.
        if(holder instanceof ItemViewHolder){
            final PublishCategoryViewItem itemData;
            // With a header, row 0 maps to it and the other rows read data one index back.
            if(position == 0 && firstViewItem != null){
                itemData = firstViewItem;
            }else{
                itemData = data.get(position - (firstViewItem != null ? 1 : 0));
            }

            // A null data entry skips binding, so a recycled holder keeps the text, item and
            // position it last had.
            if(itemData != null){
                ((ItemViewHolder) holder).itemText.setText(itemData.name);
                ((ItemViewHolder) holder).setItemDate(itemData);
                ((ItemViewHolder) holder).setPosition(position);
                ((ItemViewHolder) holder).itemText.setSelected(selectPosition == position ? true : false);

                // The selected row gets one arrow image and all other rows get the other.
                if (selectPosition==position){
                    ((ItemViewHolder) holder).navArrow.setImageResource(R.drawable.bfl);
                }else{
                    ((ItemViewHolder) holder).navArrow.setImageResource(R.drawable.bfk);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect,
                false, 79706, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        ItemViewHolder itemViewHolder = new ItemViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.b0m, parent, false));
        return itemViewHolder;
    }

    public void setHeaderViewItem(PublishCategoryViewItem headerViewItem) {
        // Redraws nothing. The row count and the row-to-data mapping change only once the list is
        // refreshed, so stale bound positions can remain until then.
        this.firstViewItem = headerViewItem;
    }

    public void setItemClickListener(ItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    public void setSelectPosition(int selectPosition) {
        // Takes an adapter position that counts the header. Unlike notifySelectItem, it redraws
        // nothing.
        this.selectPosition = selectPosition;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public static ChangeQuickRedirect changeQuickRedirect;

        public TextView itemText;

        public ImageView navArrow;

        /**
         * Item and row position from the last bind. The click handler reports these rather than
         * asking the adapter, so they are only as current as that bind.
         */
        public PublishCategoryViewItem itemData;

        private int position;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.d37);
            navArrow = itemView.findViewById(R.id.cld);

            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79710,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Tapping the row that is already highlighted does nothing more; the exit call
                    // keeps enter and exit paired on this early return.
                    if(selectPosition == position){
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // -1 means no row is highlighted, so there is no old row to redraw. Example:
                    // moving from row 2 to row 4 redraws only rows 2 and 4.
                    if(selectPosition != -1){
                        notifyItemChanged(selectPosition);
                    }
                    selectPosition = position;
                    notifyItemChanged(selectPosition);

                    if(mItemClickListener != null) {
                        // The listener runs after the highlight has moved, and it receives the row
                        // position including any header offset.
                        mItemClickListener.onItemClick(v, PublishCategoryNavigationAdapter.this, itemData, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        public void setItemDate(PublishCategoryViewItem itemDate){
            // Stores the item bound to this row so that the click handler can report it.
            this.itemData = itemDate;
        }

        public void setPosition(int position){
            this.position = position;
        }
    }

    public interface ItemClickListener{
        /**
         * position is the adapter row, so with a header present, data index i arrives as i + 1.
         */
        void onItemClick(View v, PublishCategoryNavigationAdapter adapter, PublishCategoryViewItem itemData, int position);
    }
}
