/*
 * Runnable that hides a channel. On run it checks the shared ReachCore.initialized flag and
 * reports a failure through a proxy around the listener when that flag is false; otherwise it asks
 * ChannelFactory.INSTANCE for a channel of the given type and calls hide with the reach id.
 */
package app.reach;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.reach.ReachStateListener;
import com.ralsavex.module.reach.channel.IChannel;

import app.log.ZLog;
import i.p0.m0.t0.display.ChannelFactory;

public final class HideChannelTask implements Runnable {
    public final ReachStateListener listener;
    public final String channelType;
    public final String reachId;

    @Override
    public final void run() {
        ReachStateListener listener = this.listener;
        String channelType = this.channelType;
        String reachId = this.reachId;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{listener, channelType, reachId}, null, ReachCore.changeQuickRedirect, true, 69137,
                new Class[]{ReachStateListener.class, String.class, String.class}, void.class).isSupported) {
            ReachStateListenerProxy callback = new ReachStateListenerProxy(listener);
            // The flag is read when run executes, not when the task is built, so a task queued
            // before initialization completes still fails if the flag is false by then.
            if (!ReachCore.initialized.get()) {
                ZLog.log("Reach\u7ec4\u4ef6\u6ca1\u6709\u521d\u59cb\u5316");
                callback.reportFailure("\u7ec4\u4ef6\u6ca1\u6709\u521d\u59cb\u5316");
            } else {
                ChannelFactory factory = ChannelFactory.INSTANCE;
                // When this factory-level patch is supported, neither createChannel nor hide runs
                // here.
                if (!PatchProxy.proxy(new Object[]{channelType, reachId}, factory, ChannelFactory.changeQuickRedirect, false, 69320,
                        new Class[]{String.class, String.class}, void.class).isSupported) {
                    IChannel channel = factory.createChannel(channelType);
                    // A null channel ends the run with no call on the proxy, so the listener hears
                    // neither success nor failure. On this initialized path the listener is never
                    // used at all.
                    if (channel != null) {
                        channel.hide(reachId);
                    }
                }
            }
        }
    }

    public HideChannelTask(ReachStateListener listener, String channelType, String reachId) {
        this.listener = listener;
        this.channelType = channelType;
        this.reachId = reachId;
    }
}
