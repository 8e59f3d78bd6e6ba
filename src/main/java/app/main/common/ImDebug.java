package app.main.common;

/**
 * The IM debug switch. While it is on, the IM logins in LoginInfo hand the SDK an empty ip and
 * port 0 in place of the served address. Off unless a debug build turns it on.
 */
public final class ImDebug {

    public static volatile boolean enabled = false;

    private ImDebug() {
    }
}
