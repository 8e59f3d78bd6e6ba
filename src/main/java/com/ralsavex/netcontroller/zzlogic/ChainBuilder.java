/*
 * Builds the default request chain and keeps the dispatcher class that
 * RequestDispatcher.DispatcherHolder uses. buildChain links a ResultRequest to a response parser,
 * a header appender, a parameter filter and a cancel observer. The parser is told to decode into
 * ApiResponse of the caller's generic type. Each link sends its result back to the link before it,
 * so the result ends at ResultRequest, which is returned as the head of the chain.
 */
package com.ralsavex.netcontroller.zzlogic;

import com.ralsavex.netcontroller.chain.CancelObserver;
import com.ralsavex.netcontroller.chain.HeaderAppender;
import com.ralsavex.netcontroller.chain.ParamFilter;
import com.ralsavex.netcontroller.chain.ResponseParser;
import com.ralsavex.netcontroller.config.params.CommonParams;
import com.ralsavex.netcontroller.interfaces.ChainedRequest;
import com.ralsavex.netcontroller.interfaces.ErrorCallback;
import com.ralsavex.netcontroller.interfaces.ReqCaller;
import com.ralsavex.netcontroller.interfaces.Request2;
import com.ralsavex.netcontroller.interfaces.RequestDispatcher;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ChainBuilder {
    public static <T> ChainedRequest<?, ?> buildChain(Request2 request, ErrorCallback errorCallback, ReqCaller<T> caller) {
        /**
         * 成为请求的观察者
         * 在请求{@link Cancellable#cancel()}时取消本观察者
         */
        CancelObserver cancelObserver = new CancelObserver(request);

        ParamFilter paramFilter = new ParamFilter();

        HeaderAppender headerAppender = new HeaderAppender();

        headerAppender.setCommonParams(CommonParams.getInstance());

        ResponseParser<ApiResponse<T>> responseParser = new ResponseParser<>();

        // Example: a caller declared as ReqCaller<User> gives ApiResponse<User>; a null caller
        // gives ApiResponse<Object>.
        responseParser.setType(wrapType(resolveType(caller)));

        ResultRequest<T> resultRequest = new ResultRequest<>();

        resultRequest.setErrorCallback(errorCallback).setCaller(caller);

        //resultRequest->responseParser->headerAppender->paramFilter->cancelObserver
        resultRequest.chain(responseParser).chain(headerAppender).chain(paramFilter).chain(cancelObserver);

        // Calling execute on this head runs each link's onExecute in turn, from ResultRequest down
        // to the cancel observer.
        return resultRequest;
    }

    /**
     * 获取泛型对象
     *
     * @param reqCaller 调用者
     * @param <T>       返回的请求先
     * @return 返回的类型
     */
    private static <T> Type resolveType(ReqCaller<T> reqCaller) {
        Type type;
        if (reqCaller == null) {
            type = Object.class;
        } else {
            type = reqCaller.getActualType();
            if (type == null) {
                throw new IllegalStateException("reqCaller:" + reqCaller + "#泛型参数不正确");
            }
        }
        return type;
    }

    private static Type wrapType(final Type responseType) {
        // Hand-built ParameterizedType for ApiResponse<responseType> with no owner type; a null
        // responseType falls back to String.
        Type type = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{responseType == null ? String.class : responseType};
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return ApiResponse.class;
            }
        };
        return type;
    }

    /**
     * Read and written under the ChainBuilder class lock; it stays null until setDispatcherClass
     * is called.
     */
    private static Class<? extends RequestDispatcher> dispatcherClass;

    public synchronized static Class<? extends RequestDispatcher> getDispatcherClass() {
        return dispatcherClass;
    }

    public synchronized static void setDispatcherClass(Class<? extends RequestDispatcher> dispatcherClass) {
        ChainBuilder.dispatcherClass = dispatcherClass;
    }
}
