/*
 * Shows a horizontal row of failed image entries through an UploadFailAdapter, with one or two
 * buttons whose taps close the dialog and then report the chosen index. initView inflates the
 * layout, fills the list and labels the buttons from actions. setWindow(Object) supplies the
 * IDialogController. Each tap stores a position and calls callBack, which hands close a Runnable
 * that sends the callback. Taps are ignored while DialogState.isAnimaion is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.publish.adapter.UploadFailAdapter;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZButton;

import app.util.AppHelper;
import app.dialog.event.DialogState;
import app.util.text.StringUtils2;

import java.util.List;

public class UploadFailModuleI implements IMenuModule, IModule{
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Passed to the adapter as given; this class does not read it.
	 */
	private List<String> failImages;
	/**
	 * Button labels: index 0 labels btUploadAgain and index 1 labels btCommit. When null or empty,
	 * initView replaces it with two default labels.
	 */
	private String[] actions;
	/**
	 * Set by the tap handlers just before callBack: 0 for btUploadAgain and 1 for btCommit.
	 */
	private int mPosition;
	private MenuModuleCallBack mCallback;
	private ZZButton btCommit;
	private ZZButton btUploadAgain;
	private RecyclerView rvUploadFail;
	private IDialogController mWindow;

	public UploadFailModuleI(List<String> failImages, String[] actions, MenuModuleCallBack callback) {
		this.failImages = failImages;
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
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31069, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// Without a window nothing happens and the callback is never sent. The callback is sent
		// only from inside the Runnable given to close, so it depends on the controller running
		// that Runnable.
		if(mWindow != null) {
			mWindow.close(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31073, new Class[]{}, Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					if(mCallback != null) {
						// Reads mPosition only when the Runnable runs, so the value is whatever
						// the last tap stored before that point.
						mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
					}
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
			// Cleared at once, so a repeated tap before the close finishes neither closes again
			// nor queues a second callback.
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
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 31068, new Class[]{View.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View view = StringUtils2.inflateView(parentView, R.layout.b8l, null);
		rvUploadFail = (RecyclerView) view.findViewById(R.id.dj2);
		// Horizontal and not reversed, so the failed images lay out left to right in a single row.
		LinearLayoutManager layoutManager = new LinearLayoutManager(AppHelper.appContext, LinearLayoutManager.HORIZONTAL, false);
		rvUploadFail.setLayoutManager(layoutManager);
		UploadFailAdapter uploadFailAdapter = new UploadFailAdapter(failImages);
		rvUploadFail.setAdapter(uploadFailAdapter);
		btCommit = (ZZButton) view.findViewById(R.id.p0);
		btUploadAgain = (ZZButton) view.findViewById(R.id.ox);

		// Null or length 0 gets the two defaults, which leads to the two-button branch below.
		if (actions == null || actions.length <= 0) {
			actions = new String[] {"重新上传","直接发布"};
		}
		// With one label, only btUploadAgain shows that label and btCommit is hidden; a tap
		// reports 0.
		if (actions.length == 1) {
			btUploadAgain.setText(actions[0]);
			btCommit.setVisibility(View.GONE);
			btUploadAgain.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31070, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (DialogState.isAnimaion) {
						NBSActionInstrumentation.onClickEventExit();
						return;
					}
					mPosition = 0;
					callBack();
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		} else {
			// With two or more labels, entries beyond index 1 are ignored. btUploadAgain reports 0
			// and btCommit reports 1.
			btUploadAgain.setText(actions[0]);
			btUploadAgain.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31071, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (DialogState.isAnimaion) {
						NBSActionInstrumentation.onClickEventExit();
						return;
					}
					mPosition = 0;
					callBack();
					NBSActionInstrumentation.onClickEventExit();
				}
			});
			btCommit.setText(actions[1]);
			btCommit.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31072, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (DialogState.isAnimaion) {
						NBSActionInstrumentation.onClickEventExit();
						return;
					}
					// The position has to be stored before callBack, because the close Runnable
					// reads mPosition when it runs.
					mPosition = 1;
					callBack();
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
		return view;
	}
}
