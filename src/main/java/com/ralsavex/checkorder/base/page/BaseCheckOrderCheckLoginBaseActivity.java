/*
 * Shows and hides one shared loading dialog for this activity and its subclasses. Every busy
 * overload ends in the three-argument setOnBusyWithString. That method builds the dialog lazily,
 * shows it while the activity is not finishing, and dismisses and drops it when busy ends.
 * onDestroy releases it as well.
 */
package com.ralsavex.checkorder.base.page;

import android.os.Build;

import com.dortefen.ralsavex.lib.log.core.Logger;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.base.dialog.CheckOrderLoadingDialog;

/**
 * 具备登录校验功能的基类
 */
public class BaseCheckOrderCheckLoginBaseActivity extends CheckLoginBaseActivity {
	private CheckOrderLoadingDialog busyDialog;

	@Override
	public final void setOnBusy(boolean onBusy) {
		setOnBusy(onBusy, true);
	}

	@Override
	public final void setOnBusy(boolean onBusy, boolean cancelAble) {
		setOnBusyWithString(onBusy, getText(R.string.loading_tip).toString(), cancelAble);
	}

	@Override
	public final void setOnBusyWithString(boolean onBusy, String tips, boolean cancelAble) {
		// Where isDestroyed exists (API 18 and up), a destroyed activity returns here before the
		// dialog is touched; on older versions only the isFinishing check below guards the show.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && isDestroyed()) {
			return;
		}
		if (onBusy) {
			// An existing dialog is reused, so tips and cancelAble from a later busy call are
			// ignored until the dialog is cleared.
			if (busyDialog == null) {
				busyDialog = new CheckOrderLoadingDialog.Builder(this)
						.withCancelable(cancelAble).withText(tips).withBusyDialog(true).build();
			}

			try {
				if (!isFinishing()) {
					busyDialog.show();
				}
			} catch (Exception e) {
				// A failed show is logged rather than thrown, so the caller's flow continues
				// without a dialog.
				Logger.log(TAG + " -> mBusyDialog.show() error", e);
			}
		} else {
			if (busyDialog != null) {

				if (busyDialog.isShowing()) {
					busyDialog.dismiss();
				}
				// Clearing the field makes the next busy call build a fresh dialog with its own
				// text and cancel flag.
				busyDialog = null;
			}
		}
	}

	@Override
	public final void setOnBusyWithString(boolean onBusy, String tips) {
		setOnBusyWithString(onBusy, tips, true);

	}

	/**
	 * 设置在页面加载而且dialog不自动消失的情况，设置点击返回键时页面是否自动消失
	 * @param onBusy  是否显示加载框
	 * @param isCanClose  是否是在dialog不自动消失的情况点击返回键临时可以关闭页面
	 */
	@Override
	public final void setCanCloseContextOnBusy(boolean onBusy, boolean isCanClose) {
		// This always asks for a non-cancelable dialog, but a dialog built earlier as cancelable
		// is kept as it was.
		setOnBusy(onBusy, false);
		if(onBusy && busyDialog!=null){
			busyDialog.setmCanCloseContext(isCanClose);
		}
	}

	@Override
	public void onDestroy() {
		Logger.log("ActivityLifeCycle: %s onDestroy", getTag());
		super.onDestroy();
		if (busyDialog != null && busyDialog.isShowing()) {
			busyDialog.dismiss();
		}
		busyDialog = null;
	}
}
