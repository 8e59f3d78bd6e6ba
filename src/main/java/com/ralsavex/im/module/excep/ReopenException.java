package com.ralsavex.im.module.excep;

import com.ralsavex.im.module.interf.IException;

/**
 * The socket channel was restarted; listeners of the old channel get this error.
 */
public class ReopenException extends IException {
    public ReopenException(String msg) {
        super(msg);
    }
}
