/*
 * Routes a click on a WeChatGroupCard view to target.openGroupJump(), using the same flow as the
 * other choice listener but patch id 18958. NBS enter and exit calls wrap the jump, and an
 * auto-track click is recorded before it.
 */
package app.eagle.detail.top;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class ChoiceReloadListener implements View.OnClickListener {
    public final WeChatGroupCard target;
    public ChoiceReloadListener(WeChatGroupCard target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v){
        // A supported patch result replaces the whole handler, so the jump, the tracking and the
        // NBS enter/exit pair are all skipped together.
        if (!PatchProxy.proxy(new Object[]{v}, target, WeChatGroupCard.changeQuickRedirect, false, 18958, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            target.openGroupJump();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
