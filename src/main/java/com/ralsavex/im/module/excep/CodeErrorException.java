package com.ralsavex.im.module.excep;

import com.ralsavex.im.module.interf.IException;

/**
 * The server answered a login or socket request with a code other than success; the code is set by the caller.
 */
public class CodeErrorException extends IException {
    public CodeErrorException(String msg) {
        super(msg);
    }
}
