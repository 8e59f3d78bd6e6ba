package app.module.web.resource;

import app.module.web.resource.ability.skeleton.OfflineResLoader;

/**
 * 离线资源（骨架屏等）模块的状态：是否调试、是否已初始化，以及模块的离线资源加载器。
 * init 之前 isInitialized 为 false，读取离线资源的调用方据此直接放弃。
 */
public final class DebugSwitch {

    private static volatile boolean debug;
    private static volatile OfflineResLoader offlineResLoader;

    private DebugSwitch() {
    }

    /**
     * 模块初始化时登记加载器与调试开关。
     */
    public static synchronized void init(OfflineResLoader loader, boolean isDebug) {
        offlineResLoader = loader;
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isInitialized() {
        return offlineResLoader != null;
    }

    public static OfflineResLoader getOfflineResLoader() {
        return offlineResLoader;
    }

    /**
     * 读取离线资源前调用；加载器须已登记。
     */
    public static void prepare() {
        if (offlineResLoader == null) {
            throw new IllegalStateException("DebugSwitch.init must run before prepare");
        }
    }
}
