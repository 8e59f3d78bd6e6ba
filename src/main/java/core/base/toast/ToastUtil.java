package core.base.toast;

import android.text.TextUtils;

import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

/**
 * Plain toasts of the search pages, shown at once in the default style.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    /** Empty text shows nothing. */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastBuilder.make(text, ToastStyle.DEFAULT).show();
    }
}
