/*
 * Click listener that logs a content-edit click on the publish page, tagged with the owning text
 * fragment's categoryId.
 */
package app.community.publish.topic;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import tracking.PageLogUtils;

/**
 * 内容点击监听实例
 *
 */
@NBSInstrumented
public class PublishContentClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final PublishTextFragment owner;

    public PublishContentClickListener(PublishTextFragment activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        // When the patch proxy reports the call as supported, the handler returns at once, and
        // neither the instrumentation nor the logging runs.
        if (PatchProxy.proxy(new Object[]{view},
            this, changeQuickRedirect, false, 54507, new Class[]{View.class}, void.class).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The event is logged between the instrumentation enter and exit calls, so tracking
        // records it as part of this click.
        PageLogUtils.logEventWithSource("pageCommunityPublish", "publishContentEditClick", owner.categoryId);

        NBSActionInstrumentation.onClickEventExit();
    }
}
