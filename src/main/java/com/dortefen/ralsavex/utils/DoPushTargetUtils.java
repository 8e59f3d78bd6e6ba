/*
 * Turns a push payload carried in an Intent into in-app navigation through the router, then tells
 * the main screen which tab to show by posting a SwitchFragmentTabEvent. checkPushTarget extracts
 * the PushVoV2; checkPushTargetNew routes by its URL when one is present and logs a click trace
 * either way. Without a URL, checkPushTargetOld dispatches on the key k, often parsing the value v
 * as JSON, to a fixed router page, with the main page on tab 0 as the fallback. Every route built
 * here is marked with jump source 2.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortefen.ralsavex.event.SwitchFragmentTabEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.PushInfoVo;
import com.dortefen.ralsavex.vo.PushOrderVo;
import com.dortefen.ralsavex.vo.PushToSearchVo;
import com.dortefen.ralsavex.vo.PushVoV2;
import com.dortefen.ralsavex.vo.PushWebVo;
import app.router.RouteHelper;
import com.ralsavex.zzrouter.vo.RouteBus;

public class DoPushTargetUtils {

    /** 检查Push目标 */
    public static void checkPushTarget(Context context, Intent intent) {
        // Created up front but posted only on the null-intent path; when a push is handled, the
        // routing methods post their own event.
        SwitchFragmentTabEvent event = new SwitchFragmentTabEvent(0);
        if(intent != null){
            // An intent without this extra, or with a null context or payload, leads to no
            // navigation and no tab event.
            if (intent.hasExtra("PUSH_VO_KEY")) {
                PushVoV2 vo = (PushVoV2)(intent.getParcelableExtra("PUSH_VO_KEY"));
                if (context != null && vo != null) {
                    checkPushTargetNew(context, vo);
                }
            }
        } else {// intent为空时默认切换到第一个Tab
            // Resets the static initial tab index as well as posting the event, so both the field
            // and the event listeners point at tab 0.
            LoginUtil.sInitialTabIndex = 0;
            EventProxy.post(event);
        }
    }

    private static boolean checkPushTargetNew(final Context context, PushVoV2 vo) {
        // A URL that is non-empty by StringUtils.isEmpty takes precedence over the legacy k and v
        // fields.
        String url = vo.getUrl();
        if(StringUtils.isEmpty(url)) {
            String v = vo.getV();
            String k = vo.getK();
            // The trace passes empty strings in place of a null k or v.
            LegoUtils.trace("PAGEPUSH",
                    "PUSHCLICK",
                    "",
                    k == null ? "" : k,
                    "", v == null ? "" : v);
            // Falls back to key-based routing when there is no URL.
            return checkPushTargetOld(context, vo);
        } else {
            LegoUtils.trace("PAGEPUSH",
                    "PUSHCLICK",
                    "url",
                    url);

            // The URL is parsed into a RouteBus and navigated directly; the tab event is posted
            // only after the router reports success, and failure takes a separate path.
            RouteHelper.parseRouteBus(Uri.parse(url))
                    .setJumpSource(2)
                    .setNavigationCallback(new com.ralsavex.zzrouter.INavigationCallback() {
                        @Override
                        public void onSuccess(RouteBus curTrace) {
                            SwitchFragmentTabEvent event = new SwitchFragmentTabEvent(0);
                            // 只有跳转评论消息列表时切换到第三个Tab，其余情况为0
                            if("core".equals(curTrace.getTradeLine())
                                    && "commentMsgList".equals(curTrace.getPageType())
                                    && "jump".equals(curTrace.getAction())) {
                                event.setPosition(2);
                            }
                            EventProxy.post(event);
                        }

                        @Override
                        public void onFailed(RouteBus curTrace, int errCode) {
                            // On failure the main page is opened on tab 0 and the failing route is
                            // logged as a warning; no tab event is posted on this path.
                            RouteHelper.newJumpRouteBus()
                                    .setTradeLine("core")
                                    .setPageType("mainPage")
                                    .setAction("jump")
                                    .setJumpSource(2)
                                    .putInt("tabId", 0)
                                    .navigate(context);
                            ZLog.w("checkPushTargetNew Fail: errCode=" + errCode + " " + curTrace.toString());
                        }
                    })
                    .navigate(context);
            // Returns true on this path whatever the router outcome; the old path also always
            // returns true, and checkPushTarget ignores the result.
            return true;
    }
    }

    private static boolean checkPushTargetOld(final Context context, PushVoV2 vo) {
        // Tab position posted at the end; it stays 0 except in the comment-list branch, which sets
        // it to 2.
        int position = 0;
        SwitchFragmentTabEvent event = new SwitchFragmentTabEvent(0);
        String k = vo.getK();
        // A null k is replaced so the equals chain below cannot throw.
        if (k == null) {
            k = "";
        }
        // Branches are tested in order and the first match wins; several keys need a non-empty v
        // and otherwise navigate nowhere, but the tab event at the end is posted in every case.
        if (k.equals("buyed")) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("myBuyList")
                    .setAction("jump")
                    .setJumpSource(2)
                    .navigate(context);
        } else if (k.equals("selled")) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("mySellList")
                    .setAction("jump")
                    .setJumpSource(2)
                    .navigate(context);
        } else if (k.equals("msg")) {
            // The "msg" and "special" keys both open the message centre.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("msgCenter")
                    .setAction("jump")
                    .setJumpSource(2)
                    .navigate(context);
        } else if (k.equals("")) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("commentMsgList")
                    .setAction("jump")
                    .setJumpSource(2)
                    .navigate(context);
            // 特殊处理，打开第三个Tab
            position = 2;
        } else if (k.equals("")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                try {
                    PushWebVo pwv = new Gson().fromJson(vo.getV(), PushWebVo.class);
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("web")
                            .setAction("jump")
                            .setJumpSource(2)
                            .putString("title", pwv.getT())
                            .putString("url", pwv.getUrl())
                            .navigate(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (k.equals("village")) {
            // v is used directly as the village id, not parsed as JSON.
            if (!TextUtils.isEmpty(vo.getV())) {
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("village")
                        .setAction("jump")
                        .setJumpSource(2)
                        .putString("villageId", vo.getV())
                        .putString("ZZ_SOURCE_KEY", "5")
                        .navigate(context);
            }
        } else if (k.equals("search")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                PushToSearchVo pushToSearchVo = null;
                try {
                    // A parse failure is printed and leaves pushToSearchVo null, which skips
                    // navigation entirely.
                    pushToSearchVo = new Gson().fromJson(vo.getV(), PushToSearchVo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (pushToSearchVo != null) {
                    RouteBus routeI = RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("searchResult")
                            .setAction("jump")
                            .setJumpSource(2);
                    // Keyword and category together, or keyword alone, use searchType 0; a
                    // category alone uses searchType 1; with neither, the result page opens with
                    // no keyword, category or search type set.
                    if (!TextUtils.isEmpty(pushToSearchVo.getCid()) && !TextUtils.isEmpty(pushToSearchVo.getW())) {
                        routeI.putString("keyword", pushToSearchVo.getW());
                        routeI.putString("cateId", pushToSearchVo.getCid());
                        routeI.putInt("searchType", 0);
                    } else if(!TextUtils.isEmpty(pushToSearchVo.getW())) {
                        routeI.putString("keyword", pushToSearchVo.getW());
                        routeI.putInt("searchType", 0);
                    } else if (!TextUtils.isEmpty(pushToSearchVo.getCid()) ) {
                        routeI.putString("cateId", pushToSearchVo.getCid());
                        routeI.putInt("searchType", 1);
                    }
                    routeI.putString("ZZ_SOURCE_KEY", "8");
                    routeI.navigate(context);
                }
            }
        } else if (k.equals("coupon")) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("myRedPacketList")
                    .setAction("jump")
                    .setJumpSource(2)
                    .navigate(context);
        } else if (k.equals("special")) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("msgCenter")
                    .setAction("jump")
                    .setJumpSource(2)
                    .navigate(context);
        } else if (k.equals("post")) {
            // Unlike most keys, "post" navigates even when v is empty, passing v through as the
            // infoId.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("publish")
                    .setAction("jump")
                    .setJumpSource(2)
                    .putString("infoId", vo.getV())
                    .navigate(context);
        } else if (k.equals("order")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                try {
                    // Parse errors and any exception while building the route are caught and
                    // printed, so a bad payload skips navigation but the tab event below is still
                    // posted.
                    PushOrderVo pov = new Gson().fromJson(vo.getV(), PushOrderVo.class);
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("orderDetail")
                            .setAction("jump")
                            .setJumpSource(2)
                            .putString("orderId", pov.getId())
                            .navigate(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (k.equals("mypublished")) {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("myPublish")
                    .setAction("jump")
                    .setJumpSource(2)
                    .navigate(context);
        } else if (k.equals("goodsdetail")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                try {
                    // As with orders, a parse or route-building failure is caught and printed; a
                    // null or empty metric is sent as an empty string, so the route always carries
                    // a metric value.
                    PushInfoVo piv = new Gson().fromJson(vo.getV(), PushInfoVo.class);
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("infoDetail")
                            .setAction("jump")
                            .setJumpSource(2)
                            .putString("infoId", piv.getId())
                            .putString("FROM", "20")
                            .putString("metric", StringUtils.isNullOrEmpty(piv.metric)?"":piv.metric)
                            .navigate(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (k.equals("grouphome")) {
            // The group keys pass v straight through as the groupId and need it to be non-empty.
            if (!TextUtils.isEmpty(vo.getV())) {
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("group")
                        .setPageType("home")
                        .setAction("jump")
                        .setJumpSource(2)
                        .putString("groupId", vo.getV())
                        .putString("from", "10")
                        .putBoolean("needOpenTopic", false)
                        .putString("isInvite", "0")
                        .navigate(context);
            }
        } else if (k.equals("grouptopic")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("group")
                        .setPageType("exam")
                        .setAction("jump")
                        .setJumpSource(2)
                        .putString("groupId", vo.getV())
                        .putString("from", "10")
                        .putString("entry", "1")
                        .navigate(context);
            }
        } else if (k.equals("groupmanage")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("group")
                        .setPageType("manage")
                        .setAction("jump")
                        .setJumpSource(2)
                        .putString("groupId", vo.getV())
                        .navigate(context);
            }
        } else if (k.equals("grouppublish")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("group")
                        .setPageType("publish")
                        .setAction("jump")
                        .setJumpSource(2)
                        .putString("groupId", vo.getV())
                        .navigate(context);
            }
        } else if (k.equals("default")) {
            // "default" and any unrecognised key both open the main page on tab 0.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("mainPage")
                    .setAction("jump")
                    .setJumpSource(2)
                    .putInt("tabId", 0)
                    .navigate(context);
        } else {
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("mainPage")
                    .setAction("jump")
                    .setJumpSource(2)
                    .putInt("tabId", 0)
                    .navigate(context);
        }
        // Posted for every key, including those whose navigation was skipped.
        event.setPosition(position);
        EventProxy.post(event);
        Logger.d("", "TabIndexChangeEvent@" + event + " " + event.getPosition());
        return true;
    }

}
