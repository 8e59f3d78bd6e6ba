/*
 * Keeps one shared instance per util interface in a class-wide map, filled once when the class
 * initialises, and hands it out by interface. Each implementation passes through wrapService
 * before registration, so on newer Android versions callers receive a java.lang.reflect.Proxy that
 * forwards through DelegateInvocationHandler instead of the object itself. Each typed getter first
 * lets the patch redirect supply a result and otherwise asks findService. The many alias methods
 * and fields route to those getters or to the prefs store. Static fields initialise in textual
 * order, so fields that call getters must stay below the static block that fills the map.
 */
package app.util.impl;

import android.content.Context;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.AndroidUtil;
import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.BitmapUtil;
import com.ralsavex.util.interf.ClipboardUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.DateUtil;
import com.ralsavex.util.interf.DeviceUtil;
import com.ralsavex.util.interf.FileUtil;
import com.ralsavex.util.interf.GsonUtil;
import com.ralsavex.util.interf.IntentUtil;
import com.ralsavex.util.interf.KeyboardUtil;
import com.ralsavex.util.interf.MapUtil;
import com.ralsavex.util.interf.MathUtil;
import com.ralsavex.util.interf.ParseUtil;
import com.ralsavex.util.interf.PriceUtil;
import com.ralsavex.util.interf.SharePreferenceUtil;
import com.ralsavex.util.interf.StringUtil;
import com.ralsavex.util.interf.ThreadUtil;
import com.ralsavex.util.interf.UriUtil;

import java.lang.reflect.Proxy;
import java.util.HashMap;

/**
 * 工具注册，按interface查找对应的Util实现
 */
@Deprecated
public class UtilRegistry {
    /**
     * Redirect handed to every PatchProxy.proxy call in this class; whenever the returned result
     * reports isSupported, that result replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keyed by the exact interface Class object. A later put for the same key replaces the earlier
     * instance, and findService returns null for any key never put.
     */
    public static HashMap<Class, Object> serviceMap = new HashMap<>();

    /**
     * Two stores built with opposite flags. They are plain fields, not serviceMap entries, so
     * findService does not return them unless someone registers them.
     */
    public static final SharePreferenceUtil prefsEnabled = new SharePreferenceStore(true);
    public static final SharePreferenceUtil prefsDisabled = new SharePreferenceStore(false);
    /**
     * The deletable store under the name most callers use, and the kept store they fall back to.
     */
    public static final SharePreferenceUtil prefs = prefsEnabled;
    /**
     * fallbackPrefs is the same object as prefsDisabled, and prefs the same as prefsEnabled, so
     * state changed through one name is seen through the other.
     */
    public static final SharePreferenceUtil fallbackPrefs = prefsDisabled;

    static {
        // Each implementation is wrapped before it is stored. Above API 23 wrapService builds a
        // dynamic proxy, which accepts only interfaces, so a non-interface key would throw here
        // and fail class initialisation.
        serviceMap.put(AppUtil.class, wrapService(AppUtil.class, new AppUtilImpl()));
        // The key, not the implementation's class name, decides which getter returns an instance;
        // here AndroidUtil is bound to a class whose name does not match it.
        serviceMap.put(AndroidUtil.class, wrapService(AndroidUtil.class, new BuglyExceptionReporter()));
        serviceMap.put(CollectionUtil.class, wrapService(CollectionUtil.class, new CollectionUtilImpl()));
        serviceMap.put(StringUtil.class, wrapService(StringUtil.class, new StringUtilImpl()));
        serviceMap.put(BitmapUtil.class, wrapService(BitmapUtil.class, new DefaultBitmapUtil()));
        serviceMap.put(DateUtil.class, wrapService(DateUtil.class, new DateUtilImpl()));
        serviceMap.put(DeviceUtil.class, wrapService(DeviceUtil.class, new DeviceInfoImpl()));
        serviceMap.put(FileUtil.class, wrapService(FileUtil.class, new FileUtilImpl()));
        serviceMap.put(KeyboardUtil.class, wrapService(KeyboardUtil.class, new SoftKeyboardHelper()));
        serviceMap.put(MathUtil.class, wrapService(MathUtil.class, new MathHelper()));
        serviceMap.put(UriUtil.class, wrapService(UriUtil.class, new UrlParamHelper()));
        // Registration order does not matter for lookups, but all puts must stay inside this block
        // so the getter-backed fields further down find them.
        serviceMap.put(ThreadUtil.class, wrapService(ThreadUtil.class, new ThreadDispatcher()));
        serviceMap.put(ParseUtil.class, wrapService(ParseUtil.class, new ParseUtilImpl()));
        serviceMap.put(PriceUtil.class, wrapService(PriceUtil.class, new PriceUtilImpl()));
        serviceMap.put(MapUtil.class, wrapService(MapUtil.class, new MapHelper()));
        serviceMap.put(GsonUtil.class, wrapService(GsonUtil.class, new GsonHelper()));
        serviceMap.put(IntentUtil.class, wrapService(IntentUtil.class, new IntentUtilImpl()));
        // Eighteen interfaces are registered, one for each typed getter below; a getter whose
        // interface had no put here would return null.
        serviceMap.put(ClipboardUtil.class, wrapService(ClipboardUtil.class, new DefaultClipboardUtil()));
    }

    /**
     * Other names callers use for the stores and getters above. The util fields are read once,
     * after the static block has filled serviceMap.
     */
    public static final SharePreferenceUtil sharePreferenceUtil = prefs;
    public static final SharePreferenceUtil preferences = prefs;
    public static final SharePreferenceUtil SP = prefs;
    public static final SharePreferenceUtil preferenceStore = prefs;
    public static final SharePreferenceUtil prefsUtil = prefs;
    public static final SharePreferenceUtil sharePreference = prefs;
    public static final SharePreferenceUtil SHARE_PREF = prefs;
    public static final SharePreferenceUtil SHARE_PREFERENCE = prefs;
    public static final SharePreferenceUtil SHARED_PREFERENCE = prefs;
    public static final SharePreferenceUtil storage = prefs;
    public static final SharePreferenceUtil sharedPreferences = prefs;
    public static final SharePreferenceUtil sharedPreferenceUtil = prefs;
    public static final SharePreferenceUtil defaultPreference = prefs;
    public static final SharePreferenceUtil storeUtil = prefs;
    public static final SharePreferenceUtil sp = prefs;
    public static final SharePreferenceUtil sharedPreUtil = prefs;
    public static final SharePreferenceUtil sharePreferenceStore = prefs;
    public static final SharePreferenceUtil preferenceUtil = prefs;
    public static final SharePreferenceUtil preference = prefs;
    public static final SharePreferenceUtil pagePreference = prefs;
    public static final SharePreferenceUtil configStore = prefs;
    public static final SharePreferenceUtil SHARED = prefs;
    public static final SharePreferenceUtil PREFS = prefs;
    /**
     * Like the other preference aliases, this is a final copy of the prefs reference taken at
     * class initialisation, so every one of them points to the store built with true.
     */
    public static final SharePreferenceUtil MMKV = prefs;
    /**
     * These three call getters while the class initialises and keep that one result, so later
     * changes to serviceMap or to the patch redirect are not seen through them. Moved above the
     * static block, they would read an empty map and hold null.
     */
    public static final AppUtil appUtil = getAppUtil();
    public static final MathUtil mathUtil = getMathUtil();
    public static final UriUtil uriUtil = getUriUtil();

    /**
     * Pattern for every typed getter: a supported patch result is returned as is; otherwise the
     * wrapped instance registered for the interface, or null if there is none.
     */
    public static AndroidUtil getAndroidUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93781, new Class[0], AndroidUtil.class);
        if (proxyResult.isSupported) {
            return (AndroidUtil) proxyResult.result;
        }
        return findService(AndroidUtil.class);
    }

    /**
     * Also reached during class initialisation through the appUtil field, and through getContext
     * on every call to it.
     */
    public static AppUtil getAppUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93780, new Class[0], AppUtil.class);
        if (proxyResult.isSupported) {
            return (AppUtil) proxyResult.result;
        }
        return findService(AppUtil.class);
    }

    /**
     * Returned as well by about a dozen aliases below, such as list, array and getListHelper, plus
     * the LIST field.
     */
    public static CollectionUtil getCollectionUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93782, new Class[0], CollectionUtil.class);
        if (proxyResult.isSupported) {
            return (CollectionUtil) proxyResult.result;
        }
        return findService(CollectionUtil.class);
    }

    public static BitmapUtil getBitmapUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93784, new Class[0], BitmapUtil.class);
        if (proxyResult.isSupported) {
            return (BitmapUtil) proxyResult.result;
        }
        return findService(BitmapUtil.class);
    }

    public static ClipboardUtil getClipboardUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93797, new Class[0], ClipboardUtil.class);
        if (proxyResult.isSupported) {
            return (ClipboardUtil) proxyResult.result;
        }
        return findService(ClipboardUtil.class);
    }

    public static DateUtil getDateUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93786, new Class[0], DateUtil.class);
        if (proxyResult.isSupported) {
            return (DateUtil) proxyResult.result;
        }
        return findService(DateUtil.class);
    }

    public static DeviceUtil getDeviceUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93787, new Class[0], DeviceUtil.class);
        if (proxyResult.isSupported) {
            return (DeviceUtil) proxyResult.result;
        }
        return findService(DeviceUtil.class);
    }

    /**
     * Zip, IO, MD5, stream and getFile aliases all resolve to this one FileUtil instance.
     */
    public static FileUtil getFileUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93788, new Class[0], FileUtil.class);
        if (proxyResult.isSupported) {
            return (FileUtil) proxyResult.result;
        }
        return findService(FileUtil.class);
    }

    public static GsonUtil getGsonUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93795, new Class[0], GsonUtil.class);
        if (proxyResult.isSupported) {
            return (GsonUtil) proxyResult.result;
        }
        return findService(GsonUtil.class);
    }

    public static IntentUtil getIntentUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93796, new Class[0], IntentUtil.class);
        if (proxyResult.isSupported) {
            return (IntentUtil) proxyResult.result;
        }
        return findService(IntentUtil.class);
    }

    public static KeyboardUtil getKeyboardUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93789, new Class[0], KeyboardUtil.class);
        if (proxyResult.isSupported) {
            return (KeyboardUtil) proxyResult.result;
        }
        return findService(KeyboardUtil.class);
    }

    /**
     * Unlike most getters here, MapUtil has no alias method or field.
     */
    public static MapUtil getMapUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93794, new Class[0], MapUtil.class);
        if (proxyResult.isSupported) {
            return (MapUtil) proxyResult.result;
        }
        return findService(MapUtil.class);
    }

    /**
     * MathUtil has the most aliases below, including dimension, dimen, densityUtil and ui, plus
     * the mathUtil field; all end up in this lookup.
     */
    public static MathUtil getMathUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93790, new Class[0], MathUtil.class);
        if (proxyResult.isSupported) {
            return (MathUtil) proxyResult.result;
        }
        return findService(MathUtil.class);
    }

    public static ParseUtil getParseUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93785, new Class[0], ParseUtil.class);
        if (proxyResult.isSupported) {
            return (ParseUtil) proxyResult.result;
        }
        return findService(ParseUtil.class);
    }

    public static PriceUtil getPriceUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93793, new Class[0], PriceUtil.class);
        if (proxyResult.isSupported) {
            return (PriceUtil) proxyResult.result;
        }
        return findService(PriceUtil.class);
    }

    /**
     * StringUtil is reached by the html and text aliases as well as the STRING field, which keeps
     * only the result from class initialisation.
     */
    public static StringUtil getStringUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93783, new Class[0], StringUtil.class);
        if (proxyResult.isSupported) {
            return (StringUtil) proxyResult.result;
        }
        return findService(StringUtil.class);
    }

    public static ThreadUtil getThreadUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93792, new Class[0], ThreadUtil.class);
        if (proxyResult.isSupported) {
            return (ThreadUtil) proxyResult.result;
        }
        return findService(ThreadUtil.class);
    }

    /**
     * Also called once at class initialisation for the uriUtil field.
     */
    public static UriUtil getUriUtil() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 93791, new Class[0], UriUtil.class);
        if (proxyResult.isSupported) {
            return (UriUtil) proxyResult.result;
        }
        return findService(UriUtil.class);
    }

    /** The application Context, as held by AppUtil. */
    public static Context getContext() { return getAppUtil().getApplicationContext(); }

    // Other names callers use for the getters above.
    public static StringUtil string() { return getStringUtil(); }
    /**
     * Unlike the final fields, these alias methods repeat the lookup on every call, so they follow
     * later changes to serviceMap or to the patch redirect.
     */
    public static StringUtil stringUtil() { return getStringUtil(); }
    public static StringUtil strings() { return getStringUtil(); }
    public static StringUtil getString() { return getStringUtil(); }
    public static StringUtil getHtmlUtil() { return getStringUtil(); }
    public static StringUtil htmlUtil() { return getStringUtil(); }
    public static StringUtil getTextUtil() { return getStringUtil(); }
    public static AppUtil app() { return getAppUtil(); }
    /**
     * The appUtil() method and the appUtil field share a name but differ: the method looks up each
     * time, while the field keeps the first result.
     */
    public static AppUtil appUtil() { return getAppUtil(); }
    public static AppUtil getApp() { return getAppUtil(); }
    public static AppUtil resourceUtil() { return getAppUtil(); }
    public static AppUtil getResourceUtil() { return getAppUtil(); }
    public static AppUtil getResUtil() { return getAppUtil(); }
    public static AppUtil resources() { return getAppUtil(); }
    public static MathUtil math() { return getMathUtil(); }
    /**
     * mathUtil() versus the mathUtil field: same distinction as appUtil, a fresh lookup against a
     * value fixed at class initialisation.
     */
    public static MathUtil mathUtil() { return getMathUtil(); }
    public static MathUtil dimension() { return getMathUtil(); }
    public static MathUtil getDimensionUtil() { return getMathUtil(); }
    public static MathUtil densityUtil() { return getMathUtil(); }
    public static CollectionUtil collection() { return getCollectionUtil(); }
    public static CollectionUtil collections() { return getCollectionUtil(); }
    public static CollectionUtil collectionUtil() { return getCollectionUtil(); }
    public static CollectionUtil array() { return getCollectionUtil(); }
    public static CollectionUtil arrays() { return getCollectionUtil(); }
    public static CollectionUtil arrayUtil() { return getCollectionUtil(); }
    public static CollectionUtil getArrayUtil() { return getCollectionUtil(); }
    public static CollectionUtil getListUtil() { return getCollectionUtil(); }
    public static CollectionUtil listUtil() { return getCollectionUtil(); }
    public static CollectionUtil list() { return getCollectionUtil(); }
    public static ParseUtil parse() { return getParseUtil(); }
    public static ParseUtil parseUtil() { return getParseUtil(); }
    public static ParseUtil parser() { return getParseUtil(); }
    public static ParseUtil parsers() { return getParseUtil(); }
    /**
     * number returns the ParseUtil instance; there is no separate number registration.
     */
    public static ParseUtil number() { return getParseUtil(); }
    public static DeviceUtil device() { return getDeviceUtil(); }
    public static DeviceUtil deviceUtil() { return getDeviceUtil(); }
    public static DeviceUtil getDevice() { return getDeviceUtil(); }
    public static DeviceUtil displayUtil() { return getDeviceUtil(); }
    public static DeviceUtil getDisplayUtil() { return getDeviceUtil(); }
    /**
     * getNetworkUtil returns the DeviceUtil instance; there is no separate network registration.
     */
    public static DeviceUtil getNetworkUtil() { return getDeviceUtil(); }
    public static GsonUtil getJsonUtil() { return getGsonUtil(); }
    public static GsonUtil json() { return getGsonUtil(); }
    public static GsonUtil jsonUtil() { return getGsonUtil(); }
    public static GsonUtil getGson() { return getGsonUtil(); }
    public static UriUtil url() { return getUriUtil(); }
    public static UriUtil getUrlUtil() { return getUriUtil(); }
    /**
     * uriUtil() versus the uriUtil field: the method resolves each call, the field holds the
     * initialisation result.
     */
    public static UriUtil uriUtil() { return getUriUtil(); }
    public static PriceUtil price() { return getPriceUtil(); }
    public static PriceUtil priceUtil() { return getPriceUtil(); }
    public static PriceUtil money() { return getPriceUtil(); }
    /**
     * Exception and report aliases resolve to the AndroidUtil key, which is bound to the
     * exception-reporter registration.
     */
    public static AndroidUtil getExceptionUtil() { return getAndroidUtil(); }
    public static AndroidUtil getReportUtil() { return getAndroidUtil(); }
    public static AndroidUtil global() { return getAndroidUtil(); }
    public static AndroidUtil androidUtil() { return getAndroidUtil(); }
    public static BitmapUtil imageUtil() { return getBitmapUtil(); }
    public static FileUtil getZipUtil() { return getFileUtil(); }
    public static MathUtil dimen() { return getMathUtil(); }
    public static MathUtil dimenUtil() { return getMathUtil(); }
    public static MathUtil getDimenUtil() { return getMathUtil(); }
    public static MathUtil getMath() { return getMathUtil(); }
    public static MathUtil ui() { return getMathUtil(); }
    public static DeviceUtil display() { return getDeviceUtil(); }
    public static DeviceUtil screen() { return getDeviceUtil(); }
    public static CollectionUtil getList() { return getCollectionUtil(); }
    public static CollectionUtil lists() { return getCollectionUtil(); }
    public static CollectionUtil getListHelper() { return getCollectionUtil(); }
    public static AppUtil res() { return getAppUtil(); }
    public static AppUtil resUtil() { return getAppUtil(); }
    public static FileUtil getFile() { return getFileUtil(); }
    public static FileUtil stream() { return getFileUtil(); }
    public static FileUtil getIoUtil() { return getFileUtil(); }
    public static FileUtil getMd5Util() { return getFileUtil(); }
    /**
     * These preference accessors return prefs directly without going through PatchProxy or
     * serviceMap, so neither the patch redirect nor the map can change what they return.
     */
    public static SharePreferenceUtil sharedPreferences() { return prefs; }
    public static SharePreferenceUtil prefs() { return prefs; }
    public static SharePreferenceUtil getSpUtil() { return prefs; }
    public static SharePreferenceUtil getSharedPrefs() { return prefs; }
    public static SharePreferenceUtil getAppPrefs() { return prefs; }
    public static SharePreferenceUtil getSharedPreferencesUtil() { return prefs; }
    /**
     * These read only prefs, which is initialised above the static block, so their position in the
     * file does not affect initialisation.
     */
    public static final SharePreferenceUtil PREF_DEFAULT = prefs;
    public static final SharePreferenceUtil PREFERENCE = prefs;
    public static ParseUtil getFormatUtil() { return getParseUtil(); }
    public static ParseUtil getParse() { return getParseUtil(); }
    public static AndroidUtil android() { return getAndroidUtil(); }
    public static StringUtil getTextUtils() { return getStringUtil(); }
    /**
     * STRING and LIST call getters at class initialisation. They work only because they sit
     * textually after the static block; moved above it, they would be null.
     */
    public static final StringUtil STRING = getStringUtil();
    public static final CollectionUtil LIST = getCollectionUtil();
    public static GsonUtil gson() { return getGsonUtil(); }
    public static StringUtil str() { return getStringUtil(); }

    /**
     * 查找IService
     */
    public static <T> T findService(Class<T> serviceClass) {
        // A patched result can be any object for any class. The cast is unchecked, so a mismatch
        // appears only as a ClassCastException in the calling getter or at the caller.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{serviceClass}, null, changeQuickRedirect, true, 93798, new Class[]{Class.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // Lookup is by exact key, so asking for a subtype or supertype of a registered interface
        // returns null.
        return (T) serviceMap.get(serviceClass);
    }

    /**
     * 包装IService，增加代理，仅限于Android 6.0以上
     */
    public static <T> T wrapService(Class<T> clazz, T t) {
        // First patch hook: a supported result replaces the whole wrapping step, including the
        // version check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{clazz, t}, null, changeQuickRedirect, true, 93799, new Class[]{Class.class, Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // VERSION_CODES.M is API 23, so API 23 and below get the bare instance and only API 24 and
        // up get a proxy. Callers can cast to the implementation class only on the older versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return t;
        }
        // Second patch hook with its own id; it can replace just the proxy-building step while
        // keeping the version check above.
        PatchProxyResult newProxyResult = PatchProxy.proxy(new Object[]{clazz, t}, null, changeQuickRedirect, true, 93800, new Class[]{Class.class, Object.class}, Object.class);
        if (newProxyResult.isSupported) {
            return (T) newProxyResult.result;
        }
        // The proxy implements only clazz, so any other interfaces the implementation has are not
        // visible through it.
        Class<T>[] interfaces = new Class[]{clazz};
        // The implementation's own class loader defines the proxy class, and each interface call
        // on the proxy goes to DelegateInvocationHandler, which is handed t. A null t throws
        // NullPointerException here, while the older-version branch simply returns it.
        return (T) Proxy.newProxyInstance(t.getClass().getClassLoader(), interfaces, new DelegateInvocationHandler(t));
    }

}
