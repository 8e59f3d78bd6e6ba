/*
 * Forwards a granted permission check to the fragment's page view model, passing the permission
 * name given at construction. A cancel does nothing.
 */
package com.ralsavex.home.lemon

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.permission.ZZFunctionPermissionChecker

class PermissionGrantListener(
    private val fragment: LemonHomeFragment,
    private val permission: String
) : ZZFunctionPermissionChecker.ICheckListener {

    override fun onGrant() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 40591,
                arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }

        // This is skipped without error when the fragment has no pageViewModel.
        fragment.pageViewModel?.onPermissionGrant(permission)
    }

    override fun onCancel() {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
