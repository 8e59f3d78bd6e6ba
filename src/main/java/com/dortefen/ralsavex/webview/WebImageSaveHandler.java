package com.dortefen.ralsavex.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.utils.ImageSaveUtils;

/**
 * Saves a picture long-pressed in the old goods detail page's web view into the album, and tells
 * the user how it went through the messages of SaveImageHandler (0 saved, 1 already saved, any
 * other code failed).
 */
public class WebImageSaveHandler extends SaveImageHandler {

    public WebImageSaveHandler(Context context, Looper looper) {
        super(looper);
    }

    /**
     * Saves the picture at url for activity; the outcome goes to handler. Does nothing without a
     * handler or with an activity that is no FragmentActivity.
     */
    public static void saveImage(final WebImageSaveHandler handler, Activity activity, String url) {
        if (handler == null || !(activity instanceof FragmentActivity)) {
            return;
        }
        ImageSaveUtils.saveImage((FragmentActivity) activity, url, new ImageSaveUtils.ImageSaveCallback() {
            @Override
            public void onSuccess(String path) {
                handler.obtainMessage(0, path).sendToTarget();
            }

            @Override
            public void onExisted(String path, String source) {
                handler.obtainMessage(1, path).sendToTarget();
            }

            @Override
            public void onError(String msg) {
                handler.obtainMessage(2, msg).sendToTarget();
            }

            @Override
            public void onCancel() {
                // no storage permission: nothing saved
                handler.obtainMessage(2).sendToTarget();
            }
        });
    }
}
