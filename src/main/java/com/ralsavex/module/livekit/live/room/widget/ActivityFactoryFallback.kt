/*
 * Exposes a FragmentActivity's default ViewModel factory as a no-argument function, read from the
 * activity on each call.
 */
package com.ralsavex.module.livekit.live.room.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryFallback(private val fragmentActivity: FragmentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragmentActivity.defaultViewModelProviderFactory
}
