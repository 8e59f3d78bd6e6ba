package app.core.ui.toast;

import android.content.Context;

import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastWrapper;
import com.dortefen.ralsavex.components.ZZCustomToast;

/**
 * Toasts by ZZCustomToast type number (TYPE_SUCCESS 1, TYPE_FAIL 2, TYPE_ALERT 3, TYPE_NET_FAIL 5,
 * anything else plain); the toast is returned unshown.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static ToastWrapper make(Context context, CharSequence text, int type) {
        return com.ralsavex.uilib.toast.ToastUtil.make(text, styleOf(type));
    }

    private static ToastStyle styleOf(int type) {
        switch (type) {
            case ZZCustomToast.TYPE_SUCCESS:
                return ToastStyle.SUCCESS;
            case ZZCustomToast.TYPE_FAIL:
                return ToastStyle.FAIL;
            case ZZCustomToast.TYPE_ALERT:
                return ToastStyle.ALERT;
            case ZZCustomToast.TYPE_NET_FAIL:
                return ToastStyle.ERROR;
            default:
                return ToastStyle.DEFAULT;
        }
    }
}
