/*
 * Holds compile-time int constants under resource-style names. Because they are static final,
 * callers inline the values, so changing one requires recompiling those callers.
 */
package app.res;

public final class ResIds {
    public static final int loading = 2131822217;
    public static final int loading_go_auth = 2131822219;
    public static final int loading_go_pay = 2131822220;
    public static final int status_bar_notification_info_overflow =
            2131823697;
}
