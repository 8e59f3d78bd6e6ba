/*
 * Popup module showing a failure notice, inflated from get_capture_fail, with one close button.
 * The dialog controller arrives through setWindow(Object) and is kept only when it is an
 * IDialogController; the other setWindow, start and end do nothing else. The close button and
 * callBack both close the controller with no follow-up Runnable. callBack also drops the
 * reference, so later calls do nothing, while the button keeps it.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

/**
 * 弹出界面模块 获取失败提示界面
 *
 */
public class GetCaptureFailModuleI implements IMenuModule, IModule {

	private IDialogController mWindow;

	public GetCaptureFailModuleI() {
		
	}

	/**
	 * 关闭弹出层
	 */
	@Override
	public void callBack() {
		if (Wormhole.check(1810299241)) {
			Wormhole.hook("e81f42bea5f863c6ae4ba8cefec9d284");
		}
		// Clearing mWindow after closing makes a repeated callBack a no-op.
		if (null != mWindow) {
			mWindow.close(null);
			mWindow = null;
		}
	}

	@Override
	public void end() {
		if (Wormhole.check(1907578673)) {
			Wormhole.hook("ad11f8f38ca4cf7c8e55815fd4f06c37");
		}
	}

	@Override
	public View initView(View bottomView) {
		if (Wormhole.check(-1967652523)) {
			Wormhole.hook("03979d34300ff8eff977a13568239c4d");
		}
		View mRootView =  LayoutInflater.from(bottomView.getContext()).inflate(R.layout.get_capture_fail, null);
		mRootView.findViewById(R.id.sd_close).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (Wormhole.check(-2111866238)) {
					Wormhole.hook("c93bc8933e73402871ac685a9ae70c29");
				}
				// Without a controller set through setWindow(Object), the close button does
				// nothing.
				if (null != mWindow) {
					mWindow.close(null);
				}
			}
		});
		return mRootView;
	}

	@Override
	public void setWindow(PopupWindow window) {
		if (Wormhole.check(-556452692)) {
			Wormhole.hook("2091a7ee8fd9c37922c9b007d812cad1");
		}
	}

	@Override
	public void setWindow(Object window) {
		if (Wormhole.check(-1404225169)) {
			Wormhole.hook("9736cb452d808890c05074065b49d4bb");
		}
		// Any other object type is ignored, and a controller set earlier is kept.
		if(window instanceof IDialogController){
			mWindow = (IDialogController)window;
		}
		
	}

	@Override
	public void start() {
		if (Wormhole.check(-39211565)) {
			Wormhole.hook("c812c0ae21f8b03299d0619e7a298f40");
		}
	}
	
}
