/*
 * Wraps the fragment in a listener extension lambda that calls onFragmentPaused on its receiver.
 */
package com.ralsavex.base.page.aspect

import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnPause(fragment: Fragment) =
    fun FragmentLifecycleListener.() =
        onFragmentPaused(fragment)
