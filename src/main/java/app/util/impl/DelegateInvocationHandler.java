/*
 * Forwards calls made on a dynamic proxy to one fixed target object through reflection, so a proxy
 * built with this handler behaves like the target. The target is set once at construction and is
 * shared by every call.
 */
package app.util.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DelegateInvocationHandler implements InvocationHandler {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final Object target;

    public DelegateInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A patch redirect is consulted first; when it reports the call as supported, its result
        // is returned and the reflective call is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 93801, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // Method.invoke wraps target exceptions in InvocationTargetException; the original is
        // rethrown, so callers see it as the target threw it.
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
