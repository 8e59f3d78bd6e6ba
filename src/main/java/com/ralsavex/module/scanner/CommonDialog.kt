/*
 * A one-button dialog fragment shows an optional title, a content text with a caller-chosen
 * gravity, and an action button whose click passes the dialog itself to a caller-supplied
 * callback. newInstance builds it and applies a no-title style with the scanner dialog theme.
 * onCreateView then inflates the layout, binds the three texts and wires the button. Each override
 * and newInstance first offers the call to the PatchProxy hot-patch hook and returns early when a
 * patch handles it. Otherwise it runs the normal fragment behavior, wrapped in performance and
 * page-tracking calls.
 */
package com.ralsavex.module.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RestrictTo
import androidx.fragment.app.DialogFragment
import app.httpdns.module.resources.ImagePresenter
import app.news.url.ViewIds as ImSyncManager
import app.httpdns.module.resources.SharePosterManager2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick

/**
 * The callback receives the dialog, so the caller decides whether a click dismisses it; nothing in
 * this class dismisses it on click.
 */
@NBSInstrumented
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class CommonDialog(
        private val title: String?,
        private val content: String?,
        private val buttonTxt: String?,
        private val cancelable: Boolean,
        private val contentGravity: Int,
        private val onButtonClick: (dialog: CommonDialog) -> Unit
) : DialogFragment() {

    /**
     * When a patch handles the call its view is returned; otherwise the layout is inflated without
     * attaching to container, because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val result = PatchProxy.proxy(
                arrayOf(inflater, container, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                70669,
                arrayOf(
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Bundle::class.java
                ),
                View::class.java
        )
        if (result.isSupported) {
            return result.result as View?
        }
        // The begin and end markers bracket the whole view setup, and the single normal return
        // comes after the end marker.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // Applied on each view creation; when false, back presses and outside touches do not close
        // the dialog.
        isCancelable = cancelable
        val view = inflater.inflate(ImagePresenter.scanner_common_dialog, container, false)
        val titleText = view.findViewById<TextView>(ImSyncManager.scanner_dialog_title_text)
        // A view missing from the layout is skipped rather than failing, so the other texts are
        // still bound.
        if (titleText != null) {
            titleText.text = title
        }
        val contentText = view.findViewById<TextView>(ImSyncManager.scanner_dialog_content_text)
        if (contentText != null) {
            // Gravity is applied only to the content text, not to the title or button.
            contentText.gravity = contentGravity
            contentText.text = content
        }
        val actionBtn = view.findViewById<TextView>(ImSyncManager.scanner_dialog_operate_btn)
        if (actionBtn != null) {
            actionBtn.text = buttonTxt
            // Inside the lambda, this is the dialog, which both the patch arguments and the
            // callback receive; the parameter named view shadows the inflated view and is the
            // clicked button.
            actionBtn.setOnClickListener { view: View?->
                if (PatchProxy.proxy(
                                arrayOf(this, view),
                                null,
                                changeQuickRedirect,
                                true,
                                70670,
                                arrayOf(CommonDialog::class.java, View::class.java),
                                Void.TYPE
                        ).isSupported
                ) {
                    return@setOnClickListener
                }
                // The enter and exit markers bracket the click tracking and the callback, so the
                // click handling is measured as one action.
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)
                onButtonClick(this)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }

    @NBSInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        // The Boolean is passed to the proxy boxed as byte 1 or 0, while the declared parameter
        // type stays primitive boolean; the same encoding is used in setUserVisibleHint and
        // newInstance.
        if (PatchProxy.proxy(
                        arrayOf<Any>(if (hidden) 1.toByte() else 0.toByte()),
                        this,
                        changeQuickRedirect,
                        false,
                        70671,
                        arrayOf(Boolean::class.javaPrimitiveType),
                        Void.TYPE
                ).isSupported
        ) {
            return
        }
        super.onHiddenChanged(hidden)
        // The hidden-state change is tracked after the framework has handled it.
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    @NBSInstrumented
    override fun onPause() {
        if (PatchProxy.proxy(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        70673,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                ).isSupported
        ) {
            return
        }
        super.onPause()
        // The pause is tracked after the framework's own onPause has run.
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        70668,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                ).isSupported
        ) {
            return
        }
        // The begin and end markers wrap super, so the framework's resume work falls between them;
        // onStart follows the same pattern.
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
                        70667,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                ).isSupported
        ) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    @NBSInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                        arrayOf(view, savedInstanceState),
                        this,
                        changeQuickRedirect,
                        false,
                        70674,
                        arrayOf(View::class.java, Bundle::class.java),
                        Void.TYPE
                ).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // The created view and saved state are handed to the tracker once the framework's own
        // handling is done.
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (PatchProxy.proxy(
                        arrayOf<Any>(if (isVisibleToUser) 1.toByte() else 0.toByte()),
                        this,
                        changeQuickRedirect,
                        false,
                        70672,
                        arrayOf(Boolean::class.javaPrimitiveType),
                        Void.TYPE
                ).isSupported
        ) {
            return
        }
        super.setUserVisibleHint(isVisibleToUser)
        // The visibility hint is tracked after the framework has stored it.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    companion object {
        const val TAG = "CommonDialog"
        /**
         * When a patch handles the call its dialog is returned; otherwise a new instance is built
         * from the arguments unchanged.
         */
        fun newInstance(
                title: String?,
                content: String?,
                buttonTxt: String?,
                cancelable: Boolean,
                contentGravity: Int,
                onButtonClick: (CommonDialog) -> Unit
        ): CommonDialog {
            // Here this is the companion object, which the proxy receives as the receiver.
            val result = PatchProxy.proxy(
                    arrayOf(
                            title,
                            content,
                            buttonTxt,
                            if (cancelable) 1.toByte() else 0.toByte(),
                            contentGravity,
                            onButtonClick
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    70675,
                    arrayOf(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Function1::class.java
                    ),
                    CommonDialog::class.java
            )
            if (result.isSupported) {
                return result.result as CommonDialog
            }
            val dialog = CommonDialog(
                    title,
                    content,
                    buttonTxt,
                    cancelable,
                    contentGravity,
                    onButtonClick
            )
            // The style is set here, at construction, because DialogFragment reads it when it
            // creates the dialog later.
            dialog.setStyle(STYLE_NO_TITLE, SharePosterManager2.scanner_base_dialog_theme)
            return dialog
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
