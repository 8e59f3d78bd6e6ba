package lib.util.base.common;

/**
 * Switches shared by the dialog base classes.
 */
public final class StringUtils2 {

    /**
     * While set, BaseDialog.closeDialog leaves its dialogs open. Off by default, so dialogs close
     * normally.
     */
    public static boolean closeDisabled;

    private StringUtils2() {
    }
}
