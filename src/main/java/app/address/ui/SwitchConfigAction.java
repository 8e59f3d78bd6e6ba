/*
 * Runs as a no-argument Kotlin function that sends the stored JSON payload to the main module's
 * ShareEnv target, with action switch, through an ApiRouter request.
 */
package app.address.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SwitchConfigAction implements Function0 {

	public static ChangeQuickRedirect changeQuickRedirect;

	public final String payload;

	public SwitchConfigAction(String payload) {
		this.payload = payload;
	}

	@Override
	public Object invoke() {
		// Two patch hooks are checked in turn, and either one can supply the return value; the
		// request is built only when neither does.
		PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14844, new Class[]{}, Object.class);
		if (bridgeResult.isSupported) {
			return bridgeResult.result;
		}
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14843, new Class[]{}, Unit.class);
		if (result.isSupported) {
			return (Unit) result.result;
		} else {
			ApiRequest request = ApiRouter.getInstance().createRequest();
			request.module = "main";
			request.target = "ShareEnv";
			request.action = "switch";
			// The payload is passed unchanged under the key json, enqueue is given null, and
			// invoke then returns null rather than Unit.
			request.putParam("json", payload)
					.enqueue(null);
			return null;
		}
	}
}
