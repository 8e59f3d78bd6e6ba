/*
 * Forwards a click to the owning WeChatGroupSection's openGroup, wrapped in click instrumentation
 * and auto-tracking. The Robust patch check runs first, with the owner as receiver and the owner
 * class's redirect, and a patched call skips everything else, including the instrumentation.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class ActionClickListener implements View.OnClickListener{

    public final WeChatGroupSection owner;

    public ActionClickListener(WeChatGroupSection owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, owner, WeChatGroupSection.changeQuickRedirect,false, 17874, new Class[]{View.class},Void.TYPE).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        owner.openGroup();
        NBSActionInstrumentation.onClickEventExit();
    }
}
