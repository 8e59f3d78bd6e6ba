/*
 * Callbacks for a permission request being granted or rejected.
 */
package com.ralsavex.module.privacy.zzpolicy

interface IPermissionCallback {
    fun onGranted()
    fun onRejected()
    fun onPrivacyFirstRequestRejected(): Boolean
}
