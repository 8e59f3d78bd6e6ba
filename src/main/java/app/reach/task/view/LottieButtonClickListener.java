/*
 * Click handler for a Lottie popup's action area. It routes to renderVo's jump URL, with the
 * auto-collection extra for activity appended, using the dialog as the navigation context. It then
 * releases the Lottie animation through PopupViewState, finishes the dialog and reports a jump.
 * Unlike ButtonClickListener there is no close branch, so every unpatched click navigates. The
 * sequence sits between NBS enter/exit instrumentation calls and is preceded by an AutoTrack click
 * report.
 */
package app.reach.task.view;

import android.app.Activity;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.reach.channel.impl.uicode.ReachDialogActivity;
import com.ralsavex.module.reach.show.ChannelStateListener;
import com.ralsavex.module.reach.vo.RenderVo;
import com.ralsavex.uilib.lottie.LottieRemoteAnimateView;

import app.router.RouteHelper;
import app.ui.widget.AutoCollectionUrlHelper;

public final class LottieButtonClickListener implements View.OnClickListener {
    public final RenderVo renderVo;
    public final Activity activity;
    public final ReachDialogActivity dialog;
    public final PopupViewState helper;
    public final LottieRemoteAnimateView lottieView;
    public final ChannelStateListener listener;

    public LottieButtonClickListener(RenderVo renderVo, Activity activity, ReachDialogActivity dialog,
                                     PopupViewState helper, LottieRemoteAnimateView lottieView, ChannelStateListener listener) {
        this.renderVo = renderVo;
        this.activity = activity;
        this.dialog = dialog;
        this.helper = helper;
        this.lottieView = lottieView;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        RenderVo renderVo = this.renderVo;
        Activity activity = this.activity;
        ReachDialogActivity dialog = this.dialog;
        PopupViewState helper = this.helper;
        LottieRemoteAnimateView lottieView = this.lottieView;
        ChannelStateListener listener = this.listener;
        if (PatchProxy.proxy(new Object[]{renderVo, activity, dialog, helper, lottieView, listener, v}, null, PopupViewState.changeQuickRedirect, true, 69248,
                new Class[]{RenderVo.class, Activity.class, ReachDialogActivity.class, PopupViewState.class, LottieRemoteAnimateView.class,
                        ChannelStateListener.class, View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Navigation is started from the dialog before finish() is called on it, so the route
        // begins while the dialog is still the current context.
        RouteHelper.parseRouteBusFromString(AutoCollectionUrlHelper.INSTANCE.appendAutoCollectionExtra(renderVo.getJumpUrl(), activity)).navigate(dialog);
        helper.releaseAnimation(lottieView);
        dialog.finish();
        // The listener hears of the jump only after the dialog has been finished.
        listener.onChannelClickJump(null);
        NBSActionInstrumentation.onClickEventExit();
    }
}
