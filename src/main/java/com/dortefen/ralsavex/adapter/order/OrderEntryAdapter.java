/*
 * Shows a row of order shortcut entries, each with an image, a name and an optional badge, and
 * routes to the entry's jumpUrl when tapped. setOrderEntries supplies the items, onBindViewHolder
 * fills a holder and stores the item in the row's tag, and the click listener, created once per
 * holder, reads that tag back. The orderType passed to the constructor decides which page name the
 * click trace is sent under.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.OrderEntryVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.router.RouteHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class OrderEntryAdapter extends RecyclerView.Adapter {
    /**
     * Robust patch hook: a patched method returns the patch result when isSupported is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<OrderEntryVo.OrderEntryItem> orderEntries;
    /**
     * The click handler compares this with "1" and "2" to choose the trace page; any other value
     * sends no trace but still navigates.
     */
    private String orderType;

    public OrderEntryAdapter(Context context, String orderType) {
        this.context = context;
        this.orderType = orderType;
    }

    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    public void setOrderEntries(List<OrderEntryVo.OrderEntryItem> orderEntries) {
        this.orderEntries = orderEntries;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3505, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        List<OrderEntryVo.OrderEntryItem> orderEntries = this.orderEntries;
        // A null list counts as zero items.
        return orderEntries != null ? orderEntries.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 3506, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        onBindViewHolder((ViewHolder) viewHolder, i);
    }

    /**
     * Fills one row from the item ListUtils.getItem returns for position i. When that is null,
     * only the left margin is updated.
     */
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        int i2;
        Object[] objArr = {viewHolder, new Integer(i)};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 3504, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        OrderEntryVo.OrderEntryItem orderEntryItem = ListUtils.getItem(this.orderEntries, i);
        if (orderEntryItem != null) {
            UIImageUtils.loadImageNoAutoPlay(viewHolder.mOrderEntryImg, orderEntryItem.imageUrl);
            viewHolder.itemView.setTag(orderEntryItem);
            viewHolder.mOrderEntryName.setText(orderEntryItem.name);
            // Badge rules: null hides the dot, the empty string shows a plain BIG dot with no
            // text, and any other string shows a CHARACTER dot with that text, e.g. "3".
            if (orderEntryItem.badge == null) {
                viewHolder.redDot.setVisibility(8);
            } else if ("".equals(orderEntryItem.badge)) {
                viewHolder.redDot.setVisibility(0);
                viewHolder.redDot.setType(ZZRedDotView.TYPE.BIG);
            } else {
                viewHolder.redDot.setVisibility(0);
                viewHolder.redDot.setType(ZZRedDotView.TYPE.CHARACTER);
                viewHolder.redDot.setText(orderEntryItem.badge);
            }
        }
        // The first item takes its left margin from dimension sp and the rest from a1g, each read
        // as a float and truncated to int; the holder's existing params are changed in place.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        if (i == 0) {
            i2 = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.sp);
        } else {
            i2 = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.a1g);
        }
        layoutParams.leftMargin = i2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 3507, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        return proxy.isSupported ? (RecyclerView.ViewHolder) proxy.result : onCreateItemViewHolder(viewGroup, i);
    }

    // Typed counterpart of onCreateViewHolder
    public ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 3503, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        // Inflates with the adapter's context and attachToRoot false, leaving attachment to
        // RecyclerView.
        return proxy.isSupported ? (ViewHolder) proxy.result : new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.arv, viewGroup, false));
    }

    /**
     * An inner, non-static class, so its click listener can read the adapter's orderType and
     * context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView mOrderEntryImg;
        public TextView mOrderEntryName;
        public ZZRedDotView redDot;

        public ViewHolder(View view) {
            super(view);
            this.mOrderEntryImg = (SimpleDraweeView) view.findViewById(R.id.cr3);
            this.mOrderEntryName = (TextView) view.findViewById(R.id.cr4);
            this.redDot = (ZZRedDotView) view.findViewById(R.id.cr5);
            // There is one listener per holder. It finds the current item through the tag set in
            // onBindViewHolder, so it follows the holder when it is rebound to another position.
            view.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // android.view.View.OnClickListener
                public void onClick(View view2) {
                    if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 3508, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view2);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view2);
                    OrderEntryVo.OrderEntryItem orderEntryItem = (OrderEntryVo.OrderEntryItem) view2.getTag();
                    // Rows with no tagged item or with a blank jumpUrl do nothing beyond the
                    // tracking calls.
                    if (orderEntryItem != null && TextSpanUtils.notBlank(orderEntryItem.jumpUrl)) {
                        if ("1".equals(OrderEntryAdapter.this.orderType)) {
                            LegoUtils2.sendTraceWithParam("PAGEMYBUYEDLIST", "myOrderTypeClick", "tab", orderEntryItem.tab);
                        } else if ("2".equals(OrderEntryAdapter.this.orderType)) {
                            LegoUtils2.sendTraceWithParam("PAGEMYSELLEDLIST", "myOrderTypeClick", "tab", orderEntryItem.tab);
                        }
                        RouteHelper.parseRouteBusFromString(orderEntryItem.jumpUrl).navigate(OrderEntryAdapter.this.context);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
