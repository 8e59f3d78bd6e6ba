package lib.base.module.push.util;

/**
 * Switches of the push SDK that the host app may change before {@code PushManager.initialize}.
 */
public final class PushSdkSettings {

    /**
     * Server address that decides which vendor channels this device registers.
     */
    public static String channelUrl = "https://push.example/getchannel";

    /**
     * Server address that receives the vendor tokens.
     */
    public static String tokenUrl = "https://push.example/settokens";

    /**
     * Server address that receives push click statistics.
     */
    public static String clickUrl = "https://push.example/zzcallback";

    /**
     * Address of the push service started by {@code PushApi.initService}.
     */
    public static String serviceUrl = "https://push.example/service";

    public static boolean debug;

    private PushSdkSettings() {
    }
}
