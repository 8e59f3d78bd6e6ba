/*
 * Central lookup for the app's utility services: a static map from each utility interface's Class
 * to one implementation instance, wrapped in a java.lang.reflect.Proxy that implements only that
 * interface. The static initializer fills the map once, so the first use of the class builds every
 * service, and each typed getter is a one-line lookup through getService. The two preference
 * stores are kept apart as plain fields and handed out unwrapped. Calls on a returned service go
 * through the proxy's handler to the implementation, which rethrows the implementation's own
 * exceptions.
 */
package com.ralsavex.util.impl;

import app.util.ArServiceImpl;
import com.ralsavex.module.ar.api.IArService;
import com.ralsavex.util.interf.AppInfo2;
import com.ralsavex.util.interf.AsyncRunner;
import com.ralsavex.util.interf.BitmapCompressor;
import com.ralsavex.util.interf.CollectionUtils;
import com.ralsavex.util.interf.DeviceInfo;
import com.ralsavex.util.interf.FileUtils;
import com.ralsavex.util.interf.IntentHelper;
import com.ralsavex.util.interf.JsonUtils;
import com.ralsavex.util.interf.Logger;
import com.ralsavex.util.interf.MapUtils;
import com.ralsavex.util.interf.MathUtils;
import com.ralsavex.util.interf.NumberParser;
import com.ralsavex.util.interf.PrefsEditor;
import com.ralsavex.util.interf.TextFormatter;
import com.ralsavex.util.interf.TextHelper;
import com.ralsavex.util.interf.TimeFormatter;
import com.ralsavex.util.interf.UrlHelper;
import com.ralsavex.util.interf.ViewHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

public class ServiceRegistry {

    /**
     * These class literals are both the map keys the getters look up and the single interface each
     * proxy is built for; a key and its proxy type always match, which keeps getService's cast
     * consistent.
     */
    private static final Class<AppInfo2> appInfoType = AppInfo2.class;
    private static final Class<Logger> loggerType = Logger.class;
    private static final Class<CollectionUtils> collectionUtilsType = CollectionUtils.class;
    private static final Class<TextHelper> textHelperType = TextHelper.class;
    private static final Class<BitmapCompressor> bitmapCompressorType = BitmapCompressor.class;
    private static final Class<NumberParser> numberParserType = NumberParser.class;
    private static final Class<TimeFormatter> timeFormatterType = TimeFormatter.class;
    private static final Class<DeviceInfo> deviceInfoType = DeviceInfo.class;
    private static final Class<FileUtils> fileUtilsType = FileUtils.class;
    private static final Class<ViewHelper> viewHelperType = ViewHelper.class;
    private static final Class<MathUtils> mathUtilsType = MathUtils.class;
    private static final Class<UrlHelper> urlHelperType = UrlHelper.class;
    private static final Class<AsyncRunner> asyncRunnerType = AsyncRunner.class;
    private static final Class<TextFormatter> textFormatterType = TextFormatter.class;
    private static final Class<MapUtils> mapUtilsType = MapUtils.class;
    private static final Class<JsonUtils> jsonUtilsType = JsonUtils.class;
    private static final Class<IntentHelper> intentHelperType = IntentHelper.class;

    /**
     * Created when the class loads, and getPrefs and getTransientPrefs return these same instances
     * on every call; unlike the other services they are not in the map and not proxied. They
     * differ only in the constructor flag.
     */
    private static final PrefsEditor persistentPrefs = new PreferenceStore(true);
    private static final PrefsEditor transientPrefs = new PreferenceStore(false);

    /**
     * Maps an interface Class to its proxied service; only the static initializer writes to it, so
     * looking up a type not registered below returns null.
     */
    private static HashMap<Class, Object> services = new HashMap<>();
    static {
        // Every implementation is constructed here, eagerly and in this order; an exception from
        // any constructor fails the class's initialization with ExceptionInInitializerError, after
        // which every getter on this class fails too.
        services.put(appInfoType, proxyIfEnabled(appInfoType, new AppInfoImpl()));
        services.put(loggerType, proxyIfEnabled(loggerType, new CrashReporter()));
        services.put(collectionUtilsType, proxyIfEnabled(collectionUtilsType, new CollectionUtilsImpl()));
        services.put(textHelperType, proxyIfEnabled(textHelperType, new StringHelper()));
        services.put(bitmapCompressorType, proxyIfEnabled(bitmapCompressorType, new BitmapSaver()));
        services.put(timeFormatterType, proxyIfEnabled(timeFormatterType, new TimeFormatterImpl()));
        services.put(deviceInfoType, proxyIfEnabled(deviceInfoType, new DeviceInfoImpl()));
        services.put(fileUtilsType, proxyIfEnabled(fileUtilsType, new FileUtilsImpl()));
        services.put(viewHelperType, proxyIfEnabled(viewHelperType, new ViewHelperImpl()));
        services.put(mathUtilsType, proxyIfEnabled(mathUtilsType, new MathUtilsImpl()));
        services.put(urlHelperType, proxyIfEnabled(urlHelperType, new UrlUtils()));
        services.put(asyncRunnerType, proxyIfEnabled(asyncRunnerType, new AsyncExecutor()));
        services.put(numberParserType, proxyIfEnabled(numberParserType, new NumberParserImpl()));
        services.put(textFormatterType, proxyIfEnabled(textFormatterType, new PriceFormatter()));
        services.put(mapUtilsType, proxyIfEnabled(mapUtilsType, new MapHelper()));
        services.put(jsonUtilsType, proxyIfEnabled(jsonUtilsType, new JsonUtilsImpl()));
        services.put(intentHelperType, proxyIfEnabled(intentHelperType, new IntentExtras()));
        // The AR page's learn-more entry (ZRouter.getService reads this map).
        services.put(IArService.class, proxyIfEnabled(IArService.class, new ArServiceImpl()));
    }

    public static AppInfo2 getAppInfo() {
        return getService(appInfoType);
    }

    public static Logger getLogger() {
        return getService(loggerType);
    }

    public static CollectionUtils getCollectionUtils() {
        return getService(collectionUtilsType);
    }

    /** getTextHelper under the name some callers use. */
    public static TextHelper getStringUtil() {
        return getTextHelper();
    }

    public static TextHelper getTextHelper() {
        return getService(textHelperType);
    }

    public static BitmapCompressor getBitmapCompressor() {
        return getService(bitmapCompressorType);
    }

    public static NumberParser getNumberParser() {
        return getService(numberParserType);
    }

    public static TimeFormatter getTimeFormatter() {
        return getService(timeFormatterType);
    }

    public static PrefsEditor getPrefs() {
        return persistentPrefs;
    }

    public static PrefsEditor getTransientPrefs() {
        return transientPrefs;
    }

    public static DeviceInfo getDeviceInfo() {
        return getService(deviceInfoType);
    }

    public static FileUtils getFileUtils() {
        return getService(fileUtilsType);
    }

    public static ViewHelper getViewHelper() {
        return getService(viewHelperType);
    }

    public static MathUtils getMathUtils() {
        return getService(mathUtilsType);
    }

    public static UrlHelper getUrlHelper() {
        return getService(urlHelperType);
    }

    public static AsyncRunner getAsyncRunner() {
        return getService(asyncRunnerType);
    }

    /**
     * Has an empty body: calling it only forces the class to initialize, so every service in the
     * map is built at that moment instead of at the first lookup.
     */
    public static void init() {

    }

    public static TextFormatter getTextFormatter() {
        return getService(textFormatterType);
    }

    public static MapUtils getMapUtils() {
        return getService(mapUtilsType);
    }

    public static JsonUtils getJsonUtils() {
        return getService(jsonUtilsType);
    }

    public static IntentHelper getIntentHelper() {
        return getService(intentHelperType);
    }

    /**
     * The cast is unchecked and erased, so it cannot fail here; it stays correct because each
     * value was stored under its own interface. An unknown type gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        Object service = services.get(type);
        return (T) service;
    }

    /**
     * canWrap is true whenever both arguments are non-null, which holds for every entry built
     * above, so each stored service is a proxy rather than the implementation itself.
     */
    private static<T> T proxyIfEnabled(Class<T> type, T service) {
        if (canWrap(type, service)) {
            return createProxy(type, service);
        }
        return service;
    }

    private static<T> T createProxy(final Class<T> type, final T service) {
        // The proxy implements just this interface, so casting a looked-up service to its
        // implementation class throws ClassCastException.
        Class<?>[] interfaces = new Class[]{ type };
        // Uses the implementation's class loader, which must be able to load the interface for
        // newProxyInstance to succeed.
        return (T) Proxy.newProxyInstance(
                service.getClass().getClassLoader(),
                interfaces,
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Every call is forwarded reflectively, including equals, hashCode and
                        // toString. An exception from the implementation is taken out of
                        // InvocationTargetException and rethrown as originally thrown.
                        try {
                            // args is null for methods without parameters, which Method.invoke
                            // accepts as an empty argument list.
                            return method.invoke(service, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
        );
    }

    private static<T> boolean canWrap(Class<T> type, T service) {
        return type != null && service != null;
    }
}
