/*
 * Click handler that toggles playback for a video preview controller. If no player exists yet, a
 * click creates one and, when the device is off Wi-Fi, shows a toast about data use. Later clicks
 * pause while playing; otherwise they resume, either by retrying after an error or by preparing
 * the player and setting it to play when ready. Each handled click is wrapped in the
 * instrumentation enter and exit calls and is reported to the auto-track click hook.
 */
package app.media.studio.presenter;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.media.studiov3.fragment.XxConfirmVideoPreviewFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final XxConfirmVideoPreviewFragment.VideoController fragment;

    public void onClick(View it) {
        XxConfirmVideoPreviewFragment.VideoController controller = this.fragment;
        if (!PatchProxy.proxy(new Object[]{controller, it}, (Object) null, XxConfirmVideoPreviewFragment.changeQuickRedirect, true, 24178, new Class[]{XxConfirmVideoPreviewFragment.VideoController.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(it);
            AutoTrackClick.INSTANCE.autoTrackOnClick(it);
            // A null player means nothing has been created yet, so this click creates it instead
            // of toggling.
            if (controller.getPlayer() == null) {
                controller.initPlayer();
                if (!UtilExport.DEVICE.isWifi()) {
                    Toast.makeText(UtilExport.APP.getContext(), "当前为非wifi环境，请注意流量消耗", 0).show();
                }
            } else if (controller.getPlaying()) {
                controller.pause();
            } else if (!PatchProxy.proxy(new Object[0], controller, XxConfirmVideoPreviewFragment.changeQuickRedirect, false, 24169, new Class[0], Void.TYPE).isSupported) {
                // The flag is set before the player calls, so the next click reads it as playing
                // and takes the pause branch.
                controller.setPlaying(true);
                if (controller.getHasError()) {
                    controller.retry();
                } else {
                    SimpleExoPlayer simpleExoPlayer = controller.getPlayer();
                    // The player is read again and null-checked before each call instead of being
                    // held in one local.
                    if (simpleExoPlayer != null) {
                        simpleExoPlayer.prepare();
                    }
                    SimpleExoPlayer simpleExoPlayer2 = controller.getPlayer();
                    if (simpleExoPlayer2 != null) {
                        simpleExoPlayer2.setPlayWhenReady(true);
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public VideoPreviewClickListener(XxConfirmVideoPreviewFragment.VideoController videoController) {
        this.fragment = videoController;
    }
}
