package com.ralsavex.module.image.editor.logic;

/**
 * The outcome of {@link PhotoEditor#saveAsFile}: {@link Success}, or {@link Failure} with the
 * exception that stopped the save.
 */
public abstract class SaveFileResult {

    private SaveFileResult() {
    }

    public static final class Success extends SaveFileResult {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    public static final class Failure extends SaveFileResult {
        public final Exception exception;

        public Failure(Exception exception) {
            this.exception = exception;
        }

        public Exception getException() {
            return exception;
        }
    }
}
