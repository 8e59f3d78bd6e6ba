/*
 * Shows the privacy-policy interrupt dialog on top of `BaseDialog`. `initView` fills the title,
 * message and two buttons from the `ArgsBuilder` params and gives each button a click listener
 * that holds this dialog. `delayCallback` passes a chosen index to `callBack` after 300 ms on the
 * main thread. Both methods first offer the call to the Robust patch hook and return early if a
 * patch handles it.
 */
package com.ralsavex.module.privacy.zzpolicy.dialog

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.uilib.common.ZZTextView
import app.dialog.config.ArgsBuilder
import app.dialog.builder.BaseDialog
import app.res5.ViewIds
import app.privacy.dialog.LayoutIds
import app.privacy.dialog.callback.FirstButtonClickListener
import app.privacy.dialog.callback.SecondButtonClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@NBSInstrumented
class PrivacyPolicyDialog : BaseDialog<Any?>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Nothing to load here; all content is read from `params` in `initView`.
     */
    override fun initData() {}

    override fun getLayoutId(): Int {
        return LayoutIds.privacy_dialog_privacy_interrupt
    }

    override fun initView(privacyPolicyDialog: BaseDialog<Any?>, view: View) {
        runs@ run {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf(privacyPolicyDialog, view),
                    this,
                    changeQuickRedirect,
                    false,
                    68060,
                    arrayOf(
                        BaseDialog::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                )
            if (patchProxyResult.isSupported) {
                return
            }
        }
        // `params.items` must hold at least two entries when both button views exist: `items[0]`
        // labels the negative button and `items[1]` the positive one. With fewer entries, the
        // indexing throws.
        val builder: ArgsBuilder<Any?> = params
        val textView = view.findViewById<TextView>(ViewIds.tv_title)
        if (textView != null) {
            // A plain title wins; `titleSpanned` is used only when `title` is null.
            textView.text = builder.title ?: builder.titleSpanned
        }
        val textContent = view.findViewById<TextView>(ViewIds.tv_content)
        // `LinkMovementMethod` makes link spans in the message respond to taps.
        textContent?.movementMethod = LinkMovementMethod.getInstance();
        if (textContent != null) {
            textContent.text = builder.message ?: builder.messageSpanned
        }
        val negativeText =
            view.findViewById<ZZTextView>(ViewIds.tv_negative)
        if (negativeText != null) {
            negativeText.text = builder.items[0]
        }
        negativeText?.setOnClickListener(FirstButtonClickListener(this))

        val tvPositive = view.findViewById<ZZTextView?>(ViewIds.tv_positive)
        if (tvPositive != null) {
            tvPositive.text = builder.items[1]
        }
        tvPositive?.setOnClickListener(SecondButtonClickListener(this))
    }

    /**
     * Returns at once without blocking the caller; the index reaches `callBack` only after the
     * delay below.
     */
    fun delayCallback(i: Int) {
        runs@ run {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf(i),
                    this,
                    changeQuickRedirect,
                    false,
                    68061,
                    arrayOf(Int::class.javaPrimitiveType),
                    Void.TYPE
                )
            if (patchProxyResult.isSupported) {
                return
            }
        }
        // 延迟 300ms 后回调
        GlobalScope.launch(Dispatchers.Main) {
            // `delay` suspends the coroutine without blocking the main thread, and
            // `Dispatchers.Main` keeps `callBack` on the UI thread.
            delay(300L)

            callBack(i)
        }
    }

}
