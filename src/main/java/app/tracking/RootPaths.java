package app.tracking;

/**
 * Where {@link DeviceInfo} looks for an su binary when it works out the root state.
 */
public final class RootPaths {

    /** 预置的系统目录，均以 "/" 结尾 */
    public static final String[] binDirectories = {
            "/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/",
            "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/", "/su/bin/"
    };

    /** su 命令的文件名 */
    public static final String[] suFileNames = {"su"};

    private RootPaths() {
    }
}
