/*
 * Sends analytics events through the Lego client. Every trace overload first checks
 * AppUtils.context, builds a fresh parameter map, adds the caller's key/value pairs and passes the
 * map to sendTrace. sendTrace stamps the login uid, logs the event with LegoClientLog and, in
 * debug builds, can flush SecondaryLegoReporter at once. The share helpers turn a ShareInfoProxy
 * into page, url, user and logParam pairs, and traceShareSuccess fixes the action to SHARESUCCESS.
 * traceWithCateId skips sendTrace and hands events straight to SecondaryLegoReporter with a
 * category id, while ZZActionLogHook adds uid, device id and location when the client reports.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.lego.clientlog.ActionLogHook;
import com.dortefen.lego.clientlog.Lego;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.share.model.ProduceShareUtil;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import app.util.LegoUtils2;
import i.p0.m0.lego.client.SecondaryLegoReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * lego埋点工具类
 *
 */

public final class LegoUtils {


    /**
     * Only static helpers live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private LegoUtils() {

    }

    /**
     * These are the keys under which traceShareSuccess(pagetype, channel, logParam) sends the
     * channel and logParam values.
     */
    public static final String SHARE_CHANNEL = "channel";
    public static final String SHARE_LOGPARAM = "logParam";
    
    private static final String TAG = "LegoUtils";

    /**
     * 统一参数
     */
    private static HashMap<String, String> beforeTrace() {
        // A new map is made on each call because each caller adds its own pairs and sendTrace adds
        // uid to it; a shared map would carry pairs over from one event to the next.
        HashMap<String, String> commonParam = new HashMap<>();
        return commonParam;
    }

    /**
     * lego上传初始化
     */
    public static void initLego() {
        // Without a context nothing is set up, and any exception from the initialiser goes to
        // postCatchException instead of reaching the caller.
        if (AppUtils.context != null) {
            try {
                // The Lego client is configured and started by the current initialiser.
                LegoUtils2.initLego();
            } catch (Exception e) {
                AndroidUtil.postCatchException("init Lego", e);
            }
        }
    }

    /**
     * 上传lego日志
     */
    private static void sendTrace(String pageName, String actionType, HashMap<String, String> commonParam) {
        // Any exception from logging or flushing is caught and written with ZLog.w, so tracing
        // never throws to the caller; a null map is replaced so uid can still be added.
        try {
            if (commonParam == null) {
                commonParam = new HashMap<>();
            }
            // uid is put after the caller's pairs, so it replaces any caller value under the same
            // key.
            commonParam.put("uid",  LoginInfo.getInstance().getUid());
            LegoClientLog.logWithParams(AppUtils.context, pageName, actionType, commonParam);
            // The preference defaults to true, so debug builds flush after every event unless
            // sendLegoImm was stored as false; release builds never flush here.
            if (Config.DEBUG && SharedPreferenceUtils.getInstance().getBoolean("sendLegoImm", true)) {
                SecondaryLegoReporter.INSTANCE.flush();
            }
        } catch (Exception e) {
            // 捕获异常,避免crash
            ZLog.w("lego send trace", e);
        }
    }

    /**
     * A null share sends only the bare event with no share pairs.
     */
    public static void shareSuccessTrace(String pagetype, String source, ShareInfoProxy share) {
        if (share == null) {
            trace(pagetype, source);
        }
        if (share != null) {

            boolean pageNotEmpty = !StringUtils.isNullOrEmpty(share.getSharePage());
            boolean userNotEmpty = !StringUtils.isNullOrEmpty(share.getUser());
            boolean logParamNotEmpty = share.mShareInfo != null && !StringUtils.isNullOrEmpty(share.mShareInfo.getLogParam());

            // When the share has no URL, each valid bean in turn overwrites it with its formatted
            // url. The goods bean therefore wins over the user bean, which wins over the
            // friend-sell bean.
            if (StringUtils.isNullOrEmpty(share.getUrl())) {
                if (share.friendSellShareBean != null && share.friendSellShareBean.isValid()) {
                    share.setUrl(ProduceShareUtil.urlFormat(share.friendSellShareBean.url,
                            share.getmSharePlatform()));
                }
                if (share.userShareBean != null && share.userShareBean.isValid()) {
                    share.setUrl(ProduceShareUtil.urlFormat(share.userShareBean.url,
                            share.getmSharePlatform()));
                }
                if (share.goodsShareBean != null && share.goodsShareBean.isValid()) {
                    share.setUrl(ProduceShareUtil.urlFormat(share.goodsShareBean.url,
                            share.getmSharePlatform()));
                }
            }

            // Ten arguments resolve to the varargs trace overload, which passes each pair through
            // the StringUtils.isEmpty filter, unlike the call in shareTrace.
            trace(pagetype, source, "page", pageNotEmpty ? share.getSharePage() : "",
                    "url", share.getUrl(),
                    "user", userNotEmpty ? share.getUser() : "",
                    "logParam", logParamNotEmpty ? share.mShareInfo.getLogParam() : "");
        }
    }

    public static void shareTrace(String pagetype, String source, ShareInfoProxy share) {
        if (share == null) {
            trace(pagetype, source);
        }
        if (share != null) {

            boolean pageNotEmpty = !StringUtils.isNullOrEmpty(share.getSharePage());
            boolean userNotEmpty = !StringUtils.isNullOrEmpty(share.getUser());
            boolean logParamNotEmpty = share.mShareInfo != null && !StringUtils.isNullOrEmpty(share.mShareInfo.getLogParam());


            // Eight arguments match the three-pair trace overload exactly, which puts every pair
            // as given, empty strings included.
            trace(pagetype, source, "page", pageNotEmpty ? share.getSharePage() : "",
                    "user", userNotEmpty ? share.getUser() : "",
                    "logParam", logParamNotEmpty ? share.mShareInfo.getLogParam() : "");
        }
    }

    /**
     * 上传无参事件.
     */
    public static void trace(String pagetype, String source) {
        // Two arguments pick this overload over the varargs one; every trace overload does nothing
        // when AppUtils.context is null.
        if (AppUtils.context != null) {
            final HashMap<String, String> param = beforeTrace();
            sendTrace(pagetype, source, param);
        }
    }

    /**
     * 上传一个参事件.
     */
    public static void trace(String pagetype, String source, String head, String body) {
        if (AppUtils.context != null) {
            final HashMap<String, String> commonParam = beforeTrace();
            // The fixed-arity overloads put pairs as given, with no check on key or value, and a
            // repeated head replaces the earlier value.
            commonParam.put(head, body);
            sendTrace(pagetype, source, commonParam);
        }
    }

    /**
     * 上传两个参事件.
     */
    public static void trace(String pagetype, String source,
                             String head, String body, String head1, String body1) {
        if (AppUtils.context != null) {
            final HashMap<String, String> commonParam = beforeTrace();
            commonParam.put(head, body);
            commonParam.put(head1, body1);
            sendTrace(pagetype, source, commonParam);
        }
    }

    /**
     * 上传三个参事件.
     */
    public static void trace(String pagetype, String source,
                             String head, String body, String head1, String body1, String head2, String body2) {
        if (AppUtils.context != null) {
            final HashMap<String, String> commonParam = beforeTrace();
            commonParam.put(head, body);
            commonParam.put(head1, body1);
            commonParam.put(head2, body2);
            sendTrace(pagetype, source, commonParam);
        }
    }

    /**
     * 上传多个参事件.
     */
    public static void trace(String pagetype, String source, Map<String, String> paramMap) {
        if (AppUtils.context != null) {
            final HashMap<String, String> commonParam = beforeTrace();
            if (paramMap != null) {
                // Entries whose key or value StringUtils.isEmpty flags are skipped; a null
                // paramMap sends the event with only uid added.
                for (String key : paramMap.keySet()) {
                    String value = paramMap.get(key);
                    if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                        commonParam.put(key, value);
                    }
                }
            }
            sendTrace(pagetype, source, commonParam);
        }
    }

    /**
     * 上传多个参事件.
     */
    public static void trace(String pagetype, String source, String... params) {
        if (AppUtils.context != null) {
            final HashMap<String, String> commonParam = beforeTrace();
            if (params != null && params.length != 0) {
                // Params are read as key/value pairs and an odd trailing key is ignored. For
                // example, {"a","1","b"} sends only a=1, because at i=2 the test i < 2 fails.
                for (int i = 0; i < params.length - 1; i += 2) {
                    String key = params[i];
                    String value = params[i + 1];
                    if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                        commonParam.put(key, value);
                    }
                }
            }
            sendTrace(pagetype, source, commonParam);
        }
    }

    /** The trace methods under the names the older callers use. */
    public static void trackEvent(String pagetype, String source) {
        trace(pagetype, source);
    }

    public static void trackEventWithParam(String pagetype, String source, String head, String body) {
        trace(pagetype, source, head, body);
    }

    public static void trackEventWithTwoParams(String pagetype, String source,
                                               String head, String body, String head1, String body1) {
        trace(pagetype, source, head, body, head1, body1);
    }

    public static void trackEventWithThreeParams(String pagetype, String source, String head, String body,
                                                 String head1, String body1, String head2, String body2) {
        trace(pagetype, source, head, body, head1, body1, head2, body2);
    }

    public static void trackEventWithParams(String pagetype, String source, String... params) {
        trace(pagetype, source, params);
    }

    public static void traceShareSuccess(String pagetype, String channel) {
        traceShareSuccess(pagetype, channel, null);
    }

    /**
     * xx页转发成功
     *
     */
    public static void traceShareSuccess(String pagetype, String channel, String logParam) {
        // Five arguments resolve to the varargs traceShareSuccess, so channel and logParam reach
        // the filtering varargs trace under the SHARE_CHANNEL and SHARE_LOGPARAM keys.
        traceShareSuccess(pagetype,
                SHARE_CHANNEL, channel,
                SHARE_LOGPARAM, logParam);
    }

    /**
     * 上传多个参事件.
     */
    public static void traceShareSuccess(String pagetype, String... params) {
        // The action type is fixed to SHARESUCCESS, with pagetype as the page name.
        trace(pagetype, "SHARESUCCESS", params);
    }

    /**
     * Pairs are parsed as in the varargs trace, but the event goes straight to
     * SecondaryLegoReporter.sendLog with the category id instead of through sendTrace. Failures
     * are reported through both ZLog and postCatchException.
     */
    public static void traceWithCateId(String catId, String pagetype, String source, String... params) {
        if (AppUtils.context != null) {
            // A null category id is sent as an empty string.
            if (catId == null) {
                catId = "";
            }
            final HashMap<String, String> commonParam = beforeTrace();
            if (params != null && params.length != 0) {
                for (int i = 0; i < params.length - 1; i += 2) {
                    String key = params[i];
                    String value = params[i + 1];
                    if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                        commonParam.put(key, value);

                    }
                }
            }
            try {
                commonParam.put("uid",  LoginInfo.getInstance().getUid());

                SecondaryLegoReporter.INSTANCE.sendLog(pagetype, source, catId == null ? "-" : catId, commonParam);
                if (Config.DEBUG && SharedPreferenceUtils.getInstance().getBoolean("sendLegoImm", true)) {
                    SecondaryLegoReporter.INSTANCE.flush();
                }
            } catch (Exception e) {
                // 捕获异常,避免crash
                ZLog.w("lego send trace with cate", e);
                AndroidUtil.postCatchException("lego send trace with cate", String.valueOf(e));
            }
        }
    }

    /**
     * lego上报参数钩子
     */
    public static class ZZActionLogHook extends ActionLogHook {

        @Override
        public void dealCommonParamOnService(Map<String, String> commonParam) {

        }

        @Override
        public void dealDatapoolMapOnService(Map<String, String> commonParam) {
            String uid = LoginInfo.getInstance().getUid();
            // A missing uid is reported as "0", unlike sendTrace, which puts the uid as LoginInfo
            // returns it.
            commonParam.put("uid", uid == null ? "0" : uid);
            commonParam.put("lego_devid", AndroidUtil.getDeviceID());
        }

        // header中的参数.
        @Override
        public void dealHeaderOnService(Map<String, String> headerParam) {
            // Coordinates are sent as their String.valueOf text.
            headerParam.put("lego_lat", String.valueOf(LocationModule.getLatitude()));
            headerParam.put("lego_lon", String.valueOf(LocationModule.getLongitude()));
        }
    }
}
