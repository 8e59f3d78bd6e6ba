/*
 * Shows a confirm-style popup with an optional title, plain or Spanned, and up to two action
 * buttons, which default to two labels. initView inflates the layout into mView and wires each
 * non-empty action. A tap records position 1 or 2 and calls callBack, which hands the
 * IDialogController a Runnable for close. When mView exists, that Runnable posts the callback to
 * the main thread through a Handler and reports the position both with and without token. isShow
 * reports whether the inflated view is currently shown.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.event.DialogState;
import app.util.text.StringUtils2;

public class ZhimaIMenuModule implements IMenuModule, IModule {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * May be null; then a tap only closes the window.
	 */
	private MenuModuleCallBack mCallback;
	private View mView;

	private String title;
	/**
	 * Set only by the Spanned constructor, which leaves title null, so initView displays this text
	 * in that case.
	 */
	private Spanned titleSpanned;
	/**
	 * Defaults are kept when a constructor receives null actions. Index 0 labels the first button
	 * and index 1 the second.
	 */
	private String[] actions = new String[]{"取消","确定"};
	
	private TextView mTitle;
	private TextView mFirst;
	private TextView mSecond;

	/**
	 * 1 after a tap on the first button and 2 after a tap on the second; stays 0 until a tap.
	 */
	private int mPosition;
	private IDialogController mWindow;
	/**
	 * Sent with the second callback overload; 0 unless the token constructor is used.
	 */
	private int token;

	public ZhimaIMenuModule(String title, String[] actions, MenuModuleCallBack callback) {
		this.title = title;
		if(actions != null)
			this.actions = actions;
		this.mCallback = callback;
	}
	
	public ZhimaIMenuModule(String title, String[] actions, MenuModuleCallBack callback, int token) {
		this(title, actions, callback);
		this.token = token;
	}
	
	/**
	 * There is no token variant for a Spanned title, so token stays 0 here.
	 */
	public ZhimaIMenuModule(Spanned title, String[] actions, MenuModuleCallBack callback) {
		this.titleSpanned = title;
		if(actions != null)
			this.actions = actions;
		this.mCallback = callback;
	}
	
	@Override
	public void start() {
	}

	@Override
	public void end() {
	}

	@Override
	public void callBack() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31075, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// Does nothing without a window. The field is cleared after close so that a repeated tap
		// cannot close twice or post a second callback.
		if(mWindow != null) {
			mWindow.close(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31079, new Class[]{}, Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					// If initView never ran, mView is null and no callback is posted.
					if(mView == null) {
						NBSRunnableInstrumentation.sufRunMethod(this);
						return;
					}
					// Posting to the main looper makes the callback run in a later message on the
					// main thread, whatever thread runs the close Runnable.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						public static ChangeQuickRedirect changeQuickRedirect;
						public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
						
						@Override
						public void run() {
							if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31080, new Class[]{}, Void.TYPE).isSupported) {
								return;
							}
							NBSRunnableInstrumentation.preRunMethod(this);
							if(mCallback != null) {
								// Both overloads fire with the same position, and the second one
								// also carries token.
								mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
								mCallback.callback(MenuCallbackEntity.newInstance(mPosition), token);
							}
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
					});
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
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
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 31074, new Class[]{View.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Kept in a field because the close Runnable and isShow both check it.
		mView = StringUtils2.inflateView(parentView, R.layout.atv, null);
		mTitle = (TextView) mView.findViewById(R.id.title);
		mFirst = (TextView) mView.findViewById(R.id.n0);
		mSecond = (TextView) mView.findViewById(R.id.n1);
		// With neither title, for example new ZhimaIMenuModule((String) null, null, cb), the title
		// view is hidden. Otherwise the plain string is preferred over the Spanned one.
		if(title == null && titleSpanned == null)
			mTitle.setVisibility(View.GONE);
		else if(title != null)
			mTitle.setText(title);
		else
			mTitle.setText(titleSpanned);

		// A missing or empty first label hides the first button and attaches no listener. With
		// actions {"", "x"}, only the second button shows, and it reports 2.
		if(actions == null || actions.length == 0 || TextUtils.isEmpty(actions[0]))
			mFirst.setVisibility(View.GONE);
		else {
			mFirst.setText(actions[0]);
			mFirst.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;
				
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31077, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (DialogState.isAnimaion) {
						NBSActionInstrumentation.onClickEventExit();
						return;
					}
					mPosition = 1;
					callBack();
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
		// The second button needs at least two entries; with a one-entry array only the first
		// button shows.
		if(actions == null || actions.length < 2 || TextUtils.isEmpty(actions[1]))
			mSecond.setVisibility(View.GONE);
		else {
			mSecond.setText(actions[1]);
			mSecond.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;
				
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31078, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (DialogState.isAnimaion) {
						NBSActionInstrumentation.onClickEventExit();
						return;
					}
					mPosition = 2;
					callBack();
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
		return mView;
	}

	/**
	 * Returns true only when initView has created mView and View.isShown is true for it. Before
	 * initView it returns false.
	 */
	public boolean isShow() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31076, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		} else if (this.mView == null || !this.mView.isShown()) {
			return false;
		} else {
			return true;
		}
	}
	
}
