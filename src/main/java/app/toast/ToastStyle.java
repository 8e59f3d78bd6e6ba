package app.toast;

/**
 * The look of a toast, passed to {@link Toaster}. Toaster gives WARNING, CONFIRM, INFORMATION, PIC_UP and
 * VIDEO_UP their own layouts and icons; every other style shows the default (alert) toast. Styles are
 * compared by identity, so the alternative spellings the callers use are the same instances.
 */
public final class ToastStyle {

    public static final ToastStyle DEFAULT = new ToastStyle("DEFAULT");
    public static final ToastStyle ERROR = new ToastStyle("ERROR");
    public static final ToastStyle FAIL = new ToastStyle("FAIL");
    public static final ToastStyle FAILURE = new ToastStyle("FAILURE");
    public static final ToastStyle WARNING = new ToastStyle("WARNING");
    public static final ToastStyle SUCCESS = new ToastStyle("SUCCESS");
    public static final ToastStyle NORMAL = new ToastStyle("NORMAL");
    public static final ToastStyle ALERT = new ToastStyle("ALERT");
    public static final ToastStyle HINT = new ToastStyle("HINT");
    public static final ToastStyle INFO = new ToastStyle("INFO");
    public static final ToastStyle NOTICE = new ToastStyle("NOTICE");
    public static final ToastStyle TIP = new ToastStyle("TIP");
    public static final ToastStyle CONFIRM = new ToastStyle("CONFIRM");
    public static final ToastStyle INFORMATION = new ToastStyle("INFORMATION");
    public static final ToastStyle PIC_UP = new ToastStyle("PIC_UP");
    public static final ToastStyle VIDEO_UP = new ToastStyle("VIDEO_UP");
    public static final ToastStyle NETWORK_ERROR = new ToastStyle("NETWORK_ERROR");
    public static final ToastStyle BLOCKED = new ToastStyle("BLOCKED");
    public static final ToastStyle SMILE = new ToastStyle("SMILE");
    public static final ToastStyle TOAST_GRAY_BG = new ToastStyle("TOAST_GRAY_BG");
    public static final ToastStyle TOASTER_404 = new ToastStyle("TOASTER_404");
    public static final ToastStyle CENTER = new ToastStyle("CENTER");
    public static final ToastStyle PRIMARY = new ToastStyle("PRIMARY");
    public static final ToastStyle SECONDARY = new ToastStyle("SECONDARY");
    public static final ToastStyle BLUE = new ToastStyle("BLUE");
    public static final ToastStyle RED = new ToastStyle("RED");
    public static final ToastStyle YELLOW = new ToastStyle("YELLOW");
    public static final ToastStyle STYLE_EXCEPTION = new ToastStyle("STYLE_EXCEPTION");
    public static final ToastStyle STYLE_LOGIN_FAILURE = new ToastStyle("STYLE_LOGIN_FAILURE");
    public static final ToastStyle REQUEST_FAIL = new ToastStyle("REQUEST_FAIL");
    public static final ToastStyle ERROR_RESPONSE = new ToastStyle("ERROR_RESPONSE");

    public static final ToastStyle DEFAULT_STYLE = DEFAULT;
    public static final ToastStyle STANDARD = DEFAULT;
    public static final ToastStyle defaultStyle = DEFAULT;
    public static final ToastStyle style = DEFAULT;
    public static final ToastStyle error = ERROR;
    public static final ToastStyle errorStyle = ERROR;
    public static final ToastStyle STYLE_ERROR = ERROR;
    public static final ToastStyle failure = FAILURE;
    public static final ToastStyle STYLE_FAILURE = FAILURE;
    public static final ToastStyle success = SUCCESS;
    public static final ToastStyle successStyle = SUCCESS;
    public static final ToastStyle STYLE_SUCCESS = SUCCESS;
    public static final ToastStyle warning = WARNING;
    public static final ToastStyle warningStyle = WARNING;
    public static final ToastStyle WARN = WARNING;
    public static final ToastStyle STYLE_WARNING = WARNING;
    public static final ToastStyle STYLE_TIP = TIP;
    public static final ToastStyle shortInfoToast = INFO;
    public static final ToastStyle NET_ERROR = NETWORK_ERROR;
    public static final ToastStyle ERROR_NETWORK = NETWORK_ERROR;
    public static final ToastStyle NETFAIL = NETWORK_ERROR;
    public static final ToastStyle NET_FAILURE = NETWORK_ERROR;

    private final String name;

    private ToastStyle(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
