package lib.shared.net.state;

/**
 * The one shared helper for network state checks. Created on first use; callers only fetch the
 * instance (the home feed asks for it when it is not on Wi-Fi and so skips video autoplay).
 */
public final class NetStateHelper {

    private static volatile NetStateHelper instance;

    private NetStateHelper() {
    }

    public static NetStateHelper getInstance() {
        if (instance == null) {
            synchronized (NetStateHelper.class) {
                if (instance == null) {
                    instance = new NetStateHelper();
                }
            }
        }
        return instance;
    }
}
