package app.apm.upload.config;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The APM log upload settings. ApmUploadIntervalListener takes the instance when the server changes
 * the upload interval and passes the new interval on to the primary Lego reporter.
 */
public final class ApmUploadConfig {

    /** Read by the callers' patch checks; nothing here uses it. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final ApmUploadConfig INSTANCE = new ApmUploadConfig();

    private ApmUploadConfig() {
    }

    public static ApmUploadConfig getInstance() {
        return INSTANCE;
    }
}
