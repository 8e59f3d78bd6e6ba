package com.ralsavex.module.zzwebresource.common.exception;

/**
 * Thrown when the offline web-resource module is set up with unusable parameters.
 */
public class ZZWebResourceRuntimeException extends RuntimeException {

    public ZZWebResourceRuntimeException(String message) {
        super(message);
    }
}
