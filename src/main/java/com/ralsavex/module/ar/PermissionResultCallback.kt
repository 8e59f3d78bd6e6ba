/*
 * Adapts a Boolean lambda to OnPermissionResultCallback and passes each result through unchanged.
 */
package com.ralsavex.module.ar

import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback

/**
 * 权限获取结果回调
 */
internal class PermissionResultCallback(
    private val callback: (isGranted: Boolean) -> Unit
) : OnPermissionResultCallback<Boolean> {

    override fun onResult(isGranted: Boolean) {
        callback.invoke(isGranted)
    }
}
