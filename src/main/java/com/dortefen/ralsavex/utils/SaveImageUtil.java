/*
 * Declares OnSaveImageToAlbumListener, which reports a save as cancelled, failed with a message,
 * already present at a path, or done at a path.
 */
package com.dortefen.ralsavex.utils;

import com.meituan.robust.ChangeQuickRedirect;

public class SaveImageUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface OnSaveImageToAlbumListener {
        void onCancel();
        void onError(String msg);
        void onExisted(String filePath, String source);
        void onSuccess(String filePath);
    }
}
