/*
 * Captures the fragment in a listener action that calls onFragmentDestroyed when invoked.
 */
package com.ralsavex.base.page.aspect

import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnDestroy(fragment: Fragment) =
    fun FragmentLifecycleListener.() =
        onFragmentDestroyed(fragment)
