/*
 * Click handler for a rendered popup button that either follows the button's jump URL or closes
 * the popup, depending on renderButtonVo.buttonTypeJump(). Each click is wrapped in NBS enter/exit
 * instrumentation and reported to AutoTrack before the branch runs. The hosting
 * ReachDialogActivity is finished on both paths, and the listener is told whether the outcome was
 * a jump or a close.
 */
package app.reach.task.view;

import android.app.Activity;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.reach.channel.impl.uicode.ReachDialogActivity;
import com.ralsavex.module.reach.show.ChannelStateListener;
import com.ralsavex.module.reach.vo.RenderButtonVo;

import app.router.RouteHelper;
import app.ui.widget.AutoCollectionUrlHelper;

public final class ButtonClickListener implements View.OnClickListener {
    public final RenderButtonVo buttonVo;
    public final Activity activity;
    public final ReachDialogActivity dialog;
    public final ChannelStateListener listener;

    public ButtonClickListener(RenderButtonVo buttonVo, Activity activity, ReachDialogActivity dialog, ChannelStateListener listener) {
        this.buttonVo = buttonVo;
        this.activity = activity;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        RenderButtonVo renderButtonVo = this.buttonVo;
        Activity activity = this.activity;
        ReachDialogActivity dialog = this.dialog;
        ChannelStateListener listener = this.listener;
        // This check uses ReachPatchHolder's redirect field (the POPUP_WINDOW_1 render scope),
        // unlike the other listeners here.
        if (!PatchProxy.proxy(new Object[]{renderButtonVo, activity, dialog, listener, v}, null, ReachPatchHolder.changeQuickRedirect, true, 69239,
                new Class[]{RenderButtonVo.class, Activity.class, ReachDialogActivity.class, ChannelStateListener.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Jump path: the URL gets the auto-collection extra for activity appended and is
            // routed from the dialog. Only after that is the dialog finished and the jump
            // reported.
            if (renderButtonVo.buttonTypeJump()) {
                RouteHelper.parseRouteBusFromString(AutoCollectionUrlHelper.INSTANCE.appendAutoCollectionExtra(renderButtonVo.getJumpUrl(), activity)).navigate(dialog);
                dialog.finish();
                listener.onChannelClickJump(null);
            } else {
                // The close path reports the close before finishing, which is the reverse of the
                // jump path's order.
                listener.onChannelClickClose(null, true);
                dialog.finish();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
