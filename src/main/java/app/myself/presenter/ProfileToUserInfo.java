/*
 * Maps a profile response to its user info for the Rx chain in MyProfileCallback. A null response
 * yields null, which the following filter then drops.
 */
package app.myself.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;

import app.profile.data.UserProfile2;

import rx.functions.Func1;

@NBSInstrumented
public class ProfileToUserInfo implements Func1<GetMyProfileVo, UserProfile2> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProfileToUserInfo(MyProfileCallback callback) {
    }

    @Override
    public UserProfile2 call(GetMyProfileVo task) {
        // A patch that reports the call as supported supplies the result directly, bypassing the
        // mapping below.
        PatchProxyResult result = PatchProxy.proxy(new Object[] {task}, this, changeQuickRedirect, false, 20683, new Class[] {
            GetMyProfileVo.class
        }, UserProfile2.class);
        if (result.isSupported) {
            return (UserProfile2) result.result;
        }
        // Instrumentation hooks bracket the lookup; both run only on the unpatched path.
        NBSRunnableInstrumentation.preRunMethod(this);
        UserProfile2 userInfo = task != null ? task.getUserInfo() : null;
        NBSRunnableInstrumentation.sufRunMethod(this);
        return userInfo;
    }
}
