/*
 * A Runnable that refreshes the holder's playback progress and reschedules itself while the video
 * plays. Each run checks whether playback is active; if it is, the run updates the progress
 * display and asks the holder to schedule the next run. Once playback has stopped, the run returns
 * without rescheduling, which ends the loop.
 */
package eagle.detail.video;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public  class VideoProgressTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final EagleVideoHolder owner;

    public VideoProgressTask(EagleVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19675, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        EagleVideoHolder holder = owner;
        // The playing check goes through EagleVideoHolder's hook. A supported patch supplies the
        // boolean in result.result; otherwise holder.isPlaying() decides.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{holder}, null, EagleVideoHolder.changeQuickRedirect, true, 19668,
                new Class[]{EagleVideoHolder.class}, boolean.class);
        if (result.isSupported ? !((Boolean) result.result).booleanValue() : !holder.isPlaying()) {
            // Both exit paths call sufRunMethod, so every preRunMethod call has a matching call.
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        EagleVideoHolder target = owner;
        if (!PatchProxy.proxy(new Object[]{target}, null, EagleVideoHolder.changeQuickRedirect, true, 19669,
                new Class[]{EagleVideoHolder.class}, Void.TYPE).isSupported) {
            target.updateProgress();
        }
        EagleVideoHolder.scheduleProgressUpdate(owner);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
