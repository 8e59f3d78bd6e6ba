package com.ralsavex.uilib.crouton;

import app.toast.CustomToast;
import app.toast.Toaster;

/**
 * A short in-app notice of the UI library, shown through the app's toasts.
 */
public final class ZZCrouton {

    private final CustomToast toast;

    private ZZCrouton(CustomToast toast) {
        this.toast = toast;
    }

    public static ZZCrouton make(CharSequence text, CroutonStyle style) {
        return new ZZCrouton(Toaster.makeWithStyle(text, (style == null ? CroutonStyle.INFO : style).toastStyle));
    }

    public void show() {
        if (toast != null) {
            toast.show();
        }
    }
}
