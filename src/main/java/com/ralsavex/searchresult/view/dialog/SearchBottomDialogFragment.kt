/*
 * Base bottom-sheet style dialog: onCreate applies a no-title style, and onActivityCreated then
 * docks the dialog window to the bottom edge at full width, using the height held in dialogHeight.
 * Each lifecycle override first offers the call to PatchProxy and skips its own body when the
 * proxy result reports the call as handled.
 */
package com.ralsavex.searchresult.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R

open class SearchBottomDialogFragment : DialogFragment() {
    /**
     * Read only in onActivityCreated, so it must be set before that callback runs to take effect;
     * it defaults to wrap-content.
     */
    var dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                62705,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.f3)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                62706,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        // The window exists only once the dialog has been built, so the placement happens here
        // rather than in onCreate; with no dialog the whole block is skipped.
        dialog?.window?.run {
            attributes.gravity = Gravity.BOTTOM
            attributes.windowAnimations = R.style.f3
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
