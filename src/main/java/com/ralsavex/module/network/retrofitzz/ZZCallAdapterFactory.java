/*
 * Lets Retrofit service methods declare ZZCall<T> as their return type. get answers only when the
 * raw return type is ZZCall. It takes T from the first type argument, tells every registered
 * listener about T, and returns a new RespDataCallAdapter for T. getInstance creates a new factory
 * on each call, while listeners is static and shared by all of them.
 */
package com.ralsavex.module.network.retrofitzz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.module.net.call.RespDataCallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CopyOnWriteArraySet;

import retrofit2.Retrofit;

import retrofit2.CallAdapter;

public class ZZCallAdapterFactory extends CallAdapter.Factory {
    /**
     * A set, so registering the same listener twice has no extra effect. Because it is
     * copy-on-write, adding or removing a listener while get is looping does not throw; the loop
     * sees the set as it was when the loop began.
     */
    public static final CopyOnWriteArraySet<OnCallAdapterGetListener> listeners = new CopyOnWriteArraySet<>();

    public static ZZCallAdapterFactory getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 67375, new Class[0], ZZCallAdapterFactory.class);
        if (result.isSupported) {
            return (ZZCallAdapterFactory) result.result;
        }
        return new ZZCallAdapterFactory();
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * @param returnType 方法的返回类型
     * @param annotations 注解
     * @param retrofit Retrofit 对象
     */
    @Nullable
    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{returnType, annotations, retrofit}, this, changeQuickRedirect, false, 67378, new Class[]{Type.class, Annotation[].class, Retrofit.class}, CallAdapter.class);
        if (result.isSupported) {
            return (CallAdapter) result.result;
        }
        // Returning null tells Retrofit to try its next factory for this return type.
        if (getRawType(returnType) != ZZCall.class) {
            return null;
        }
        // A bare ZZCall with no type argument is rejected, because there is no success type to
        // pass on.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("ZZCall must have generic type (e.g., ZZCall<ResponseBody>)");
        }
        // Takes the first type argument, using its upper bound for a wildcard. For example,
        // ZZCall<List<String>> gives List<String>, and ZZCall<? extends Foo> gives Foo.
        Type successType = getParameterUpperBound(0, (ParameterizedType) returnType);
        for (OnCallAdapterGetListener listener : listeners) {
            listener.onGetResponseType(successType);
        }
        return new RespDataCallAdapter<>(successType);
    }

    public interface OnCallAdapterGetListener {
        void onGetResponseType(@Nullable Type responseType);
    }
}
