package app.util.common.text;

/**
 * Shared state and text checks of the dialog animations: isAnimating is true while a dialog's
 * open or close animation runs, and FadeDialogController starts no new close animation meanwhile.
 */
public final class StringUtils2 {

    public static volatile boolean isAnimating = false;

    private StringUtils2() {
    }

    /** True for null or "". */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
