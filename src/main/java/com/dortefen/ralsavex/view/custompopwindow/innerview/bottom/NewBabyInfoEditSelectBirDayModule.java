/*
 * Shows a birthday date picker inside a bottom dialog and reports the date that was picked.
 * initView inflates the layout and sets up a DateSelectViewV2 from the range and starting date
 * given to the constructor. setWindow must then supply an IDialogController, because both buttons
 * act only through it. The cancel button closes the window with no follow-up task. The confirm
 * button closes it with a task that sends a type-1 MenuCallbackEntity carrying the selected date
 * to the callback.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.DateSelectViewV2;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.TextEmptyChecker;
@NBSInstrumented
public class NewBabyInfoEditSelectBirDayModule implements IMenuModule, View.OnClickListener, IModule {
	private MenuModuleCallBack callBack;
	private String title;
	private DateSelectViewV2.DateItem maxDate;
	private DateSelectViewV2.DateItem minDate;
	private DateSelectViewV2.DateItem currentDate;
	/**
	 * Passed straight to DateSelectViewV2.setShowStrategy, which defines what its values mean.
	 */
	private int mShowStrategy;


	/**
	 * Set only by setWindow(Object). While it is null, clicks are still tracked but nothing is
	 * closed or reported.
	 */
	private IDialogController mWindow;
	/**
	 * Kept from initView so that the confirm task can read the selection when it runs.
	 */
	private DateSelectViewV2 dateSelectViewV2;

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Leaves title null, so initView keeps whatever title text the layout itself holds.
	 */
	public NewBabyInfoEditSelectBirDayModule(MenuModuleCallBack callBack, DateSelectViewV2.DateItem maxDate, DateSelectViewV2.DateItem minDate, DateSelectViewV2.DateItem currentDate, int mShowStrategy) {
		this.callBack = callBack;
		this.maxDate = maxDate;
		this.minDate = minDate;
		this.currentDate = currentDate;
		this.mShowStrategy = mShowStrategy;
	}

	public NewBabyInfoEditSelectBirDayModule(MenuModuleCallBack callBack, String title, DateSelectViewV2.DateItem maxDate, DateSelectViewV2.DateItem minDate, DateSelectViewV2.DateItem currentDate, int mShowStrategy) {
		this.callBack = callBack;
		this.maxDate = maxDate;
		this.minDate = minDate;
		this.currentDate = currentDate;
		this.title = title;
		this.mShowStrategy = mShowStrategy;
	}

	@Override
	public View initView(View view) {
		// When the patch proxy reports a replacement, its returned view is used and the setup
		// below is skipped. The same check opens the other proxied methods in this file.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30911, new Class[]{View.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Inflated without attaching to the parent view, so the caller is responsible for adding
		// the returned view.
		View contentView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.lm, (ViewGroup) view, false);

		dateSelectViewV2 = contentView.findViewById(R.id.cmn);
		// Takes the constructor's bounds and start date as given. Nothing here checks that minDate
		// is before maxDate or that currentDate lies between them.
		dateSelectViewV2.init(maxDate, minDate, currentDate);
		dateSelectViewV2.setShowStrategy(mShowStrategy);
		dateSelectViewV2.setMaxCountOneSide(2);
		dateSelectViewV2.setmNormalTextColor(AppHelper.getColor2(R.color.ah9));
		dateSelectViewV2.setmSelectTextColor(AppHelper.getColor2(R.color.af));
		dateSelectViewV2.setmSelectBackgroundColor(AppHelper.getColor2(R.color.ahl));
		// Row height and text size are converted from dp before being passed, so the picker
		// receives pixel values.
		dateSelectViewV2.setmItemHeight(DisplayUtils.dpToPx(60.0F));
		dateSelectViewV2.setmTextSize(DisplayUtils.dpToPx(16.0F));

		// A null or empty title leaves the layout's default title untouched.
		if (!TextEmptyChecker.isNullOrEmptyString(title)) {
			TextView title = (TextView) contentView.findViewById(R.id.egz);
			title.setText(this.title);
		}

		contentView.findViewById(R.id.e_8).setOnClickListener(this);
		contentView.findViewById(R.id.uh).setOnClickListener(this);
		return contentView;
	}

	@Override
	public void setWindow(Object window) {
		// Any other window type is ignored, and mWindow keeps its earlier value.
		if (window instanceof IDialogController) {
			this.mWindow = (IDialogController) window;
		}
	}

	@Override
	public void setWindow(PopupWindow window) {
	}

	@Override
	public void start() {
	}

	@Override
	public void callBack() {
	}

	@Override
	public void end() {
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30912, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		if (mWindow != null) {
			// Cancel closes with a null task, so the callback is never told about this tap.
			if (v.getId() == R.id.uh) {
				mWindow.close(null);
			} else if (v.getId() == R.id.e_8) {
				// Confirm hands the reporting task to close, so the date is delivered through the
				// window's close path rather than from inside this click.
				mWindow.close(new Runnable() {
					public static ChangeQuickRedirect changeQuickRedirect;
					public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

					@Override
					public void run() {
						if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30913, new Class[0], Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						if (callBack != null) {
							// Type 1 is the only entity type this module sends. The data stays
							// unset if the picker was never created by initView.
							MenuCallbackEntity menuCallbackEntity = MenuCallbackEntity.newInstance(1);
							if (dateSelectViewV2 != null) {
								menuCallbackEntity.setData(dateSelectViewV2.getCurrentSelectedDate());
							}
							callBack.callback(menuCallbackEntity);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				});
			}
		}
		NBSActionInstrumentation.onClickEventExit();
	}
}
