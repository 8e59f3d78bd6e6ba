/*
 * Receives the state of each permission after a request.
 */
package com.ralsavex.module.privacy.permission.common

import app.permission.PermissionState

/**
 * 内部用作每个权限回调细节暴露的接口
 */
internal interface OnPermissionResultStatusCallback{
    fun onResult(results: Array<PermissionState>)
}
