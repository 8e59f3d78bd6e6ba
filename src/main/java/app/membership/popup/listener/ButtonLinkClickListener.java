/*
 * Follows the same flow as ButtonJumpClickListener: on a click it routes to the button item's jump
 * URL from the stored activity if that URL is non-null, then dismisses the dialog. The only
 * difference is the method number handed to PatchProxy, which lets a patch target each listener
 * separately.
 */
package app.membership.popup.listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.vo.ButtonItem;

import app.router.RouteHelper;

public final class ButtonLinkClickListener implements View.OnClickListener {
    public final ButtonItem buttonItem;
    public final Dialog dialog;
    public final Activity activity;

    public ButtonLinkClickListener(ButtonItem buttonItem, Dialog dialog, Activity activity) {
        this.buttonItem = buttonItem;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // When PatchProxy reports the call as supported, none of the tracking, routing or
        // dismissing below happens here.
        if (!PatchProxy.proxy(new Object[]{buttonItem, dialog, activity, view}, (Object) null, ButtonPopupHolder.Companion.changeQuickRedirect, true, 77621, new Class[]{ButtonItem.class, Dialog.class, Activity.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The URL is read when the button is pressed, not when the listener is built, so a
            // null value at click time only skips routing.
            String jumpUrl = buttonItem.getJumpUrl();
            if (jumpUrl != null) {
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(activity);
            }
            this.dialog.dismiss();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
