/*
 * Wraps a FragmentActivity as a no-argument function that returns its default ViewModel factory.
 */
package com.ralsavex.module.livekit.live.room.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactorySupplier(private val fragmentActivity: FragmentActivity) :
    () -> ViewModelProvider.Factory {

    /**
     * The property is read on every call, not once.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragmentActivity.defaultViewModelProviderFactory
    }
}
