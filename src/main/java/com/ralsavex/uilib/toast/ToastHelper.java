package com.ralsavex.uilib.toast;

import android.content.Context;

import com.dortefen.ralsavex.components.ZZCustomToast;
import com.ralsavex.uilib.crouton.Style;

/**
 * Short toast calls: a card of a {@link ZZCustomToast} type, or a notice in a crouton
 * {@link Style}, shown with the toast look of the same meaning.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /**
     * @param type a ZZCustomToast type (TYPE_SUCCESS, TYPE_FAIL, TYPE_ALERT, TYPE_NET_FAIL, TYPE_NONE)
     */
    public static ZZCustomToast makeToast(Context context, CharSequence text, int type) {
        return ZZCustomToast.makeText(context, text, type);
    }

    public static void show(CharSequence text, Style style) {
        ZZToast.make(text, style == null ? ToastStyle.DEFAULT : style.getToastStyle()).show();
    }
}
