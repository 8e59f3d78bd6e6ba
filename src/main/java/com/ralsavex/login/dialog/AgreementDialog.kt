/*
 * Shows a consent dialog with two agreement lines, each with its own checkbox, and reports the
 * user's choice to IDialogCallback. The two selection flags are shared state: each checkbox
 * toggles one and calls updateCheckBox, which enables the agree button only while both are set.
 * Either button reports a position and then dismisses the dialog. Tapping a policy title inside
 * the first line opens that page in the in-app web view through jumpToWeb.
 */
package com.ralsavex.login.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.lib.login.ColorIds
import app.login.LayoutIds
import app.login.PrivacyPolicyTextHelper
import app.login.ResourceIds
import app.lib.login.StyleIds
import app.router.RouteHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt
import com.ralsavex.uilib.common.ZZImageButton
import com.ralsavex.uilib.common.ZZTextView

/**
 * agreement dialog.
 */
@NBSInstrumented
class AgreementDialog(
    context: Context,
    private var isProtocolSdkSelected: Boolean,
    private var isProtocolDiySelected: Boolean,
    val callback: IDialogCallback
) : AppCompatDialog(
    context,
    StyleIds.privacy_dialog_theme
) {
    /**
     * Values passed to IDialogCallback.call.
     */
    companion object {
        const val POSITION_LEFT = 0
        const val POSITION_RIGHT = 1

        /**
         * Robust hot-fix hook shared by every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     *  获取sdk协议弹窗显示的文案内容
     */
    private val privacySdkContent: SpannableString
        get() {
            // A new SpannableString is built on every read of this property; a patch that supports
            // the call supplies the whole result instead.
            val result = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                50181,
                arrayOf(),
                SpannableString::class.java
            )
            if (result.isSupported) return result.result as SpannableString

            val normalContent = "阅读并同意以下协议《易换用户服务协议》和《易换隐私政策》"

            val pinkStr1 = "《易换隐私政策》"
            // The sentence is 28 characters: the user-agreement title covers indices 9 to 19 and
            // the privacy-policy title 20 to 28, so this finds 20. Both titles appear exactly
            // once, so indexOf and lastIndexOf agree; if either literal were changed so it no
            // longer appeared, the index would be -1 and setSpan would throw.
            val pinkStr1Index = normalContent.indexOf(pinkStr1)
            val privacySdkContent = SpannableString(normalContent)

            //隐私政策
            setClickableSpan(
                privacySdkContent,
                pinkStr1Index,
                pinkStr1Index + pinkStr1.length
            ) {
                // Runs from CallbackSpan.onClick when the span is tapped, not while the text is
                // built.
                jumpToWeb(
                    context,
                    ZZPrivacyPolicyExt.privacyUrl
                )
            }

            val pinkStr2 = "《易换用户服务协议》"
            // Yields 9, so the span covers 9 until 19, the first title in the sentence.
            val pinkStr2Index = normalContent.lastIndexOf(pinkStr2)

            //用户服务协议
            setClickableSpan(
                privacySdkContent,
                pinkStr2Index,
                pinkStr2Index + pinkStr2.length
            ) {
                jumpToWeb(
                    context,
                    ZZPrivacyPolicyExt.privacyUrlAlt
                )
            }
            return privacySdkContent
        }

    private fun initView() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                50179,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return

        // Each lookup result is used through ?., so a layout lacking one of these ids just skips
        // that part.
        val tvTitle = findViewById<TextView>(ResourceIds.tv_title)
        tvTitle?.text = "温馨提示"

        val sdkText = findViewById<TextView>(ResourceIds.privacy_sdk_text)
        // Without LinkMovementMethod the TextView would not pass taps to the CallbackSpan objects
        // in its text.
        sdkText?.movementMethod = LinkMovementMethod.getInstance()
        // A fully transparent highlight hides the background Android paints on a link while it is
        // pressed.
        sdkText?.highlightColor = 0x00000000
        sdkText?.text = privacySdkContent

        val diyText = findViewById<TextView>(ResourceIds.privacy_diy_text)
        diyText?.let {
            // The second agreement line gets its text and links from PrivacyPolicyTextHelper
            // rather than from this class.
            PrivacyPolicyTextHelper.INSTANCE.setupPolicyText(it)
        }

        val tvNegative = findViewById<ZZTextView>(ResourceIds.tv_negative)
        tvNegative?.text = "取消"
        tvNegative?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            callback.call(POSITION_LEFT)
            // The callback is told first, then the dialog closes; the agree button keeps the same
            // order.
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        val tvPositive = findViewById<ZZTextView>(ResourceIds.tv_positive)
        tvPositive?.text = "同意"
        tvPositive?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            callback.call(POSITION_RIGHT)
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
        }
        // setOnClickListener marks a view clickable, so this call has to come after it for the
        // initial disabled state to stick.
        updateCheckBox(tvPositive)

        val sdkCheckbox = findViewById<ZZImageButton>(ResourceIds.privacy_sdk_checkbox)
        sdkCheckbox?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            // Flips the dialog's own copy of the flag; the new value is not reported to the
            // callback, which only learns the button position.
            isProtocolSdkSelected = !isProtocolSdkSelected
            sdkCheckbox.isSelected = isProtocolSdkSelected
            updateCheckBox(tvPositive)
            NBSActionInstrumentation.onClickEventExit()
        }
        sdkCheckbox?.isSelected = isProtocolSdkSelected

        val diyCheckbox = findViewById<ZZImageButton>(ResourceIds.privacy_diy_checkbox)
        diyCheckbox?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            isProtocolDiySelected = !isProtocolDiySelected
            diyCheckbox.isSelected = isProtocolDiySelected
            updateCheckBox(tvPositive)
            NBSActionInstrumentation.onClickEventExit()
        }
        diyCheckbox?.isSelected = isProtocolDiySelected
    }

    /**
     * 隐私协议，用户协议跳转内嵌网页
     */
    private fun jumpToWeb(context: Context, url: String) {
        if (PatchProxy.proxy(
                arrayOf(
                    context,
                    url
                ),
                this,
                changeQuickRedirect,
                false,
                50183,
                arrayOf(
                    Context::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        RouteHelper.route().setTradeLine("core")
            .setPageType("web")
            .setAction("jump")
            .setParam("url", url).navigate(context)
    }

    private fun setClickableSpan(
        content: SpannableString,
        start: Int,
        end: Int,
        callback: () -> Unit
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    content,
                    start,
                    end,
                    callback
                ),
                this,
                changeQuickRedirect,
                false,
                50182,
                arrayOf(
                    SpannableString::class.java,
                    Int::class.java,
                    Int::class.java,
                    Function0::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at its ends;
        // start is inclusive and end exclusive.
        content.setSpan(
            CallbackSpan(callback),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun updateCheckBox(tvPositive: ZZTextView?) {
        if (PatchProxy.proxy(
                arrayOf(tvPositive),
                this,
                changeQuickRedirect,
                false,
                50180,
                arrayOf(ZZTextView::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Both flags must be true: for example, sdk selected and diy not leaves the agree button
        // unclickable and in the secondary text color.
        if (isProtocolSdkSelected && isProtocolDiySelected) {
            tvPositive?.isClickable = true
            tvPositive?.setTextColor(UtilExport.APP.getColorById(ColorIds.colorTextLink))
        } else {
            tvPositive?.isClickable = false
            tvPositive?.setTextColor(UtilExport.APP.getColorById(ColorIds.colorTextSecond))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                50178,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) return

        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.layout_agreement_dialog)

        // Runs after setContentView so that findViewById in initView can see the inflated views.
        initView()
    }

    /**
     * Implemented by the caller; call receives POSITION_LEFT from cancel and POSITION_RIGHT from
     * agree, each time right before the dialog dismisses.
     */
    interface IDialogCallback {
        /**
         * @param position 0:左，1:右
         */
        fun call(position: Int)
    }
}
