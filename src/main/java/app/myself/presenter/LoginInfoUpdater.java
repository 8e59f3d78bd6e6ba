/*
 * Copies the nickname and portrait of a UserProfile2 into the shared UserLoginInfo singleton,
 * packaged as an Rx Action1. call casts its argument and hands it to setLoginInfo. Both methods
 * first ask PatchProxy whether a patch takes over, and return early if so. Otherwise they wrap
 * their work in NBSRunnableInstrumentation pre and suf calls. The constructor keeps nothing from
 * its argument.
 */
package app.myself.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.login.vo.UserLoginInfo;

import app.profile.data.UserProfile2;
import rx.functions.Action1;

/**
 * 用返回的资料同步登录者信息
 */
@NBSInstrumented
public class LoginInfoUpdater implements Action1 {
	public static ChangeQuickRedirect changeQuickRedirect;
    public LoginInfoUpdater(MyProfileCallback myProfileCallback) {
    }

    @Override
    public void call(Object o) {
    	if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 20680, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
        NBSRunnableInstrumentation.preRunMethod(this);
        // An argument that is not a UserProfile2 throws ClassCastException here.
        setLoginInfo((UserProfile2) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
    //设置登陆者的昵称和头像
    private void setLoginInfo(UserProfile2 target) {
    	if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 20679, new Class[]{UserProfile2.class}, Void.TYPE).isSupported) {
			return;
		}
        NBSRunnableInstrumentation.preRunMethod(this);
        // A null target throws NullPointerException before either login field changes.
        UserLoginInfo.getInstance().setNickName(target.getNickname());
        UserLoginInfo.getInstance().setPortrait(target.getPortrait());
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
