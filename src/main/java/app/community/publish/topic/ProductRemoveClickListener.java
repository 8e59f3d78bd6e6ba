/*
 * Click handler tied to one product shown in a PublishGoodsFragment. A click drops that product
 * from the fragment's goodsItems and redraws the goods views.
 */
package app.community.publish.topic;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import community.post.publish.model.PublishProduct;

public final class ProductRemoveClickListener implements android.view.View.OnClickListener {
    public final PublishGoodsFragment fragment;
    public final PublishProduct product;

    @Override
    public final void onClick(android.view.View view) {
        PublishGoodsFragment fragment = this.fragment;
        PublishProduct product = this.product;
        if (!PatchProxy.proxy(new Object[]{product, view}, fragment, PublishGoodsFragment.changeQuickRedirect, false, 54483,
                new Class[]{PublishProduct.class, View.class}, void.class).isSupported) {
            // The instrumentation enter and exit calls bracket the whole click, so they run even
            // when the inner check skips the removal.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            if (!PatchProxy.proxy(new Object[]{product}, fragment, PublishGoodsFragment.changeQuickRedirect, false, 54475,
                    new Class[]{PublishProduct.class}, void.class).isSupported) {
                // 移除所选商品并刷新
                fragment.goodsItems.remove(product);
                // goodsItems has changed by now, so the views are redrawn to match it.
                fragment.refreshGoodsViews();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Both references are kept for the listener's lifetime, so each removable product needs its
     * own listener.
     */
    public ProductRemoveClickListener(PublishGoodsFragment fragment, PublishProduct product) {
        this.fragment = fragment;
        this.product = product;
    }
}
