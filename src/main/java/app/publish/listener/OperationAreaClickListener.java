/*
 * Click handler that opens the url of the OperationArea inside a MainPublishNetModelV1's BmAreaV1,
 * using the stored MainPublishActivityV1 for RouteUtils. It follows the same guard, track and
 * null-check pattern as ButtonClickListener and differs only in which part of the BmAreaV1 it
 * reads.
 */
package app.publish.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.mad.main.BmAreaV1;
import com.ralsavex.publish.mad.main.MainPublishActivityV1;
import com.ralsavex.publish.mad.main.ViewStateCollector;
import com.ralsavex.publish.mad.main.MainPublishNetModelV1;
import com.ralsavex.publish.mad.main.OperationArea;

import i.p0.v0.d.util.RouteUtils;

public final class OperationAreaClickListener implements View.OnClickListener {

    public final MainPublishNetModelV1 holder;

    public final MainPublishActivityV1 activity;

    @Override
    public final void onClick(View it) {
        MainPublishNetModelV1 holder = this.holder;
        MainPublishActivityV1 activity = this.activity;
        // A patch keyed on ViewStateCollector's redirect field can replace the whole click,
        // instrumentation included.
        if (!PatchProxy.proxy(new Object[]{holder, activity, it}, null, ViewStateCollector.changeQuickRedirect,
                true, 80165, new Class[]{MainPublishNetModelV1.class, MainPublishActivityV1.class, View.class},
                void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(it);
            AutoTrackClick.INSTANCE.autoTrackOnClick(it);
            BmAreaV1 bmArea = holder.getBmArea();
            // The BmAreaV1, the OperationArea and the url are each checked for null, and any gap
            // skips navigation while the click is still tracked. Only null is tested, so an empty
            // url string still reaches RouteUtils.
            if (bmArea != null) {
                OperationArea operationArea = bmArea.getOperationArea();
                if (operationArea != null) {
                    String url = operationArea.getUrl();
                    if (url != null) {
                        RouteUtils.openUrl(url, activity);
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public OperationAreaClickListener(MainPublishNetModelV1 holder, MainPublishActivityV1 activity) {
        this.holder = holder;
        this.activity = activity;
    }
}
