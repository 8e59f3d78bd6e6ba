/*
 * Handles a tap on the activity entry of the header holder: after the patch-proxy check and the
 * click-tracking hooks, it sends a page trace and routes to the URL that the holder holds at the
 * moment of the tap.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.LegoUtils2;
import app.router.RouteHelper;

/**
 * 活动位置点击监听事件
 */
public final class ActivityEntryClickListener implements View.OnClickListener {

    public final MyMienHeaderHolder fragment;

    public ActivityEntryClickListener(MyMienHeaderHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyMienHeaderHolder fragment = this.fragment;
        // When the patch proxy reports this call as supported, a patch has already handled the
        // click and the whole original body is skipped, including the enter hook, so the enter and
        // exit hooks stay paired.
        if (PatchProxy.proxy(new Object[]{fragment, view}, null, MyMienHeaderHolder.changeQuickRedirect, true, 77514, new Class[]{MyMienHeaderHolder.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        LegoUtils2.sendPageTrace("PAGEMYSELF", "cActivityClick");
        // The jump URL (kept in the holder's title) is read at click time, and the Context comes
        // from the parent fragment.
        RouteHelper.parseRouteBusFromString(fragment.getTitle()).navigate(fragment.getParentFragment().getContext());
        NBSActionInstrumentation.onClickEventExit();
    }
}
