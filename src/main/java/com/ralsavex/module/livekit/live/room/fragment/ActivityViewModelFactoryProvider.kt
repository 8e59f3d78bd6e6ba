/*
 * Lazily yields the host activity's default view-model factory, looked up only when invoked.
 */
package com.ralsavex.module.livekit.live.room.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val owner: Fragment
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is detached.
        return owner.requireActivity().defaultViewModelProviderFactory
    }

}
