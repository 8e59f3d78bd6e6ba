/*
 * Runs one step of a video's progress refresh. While the controller reports playback, it updates
 * the progress and calls scheduleProgressUpdate. Once playback has stopped, it does neither.
 */
package app.eagle.detail.top;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopAdapter.VideoViewHolder.VideoController;

@NBSInstrumented
public class VideoPlayRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final VideoController videoController;
    public final EagleInfoDetailTopAdapter.VideoViewHolder holder;

    public VideoPlayRunnable(VideoController videoController, EagleInfoDetailTopAdapter.VideoViewHolder holder) {
        this.videoController = videoController;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19237, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The instrumentation exit call must also run on this early return, to pair with
        // preRunMethod above.
        if (!videoController.isPlaying()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        VideoController.updateProgress(videoController);
        VideoController controller = videoController;
        // The scheduling call sits behind a second, static PatchProxy hook of VideoController, so
        // that hook can suppress it even after the progress was updated.
        if (!PatchProxy.proxy(new Object[]{controller}, null, VideoController.changeQuickRedirect, true, 19234, new Class[]{VideoController.class}, Void.TYPE).isSupported) {
            controller.scheduleProgressUpdate();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
