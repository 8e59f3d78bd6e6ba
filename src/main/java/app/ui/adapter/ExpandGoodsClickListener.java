/*
 * Toggles whether an order's goods list is expanded when tapped, updating the order data, the
 * goods adapter and the row holder. It captures its order, adapters, holder and row position at
 * construction, so each instance belongs to one bound row.
 */
package app.ui.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.adapter.MyBuyedItemAdapter;
import com.dortefen.ralsavex.adapter.OrderGoodsItemAdapter;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class ExpandGoodsClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final OrderDetailVo orderVo;
    public final OrderGoodsItemAdapter goodsAdapter;
    public final MyBuyedItemAdapter.ItemViewHolder holder;
    public final int position;
    public final MyBuyedItemAdapter adapter;

    public ExpandGoodsClickListener(MyBuyedItemAdapter adapter, OrderDetailVo vo, OrderGoodsItemAdapter adapter1, MyBuyedItemAdapter.ItemViewHolder holder, int position) {
    this.adapter = adapter;
        this.orderVo = vo;
        this.goodsAdapter = adapter1;
        this.holder = holder;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2226, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The new state is the inverse of what the order currently holds; it is stored on the
        // order and pushed to the holder.
        boolean isExpand = !orderVo.isGoodsExpandState();
        goodsAdapter.notifyDataSetChanged();
        orderVo.setGoodsExpandState(isExpand);
        holder.setExpanded(isExpand);
        MyBuyedItemAdapter.OnScrollToTargetPositionListener scrollListener = adapter.scrollListener;
        // Only collapsing asks for a scroll to this order's position, and only when the outer
        // adapter has a scroll listener set.
        if (scrollListener != null && !isExpand) {
            scrollListener.onScrollToTargetPosition(position);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
