/*
 * Wraps the fragment in a listener extension lambda that calls onFragmentDetached on its receiver.
 */
package com.ralsavex.base.page.aspect

import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnDetach(fragment: Fragment) =
    fun FragmentLifecycleListener.() =
        onFragmentDetached(fragment)
