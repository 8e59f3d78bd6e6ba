/*
 * Receives the result of a login request on behalf of an ImLoginProxy. A failure goes to the
 * proxy's failure dispatch along with the proxy's current login listener, and is then written to a
 * report log. A success clears that listener and tells the app-wide state manager. Each callback
 * first asks PatchProxy whether an installed patch replaces it.
 */
package app.im.login;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import java.util.Map;

import im.socket.ImLog;
import im.sdk.facade.ImFacade;

public class LoginResponseListener implements IProxyListener {
	/**
	 * Filled by the patch library; while it holds no patch, every PatchProxy check in this class
	 * reports unsupported and the local code runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public final ImLoginProxy loginProxy;


	public LoginResponseListener(ImLoginProxy loginProxy) {
		this.loginProxy = loginProxy;
	}


	@Override
	public void onRespFailed(IException e) {
		if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 48489, new Class[]{IException.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only the dispatch wraps the exception in LoginProxy.LoginException; the report below
		// reads the raw e, so a null e gives errCode -1 and an empty errMsg.
		ImLoginProxy.dispatchLoginFailure(this.loginProxy, new LoginProxy.LoginException(e), this.loginProxy.loginListener);
		String typeKey = "type";
		String errCodeKey = "errCode";
		String errMsgKey = "errMsg";
		ImLog.reportLog("newImsdk", "imAPILogin", typeKey, "2", errCodeKey, e != null ? String.valueOf(e.getCode()) : String.valueOf(-1), errMsgKey, e != null ? e.getMessage() : "");
	}

	@Override
	public void onRespSuccess(Object obj) {
		if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 48490, new Class[]{Object.class}, Void.TYPE).isSupported) {
			// obj is cast to Map for the patch lookup, so a success value that is not a Map throws
			// ClassCastException here.
			if (!PatchProxy.proxy(new Object[]{(Map) obj}, this, changeQuickRedirect, false, 48488, new Class[]{Map.class}, Void.TYPE).isSupported) {
				ImLoginProxy imLoginProxy = this.loginProxy;
				// The field is cleared before the state manager is told, so any later read of it,
				// such as in LoginSuccessTask, finds null until it is set again.
				imLoginProxy.loginListener = null;
				if (!PatchProxy.proxy(new Object[]{imLoginProxy}, null, ImLoginProxy.changeQuickRedirect, true, 48480, new Class[]{ImLoginProxy.class}, Void.TYPE).isSupported) {
					if (!PatchProxy.proxy(new Object[0], imLoginProxy, ImLoginProxy.changeQuickRedirect, false, 48473, new Class[0], Void.TYPE).isSupported) {
						((VoiceRemote) ImFacade.getStateManager()).onLoginSuccess();
					}
				}
			}
		}
	}
}
