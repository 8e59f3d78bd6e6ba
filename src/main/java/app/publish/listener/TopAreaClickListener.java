/*
 * Click handler that opens the url returned by getSellDescJumpUrl on a MainPublishNetModelV1's
 * TopAreaV1, navigating with the context of the binding's sellDesc view. It mirrors
 * BmAreaClickListener, which reads the BmAreaV1 and uses the titleimg view instead.
 */
package app.publish.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.publish.databinding.PublishActivityMainPublishV1Binding;
import com.ralsavex.publish.mad.main.ViewStateCollector;
import com.ralsavex.publish.mad.main.MainPublishNetModelV1;
import com.ralsavex.publish.mad.main.TopAreaV1;

import app.router.RouteHelper;

public final class TopAreaClickListener implements View.OnClickListener {

    public final MainPublishNetModelV1 holder;

    public final PublishActivityMainPublishV1Binding binding;

    @Override
    public final void onClick(View it) {
        MainPublishNetModelV1 holder = this.holder;
        PublishActivityMainPublishV1Binding binding = this.binding;
        // Patchable through ViewStateCollector's redirect field as a static call; a supported
        // patch skips both routing and tracking.
        if (!PatchProxy.proxy(new Object[]{holder, binding, it}, null, ViewStateCollector.changeQuickRedirect,
                true, 80160,
                new Class[]{MainPublishNetModelV1.class, PublishActivityMainPublishV1Binding.class, View.class},
                void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(it);
            AutoTrackClick.INSTANCE.autoTrackOnClick(it);
            TopAreaV1 topArea = holder.getTopArea();
            // When the model has no TopAreaV1, null reaches the route parser and RouteHelper
            // decides the outcome. The model is queried at click time, not when the listener is
            // built.
            RouteHelper.parseRouteBusFromString(topArea != null ? topArea.getSellDescJumpUrl() : null).navigate(binding.sellDesc.getContext());
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public TopAreaClickListener(MainPublishNetModelV1 holder, PublishActivityMainPublishV1Binding binding) {
        this.holder = holder;
        this.binding = binding;
    }
}
