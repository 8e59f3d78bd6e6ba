/*
 * Lets the host page supply the lifecycle owner and fragment manager used by the search filter,
 * and run a location permission request.
 */
package com.ralsavex.module.searchfilter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper

interface ISearchFilterOuterManagerProvider {

    fun getLifecycleOwner(): LifecycleOwner

    fun getFragmentManager(): FragmentManager

    /**
     * The result of the permission request is delivered through the given listener.
     */
    fun requestLocation(listener: FilterLocationHelper.OnLocationPermissionResultListener)
}
