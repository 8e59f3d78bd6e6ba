/*
 * Carries the outcome of an event or request (type, data, error code, message and stack text) back
 * to a listener that is held only through a weak reference, so a pending event never keeps its
 * listener alive. Callers fill in the fields and attach the listener with setCallBack. They then
 * call callBack to deliver on the current thread, or callBackToMainThread, which moves to the main
 * looper first. Before each delivery the listener is asked by reflection whether it has canceled,
 * and cancel clears the reference so later deliveries do nothing. Most non-trivial methods first
 * offer the call to the Robust PatchProxy and return early when a patch handles it.
 */
package app.event2;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;

import app.apm.log.ApmLog;
import app.net.callback2.RequestNode;
import app.util.text.StringUtils2;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CallbackEvent {
	private static final String CANCEL_CHECK_METHOD_NAME = "hasCancelCallback";
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Names of the registrations this event belongs to. addToken appends without checking, so a
	 * name added twice appears twice, and getToken hands out this same list rather than a copy.
	 */
	private List<String> token = new ArrayList<String>();
	private String type; // 类型
	private Object data; // 数据
	/**
	 * A null field means either that no listener was ever set or that cancel has run.
	 */
	private WeakReference<IEventCallBack> callBackWeakReference; // 弱引用回调
	private RequestQueue requestQueue;
	private int errCode; // 错误码
	private String errMsg; // 错误信息
	private String errException;// 错误异常堆栈
	/**
	 * Stored and returned only; nothing in this class acts on it.
	 */
	private RequestNode cancellable;

	public int getErrCode() {
		return errCode;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public String getType() {
		return type;
	}

	public RequestQueue getRequestQueue() {
		return requestQueue;
	}

	public void setRequestQueue(RequestQueue requestQueue) {
		this.requestQueue = requestQueue;
	}

	public Object getData() {
		return data;
	}

	public List<String> getToken() {
		return token;
	}

	/**
	 * 添加对应event注册的token
	 */
	public void addToken(String tokenName) {
        if (PatchProxy.proxy(new Object[]{tokenName}, this, changeQuickRedirect, false, 21836, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.token.add(tokenName);
    }

	/**
	 * Starts the token list with tokenName; the two-argument form below also sets the type.
	 */
	public CallbackEvent(String tokenName) {
		this();
		addToken(tokenName);
	}

	public CallbackEvent(String tokenName, String type) {
		this();
		addToken(tokenName);
		this.type = type;
	}

	public CallbackEvent() {
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setCallBack(IEventCallBack callBack) {
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 21837, new Class[]{IEventCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null listener is ignored and leaves any earlier reference in place, so it cannot
        // detach a listener; cancel does that.
        if (callBack != null) {
            this.callBackWeakReference = new WeakReference(callBack);
        }
    }

	/**
	 * A null listener counts as canceled, so a collected referent is never delivered to. Otherwise
	 * this looks for a public method named hasCancelCallback on the listener's class chain and
	 * returns its answer. No such method, a non-Boolean or null result, or a failed invoke all
	 * fall through to false, which means deliver.
	 */
	private boolean hasCanceled(Object thiz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{thiz}, this, changeQuickRedirect, false, 21839, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (thiz == null) {
            return true;
        } else {
            Class clazz = thiz.getClass();
            try {
                do {
                    for (Method method : clazz.getMethods()) {
                        if (method.getName().equals(CANCEL_CHECK_METHOD_NAME)) {
                            return ((Boolean) method.invoke(thiz, new Object[0])).booleanValue();
                        }
                    }
                    clazz = clazz.getSuperclass();
                } while (clazz != Object.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

	/**
	 * Delivers synchronously through eventCallBack. Nothing happens, and nothing is logged, when
	 * there is no reference, the listener was collected, or it reports canceled.
	 */
	public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WeakReference<IEventCallBack> ref = this.callBackWeakReference;
        IEventCallBack cb = ref != null ? ref.get() : null;
        if (cb != null && !hasCanceled(cb)) {
            cb.eventCallBack(this);
        }
    }

	/**
	 * 回调到主线程
	 */
	public void callBackToMainThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IEventCallBack cb;
        // With no reference at all (never set, or cleared by cancel) this returns silently. A
        // collected or canceled listener is logged with its reason, and the two cases are checked
        // in that order.
        if (this.callBackWeakReference == null || hasCanceled(this.callBackWeakReference.get())) {
            if (this.callBackWeakReference != null) {
                CharSequence nullMsg = null;
                if (this.callBackWeakReference.get() == null) {
                    nullMsg = "弱引用值为空";
                } else if (hasCanceled(this.callBackWeakReference.get())) {
                    nullMsg = "已取消";
                } else {
                    nullMsg = "未知问题";
                }
                ApmLog.logErrorArgs("BaseEvent", "callbackRefError", "msg", StringUtils2.newBuilderWithString("className：").append(getClass().getCanonicalName()).append(", error：").append(nullMsg).toString());
            }
        } else if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21841, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    CallbackEvent.this.callBackToMainThread();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else if ((cb = this.callBackWeakReference.get()) != null) {
            cb.eventCallBackMainThread(this);
        } else {
            // Reached on the main thread when the second get returns null although the check above
            // saw a live listener.
            ApmLog.logErrorArgs("BaseEvent", "callbackRefNull", "className：", getClass().getCanonicalName());
        }
    }

	public void setErrException(String errException) {
		this.errException = errException;
	}

	public String getErrException() {
		return errException;
	}

	public RequestNode getCancellable() {
		return cancellable;
	}

	public void setCancellable(RequestNode cancellable) {
		this.cancellable = cancellable;
	}

	/**
	 * Later callBack and callBackToMainThread calls then do nothing, and the latter logs nothing
	 * either; token, data and error fields stay as they are.
	 */
	public void cancel() {
        this.callBackWeakReference = null;
    }
}
