/*
 * Confirmation popup for calling a seller: the constructor takes two display strings and a
 * callback, and initView shows them as a notice line and a tappable phone number. Tapping the
 * number goes through callBack, which closes the controller and hands it a Runnable that sends
 * MenuCallbackEntity.newInstance(1) to the callback. Cancel closes without notifying the callback
 * and is ignored while DialogEntity.isAnimaion is set. The controller is kept only when
 * setWindow(Object) receives an IDialogController.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

/**
 * 弹出界面模块 拔打电话给卖家，确认弹框
 *
 */
public class ChatDialSellerModule implements View.OnClickListener,
		IMenuModule, IModule {

	private IDialogController mWindow;
	private View mRootView;
	private MenuModuleCallBack mCallback;
	/**
	 * Index 0 is the notice text and index 1 the phone number; the array is stored as passed in.
	 */
	private String[] ITEM_GROUP;

	public ChatDialSellerModule(String menuItemtext[], MenuModuleCallBack mCallback) {
		ITEM_GROUP = menuItemtext;
		this.mCallback = mCallback;
	}

	/**
	 * 关闭弹出层
	 */
	@Override
	public void callBack() {
		if (Wormhole.check(-815190828)) {
			Wormhole.hook("691f4fc75858a59b12bd97c6c2a46b3d");
		}
		if (null != mWindow) {
			// The callback runs inside the Runnable given to close, so when it fires is decided by
			// the controller.
			mWindow.close(new Runnable() {
				@Override
				public void run() {
					if (Wormhole.check(-53375082)) {
						Wormhole.hook("2afc3d194abf8312543b47a466bfd16e");
					}
					if (mCallback != null) {
						mCallback.callback(MenuCallbackEntity.newInstance(1));
					}
				}
			});
			// Clearing the reference makes a second tap on the number, or a later cancel, do
			// nothing.
			mWindow = null;
		}
	}

	@Override
	public void end() {
		if (Wormhole.check(-2044120584)) {
			Wormhole.hook("3573323a859d088a1ebd1fe5e0e4feee");
		}
	}

	@Override
	public View initView(View bottomView) {
		if (Wormhole.check(-1758513122)) {
			Wormhole.hook("d0361a7ba9bc6d9563c834f16dfd7817");
		}
		mRootView = LayoutInflater.from(bottomView.getContext()).inflate(R.layout.menu_chat_dial_seller_module, null);
		// With any other array length, or null, both text views keep their layout text and the
		// number gets no click listener, so only cancel works.
		if (ITEM_GROUP!=null&&ITEM_GROUP.length==2){
			((ZZTextView)mRootView.findViewById(R.id.tv_notice)).setText(ITEM_GROUP[0]);
			ZZTextView zztv_number = (ZZTextView) mRootView.findViewById(R.id.tv_phone_number);
			zztv_number.setText(ITEM_GROUP[1]);
			zztv_number.setOnClickListener(this);
		}
		// Cancel is wired whatever the strings are.
		mRootView.findViewById(R.id.btn_cancel).setOnClickListener(this);

		return mRootView;
	}

	@Override
	public void onClick(View v) {
		if (Wormhole.check(-615009842)) {
			Wormhole.hook("13c7e2d711f6ae94e40f17c8ce61d9b9");
		}
		switch (v.getId()) {
		// This path does not check DialogEntity.isAnimaion, unlike cancel.
		case R.id.tv_phone_number:
			callBack();
			break;

		case R.id.btn_cancel:
			// While the flag is set, the tap returns early and the popup stays open.
			if (DialogEntity.isAnimaion) {
				return;
			}
			if (null != mWindow) {
				mWindow.close(null);
				mWindow = null;
			}
			break;
		}
	}

	@Override
	public void setWindow(PopupWindow window) {
		if (Wormhole.check(1952238023)) {
			Wormhole.hook("fb916cca59ae597b8303c95ebc19fb9a");
		}
	}

	@Override
	public void setWindow(Object window) {
		if (Wormhole.check(-831352182)) {
			Wormhole.hook("37601771974e7f40104f25de0f0b8470");
		}
		// Other object types are ignored, and a controller set earlier is kept.
		if(window instanceof IDialogController){
			mWindow = (IDialogController)window;
		}
	}

	@Override
	public void start() {
		if (Wormhole.check(1649915843)) {
			Wormhole.hook("7e0aafcec30333ebefcfcbe4e2b3b0a0");
		}
	}

}
