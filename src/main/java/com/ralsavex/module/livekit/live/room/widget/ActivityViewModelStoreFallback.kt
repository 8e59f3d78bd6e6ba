/*
 * Exposes a FragmentActivity's ViewModelStore as a no-argument function, read from the activity on
 * every call.
 */
package com.ralsavex.module.livekit.live.room.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreFallback(private val fragmentActivity: FragmentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragmentActivity.viewModelStore
}
