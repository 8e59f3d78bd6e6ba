package com.dortefen.lego.clientlog;

/**
 * The plug points of lego: the network hook that uploads log files and the hook that adds the app's
 * parameters to each report. Defaults: DefaultNetworkHook and a hook that adds nothing.
 */
public class LegoPlugin {

    private static AbsLegoNetworkHook sNetworkHook;
    private static ActionLogHook sHook;

    public static synchronized AbsLegoNetworkHook getNetworkHook() {
        if (sNetworkHook == null) {
            sNetworkHook = new DefaultNetworkHook();
        }
        return sNetworkHook;
    }

    public static synchronized void setNetworkHook(AbsLegoNetworkHook networkHook) {
        sNetworkHook = networkHook;
    }

    public static synchronized ActionLogHook getHook() {
        if (sHook == null) {
            sHook = new ActionLogHook() {
            };
        }
        return sHook;
    }

    public static synchronized void setHook(ActionLogHook hook) {
        sHook = hook;
    }
}
