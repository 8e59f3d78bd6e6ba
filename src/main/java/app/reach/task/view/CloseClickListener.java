/*
 * Close-button handler for a Lottie-backed reach dialog. It stops the animation through
 * PopupViewState, finishes the dialog, reports the close to the ChannelStateListener, and logs an
 * APM event when the popup was closed before its image finished loading. The helper is the same
 * kind of state object passed to the Lottie load and button listeners, and its getImageLoaded()
 * answer decides whether the extra log is written.
 */
package app.reach.task.view;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.reach.channel.impl.uicode.ReachDialogActivity;
import com.ralsavex.module.reach.show.ChannelStateListener;
import com.ralsavex.module.reach.vo.ReachVo;
import com.ralsavex.uilib.lottie.LottieRemoteAnimateView;

import app.apm.log.ApmLog;

public final class CloseClickListener implements View.OnClickListener {
    public final PopupViewState helper;
    public final LottieRemoteAnimateView lottieView;
    public final ReachDialogActivity dialog;
    public final ChannelStateListener listener;
    public final ReachVo reachVo;

    public CloseClickListener(PopupViewState helper, LottieRemoteAnimateView lottieView,
                              ReachDialogActivity dialog, ChannelStateListener listener, ReachVo reachVo) {
        this.helper = helper;
        this.lottieView = lottieView;
        this.dialog = dialog;
        this.listener = listener;
        this.reachVo = reachVo;
    }

    @Override
    public final void onClick(View v) {
        PopupViewState helper = this.helper;
        LottieRemoteAnimateView lottieView = this.lottieView;
        ReachDialogActivity dialog = this.dialog;
        ChannelStateListener listener = this.listener;
        ReachVo reachVo = this.reachVo;
        // A patch that reports isSupported takes over the whole click, including the
        // instrumentation enter/exit pair, so neither is emitted.
        if (PatchProxy.proxy(new Object[]{helper, lottieView, dialog, listener, reachVo, v}, null, PopupViewState.changeQuickRedirect, true, 69249,
                new Class[]{PopupViewState.class, LottieRemoteAnimateView.class, ReachDialogActivity.class, ChannelStateListener.class, ReachVo.class, View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        helper.releaseAnimation(lottieView);
        dialog.finish();
        listener.onChannelClickClose(null, true);
        // Only clicks that arrive while getImageLoaded() is false produce the
        // windowClosedBeforePicShow record, tagged with the homePagePopUpWindowAB value from
        // reachVo. Closes after the image appeared log nothing here.
        if (!helper.getImageLoaded()) {
            ApmLog.logInfoArgs("ocdPopUpWindow", "windowClosedBeforePicShow",
                    "homePagePopUpWindowAB", reachVo.getHomePagePopupWindowAB());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
