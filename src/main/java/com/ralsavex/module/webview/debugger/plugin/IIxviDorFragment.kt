/*
 * Base fragment for a debugger tab that keeps the tab it was built for and reports lifecycle and
 * visibility changes to FragmentTrackHelper. Each override runs the Fragment superclass behaviour
 * first and only then forwards the same arguments, so the tracker sees the state after the
 * fragment has applied it.
 */
package com.ralsavex.module.webview.debugger.plugin

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper

import app.webcontainer.debugger.model.IxviDorTab

abstract class IIxviDorFragment(
    val plugin: IxviDorTab,
) : Fragment() {

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }
}
