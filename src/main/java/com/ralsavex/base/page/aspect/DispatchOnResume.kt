/*
 * Captures the fragment in a listener action that calls onFragmentResumed when invoked.
 */
package com.ralsavex.base.page.aspect

import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnResume(fragment: Fragment) =
    fun FragmentLifecycleListener.() =
        onFragmentResumed(fragment)
