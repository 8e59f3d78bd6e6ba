package internal.lego.core.client;

import android.content.Context;

import com.dortefen.lego.clientlog.LegoConfig;

/**
 * Holds the application context and the config the lego send-and-write service works with.
 */
public class LegoEnvironment {
    private static final LegoEnvironment INSTANCE = new LegoEnvironment();

    private Context context;
    private LegoConfig config;

    public static LegoEnvironment getInstance() {
        return INSTANCE;
    }

    /** A later init replaces the context and config of an earlier one. */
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
}
