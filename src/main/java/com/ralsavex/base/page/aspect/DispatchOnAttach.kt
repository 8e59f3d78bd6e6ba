/*
 * Returns a FragmentLifecycleListener action that forwards the captured fragment and context to
 * onFragmentAttached.
 */
package com.ralsavex.base.page.aspect

import android.content.Context
import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchOnAttach(fragment: Fragment, context: Context) =
    fun FragmentLifecycleListener.() =
        onFragmentAttached(fragment, context)
