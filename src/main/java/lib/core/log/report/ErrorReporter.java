package lib.core.log.report;

/** Builder over the app's ErrorReporter, used by DrawerFilterAdapterV2 for unknown filter rows. */
public final class ErrorReporter {

    private Throwable throwable;

    private ErrorReporter() {
    }

    public static ErrorReporter builder() {
        return new ErrorReporter();
    }

    public ErrorReporter throwable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public void log() {
        com.dortefen.ralsavex.utils.ErrorReporter.report("searchFilter", throwable);
    }
}
