/*
 * A Runnable kept as a single shared INSTANCE; running it asks the RemoteConfig instance to
 * refresh with the argument false, unless PatchProxy reports that the call was handled elsewhere.
 */
package app.util;

import com.meituan.robust.PatchProxy;

import app.abtest2.RemoteConfig;

public final class ConfigRefreshTask implements Runnable {

    public static final ConfigRefreshTask INSTANCE = new ConfigRefreshTask();

    public ConfigRefreshTask() {
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[0], null, null, true, 27754, new Class[0], Void.TYPE).isSupported) {
            RemoteConfig.getInstance().refresh(false);
        }
    }
}
