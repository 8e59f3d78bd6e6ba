/*
 * An IException whose code is set to -301 on every construction.
 */
package com.ralsavex.im.sdk.core.proxy.exception;

import com.ralsavex.im.module.interf.IException;

public class UnloginException extends IException {
    public UnloginException(String msg) {
        super(msg);
        setCode(-301);
    }
}
