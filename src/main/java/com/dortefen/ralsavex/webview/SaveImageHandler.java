/*
 * Shows the result of an image save as a toast on its looper's thread; message.obj must be the
 * path as a String. what 0 shows image_save_complete with the path in a long toast and has
 * FileUtil ask the system to scan the file. what 1 shows image_has_save with the path in a short
 * toast, and any other value shows image_save_fail.
 */
package com.dortefen.ralsavex.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;

public class SaveImageHandler extends Handler {
	Context mContext = AppUtils.context;

	public SaveImageHandler(Looper looper) {
		super(looper);
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		String path = (String) message.obj;
		switch (message.what) {
		default:
			Toast.makeText(this.mContext, R.string.image_save_fail, 0).show();
			break;
		case 0:
			Toast.makeText(this.mContext,
					AppUtils.getString(R.string.image_save_complete, path), 1)
					.show();
			FileUtil.notifySystemScanFile(this.mContext, path);
			break;
		case 1:
			Toast.makeText(this.mContext,
					AppUtils.getString(R.string.image_has_save, path), 0).show();
			return;
		}
	}
}
