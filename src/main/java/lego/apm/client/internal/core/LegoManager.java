package lego.apm.client.internal.core;

import android.content.Context;

import com.ralsavex.module.lego4apm.clientlog.LegoConfig;

/**
 * Holds the application context and the Lego4Apm config that LegoSendAndWriteService last
 * initialised the client with; the writer and sender read them from here.
 */
public class LegoManager {
    private static final LegoManager INSTANCE = new LegoManager();

    private Context context;
    private LegoConfig config;

    private LegoManager() {
    }

    public static LegoManager getInstance() {
        return INSTANCE;
    }

    /** A later call replaces the earlier context and config. */
    public synchronized void init(Context context, LegoConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.config = config;
    }

    public synchronized Context getContext() {
        return context;
    }

    public synchronized LegoConfig getConfig() {
        return config;
    }

    public synchronized boolean isInitialized() {
        return context != null && LegoConfig.isValid(config);
    }
}
