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
import com.ralsavex.zzrouter.a.d;
import com.ralsavex.zzrouter.vo.RouteBus;

public class DoPushTargetUtils {

    /** 检查Push目标 */
    public static void checkPushTarget(Context context, Intent intent) {
        SwitchFragmentTabEvent event = new SwitchFragmentTabEvent(0);
        if(intent != null){
            if (intent.hasExtra("PUSH_VO_KEY")) {
                PushVoV2 vo = (PushVoV2)(intent.getParcelableExtra("PUSH_VO_KEY"));
                if (context != null && vo != null) {
                    checkPushTargetNew(context, vo);
                }
            }
        } else {// intent为空时默认切换到第一个Tab
            LoginUtil.sInitialTabIndex = 0;
            EventProxy.post(event);
        }
    }

    private static boolean checkPushTargetNew(final Context context, PushVoV2 vo) {
        String url = vo.getUrl();
        if(StringUtils.isEmpty(url)) {
            String v = vo.getV();
            String k = vo.getK();
            LegoUtils.trace("PAGEPUSH",
                    "PUSHCLICK",
                    "",
                    k == null ? "" : k,
                    "", v == null ? "" : v);
            return checkPushTargetOld(context, vo);
        } else {
            LegoUtils.trace("PAGEPUSH",
                    "PUSHCLICK",
                    "url",
                    url);

            d.g(Uri.parse(url))
                    .er(2)
                    .a(new com.ralsavex.zzrouter.a_2() {
                        @Override
                        public void a(RouteBus curTrace) {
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
                        public void a(RouteBus curTrace, int errCode) {
                            d.vs()
                                    .bv("core")
                                    .bw("mainPage")
                                    .bx("jump")
                                    .er(2)
                                    .g("tabId", 0)
                                    .ak(context);
                            ZLog.w("checkPushTargetNew Fail: errCode=" + errCode + " " + curTrace.toString());
                        }
                    })
                    .ak(context);
            return true;
    }
    }

    private static boolean checkPushTargetOld(final Context context, PushVoV2 vo) {
        int position = 0;
        SwitchFragmentTabEvent event = new SwitchFragmentTabEvent(0);
        String k = vo.getK();
        if (k == null) {
            k = "";
        }
        if (k.equals("buyed")) {
            d.vs()
                    .bv("core")
                    .bw("myBuyList")
                    .bx("jump")
                    .er(2)
                    .ak(context);
        } else if (k.equals("selled")) {
            d.vs()
                    .bv("core")
                    .bw("mySellList")
                    .bx("jump")
                    .er(2)
                    .ak(context);
        } else if (k.equals("msg")) {
            d.vs()
                    .bv("core")
                    .bw("msgCenter")
                    .bx("jump")
                    .er(2)
                    .ak(context);
        } else if (k.equals("")) {
            d.vs()
                    .bv("core")
                    .bw("commentMsgList")
                    .bx("jump")
                    .er(2)
                    .ak(context);
            // 特殊处理，打开第三个Tab
            position = 2;
        } else if (k.equals("")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                try {
                    PushWebVo pwv = new Gson().fromJson(vo.getV(), PushWebVo.class);
                    d.vs()
                            .bv("core")
                            .bw("web")
                            .bx("jump")
                            .er(2)
                            .k("title", pwv.getT())
                            .k("url", pwv.getUrl())
                            .ak(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (k.equals("village")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                d.vs()
                        .bv("core")
                        .bw("village")
                        .bx("jump")
                        .er(2)
                        .k("villageId", vo.getV())
                        .k("ZZ_SOURCE_KEY", "5")
                        .ak(context);
            }
        } else if (k.equals("search")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                PushToSearchVo pushToSearchVo = null;
                try {
                    pushToSearchVo = new Gson().fromJson(vo.getV(), PushToSearchVo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (pushToSearchVo != null) {
                    RouteBus routeI = d.vs()
                            .bv("core")
                            .bw("searchResult")
                            .bx("jump")
                            .er(2);
                    if (!TextUtils.isEmpty(pushToSearchVo.getCid()) && !TextUtils.isEmpty(pushToSearchVo.getW())) {
                        routeI.k("keyword", pushToSearchVo.getW());
                        routeI.k("cateId", pushToSearchVo.getCid());
                        routeI.g("searchType", 0);
                    } else if(!TextUtils.isEmpty(pushToSearchVo.getW())) {
                        routeI.k("keyword", pushToSearchVo.getW());
                        routeI.g("searchType", 0);
                    } else if (!TextUtils.isEmpty(pushToSearchVo.getCid()) ) {
                        routeI.k("cateId", pushToSearchVo.getCid());
                        routeI.g("searchType", 1);
                    }
                    routeI.k("ZZ_SOURCE_KEY", "8");
                    routeI.ak(context);
                }
            }
        } else if (k.equals("coupon")) {
            d.vs()
                    .bv("core")
                    .bw("myRedPacketList")
                    .bx("jump")
                    .er(2)
                    .ak(context);
        } else if (k.equals("special")) {
            d.vs()
                    .bv("core")
                    .bw("msgCenter")
                    .bx("jump")
                    .er(2)
                    .ak(context);
        } else if (k.equals("post")) {
            d.vs()
                    .bv("core")
                    .bw("publish")
                    .bx("jump")
                    .er(2)
                    .k("infoId", vo.getV())
                    .ak(context);
        } else if (k.equals("order")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                try {
                    PushOrderVo pov = new Gson().fromJson(vo.getV(), PushOrderVo.class);
                    d.vs()
                            .bv("core")
                            .bw("orderDetail")
                            .bx("jump")
                            .er(2)
                            .k("orderId", pov.getId())
                            .ak(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (k.equals("mypublished")) {
            d.vs()
                    .bv("core")
                    .bw("myPublish")
                    .bx("jump")
                    .er(2)
                    .ak(context);
        } else if (k.equals("goodsdetail")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                try {
                    PushInfoVo piv = new Gson().fromJson(vo.getV(), PushInfoVo.class);
                    d.vs()
                            .bv("core")
                            .bw("infoDetail")
                            .bx("jump")
                            .er(2)
                            .k("infoId", piv.getId())
                            .k("FROM", "20")
                            .k("metric", StringUtils.isNullOrEmpty(piv.metric)?"":piv.metric)
                            .ak(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (k.equals("grouphome")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                d.vs()
                        .bv("group")
                        .bw("home")
                        .bx("jump")
                        .er(2)
                        .k("groupId", vo.getV())
                        .k("from", "10")
                        .e("needOpenTopic", false)
                        .k("isInvite", "0")
                        .ak(context);
            }
        } else if (k.equals("grouptopic")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                d.vs()
                        .bv("group")
                        .bw("exam")
                        .bx("jump")
                        .er(2)
                        .k("groupId", vo.getV())
                        .k("from", "10")
                        .k("entry", "1")
                        .ak(context);
            }
        } else if (k.equals("groupmanage")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                d.vs()
                        .bv("group")
                        .bw("manage")
                        .bx("jump")
                        .er(2)
                        .k("groupId", vo.getV())
                        .ak(context);
            }
        } else if (k.equals("grouppublish")) {
            if (!TextUtils.isEmpty(vo.getV())) {
                d.vs()
                        .bv("group")
                        .bw("publish")
                        .bx("jump")
                        .er(2)
                        .k("groupId", vo.getV())
                        .ak(context);
            }
        } else if (k.equals("default")) {
            d.vs()
                    .bv("core")
                    .bw("mainPage")
                    .bx("jump")
                    .er(2)
                    .g("tabId", 0)
                    .ak(context);
        } else {
            d.vs()
                    .bv("core")
                    .bw("mainPage")
                    .bx("jump")
                    .er(2)
                    .g("tabId", 0)
                    .ak(context);
        }
        event.setPosition(position);
        EventProxy.post(event);
        Logger.d("", "TabIndexChangeEvent@" + event + " " + event.getPosition());
        return true;
    }

}
