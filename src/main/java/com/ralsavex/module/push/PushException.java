/*
 * Checked exception for push failures that carries no message or cause.
 */
package com.ralsavex.module.push;

/**
 * Push模块异常
 */
public final class PushException extends Exception {
    public PushException() {
        super();
    }
}
