/*
 * Checked exception for the wormhole package; each constructor passes its message, cause, both or
 * neither straight to Exception.
 */
package com.ralsavex.wormhole.exception;

public class WHException extends Exception{

    public WHException() {
        super();
    }

    public WHException(String detailMessage) {
        super(detailMessage);
    }

    public WHException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public WHException(Throwable throwable) {
        super(throwable);
    }
}
