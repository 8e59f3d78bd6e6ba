/*
 * Implements a bar for comparing goods that shows how many items are selected. It listens for
 * count changes from SearchGoodsCompareChooseManager and marks the compare button as selected when
 * at least one item is chosen. The init block inflates the layout, and the close and compare views
 * are looked up lazily by id behind getters that consult PatchProxy first. Callers attach the
 * click handlers through the two setter methods.
 */
package com.ralsavex.searchresult.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R
import com.ralsavex.searchresult.manager.gettable.activity.SearchGoodsCompareChooseManager
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView

class SearchCompareGoodsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), SearchGoodsCompareChooseManager.SelectCountChangedListener {

    /**
     * lazy caches the first lookup, so each id is searched only once per instance. Reading a view
     * before the layout is inflated would cache a null and then fail when the getter returns it as
     * a non-null type.
     */
    private val ivCloseDelegate = lazy {
        findViewById<ZZImageView>(R.id.bs4)
    }

    private val tvCountDelegate = lazy {
        findViewById<ZZTextView>(R.id.ffd)
    }

    private val btnCompareDelegate = lazy {
        findViewById<ZZTextView>(R.id.ry)
    }

    /**
     * The getter returns the PatchProxy result when it reports isSupported; otherwise it returns
     * the cached lazy view.
     */
    private val ivClose: ZZImageView
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 86261,
                arrayOfNulls<Class<*>>(0), ZZImageView::class.java
            )
            if (result.isSupported) return result.result as ZZImageView
            return ivCloseDelegate.value
        }

    private val tvCount: ZZTextView
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 86262,
                arrayOfNulls<Class<*>>(0), ZZTextView::class.java
            )
            if (result.isSupported) return result.result as ZZTextView
            return tvCountDelegate.value
        }

    private val btnCompare: ZZTextView
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 86263,
                arrayOfNulls<Class<*>>(0), ZZTextView::class.java
            )
            if (result.isSupported) return result.result as ZZTextView
            return btnCompareDelegate.value
        }

    init {
        // Inflation must come before the btnCompare read on the next line, because that read
        // triggers the lazy lookup.
        LayoutInflater.from(context).inflate(R.layout.b_f, this, true)
        // The button starts unselected, which matches a count of zero before any change callback
        // arrives.
        btnCompare.isSelected = false
    }

    override fun onGoodsCompareSelectCountChanged(count: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(count), this,
                changeQuickRedirect, false, 86266, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE
            ).isSupported
        )
            return
        // For example, a count of 3 puts 3 in the label and selects the button. A count of 0 or
        // below leaves the button unselected.
        tvCount.text = "已选 $count 件"
        btnCompare.isSelected = count > 0
    }

    /**
     * A null listener is passed straight through to the close view, which removes any handler set
     * there before.
     */
    fun setOnClickCloseListener(listener: View.OnClickListener?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(listener),
                this,
                changeQuickRedirect,
                false,
                86264,
                arrayOf<Class<*>>(View.OnClickListener::class.java),
                Void.TYPE
            ).isSupported
        )
            return
        ivClose.setOnClickListener(listener)
    }

    /**
     * Like the close setter, this sets the handler directly on btnCompare. The button's selected
     * state does not block clicks.
     */
    fun setOnClickCompareListener(listener: View.OnClickListener?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(listener),
                this,
                changeQuickRedirect,
                false,
                86265,
                arrayOf<Class<*>>(View.OnClickListener::class.java),
                Void.TYPE
            ).isSupported
        )
            return
        btnCompare.setOnClickListener(listener)
    }

    /**
     * This field is shared by every bar instance, starts as null, and is read by each
     * PatchProxy.proxy call in the class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
