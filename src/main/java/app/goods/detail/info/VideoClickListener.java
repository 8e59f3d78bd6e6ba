/*
 * Drives taps on the inline top video through three states of VideoPlayerHelper. With no player,
 * it starts playback and may warn about data use off Wi-Fi. While playing, it opens the
 * full-screen video dialog and posts a delayed pause of inline play. Otherwise it restarts
 * playback. The dialog's result goes to VideoPlayCallback, which refreshes the host's counters.
 */
package app.goods.detail.info;

import android.view.View;
import android.widget.Toast;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import deer.detail.video.DeerInfoDetailTopVideoDialog;
import app.util.AppHelper;
import app.util.NetworkUtils;

import java.util.Objects;

public final class VideoClickListener implements View.OnClickListener {
    public final InfoDetailTopVideoFragment.VideoPlayerHelper holder;

    public VideoClickListener(InfoDetailTopVideoFragment.VideoPlayerHelper holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        InfoDetailTopVideoFragment.VideoPlayerHelper holder = this.holder;
        Objects.requireNonNull(holder);
        if (!PatchProxy.proxy(new Object[]{v}, holder, InfoDetailTopVideoFragment.VideoPlayerHelper.changeQuickRedirect, false, 17985, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // In the no-player branch playback starts first, then the toast appears only if the
            // video has not played before and the network is not Wi-Fi.
            if (holder.player == null) {
                holder.startPlayback();
                if (!holder.video.isHasPlayed() && !NetworkUtils.isWifi()) {
                    Toast.makeText(AppHelper.appContext, "当前为非wifi环境，请注意流量消耗", Toast.LENGTH_SHORT).show();
                }
            } else if (holder.isPlaying) {
                // Open the full video dialog while playing
                v.postDelayed(new DelayedVideoClickTask(holder), 600L);
                // The pause task is posted before the dialog is built but runs 600 ms later on the
                // view's queue, so the player state read below is still the playing one.
                DeerInfoDetailTopVideoDialog.InitParams params = new DeerInfoDetailTopVideoDialog.InitParams();
                // fragment stays unset unless the host's parent is a
                // DeerInfoDetailParentFragment.
                if (holder.host.getParentFragment() instanceof DeerInfoDetailParentFragment) {
                    params.fragment = (DeerInfoDetailParentFragment) holder.host.getParentFragment();
                }
                InfoDetailTopVideoFragment host = holder.host;
                params.infoVo = host.infoVo;
                params.videoVo = holder.video;
                // The mute state and position are read from the inline player at click time and
                // handed to the dialog.
                params.muted = holder.muted;
                params.positionMs = holder.player.getCurrentPosition();
                DialogConfig config = new DialogConfig();
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "deerInfoDetailVideo";
                ArgsBuilder args = new ArgsBuilder<>();
                args.data = params;
                launcher.params = args;
                config.canceledOnTouch = true;
                config.fullscreen = true;
                config.animated = true;
                // The dialog is fullscreen, cancelable by touch and animated with these two anim
                // resources for enter and exit.
                config.enterAnimRes = R.anim.o;
                config.exitAnimRes = R.anim.p;
                config.type = 7;
                launcher.config = config;
                launcher.callback = new VideoPlayCallback(holder);
                // Shown on the host's own FragmentManager, whereas the after-sale dialog uses the
                // parent fragment's.
                launcher.show(holder.host.getFragmentManager());
            } else {
                // A player exists but is not playing, for example after an error cleared
                // isPlaying, so playback restarts without the data warning.
                holder.startPlayback();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
