/*
 * Handles a tap by opening the main jump URL of the network model's current bm area. The URL is
 * resolved through RouteHelper and navigated from the context of the binding's title image. The
 * model is read at click time, so the target follows whatever area the model holds at that moment.
 */
package app.publish.listener;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.publish.databinding.PublishActivityMainPublishV1Binding;
import com.ralsavex.publish.mad.main.BmAreaV1;
import com.ralsavex.publish.mad.main.MainPublishNetModelV1;

import app.router.RouteHelper;

public final class BmJumpClickListener implements View.OnClickListener {
    public final MainPublishNetModelV1 netModel;
    public final PublishActivityMainPublishV1Binding binding;

    public BmJumpClickListener(MainPublishNetModelV1 netModel, PublishActivityMainPublishV1Binding binding) {
        this.netModel = netModel;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        BmAreaV1 bmArea = this.netModel.getBmArea();
        // With no bm area, parse receives null instead of a URL. The title image view only
        // supplies a Context for navigation.
        RouteHelper.parse(bmArea != null ? bmArea.getMainJumpUrl() : null).navigate(this.binding.titleimg.getContext());
        NBSActionInstrumentation.onClickEventExit();
    }
}
