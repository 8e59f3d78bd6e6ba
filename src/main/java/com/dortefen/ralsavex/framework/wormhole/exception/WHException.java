/*
 * Checked exception whose four constructors pass the message and cause straight to Exception, one
 * for each mix of the two.
 */
package com.dortefen.ralsavex.framework.wormhole.exception;

public class WHException extends Exception {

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
