package com.dortefen.ralsavex.update;

/**
 * A failed update check or download. It carries either a message or an error code: 0 means the
 * check had no context to report to, 2 means the check could not start (missing context,
 * config or config address), 5 means the download answered with a non-2xx status.
 */
public class UpdateException extends Exception {

    private final int errorCode;

    public UpdateException(int errorCode) {
        super("update error " + errorCode);
        this.errorCode = errorCode;
    }

    public UpdateException(String message) {
        super(message);
        this.errorCode = -1;
    }

    /**
     * The error code, or -1 for an exception built from a message.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
