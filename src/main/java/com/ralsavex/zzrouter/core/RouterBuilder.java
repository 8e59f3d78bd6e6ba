package com.ralsavex.zzrouter.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralsavex.zzrouter.vo.RouteBus;

import app.route.codec.RouteUriValidator;
import app.router.RouteHelper;
import app.router.RouteJumper;

/**
 * 路由入口：创建 RouteBus，再由 RouteBus.navigate 发起跳转。
 * <pre>
 * RouterBuilder.fromUrl("ralsavex://jump/core/mainPage/jump?tab=0").navigate(context);
 * RouterBuilder.create().setTradeLine("core").setPageType("mainPage").setAction("jump").navigate(context);
 * </pre>
 * Parsing, the route table and parameter injection live in app.router.RouteHelper (loaded by
 * RouteHelper.init from app.router.config.RouteRegistry); the jump itself in RouteBus. RouteHelper
 * extends this class, so the synonyms below answer under that name too.
 */
public class RouterBuilder {

    protected RouterBuilder() {
    }

    // ---- a new route of the "jump" authority, filled in by the setters of RouteBus ----

    public static RouteBus create() {
        return RouteHelper.newJumpRouteBus();
    }

    public static RouteBus build() {
        return create();
    }

    public static RouteBus route() {
        return create();
    }

    public static RouteBus obtain() {
        return create();
    }

    public static RouteBus builder() {
        return create();
    }

    public static RouteBus newBuilder() {
        return create();
    }

    public static RouteBus newInstance() {
        return create();
    }

    public static RouteBus getInstance() {
        return create();
    }

    public static RouteBus newRoute() {
        return create();
    }

    public static RouteBus newRequest() {
        return create();
    }

    public static RouteBus createRoute() {
        return create();
    }

    public static RouteBus newRouteBus() {
        return create();
    }

    public static RouteBus createRouteBus() {
        return create();
    }

    // ---- a route parsed from a link: ralsavex://jump/[tradeLine]/[pageType]/[action]?[params], or http(s) ----

    /**
     * Never null: a link that is no route gives a RouteBus that fails with -3 when navigated.
     */
    public static RouteBus fromUrl(String url) {
        return RouteHelper.parseRouteBusFromString(url);
    }

    public static RouteBus parse(String url) {
        return fromUrl(url);
    }

    public static RouteBus parseUrl(String url) {
        return fromUrl(url);
    }

    public static RouteBus create(String url) {
        return fromUrl(url);
    }

    public static RouteBus build(String url) {
        return fromUrl(url);
    }

    public static RouteBus route(String url) {
        return fromUrl(url);
    }

    public static RouteBus of(String url) {
        return fromUrl(url);
    }

    public static RouteBus from(String url) {
        return fromUrl(url);
    }

    public static RouteBus fromUri(String url) {
        return fromUrl(url);
    }

    public static RouteBus fromUri(Uri uri) {
        return RouteHelper.parseRouteBus(uri);
    }

    public static RouteBus parse(Uri uri) {
        return fromUri(uri);
    }

    public static RouteBus from(Uri uri) {
        return fromUri(uri);
    }

    public static RouteBus of(Uri uri) {
        return fromUri(uri);
    }

    // ---- the route a page was opened with ----

    /**
     * The RouteBus stored in the extras of a routed Activity's Intent, or null when it was not
     * opened by the router.
     */
    public static RouteBus parse(Intent intent) {
        return RouteHelper.getRouteBusFromIntent(intent);
    }

    public static RouteBus getRouteBus(Intent intent) {
        return parse(intent);
    }

    /**
     * The RouteBus stored in a routed Fragment's arguments, or null.
     */
    public static RouteBus getRouteParams(Bundle arguments) {
        return RouteHelper.getRouteBusFromBundle(arguments);
    }

    public static RouteBus getRouteBus(Bundle arguments) {
        return getRouteParams(arguments);
    }

    // ---- RouteParam injection ----

    /**
     * Fills the RouteParam fields of target from bundle (the target class itself must carry
     * RouteParam).
     */
    public static void injectParams(Object target, Bundle bundle) {
        RouteHelper.injectParams(target, bundle);
    }

    public static void inject(Object target, Bundle bundle) {
        injectParams(target, bundle);
    }

    /**
     * An Activity takes its Intent extras, a Fragment its arguments (or its Activity's extras).
     */
    public static void inject(Object target) {
        if (target instanceof Activity) {
            RouteHelper.injectFromActivity((Activity) target);
        } else if (target instanceof Fragment) {
            RouteHelper.injectFromFragment((Fragment) target);
        }
    }

    public static void injectParams(Object target) {
        inject(target);
    }

    // ---- Intents for IRouteJumper implementations ----

    /**
     * An Intent for targetClass carrying the route's extras and flags (NEW_TASK when context is
     * no Activity). Null when context is null.
     */
    public static Intent buildIntent(Context context, Class targetClass, RouteBus routeBus) {
        return RouteHelper.createIntent(context, targetClass, routeBus);
    }

    public static Intent createIntent(Context context, Class targetClass, RouteBus routeBus) {
        return buildIntent(context, targetClass, routeBus);
    }

    /**
     * Starts intent from context with the route's flags, request code (an Activity context only)
     * and animations. False when there is nothing to start.
     */
    public static boolean navigate(Context context, Intent intent, RouteBus routeBus) {
        return jumper().startTarget(context, context, intent, routeBus);
    }

    public static boolean startActivity(Context context, Intent intent, RouteBus routeBus) {
        return navigate(context, intent, routeBus);
    }

    // ---- checks ----

    /**
     * True for a ralsavex link whose path is /tradeLine/pageType/action.
     */
    public static boolean isRouteUri(Uri uri) {
        return uri != null && "ralsavex".equals(uri.getScheme()) && RouteUriValidator.isValidUri(uri);
    }

    public static boolean isRouteUri(String url) {
        return url != null && isRouteUri(Uri.parse(url));
    }

    public static boolean isRouterUri(Uri uri) {
        return isRouteUri(uri);
    }

    public static boolean isRouterUri(String url) {
        return isRouteUri(url);
    }

    private static RouteJumper jumper() {
        if (RouteJumper.instance == null) {
            synchronized (RouteJumper.class) {
                if (RouteJumper.instance == null) {
                    RouteJumper.instance = new RouteJumper();
                }
            }
        }
        return RouteJumper.instance;
    }
}
