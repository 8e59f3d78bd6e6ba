/*
 * Shows a flat list of CategoryVo names, where each item view is a ZZTextView, and reports taps
 * with the item, its position and FROM_CHILD. Items are only appended through addCategories or
 * removed all at once through clearCategorise, and each change is followed by a matching range
 * notification so RecyclerView updates just those rows. One selected position is kept in
 * selectedItems and applied as the item view's selected state on bind. setSelectPosition sends no
 * notification, so the list must be rebound for it to show. Most methods first pass the call to
 * PatchProxy.proxy and skip their own body when the result is supported.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:发布页分类adapter
 */
@NBSInstrumented
public class PublishChildCategoryAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 分类列表
     */
    private List<CategoryVo> categoryVoList = new ArrayList<>();
    /**
     * 选择的分类位置
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    /**
     * Stays null until set; taps are then tracked but not reported.
     */
    private OnChildCategoryItemClickListener onChildCategoryItemClickListener;

    /**
     * 点击来源：子分类
     */
    public static final int FROM_CHILD = 2;

    public PublishChildCategoryAdapter(Context ctx) {
    }

    public void addCategories(List<CategoryVo> categories) {
        if (PatchProxy.proxy(new Object[]{categories}, this, changeQuickRedirect, false, 2626,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // 新分类追加在已有分类之后
        int start = categoryVoList.size();
        // The range starts at the old size. Example: with 3 items present and 2 added, it sends
        // notifyItemRangeInserted(3, 2).
        categoryVoList.addAll(categories);
        notifyItemRangeInserted(start, categories.size());
    }

    /**
     * 清理分类
     */
    public void clearCategorise() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2628,
                new Class[0], void.class).isSupported) {
            return;
        }
        // The count is captured before removal so that a single notifyItemRangeRemoved(0, count)
        // covers all removed items. Removing index 0 count times empties the list, and an empty
        // list sends no notification.
        int count = categoryVoList.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                categoryVoList.remove(0);
            }
            notifyItemRangeRemoved(0, count);
        }
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2631,
                new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return categoryVoList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2632,
                new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, void.class).isSupported) {
            return;
        }
        // Records the position for NBSActionInstrumentation before the typed bind. The cast holds
        // because createCategoryHolder builds each holder.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((CategoryHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2633,
                new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createCategoryHolder(parent, viewType);
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView name;

        public CategoryHolder(View itemView) {
            super(itemView);
            name = (ZZTextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2634,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The layout position is checked against the current list size, so taps
                    // outside the list or with no listener are dropped. The third argument is
                    // always FROM_CHILD (2).
                    if (onChildCategoryItemClickListener != null && getLayoutPosition() >= 0 && getLayoutPosition() < categoryVoList.size()) {
                        onChildCategoryItemClickListener.onItemClick(categoryVoList.get(getLayoutPosition()), getLayoutPosition(), FROM_CHILD);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        public ZZTextView getName() {
            return name;
        }
    }

    public void setOnChildCategoryItemClickListener(OnChildCategoryItemClickListener onChildCategoryItemClickListener) {
        this.onChildCategoryItemClickListener = onChildCategoryItemClickListener;
    }

    /**
     * position is the holder's layout position at tap time, and from names the source, FROM_CHILD
     * for this adapter.
     */
    public interface OnChildCategoryItemClickListener {
        /**
         * 分类项被点击
         */
        void onItemClick(CategoryVo categoryVo, int position, int from);
    }

    /**
     * 设置选择的位置
     */
    public void setSelectPosition(int selectPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectPosition)}, this, changeQuickRedirect, false, 2627,
                new Class[]{Integer.TYPE}, void.class).isSupported) {
            return;
        }
        // At most one position stays selected: clearing first drops the previous choice, and a
        // negative position only clears. Example: setSelectPosition(4) followed by
        // setSelectPosition(-1) leaves nothing selected.
        selectedItems.clear();
        if (selectPosition >= 0) {
            selectedItems.put(selectPosition, true);
        }
    }

    public void onBindViewHolder(CategoryHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2630,
                new Class[]{CategoryHolder.class, Integer.TYPE}, void.class).isSupported) {
            return;
        }
        holder.getName().setText(categoryVoList.get(position).getCateName());
        // Positions missing from selectedItems default to false, so a recycled view drops an
        // earlier selected state.
        holder.itemView.setSelected(selectedItems.get(position, false));
    }

    public CategoryHolder createCategoryHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2629,
                new Class[]{ViewGroup.class, Integer.TYPE}, CategoryHolder.class);
        if (result.isSupported) {
            return (CategoryHolder) result.result;
        }
        // The root view of R.layout.b04 must be a ZZTextView, since CategoryHolder casts its
        // itemView to that type.
        return new CategoryHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.b04, parent, false));
    }

}
