/*
 * Sends client log events that all start with two static values, type and fromSource. These are
 * set through setType and setFromSource, and an empty value becomes "other". trace appends the
 * publish chain's lego key/value pairs to the caller's pairs and passes the result to
 * trackPanguEvent. trackPanguEvent fixes the page name and hands off to trackEvent, which prepends
 * the shared pair prefix and logs.
 */
package com.ralsavex.publish.pangu;

import android.text.TextUtils;

import com.dortefen.lego.clientlog.ClientLogger;
import app.util.impl.UtilRegistry;

public class PanguTracker {

    private static String type;

    private static String fromSource;

    public static void trackPanguEvent(String eventId, String... args) {
        trackEvent("panguPublish", eventId, args);
    }

    public static void trackEvent(String pageName, String eventId, String... args) {
        // The args are key/value pairs placed after the four fixed slots, e.g. args ("k","v") give
        // ["type", type, "fromSource", fromSource, "k", "v"], with nulls there if the setters were
        // never called.
        int argsDefaultCnt = 4;
        int size = args != null ? args.length + argsDefaultCnt : argsDefaultCnt;
        String[] params = new String[size];
        params[0] = "type";
        params[1] = type;
        params[2] = "fromSource";
        params[3] = fromSource;
        if (args != null) {
            System.arraycopy(args, 0, params, argsDefaultCnt, size - argsDefaultCnt);
        }
        ClientLogger.log(UtilRegistry.getAppUtil().getApplicationContext(), pageName, eventId, params);
    }

    /**
     * A pangu publish event with the publish chain's lego parameters (publishType, publishChain,
     * publishEnter, windowType, fromChannel) after the args; a null vo adds none.
     */
    public static void trace(String eventId, PgLegoParamVo legoParamVo, String... args) {
        int argCount = args == null ? 0 : args.length;
        // The 10 slots hold five key/value pairs from the vo, e.g. two args plus a vo give a
        // 12-slot array with the args first; that array then gains the four prefix slots in
        // trackEvent.
        String[] all = new String[argCount + (legoParamVo == null ? 0 : 10)];
        if (args != null) {
            System.arraycopy(args, 0, all, 0, argCount);
        }
        if (legoParamVo != null) {
            String[] lego = {"publishType", legoParamVo.getPublishType(), "publishChain", legoParamVo.getPublishChain(),
                    "publishEnter", legoParamVo.getPublishEnter(), "windowType", legoParamVo.getWindowType(),
                    "fromChannel", legoParamVo.getFromChannel()};
            System.arraycopy(lego, 0, all, argCount, lego.length);
        }
        trackPanguEvent(eventId, all);
    }

    public static void setType(String type) {
        PanguTracker.type = TextUtils.isEmpty(type) ? "other" : type;
    }

    public static void setFromSource(String fromSource) {
        PanguTracker.fromSource = TextUtils.isEmpty(fromSource) ? "other" : fromSource;
    }
}
