/*
 * Click handler that opens the main jump url of the BmAreaV1 held by a MainPublishNetModelV1. It
 * navigates with the context of the binding's titleimg view.
 */
package app.publish.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.publish.databinding.PublishActivityMainPublishV1Binding;
import com.ralsavex.publish.mad.main.BmAreaV1;
import com.ralsavex.publish.mad.main.ViewStateCollector;
import com.ralsavex.publish.mad.main.MainPublishNetModelV1;

import app.router.RouteHelper;

public final class BmAreaClickListener implements View.OnClickListener {

    /**
     * The model is queried at click time, not at construction, so the url comes from whatever
     * BmAreaV1 the model holds when the view is tapped.
     */
    public final MainPublishNetModelV1 holder;

    public final PublishActivityMainPublishV1Binding binding;

    @Override
    public final void onClick(View it) {
        MainPublishNetModelV1 holder = this.holder;
        PublishActivityMainPublishV1Binding binding = this.binding;
        // The patch check goes through ViewStateCollector's redirect field as a static call. A
        // patch aimed at that class can therefore replace this whole click, tracking included.
        if (!PatchProxy.proxy(new Object[]{holder, binding, it}, null, ViewStateCollector.changeQuickRedirect,
                true, 80161,
                new Class[]{MainPublishNetModelV1.class, PublishActivityMainPublishV1Binding.class, View.class},
                void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(it);
            AutoTrackClick.INSTANCE.autoTrackOnClick(it);
            BmAreaV1 bmArea = holder.getBmArea();
            // When there is no BmAreaV1, null is passed to the route parser, and RouteHelper
            // decides what happens in that case.
            RouteHelper.parseRouteBusFromString(bmArea != null ? bmArea.getMainJumpUrl() : null).navigate(binding.titleimg.getContext());
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public BmAreaClickListener(MainPublishNetModelV1 holder, PublishActivityMainPublishV1Binding binding) {
        this.holder = holder;
        this.binding = binding;
    }
}
