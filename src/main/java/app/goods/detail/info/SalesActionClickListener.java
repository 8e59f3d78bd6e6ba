/*
 * Opens the WeChat group through the owning WeChatGroupSection when its view is clicked, wrapped
 * in click instrumentation and auto-tracking. The Robust patch check uses the owner as receiver
 * with its own id, and a patched call returns before any tracking.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class SalesActionClickListener implements View.OnClickListener{
    public final WeChatGroupSection owner;

    public SalesActionClickListener(WeChatGroupSection owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, owner, WeChatGroupSection.changeQuickRedirect,false, 17873, new Class[]{View.class},Void.TYPE).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        owner.openGroup();
        NBSActionInstrumentation.onClickEventExit();
    }
}
