/*
 * A centered, non-cancelable dialog that shows short video upload progress on a progress wheel
 * with a percentage label. The constructor keeps the listener and builds the view. Callers then
 * feed percentages through setUploadProgress while the dialog is showing, and close it with
 * cancelIfShowing. Pressing back cancels the dialog and reports to the listener.
 */
package com.ralsavex.shortvideo.publish;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ProgressWheel;

import app.modules.base.res.StyleIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;

/**
 * 上传短视频时的进度条
 */
public class ProgressDialogWithPublishShortVideoDialog extends Dialog implements DialogInterface.OnKeyListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Notified only from onKey when back is pressed; may be null.
	 */
	public IProgressUploadListener uploadListener;
	/**
	 * Stays null when initView returned early on a null context, which setUploadProgress checks
	 * before drawing.
	 */
	public ProgressWheel progressWheel;

	public ProgressDialogWithPublishShortVideoDialog(Context context, IProgressUploadListener listener) {
		super(context, StyleIds.alert_no_bg);
		uploadListener = listener;

		// Needed because setCancelable(false) in initView turns off the default back handling;
		// onKey cancels the dialog by hand instead.
		setOnKeyListener(this);
		initView(context);
	}

	private void initView(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 88393, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		if (context == null) {
			return;
		}
		ViewGroup contentView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.layout_publish_short_video_upload_progress, null);
		setContentView(contentView);
		progressWheel = contentView.findViewById(ResourceIds.progress_wheel);
		progressWheel.setProgress(0);
		progressWheel.setText("0%");

		setCancelable(false);//键盘事件
		setCanceledOnTouchOutside(false);//点击空白部分
		Window window = getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// The window is a fixed 137 by 106 dp, converted to pixels for the screen density, and the
		// decor padding is cleared so the content fills it.
		layoutParams.width = UtilRegistry.getMathUtil().dp2px(137);
		layoutParams.height = UtilRegistry.getMathUtil().dp2px(106);
		window.setAttributes(layoutParams);
		window.setGravity(Gravity.CENTER);
	}

	public void cancelIfShowing() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88396, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// On a hidden dialog the call does nothing.
		if (!isShowing()) {
			return;
		}
		super.cancel();
	}

	public void setUploadProgress(int progress) {
		if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 88395, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Updates sent while the dialog is hidden are dropped, so progress reported before show()
		// appears only with the next update.
		if (progressWheel == null || !isShowing()) {
			return;
		}
		// The wheel takes degrees, so 0..100 percent maps to 0..360: 50 gives 180 and 25 gives 90.
		// The float math matters, because in int math 50 / 100 would already be 0.
		progressWheel.setProgress((int) (1.0f * progress / 100 * 360));//SUPPRESS CHECKSTYLE
		progressWheel.setText(progress + "%");//SUPPRESS CHECKSTYLE
		progressWheel.invalidate();
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		PatchProxyResult proxyResult =
				PatchProxy.proxy(new Object[]{dialog, keyCode, event}, this, changeQuickRedirect, false, 88394, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			cancel();
			if (uploadListener != null) {
				uploadListener.onCancel();
			}
		}
		// Returning false leaves the key event unconsumed, so the dialog's normal key handling
		// still runs afterwards.
		return false;
	}


    /**
     * 短视频上传行为的回调
     *
     */
    public interface IProgressUploadListener {
        /**
         * 点击返回键的回调
         */
        void onCancel();
    }
}
