/*
 * Adapter for a RecyclerView that shows one text row per TabVo. The row at selectedPos is drawn at
 * 16dp in bold, and every other row at 14dp in normal weight. Each row's view carries its TabVo as
 * a tag. A RecommendItemClickListener built from the holder handles clicks, and the holder exposes
 * the enclosing adapter through owner. Nothing in this class changes selectedPos or calls
 * onRecommendListItemClicked, so whoever changes the selection must notify the adapter for row
 * styles to refresh.
 */
package com.ralsavex.home.dialog.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import home.dialog.filter.click.RecommendItemClickListener;
import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class FleaMarketFilterRecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference rather than copied, so outside changes to this list show up only after the
     * adapter is notified.
     */
    private List<JetMyFeedFilterItemsVo.TabVo> tabList;
    /**
     * Index of the highlighted tab; it starts at the first row.
     */
    public int selectedPos = 0;

    public FleaMarketFilterRecommendListAdapter(List<JetMyFeedFilterItemsVo.TabVo> tabList) {
        this.tabList = tabList;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40461, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null or empty list reports zero rows.
        return UtilExport.ARRAY.isEmpty(tabList) ? 0 : tabList.size();
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {

        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 40460, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation call that tags the holder with its row position.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // A null result skips binding, leaving the recycled row as it was last drawn.
        JetMyFeedFilterItemsVo.TabVo vo = UtilExport.ARRAY.getItem(tabList, position);
        if (vo != null && holder instanceof MarketFilterRecommendListViewHolder) {
            MarketFilterRecommendListViewHolder listHolder = (MarketFilterRecommendListViewHolder) holder;
            listHolder.itemView.setTag(vo);
            if (selectedPos == position) {
                // dp2px already converts to pixels, so the size unit is COMPLEX_UNIT_PX. For
                // example, 16 dp becomes 32 px at density 2.
                listHolder.tvItemFleaMarketFilterRecommend.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16.0F));
                listHolder.tvItemFleaMarketFilterRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                listHolder.tvItemFleaMarketFilterRecommend.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14.0F));
                listHolder.tvItemFleaMarketFilterRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            listHolder.tvItemFleaMarketFilterRecommend.setText(vo.getName());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 40459, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Only one view type exists, so every row is built from the same layout and wrapped in the
        // single holder class.
        View itemView = StringUtils2.inflateViewWithAttach(parent,
                R.layout.acm, parent, false);
        return new MarketFilterRecommendListViewHolder(itemView);
    }

    @NBSInstrumented
    public class MarketFilterRecommendListViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TextView tvItemFleaMarketFilterRecommend;
        /**
         * Gives click handling, which only receives the holder, a way to reach this adapter.
         */
        public final FleaMarketFilterRecommendListAdapter owner = FleaMarketFilterRecommendListAdapter.this;

        public MarketFilterRecommendListViewHolder(
                @NonNull View itemView) {
            super(itemView);
            tvItemFleaMarketFilterRecommend =
                    itemView.findViewById(R.id.f2r);
            // A listener is attached once per holder when it is created, not on each bind, so it
            // must read the current row from the holder or view at click time.
            itemView.setOnClickListener(new RecommendItemClickListener(this,itemView));
        }
    }

    /**
     * Receiver for a chosen tab; it may stay null if never set.
     */
    public OnRecommendListItemClicked onRecommendListItemClicked;

    public void setOnRecommendListItemClicked(
            OnRecommendListItemClicked listItemClicked) {
        this.onRecommendListItemClicked = listItemClicked;
    }

    public interface OnRecommendListItemClicked {
        void onItemClicked(JetMyFeedFilterItemsVo.TabVo vo);
    }
}
