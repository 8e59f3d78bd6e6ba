/*
 * Base class for dialog content that a host window drives. The host first pushes in a callback,
 * params and a window controller through the setters. Then initView inflates the subclass's layout
 * and runs initData. Actions are sent to the callback through the callBack overloads, each of
 * which calls up to four IDialogCallBack overloads in a fixed order. closeDialog clears the window
 * controller; if that happens before end runs, end sends no final notification, though it still
 * cancels pending requests first.
 */
package com.dortefen.ralsavex.view.dialog.framework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ClassUtils;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.view.dialog.DialogFragmentV2;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.entity.DialogStateEntity;

public abstract class BaseDialog<T> implements ICommonDialog<T> {
	/**
	 * Set only in initView, so it is null before the view is built.
	 */
	private Context context;
	private View rootView;
	protected DialogCallBack dialogCallBack;
	protected IDialogController mWindow;
	protected DialogParam<T> params;
	/**
	 * Created lazily by getRequestQueue and cancelled in end; it stays null if no request was ever
	 * queued.
	 */
	private Volley.RequestQueueProxy requestQueue;

	/**
	 * Only closes the dialog and sends nothing to the callback; use an overload with an action to
	 * notify listeners.
	 */
	public void callBack() {
		if(Wormhole.check(-329407549)){
			Wormhole.hook("7187278da55009ba756cc64764f4e439");
		}

		closeDialog();
	}

	/**
	 * Fans one entity out to every callback overload: plain, with token, with window controller,
	 * and with the data resource. The data overload is skipped when params is null; the token
	 * overload still runs, receiving null.
	 */
	protected void callBack(int action) {
		if(Wormhole.check(-919479027)){
			Wormhole.hook("be039d2148887769f2c97688413e26ac");
		}

		DialogCallBackEntity entity = DialogCallBackEntity.newInstance(action);

		if (getDialogCallBack() != null) {
			getDialogCallBack().callback(entity);
			getDialogCallBack().callback(entity, getToken());
			getDialogCallBack().callback(entity, getWindow());
			if (getParams() != null) {
				getDialogCallBack().callback(entity, getParams().getDataResource());
			}
		}
	}

	/**
	 * Same fan-out as callBack(int), with an arbitrary payload stored in the entity.
	 */
	protected void callBack(final int action, final Object object) {
		if(Wormhole.check(724418129)){
			Wormhole.hook("1f9da48c09c47e86bbd0273d69031600");
		}

		DialogCallBackEntity entity = DialogCallBackEntity.newInstance(action, object);

		if (getDialogCallBack() != null) {
			getDialogCallBack().callback(entity);
			getDialogCallBack().callback(entity, getToken());
			getDialogCallBack().callback(entity, getWindow());
			if (getParams() != null) {
				getDialogCallBack().callback(entity, getParams().getDataResource());
			}
		}
	}

	/**
	 * A String argument selects this overload over the Object one at compile time, so the entity
	 * is built by the String factory.
	 */
	protected void callBack(final int action, final String s) {
		if(Wormhole.check(-453854043)){
			Wormhole.hook("f1f1e1a749bcb2739d39e5aadebb3d19");
		}

		DialogCallBackEntity entity = DialogCallBackEntity.newInstance(action, s);

		if (getDialogCallBack() != null) {
			getDialogCallBack().callback(entity);
			getDialogCallBack().callback(entity, getToken());
			getDialogCallBack().callback(entity, getWindow());
			if (getParams() != null) {
				getDialogCallBack().callback(entity, getParams().getDataResource());
			}
		}
	}

	/**
	 * The entity is built from the array alone, with no separate action code.
	 */
	protected void callBack(Integer[] longArray) {
		if(Wormhole.check(992840747)){
			Wormhole.hook("77b2bc1488f671dab574ac425d00bb3d");
		}

		DialogCallBackEntity entity = DialogCallBackEntity.newInstance(longArray);

		if (getDialogCallBack() != null) {
			getDialogCallBack().callback(entity);
			getDialogCallBack().callback(entity, getToken());
			getDialogCallBack().callback(entity, getWindow());
			if (getParams() != null) {
				getDialogCallBack().callback(entity, getParams().getDataResource());
			}
		}
	}

	/**
	 * UI相关：关闭
	 */
	@Override
	public void closeDialog() {
		if(Wormhole.check(340586143)){
			Wormhole.hook("45333f8bda78fdb6a3d82416ee92634b");
		}

		// Skipped while DialogStateEntity.isAnimation is set, or when no window controller is
		// attached. Nulling mWindow makes repeat calls no-ops and also stops end from sending its
		// 1000 notification.
		if (mWindow != null && !DialogStateEntity.isAnimation) {
			mWindow.close(null);
			mWindow = null;
			// Records close type 103 in a static field shared across dialogs.
			DialogFragmentV2.sDialogCloseType = 103;
		}
	}

	/**
	 * 生命周期方法：当弹窗被销毁的时候调用
	 */
	@Override
	public void end(int action) {
		if(Wormhole.check(-1574948246)){
			Wormhole.hook("21777359d3244236f46eed4a5e26a1d0");
		}

		// Pending network requests are cancelled before the window check, so they are dropped even
		// when the dialog was already closed.
		if (requestQueue != null) {
			requestQueue.cancelAll();
		}
		if (mWindow == null) {
			return;
		}
		// Sends action 1000 through only the plain and token overloads, not the window or data
		// ones.
		if (getDialogCallBack() != null) {
			DialogCallBackEntity entity = DialogCallBackEntity.newInstance(1000);
			getDialogCallBack().callback(entity);
			getDialogCallBack().callback(entity, getToken());
		}
	}

	/**
	 * UI创建相关
	 */
	@Override
	public final View initView(ViewGroup parent) {
		if(Wormhole.check(-162983056)){
			Wormhole.hook("4faf3d902db55499710a10ceb4c54210");
		}

		context = parent.getContext();
		// Inflated with attachToRoot false; the host is responsible for adding the returned view
		// to parent.
		rootView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
		ClassUtils.initViewValue(this, rootView);
		// Runs after context and rootView are stored, so subclasses can use getContext and
		// getRootView inside initData.
		initData();
		return rootView;
	}

	@Override
	public void onBackPress() {
		if(Wormhole.check(1098394001)){
			Wormhole.hook("2ec5f5d51abb75db7fe25b6f928a0d0a");
		}

		// 如果需要特殊处理事件，需要实现该方法
	}

	@Override
	public void setCallBack(DialogCallBack dialogCallBack) {
		if(Wormhole.check(-2117914886)){
			Wormhole.hook("de0c65deed17281c44b86ec0ba31d29e");
		}

		this.dialogCallBack = dialogCallBack;
	}

	@Override
	public void setParams(DialogParam<T> params) {
		if(Wormhole.check(1022032265)){
			Wormhole.hook("b102955e210ef0fac029adc41239c21f");
		}

		this.params = params;
	}

	@Override
	public void setWindow(Object window) {
		if(Wormhole.check(-652823185)){
			Wormhole.hook("e2dfc86d7cedc46095f7e5063cf80bb2");
		}

		// Objects of any other type are ignored, and the previous controller, if any, is kept.
		if (window instanceof IDialogController) {
			mWindow = (IDialogController) window;
		}
	}

	/**
	 * 需要定制流程实现该方法
	 */
	@Override
	public void start() {
		if(Wormhole.check(709550036)){
			Wormhole.hook("a305285d91b2b99b8abd5fd7f9427f5f");
		}


	}

	protected abstract int getLayoutId();

	protected abstract void initData();

	public Context getContext() {
		if(Wormhole.check(1103295829)){
			Wormhole.hook("c42b13ede1f036600f925191a0fbc687");
		}

		return context;
	}

	public DialogCallBack getDialogCallBack() {
		if(Wormhole.check(-1630910061)){
			Wormhole.hook("357c1b1f74d62ae7f02ff08c20bca1f3");
		}

		return dialogCallBack;
	}

	public DialogParam<T> getParams() {
		if(Wormhole.check(547941843)){
			Wormhole.hook("4c5c0b56c1c8bd1ad528a39010f41b6f");
		}

		return params;
	}

	public RequestQueue getRequestQueue() {
		if(Wormhole.check(1741378518)){
			Wormhole.hook("c81382556f06e8eb33b0093c97a1a81d");
		}

		// One queue per dialog instance, named by this object's toString, so end can cancel
		// exactly this dialog's requests.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(toString());
		}
		return requestQueue;
	}

	protected View getRootView() {
		if(Wormhole.check(595815750)){
			Wormhole.hook("d3db7758681859c0ed66d7b14658ef0e");
		}

		return rootView;
	}

	protected String getToken() {
		if(Wormhole.check(1652432414)){
			Wormhole.hook("c46efa9aa46214a59dff4156e39368bd");
		}

		// Null whenever setParams has not been called or was given null.
		return params == null ? null : params.getToken();
	}

	public IDialogController getWindow() {
		if(Wormhole.check(-207648680)){
			Wormhole.hook("919d12538f7930bb1de3138a539f6caf");
		}

		return mWindow;
	}
}
