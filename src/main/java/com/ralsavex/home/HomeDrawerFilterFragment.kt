/*
 * Extends the search filter drawer fragment. It sets the top padding of the group title and reset
 * views to the status bar height, and ignores group titles. Each lifecycle override first asks
 * PatchProxy, through the companion's changeQuickRedirect. If the proxy reports the call as
 * supported, the method returns early, and neither the NBS calls nor the superclass call run.
 * Otherwise, NBS begin-style calls come before the superclass call and end-style calls come after
 * it, so keep that order when editing.
 */
package com.ralsavex.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchfilter.view.drawer.BaseSearchFilterDrawerFragment

@NBSInstrumented
class HomeDrawerFilterFragment : BaseSearchFilterDrawerFragment() {
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The boolean is passed as a Byte, 1 for true and 0 for false, while the declared
        // parameter type stays primitive boolean.
        if (PatchProxy.proxy(arrayOf<Any>((if (isVisibleToUser) 1 else 0).toByte()), this, changeQuickRedirect, false,
                        31091, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // The NBS session sees the hint before the superclass updates its own visibility state.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, HomeDrawerFilterFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this,
                changeQuickRedirect, false, 31088,
                arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
                View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        // Begin is recorded before the base class builds the view and end after the padding
        // change, so both steps fall between them.
        NBSFragmentSession.fragmentOnCreateViewBegin(HomeDrawerFilterFragment::class.java.name,
                "com.ralsavex.home.HomeDrawerFilterFragment", container)
        val resultView = super.onCreateView(inflater, container, savedInstanceState)
        // If the base returns null, the padding step is skipped and null is passed through.
        if (resultView != null) {
            val tv_group_title = resultView.findViewById<View>(R.id.bmc)
            val tv_reset = resultView.findViewById<View>(R.id.qz)
            // Top padding is replaced, not added to. For example, with a status bar height of 72
            // and an existing top padding of 16, the view ends with 72 on top and keeps its left,
            // right and bottom padding.
            tv_group_title.setPadding(tv_group_title.paddingLeft,
                    UtilExport.DEVICE.statusBarHeight,
                    tv_group_title.paddingRight,
                    tv_group_title.paddingBottom)
            tv_reset.setPadding(tv_reset.paddingLeft,
                    UtilExport.DEVICE.statusBarHeight,
                    tv_reset.paddingRight,
                    tv_reset.paddingBottom)
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(HomeDrawerFilterFragment::class.java.name,
                "com.ralsavex.home.HomeDrawerFilterFragment")
        return resultView
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31090,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Resume begin and end surround super.onResume, so the base class's resume work lies
        // between them.
        NBSFragmentSession.fragmentSessionResumeBegin(HomeDrawerFilterFragment::class.java.name,
                "com.ralsavex.home.HomeDrawerFilterFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(HomeDrawerFilterFragment::class.java.name,
                "com.ralsavex.home.HomeDrawerFilterFragment")
    }

    override fun onPause() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31092,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Pause is reported before the superclass pauses, and unlike the other overrides it has no
        // matching end call.
        NBSFragmentSession.getInstance().fragmentSessionPause(HomeDrawerFilterFragment::class.java.name, this)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false,
                        31093, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // Tracing starts before super.onCreate, and the create end is recorded after it.
        NBSTraceEngine.startTracingInFragment(HomeDrawerFilterFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(HomeDrawerFilterFragment::class.java.name)
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31089,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The session is marked started with this instance before super.onStart, and start end is
        // recorded afterwards.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(HomeDrawerFilterFragment::class.java.name,
                        "com.ralsavex.home.HomeDrawerFilterFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(HomeDrawerFilterFragment::class.java.name,
                "com.ralsavex.home.HomeDrawerFilterFragment")
    }

    /**
     * 首页不设置分组标题
     */
    override fun setGroupTitle(title: String?) {

    }

    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class and shared by all instances, since
         * it lives in the companion.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
