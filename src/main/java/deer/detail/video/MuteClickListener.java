/*
 * Toggles the sound of the owning dialog's video player and sends the new mute state as a tracking
 * event. The volume read from the inner ExoPlayer decides the direction, and VideoPlayer2.setMuted
 * applies it.
 */
package deer.detail.video;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;

@NBSInstrumented
public class MuteClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DeerInfoDetailTopVideoDialog owner;

    public MuteClickListener(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog) {
        this.owner = deerInfoDetailTopVideoDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18216, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Stays true when videoPlayer exists but its inner player is null, so such a click is
        // tracked as mute "1" without touching the sound.
        boolean mute = true;
        if (this.owner.videoPlayer != null) {
            DeerInfoDetailTopVideoDialog.VideoPlayer2 videoPlayer2 = this.owner.videoPlayer;
            // A patch on VideoPlayer2's toggle supplies the mute value itself, and in that case
            // setMuted is not called here.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], videoPlayer2, DeerInfoDetailTopVideoDialog.VideoPlayer2.changeQuickRedirect, false, 18234, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                mute = ((Boolean) proxy.result).booleanValue();
            } else if (videoPlayer2.player != null) {
                // an audible player gets muted, a silent one gets its sound back
                mute = videoPlayer2.player.getVolume() > 0.0f;
                // Example: volume 0.6 gives mute true and tracks "1"; volume 0 gives false,
                // restores the sound and tracks "0".
                videoPlayer2.setMuted(mute);
            }
            if (this.owner.getContext() instanceof GoodsDetailActivityRestructure) {
                GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) this.owner.getContext(), "pageGoodsDetail", "deerVideoMuteClick", "dialog", "1", "mute", mute ? "1" : "0");
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
