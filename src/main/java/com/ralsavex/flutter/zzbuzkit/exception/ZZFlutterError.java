/*
 * Checked exception with an optional message, used to wrap errors reported from Flutter.
 */
package com.ralsavex.flutter.zzbuzkit.exception;

import androidx.annotation.Keep;

/**
 * flutter插件异常类
 */
@Keep
public class ZZFlutterError extends Exception {
    public ZZFlutterError() {
        super();
    }

    public ZZFlutterError(String message) {
        super(message);
    }
}
