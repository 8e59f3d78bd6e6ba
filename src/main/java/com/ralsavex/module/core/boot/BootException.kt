/*
 * Unchecked exception for boot failures, built from a message, a cause, or both.
 */
package com.ralsavex.module.core.boot

class BootException : RuntimeException {
    constructor(msg: String) : super(msg)

    constructor(throwable: Throwable) : super(throwable)

    constructor(msg: String, throwable: Throwable) : super(msg, throwable)
}
