/*
 * Turns link strings and Uris into RouteBus objects, builds intents from them, and copies Bundle
 * extras into fields annotated with RouteParam using reflection. init stores the application
 * context, rebuilds RouteTable.routeMap from the ClassRoute list, adds PageRoute entries to
 * RouteMatcher, and then sets webPrefix, which parseRouteBus needs to wrap http links that
 * generateListener does not handle. Parsing splits by scheme. http and https links go to
 * generateHttpRouteBus and then to the webPrefix wrap. Other schemes are first checked for a
 * ralsavex web route that carries a url parameter, and otherwise fall back to
 * RouteUriUtils.buildRouteBus. Every method except createIntent first calls PatchProxy.proxy with
 * its own id and returns that result whenever it reports isSupported.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.log.ZLog;
import app.route.ParseUtils;
import app.route.RouteCallback;
import app.route.RouteInitializer;
import app.route.base.ClassRoute;
import app.route.base.PageRoute;
import app.route.codec.RouteUriUtils;
import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.IRouteBusGenerateListener;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Static entry point for route parsing, intent creation and parameter injection. All state is held
 * in static fields, so init must run before routes resolve as configured. It also answers to the
 * entry names of RouterBuilder (create, fromUrl, parse ...).
 */
public class RouteHelper extends RouterBuilder {
    /**
     * Handed to each PatchProxy.proxy call in this class together with that method's numeric id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until init sets it. While it is null, parseRouteBus cannot wrap an http link the
     * listener left unresolved, so that link ends as a bare RouteBus holding only the uri.
     */
    public static String webPrefix;
    public static RouteCallback routeCenter;
    /**
     * When set, it gets the first chance at every http or https link and at the url value of a
     * ralsavex web route.
     */
    @Nullable
    public static IRouteBusGenerateListener generateListener;
    /**
     * Set by init from getApplicationContext, so it holds the application context and not the
     * Activity or other context passed to init.
     */
    public static Context appContext;


    /**
     * Never returns null. A null uri, or one that no step can resolve, gives a new RouteBus whose
     * uri is the input uri.
     */
    @NonNull
    public static RouteBus parseRouteBus(@Nullable Uri uri) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 96957, new Class[]{Uri.class}, RouteBus.class);
        if (proxyResult.isSupported) {
            return (RouteBus) proxyResult.result;
        }
        RouteBus routeBus = null;
        if (uri != null) {
    
            // The scheme comparison is exact and case-sensitive, so a link with scheme "HTTPS"
            // takes the non-http branch below.
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                // A second proxy check, under id 96958, comes before the listener call. If it is
                // supported, its result is used instead. A null result from either source still
                // falls through to the webPrefix wrap below.
                PatchProxyResult proxyResult1 = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 96958, new Class[]{Uri.class}, RouteBus.class);
                if (proxyResult1.isSupported) {
                    routeBus = (RouteBus) proxyResult1.result;
                } else {
                    routeBus = generateHttpRouteBus(uri, null);
                }
                if (routeBus == null && webPrefix != null) {
                    String rawUrl = uri.toString();
                    if (ZLog.isInitialized()) {
                        ZLog.traceFormat("%1$s getInstance() from HTTP PROTOCOL: %2$s", "[ZZRouter] ", rawUrl);
                    }
                    routeBus = RouteUriUtils.buildRouteBus(Uri.parse(webPrefix + RouteUriUtils.urlEncode(rawUrl)));
                }
            } else {
                if (ZLog.isInitialized()) {
                    ZLog.traceFormat("%1$s getInstance() from RALSAVEX PROTOCOL: %2$s", "[ZZRouter] ", uri.toString());
                }
                boolean isWebRoute;
                PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 96960, new Class[]{Uri.class}, Boolean.TYPE);
                if (proxyResult2.isSupported) {
                    isWebRoute = (Boolean) proxyResult2.result;
                } else {
                    isWebRoute = "ralsavex".equals(uri.getScheme())
                            && uri.getPath() != null
                            && uri.getPath().contains("/web/")
                            && uri.getQueryParameter("url") != null;
                }
                if (isWebRoute) {
                    String rawUrl = uri.getQueryParameter("url");
                    if (rawUrl != null) {
                        // The inner http link goes to the listener with the wrapping uri as
                        // originalUri. Unlike the http branch, no webPrefix wrap follows here, so
                        // a null answer leads to parsing the wrapping ralsavex uri itself below.
                        routeBus = generateHttpRouteBus(Uri.parse(rawUrl), uri);
                    }
                }
                if (routeBus == null) {
                    // This is also the path for every non-http scheme that is not a web route. If
                    // it yields null, the fallback below still applies.
                    routeBus = RouteUriUtils.buildRouteBus(uri);
                }
            }
        }
        // Reached for a null uri, or when every step above produced null. The new RouteBus still
        // holds the input uri, so the method never returns null.
        if (routeBus == null) {
            routeBus = new RouteBus();
            routeBus.uri = uri;
        }
        return routeBus;
    }

    /**
     * Get RouteBus
     *
     * @param link Uri of the routing protocol.
     */
    public static RouteBus parseRouteBusFromString(@Nullable String link) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{link}, null, changeQuickRedirect, true, 96961, new Class[]{String.class}, RouteBus.class);
        if (proxyResult.isSupported) {
            return (RouteBus) proxyResult.result;
        }
        // A null link maps to a null uri. The result is then an empty RouteBus whose uri is null,
        // not null itself.
        Uri uri = link == null ? null : Uri.parse(link);
        return parseRouteBus(uri);
    }

    /**
     * Generate {@link Intent}.
     *
     * @param context     {@link Context}.
     * @param targetClass The class which is to manager the route.
     * @param bus         {@link RouteBus}.
     */
    @Deprecated
    @Nullable
    public static Intent createIntent(Context context, Class targetClass, RouteBus bus) {
        // A null context is the only case that returns null. Without a bus, the intent carries
        // just the target class.
        Intent intent = null;
        if (context != null) {
            intent = new Intent(context, targetClass);
            if (bus != null) {

                // A zero intentFlags leaves the intent flags untouched. Any other value replaces
                // all flags through setFlags, and NEW_TASK below is added on top afterwards.
                if (bus.intentFlags != 0) {
                    intent.setFlags(bus.intentFlags);
                }
                intent.putExtras(bus.extras);
            }
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK. Adding it after setFlags keeps it from being
            // overwritten by bus.intentFlags.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        return intent;
    }

    /**
     * Get the {@link RouteBus} from {@link Activity#getIntent()}.
     *
     * @param intent The intent of the {@link Activity}.
     */
    public static RouteBus getRouteBusFromIntent(Intent intent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent}, null, changeQuickRedirect, true, 96962, new Class[]{Intent.class}, RouteBus.class);
        if (proxyResult.isSupported) {
            return (RouteBus) proxyResult.result;
        }
        // Reads the same key_route_bus_instance key as getRouteBusFromBundle. A missing extra
        // gives null.
        return intent == null ? null : (RouteBus) intent.getParcelableExtra("key_route_bus_instance");
    }

    /**
     * Get the {@link RouteBus} from {@link Fragment#getArguments()}.
     *
     * @param extras bundle of the {@link Fragment}.
     */
    public static RouteBus getRouteBusFromBundle(Bundle extras) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{extras}, null, changeQuickRedirect, true, 96963, new Class[]{Bundle.class}, RouteBus.class);
        if (proxyResult.isSupported) {
            return (RouteBus) proxyResult.result;
        }
        return extras == null ? null : (RouteBus) extras.getParcelable("key_route_bus_instance");
    }

    /**
     * Initialize RouteLines and authentication.
     */
    public static void init(Context context, RouteInitializer initializer) {
        if (PatchProxy.proxy(new Object[]{context, initializer}, null, changeQuickRedirect, true, 96953, new Class[]{Context.class, RouteInitializer.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both context and initializer must be non-null, since they are dereferenced directly with
        // no check.
        appContext = context.getApplicationContext();
        List<ClassRoute> routeList = initializer.routeList;
        // Rebuild the route table from the given routes
        if (!PatchProxy.proxy(new Object[]{routeList}, null, RouteTable.changeQuickRedirect, true, 96941, new Class[]{List.class}, Void.TYPE).isSupported) {
            // Clearing first makes a repeated init replace the table instead of merging into it.
            // Routes with the same getRouteId overwrite each other, so the last one in the list
            // wins.
            RouteTable.routeMap.clear();
            if (routeList != null) {
                for (ClassRoute route : routeList) {
                    if (route != null) {
                        RouteTable.routeMap.put(route.getRouteId(), route);
                    }
                }
            }
            // The logging loop skips null entries, like the loop above.
            if (routeList != null && ZLog.isLoggable(10)) {
                ZLog.traceMessage("[ZZRouter] LineCenter.init() Begin -------------");
                for (ClassRoute route : routeList) {
                    if (route == null) {
                        continue;
                    }
                    ZLog.traceMessage(StringUtils2.newBuilder("[ZZRouter] RouteLine: ").append(route.getRouteId())
                            .append(" class=").append(route.targetClass).append(" type=").append(route.routeType).toString());
                }
                ZLog.traceMessage("[ZZRouter] LineCenter.init() Finish -------------");
            }
        }
        // Auth entries go to RouteMatcher after the route table is built, even when the table step
        // was handled by its proxy.
        initAuthCenter(initializer.interceptorList);
        // webPrefix is set last, so http links get wrapped only after init has run through. If
        // init's own proxy reports isSupported, webPrefix stays null.
        webPrefix = "ralsavex://jump/core/web/jump?url=";
    }

    /**
     * Registers the given route auths.
     */
    public static void initAuthCenter(List<PageRoute> list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 96954, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // RouteMatcher.instance is one shared object, so every call adds to the same routeMap.
        RouteMatcher matcher = RouteMatcher.instance;
        // routeMap is not cleared first, unlike the route table, so entries from earlier calls
        // remain. A null list registers nothing.
        if (!PatchProxy.proxy(new Object[]{list}, matcher, RouteMatcher.changeQuickRedirect, false, 96932, new Class[]{List.class}, Void.TYPE).isSupported && list != null) {
            for (PageRoute route : list) {
                if (route != null) {
                    // The key comes from matcher.buildKey. Two routes that produce the same key
                    // leave only the later one in the map.
                    matcher.routeMap.put(matcher.buildKey(route), route);
                }
            }
            if (ZLog.isLoggable(10)) {
                ZLog.traceMessage("[ZZRouter] AuthCenter.init() Begin -------------");
                for (PageRoute route : list) {
                    if (route == null) {
                        continue;
                    }
                    ZLog.traceMessage(StringUtils2.newBuilder("[ZZRouter] RouteAuth: ").append(route.getRouteId())
                            .append(" auth=0x").append(Long.toHexString(route.timestamp)).toString());
                }
                ZLog.traceMessage("[ZZRouter] AuthCenter.init() Finish -------------");
            }
        }
    }

    /**
     * New {@link RouteBus} with the jump authority.
     *
     * @see RouteBus#setAuthority(String).
     */
    public static RouteBus newJumpRouteBus() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 96955, new Class[]{}, RouteBus.class);
        if (proxyResult.isSupported) {
            return (RouteBus) proxyResult.result;
        }
        RouteBus routeBus = new RouteBus();
        routeBus.setAuthority("jump");
        return routeBus;
    }

    /**
     * @param activity Inject the parameter declared in the destination from the bundle(intent) of
     *                 the activity.
     */
    public static void injectFromActivity(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 96964, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without an intent, nothing happens. An intent with no extras passes null to
        // injectParams, which then returns at once.
        if (activity == null || activity.getIntent() == null) {
            return;
        }
        injectParams(activity, activity.getIntent().getExtras());
    }

    /**
     * @param fragment Inject the parameter declared in the destination from the bundle(arguments)
     *                 of the fragment.
     */
    public static void injectFromFragment(Fragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 96965, new Class[]{Fragment.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragment == null) {
            return;
        }
        // Arguments take priority. The host activity's extras are used only when arguments are
        // null and an activity with an intent exists. A detached fragment with null arguments
        // therefore reaches injectParams with null, and nothing is injected.
        if (fragment.getArguments() == null && fragment.getActivity() != null && fragment.getActivity().getIntent() != null
        ) {
            injectParams(fragment, fragment.getActivity().getIntent().getExtras());
        } else {
            injectParams(fragment, fragment.getArguments());
        }
    }

    /**
     * @param target Destination object (activity or fragment).
     * @param bundle Bundle.
     */
    public static void injectParams(Object target, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{target, bundle}, null, changeQuickRedirect, true, 96966, new Class[]{Object.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (target == null || bundle == null) {
            return;
        }
        // The target's own class must carry RouteParam. Without it, no field is set, even if its
        // superclasses are annotated.
        final RouteParam zzrp = target.getClass().getAnnotation(RouteParam.class);
        if (zzrp == null) {
            return;
        }
        injectFields(target, target.getClass(), bundle);
        if (zzrp.checkSuper()) {
            // Only annotated superclasses from the same package are injected
            final String srcPkg = target.getClass().getPackage().getName();
            Class wrapper = target.getClass().getSuperclass();
            // The walk stops at the first superclass outside the target's package, even if an
            // annotated class of that package lies higher up. For com.a.B extends com.a.Base
            // extends android.app.Activity, only B and Base are visited.
            while (wrapper != null && srcPkg.equals(wrapper.getPackage().getName())) {
                final RouteParam zzrpW = (RouteParam) wrapper.getAnnotation(RouteParam.class);
                if (zzrpW != null) {
                    injectFields(target, wrapper, bundle);
                }
                wrapper = wrapper.getSuperclass();
            }
        }
    }

    /**
     * Unlike injectParams, this needs no class-level RouteParam and ignores package matching. It
     * injects the target class and each superclass until one sits in an android. or androidx.
     * package. injectFields still sets only fields annotated with RouteParam.
     */
    public static void injectParamsFromSuperclasses(Object target, Bundle extras) {
        if (PatchProxy.proxy(new Object[]{target, extras}, null, changeQuickRedirect, true, 96969, new Class[]{Object.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (target == null || extras == null) {
            return;
        }
        injectFields(target, target.getClass(), extras);
        Class sc = target.getClass().getSuperclass();
        // Walk up the hierarchy until a framework class is reached
        while (sc != null) {
            String pkg = sc.getPackage().getName();
            // A class extending Object directly is walked on to java.lang.Object, which passes
            // this check but declares no annotated fields. getSuperclass then returns null and the
            // loop ends.
            if (pkg.startsWith("androidx.") || pkg.startsWith("android.")) {
                break;
            }
            injectFields(target, sc, extras);
            sc = sc.getSuperclass();
        }
    }

    /**
     * Reads only fields declared directly on clazz through getDeclaredFields, so inherited fields
     * rely on the superclass walks in the callers. The target must be an instance of clazz for
     * field.set to succeed.
     */
    public static void injectFields(Object target, Class<?> clazz, Bundle extras) {
        if (PatchProxy.proxy(new Object[]{target, clazz, extras}, null, changeQuickRedirect, true, 96970, new Class[]{Object.class, Class.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            RouteParam zzrp = field.getAnnotation(RouteParam.class);
            if (zzrp != null) {
                // The annotation's name wins unless it is empty. A field declared as @RouteParam
                // int count with no name is looked up under the key count.
                String key = TextUtils.isEmpty(zzrp.name()) ? field.getName() : zzrp.name();
                // An absent key leaves the field at its current value. A key that is present but
                // maps to null is skipped by the o != null check.
                if (hasKey(extras, key)) {
                    Class clazz2 = field.getType();
                    try {
                        field.setAccessible(true);
                        final Object o = extras.get(key);
                        if (o != null) {
                            // getString yields null when the stored value is not a String, so an
                            // Integer 5 stored under the key is not converted into a String field.
                            if (clazz2 == String.class) {
                                String value = extras.getString(key);
                                if (value != null) {
                                    field.set(target, value);
                                }
                            } else if (clazz2 == Integer.class || clazz2 == int.class) {
                                Integer intValue = null;
                                if (o instanceof Integer) {
                                    intValue = (Integer) o;
                                } else if (o instanceof String) {
                                    intValue = ParseUtils.parseInteger((String) o);
                                }
                                if (intValue != null) {
                                    // The null check matters for primitive fields, where field.set
                                    // with null throws IllegalArgumentException. A non-null box is
                                    // unboxed into the primitive.
                                    field.set(target, intValue);
                                }
                            } else if (clazz2 == Long.class || clazz2 == long.class) {
                                Long longValue = null;
                                if (o instanceof Long) {
                                    longValue = (Long) o;
                                } else if (o instanceof String) {
                                    longValue = ParseUtils.parseLong((String) o);
                                }
                                if (longValue != null) {
                                    field.set(target, longValue);
                                }
                            } else if (clazz2 == Float.class || clazz2 == float.class) {
                                Float floatValue = null;
                                if (o instanceof Float) {
                                    floatValue = (Float) o;
                                } else if (o instanceof String) {
                                    floatValue = ParseUtils.parseFloat((String) o);
                                }
                                if (floatValue != null) {
                                    field.set(target, floatValue);
                                }
                            } else if (clazz2 == Double.class || clazz2 == double.class) {
                                Double doubleValue = null;
                                if (o instanceof Double) {
                                    doubleValue = (Double) o;
                                } else if (o instanceof String) {
                                    doubleValue = ParseUtils.parseDouble((String) o);
                                }
                                if (doubleValue != null) {
                                    field.set(target, doubleValue);
                                }
                            } else if (clazz2 == Boolean.class || clazz2 == boolean.class) {
                                Boolean booleanValue = null;
                                if (o instanceof Boolean) {
                                    booleanValue = (Boolean) o;
                                } else if (o instanceof String) {
                                    booleanValue = ParseUtils.parseBoolean((String) o);
                                }
                                if (booleanValue != null) {
                                    field.set(target, booleanValue);
                                }
                            } else if (Parcelable.class.isAssignableFrom(clazz2)) {
                                Parcelable value = extras.getParcelable(key);
                                if (value != null) {
                                    field.set(target, value);
                                }
                            } else if (Serializable.class.isAssignableFrom(clazz2)) {
                                Serializable value = extras.getSerializable(key);
                                if (value != null) {
                                    field.set(target, value);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // The try sits inside the per-field loop, so a failure on one field is
                        // printed and the remaining fields are still injected.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private static boolean hasKey(Bundle extras, String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{extras, key}, null, changeQuickRedirect, true, 96971, new Class[]{Bundle.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Returns false for a null bundle. Any exception from containsKey is printed and reported
        // as false, so the field is skipped.
        boolean result = false;
        if (extras != null) {
            try {
                result = extras.containsKey(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * originalUri is the wrapping ralsavex uri when the http link came from a web route, and
     * null for a direct http link. Returns null when no listener is set.
     */
    @Nullable
    public static RouteBus generateHttpRouteBus(@NonNull Uri httpUri, @Nullable Uri originalUri) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{httpUri, originalUri}, null, changeQuickRedirect, true, 96959, new Class[]{Uri.class, Uri.class}, RouteBus.class);
        if (proxyResult.isSupported) {
            return (RouteBus) proxyResult.result;
        }
        // A null answer from the listener is treated by parseRouteBus the same as having no
        // listener.
        return generateListener == null ? null : generateListener.onPreGenerateHttpScheme(httpUri, originalUri);
    }
}
