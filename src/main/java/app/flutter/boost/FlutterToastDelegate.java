/*
 * ToastDelegate that initialize installs during delegate setup, replacing any earlier one.
 * showToast first offers the call to PatchProxy. Otherwise it builds a toast with
 * Toaster.makeWithStyle from the given content and style and calls isShowing on the result.
 */
package app.flutter.boost;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.flutter.zzbuzkit.interfaces.ToastDelegate;

import app.toast.ToastStyle;
import app.toast.Toaster;

public class FlutterToastDelegate implements ToastDelegate {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FlutterToastDelegate(FlutterInitializer initializer) {
    }

    @Override
    public void showToast(ToastStyle toastStyle, String content) {
        if (PatchProxy.proxy(new Object[]{toastStyle, content}, this, changeQuickRedirect, false, 40105, new Class[]{ToastStyle.class, String.class}, void.class).isSupported) {
            return;
        }
        Toaster.makeWithStyle(content, toastStyle).isShowing();
    }
}
