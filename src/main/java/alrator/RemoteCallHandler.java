/*
 * Handles each call made on a proxy from AlraTor.createProxy by looking up the objects registered
 * under className and invoking the same Method on them reflectively. In service mode the first
 * registered caller's result is returned. In listener mode each caller is invoked in registration
 * order and null is returned. A caller's failure is logged and swallowed, never rethrown.
 */
package alrator;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.log.ZLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 跨模块调用代理
 */
public class RemoteCallHandler implements InvocationHandler {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 当前调用者的注册名，以接口类名区分
     */
    public String className;

    /**
     * 是否为 service 调用；service 调用只返回第一个 caller 的结果
     */
    public boolean isService;

    public RemoteCallHandler(String className, boolean isService) {
        this.className = className;
        this.isService = isService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{o, method, objects}, this, changeQuickRedirect, false, 83949, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        if (patchResult.isSupported) {
            return patchResult.result;
        }

        // Object methods such as toString and hashCode called on the proxy also arrive here, so
        // they too are forwarded to the registered callers.
        ZLog.debugFormat("AlraTor: call %s.%s", className, method.getName());
        if (TextUtils.isEmpty(className)) {
            ZLog.info("AlraTor: invoke invalid");
            return null;
        }

        // 查询注册的 caller
        CallerRegistry registry = CallerRegistry.getInstance();
        PatchProxyResult lookupResult = PatchProxy.proxy(new Object[]{className}, registry, CallerRegistry.changeQuickRedirect, false, 83948, new Class[]{String.class}, List.class);
        List<Object> callers;
        if (lookupResult.isSupported) {
            callers = (List<Object>) lookupResult.result;
        } else if (TextUtils.isEmpty(className)) {
            callers = null;
        } else {
            // Reads under the same class monitor that register and unregister hold while changing
            // the map.
            synchronized (CallerRegistry.class) {
                callers = registry.callersByName.get(className);
            }
        }
        // With no registration yet, or with every caller unregistered, the call yields null, so a
        // proxy made before any register call returns null rather than failing.
        if (callers == null || callers.isEmpty()) {
            ZLog.debugFormat("AlraTor: call %s.%s, not found caller", className, method.getName());
            return null;
        }

        // listener 调用会通知所有 caller
        Object result = null;
        for (Object caller : callers) {
            try {
                ZLog.debugFormat("AlraTor: invoke %s -> %s.%s", isService ? "service" : "listener", caller.getClass().getCanonicalName(), method.getName());
                // method.invoke wraps the caller's own exception in InvocationTargetException.
                // Either way it is logged below, and in listener mode the next caller still runs.
                result = method.invoke(caller, objects);
            } catch (Throwable throwable) {
                ZLog.infoError(String.format("AlraTor: invoke %s -> %s.%s error", isService ? "service" : "listener", caller.getClass().getCanonicalName(), method.getName()), throwable);
            }
            // service 调用只取第一个 caller 的结果
            if (isService) {
                return result;
            }
        }

        // Listener mode discards each caller's return value.
        return null;
    }
}
