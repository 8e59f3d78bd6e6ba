package com.ralsavex.uilib.toast;

import com.dortefen.ralsavex.components.ZZCustomToast;

/**
 * The look of a toast: which icon card of {@link ZZCustomToast} it uses. Several names stand for
 * the same look.
 */
public final class ToastStyle {

    private final int type;

    private ToastStyle(int type) {
        this.type = type;
    }

    /** The ZZCustomToast type (TYPE_SUCCESS, TYPE_FAIL, TYPE_ALERT, TYPE_NET_FAIL or TYPE_NONE). */
    public int getType() {
        return type;
    }

    // Plain text card, no icon.
    public static final ToastStyle DEFAULT = new ToastStyle(ZZCustomToast.TYPE_NONE);
    public static final ToastStyle NORMAL = DEFAULT;
    public static final ToastStyle INFO = DEFAULT;
    public static final ToastStyle HINT = DEFAULT;
    public static final ToastStyle TIP = DEFAULT;
    public static final ToastStyle PROMPT = DEFAULT;
    public static final ToastStyle NOTICE = DEFAULT;
    public static final ToastStyle defaultStyle = DEFAULT;
    public static final ToastStyle normal = DEFAULT;
    public static final ToastStyle style = DEFAULT;
    public static final ToastStyle shortInfoToast = DEFAULT;
    public static final ToastStyle NONE = DEFAULT;

    // Success icon.
    public static final ToastStyle SUCCESS = new ToastStyle(ZZCustomToast.TYPE_SUCCESS);
    public static final ToastStyle success = SUCCESS;
    public static final ToastStyle successStyle = SUCCESS;

    // Failure icon.
    public static final ToastStyle FAIL = new ToastStyle(ZZCustomToast.TYPE_FAIL);
    public static final ToastStyle FAILURE = FAIL;
    public static final ToastStyle STYLE_FAIL = FAIL;
    public static final ToastStyle FAIL_SHORT = FAIL;
    public static final ToastStyle failure = FAIL;

    // Error: the network-failure icon.
    public static final ToastStyle ERROR = new ToastStyle(ZZCustomToast.TYPE_NET_FAIL);
    public static final ToastStyle STYLE_ERROR = ERROR;
    public static final ToastStyle error = ERROR;
    public static final ToastStyle errorStyle = ERROR;

    // Alert icon.
    public static final ToastStyle ALERT = new ToastStyle(ZZCustomToast.TYPE_ALERT);
    public static final ToastStyle WARNING = ALERT;
    public static final ToastStyle WARN = ALERT;
    public static final ToastStyle REMIND = ALERT;
    public static final ToastStyle alert = ALERT;
    public static final ToastStyle warning = ALERT;
    public static final ToastStyle warningStyle = ALERT;
}
