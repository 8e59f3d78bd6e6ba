package com.ralsavex.im.module.excep;

import com.ralsavex.im.module.interf.IException;

/**
 * A transport failure of the IM socket (not connected, closed, read or write failed, or a missing
 * response); the code, when given, tells the kind (for example -202 for a missing response).
 */
public class SocketErrorException extends IException {
    public SocketErrorException(String msg) {
        super(msg);
    }

    public SocketErrorException(String msg, int code) {
        super(msg);
        setCode(code);
    }
}
