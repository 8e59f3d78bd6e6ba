/*
 * Provides a title bar laid over web content. It has a back button, a close button, an older row
 * with a left image button and a right text button, and a container for extra buttons. The init
 * block inflates the layout into this RelativeLayout, caches the two row buttons and sends back
 * and close taps to onClick. onClick passes each tap to every listener in the matching set. Each
 * public method first offers the call to PatchProxy with the changeQuickRedirect hook and skips
 * its own body when that call reports it handled. Callers register listeners by adding to the
 * public sets, and no method here removes them.
 */
package com.ralsavex.module.webview.container.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.lib.webcontainer.databinding.WebcontainerLayoutInnerTitlebarBinding

import app.news.url.ViewIds as DialogIds

@NBSInstrumented
class WebInnerTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Each listener here is called on a back-button tap. The HashSet keeps one entry per listener
     * instance and calls them in no fixed order.
     */
    val backClickListeners: MutableSet<View.OnClickListener> = HashSet()

    /**
     * Works like backClickListeners, but its listeners are called for the close button.
     */
    val closeClickListeners: MutableSet<View.OnClickListener> = HashSet()

    /**
     * Assigned once in init, and every child view below is reached through it.
     */
    val binding: WebcontainerLayoutInnerTitlebarBinding

    val leftButton: ImageView

    val rightButton: TextView

    fun setVisible(visible: Boolean) {
        // When changeQuickRedirect handles the call, isSupported is true and the body below is
        // skipped. With no redirect set, the body runs. The same guard opens each method in this
        // class.
        if (PatchProxy.proxy(
                arrayOf(visible),
                this,
                changeQuickRedirect,
                false,
                75074,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Showing makes the root and four regions visible but leaves the close button as it was,
        // while hiding also hides the close button. So after setVisible(false) then
        // setVisible(true), the close button stays gone until setCloseBtnVisible(true).
        if (visible) {
            setVisibility(View.VISIBLE)
            binding.innerTitlebarBackLayout.visibility = View.VISIBLE
            binding.innerTitlebarBackBtn.visibility = View.VISIBLE
            binding.innerTitlebarBtnRowOld.visibility = View.VISIBLE
            binding.innerTitlebarButtonContainer.visibility = View.VISIBLE
        } else {
            setVisibility(View.GONE)
            binding.innerTitlebarBackLayout.visibility = View.GONE
            binding.innerTitlebarBackBtn.visibility = View.GONE
            binding.innerTitlebarCloseBtn.visibility = View.GONE
            binding.innerTitlebarBtnRowOld.visibility = View.GONE
            binding.innerTitlebarButtonContainer.visibility = View.GONE
        }
    }

    /**
     * Gives the back layout, the extra-button container and the older row the same top margin in
     * pixels. For example, 48 places all three 48 px below the bar's top.
     */
    fun setMarginTop(marginTop: Int) {
        if (PatchProxy.proxy(
                arrayOf(marginTop),
                this,
                changeQuickRedirect,
                false,
                75075,
                arrayOf(Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val backLayoutParams =
            binding.innerTitlebarBackLayout.layoutParams as MarginLayoutParams
        // setMargins also sets the left, right and bottom margins to zero, replacing any the
        // layout gave them.
        backLayoutParams.setMargins(0, marginTop, 0, 0)
        // Reassigning layoutParams makes the view request a new layout, so the new margin takes
        // effect.
        binding.innerTitlebarBackLayout.layoutParams = backLayoutParams
        val titlebarButtonLayoutParams =
            binding.innerTitlebarButtonContainer.layoutParams as MarginLayoutParams
        titlebarButtonLayoutParams.setMargins(0, marginTop, 0, 0)
        binding.innerTitlebarButtonContainer.layoutParams = titlebarButtonLayoutParams
        val titlebarRight2LayoutParams =
            binding.innerTitlebarBtnRowOld.layoutParams as MarginLayoutParams
        titlebarRight2LayoutParams.setMargins(0, marginTop, 0, 0)
        binding.innerTitlebarBtnRowOld.layoutParams = titlebarRight2LayoutParams
    }


    fun setCloseBtnVisible(visible: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(visible),
                this,
                changeQuickRedirect,
                false,
                75076,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Uses GONE rather than INVISIBLE, so a hidden button gives up its space in the layout.
        binding.innerTitlebarCloseBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    init {
        // Inflates the layout with this view as parent. leftButton and rightButton are non-null
        // vals, so they must be read from the binding right after this.
        this.binding = WebcontainerLayoutInnerTitlebarBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        this.leftButton = this.binding.innerTitlebarBtnRowOldLeftBtn
        this.rightButton = this.binding.innerTitlebarBtnRowOldRightBtn
        // Both buttons share onClick, which tells them apart by view id.
        this.binding.innerTitlebarBackBtn.setOnClickListener(this)
        this.binding.innerTitlebarCloseBtn.setOnClickListener(this)
    }

    companion object {
        /**
         * Static hook read by every PatchProxy guard in this class. While it stays null, each
         * method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Null or empty text returns early and leaves the right button's text, color, listener and
     * visibility unchanged. Otherwise all four are set: ("Share", 0xFF333333.toInt(), l) shows a
     * dark "Share" button that calls l. textColor is a color value, not a resource id.
     */
    fun configureRightButton(text: String?, textColor: Int, onClickListener: OnClickListener?) {
        if (PatchProxy.proxy(
                arrayOf(text, textColor, onClickListener),
                this,
                changeQuickRedirect,
                false,
                75083,
                arrayOf(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    OnClickListener::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (TextUtils.isEmpty(text)) {
            return
        }
        this.rightButton.setText(text)
        this.rightButton.setTextColor(textColor)
        this.rightButton.setOnClickListener(onClickListener)
        this.rightButton.visibility = View.VISIBLE
    }

    /**
     * Replaces only the text. Color, listener and visibility stay as configureRightButton left
     * them, so a hidden button stays hidden.
     */
    fun setRightButton(text: String?) {
        if (PatchProxy.proxy(
                arrayOf(text),
                this,
                changeQuickRedirect,
                false,
                75085,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.rightButton.text = text
    }

    /**
     * Besides hiding the button, this drops its image and listener, so showing it again needs both
     * set anew.
     */
    fun hideLeftButton() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                75090,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.leftButton.visibility = View.GONE
        this.leftButton.setImageDrawable(null)
        this.leftButton.setOnClickListener(null)
    }

    /**
     * Appends view at the end of the container. Android throws if view already has a parent.
     */
    public fun addButton(view: View) {
        if (PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                75093,
                arrayOf(
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.binding.innerTitlebarButtonContainer.addView(view)
    }

    /**
     * Puts drawable to the right of the text with i pixels between them, and null removes it.
     * setCompoundDrawables draws nothing unless the drawable's bounds are already set.
     */
    fun setRightDrawable(drawable: Drawable?, i: Int) {
        if (PatchProxy.proxy(
                arrayOf(drawable, i),
                this,
                changeQuickRedirect,
                false,
                75086,
                arrayOf(Drawable::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.rightButton.setCompoundDrawables(null, null, drawable, null)
        this.rightButton.compoundDrawablePadding = i
    }

    /**
     * Returns the redirect's result when it handles the call, and otherwise the container's
     * current child count.
     */
    fun getButtonContainerChildCount(): Int {
        val proxy = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            75091,
            arrayOfNulls<Class<*>>(0),
            Int::class.javaPrimitiveType
        )
        return if (proxy.isSupported) proxy.result as Int else this.binding.innerTitlebarButtonContainer.childCount
    }

    override fun onClick(view: View?) {
        if (PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                75082,
                arrayOf(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // These enter and exit calls bracket the dispatch for the NBS instrumentation. A redirect
        // that handles the call returns above and skips both.
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        val id = if (view != null) view.id else null
        // A null view, or one whose id matches neither button, calls no listeners.
        if (id != null && id == DialogIds.inner_titlebar_back_btn) {
            // A listener must not add to or remove from this set while the loop runs, since
            // changing a HashSet during iteration can throw ConcurrentModificationException.
            for (onClickListener in this.backClickListeners) {
                onClickListener.onClick(view)
            }
        } else if (id != null && id == DialogIds.inner_titlebar_close_btn) {
            for (onClickListener2 in this.closeClickListeners) {
                onClickListener2.onClick(view)
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
