/*
 * Router callback that reacts to the outcome of each page jump. On success it sends a jumpSuccess
 * trace, turns off the transition animation for a few core pages, and may start outer-ad result
 * checks, a jumpUrl request and the metric pegging page, each gated by the extras it needs. On
 * error it either re-routes to a downgrade URL or traces and reports the failure. Both paths
 * describe the route with the flat key/value list from buildRouterParams. Each method first asks
 * PatchProxy whether a patch replaces it, and returns the patch result early when isSupported is
 * set.
 */
package app.apibridge;

import common.legacy.core.AppInitializer;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.debug.metric.MetricPeggingActivity;
import com.dortefen.ralsavex.function.ad.CheckRouterResultCallback;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.zzrouter.vo.RouteBus;

import welsatix.metric.MetricSwitchKit;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestDefiner;
import app.route.RouteCallback;
import com.ralsavex.zzrouter.core.RouterBuilder;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import ad.invoke.stats.EmptyThrowableAction;
import ad.invoke.stats.FunctionAction;
import app.main.apibridge.function.ad.OuterAdInvokeStaticsUtils;
import app.galnovel.GalnoVelActionRequest;
import app.galnovel.GalnoVelErrorCallback;
import app.galnovel.GalnoVelHolder;
import app.log.ZLog;
import app.main.apibridge.util.AppHelper;
import app.util.AppUtil2;
import app.util.LegoUtils2;
import app.util.UrlUtil;
import app.shared.util.collect.CollectionHelper;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

import java.net.URL;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own; all input arrives through the RouteBus given to each callback.
 */
public class RouterJumpHandler extends RouteCallback {
    /**
     * Patch redirect read by the PatchProxy.proxy checks in this class; when a patch reports
     * isSupported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The initializer argument is accepted but not stored.
     */
    public RouterJumpHandler(AppInitializer initializer) {}

    @Override
    public void onRouteSuccess(Context context, RouteBus routeBus) {
        // When a patch handles this call, none of the tracing or side work below runs.
        if (PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 205,
                new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
            return;
        }
        // The trace is sent before any branch, so a successful route logs jumpSuccess even if a
        // later step throws.
        LegoUtils2.sendTraceWithPairs("pageRouter", "jumpSuccess", buildRouterParams(routeBus).toArray(new String[0]));
        // Only colorfulEgg or slideCaptcha pages on the core trade line with action jump, opened
        // from an Activity, get overridePendingTransition(0, 0), which removes the enter and exit
        // animations.
        if (("colorfulEgg".equals(routeBus.getPageType()) || "slideCaptcha".equals(routeBus.getPageType())) && "core".equals(routeBus.getTradeLine()) && "jump".equals(routeBus.getAction()) && (context instanceof Activity)) {
            ((Activity) context).overridePendingTransition(0, 0);
        }

        // Report the result of a route started by an outer ad
        OuterAdInvokeStaticsUtils.Companion adInvokeStatics = OuterAdInvokeStaticsUtils.Companion;
        // Runs only when the Companion method is not patched and the extras carry adPlat;
        // routeBus.extras must be non-null here, because containsKey is called on it directly.
        if (!PatchProxy.proxy(new Object[]{routeBus}, adInvokeStatics, OuterAdInvokeStaticsUtils.Companion.changeQuickRedirect, false, 21993,
                new Class[]{RouteBus.class}, void.class).isSupported && routeBus.extras.containsKey("adPlat")) {
            String adPlat = routeBus.extras.getString("adPlat");
            Uri uri = routeBus.uri;
            String url;
            if (uri != null) {
                url = uri.toString();
            } else {
                url = null;
            }
            // Both the ad platform and a URI are required, so a route built without a URI skips
            // the ad check.
            if (adPlat != null && url != null) {
                rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                // A single-item Observable is moved to the io scheduler, so
                // CheckRouterResultCallback runs on an io thread rather than on the router's
                // calling thread.
                Observable observable = ScalarSynchronousObservable.create("").observeOn(rx.schedulers.Schedulers.io());
                CheckRouterResultCallback checkRouterResult = new CheckRouterResultCallback(adPlat,
                        url);
                // Passing an error action means a failure inside the check goes to that action
                // instead of RxJava raising OnErrorNotImplementedException.
                observable.subscribe(new FunctionAction(checkRouterResult), EmptyThrowableAction.INSTANCE);
            }
        }

        // Record the jump url when the route asks for it
        GalnoVelHolder galnoVelHolder = GalnoVelHolder.INSTANCE;
        // Runs only when the extras contain galnoVelInfo; only the key's presence is checked here,
        // not its value.
        if (!PatchProxy.proxy(new Object[]{routeBus}, galnoVelHolder, GalnoVelHolder.changeQuickRedirect, false, 22483,
                new Class[]{RouteBus.class}, void.class).isSupported && routeBus.extras.containsKey("galnoVelInfo")) {
            Uri uri = routeBus.uri;
            String url;
            if (uri != null) {
                url = uri.toString();
            } else {
                url = null;
            }
            // A second patch check, on the holder's per-URL method, can take over the whole
            // request.
            if (url != null && !PatchProxy.proxy(new Object[]{url}, galnoVelHolder, GalnoVelHolder.changeQuickRedirect, false, 22484,
                    new Class[]{String.class}, void.class).isSupported) {
                // requireNonNull turns a missing request into an immediate NullPointerException
                // before any parameter is set.
                RequestDefiner request = HttpRequestBuilder.create().createRequest(GalnoVelActionRequest.class);
                Objects.requireNonNull(request);
                // If the request's URL setter is patched, the patched request object is sent;
                // otherwise the URL is added as jumpUrl, but only when the request has an entity.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, request, GalnoVelActionRequest.changeQuickRedirect,
                        false, 22482, new Class[]{String.class}, GalnoVelActionRequest.class);
                if (result.isSupported) {
                    request = (GalnoVelActionRequest) result.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("jumpUrl", url);
                    }
                }
                // No success callback is given; failures go to GalnoVelErrorCallback.
                request.send(null, new GalnoVelErrorCallback());
            }
        }

        // Open the metric pegging page when the metric switch is on
        if (!PatchProxy.proxy(new Object[]{context, routeBus}, null, AppInitializer.changeQuickRedirect, true, 195,
                new Class[]{Context.class, RouteBus.class}, void.class).isSupported
                && !PatchProxy.proxy(new Object[]{context, routeBus}, null, AppInitializer.changeQuickRedirect, true, 177,
                new Class[]{Context.class, RouteBus.class}, void.class).isSupported && MetricSwitchKit.enabled) {
            // Reached only when neither AppInitializer patch hook is active and
            // MetricSwitchKit.enabled is true.
            Bundle extras = routeBus.extras;
            // An explicit metric extra takes priority; the web URL's query is read only when this
            // extra is empty.
            String metric = extras.getString("metric");
            StringUtil stringUtil = UtilExport.STRING;
            if (!stringUtil.isEmpty(metric)) {
                Intent intent = new Intent(context, MetricPeggingActivity.class);
                intent.addFlags(268435456);
                intent.putExtra("metric", metric);
                context.startActivity(intent);
            } else if ("web".equals(routeBus.getPageType()) && "core".equals(routeBus.getTradeLine())
                    && "jump".equals(routeBus.getAction())) {
                // For core web jumps, the target page URL is parsed and its metric query parameter
                // is used; for example, a url extra whose query is ?metric=abc opens the pegging
                // page with metric abc.
                String webUrl = extras.getString("url");
                if (!stringUtil.isEmpty(webUrl)) {
                    // new URL throws on a malformed or relative url; any Throwable here is
                    // printed, and the route result stands without the pegging page.
                    try {
                        String urlMetric = UrlUtil.getUrlParams(new URL(webUrl)).get("metric");
                        if (!stringUtil.isEmpty(urlMetric)) {
                            Intent intent = new Intent(context, MetricPeggingActivity.class);
                            intent.addFlags(268435456);
                            intent.putExtra("metric", urlMetric);
                            context.startActivity(intent);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onRouteError(Context context, RouteBus routeBus, int i) {
        // A patched error handler replaces all downgrade, toast and tracing behaviour below.
        if (PatchProxy.proxy(new Object[]{context, routeBus, new Integer(i)}, this, changeQuickRedirect, false, 206,
                new Class[]{Context.class, RouteBus.class, int.class}, void.class).isSupported) {
            return;
        }
        // str holds a downgrade URL. It is taken only for error code -2 with a non-empty
        // downgradeUrl extra, so every other code ends on the failure path.
        String str = null;
        if (i == -2) {
            Bundle extras = routeBus.extras;
            if (extras != null) {
                String string = extras.getString("downgradeUrl");
                if (!TextUtils.isEmpty(string)) {
                    str = string;
                }
            }
        }
        // The helper's list is extended in place, so it must be mutable; errorCode and its value
        // are appended as one more key/value pair.
        List<String> buildRouterParams = buildRouterParams(routeBus);
        buildRouterParams.add("errorCode");
        buildRouterParams.add(String.valueOf(i));
        if (TextUtils.isEmpty(str)) {
            // Worked cases: -2 without a downgrade URL, or -6, shows the toast, then traces
            // jumpFail and reports an exception; -5 shows no toast and traces
            // jumpSuccessOldInterface; any other code only traces jumpFail and reports.
            if (i == -2 || i == -6) {
                Toaster.makeWithStyle(AppHelper.getString(R.string.bad), ToastStyle.DEFAULT).show();
            }
            if (i == -5) {
                LegoUtils2.sendTraceWithPairs("pageRouter", "jumpSuccessOldInterface", buildRouterParams.toArray(new String[0]));
            } else {
                LegoUtils2.sendTraceWithPairs("pageRouter", "jumpFail", buildRouterParams.toArray(new String[0]));
                AppUtil2.reportCatchException("ZZRouter Navigation Failed.", "routerDetail=" + buildRouterParams);
            }
        } else {
            // With a downgrade URL, no toast or exception report is made; the URL is added to the
            // trace and routed instead through RouterBuilder.parse(...).jump3.
            buildRouterParams.add("downgradeUrl");
            buildRouterParams.add(str);
            LegoUtils2.sendTraceWithPairs("pageRouter", "jumpDowngrade", buildRouterParams.toArray(new String[0]));
            RouterBuilder.parse(str).jump3(context);
        }
    }

    /**
     * Builds a flat list that alternates keys and values for tracing. A route with a URI is
     * described by routerSource and routerUrl only. Otherwise the trade line, page type, action
     * and every non-empty String extra are added, except key_route_bus_instance. For example, no
     * URI, core/web/jump and extras {uid: "7"} give [routerSource, <source>, routerTradeLine,
     * core, routerPageType, web, routerAction, jump, uiduid, 7]. A uid key in any letter case is
     * written as uiduid.
     */
    @NonNull
    public final List<String> buildRouterParams(RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 207,
                new Class[]{RouteBus.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        List<String> newListWithString = CollectionHelper.newListWithString("routerSource");
        newListWithString.add(String.valueOf(routeBus.jumpSource));
        if (routeBus.uri != null) {
            newListWithString.add("routerUrl");
            newListWithString.add(String.valueOf(routeBus.uri));
        } else {
            newListWithString.add("routerTradeLine");
            newListWithString.add(routeBus.getTradeLine());
            newListWithString.add("routerPageType");
            newListWithString.add(routeBus.getPageType());
            newListWithString.add("routerAction");
            newListWithString.add(routeBus.getAction());
            Bundle bundle = routeBus.extras;
            if (bundle != null) {
                // Bundle key order is not defined, so the extra pairs may appear in any order
                // after the fixed entries.
                for (String str2 : bundle.keySet()) {
                    if (!"key_route_bus_instance".equals(str2)) {
                        try {
                            // getString yields null for a value that is not a String, and the
                            // emptiness check then skips it, so only string extras are traced.
                            String str = routeBus.extras.getString(str2);
                            if (!UtilRegistry.getStringUtil().isEmpty(str, false)) {
                                newListWithString.add("uid".equalsIgnoreCase(str2) ? "uiduid" : str2);
                                newListWithString.add(str);
                            }
                            // As a side effect, a sourceflavor of misearch sets the static
                            // MainActivity.sLaunchFromMiSearch flag; this happens only for routes
                            // without a URI, because extras are read only in this branch.
                            if ("sourceflavor".equals(str2) && "misearch".equals(str)) {
                                MainActivity.sLaunchFromMiSearch = true;
                            }
                        } catch (Exception e) {
                            ZLog.traceError("ZZRouter getParams fail", e);
                        }
                    }
                }
            }
        }
        return newListWithString;
    }
}
