package com.zx.module.exception;

/**
 * 模块异常的基类，子类按业务或系统情况区分
 */
public class ZXModuleException extends RuntimeException {

    public ZXModuleException(String message) {
        super(message);
    }
}
