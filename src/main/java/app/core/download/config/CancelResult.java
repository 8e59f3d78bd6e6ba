package app.core.download.config;

import app.download.client.DownloadResult;

/**
 * The result a download listener receives when its download was cancelled before it finished.
 */
public class CancelResult extends DownloadResult {

    /** The code of a cancelled download. */
    public static final int CODE_CANCELLED = -1001;

    public CancelResult() {
        code = CODE_CANCELLED;
        error = "cancelled";
    }
}
