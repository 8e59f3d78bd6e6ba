/*
 * Lazily yields the host activity's view-model store, so models resolved through it live at
 * activity scope.
 */
package com.ralsavex.module.livekit.live.room.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val owner: Fragment
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return owner.requireActivity().viewModelStore
    }

}
