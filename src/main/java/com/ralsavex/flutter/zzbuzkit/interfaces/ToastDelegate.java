/*
 * Single-method contract for showing a toast message in a given ToastStyle.
 */
package com.ralsavex.flutter.zzbuzkit.interfaces;

import app.toast.ToastStyle;

/**
 * @Description 提示回调
 */
public interface ToastDelegate {
    void showToast(ToastStyle style, String message);
}
