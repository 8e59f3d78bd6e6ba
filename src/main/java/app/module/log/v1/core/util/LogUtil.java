package app.module.log.v1.core.util;

import com.dortefen.ralsavex.l.log.core.Logger;

/**
 * Tagged debug logging over Logger.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /** Logs "tag: message" at debug level; args, when given, fill the message's format. */
    public static void debugFormat(String tag, String message, Object... args) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        Logger.debug(tag + ": " + text);
    }
}
