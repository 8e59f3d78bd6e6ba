/*
 * Wraps a FragmentActivity as a no-argument function returning its ViewModelStore, read again on
 * each call.
 */
package com.ralsavex.module.livekit.live.room.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreSupplier(private val fragmentActivity: FragmentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragmentActivity.viewModelStore
    }
}
