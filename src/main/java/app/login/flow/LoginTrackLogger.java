/*
 * Reports login-flow tracking events, tagging each with the static loginFrom value and, for
 * PAGELOGIN events, loginEnterFrom as well. logLoginEvent and logZpmShow pass flat key/value
 * string arrays to LegoClientLog, while logZpmClick builds an ordered map for LegoTracker. The two
 * static fields are read at call time, so events logged before they are set carry null.
 */
package app.login.flow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.clientlog.LegoClientLog;

import app.track2.LegoTracker;
import app.util.impl.UtilRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 登陆业务的埋点操作。
 */
public class LoginTrackLogger {

    // 登陆进入来源
    public static String loginEnterFrom;
    // 登陆入口
    public static String loginFrom;

    public static ChangeQuickRedirect changeQuickRedirect;

    /***
     * 上报登陆页埋点，在参数末尾追加：
     *      loginEnter: loginEnterFrom
     *      loginFrom: loginFrom
     */
    public static void logLoginEvent(String action, String... keys) {
        PatchProxyResult _PatchProxyResult = PatchProxy.proxy(new Object[]{action, keys}, null, changeQuickRedirect, true, 50752, new Class[]{String.class, String[].class}, Void.TYPE);
        if (_PatchProxyResult.isSupported) {
            return;
        }

        int length;
        String[] allParams;

        // A null keys array throws here; with no varargs it is empty. Example: keys
        // {"type","oneKeyLoginPage"} gives a six-slot array ending in "loginEnter",
        // loginEnterFrom, "loginFrom", loginFrom.
        length = keys.length;
        allParams = new String[length + 4];
        if (length > 0) {
            System.arraycopy(keys, 0, allParams, 0, length);
        }
        int length2 = length + 1;
        allParams[length] = "loginEnter";
        int length3 = length2 + 1;
        allParams[length2] = loginEnterFrom;
        length2 = length3 + 1;
        allParams[length3] = "loginFrom";
        allParams[length2] = loginFrom;

        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", action, allParams);
    }

    public static void logZpmClick(String pageType, String sectionId, int sortId, String sortName, Map<String, String> map) {
        PatchProxyResult _PatchProxyResult = PatchProxy.proxy(new Object[]{pageType, sectionId, Integer.valueOf(sortId), sortName, map}, null, changeQuickRedirect, true, 50754, new Class[]{String.class, String.class, Integer.TYPE, String.class, Map.class}, Void.TYPE);
        if (_PatchProxyResult.isSupported) {
            return;
        }
        // The caller's map gets sortName and loginFrom written into it, so it must be mutable and
        // keeps these entries afterwards.
        map.put("sortName", sortName);
        map.put("loginFrom", loginFrom);

        Map<String,String> myMap;

        // LinkedHashMap keeps sectionId and sortId first; a key of the same name in map replaces
        // their value but not their position.
        myMap = new LinkedHashMap<>();
        myMap.put("sectionId", sectionId);
        myMap.put("sortId", String.valueOf(sortId));
        myMap.putAll(map);

        LegoTracker.INSTANCE.log("zpmclick", pageType, myMap);
    }

    public static void logZpmShow(String pageType, Map<String,String> map) {
        PatchProxyResult _PatchProxyResult = PatchProxy.proxy(new Object[]{pageType, map}, null, changeQuickRedirect, true, 50753, new Class[]{String.class, Map.class}, Void.TYPE);
        if (_PatchProxyResult.isSupported) {
            return;
        }
        map.put("loginFrom", loginFrom);

        // The array gets two slots per entry, counted after loginFrom is added, so it is full when
        // the loop ends. Pairs follow the map's iteration order; for example, an insertion-ordered
        // {a=1} becomes ["a","1","loginFrom", loginFrom].
        String[] myStr = new String[map.entrySet().size() * 2];

        int i;
        int k;

        i = 0;
        for (Map.Entry<String, String> mp: map.entrySet()) {

            k = i + 1;
            myStr[i] = mp.getKey();
            i = k + 1;
            myStr[k] = mp.getValue();

        }

        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "zpmshow", pageType, myStr);
    }
}
