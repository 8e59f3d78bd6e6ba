/*
 * Handles the personHome route by forwarding it to a Flutter user home page. jump() first copies
 * the incoming route extras into the annotated fields. It then either sends a logged-out visitor
 * with no target uid to the login screen, or builds a new route to the flutter page type whose url
 * names the user tradeLine and userHome page, with every field as a query value. It returns an
 * empty Intent in both cases, since the navigation itself happens inside the call.
 */
package com.dortefen.ralsavex.fragment.homepage.router;

import android.content.Context;
import android.content.Intent;

import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.flutter.route.FlutterUrls;
import app.router.RouteHelper;

/**
 * 别人的主页页面跳转入口。
 *
 */
@Route(action = "jump", pageType = "personHome", tradeLine = "core")
@RouteParam
public class HomePageRouter implements IRouteJumper {

    @RouteParam(name = "uid")
    private String mTargetUid;
    @RouteParam(name = "jumpFrom")
    private String mJumpFrom;
    @RouteParam(name = "businessCode")
    private String mBusinessCode;
    @RouteParam(name = "tab")
    private String mTab;
    @RouteParam(name = "cateId")
    private String mTargetInfoCateId;// （用户选中的品类，可空）

    @RouteParam(name = "anchor")
    private String anchor;
    @RouteParam(name = "couponAdTicket")
    private String couponAdTicket;
    @RouteParam(name = "couponId")
    private String couponId;

    @RouteParam(name = "groupId")
    private String groupId;

    @RouteParam(name = "activityFrom")
    private String activityFrom;

    @RouteParam(name = "isShowShopListShare")
    private String isShowShopListShare;

    @Override
    public Intent jump(Context context, RouteBus bus) {
        if(bus != null && bus.extras != null){
            RouteHelper.injectParams(this, bus.extras);
        }
        // Login is only demanded when there is no target uid and nobody is logged in; an empty uid
        // with a logged-in user still goes on to the Flutter page.
        if(UtilExport.STRING.isEmpty(mTargetUid) && !LoginInfo.getInstance().isLoggedIn()){
            LoginActivity.JumpToLoginActivity(context,40);
            return new Intent();
        }else{
            // The incoming extras are carried over onto the new bus alongside the built url.
            RouteBus routeBus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("flutter")
                    .setAction("jump")
                    .resetExtras(bus.extras);
            FlutterUrls.UrlBuilder urlBuilder = FlutterUrls.newBuilder();
            urlBuilder.tradeLine = "user";
            urlBuilder.pageName = "userHome";
            routeBus.putString("url", urlBuilder
                        .addParam("uid", safeString(mTargetUid))
                        .addParam("cateId", safeString(mTargetInfoCateId))
                        .addParam("jumpFrom", safeString(mJumpFrom))
                        .addParam("tab", safeString(mTab))
                        .addParam("anchor", safeString(anchor))
                        .addParam("couponAdTicket", safeString(couponAdTicket))
                        .addParam("couponId", safeString(couponId))
                        .addParam("groupId", safeString(groupId))
                        .addParam("businessCode", safeString(mBusinessCode))
                        .addParam("activityFrom", safeString(activityFrom))
                        .addParam("isShowShopListShare", safeString(isShowShopListShare))
                        .build()).jump3(context);
        }
        return new Intent();
    }

    /**
     * Turns null into an empty string so every addParam call gets a non-null value.
     */
    private String safeString(String str) {
        return str == null ? "" : str;
    }
}
