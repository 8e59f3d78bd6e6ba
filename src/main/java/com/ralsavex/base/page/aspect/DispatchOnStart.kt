/*
 * Wraps the fragment in a listener extension lambda that calls onFragmentStarted on its receiver.
 */
package com.ralsavex.base.page.aspect

import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnStart(fragment: Fragment) =
    fun FragmentLifecycleListener.() =
        onFragmentStarted(fragment)
