/*
 * Turns a tapped push notification into in-app navigation. A null intent instead resets
 * TagRegistry.pendingCount and posts a zero IntValueVo. Otherwise the PushVoV2 parcelled under
 * PUSH_VO_KEY drives the route: a push with a blank url is routed by its k key and v payload to
 * fixed core pages, while a push with a url is parsed straight into a RouteBus. Every route opened
 * here carries jumpSource 2. Once routing is done, the whole push is serialized into a
 * daily-first-launch trace.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.ralsavex.vo.PushInfoVo;
import com.dortefen.ralsavex.vo.PushOrderVo;
import com.dortefen.ralsavex.vo.PushToSearchVo;
import com.dortefen.ralsavex.vo.PushWebVo;
import com.ralsavex.base.bean.PushVoV2;
import com.ralsavex.cschat.CustomerServiceChatRouter;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.event.IntValueVo;
import app.event2.EventProxy;
import app.eventlog.LaunchTracker;
import app.log.ZLog;
import app.router.RouteHelper;
import app.track2.SlotCodec;
import app.util.impl.UtilRegistry;

import java.util.HashMap;

/**
 * Handler class for push notification click intents.
 *
 */
public class PushClickHandler {
   /**
     * Handles push intent (typically for click events).
     *
     * @param context the app context
     * @param handleIntent the incoming intent
     */
    public static void handlePushIntent(Context context, Intent handleIntent) {
        // The zero value is only posted on the null-intent path.
        IntValueVo vo = new IntValueVo(0);
        // Tag pending count
        if (handleIntent == null) {
            TagRegistry.pendingCount = 0;
            EventProxy.postEvent(vo);
            return;
        }

        // Extract VO
        Intent pushVoIntent = handleIntent;
        // When the extra is missing, the conversion yields null or context is null, the method
        // returns before any trace or jump.
        if (!pushVoIntent.hasExtra("PUSH_VO_KEY")) {
            return;
        }
        PushVoV2 pushVo = PushVoConverter.toPushVo(pushVoIntent.getParcelableExtra("PUSH_VO_KEY"));
        if (context == null || pushVo == null) {
            return;
        }
        String pushSource = null;
        String url = pushVo.getUrl();
        // A failing getPushSource leaves pushSource null, and both trace calls then send an empty
        // string in its place.
        try {
            pushSource = pushVo.getPushSource();
        } catch (Exception e) {
            //ignore
        }

        RouteBus jump;
        // A blank url selects the key-based routing, traced as PUSHCLICKOLD with k, v, source and
        // channel.
        if (TextSpanUtils.isBlank(url)) {
            String v = pushVo.getV();
            String k = pushVo.getK();
            LegoUtils2.sendTraceWithPairs("PAGEPUSH", "PUSHCLICKOLD", "", k == null ? "" : k, "", v == null ? "" : v, "", pushSource == null ? "" : pushSource, "channel", String.valueOf(pushVo.getChannel()));
            String k2 = pushVo.getK();
            // Normalizing k keeps the equals chain below from throwing on a null key.
            if (k2 == null) {
                k2 = "";
            }
            if (k2.equals("buyed")) {
                jump = RouteHelper.newJumpRouteBus();
                // Each fixed-page jump names the core trade line, a page type and the jump action,
                // then routes with jump3.
                jump.setTradeLine("core").setPageType("myBuyList").setAction("jump");
                jump.jumpSource = 2;
                jump.jump3(context);
            } else if (k2.equals("selled")) {
                jump = RouteHelper.newJumpRouteBus();
                jump.setTradeLine("core").setPageType("mySellList").setAction("jump");
                jump.jumpSource = 2;
                jump.jump3(context);
            } else if (k2.equals("msg")) {
                jump = RouteHelper.newJumpRouteBus();
                jump.setTradeLine("core").setPageType("msgCenter").setAction("jump");
                jump.jumpSource = 2;
                jump.jump3(context);
            } else if (k2.equals("")) {
                jump = RouteHelper.newJumpRouteBus();
                jump.setTradeLine("core").setPageType("commentMsgList").setAction("jump");
                jump.jumpSource = 2;
                jump.jump3(context);
            } else if (k2.equals("")) {
                if (!TextUtils.isEmpty(pushVo.getV())) {
                    try {
                        PushWebVo info = JsonUtils2.getGson2().fromJson(pushVo.getV(), PushWebVo.class);
                        jump = RouteHelper.newJumpRouteBus();
                        jump.setTradeLine("core").setPageType("web").setAction("jump");
                        jump.jumpSource = 2;
                        jump.putString("title", info.getT()).putString("url", info.getUrl()).jump3(context);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else if (k2.equals("village")) {
                // village pushes open nothing
            } else if (k2.equals("search")) {
                // Search pushes carry a PushToSearchVo as JSON in v. A null or unparsable payload
                // opens nothing, but the launch trace still runs.
                if (!TextUtils.isEmpty(pushVo.getV())) {
                    PushToSearchVo info2 = null;
                    try {
                        info2 = JsonUtils2.getGson2().fromJson(pushVo.getV(), PushToSearchVo.class);
                    } catch (Exception e22) {
                        e22.printStackTrace();
                    }
                    if (info2 != null) {
                        jump = RouteHelper.newJumpRouteBus();
                        jump.setTradeLine("core").setPageType("searchResult").setAction("jump");
                        jump.jumpSource = 2;
                        // Keyword with category uses searchType 0, keyword alone also 0, and
                        // category alone 1. For example, w set with cid missing puts only keyword
                        // and searchType 0. With neither field set, the page gets no search
                        // extras.
                        if (!TextUtils.isEmpty(info2.getCid()) && !TextUtils.isEmpty(info2.getW())) {
                            jump.putString("keyword", info2.getW());
                            jump.putString("cateId", info2.getCid());
                            jump.putInt("searchType", 0);
                        } else if (!TextUtils.isEmpty(info2.getW())) {
                            jump.putString("keyword", info2.getW());
                            jump.putInt("searchType", 0);
                        } else if (!TextUtils.isEmpty(info2.getCid())) {
                            jump.putString("cateId", info2.getCid());
                            jump.putInt("searchType", 1);
                        }
                        // from=13 is added for every parsed search push, whatever fields it
                        // carried.
                        jump.putString("from", "13");
                        jump.jump3(context);
                    }
                }
            } else if (k2.equals("coupon")) {
                jump = RouteHelper.newJumpRouteBus();
                jump.setTradeLine("core").setPageType("myRedPacketList").setAction("jump");
                jump.jumpSource = 2;
                jump.jump3(context);
            } else if (k2.equals("special")) {
                jump = RouteHelper.newJumpRouteBus();
                jump.setTradeLine("core").setPageType("msgCenter").setAction("jump");
                jump.jumpSource = 2;
                jump.jump3(context);
            } else if (k2.equals("post")) {
                jump = RouteHelper.newJumpRouteBus();
                jump.setTradeLine("core").setPageType("publish").setAction("jump");
                jump.jumpSource = 2;
                // v is passed unparsed as the infoId for the publish page.
                jump.putString("infoId", pushVo.getV()).jump3(context);
            } else if (k2.equals("order")) {
                if (!TextUtils.isEmpty(pushVo.getV())) {
                    try {
                        // Order pushes parse v as a PushOrderVo and open its detail page by id. A
                        // parse failure is printed, and no page opens.
                        PushOrderVo orderInfo = JsonUtils2.getGson2().fromJson(pushVo.getV(), PushOrderVo.class);
                        jump = RouteHelper.newJumpRouteBus();
                        jump.setTradeLine("core").setPageType("orderDetail").setAction("jump");
                        jump.jumpSource = 2;
                        jump.putString("orderId", orderInfo.getId()).jump3(context);
                    } catch (Exception e222) {
                        e222.printStackTrace();
                    }
                }
            } else if (k2.equals("mypublished")) {
                jump = RouteHelper.newJumpRouteBus();
                jump.setTradeLine("core").setPageType("myPublish").setAction("jump");
                jump.jumpSource = 2;
                jump.jump3(context);
            } else if (k2.equals("goodsdetail")) {
                if (!TextUtils.isEmpty(pushVo.getV())) {
                    try {
                        // Goods-detail pushes parse v as a PushInfoVo whose id becomes infoId.
                        PushInfoVo info3 = JsonUtils2.getGson2().fromJson(pushVo.getV(), PushInfoVo.class);
                        jump = RouteHelper.newJumpRouteBus();
                        jump.setTradeLine("core").setPageType("infoDetail").setAction("jump");
                        jump.jumpSource = 2;
                        // url is not read again on this path, so it is reused to hold the metric
                        // value. An absent metric is sent as an empty string under the metric key,
                        // alongside FROM=20.
                        String paramName = "metric";
                        if (!TextSpanUtils.isNullOrEmptyString(info3.metric)) {
                            url = info3.metric;
                        } else {
                            url = "";
                        }
                        jump.putString("infoId", info3.getId()).putString("FROM", "20").putString(paramName, url).jump3(context);
                    } catch (Exception e2222) {
                        e2222.printStackTrace();
                    }
                }
            } else if (k2.equals("default")) {
                // The explicit default key and any unrecognized key both open the main page on tab
                // 0.
                jump = RouteHelper.newJumpRouteBus();
                jump.setTradeLine("core").setPageType("mainPage").setAction("jump");
                jump.jumpSource = 2;
                jump.putInt("tabId", 0).jump3(context);
            } else {
                jump = RouteHelper.newJumpRouteBus();
                jump.setTradeLine("core").setPageType("mainPage").setAction("jump");
                jump.jumpSource = 2;
                jump.putInt("tabId", 0).jump3(context);
            }
        } else {
            // URL pushes are traced with the url itself in place of k and v.
            LegoUtils2.sendTraceWith3Params("PAGEPUSH", "PUSHCLICKOLD", "url", url, "", pushSource == null ? "" : pushSource, "channel", String.valueOf(pushVo.getChannel()));
            jump = RouteHelper.parseRouteBus(Uri.parse(url));
            String zpm = jump.extras.getString("");
            ZLog.traceFormat("handle zpm from push, zpm=%s", zpm);
            // A value other than none that SlotCodec parses into an empty collection is replaced
            // before the jump.
            if (!TextUtils.equals(zpm, "none") && UtilRegistry.getCollectionUtil().isEmpty(SlotCodec.INSTANCE.parse(zpm))) {
                jump.putString("", "");
            }
            CustomerServiceChatRouter.instance.rewriteRoute(jump);
            jump.jumpSource = 2;
            // Only URL routes get a navigation callback; the key-based jumps above set none.
            jump.navigationCallback = new RouteFallbackCallback2(context);
            jump.jump3(context);
        }
        // Reached after either routing path, including branches that open nothing, as long as no
        // exception escapes. The push is serialized with Gson under the param key.
        HashMap<String, String> params = new HashMap<>();
        params.put("param", UtilExport.GSON.toJson(pushVo));
        LaunchTracker.traceDailyFirLaunch(1, params);
    }
}
