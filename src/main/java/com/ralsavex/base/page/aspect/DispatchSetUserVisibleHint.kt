/*
 * Captures the fragment and visibility flag in a listener action that reports them through
 * onFragmentUserVisibleHint.
 */
package com.ralsavex.base.page.aspect

import androidx.fragment.app.Fragment
import app.aspect.lifecycle.FragmentLifecycleListener

internal fun dispatchSetUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = fun FragmentLifecycleListener.() {
    onFragmentUserVisibleHint(fragment, isVisibleToUser)
}
