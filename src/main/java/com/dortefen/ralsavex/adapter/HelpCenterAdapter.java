/*
 * Shows a fixed list of help-center topics as single text rows, one row per entry of titleResIds.
 * Binding sets each row's text from the string resource at its position and tags the row with the
 * paired entry of typeCodes. Clicks go from the ViewHolder straight to the ItemClickCallback
 * passed to the constructor, together with the adapter position. Create, bind and click calls pass
 * through PatchProxy first and run their own bodies only when no patch handles them.
 */
package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.listener.ItemClickCallback;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * Description:帮助中心列表适配器
 */
public class HelpCenterAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Row titles in display order; the length of this array sets the item count.
     */
    final int[] titleResIds = {R.string.a36, R.string.a35, R.string.b0s, R.string.aql, R.string.azi, R.string.wp, R.string.s7, R.string.xv, R.string.b8i, R.string.b97, R.string.ls};
    /**
     * Parallel to titleResIds: index i pairs title i with code i, so both arrays must keep the
     * same length and order. For example position 1 shows the second title and is tagged 12.
     */
    final int[] typeCodes = {2, 12, 3, 11, 4, 8, 5, 9, 6, 7, 10};
    private ItemClickCallback itemClickListener;

    /**
     * 构造函数
     */
    public HelpCenterAdapter(final ItemClickCallback itemClickCallback) {
        // May be null; ViewHolder.onClick checks before calling it.
        this.itemClickListener = itemClickCallback;
    }

    /**
     * 创建item视图
     *
     * @param viewType viewType
     * @param parent   父容器
     * @return viewHolder
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1840, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fk, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 绑定item视图
     *
     * @param viewHolder viewHolder
     * @param position   位置
     */
    public void bindItemViewHolder(final ViewHolder viewHolder, final int position) {
        // Positions outside titleResIds are ignored, which also keeps typeCodes from being indexed
        // out of range.
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 1841, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported || position < 0 || position >= titleResIds.length) {
            return;
        }

        viewHolder.titleText.setText(titleResIds[position]);
        // The tag holds the type code, not the position; onClick itself reports getAdapterPosition
        // and does not read this tag.
        viewHolder.titleText.setTag(typeCodes[position]);
    }

    @Override
    public int getItemCount() {
        return titleResIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 1842, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.bindItemViewHolder((ViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(i)}, this, changeQuickRedirect, false, 1843, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return this.createItemViewHolder(parent, i);
    }

    /**
     * 列表项视图持有类
     */
    @NBSInstrumented
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        ZZTextView titleText;

        /**
         * 构造方法
         *
         * @param itemView item视图
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // The root of the inflated layout must itself be a ZZTextView, or this cast fails when
            // the holder is created.
            titleText = (ZZTextView) itemView;
            // The listener is registered once per holder here, not on each bind, so recycled rows
            // keep it.
            titleText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1844, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (HelpCenterAdapter.this.itemClickListener != null) {
                // Passes 0 as the second argument and the current adapter position, which
                // RecyclerView reports as NO_POSITION (-1) while the row has no bound position.
                HelpCenterAdapter.this.itemClickListener.onItemClick(v, 0, getAdapterPosition());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
