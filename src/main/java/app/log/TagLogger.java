package app.log;

/**
 * Tagged info log used by the pay flow: the tag is put before the message and the line goes to
 * {@link ZLog#info(String)}.
 */
public final class TagLogger {

    private TagLogger() {
    }

    public static void info(String tag, String msg) {
        ZLog.info(tag + ": " + msg);
    }
}
