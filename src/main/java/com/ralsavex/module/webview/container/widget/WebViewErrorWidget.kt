/*
 * A translucent overlay that stays hidden until show() is called, inflates its children on the
 * first show, and reports close and reload taps through Callback. setErrorMessage stores the text,
 * so it is applied at once or later when initLayout inflates the views. showAutoReload shows the
 * overlay and, in the owner's lifecycle scope, counts down once per second on the reload button's
 * label before clicking it; dismiss, detaching from the window and a new countdown all cancel that
 * job. Each method runs its own body only when PatchProxy reports the call as not supported.
 */
package com.ralsavex.module.webview.container.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick

import app.news.url.ViewIds as DialogIds
import app.res.strings.DialogLayoutIds

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * WebView报错时展示的Widget。
 */
@NBSInstrumented
class WebViewErrorWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 重新加载按钮
     */
    private var errorReload: TextView? = null

    /**
     * 异常信息
     */
    private var errorMessageTv: TextView? = null

    /**
     * 异常Message
     */
    private var errorMessage: String? = null

    /**
     * 交互监听
     */
    private var callback: Callback? = null

    /**
     * The running countdown, replaced by each showAutoReload call and cancelled by dismiss or
     * detach.
     */
    var countdownDismissJob: Job? = null

    init {
        // Alpha 125 of 255 gives a roughly half-transparent black backdrop.
        setBackgroundColor(Color.argb(125, 0, 0, 0))
        visibility = View.GONE
    }

    fun setErrorMessage(message: String?) {
        // Before the first show errorMessageTv is null, so only the stored errorMessage takes
        // effect until initLayout applies it.
        if (!PatchProxy.proxy(arrayOf<Any?>(message), this, changeQuickRedirect, false, 75122, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            errorMessage = message
            errorMessageTv?.text = message
        }
    }

    fun setCallback(callback: Callback?) {
        if (!PatchProxy.proxy(arrayOf<Any?>(callback), this, changeQuickRedirect, false, 75123, arrayOf<Class<*>?>(Callback::class.java), Void.TYPE).isSupported) {
            this.callback = callback
        }
    }

    private fun initLayout() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 75121, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            LayoutInflater.from(context).inflate(DialogLayoutIds.webcontainer_error_widget, this, true)
            errorMessageTv = findViewById(DialogIds.error_message)
            // Applies a message that was set before the views existed.
            errorMessage?.let {
                errorMessageTv?.text = it
            }
            findViewById<View>(DialogIds.error_close).setOnClickListener {
                if (!PatchProxy.proxy(arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 75128, arrayOf<Class<*>>(WebViewErrorWidget::class.java, View::class.java), Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventEnter(it)
                    AutoTrackClick.autoTrackOnClick(it)
                    // dismiss runs before onClose, so the overlay is hidden and any countdown
                    // cancelled by the time the callback fires.
                    dismiss()
                    callback?.onClose()
                    NBSActionInstrumentation.onClickEventExit()
                }
            }
            errorReload = findViewById(DialogIds.error_reload)
            errorReload?.setOnClickListener {
                if (!PatchProxy.proxy(arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 75129, arrayOf<Class<*>>(WebViewErrorWidget::class.java, View::class.java), Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventEnter(it)
                    AutoTrackClick.autoTrackOnClick(it)
                    // A reload tap leaves the overlay visible; hiding it is up to the callback.
                    callback?.onReload()
                    NBSActionInstrumentation.onClickEventExit()
                }
            }
        }
    }

    fun dismiss() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 75126, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            visibility = View.GONE
            countdownDismissJob?.cancel()
        }
    }

    fun show() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 75124, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            // errorMessageTv doubles as the inflated flag, so initLayout runs only once even if
            // show is called repeatedly.
            if (errorMessageTv == null) {
                initLayout()
            }
            visibility = View.VISIBLE
        }
    }

    fun showAutoReload(lifecycleOwner: LifecycleOwner, countDownTime: Int) {
        if (!PatchProxy.proxy(arrayOf<Any>(lifecycleOwner, Integer.valueOf(countDownTime)), this, changeQuickRedirect, false, 75125, arrayOf<Class<*>?>(LifecycleOwner::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            show()
            // Cancels an earlier countdown so only one coroutine rewrites the label.
            countdownDismissJob?.cancel()
            countdownDismissJob = lifecycleOwner.lifecycleScope.launch {
                // The plain label is captured before any suffix is added, so it can be restored
                // afterwards.
                val reloadText = errorReload?.text ?: ""
                try {
                    // 倒计时结束后自动点击重新加载
                    for (seconds in countDownTime downTo 0) {
                        if (seconds == 0) {
                            errorReload?.text = reloadText
                            errorReload?.performClick()
                        } else {
                            errorReload?.text = "$reloadText($seconds)"
                            delay(1000)
                        }
                    }
                } catch (e: CancellationException) {
                    // On cancellation mid-countdown the suffix is removed; the exception is not
                    // rethrown, so the coroutine simply ends.
                    errorReload?.text = reloadText
                }
            }
        }
    }

    interface Callback {
        fun onClose()
        fun onReload()
    }

    override fun onDetachedFromWindow() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 75127, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            super.onDetachedFromWindow()
            // The lifecycle scope can outlive this view, so the countdown is stopped here to keep
            // it from clicking a detached button.
            countdownDismissJob?.cancel()
        }
    }
}
