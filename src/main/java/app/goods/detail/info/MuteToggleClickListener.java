/*
 * Toggles sound on the top video of the goods detail page and records the new mute state. It
 * reaches the player through the host's videoPlayer holder. When that holder is null, only the
 * instrumentation runs. The trace is sent only when the host sits in a
 * GoodsDetailActivityRestructure.
 */
package app.goods.detail.info;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;

@NBSInstrumented
public class MuteToggleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailTopVideoFragment host;

    public MuteToggleClickListener(InfoDetailTopVideoFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17968, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        InfoDetailTopVideoFragment.VideoPlayerHelper playerHolder = this.host.videoPlayer;
        if (playerHolder != null) {
            // Toggles the volume; the result tells whether the player is muted afterwards.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], playerHolder, InfoDetailTopVideoFragment.VideoPlayerHelper.changeQuickRedirect, false, 17980, new Class[0], Boolean.TYPE);
            boolean muted;
            if (result.isSupported) {
                muted = (Boolean) result.result;
            } else {
                SimpleExoPlayer player = playerHolder.player;
                if (player != null) {
                    // A positive volume means sound is on, so this click mutes it. Volume 0.6
                    // gives muted true and setMute(true), while volume 0 gives false and turns the
                    // sound back on.
                    muted = player.getVolume() > 0.0f;
                    playerHolder.setMute(muted);
                } else {
                    // With no player, nothing is changed, but the click is still reported as
                    // muted.
                    muted = true;
                }
            }
            if (this.host.getActivity() instanceof GoodsDetailActivityRestructure) {
                // The mute parameter is "1" or "0" from the computed state, and dialog is always
                // "0"; in any other activity nothing is traced.
                GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) this.host.getActivity(), "pageGoodsDetail", "deerVideoMuteClick", "dialog", "0", "mute", muted ? "1" : "0");
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
