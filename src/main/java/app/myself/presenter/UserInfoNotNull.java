/*
 * Filter predicate for the Rx chain in MyProfileCallback. On the unpatched path it passes only
 * non-null user info, so null does not reach the login-info updater.
 */
package app.myself.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.profile.data.UserProfile2;

import rx.functions.Func1;

@NBSInstrumented
public class UserInfoNotNull implements Func1<UserProfile2, Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UserInfoNotNull(MyProfileCallback callback) {
    }

    @Override
    public Boolean call(UserProfile2 task) {
        // When a patch handles the call, its Boolean is returned as is.
        PatchProxyResult result = PatchProxy.proxy(new Object[] {task}, this, changeQuickRedirect, false, 20681, new Class[] {
            UserProfile2.class
        }, Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // True keeps the item in the stream; false drops it.
        Boolean notNull = task != null;
        NBSRunnableInstrumentation.sufRunMethod(this);
        return notNull;
    }
}
