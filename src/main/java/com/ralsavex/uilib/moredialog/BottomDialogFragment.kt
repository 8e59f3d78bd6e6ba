/*
 * A DialogFragment base that shows its dialog at the bottom of the screen, full width and
 * untitled, with style and window animations from StyleIds.CommonBottomDialog. onCreate picks the
 * style, onActivityCreated shapes the window from wantHeight, and showSafe shows the fragment only
 * when it is not added and the manager has not saved state. Each method first asks PatchProxy
 * whether a patch takes the call and returns if so, and several overrides also report to
 * FragmentTrackHelper after calling super.
 */
package com.ralsavex.uilib.moredialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.share.info.StyleIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

open class BottomDialogFragment: DialogFragment() {

    /**
     * Height handed to the window in onActivityCreated. Subclasses override it, and it must hold
     * its final value by then because it is read only that once.
     */
    open var wantHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the patch hook reports the call as supported, the whole body is skipped, including
        // super.onCreate.
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 91895, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleIds.CommonBottomDialog)
    }

    override fun onActivityCreated(state: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(state), this, changeQuickRedirect, false, 91896, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(state)
        dialog?.window?.let {
            it.attributes.gravity = Gravity.BOTTOM
            it.attributes.windowAnimations = StyleIds.CommonBottomDialog
            // Width always fills the parent. The gravity and animation edits above are made in
            // place on the attributes before this call.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, wantHeight)
        }
    }

    fun showSafe(fragmentManager: FragmentManager, tag: String) {
        if (PatchProxy.proxy(arrayOf(fragmentManager, tag), this, changeQuickRedirect, false, 91897, arrayOf(FragmentManager::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Returns silently, so a second call while the fragment is added does nothing.
        if (isAdded) {
            return
        }
        // After state is saved, the commit inside show would throw IllegalStateException, so the
        // call is dropped, not deferred.
        if (fragmentManager.isStateSaved) {
            return
        }
        // Queues removal of any leftover record of this fragment before show queues adding it
        // again under tag.
        fragmentManager.beginTransaction().remove(this).commit()
        this.show(fragmentManager, tag)
    }

    @NBSInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (hidden) 1 else 0).toByte()), this, changeQuickRedirect, false, 91898, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (isVisibleToUser) 1 else 0).toByte()), this, changeQuickRedirect, false, 91899, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @NBSInstrumented
    override fun onPause() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 91900, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @NBSInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 91901, arrayOf(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
