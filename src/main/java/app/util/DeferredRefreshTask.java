/*
 * Shared Runnable whose run refreshes the RemoteConfig singleton, passing false to refresh.
 */
package app.util;

import app.abtest2.RemoteConfig;

public final class DeferredRefreshTask implements Runnable {

    @Override
    public final void run() {
        RemoteConfig.getInstance().refresh(false);
    }

    public static final DeferredRefreshTask INSTANCE = new DeferredRefreshTask();

}
