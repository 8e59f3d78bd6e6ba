/*
 * Base for requests whose arguments are gathered into one map and sent as a single JSON string.
 * Subclass setters call addParam, which creates the map on first use. send() is final, so
 * subclasses cannot skip its steps: it serializes the map with the registered Gson utility,
 * attaches the result to the entity as "params", and then hands over to RequestDefiner.send.
 */
package app.profile.api;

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
    // 发送前序列化为 JSON，作为 "params" 参数提交
    public HashMap<String, Object> params;

    public ParamsRequest addParam(String key, Object value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 26273,
                new Class[]{String.class, Object.class}, ParamsRequest.class);
        if (result.isSupported) {
            return (ParamsRequest) result.result;
        }
        // The map is created lazily, so a request where no setter was called still has a null
        // params field when it is sent.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    @Override
    public final <T> void send(final RequestNode node, final IReqWithEntityCaller<T> iReqWithEntityCaller) {
        if (PatchProxy.proxy(new Object[]{node, iReqWithEntityCaller}, this, changeQuickRedirect, false, 26274,
                new Class[]{RequestNode.class, IReqWithEntityCaller.class}, void.class).isSupported) {
            return;
        }
        // Without an entity, the map is not serialized at all and the request is sent without a
        // "params" entry from here.
        if (entity != null) {
            String data = UtilRegistry.getGsonUtil().toJson((Object) params);
            entity.addParam("params", data);
        }
        // Serialization runs on every send, so values added after an earlier send are included the
        // next time.
        super.send(node, iReqWithEntityCaller);
    }
}
