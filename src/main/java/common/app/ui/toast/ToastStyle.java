package common.app.ui.toast;

/**
 * The toast style the local media pager shows its network tip with: the app's default toast style.
 */
public final class ToastStyle {

    public static final app.toast.ToastStyle defaultStyle = app.toast.ToastStyle.DEFAULT;

    private ToastStyle() {
    }
}
