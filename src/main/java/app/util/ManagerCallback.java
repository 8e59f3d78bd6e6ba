package app.util;

import com.dortefen.ralsavex.utils.ZZConfigManager;

import app.log.ZLog;

/**
 * Told when {@link ZZConfigManager} has dropped a cached config entry; it logs the outcome for
 * the manager that asked.
 */
public class ManagerCallback implements CacheStore.RemoveCallback {

    private final ZZConfigManager manager;

    public ManagerCallback(ZZConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRemoved(String key, boolean removed) {
        ZLog.info("ZZConfigManager " + (manager == null ? "" : Integer.toHexString(manager.hashCode()))
                + " removed cache " + key + ": " + removed);
    }
}
