package com.ralsavex.im.module.excep;

import com.ralsavex.im.module.interf.IException;

/**
 * The server rejected the login cookie (PPU); the code is set by the caller.
 */
public class PPUErrorException extends IException {
    public PPUErrorException(String msg) {
        super(msg);
    }
}
