/*
 * Carries a request's result fields and data, plus a weakly held EventCallback, and delivers
 * itself to that callback. Without a callback, both callBack and callBackToMainThread fall back to
 * BaseEvent's versions. Before calling back, hasCanceled looks up a public hasCancelCallback
 * method on the callback by reflection and skips delivery when it returns true or the callback was
 * collected. callBackToMainThread delivers directly on the main thread and otherwise posts a
 * MainThreadCallback that reruns it there.
 */
package com.dortefen.ralsavex.framework.bus;

import android.os.Handler;
import android.os.Looper;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求的事件类
 *
 */
public class RequestEvent extends com.dortefen.ralsavex.framework.event.BaseEvent {

	private static final String CANCEL_CHECK_METHOD_NAME = "hasCancelCallback";

	private int errCode;
	private int status;
	private String errMsg;
	private String type;
	private List<String> token = new ArrayList<String>();
	/**
	 * Held weakly, so a pending event does not keep its callback from being garbage collected;
	 * setCallBack ignores null and keeps any earlier callback.
	 */
	private WeakReference<EventCallback> callBackWeakReference;
	private Object data;
	private RequestQueue requestQueue;

	public RequestEvent() {

	}

	public RequestEvent(String token) {
		addToken(token);
	}

	public RequestEvent(String token, String type) {
		addToken(token);
		this.type = type;
	}

	/**
	 * The result the module reports: 1 data, 0 empty, negative values for failures.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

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

	/**
	 * 添加token，用来识别事件
	 */
	public void addToken(String token) {
		this.token.add(token);
	}

	public List<String> getToken() {
		return token;
	}

	public String getType() {
		return type;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	/**
	 * 设置事件的回调
	 */
	public void setCallBack(EventCallback callback) {
		if (callback != null) {
			callBackWeakReference = new WeakReference<EventCallback>(callback);
		}
	}

	/**
	 * 回调
	 */
	public void callBack() {
		if (callBackWeakReference == null) {
			super.callBack();
			return;
		}
		EventCallback callBack = callBackWeakReference.get();
		if (hasCanceled(callBack)) {
			return;
		}
		callBack.eventCallBack(this);
	}

	/**
	 * 通过反射调用回调对象的hasCancelCallback方法，判断回调是否已取消
	 */
	private boolean hasCanceled(Object obj) {
		// A collected callback counts as cancelled. getMethods already includes inherited public
		// methods; the first one named hasCancelCallback decides, for example BaseFragment's
		// returns true once it has no activity. No such method, or a failed invoke, means not
		// cancelled.
		if (obj == null) {
			return true;
		}

		Class<?> c = obj.getClass();
		try {
			while (true) {
				Method[] methods = c.getMethods();
				for (Method method : methods) {
					if (method.getName().equals(CANCEL_CHECK_METHOD_NAME)) {
						return (boolean) method.invoke(obj);
					}
				}
				c = c.getSuperclass();
				if (c == Object.class) {
					break;
				}
			}

		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 在主线程回调
	 */
	public void callBackToMainThread() {
		if (callBackWeakReference == null) {
			super.callBackToMainThread();
			return;
		}
		if (hasCanceled(callBackWeakReference.get())) {
			return;
		}
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			EventCallback callBack = callBackWeakReference.get();
			if (callBack != null) {
				callBack.eventCallBackMainThread(this);
			}
		} else {
			// The posted runnable calls this method again on the main thread, so the cancel check
			// runs a second time there, just before delivery.
			new Handler(Looper.getMainLooper()).post(new MainThreadCallback(this));
		}
	}

    /**
     * 获取request队列
     */
	public RequestQueue getRequestQueue() {
		return requestQueue;
	}

    /**
     * 设置request队列
     */
	public void setRequestQueue(RequestQueue requestQueue) {
		this.requestQueue = requestQueue;
	}

}
