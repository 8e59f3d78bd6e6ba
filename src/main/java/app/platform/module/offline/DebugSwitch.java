package app.platform.module.offline;

/**
 * The offline web package module as the debugger sees it: its cache manager and resource loader,
 * and whether the module has been initialized. Before init both exist but hold nothing.
 */
public final class DebugSwitch {

    private static final OfflineCacheManager cacheManager = new OfflineCacheManager();
    private static final OfflineResourceLoader resLoader = new OfflineResourceLoader();
    private static volatile boolean initialized;

    private DebugSwitch() {
    }

    /**
     * Called once the offline module has started.
     */
    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static OfflineCacheManager getCacheManager() {
        return cacheManager;
    }

    public static OfflineResourceLoader getResLoader() {
        return resLoader;
    }
}
