/*
 * Generic single-method callback that delivers a permission result of type T.
 */
package com.ralsavex.module.privacy.permission.common

interface OnPermissionResultCallback<T> {
    fun onResult(result: T)
}
