/*
 * Event that carries a payload, a type string, an error code and message, a RequestQueue and a
 * growing list of tokens, plus a callback held only through a weak reference. callBack delivers to
 * the callback on the current thread. callBackToMainThread delivers on the main thread, posting
 * itself there when called from another thread. Both skip delivery when the callback has been
 * garbage-collected or reports cancellation through a public method named hasCancelCallback, found
 * by reflection.
 */
package com.dortefen.ralsavex.framework.event;

import android.os.Handler;
import android.os.Looper;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;

import app.event2.CallbackEvent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 事件基础消息实体
 */
public class BaseEvent extends CallbackEvent {
    private Object data;
    private String type;
    private RequestQueue requestQueue;
    private int errCode;
    private String errMsg;
    /**
     * Tokens accumulate: the one- and two-argument constructors add one, and
     * BaseModule.startExecute appends the module's name. Null and duplicate tokens are kept.
     */
    private List<String> token = new ArrayList<>();

    /**
     * Weak, so a pending event does not keep its callback alive; once the callback is collected,
     * every later delivery is dropped without error.
     */
    private WeakReference<IEventCallBack> callBackWeakReference;
    private static final String CANCEL_CHECK_METHOD_NAME = "hasCancelCallback";

    public BaseEvent() {
    }

    public BaseEvent(String token) {
        this();
        addToken(token);
    }

    public BaseEvent(String token, String type) {
        this();
        addToken(token);
        this.type = type;
    }

    // 通过反射调用回调对象的hasCancelCallback方法，判断回调是否已取消
    private boolean hasCanceled(Object object) {
        // A null target counts as cancelled, so a collected callback is never invoked.
        if(object == null ) {
            return true;
        }
        Method[] methods;
        Class clz = object.getClass();
        try {
            do {
                methods = clz.getMethods();
                for (Method method : methods) {
                    if (method.getName().equals(CANCEL_CHECK_METHOD_NAME)) {
                        // Invokes the first public method with this name, passing no arguments. A
                        // method that needs parameters, returns a non-Boolean, or returns null
                        // throws here and lands in the catch below.
                        return (Boolean) method.invoke(object);
                    }
                }
                clz = clz.getSuperclass();
            } while (clz != Object.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No such method, or any reflection failure, is treated as not cancelled, so delivery goes
        // ahead.
        return false;
    }

    public void addToken(String token) {
        this.token.add(token);
    }

    public void callBack() {
        IEventCallBack callBack = callBackWeakReference != null ? callBackWeakReference.get() : null;
        if(callBack != null && !hasCanceled(callBack)) {
            callBack.eventCallBack(this);
        }
    }

    public void callBackToMainThread() {
        // The referent is read again at each check; if it has been collected, hasCanceled(null)
        // returns true and nothing is delivered.
        if(callBackWeakReference != null && !hasCanceled(callBackWeakReference.get())) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                IEventCallBack callBack = callBackWeakReference.get();
                if (callBack != null) {
                    callBack.eventCallBackMainThread(this);
                }
            } else {
                // Off the main thread, re-enters this method through a Runnable on the main
                // looper, so the weak reference and cancel state are checked again just before
                // delivery.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBackToMainThread();
                    }
                });
            }
        }
    }

    public Object getData() {
        return data;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public List<String> getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public void setCallBack(IEventCallBack callBack) {
        // A null argument leaves any earlier callback in place instead of clearing it.
        if(callBack != null) {
            this.callBackWeakReference = new WeakReference<>(callBack);
        }
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }
}
