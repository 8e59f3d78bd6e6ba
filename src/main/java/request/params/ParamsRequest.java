/*
 * Collects request parameters in a map and attaches them at send time. The whole map is serialized
 * to JSON with the Gson utility and added to the inherited entity as one "params" entry, then
 * RequestDefiner.send runs. Parameters must be put before sending, because the JSON is built
 * inside send. K is the response entity type that sendWithParams is typed to.
 */
package request.params;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.util.impl.UtilRegistry;

import java.util.HashMap;

public abstract class ParamsRequest<K> extends RequestDefiner {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Created lazily by the first putParam call and stays null until then.
	 */
	public HashMap<String, Object> params;

	public ParamsRequest putParam(String key, Object value) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 55060, new Class[]{String.class, Object.class}, ParamsRequest.class);
		if (proxy.isSupported) {
			return (ParamsRequest) proxy.result;
		}
		// Duplicate keys overwrite earlier values. The method returns this so calls chain; for
		// example, putParam("a",1).putParam("b",2) leaves {a=1, b=2}.
		if (params == null) {
			params = new HashMap<>();
		}
		params.put(key, value);
		return this;
	}

	@Override
	public final <T> void send(RequestNode node, IReqWithEntityCaller<T> caller) {
		if (PatchProxy.proxy(new Object[]{node, caller}, this, changeQuickRedirect, false, 55061, new Class[]{RequestNode.class, IReqWithEntityCaller.class}, Void.TYPE).isSupported) {
			return;
		}
		// When entity is null, the map is not attached, but the request is still sent.
		if (entity != null) {
			String json = UtilRegistry.getGsonUtil().toJson(params);
			entity.addParam("params", json);
		}
		super.send(node, caller);
	}

	/**
	 * Same steps as send, but the caller is typed to K instead of an arbitrary T.
	 */
	public final void sendWithParams(RequestNode node, IReqWithEntityCaller<K> caller) {
		if (PatchProxy.proxy(new Object[]{node, caller}, this, changeQuickRedirect, false, 55062, new Class[]{RequestNode.class, IReqWithEntityCaller.class}, Void.TYPE).isSupported) {
			return;
		}
		if (entity != null) {
			String json = UtilRegistry.getGsonUtil().toJson(params);
			entity.addParam("params", json);
		}
		super.send(node, caller);
	}

}
