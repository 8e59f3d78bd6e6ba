/*
 * Builds a popup body with a title, a description and one action button, and reports position 1 to
 * a MenuModuleCallBack when the button or the surrounding container is tapped. The host calls
 * initView to inflate the layout, fill the texts and attach both click listeners, and passes the
 * dialog controller through setWindow(Object). callBack then notifies the callback and closes that
 * controller. Taps are ignored while DialogState.isAnimaion is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.event.DialogState;
import app.util.text.StringUtils2;

public class SingleBtnModuleI implements IMenuModule, IModule {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Receiver of the selection; when null, callBack only closes the window.
	 */
	private MenuModuleCallBack mCallback;
	
	private String title, description;
	/**
	 * Optional text colors: index 0 tints the title and index 1 the description. Missing entries
	 * leave the layout's own colors.
	 */
	private int[] colors;
	private String actionDes;
	private TextView btn;
	/**
	 * Position reported to the callback; nothing here changes it, so every tap reports 1.
	 */
	private int mPosition = 1;
	/**
	 * Set only by setWindow(Object) when it is given an IDialogController. callBack clears it
	 * after closing, so a second callBack does not close it again.
	 */
	private IDialogController mWindow;
	/**
	 * Sent with the second callback overload; stays 0 unless the token constructor is used.
	 */
	private int mToken;

	/**
	 * messages needs at least two entries (title, then description), or indexing throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public SingleBtnModuleI(String[] messages, String action, MenuModuleCallBack callback) {
		this.title = messages[0];
		this.description = messages[1];
		this.actionDes = action;
		this.mCallback = callback;
	}
	
	public SingleBtnModuleI(String[] messages, String action, MenuModuleCallBack callback, int token) {
		this(messages, action, callback);
		this.mToken = token;
	}
	
	/**
	 * Does not chain to the first constructor and does not set mToken, so the token stays 0.
	 */
	public SingleBtnModuleI(String[] messages, String action, MenuModuleCallBack callback, int[] colors) {
		this.title = messages[0];
		this.description = messages[1];
		this.colors = colors;
		this.actionDes = action;
		this.mCallback = callback;
	}

	@Override
	public void start() {
	}

	@Override
	public void end() {
	}
	
	private void setcancelBtnListener() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31064, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// Returns without attaching a listener when initView has not yet assigned btn.
		if(btn == null)
			return ;
		btn.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31067, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (DialogState.isAnimaion) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				// Unlike the container listener set in initView, a tap on the button does nothing
				// until setWindow has supplied a controller.
				if(mWindow != null)
					callBack();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	@Override
	public void callBack() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31065, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		if(mCallback != null) {
			// Both overloads fire, first without and then with mToken. A receiver that implements
			// both sees the same position twice.
			mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
			mCallback.callback(MenuCallbackEntity.newInstance(mPosition), mToken);
		}
		if(mWindow != null) {
			mWindow.close(null);
			mWindow = null;
		}
	}

	@Override
	public void setWindow(PopupWindow window) {
	}
	
	@Override
	public void setWindow(Object window) {
		if(window instanceof IDialogController)
			mWindow = (IDialogController) window;
	}

	@Override
	public View initView(View parentView) {
		// When the proxy reports the call as supported, its result is returned and no inflation
		// happens.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 31063, new Class[]{View.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View view = StringUtils2.inflateView(parentView, R.layout.au5, null);
		View layout = view.findViewById(R.id.a3v);
		// A tap on the container calls callBack even without a window; in that case only the
		// callback runs.
		layout.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31066, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (DialogState.isAnimaion) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				callBack();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		btn = (TextView) view.findViewById(R.id.n0);
		TextView titleView = (TextView) view.findViewById(R.id.title);
		// Colors are optional. With {c0} only the title is tinted, and with {c0, c1} both texts
		// are tinted.
		if(colors != null && colors.length > 0)
			titleView.setTextColor(colors[0]);
		titleView.setText(title);
		TextView desView = (TextView) view.findViewById(R.id.description);
		if(colors != null && colors.length > 1)
			desView.setTextColor(colors[1]);
		desView.setText(description);
		btn.setText(actionDes);
		// Must come after btn is assigned above, because the listener method returns early while
		// btn is null.
		setcancelBtnListener();
		return view;
	}
	

}
