/*
 * Holds one route request (its address parts or a parsed Uri, a Bundle of parameters, Intent
 * flags, request code, animations and callbacks) and carries it out. Callers build it with chained
 * setters, most of which forward to a few put and set methods. They then call one of the many
 * entry points, each of which ends in jumpInternal. jumpInternal accepts only the "jump" authority
 * and branches on the action: "invoke" runs an InvokeRoute, while "jump" checks RouteMatcher,
 * looks up the ClassRoute, puts a copy of this route into extras and starts the target. Results go
 * to RouteHelper.routeCenter and to navigationCallback.
 */
package com.ralsavex.zzrouter.vo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.INavigationCallback;
import com.ralsavex.zzrouter.IRouteJump;
import com.ralsavex.zzrouter.IRouteJumper;

import app.apibridge.PayUrlPatterns;
import app.apibridge.RouterJumpHandler;
import app.log.ZLog;
import app.apm.log.ApmLog;
import app.route.RouteCallback;
import app.route.base.BaseRoute;
import app.route.base.ClassRoute;
import app.route.base.InvokeRoute;
import app.route.codec.RouteUriUtils;
import app.router.RouteFailureDispatcher;
import app.router.RouteHelper;
import app.router.RouteJumper;
import app.router.RouteJumperHolder;
import app.router.RouteMatcher;
import app.router.RouteTable;
import app.router.error.RouteErrorCodes;
import app.track2.LegoTracker;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 路由控制台，通过他来完成路由的一系列操作
 * Router URL结构
 * [scheme]://[authority]/[tradeline]/[pageType]/[action]?[queryParams]
 * 例如: [scheme]://jump/core/page/old?title=yourTitle&id=yourId
 */
public class RouteBus extends BaseRoute<RouteBus> implements Parcelable {

    /**
     * Shared by every PatchProxy.proxy call on this class. When such a call reports isSupported,
     * the method returns the proxied result and skips its own body, so each method below starts
     * with that check before doing any work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 路由时自定义的extra信息
     */
    public transient Bundle extras;
    /**
     * 跳转结果的回调接口
     */
    public INavigationCallback navigationCallback;


    /**
     * When set, getUrl returns this Uri's string as it is and ignores authority, tradeLine,
     * pageType, action, bizName and extras. The "jump" action fills it from getUrl before building
     * the copy, so later calls to getRouteUrl or toString print this Uri.
     */
    public Uri uri;
    /**
     * Written to and read from the Parcel, and copied into the route copy that the "jump" action
     * stores. setFlags replaces the value and addFlags ORs into it.
     */
    public int intentFlags = 0;
    public int requestCode = 0;

    /**
     * Defaults to 1. It is carried in the Parcel and in the route copy, and RouteMatcher may read
     * it when deciding whether the route is allowed.
     */
    public int jumpSource = 1;
    /**
     * -1 is the value a new RouteBus starts with. getEnterAnimation and getExitAnimation return 0
     * in place of these values when extras holds "navigationPushAnimated" = "0".
     */
    public int enterAnimation = -1;
    public int exitAnimation = -1;

    /**
     * Created lazily by addInterceptor. The "invoke" action searches this list by route id before
     * it looks in the global RouteTable. It is not parceled, and it is not part of the route copy.
     */
    public transient List<InvokeRoute> interceptors;

    /**
     * Adds to a list that allows duplicates. If two entries share a route id, the "invoke" lookup
     * takes the first one that was added.
     */
    public RouteBus addInterceptor(InvokeRoute interceptor) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{interceptor}, this, changeQuickRedirect, false, 96999, new Class[]{InvokeRoute.class}, RouteBus.class);
        if (result.isSupported) {
            return (RouteBus) result.result;
        }
        if (interceptors == null) {
            interceptors = new ArrayList<>();
        }
        interceptors.add(interceptor);
        return this;
    }

    /**
     * Rebuilds a RouteBus through RouteBus(Parcel). Only the fields written by writeToParcel come
     * back; extras starts as an empty Bundle and has no callback or interceptors.
     */
    public static final Creator<RouteBus> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 97012, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // A second proxy check, this one typed to RouteBus, is made before falling back to the
            // Parcel constructor.
            PatchProxyResult busResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 97010, new Class[]{Parcel.class}, RouteBus.class);
            if (busResult.isSupported) {
                return (RouteBus) busResult.result;
            }
            return new RouteBus(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 97011, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return new RouteBus[size];
        }
    };

    /**
     * resetExtras(null) just installs an empty Bundle. This is why code that reads extras here,
     * such as getEnterAnimation or putStringIfAbsent, finds a Bundle on a fresh instance.
     */
    public RouteBus() {
        resetExtras(null);
    }

    /**
     * Read order must match writeToParcel exactly. extras starts as an empty Bundle, as in the
     * no-argument constructor.
     */
    public RouteBus(Parcel in) {
        resetExtras(null);

        uri = in.readParcelable(Uri.class.getClassLoader());
        intentFlags = in.readInt();
        requestCode = in.readInt();
        jumpSource = in.readInt();
        enterAnimation = in.readInt();
        exitAnimation = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 进入动画，关闭 navigationPushAnimated 时返回 0
     */
    public int getEnterAnimation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96981, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The check compares the exact string "0". Any other value, or a missing key, keeps the
        // stored animation.
        if ("0".equals(extras.getString("navigationPushAnimated"))) {
            ZLog.verbose("[ZZRouter] RouteBus disable enterAnimation");
            return 0;
        }
        return enterAnimation;
    }

    /**
     * 退出动画，关闭 navigationPushAnimated 时返回 0
     */
    public int getExitAnimation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96982, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if ("0".equals(extras.getString("navigationPushAnimated"))) {
            ZLog.verbose("[ZZRouter] RouteBus disable exitAnimation");
            return 0;
        }
        return exitAnimation;
    }

    @NonNull
    public String getUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 97006, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A Uri set earlier wins over the separate parts. Once the "jump" action has set uri,
        // later calls ignore any changes to the parts or the extras.
        if (uri != null) {
            return uri.toString();
        }
        StringBuilder sb = new StringBuilder("ralsavex").append("://");
        sb.append(authority).append('/');
        sb.append(tradeLine).append('/');
        sb.append(pageType).append('/');
        sb.append(action);
        if (bizName != null) {
            sb.append('/').append(bizName);
        }

        //拼接参数
        if (extras != null) {
            Set<String> paramsSet = extras.keySet();
            if (paramsSet != null && paramsSet.size() > 0) {
                sb.append('?');
                // Keys come in the order that keySet gives them. Each value is turned into a
                // string with String.valueOf, so Parcelable or Serializable values appear as their
                // toString text. Both key and value are URL-encoded.
                for (String key : paramsSet) {
                    //跳过 RouteBus 实例参数
                    if ("key_route_bus_instance".equals(key)) continue;
                    try {
                        sb.append(RouteUriUtils.urlEncode(key))
                                .append('=')
                                .append(RouteUriUtils.urlEncode(String.valueOf(extras.get(key))))
                                .append("&");
                    } catch (Exception e) {
                        // An entry that fails to encode is logged and left out, and the remaining
                        // entries are still added.
                        ZLog.traceError("zzrouter toFormatStringException", e);
                    }
                }
                // Removes the trailing '&' left by the last entry. If the only key was the skipped
                // route copy, this removes the '?' instead, so no empty query is left.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 发起跳转
     *
     * @param context 目标Activity的调用处上下文，一般是当前正在的Activity
     */
    public void jump3(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 97001, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        jumpInternal(context);
    }

    /**
     * 支持 fragment 跳转
     */
    public void jump2(Fragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 97002, new Class[]{Fragment.class}, Void.TYPE).isSupported) {
            return;
        }

        jumpInternal(fragment);
    }

    /**
     * Resolves the caller to a Context. A Fragment gives its Activity, which is null while it is
     * detached; an Activity gives itself; anything else gives null. A null result falls back to
     * RouteHelper.appContext. The original object is still passed to startTarget, so results can
     * return to a Fragment.
     */
    public final void jumpInternal(Object activityOrFragment) {
        if (PatchProxy.proxy(new Object[]{activityOrFragment}, this, changeQuickRedirect, false, 97003, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        final Context context = activityOrFragment instanceof Fragment ? ((Fragment) activityOrFragment).getActivity() : (activityOrFragment instanceof Activity ? (Activity) activityOrFragment : null);
        Context innerContext = context == null ? RouteHelper.appContext : context;

        // Any authority other than "jump" is sent to RouteFailureDispatcher with -3. A supported
        // action other than "invoke" or "jump" is sent there with -7.
        if ("jump".equals(getAuthority())) {
            switch (getAction()) {
                case "invoke": {
                    PatchProxyResult holderResult = PatchProxy.proxy(new Object[0], null, RouteJumperHolder.changeQuickRedirect, true, 96937, new Class[0], RouteJumperHolder.class);
                    RouteJumperHolder holder;
                    if (holderResult.isSupported) {
                        holder = (RouteJumperHolder) holderResult.result;
                    } else {
                        // A lazily created, process-wide holder, guarded by a double-checked lock
                        // on the class. The two proxy checks on holder that follow can end this
                        // branch early.
                        if (RouteJumperHolder.instance == null) {
                            synchronized (RouteJumperHolder.class) {
                                if (RouteJumperHolder.instance == null) {
                                    RouteJumperHolder.instance = new RouteJumperHolder();
                                }
                            }
                        }
                        holder = RouteJumperHolder.instance;
                    }
                    if (PatchProxy.proxy(new Object[]{innerContext, this}, holder, RouteJumperHolder.changeQuickRedirect, false, 96938, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                        break;
                    }
                    // Lookup order: first, the InvokeRoute instances added to this route whose
                    // route id matches; then the ClassRoute in RouteTable.routeMap. The global
                    // class is instantiated fresh each time through a (String, String)
                    // constructor, with "systemcall" for both arguments.
                    String routeId = getRouteId();
                    InvokeRoute invokeRoute = null;
                    if (routeId != null) {
                        // 先在本次添加的 InvokeLine 中查找，再查全局路由表
                        if (interceptors != null) {
                            for (InvokeRoute interceptor : interceptors) {
                                if (routeId.equals(interceptor.getRouteId())) {
                                    invokeRoute = interceptor;
                                    break;
                                }
                            }
                        }
                        if (invokeRoute == null) {
                            PatchProxyResult tableResult = PatchProxy.proxy(new Object[]{routeId}, null, RouteTable.changeQuickRedirect, true, 96943, new Class[]{String.class}, ClassRoute.class);
                            ClassRoute classRoute;
                            if (tableResult.isSupported) {
                                classRoute = (ClassRoute) tableResult.result;
                            } else {
                                classRoute = RouteTable.routeMap.get(routeId);
                            }
                            if (classRoute != null) {
                                try {
                                    invokeRoute = (InvokeRoute) classRoute.targetClass.getDeclaredConstructor(String.class, String.class)
                                            .newInstance("systemcall", "systemcall");
                                } catch (Exception e) {
                                    ZLog.infoFormat("[ZZRouter]  global invoke line newInstance() failed, %s", this);
                                }
                            }
                        }
                    }
                    if (invokeRoute != null) {
                        // Fields of the InvokeRoute are filled from extras before onInvoked runs,
                        // so the route sees the parameters that were put on this RouteBus.
                        RouteHelper.injectFields(invokeRoute, invokeRoute.getClass(), extras);
                        invokeRoute.onInvoked(innerContext, this);
                        if (!PatchProxy.proxy(new Object[]{innerContext, this}, holder, RouteJumperHolder.changeQuickRedirect, false, 96939, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                            ApmLog.logInfoArgs("zzrouter", "jumpsuccess", "routerurl", getRouteUrl());
                            RouteCallback callback = RouteHelper.routeCenter;
                            if (callback != null) {
                                callback.onRouteSuccess(innerContext, this);
                            }
                            notifySuccess();
                        }
                    } else if (!PatchProxy.proxy(new Object[]{innerContext, this, new Integer(-6)}, holder, RouteJumperHolder.changeQuickRedirect, false, 96940, new Class[]{Context.class, RouteBus.class, int.class}, Void.TYPE).isSupported) {
                        ApmLog.logErrorArgs("zzrouter", "jumpfail", "routerurl", getRouteUrl(), "errorcode", "" + RouteErrorCodes.toErrorCode(-6));
                        RouteCallback callback = RouteHelper.routeCenter;
                        if (callback != null) {
                            callback.onRouteError(innerContext, this, -6);
                        }
                        notifyFailed(-6);
                    }
                    break;
                }
                case "jump": {
                    PatchProxyResult jumperResult = PatchProxy.proxy(new Object[0], null, RouteJumper.changeQuickRedirect, true, 96944, new Class[0], RouteJumper.class);
                    RouteJumper jumper;
                    if (jumperResult.isSupported) {
                        jumper = (RouteJumper) jumperResult.result;
                    } else {
                        if (RouteJumper.instance == null) {
                            synchronized (RouteJumper.class) {
                                if (RouteJumper.instance == null) {
                                    RouteJumper.instance = new RouteJumper();
                                }
                            }
                        }
                        jumper = RouteJumper.instance;
                    }
                    if (PatchProxy.proxy(new Object[]{activityOrFragment, this}, jumper, RouteJumper.changeQuickRedirect, false, 96946, new Class[]{Object.class, RouteBus.class}, Void.TYPE).isSupported) {
                        break;
                    }
                    Context jumpContext = context == null ? RouteHelper.appContext : context;
                    // Checks run in this order: permission first (-1), then route lookup (-2).
                    // Both failures go through jumper.handleJumpFailure, and nothing after them
                    // runs.
                    if (!RouteMatcher.instance.isRouteAllowed(this)) {
                        jumper.handleJumpFailure(jumpContext, this, -1);
                        break;
                    }
                    ClassRoute classRoute = RouteTable.getRoute(this);
                    if (classRoute == null) {
                        jumper.handleJumpFailure(jumpContext, this, -2);
                        break;
                    }
                    // uri is filled before the copy is made, so the copy carries the full URL,
                    // built while extras does not yet hold the route copy.
                    if (uri == null) {
                        uri = Uri.parse(getUrl());
                    }
                    // 把当前路由的副本放进 extras，供目标页面读取
                    PatchProxyResult copyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 97007, new Class[0], RouteBus.class);
                    RouteBus copy;
                    if (copyResult.isSupported) {
                        copy = (RouteBus) copyResult.result;
                    } else {
                        // The copy takes uri, flags, request code, jump source and the four
                        // address parts. It leaves out extras, bizName, animations,
                        // navigationCallback and interceptors, so the target page receives no
                        // nested Bundle and no callbacks.
                        copy = new RouteBus();
                        copy.uri = uri;
                        copy.intentFlags = intentFlags;
                        copy.requestCode = requestCode;
                        copy.jumpSource = jumpSource;
                        copy.authority = authority;
                        copy.tradeLine = tradeLine;
                        copy.pageType = pageType;
                        copy.action = action;
                    }
                    // This happens before the Intent is built, so the copy travels inside the
                    // extras that type-0 and type-1 targets receive. getUrl skips this key when it
                    // builds a query.
                    putParcelable("key_route_bus_instance", copy);
                    if (!PatchProxy.proxy(new Object[]{jumpContext, this}, jumper, RouteJumper.changeQuickRedirect, false, 96950, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                        ApmLog.logInfoArgs("zzrouter", "startJump", "routerurl", getRouteUrl());
                        RouteCallback callback = RouteHelper.routeCenter;
                        if (callback != null) {
                            // The cast expects routeCenter, when it is set, to be a
                            // RouterJumpHandler.
                            RouterJumpHandler handler = (RouterJumpHandler) callback;
                            if (!PatchProxy.proxy(new Object[]{jumpContext, this}, handler, RouterJumpHandler.changeQuickRedirect, false, 204, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                                // 收银台页面曝光埋点
                                String payUrl;
                                String payId;
                                // For a "web" page, the tracked URL is the URL-decoded "url"
                                // parameter and payid is read from that URL's own query. Without a
                                // "url" parameter, both stay empty and no event is logged. For
                                // other pages, the tracked URL is getUrl and payid comes from
                                // extras.
                                if ("web".equals(getPageType())) {
                                    String url = extras.getString("url");
                                    payUrl = "";
                                    if (!TextUtils.isEmpty(url)) {
                                        PatchProxyResult decodeResult = PatchProxy.proxy(new Object[]{url}, null, RouteUriUtils.changeQuickRedirect, true, 96976, new Class[]{String.class}, String.class);
                                        if (decodeResult.isSupported) {
                                            payUrl = (String) decodeResult.result;
                                        } else if (url != null) {
                                            try {
                                                payUrl = URLDecoder.decode(url, "UTF-8");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                // If decoding fails, the raw URL is tracked instead
                                                // of an empty string.
                                                payUrl = url;
                                            }
                                        }
                                        payId = Uri.parse(url).getQueryParameter("payid");
                                    } else {
                                        payId = "";
                                    }
                                } else {
                                    payUrl = getUrl();
                                    payId = extras.getString("payid");
                                }
                                if (!TextUtils.isEmpty(payUrl)) {
                                    PayUrlPatterns patterns = PayUrlPatterns.INSTANCE;
                                    PatchProxyResult pageTypeResult = PatchProxy.proxy(new Object[]{payUrl}, patterns, PayUrlPatterns.changeQuickRedirect, false, 139, new Class[]{String.class}, String.class);
                                    String paymentPageType;
                                    if (pageTypeResult.isSupported) {
                                        paymentPageType = (String) pageTypeResult.result;
                                    } else {
                                        PatchProxyResult indexResult = PatchProxy.proxy(new Object[]{payUrl}, patterns, PayUrlPatterns.changeQuickRedirect, false, 140, new Class[]{String.class}, int.class);
                                        int matchIndex;
                                        if (indexResult.isSupported) {
                                            matchIndex = (Integer) indexResult.result;
                                        } else {
                                            // The first pattern that matches wins. Index 0, 1 or 2
                                            // picks one of three page labels. No match (-1), or
                                            // any index above 2, gives null, and then no tracking
                                            // event is logged.
                                            matchIndex = -1;
                                            int length = patterns.getPatterns().length;
                                            for (int i = 0; i < length; i++) {
                                                if (patterns.getPatterns()[i].containsMatchIn(payUrl)) {
                                                    matchIndex = i;
                                                    break;
                                                }
                                            }
                                        }
                                        switch (matchIndex) {
                                            case 0:
                                                paymentPageType = "NATIVE_001";
                                                break;
                                            case 1:
                                                paymentPageType = "H5_OLD";
                                                break;
                                            case 2:
                                                paymentPageType = "H5_001";
                                                break;
                                            default:
                                                paymentPageType = null;
                                                break;
                                        }
                                    }
                                    if (paymentPageType != null) {
                                        LegoTracker.INSTANCE.logWithParams("zpmshow", "I1701", "paymentPageType", paymentPageType, "payid", payId);
                                    }
                                }
                            }
                        }
                    }
                    boolean jumped = false;
                    // Type 0 opens the target class directly with all extras (a Fragment inside
                    // CommonActivity). Type 1 lets an IRouteJumper build the Intent, or an
                    // IRouteJump navigate by itself. Any other type leaves jumped false, so
                    // neither a success nor a failure callback follows.
                    if (classRoute.routeType == 0) {
                        Class targetClass = classRoute.targetClass;
                        Bundle bundle = extras;
                        PatchProxyResult intentResult = PatchProxy.proxy(new Object[]{jumpContext, targetClass, bundle}, jumper, RouteJumper.changeQuickRedirect, false, 96949, new Class[]{Context.class, Class.class, Bundle.class}, Intent.class);
                        Intent intent;
                        if (intentResult.isSupported) {
                            intent = (Intent) intentResult.result;
                        } else {
                            if (Fragment.class.isAssignableFrom(targetClass)) {
                                // A Fragment target is shown in CommonActivity, which creates the
                                // Fragment named by "fragment_class_name" and hands it the extras.
                                intent = new Intent().setClassName(jumpContext, "com.dortefen.ralsavex.activity.CommonActivity");
                                intent.putExtras(bundle);
                                intent.putExtra("fragment_class_name", targetClass.getCanonicalName());
                            } else {
                                intent = new Intent(jumpContext, targetClass);
                                intent.putExtras(bundle);
                            }
                            // NEW_TASK is added only when the context is the application context
                            // itself, which is the case when no Activity or attached Fragment was
                            // given. An Activity caller keeps its own task.
                            if (jumpContext == RouteHelper.appContext) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                        }
                        // jumped takes whatever startTarget returns, and only true leads to the
                        // success callbacks below.
                        jumped = jumper.startTarget(activityOrFragment, jumpContext, intent, this);
                    } else if (classRoute.routeType == 1 && jumpContext != null) {
                        // 由 IRouteJumper 自行决定跳转目标
                        try {
                            // The target class needs a public no-argument constructor. Any
                            // exception thrown here or while navigating is reported as -4, and
                            // jumped stays false.
                            Object routeJumper = classRoute.targetClass.newInstance();
                            RouteHelper.injectParams(routeJumper, extras);
                            // A class that implements both IRouteJumper and IRouteJump has both
                            // jump methods called: first the one that returns an Intent, then the
                            // one that returns nothing.
                            Intent intent = routeJumper instanceof IRouteJumper ? ((IRouteJumper) routeJumper).jump(jumpContext, this) : null;
                            // An IRouteJump navigates by itself and returns nothing.
                            if (routeJumper instanceof IRouteJump) {
                                ((IRouteJump) routeJumper).jump(jumpContext, this);
                            }
                            // A null Intent, or one without a component, counts as success: the
                            // IRouteJumper or IRouteJump is taken to have handled navigation itself.
                            if (intent == null || intent.getComponent() == null) {
                                jumped = true;
                            } else {
                                // The Intent from the IRouteJumper receives all extras on top of
                                // the ones it already holds, including the route copy.
                                intent.putExtras(extras);
                                jumped = jumper.startTarget(activityOrFragment, jumpContext, intent, this);
                            }
                        } catch (Exception e) {
                            ZLog.info(new StringBuilder("[ZZRouter] TYPE_OTHER Navigation failed due to Exception: ").append(e.toString()).append(" routeBus: ").append(toString()).toString());
                            jumper.handleJumpFailure(jumpContext, this, -4);
                        }
                    }
                    // Success is logged, passed to routeCenter and passed to navigationCallback,
                    // in that order.
                    if (jumped && !PatchProxy.proxy(new Object[]{jumpContext, this}, jumper, RouteJumper.changeQuickRedirect, false, 96951, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                        ApmLog.logInfoArgs("zzrouter", "jumpsuccess", "routerurl", getRouteUrl());
                        RouteCallback callback = RouteHelper.routeCenter;
                        if (callback != null) {
                            callback.onRouteSuccess(jumpContext, this);
                        }
                        notifySuccess();
                    }
                    break;
                }
                default:RouteFailureDispatcher.dispatchFailure(innerContext, this, -7);break;
            }
        } else {
            RouteFailureDispatcher.dispatchFailure(innerContext, this, -3);
        }
    }

    /**
     * Codes -1 to -7 (except -5) get a readable message, and any other code logs "unknown". The
     * message is built only when level 30 is loggable, but navigationCallback is told in every
     * case.
     */
    public void notifyFailed(int resultCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(resultCode)}, this, changeQuickRedirect, false, 97009, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ZLog.isLoggable(30)) {
            String errorMsg = "unknown";
            switch (resultCode) {
                case -7:
                    errorMsg = "统跳协议中的action取值非法";
                    break;
                case -6:
                    errorMsg = "没有找到至指定的InvokeLine，请看看调用处的配置";
                    break;
                case -4:
                    errorMsg = "IRouteJumper 接口实现有问题，请检查";
                    break;
                case -3:
                    errorMsg = "非法协议";
                    break;
                case -2:
                    errorMsg = "找不到指定路径，请检查 Route 注解是否配置成功";
                    break;
                case -1:
                    errorMsg = "权限禁止，请查看权限配置文件";
                    break;
            }
            ZLog.info(new StringBuilder("[ZZRouter] Router Navigation Failed : ").append(resultCode).append(" - ").append(errorMsg).append(" ").append(toString()).toString());
        }

        if (navigationCallback != null) {
            navigationCallback.onFailed(this, resultCode);
        }
    }

    /**
     * The log text is built only when level 10 is loggable. The callback runs whether or not the
     * message is logged.
     */
    public void notifySuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 97008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (ZLog.isLoggable(10)) {
            ZLog.verbose("[ZZRouter] Router Navigation Success : " + toString());
        }
        if (navigationCallback != null) {
            navigationCallback.onSuccess(this);
        }
    }

    /**
     * Numbers are stored as strings, so putInt("id", 5) stores "5". Targets read them with
     * getString, and they appear the same way in getUrl's query.
     */
    public RouteBus putInt(String key, int value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 96987, new Class[]{String.class, Integer.TYPE}, RouteBus.class);
        return result.isSupported ? (RouteBus) result.result : putStringInternal(key, String.valueOf(value), false);
    }

    public RouteBus putLong(String key, long value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 96989, new Class[]{String.class, Long.TYPE}, RouteBus.class);
        return result.isSupported ? (RouteBus) result.result : putStringInternal(key, String.valueOf(value), false);
    }

    public RouteBus putParcelable(String key, Parcelable value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 96998, new Class[]{String.class, Parcelable.class}, RouteBus.class);
        if (result.isSupported) {
            return (RouteBus) result.result;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        // A null value is ignored, so it neither removes nor replaces an earlier entry under the
        // same key.
        if (value != null) {
            extras.putParcelable(key, value);
        }
        return this;
    }

    public RouteBus putSerializable(String key, Serializable value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 96997, new Class[]{String.class, Serializable.class}, RouteBus.class);
        if (result.isSupported) {
            return (RouteBus) result.result;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        if (value != null) {
            extras.putSerializable(key, value);
        }
        return this;
    }

    public RouteBus putInteger(String key, Integer value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 96988, new Class[]{String.class, Integer.class}, RouteBus.class);
        if (result.isSupported) {
            return (RouteBus) result.result;
        }
        // A null Integer is stored as "0", not skipped. putLongObject does the same for Long.
        return putStringInternal(key, value == null ? "0" : String.valueOf(value), false);
    }

    public RouteBus putLongObject(String key, Long value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 96990, new Class[]{String.class, Long.class}, RouteBus.class);
        if (result.isSupported) {
            return (RouteBus) result.result;
        }
        return putStringInternal(key, value == null ? "0" : String.valueOf(value), false);
    }

    public RouteBus putString(String key, String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 96984, new Class[]{String.class, String.class}, RouteBus.class);
        if (result.isSupported) {
            return (RouteBus) result.result;
        }
        // Unlike putParcelable, a null String is stored under the key. putStringIfAbsent then
        // treats that key as present.
        return putStringInternal(key, value, false);
    }

    public final RouteBus putStringInternal(String key, String value, boolean encode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value, new Byte(encode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 96986, new Class[]{String.class, String.class, Boolean.TYPE}, RouteBus.class);
        if (result.isSupported) {
            return (RouteBus) result.result;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        // Every caller in this file passes encode=false, so values are stored raw and are encoded
        // only when getUrl builds a query.
        extras.putString(key, encode ? RouteUriUtils.urlEncode(value) : value);
        return this;
    }

    public RouteBus putBoolean(String key, boolean value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 96991, new Class[]{String.class, Boolean.TYPE}, RouteBus.class);
        return result.isSupported ? (RouteBus) result.result : putStringInternal(key, String.valueOf(value), false);
    }

    public RouteBus putStringIfAbsent(String key, String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 96985, new Class[]{String.class, String.class}, RouteBus.class);
        if (result.isSupported) {
            return (RouteBus) result.result;
        }
        // Stores the value only when the key has never been set; a key holding any value, even
        // null, is left as it is.
        if (extras == null || !extras.containsKey(key)) {
            putString(key, value);
        }
        return this;
    }

    /**
     * Replaces extras with a new Bundle, then copies the entries of bundle with conversions.
     * Integer, Long and Boolean become strings, so Boolean true becomes "true". Parcelable values
     * are kept, and other Serializable values (String included) are kept as they are. Null values
     * and values of any other type are dropped.
     */
    public RouteBus resetExtras(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 96983, new Class[]{Bundle.class}, RouteBus.class);
        if (result.isSupported) {
            return (RouteBus) result.result;
        }
        extras = new Bundle();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object val = bundle.get(key);
                if (val == null) {
                    continue;
                }
                if (val instanceof Integer) {
                    putInteger(key, (Integer) val);
                } else if (val instanceof Long) {
                    putLongObject(key, (Long) val);
                } else if (val instanceof Boolean) {
                    Boolean boolValue = (Boolean) val;
                    PatchProxyResult boolResult = PatchProxy.proxy(new Object[]{key, boolValue}, this, changeQuickRedirect, false, 96992, new Class[]{String.class, Boolean.class}, RouteBus.class);
                    if (!boolResult.isSupported) {
                        putStringInternal(key, boolValue == null ? "false" : String.valueOf(boolValue), false);
                    }
                } else if (Parcelable.class.isAssignableFrom(val.getClass())) {
                    putParcelable(key, (Parcelable) val);
                } else if (Serializable.class.isAssignableFrom(val.getClass())) {
                    putSerializable(key, (Serializable) val);
                }
            }
        }
        return this;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 97004, new Class[0], String.class);
        // Goes through getRouteUrl and so through getUrl. It shows the stored uri once one is set.
        return result.isSupported ? (String) result.result : super.toString() + " " + getRouteUrl() + " requestCode=" + requestCode + " intentFlags=" + intentFlags + " callback=" + navigationCallback + " jumpSource=" + jumpSource;
    }

    public String getRouteUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 97005, new Class[0], String.class);
        return result.isSupported ? (String) result.result : getUrl();
    }

    /**
     * Writes only uri, the flags, the request code, the jump source and both animations. The order
     * here must match RouteBus(Parcel). extras, navigationCallback and interceptors are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 96980, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        dest.writeParcelable(uri, flags);
        dest.writeInt(intentFlags);
        dest.writeInt(requestCode);
        dest.writeInt(jumpSource);
        dest.writeInt(enterAnimation);
        dest.writeInt(exitAnimation);
    }

    // ---- navigation entry points (the names the callers use), all ending in jumpInternal ----

    /**
     * 发起跳转。An Activity context starts the target from that Activity (request code and
     * animations apply); any other context runs on the application context with NEW_TASK.
     */
    public void navigate(Context context) {
        jump3(context);
    }

    /**
     * 从 Fragment 发起跳转，结果回到该 Fragment。
     */
    public void navigate(Fragment fragment) {
        jump2(fragment);
    }

    public void navigateFrom(Context context) {
        jump3(context);
    }

    public void navigateFrom(Fragment fragment) {
        jump2(fragment);
    }

    public void navigateFromFragment(Fragment fragment) {
        jump2(fragment);
    }

    public void jump(Context context) {
        jump3(context);
    }

    public void jump(Fragment fragment) {
        jump2(fragment);
    }

    public void jumpFrom(Context context) {
        jump3(context);
    }

    public void jumpFrom(Fragment fragment) {
        jump2(fragment);
    }

    public void jumpFromFragment(Fragment fragment) {
        jump2(fragment);
    }

    public void open(Context context) {
        jump3(context);
    }

    public void open(Fragment fragment) {
        jump2(fragment);
    }

    public void go(Context context) {
        jump3(context);
    }

    public void go(Fragment fragment) {
        jump2(fragment);
    }

    public void start(Context context) {
        jump3(context);
    }

    public void start(Fragment fragment) {
        jump2(fragment);
    }

    public void startFromActivity(Activity activity) {
        jump3(activity);
    }

    public void startFromFragment(Fragment fragment) {
        jump2(fragment);
    }

    // ---- builder synonyms ----

    /** 业务线（tradeLine 的另一个名字） */
    public RouteBus setModule(String module) {
        return setTradeLine(module);
    }

    /** 页面类型（pageType 的另一个名字） */
    public RouteBus setPage(String page) {
        return setPageType(page);
    }

    public RouteBus setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public RouteBus requestCode(int requestCode) {
        return setRequestCode(requestCode);
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * The routeType of this route in the route table (0 Activity or Fragment, 1 IRouteJumper or
     * IRouteJump, 2 invoke), or -1 when the table has no entry for it.
     */
    public int getRouteType() {
        ClassRoute classRoute = RouteTable.getRoute(this);
        return classRoute == null ? -1 : classRoute.routeType;
    }

    /** Intent flags of the target Activity; 0 keeps the default flags. */
    public RouteBus setFlags(int flags) {
        this.intentFlags = flags;
        return this;
    }

    public RouteBus setFlag(int flags) {
        return setFlags(flags);
    }

    /**
     * Example: flags 0x10 followed by addFlags(0x04) leaves 0x14. setFlags overwrites the value
     * instead.
     */
    public RouteBus addFlags(int flags) {
        this.intentFlags |= flags;
        return this;
    }

    public RouteBus setJumpSource(int jumpSource) {
        this.jumpSource = jumpSource;
        return this;
    }

    public RouteBus setEnterAnim(int enterAnim) {
        this.enterAnimation = enterAnim;
        return this;
    }

    public RouteBus setExitAnim(int exitAnim) {
        this.exitAnimation = exitAnim;
        return this;
    }

    public RouteBus setNavigationCallback(INavigationCallback callback) {
        this.navigationCallback = callback;
        return this;
    }

    public RouteBus setCallback(INavigationCallback callback) {
        return setNavigationCallback(callback);
    }

    /** Adds an invoke route answered for this navigation only; see addInterceptor. */
    public RouteBus setRouteAction(InvokeRoute action) {
        return addInterceptor(action);
    }

    public RouteBus addAction(InvokeRoute action) {
        return addInterceptor(action);
    }

    public RouteBus setInvokeHandler(InvokeRoute handler) {
        return addInterceptor(handler);
    }

    public RouteBus setRouteInvoker(InvokeRoute invoker) {
        return addInterceptor(invoker);
    }

    public RouteBus addCallback(InvokeRoute callback) {
        return addInterceptor(callback);
    }

    public RouteBus setRouteCallback(InvokeRoute callback) {
        return addInterceptor(callback);
    }

    public RouteBus setRequest(InvokeRoute request) {
        return addInterceptor(request);
    }

    /** The route parameters (query parameters and everything put). Never null after construction. */
    public Bundle getParams() {
        return extras;
    }

    /** Adds every entry of bundle, converted as resetExtras does, keeping the parameters already set. */
    public RouteBus putBundle(Bundle bundle) {
        if (bundle != null) {
            Bundle old = extras;
            resetExtras(bundle);
            if (old != null) {
                Bundle added = extras;
                extras = old;
                extras.putAll(added);
            }
        }
        return this;
    }

    public RouteBus putExtras(Bundle bundle) {
        return putBundle(bundle);
    }

    public RouteBus withExtras(Bundle bundle) {
        return putBundle(bundle);
    }

    public RouteBus setParams(Bundle bundle) {
        return putBundle(bundle);
    }

    /**
     * Stored whole as a Serializable, so getUrl prints the list's toString text as the value.
     */
    public RouteBus putArrayList(String key, ArrayList<? extends Serializable> value) {
        return putSerializable(key, value);
    }

    // parameters: Strings, ints, longs and booleans are stored as strings (see putInt)

    public RouteBus putParam(String key, String value) {
        return putString(key, value);
    }

    public RouteBus putParam(String key, int value) {
        return putInt(key, value);
    }

    public RouteBus putParam(String key, long value) {
        return putLong(key, value);
    }

    public RouteBus putParam(String key, boolean value) {
        return putBoolean(key, value);
    }

    public RouteBus putParam(String key, Parcelable value) {
        return putParcelable(key, value);
    }

    public RouteBus putParam(String key, Serializable value) {
        return putSerializable(key, value);
    }

    public RouteBus setParam(String key, String value) {
        return putString(key, value);
    }

    public RouteBus setParam(String key, int value) {
        return putInt(key, value);
    }

    public RouteBus setParam(String key, long value) {
        return putLong(key, value);
    }

    public RouteBus setParam(String key, boolean value) {
        return putBoolean(key, value);
    }

    public RouteBus setParam(String key, Parcelable value) {
        return putParcelable(key, value);
    }

    public RouteBus setParam(String key, Serializable value) {
        return putSerializable(key, value);
    }

    public RouteBus putExtra(String key, String value) {
        return putString(key, value);
    }

    public RouteBus putExtra(String key, int value) {
        return putInt(key, value);
    }

    public RouteBus putExtra(String key, long value) {
        return putLong(key, value);
    }

    public RouteBus putExtra(String key, boolean value) {
        return putBoolean(key, value);
    }

    public RouteBus putExtra(String key, Parcelable value) {
        return putParcelable(key, value);
    }

    public RouteBus putExtra(String key, Serializable value) {
        return putSerializable(key, value);
    }

    public RouteBus with(String key, String value) {
        return putString(key, value);
    }

    public RouteBus withParam(String key, String value) {
        return putString(key, value);
    }

    public RouteBus withExtra(String key, String value) {
        return putString(key, value);
    }

    public RouteBus withString(String key, String value) {
        return putString(key, value);
    }

    public RouteBus withInt(String key, int value) {
        return putInt(key, value);
    }

    public RouteBus withLong(String key, long value) {
        return putLong(key, value);
    }

    public RouteBus withBoolean(String key, boolean value) {
        return putBoolean(key, value);
    }

    public RouteBus withObject(String key, Parcelable value) {
        return putParcelable(key, value);
    }

    public RouteBus withObject(String key, Serializable value) {
        return putSerializable(key, value);
    }

    /**
     * Navigates from the application context (NEW_TASK, no request code).
     */
    public void navigate() {
        jumpInternal(null);
    }

    public void navigation(Context context) {
        jump3(context);
    }

    public void navigation(Fragment fragment) {
        jump2(fragment);
    }

    public void navigateForFragment(Fragment fragment) {
        jump2(fragment);
    }

    /**
     * Same as navigate(Fragment). The request code set on this route decides whether a result is
     * expected.
     */
    public void navigateForResult(Fragment fragment) {
        jump2(fragment);
    }

    public void jumpFromContext(Context context) {
        jump3(context);
    }

    public void dispatch(Context context) {
        jump3(context);
    }

    public RouteBus module(String module) {
        return setTradeLine(module);
    }

    /**
     * host sets tradeLine, not authority. The authority must still be "jump" for jumpInternal to
     * accept the route.
     */
    public RouteBus host(String host) {
        return setTradeLine(host);
    }

    public RouteBus page(String page) {
        return setPageType(page);
    }

    /**
     * Only "invoke" and "jump" lead to navigation; any other action ends with -7 when the route
     * runs.
     */
    public RouteBus action(String action) {
        return setAction(action);
    }

    /**
     * The same setter as setJumpSource under the names older callers use (setJumpMode(1) and
     * friends on the group pages): the bit of the page opening the route, checked by RouteMatcher.
     */
    public RouteBus setJumpMode(int jumpSource) {
        return setJumpSource(jumpSource);
    }

    public RouteBus setMode(int jumpSource) {
        return setJumpSource(jumpSource);
    }

    public RouteBus setType(int jumpSource) {
        return setJumpSource(jumpSource);
    }

    public RouteBus setVersion(int jumpSource) {
        return setJumpSource(jumpSource);
    }

    public RouteBus setBundle(Bundle bundle) {
        return putBundle(bundle);
    }

    public RouteBus setString(String key, String value) {
        return putString(key, value);
    }

    public RouteBus addParam(String key, String value) {
        return putString(key, value);
    }

    public RouteBus putIntParam(String key, int value) {
        return putInt(key, value);
    }

    public RouteBus putObject(String key, Parcelable value) {
        return putParcelable(key, value);
    }

    public RouteBus putObject(String key, Serializable value) {
        return putSerializable(key, value);
    }

    /**
     * Stored through putSerializable like any list, so targets read it as a Serializable under the
     * same key.
     */
    public RouteBus putStringArrayList(String key, ArrayList<String> value) {
        return putSerializable(key, value);
    }

    public RouteBus putList(String key, ArrayList<?> value) {
        return putSerializable(key, value);
    }

    /**
     * Shortest synonym of putString; a null value is stored under the key.
     */
    public RouteBus put(String key, String value) {
        return putString(key, value);
    }

}
