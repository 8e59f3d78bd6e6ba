package com.ralsavex.uilib.crouton;

import com.ralsavex.uilib.toast.ToastStyle;

/**
 * The look of a short notice, under the names the pages use; each is shown with the app's toast
 * style of the same meaning (see {@link CroutonStyle} for the library's own four).
 */
public final class Style {

    /** Plain notice. */
    public static final Style INFO = new Style(ToastStyle.INFO);
    public static final Style DEFAULT = INFO;
    public static final Style NORMAL = INFO;
    public static final Style HINT = INFO;
    public static final Style TIP = INFO;
    public static final Style FILL = INFO;

    public static final Style SUCCESS = new Style(ToastStyle.SUCCESS);

    /** Something the user did could not be done. */
    public static final Style DANGER = new Style(ToastStyle.FAIL);
    public static final Style FAIL = DANGER;

    /** The network or server failed. */
    public static final Style ERROR = new Style(ToastStyle.ERROR);
    public static final Style NET_FAILURE = ERROR;
    public static final Style NET_FAIL = ERROR;

    public static final Style ALERT = new Style(ToastStyle.ALERT);
    public static final Style WARNING = ALERT;

    private final ToastStyle toastStyle;

    private Style(ToastStyle toastStyle) {
        this.toastStyle = toastStyle;
    }

    public ToastStyle getToastStyle() {
        return toastStyle;
    }
}
