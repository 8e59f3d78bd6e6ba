/*
 * Opens the operation area URL of the network model's current bm area when the listener's view is
 * tapped. The area, its operation area and the URL are all read at click time, and each may be
 * null. A null at any level ends the handler without opening anything. Tracking calls on entry and
 * exit bracket the click.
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

public final class OperationAreaClickListener2 implements View.OnClickListener {
    public final MainPublishNetModelV1 netModel;
    public final MainPublishActivityV1 activity;

    public OperationAreaClickListener2(MainPublishNetModelV1 netModel, MainPublishActivityV1 activity) {
        this.netModel = netModel;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        BmAreaV1 bmArea = this.netModel.getBmArea();
        // Each null check guards one level of the chain, so a model whose data has not arrived yet
        // gives a silent no-op.
        if (bmArea != null) {
            OperationArea operationArea = bmArea.getOperationArea();
            if (operationArea != null) {
                String url = operationArea.getUrl();
                if (url != null) {
                    // The activity is what RouteUtils opens the URL from.
                    RouteUtils.openUrl(url, this.activity);
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
