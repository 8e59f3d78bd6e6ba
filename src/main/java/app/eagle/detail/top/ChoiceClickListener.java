/*
 * Routes a click on a WeChatGroupCard view to target.openGroupJump(). A PatchProxy redirect under
 * id 18959 can claim the click first; otherwise the jump runs between the NBS click enter and exit
 * calls and is recorded by the auto-track SDK.
 */
package app.eagle.detail.top;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class ChoiceClickListener implements View.OnClickListener {
    public final WeChatGroupCard target;
    public ChoiceClickListener(WeChatGroupCard target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v){
        // If the Robust patch reports the call as supported, the patch handles the click and none
        // of the steps below run, including instrumentation and tracking.
        if (!PatchProxy.proxy(new Object[]{v}, target, WeChatGroupCard.changeQuickRedirect, false, 18959, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            target.openGroupJump();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
