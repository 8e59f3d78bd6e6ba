/*
 * Shows a simple confirm dialog with an optional title, a message, and cancel and confirm buttons,
 * and passes the user's choice to caller-supplied callbacks. The constructor holds the texts and
 * callbacks, onCreateView binds them into an inflated MediaStoreDialogSimpleBinding, and each
 * button runs its callback and then dismisses the dialog. Every override first offers its call to
 * PatchProxy, and it returns early, or returns the patch result, when a patch handles the call.
 * The remaining lifecycle overrides otherwise only forward to super and report the event to the
 * NBS or FragmentTrackHelper instrumentation.
 */
package com.ralsavex.module.media.store.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RestrictTo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.media.store.base.R
import com.ralsavex.module.media.store.base.databinding.MediaStoreDialogSimpleBinding

@NBSInstrumented
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MediaStoreSimpleDialog(
    private val title: String? = null,
    private val content: String? = null,
    private val contentGravity: Int = Gravity.CENTER,
    private val onCancel: (() -> Unit)? = null,
    private val onConfirm: (() -> Unit)? = null,
) : DialogFragment() {

    /**
     * setStyle only takes effect before the dialog window is created, so it runs at construction;
     * STYLE_NO_TITLE drops the platform title bar, leaving titleText as the only heading.
     */
    init {
        setStyle(STYLE_NO_TITLE, R.style.media_store_dialog_theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A supported patch supplies the whole view, and the binding, the click handlers and the
        // view-timing calls below are then skipped.
        val patchRet = PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            65681,
            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
            View::class.java
        )
        if (patchRet.isSupported) {
            return patchRet.result as View
        } else {
            // Begin and End bracket both inflation and binding so the timing covers the two
            // together; End is called just before the root is returned.
            NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
            val binding =
                MediaStoreDialogSimpleBinding.inflate(inflater, container, false)
                    .also {
                        // Ties data-binding updates to the view lifecycle, which ends at
                        // onDestroyView, rather than to the fragment's own lifecycle.
                        it.lifecycleOwner = viewLifecycleOwner
                        // A null or empty title hides titleText with isGone, so it also takes no
                        // space; for example, a title of "" gives no header row at all.
                        if (title.isNullOrEmpty()) {
                            it.titleText.isGone = true
                        } else {
                            it.titleText.isVisible = true
                            it.titleText.text = title
                        }
                        // content may be null, which leaves the text view empty; contentGravity
                        // defaults to Gravity.CENTER.
                        it.contentText.text = content
                        it.contentText.gravity = contentGravity
                        // The click handlers call the proxy in static form: a null receiver, the
                        // flag set to true, and the dialog passed as the first argument.
                        it.cancelButton.setOnClickListener { view ->
                            if (PatchProxy.proxy(
                                    arrayOf<Any?>(this, view),
                                    null,
                                    changeQuickRedirect,
                                    true,
                                    65682,
                                    arrayOf(MediaStoreSimpleDialog::class.java, View::class.java),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return@setOnClickListener
                            }
                            NBSActionInstrumentation.onClickEventEnter(view)
                            AutoTrackClick.autoTrackOnClick(view)
                            // The callback runs before the dismissal, so it still sees the dialog
                            // attached, and a null onCancel just dismisses.
                            // dismissAllowingStateLoss lets the dismissal go through even after
                            // the host's state has been saved.
                            onCancel?.invoke()
                            dismissAllowingStateLoss()
                            NBSActionInstrumentation.onClickEventExit()
                        }
                        it.confirmButton.setOnClickListener { view ->
                            if (PatchProxy.proxy(
                                    arrayOf<Any?>(this, view),
                                    null,
                                    changeQuickRedirect,
                                    true,
                                    65683,
                                    arrayOf(MediaStoreSimpleDialog::class.java, View::class.java),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return@setOnClickListener
                            }
                            NBSActionInstrumentation.onClickEventEnter(view)
                            AutoTrackClick.autoTrackOnClick(view)
                            // Same order as cancel: onConfirm runs first, then the dismissal, with
                            // the enter and exit instrumentation calls around both.
                            onConfirm?.invoke()
                            dismissAllowingStateLoss()
                            NBSActionInstrumentation.onClickEventExit()
                        }
                    }
            val root = binding.root
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
            return root
        }
    }

    /**
     * Calls super first and then reports the new hidden state; the Boolean reaches the proxy as a
     * byte, 1 or 0.
     */
    @NBSInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(if (hidden) 1.toByte() else 0.toByte()),
                this,
                changeQuickRedirect,
                false,
                65684,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @NBSInstrumented
    override fun onPause() {
        if (PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                65686,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                65680,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Begin is called before super and End after it, so the measured span is the super call
        // itself; onStart follows the same pattern.
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                65679,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * super runs before FragmentTrackHelper sees the view, so the base class has finished its
     * setup of the view first.
     */
    @NBSInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                65687,
                arrayOf(View::class.java, Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(if (isVisibleToUser) 1.toByte() else 0.toByte()),
                this,
                changeQuickRedirect,
                false,
                65685,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        // Robust hotfix hook: a loaded patch may take over the methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
