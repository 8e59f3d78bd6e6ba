/*
 * Error handler whose report forwards each throwable to PayThreads.notifyError;
 * ReleaseErrorHandler calls PayThreads.notifyParseError instead.
 */
package app.tracking;

import quanotor.PayThreads;

public final class DebugErrorHandler extends ErrorHandler {

    public DebugErrorHandler(String reason) {
        super(reason);
    }

    @Override public void report(Throwable th) {
        PayThreads.notifyError(th);
    }

}
