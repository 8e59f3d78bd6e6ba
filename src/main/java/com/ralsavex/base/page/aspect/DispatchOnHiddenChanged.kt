/*
 * Captures the fragment and its new hidden flag, forwarding both to onFragmentHiddenChanged on the
 * receiving listener.
 */
package com.ralsavex.base.page.aspect

import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnHiddenChanged(fragment: Fragment, hidden: Boolean) =
    fun FragmentLifecycleListener.() =
        onFragmentHiddenChanged(fragment, hidden)
