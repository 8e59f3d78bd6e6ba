/*
 * Returns a FragmentLifecycleListener action forwarding the fragment, its created view and the
 * nullable saved state to onFragmentViewCreated, and nothing runs until the action is invoked.
 */
package com.ralsavex.base.page.aspect

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) =
    fun FragmentLifecycleListener.() =
        onFragmentViewCreated(fragment, view, savedInstanceState)
