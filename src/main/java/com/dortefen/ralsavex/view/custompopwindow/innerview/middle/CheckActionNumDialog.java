/*
 * Middle dialog module that lists a set of number strings under a title and closes when either of
 * two views is tapped. The host passes the strings and the title to the constructor, gives an
 * IDialogController through setWindow, and then calls initView to build the view. Both tap targets
 * go through onClick to callBack, which closes the window without a follow-up Runnable.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.grid.TextGridAdapter;

import java.util.ArrayList;

/**
 *
 * 查看征集码列表
 * <br>
 */

@NBSInstrumented
public class CheckActionNumDialog implements IMenuModule, IModule, View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set only by setWindow(Object); while it is null, taps leave the dialog open.
	 */
	private IDialogController mWindow;
	private ArrayList<String> mActionNumbers;
	private String mTitle;

	public CheckActionNumDialog(ArrayList<String> actionNumbers, String title) {
		mActionNumbers = actionNumbers;
		mTitle = title;
	}

	@Override
	public void callBack() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30984, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Closes with no Runnable and keeps mWindow, so nothing is reported back to the host.
		if (mWindow != null) {
			mWindow.close(null);
		}
	}

	@Override
	public View initView(View parent) {
		PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 30983, new Class[]{View.class}, View.class);
		if (patchResult.isSupported) {
			return (View) patchResult.result;
		}
		// parent must be a ViewGroup because it is cast to one for the inflate root; attach is
		// false, so the host adds the view itself.
		View result = LayoutInflater.from(parent.getContext()).inflate(R.layout.atm, (ViewGroup) parent, false);
		ListView listView = result.findViewById(R.id.x_);
		// The list shows mActionNumbers in their own order through TextGridAdapter.
		listView.setAdapter(new TextGridAdapter(mActionNumbers));
		result.findViewById(R.id.e_8).setOnClickListener(this);
		result.findViewById(R.id.a3v).setOnClickListener(this);
		((TextView) result.findViewById(R.id.title)).setText(mTitle);
		return result;
	}

	@Override
	public void end() {

	}

	@Override
	public void setWindow(Object window) {
		// Other types are ignored.
		if (window instanceof IDialogController) {
			mWindow = (IDialogController) window;
		}
	}

	@Override
	public void setWindow(PopupWindow window) {

	}

	@Override
	public void start() {

	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30985, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Both registered ids lead to callBack, and any other id is ignored.
		switch (v.getId()) {
			case R.id.e_8:
				callBack();
				break;
			case R.id.a3v:
				callBack();
				break;
			default:
		}
		NBSActionInstrumentation.onClickEventExit();
	}
}
