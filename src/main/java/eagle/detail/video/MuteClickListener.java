/*
 * Toggles the mute state of the video shown by an EagleVideoHolder.
 */
package eagle.detail.video;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class MuteClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EagleVideoHolder owner;

    public MuteClickListener(EagleVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19674, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // With no video bound there is nothing to toggle. The exit call here keeps the
        // instrumentation pair closed on this early return.
        if (owner.videoVo == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Mute state is kept per video URL in the view model, and the new state is its inverse. A
        // current value of true becomes setMuted(false), and false becomes setMuted(true).
        boolean mute = owner.viewModel.getMute(owner.videoVo.getVideoUrl());
        owner.setMuted(!mute);
        NBSActionInstrumentation.onClickEventExit();

    }
}
