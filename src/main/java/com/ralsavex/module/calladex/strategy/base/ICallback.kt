/*
 * Callback with three outcome methods (canceled, success, failed), none carrying any data.
 */
package com.ralsavex.module.calladex.strategy.base

interface ICallback {
    fun onCanceled()

    fun onSuccess()

    fun onFailed()
}
