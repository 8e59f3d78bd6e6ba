/*
 * Handles a click on one pop-window button of a PublishSuccessDialog2: it reports code 1004,
 * closes the dialog, then opens the button's jump URL through RouteHelper using the dialog's
 * context. If PatchProxy reports the call as supported, none of this runs.
 */
package app.publish.dialog;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.pangu.vo.PopWindowButtonList;

public final class PopWindowClickListener implements View.OnClickListener {
    public final PopWindowButtonList buttonList;
    public final PublishSuccessDialog2 owner;

    public PopWindowClickListener(PublishSuccessDialog2 publishSuccessDialog2, PopWindowButtonList popWindowButtonList) {
        this.owner = publishSuccessDialog2;
        this.buttonList = popWindowButtonList;
    }

    @Override
    public final void onClick(View view) {
        PublishSuccessDialog2 owner = this.owner;
        PopWindowButtonList buttonList = this.buttonList;
        if (!PatchProxy.proxy(new Object[]{owner, buttonList, view}, null, PublishSuccessDialog2.changeQuickRedirect, true, 79864, new Class[]{PublishSuccessDialog2.class, PopWindowButtonList.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            owner.callBack(1004);
            owner.closeDialog();
            // Navigation comes after closeDialog and takes the context from the dialog at that
            // point; the jump URL is read from the button list at click time.
            RouteHelper.parseRouteBusFromString(buttonList.getJumpUrl()).navigate(owner.getContext());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
