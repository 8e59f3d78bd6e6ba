package lib.app.core.infra.common.log;

import com.dortefen.ralsavex.utils.ErrorReporter;

/**
 * Reports a caught exception under a tag, through ErrorReporter.
 */
public final class ExceptionReporter {

    private ExceptionReporter() {
    }

    public static void report(String tag, Throwable throwable) {
        ErrorReporter.report(tag, throwable);
    }
}
