package com.ralsavex.checkorder.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ralsavex.check.base.util.CheckToastUtil;
import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.uilib.crouton.Style;

/**
 * Helpers of the check-order pages: how a goods picture is framed, copying text and toasts.
 */
public final class CheckOrderUtils {

    private CheckOrderUtils() {
    }

    /**
     * Whether a goods picture is a real photo, drawn edge to edge with rounded corners, rather
     * than an icon that gets padding (see {@link CheckOrderUiUtils#isRealPicture}).
     */
    public static boolean shouldRoundCorners(String imageUrl) {
        return CheckOrderUiUtils.isRealPicture(imageUrl);
    }

    /** Puts text on the clipboard as plain text; null text copies nothing. */
    public static void copyToClipboard(String text) {
        Context context = AppConfig.getContext();
        if (text == null || context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void showToast(CharSequence text, Style style) {
        CheckToastUtil.showToast(text, style);
    }
}
