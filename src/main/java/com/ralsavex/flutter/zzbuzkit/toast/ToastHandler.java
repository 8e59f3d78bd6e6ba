package com.ralsavex.flutter.zzbuzkit.toast;

import com.ralsavex.uilib.toast.ToastStyle;

/**
 * Shows the toasts that Flutter pages ask for. The host app may give its own through
 * ZzBuzKitConfig; BuzKit otherwise shows them as the app's standard toast.
 */
public interface ToastHandler {
    void onResult(ToastStyle resultStyle, String msg);
}
