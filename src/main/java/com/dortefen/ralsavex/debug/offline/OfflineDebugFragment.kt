/*
 * Shows a debug screen by inflating a fixed layout into the fragment's view, with no data loading.
 */
package com.dortefen.ralsavex.debug.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.CommonBaseFragment

class OfflineDebugFragment : CommonBaseFragment() {
    override fun initView(inflater: LayoutInflater?, container: ViewGroup?) {
        // When a Robust patch redirects this method, the proxy result reports isSupported and the
        // inflation below is skipped.
        if (PatchProxy.proxy(arrayOf(inflater, container), this, changeQuickRedirect, false, 11953, arrayOf(LayoutInflater::class.java, ViewGroup::class.java), Void.TYPE).isSupported) {
            return
        }
        // With a null inflater, mView becomes null.
        mView = inflater?.inflate(R.layout.fragment_offline_debug, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
