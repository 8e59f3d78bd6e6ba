/*
 * Captures the fragment in a listener action that calls onFragmentStopped when invoked.
 */
package com.ralsavex.base.page.aspect

import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnStop(fragment: Fragment) =
    fun FragmentLifecycleListener.() =
        onFragmentStopped(fragment)
