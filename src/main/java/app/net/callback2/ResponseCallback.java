/*
 * Callback base that receives either parsed data or the error response, and reports the data type
 * it expects by reading its own generic signature.
 */
package app.net.callback2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.http.HttpResponse2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 接受处理请求返回的回调
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(HttpResponse2 response);

    public Type getEntityType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78123, new Class[0], Type.class);
        if (result.isSupported) {
            return (Type) result.result;
        }
        Type genType = getClass().getGenericSuperclass();
        // Reads the first type argument of the direct superclass, so new
        // ResponseCallback<List<String>>(){} yields List<String>; a direct superclass without type
        // arguments throws ClassCastException.
        return ((ParameterizedType) genType).getActualTypeArguments()[0];
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
