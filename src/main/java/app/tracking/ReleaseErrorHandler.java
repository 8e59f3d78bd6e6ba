/*
 * Error handler whose report forwards each throwable to PayThreads.notifyParseError.
 */
package app.tracking;

import quanotor.PayThreads;

public final class ReleaseErrorHandler extends ErrorHandler {

    public ReleaseErrorHandler(String reason) {
        super(reason);
    }

    @Override public void report(Throwable th) {
        PayThreads.notifyParseError(th);
    }

}
