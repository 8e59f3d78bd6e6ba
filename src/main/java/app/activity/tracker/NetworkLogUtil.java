/*
 * Tags log events with the IM connection state and the current network type, then hands them to
 * LegoClientLog or ApmLog. getNetworkType turns the device's NetState into a label. Both log
 * methods append the same two key/value pairs after the caller's pairs.
 */
package app.activity.tracker;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.util.interf.NetState;

import app.im.session.LoginSessionManager;
import app.im.session.UserInfo2;
import app.apm.log.ApmLog;
import app.util.impl.UtilRegistry;

/**
 * 附带 IM 与网络状态的日志上报
 */
public class NetworkLogUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取当前网络情况
     */
    public static String getNetworkType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56950, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The value stays "none" when the ordinal matches no case below. A null state from the
        // device util gives "getNetworkFailed" instead.
        String networkType = "none";
        NetState netState = UtilRegistry.getDeviceUtil().getNetState();
        if (netState == null) {
            networkType = "getNetworkFailed";
        } else {
            // Switching on ordinal ties each label to the declaration order of NetState's
            // constants rather than their names, so reordering that enum changes the labels.
            switch (netState.ordinal()) {
                case 1:
                    networkType = "unknown";
                    break;
                case 0:
                    networkType = "disconnected";
                    break;
                case 2:
                    networkType = "WIFI";
                    break;
                case 3:
                    networkType = "2G";
                    break;
                case 4:
                    networkType = "3G";
                    break;
                case 5:
                    networkType = "4G";
                    break;
            }
        }
        return networkType;
    }

    public static long getElapsedRealtime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56947, new Class[0], long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Milliseconds since boot, including deep sleep, so the difference between two readings is
        // unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    /**
     * 上报附带网络状况的 lego 日志
     */
    public static void logEventWithState(String type, String event, String... kvs) {
        if (PatchProxy.proxy(new Object[]{type, event, kvs}, null, changeQuickRedirect, true, 56948, new Class[]{String.class, String.class, String[].class}, void.class).isSupported) {
            return;
        }
        // imStatus is "online" when UserInfo2 reports loaded. Otherwise it is "connecting" if
        // LoginSessionManager.loggedIn is true, and "offline" if not. The network value comes from
        // getNetworkType.
        String[] toPs = new String[]{"imStatus", UserInfo2.getInstance().loaded ? "online"
                : LoginSessionManager.getInstance().loggedIn ? "connecting" : "offline", "network", getNetworkType()};
        // A null kvs counts as empty, so only the four state entries are sent. Example: kvs
        // {"code","200"} while loaded on Wi-Fi gives
        // {"code","200","imStatus","online","network","WIFI"}.
        int length = kvs == null ? 0 : kvs.length;
        String[] finalKvs = new String[length + toPs.length];
        if (kvs != null) {
            System.arraycopy(kvs, 0, finalKvs, 0, kvs.length);
        }
        System.arraycopy(toPs, 0, finalKvs, length, toPs.length);
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), type, event, finalKvs);
    }

    /**
     * 封装调用 apmLog 上报事件接口
     */
    public static void reportEventWithState(String type, String event, String... kvs) {
        if (PatchProxy.proxy(new Object[]{type, event, kvs}, null, changeQuickRedirect, true, 56949, new Class[]{String.class, String.class, String[].class}, void.class).isSupported) {
            return;
        }
        String[] toPs = new String[]{"imStatus", UserInfo2.getInstance().loaded ? "online"
                : LoginSessionManager.getInstance().loggedIn ? "connecting" : "offline", "network", getNetworkType()};
        // Unlike logEventWithState, kvs is used directly here, so callers must pass a non-null
        // array; a varargs call with no arguments is fine.
        String[] finalKvs = new String[kvs.length + toPs.length];
        System.arraycopy(kvs, 0, finalKvs, 0, kvs.length);
        System.arraycopy(toPs, 0, finalKvs, kvs.length, toPs.length);
        ApmLog.logInfoArgs(type, event, finalKvs);
    }
}
