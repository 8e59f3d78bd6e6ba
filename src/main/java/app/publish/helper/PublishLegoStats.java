/*
 * Holds publish-flow context in static state: a lazily created PgLegoParamVo plus businessType and
 * tradeLine. It appends that context to every tracking event. The setters write the publish type
 * and entry into the shared parameter object. trackPublishEvent sends events through
 * LegoUtils.logEvent, and trackWithParams sends them through ApmLog.logInfoArgs, both after
 * joining the caller's pairs with the standard pairs. Because all state is static, values set on
 * one screen apply to every later event until they are overwritten.
 */
package app.publish.helper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.utils.LegoUtils;

import app.apm.log.ApmLog;

public final class PublishLegoStats {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null until getLegoParam first runs, so read it through that method rather than
     * directly.
     */
    public static PgLegoParamVo legoParam;

    public static PgLegoParamVo getLegoParam() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 83327, new Class[0], PgLegoParamVo.class);
        if (proxy.isSupported) {
            return (PgLegoParamVo) proxy.result;
        }
        if (legoParam == null) {
            legoParam = new PgLegoParamVo();
        }
        return legoParam;
    }

    /**
     * Both values are empty until other code sets them, and each event sends them as they stand.
     */
    public static String businessType = "";
    public static String tradeLine = "";


    public static void setPublishType2(String publishType2) {
        if (PatchProxy.proxy(new Object[]{publishType2}, null, changeQuickRedirect, true, 83328, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        getLegoParam().setPublishType(publishType2);
    }

    public static void setPublishEnter2(String publishEnter2) {
        if (PatchProxy.proxy(new Object[]{publishEnter2}, null, changeQuickRedirect, true, 83329, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        getLegoParam().setPublishEnter(publishEnter2);
    }

    public static void trackNewPublishPage(String action, String... parms) {
        if (PatchProxy.proxy(new Object[]{action, parms}, null, changeQuickRedirect, true, 83322, new Class[]{String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Shortcut that fixes the page type to "pageNewPublish".
        trackPublishEvent("pageNewPublish", action, parms);
    }

    public static void trackPublishEvent(String pageType, String action, String... parms) {
        if (PatchProxy.proxy(new Object[]{pageType, action, parms}, null, changeQuickRedirect, true, 83320, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The standard context is a list of alternating key/value entries: eight keys and sixteen
        // entries. fromSource is always sent with a null value.
        String[] array = new String[]{"publishType", getLegoParam().getPublishType(), "tradeLine", tradeLine, "businessType", businessType, "publishChain", getLegoParam().getPublishChain(), "publishEnter", getLegoParam().getPublishEnter(), "fromSource", null, "windowType", getLegoParam().getWindowType(), "fromChannel", getLegoParam().getFromChannel()};
        // A null varargs array is treated as having no caller pairs.
        int standardCount = parms == null ? 0 : parms.length;
        String[] totalParams = new String[array.length + standardCount];
        if (parms != null) {
            System.arraycopy(parms, 0, totalParams, 0, parms.length);
        }
        // Caller pairs come first, then the standard ones. For example, two caller strings give an
        // 18-entry array, with the context starting at index 2.
        System.arraycopy(array, 0, totalParams, standardCount, array.length);
        LegoUtils.logEvent(pageType, action, totalParams);
    }

    public static void trackWithParams(String pageType, String eventName, String... args) {
        if (PatchProxy.proxy(new Object[]{pageType, eventName, args}, null, changeQuickRedirect, true, 83321, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        String[] array = new String[]{"publishType", getLegoParam().getPublishType(), "tradeLine", tradeLine, "businessType", businessType, "publishChain", getLegoParam().getPublishChain(), "publishEnter", getLegoParam().getPublishEnter(), "fromSource", null, "windowType", getLegoParam().getWindowType(), "fromChannel", getLegoParam().getFromChannel()};
        // Here args must be non-null, because args.length is read directly.
        int standardCount = args.length;
        String[] totalParams = new String[array.length + standardCount];
        System.arraycopy(args, 0, totalParams, 0, args.length);
        System.arraycopy(array, 0, totalParams, standardCount, array.length);
        // Same layout as trackPublishEvent, but sent to the APM log instead of the Lego event log.
        ApmLog.logInfoArgs(pageType, eventName, totalParams);
    }
}
