/*
 * Forwards a tap on one sell-category item to the item view builder's action handler. The dispatch
 * is wrapped in click-instrumentation enter and exit calls and preceded by an auto-track event.
 */
package app.search.sell.cate;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.v3.seachtype.sell.SellCategory;
import com.ralsavex.search.v3.seachtype.sell.SellCategoryItemViewBuilder;

import app.search.action.SellCateClick;

/**
 * Turns a tap on a sell-category item into a SellCateClick action for the builder's action handler.
 */
public final class SellCategoryClickListener implements View.OnClickListener {
    /**
     * Source of the action handler looked up on each click, so the handler current at tap time
     * receives the action.
     */
    public final SellCategoryItemViewBuilder itemViewBuilder;
    /**
     * Item carried unchanged into the SellCateClick action.
     */
    public final SellCategory.Item item;

    public SellCategoryClickListener(SellCategoryItemViewBuilder itemViewBuilder, SellCategory.Item item) {
        this.itemViewBuilder = itemViewBuilder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The Robust PatchProxy check runs first; when it reports the call as supported, the
        // redirect has handled the click and no tracking or dispatch happens here.
        if (!PatchProxy.proxy(new Object[]{itemViewBuilder, item, view}, null, SellCategoryItemViewBuilder.changeQuickRedirect, true,
                84893, new Class[]{SellCategoryItemViewBuilder.class, SellCategory.Item.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            itemViewBuilder.getActionHandler().dispatch(new SellCateClick(item));
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
