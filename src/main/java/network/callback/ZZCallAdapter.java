/*
 * Plugs into Retrofit as a CallAdapter so service methods return a ZZCall instead of a plain Call.
 * Retrofit first asks responseType which body type to convert, which is ZZRespData wrapped around
 * the stored type. It then passes each created Call to adapt, which wraps it in a ZZCallImpl.
 */
package network.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.network.retrofitzz.ZZCall;
import com.ralsavex.module.network.retrofitzz.ZZRespData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class ZZCallAdapter<R, T> implements CallAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The type nested in ZZRespData; for String, Retrofit is asked to convert bodies to
     * ZZRespData<String>.
     */
    public final Type type;

    public ZZCallAdapter(Type type) {
        this.type = type;
    }

    @Override
    public Object adapt(Call call) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{call}, this, changeQuickRedirect, false, 67373, new Class[]{Call.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        PatchProxyResult adaptProxy = PatchProxy.proxy(new Object[]{call}, this, changeQuickRedirect, false, 67372, new Class[]{Call.class}, ZZCall.class);
        // Unless a patch supplies the result, each Retrofit call is wrapped in a fresh ZZCallImpl.
        return adaptProxy.isSupported ? (ZZCall) adaptProxy.result : new ZZCallImpl(call);
    }

    @Override
    public Type responseType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67371, new Class[0], Type.class);
        // Describes ZZRespData<type> at runtime: a null owner and ZZRespData as the raw type make
        // it a top-level generic type.
        return proxy.isSupported ? (Type) proxy.result : new ParameterizedType() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Type[] getActualTypeArguments() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67374, new Class[0], Type[].class);
                return proxy.isSupported ? (Type[]) proxy.result : new Type[]{ZZCallAdapter.this.type};
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return ZZRespData.class;
            }
        };
    }
}
