/*
 * Removes a pending permission callback from ResultHandler's shared map once the activity is
 * destroyed, so no entry outlives its screen.
 */
package com.ralsavex.module.privacy.permission.resulthandler

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class RequestPermissionsObserver(
        private val activity: FragmentActivity,
        private val handlerToken: Long
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer unregisters itself first, then drops the entry by its token; an absent
            // token is ignored.
            activity.lifecycle.removeObserver(this)
            ResultHandler.callbackMap.remove(handlerToken)
        }
    }
}
