/*
 * Responds to a tap by reading the bm area from the network model, then its operation area, then
 * that area's URL. It then opens the URL through RouteUtils from the given activity. Reading
 * happens on each click, so a later model update changes the target. Any missing link in the chain
 * skips the opening step.
 */
package app.publish.listener;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.mad.main.BmAreaV1;
import com.ralsavex.publish.mad.main.MainPublishActivityV1;
import com.ralsavex.publish.mad.main.MainPublishNetModelV1;
import com.ralsavex.publish.mad.main.OperationArea;

import i.p0.v0.d.util.RouteUtils;

public final class OperationAreaUrlClickListener implements View.OnClickListener {
    public final MainPublishNetModelV1 netModel;
    public final MainPublishActivityV1 activity;

    public OperationAreaUrlClickListener(MainPublishNetModelV1 netModel, MainPublishActivityV1 activity) {
        this.netModel = netModel;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The entry and exit instrumentation calls wrap the whole handler, including the path
        // where nothing opens.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        BmAreaV1 bmArea = this.netModel.getBmArea();
        if (bmArea != null) {
            OperationArea operationArea = bmArea.getOperationArea();
            if (operationArea != null) {
                String url = operationArea.getUrl();
                if (url != null) {
                    RouteUtils.openUrl(url, this.activity);
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
