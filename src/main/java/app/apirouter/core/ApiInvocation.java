package app.apirouter.core;

import java.lang.reflect.Method;
import java.util.Objects;

import app.apirouter.util.ApiExecutor;
import app.log.ZLog;

/**
 * One registered handler: the object and its @ApiAction method, run on a worker thread or on the
 * main thread as the annotation says. Two invocations are equal when they name the same object
 * and method.
 */
public class ApiInvocation {
    public Object target;
    public Method method;
    public boolean workThread;

    public void invoke(final EventMessage message) {
        message.syncParams();
        Runnable call = new Runnable() {
            @Override
            public void run() {
                try {
                    method.setAccessible(true);
                    method.invoke(target, message);
                } catch (Throwable th) {
                    ZLog.infoError("API ROUTER: invoke api method error", th);
                }
            }
        };
        if (workThread) {
            ApiExecutor.getInstance().execute(call);
        } else {
            ApiExecutor.getInstance().post(call);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiInvocation)) {
            return false;
        }
        ApiInvocation other = (ApiInvocation) o;
        return target == other.target && Objects.equals(method, other.method);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(target) * 31 + Objects.hashCode(method);
    }
}
