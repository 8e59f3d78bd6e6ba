/*
 * Returns a FragmentLifecycleListener action that passes the fragment and possibly null saved
 * state to onFragmentCreated.
 */
package com.ralsavex.base.page.aspect

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnCreate(fragment: Fragment, savedInstanceState: Bundle?) =
    fun FragmentLifecycleListener.() =
        onFragmentCreated(fragment, savedInstanceState)
