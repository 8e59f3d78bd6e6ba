/*
 * Passes a login success to the listener held by an ImLoginProxy when run, with NBS
 * instrumentation start and end hooks around the call.
 */
package app.im.login;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;

@NBSInstrumented
public class LoginSuccessTask implements Runnable {
	public static ChangeQuickRedirect changeQuickRedirect;
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

	public final ImLoginProxy loginProxy;

	public LoginSuccessTask(ImLoginProxy imLoginProxy) {
		this.loginProxy = imLoginProxy;
	}

	@Override
	public void run() {
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48491, new Class[0], Void.TYPE).isSupported) {
			NBSRunnableInstrumentation.preRunMethod(this);
			// The listener is read when the task runs, not when it is built, so a field cleared to
			// null before then means no callback is made.
			LoginProxy.ILoginListener iLoginListener = loginProxy.loginListener;
			if (iLoginListener != null) {
				iLoginListener.onLoginSuccess();
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
	}
}
