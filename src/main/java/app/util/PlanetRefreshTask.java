/*
 * Provides a shared Runnable that forces the remote configuration to refresh each time it runs.
 */
package app.util;

import com.meituan.robust.PatchProxy;

import app.abtest2.RemoteConfig;

public final class PlanetRefreshTask implements Runnable {
    public static final PlanetRefreshTask INSTANCE = new PlanetRefreshTask();

    @Override // java.lang.Runnable
    public final void run() {
        // No redirect field is passed to this check, unlike the other classes, so the refresh runs
        // unless the proxy reports the call as handled.
        if (!PatchProxy.proxy(new Object[0], null, null, true, 27756, new Class[0], Void.TYPE).isSupported) {
            RemoteConfig.getInstance().refresh(true);
        }
    }
}
