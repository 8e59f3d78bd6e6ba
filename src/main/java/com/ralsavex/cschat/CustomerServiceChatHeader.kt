/*
 * Title bar for the customer service chat screen that plugs into the outer title bar interface.
 * applyStyle (from a style object) or initDefault (fixed defaults) fills in the title text, title
 * color and back icon. After inflation, a tap on the icon is passed to every back listener
 * registered through addOnBackClickListener.
 */
package com.ralsavex.cschat

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.home.DraweeImageUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.container.widget.IOuterTitleBar
import java.util.HashSet

@NBSInstrumented
class CustomerServiceChatHeader @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attr, defStyleAttr), IOuterTitleBar {
    /**
     * A HashSet holds each listener once, so adding the same listener again does not make it fire
     * twice.
     */
    private val onBackClickListeners = HashSet<View.OnClickListener>()
    /**
     * Both views are looked up lazily on first access, so they must not be touched before
     * inflation has added the child views.
     */
    private val ivClose: SimpleDraweeView by lazy { findViewById(R.id.bmr) }
    private val tvTitle: TextView by lazy { findViewById(R.id.fjz) }

    fun applyStyle(style: CustomerServiceChatStyle?) {
        // A null style leaves the views exactly as they are; callers that want the defaults call
        // initDefault instead.
        if (style == null) return
        style.title?.let {
            tvTitle.text = it
        } ?: run {
            tvTitle.text = "在线客服"
        }
        style.titleColor?.let {
            try {
                // A string that Color.parseColor rejects throws and is swallowed, so the previous
                // color stays; the default color applies only when titleColor is null, not when it
                // is invalid.
                tvTitle.setTextColor(Color.parseColor(it))
            } catch (e: Exception) {
                // ignore
            }
        } ?: run {
            tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.fr))
        }

        style.backImageUrl?.let {
            DraweeImageUtils.setImageUrl(ivClose, it)
        } ?: run {
            DraweeImageUtils.setActualImageRes(ivClose, R.drawable.b6z)
        }
    }

    fun initDefault() {
        tvTitle.text = "在线客服"
        tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.fr))
        DraweeImageUtils.setActualImageRes(ivClose, R.drawable.b6z)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Wired once after inflation, but the listener set is read on every tap, so listeners
        // added later still receive clicks; the instrumentation enter and exit calls wrap the
        // whole dispatch.
        ivClose.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            onBackClickListeners.forEach { listener -> listener.onClick(it) }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    override fun setTitle(title: String?) {
    }

    override fun setCloseBtnVisible(visible: Boolean) {
    }

    override fun addOnBackClickListener(onBackClickListener: View.OnClickListener) {
        onBackClickListeners.add(onBackClickListener)
    }

    override fun addOnCloseClickListener(onCloseClickListener: View.OnClickListener?) {
    }
}
