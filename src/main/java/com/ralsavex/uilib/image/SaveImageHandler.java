/*
 * Shows the result of an image save on the looper it is built with, using the saved file path
 * passed as the message object, and tells the media scanner about newly saved files. Message code
 * 0 means saved, 1 means the file was already saved, and any other code means the save failed.
 */
package com.ralsavex.uilib.image;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralsavex.uilib.R;
import com.ralsavex.util.impl.ServiceRegistry;

import app.util.impl.UtilRegistry;

import java.net.URLConnection;

/**
 * 图片保存的Handler
 */
public class SaveImageHandler extends Handler {

	/**
	 * Application context, taken when the handler is created and used for toasts and scanning.
	 */
	Context mContext = ServiceRegistry.getAppInfo().getApplicationContext();

	public SaveImageHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		String path = (String) msg.obj;
		switch (msg.what) {
		case 0:
			Toast.makeText(
					mContext,
					mContext.getResources().getString(
							R.string.image_save_complete, path),
					Toast.LENGTH_LONG).show();
			// Only a new save is scanned; the already-saved case skips it.
			notifyMediaScanner(mContext, path);
			break;
		case 1:
			Toast.makeText(
					mContext,
					mContext.getResources().getString(
							R.string.image_has_save, path),
					Toast.LENGTH_SHORT).show();
			break;
		default:
			Toast.makeText(mContext, R.string.image_save_fail, Toast.LENGTH_SHORT).show();
			break;
		}
	}

    /**
     * 通知媒体扫描器（扫描指定路径文件）
     */
    public static void notifyMediaScanner(Context context, String url) {
        if (context == null || UtilRegistry.getStringUtil().isEmpty(url, false)) {
            return;
        }

        try {
            // Below API 19 a media-mounted broadcast for the file URI is sent; from API 19 on, the
            // single file is scanned directly.
            if (Build.VERSION.SDK_INT < 19) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + url)));
            } else {
                String type = null;
                // The extension check is case-sensitive, and if no type is found, null MIME types
                // are passed to scanFile.
                if (!TextUtils.isEmpty(url)) {
                    if(url.endsWith(".jpg")) {
                        type = URLConnection.guessContentTypeFromName("jpg");
                    } else if(url.endsWith(".png")) {
                        type = URLConnection.guessContentTypeFromName("png");
                    } else if(url.endsWith(".jpeg")) {
                        type = URLConnection.guessContentTypeFromName("jpeg");
                    }
                }

                String[] mimeTypes = null;
                if (!TextUtils.isEmpty(type)) {
                    mimeTypes = new String[]{type};
                }

                MediaScannerConnection.scanFile(context, new String[]{url}, mimeTypes, null);
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so the caller is not told of them.
            e.printStackTrace();
        }
    }
}
