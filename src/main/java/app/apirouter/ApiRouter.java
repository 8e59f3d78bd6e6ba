/*
 * Routes API requests between callers and annotated handler objects through one shared router
 * instance. register scans an object whose class carries ApiController for ApiAction methods and
 * adds each to ApiRegistry under a path built from module, controller and action; unregister walks
 * the same way to remove them. ApiRequest looks these entries up to invoke handlers, and
 * dispatchResult takes a handler's ApiResponse, decodes its JSON into the callback's responseType
 * and posts onResult through ApiExecutor.
 */
package app.apirouter;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.ApiInvocation;
import app.apirouter.core.ApiResponse;
import app.apirouter.core.EventMessage;
import app.apirouter.registry.ApiRegistry;
import app.apirouter.util.ApiExecutor;
import app.apirouter.util.ApiPaths;
import app.apirouter.util.JsonParser2;
import app.log.ZLog;
import app.util.text.StringUtils2;

import java.lang.reflect.Method;
import java.util.Objects;

@Deprecated
public class ApiRouter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Volatile so the double-checked locking in getInstance cannot hand out a partly constructed
     * router.
     */
    public static volatile ApiRouter instance;

    /**
     * The unlocked null check avoids synchronizing on every call; the second check inside the lock
     * stops two racing threads from each creating a router.
     */
    public static ApiRouter getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 84081, new Class[0], ApiRouter.class);
        if (proxy.isSupported) {
            return (ApiRouter) proxy.result;
        }
        if (instance == null) {
            synchronized (ApiRouter.class) {
                if (instance == null) {
                    instance = new ApiRouter();
                }
            }
        }
        return instance;
    }

    public ApiRequest createRequest() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84084, new Class[0], ApiRequest.class);
        // Each call returns a new, unrouted request; nothing reaches a handler until enqueue or
        // dispatch is called on it.
        return proxy.isSupported ? (ApiRequest) proxy.result : new ApiRequest();
    }

    /**
     * Validation and JSON decoding run on the calling thread; only the onResult call is posted to
     * ApiExecutor.
     */
    public void dispatchResult(final ApiResponse apiResponse) {
        if (PatchProxy.proxy(new Object[]{apiResponse}, this, changeQuickRedirect, false, 84087, new Class[]{ApiResponse.class}, Void.TYPE).isSupported) {
            return;
        }
        // Validity check of the response, patchable on its own
        PatchProxyResult validProxy = PatchProxy.proxy(new Object[]{apiResponse}, null, ApiResponse.changeQuickRedirect, true, 84100, new Class[]{ApiResponse.class}, Boolean.TYPE);
        // A patch's boolean replaces the check when supported; otherwise the response is dropped
        // unless its request is valid, so no callback fires.
        if (validProxy.isSupported ? !((Boolean) validProxy.result).booleanValue() : !EventMessage.isValid(apiResponse.request)) {
            return;
        }
        EventMessage request = apiResponse.request;
        ZLog.debugFormat("API ROUTER: api callback onResult, actionId:%s, code:%d, msg:%s, result:%s", request.getActionId(), Integer.valueOf(apiResponse.code), apiResponse.message, apiResponse.result);
        final ApiCallback apiCallback = request.callback;
        // Without a callback the response is only logged; dispatch, unlike enqueue, does not set
        // one.
        if (apiCallback != null) {
            Object obj = null;
            // Decoding happens only for code 0 with a non-empty result; any other code, or an
            // empty result, reaches onResult with a null value and the code unchanged.
            if (apiResponse.code == 0 && !TextUtils.isEmpty(apiResponse.result)) {
                try {
                    obj = JsonParser2.gson.fromJson(apiResponse.result, apiCallback.responseType);
                } catch (Throwable th) {
                    th.printStackTrace();
                    // On a Gson failure the code becomes 4 and the message carries the exception
                    // text, so the callback sees code 4 with a null value.
                    apiResponse.code = 4;
                    apiResponse.message = StringUtils2.appendThrowableMessage(th, StringUtils2.newBuilderWithString("api result decode error, message:"));
                }
            }
            // The anonymous Runnable can capture only effectively final locals, and obj is
            // reassigned above.
            final Object obj2 = obj;
            ApiExecutor.getInstance().post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84088, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // If onResult throws, sufRunMethod is skipped, leaving the instrumentation
                    // bracket open.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    apiCallback.onResult(apiResponse.code, obj2);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * Ignores null and objects whose runtime class lacks ApiController; that annotation is
     * Inherited, so a subclass of an annotated class also qualifies.
     */
    public void register(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84082, new Class[]{Object.class}, Void.TYPE).isSupported || obj == null) {
            return;
        }
        ApiController apiController = null;
        try {
            apiController = obj.getClass().getAnnotation(ApiController.class);
        } catch (Throwable th) {
            ZLog.infoError("API ROUTER: register api error", th);
        }
        if (apiController == null) {
            ZLog.traceFormat("API ROUTER: %s类没有添加ApiController注解", obj.getClass().getSimpleName());
            return;
        }
        ApiRegistry registry = ApiRegistry.getInstance();
        Objects.requireNonNull(registry);
        // Inlined patchable step of the registry's registration; when a patch handles it, the
        // reflective scan below is skipped.
        if (PatchProxy.proxy(new Object[]{obj, apiController}, registry, ApiRegistry.changeQuickRedirect, false, 84105, new Class[]{Object.class, ApiController.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Class<?> cls = obj.getClass();
            // getDeclaredMethods returns a class's own methods, private ones included, but not
            // inherited ones, so the loop climbs superclasses to register parent handlers against
            // the same target.
            while (cls != null) {
                String name = cls.getName();
                // Reaching a java., javax. or android. class ends the whole scan with return; for
                // an Activity subclass, scanning stops at its first android. superclass.
                if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
                    return;
                }
                for (Method method : cls.getDeclaredMethods()) {
                    ApiAction apiAction = null;
                    try {
                        apiAction = method.getAnnotation(ApiAction.class);
                    } catch (Throwable th2) {
                        ZLog.infoError("API ROUTER: register api method error", th2);
                    }
                    if (apiAction != null) {
                        ApiInvocation apiInvocation = new ApiInvocation();
                        apiInvocation.target = obj;
                        apiInvocation.method = method;
                        apiInvocation.workThread = apiAction.workThread();
                        // Two methods with the same action in one controller build the same path
                        // key.
                        registry.add(ApiPaths.build(apiController.module(), apiController.controller(), apiAction.action()), apiInvocation);
                    }
                }
                cls = cls.getSuperclass();
            }
        } catch (Throwable th3) {
            // A failure here aborts the rest of the scan, while entries already added stay
            // registered.
            ZLog.infoError(StringUtils2.newBuilderWithString("API ROUTER: register api method error, object:").append(obj.getClass().getCanonicalName()).toString(), th3);
        }
    }

    public void unregister(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84083, new Class[]{Object.class}, Void.TYPE).isSupported || obj == null) {
            return;
        }
        ApiController apiController = null;
        try {
            apiController = obj.getClass().getAnnotation(ApiController.class);
        } catch (Throwable th) {
            ZLog.infoError("API ROUTER: unregister api error", th);
        }
        if (apiController == null) {
            ZLog.traceFormat("API ROUTER: %s类没有添加ApiController注解", obj.getClass().getSimpleName());
            return;
        }
        ApiRegistry registry = ApiRegistry.getInstance();
        Objects.requireNonNull(registry);
        if (PatchProxy.proxy(new Object[]{obj, apiController}, registry, ApiRegistry.changeQuickRedirect, false, 84106, new Class[]{Object.class, ApiController.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Class<?> cls = obj.getClass();
            while (cls != null) {
                String name = cls.getName();
                if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
                    return;
                }
                for (Method method : cls.getDeclaredMethods()) {
                    // Unlike register, this lookup has no inner try, so a failure goes to the
                    // outer catch and stops the walk.
                    ApiAction apiAction = method.getAnnotation(ApiAction.class);
                    if (apiAction != null) {
                        // A new ApiInvocation with the same target, method and workThread is
                        // passed to remove, so whether it matches the stored entry depends on how
                        // ApiRegistry.remove compares them.
                        ApiInvocation apiInvocation = new ApiInvocation();
                        apiInvocation.target = obj;
                        apiInvocation.method = method;
                        apiInvocation.workThread = apiAction.workThread();
                        registry.remove(ApiPaths.build(apiController.module(), apiController.controller(), apiAction.action()), apiInvocation);
                    }
                }
                cls = cls.getSuperclass();
            }
        } catch (Throwable th2) {
            ZLog.infoError("API ROUTER: unregister api method error", th2);
        }
    }
}
