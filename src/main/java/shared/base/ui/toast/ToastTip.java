package shared.base.ui.toast;

import android.content.Context;

import com.ralsavex.uilib.toast.ToastWrapper;

import app.core.ui.toast.ToastUtil;

/**
 * Toasts by ZZCustomToast type number (1 success, 2 fail, 3 alert, 5 network failure, anything
 * else plain); the toast is returned unshown.
 */
public final class ToastTip {

    private ToastTip() {
    }

    public static ToastWrapper make(Context context, CharSequence text, int type) {
        return ToastUtil.make(context, text, type);
    }
}
