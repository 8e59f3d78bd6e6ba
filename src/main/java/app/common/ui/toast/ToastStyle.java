package app.common.ui.toast;

/**
 * The toast style the original-image pager shows its network tip with: the app's default toast style.
 */
public final class ToastStyle {

    public static final app.toast.ToastStyle style = app.toast.ToastStyle.DEFAULT;

    private ToastStyle() {
    }
}
