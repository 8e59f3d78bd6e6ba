/*
 * A dynamic-proxy handler that forwards each call to a target object by reflection, or answers the
 * call itself when there is no target. Without a target, it returns the proxy when the method's
 * return type equals returnClass or is related to it by assignment. Otherwise it logs the call,
 * hands the return type to ReflectTool.a_2.a and returns that result.
 */
package support.proxy;

import com.tencent.gaya.framework.tools.ReflectTool;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionInvocationHandler implements InvocationHandler {
    public final String TAG;
    public final Object target;
    public final Class returnClass;

    public ReflectionInvocationHandler(final Object target, final Class returnClass, final String TAG) {
        this.target = target;
        this.returnClass = returnClass;
        this.TAG = TAG;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {

        // with no target and a compatible return type, the proxy itself is returned
        Object result = proxy;
        if (target != null) {
            // setAccessible lets non-public target methods be invoked; an exception thrown by the
            // target comes back wrapped in InvocationTargetException.
            method.setAccessible(true);
            result = method.invoke(target, args);
        } else if (returnClass != method.getReturnType()
                && !method.getReturnType().isAssignableFrom(returnClass)
                && !returnClass.isAssignableFrom(method.getReturnType())) {
            // For example, with returnClass String, a method returning CharSequence gets the
            // proxy, while one returning int reaches this log line and ReflectTool.
            System.out.println(TAG + "：call method[" + method.getName() + "(...)->" + method.getReturnType() + "]");
            result = ReflectTool.a_2.a(method.getReturnType());
        }
        return result;
    }
}
