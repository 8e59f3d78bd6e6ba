package app.util.common.state;

/**
 * Whether a DialogFragmentV2 dialog is on screen; the dialog clears it when it closes.
 */
public final class StringUtils2 {

    public static volatile boolean showState = false;

    private StringUtils2() {
    }
}
