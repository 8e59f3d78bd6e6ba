/*
 * Captures the fragment in a listener action that calls onFragmentViewDestroyed when invoked.
 */
package com.ralsavex.base.page.aspect

import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnDestroyView(fragment: Fragment) =
    fun FragmentLifecycleListener.() =
        onFragmentViewDestroyed(fragment)
