/*
 * Provides the web container's main title bar: a title, back and close buttons, an older row with
 * a left image button and a right text button, and a container for extra buttons. init inflates
 * the layout into this RelativeLayout and caches the row buttons and container. It also sends back
 * and close taps to onClick, which calls every listener in the matching public set. Each public
 * method first passes the call to PatchProxy with the static changeQuickRedirect hook and returns
 * early when the hook handles it. setVisible here toggles only the root view, not the child
 * regions.
 */
package com.ralsavex.module.webview.container.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.lib.webcontainer.databinding.WebcontainerLayoutTitlebarBinding

import app.news.url.ViewIds as DialogIds

@NBSInstrumented
class WebTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Called in no fixed order on each back-button tap. Adding the same instance twice keeps one
     * entry.
     */
    val backClickListeners: MutableSet<View.OnClickListener> = HashSet()

    /**
     * Called on each close-button tap, with the same set rules as backClickListeners.
     */
    val closeClickListeners: MutableSet<View.OnClickListener> = HashSet()

    val binding: WebcontainerLayoutTitlebarBinding

    val leftButton: ImageView

    val rightButton: TextView

    /**
     * Receives the views added by addButton, and its child count is what
     * getButtonContainerChildCount reports.
     */
    val buttonContainer: LinearLayout

    /**
     * A null title is shown as empty text.
     */
    fun setTitle(title: String?) {
        if (PatchProxy.proxy(
                arrayOf(title),
                this,
                changeQuickRedirect,
                false,
                75097,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.titlebarTitle.text = title ?: ""
    }

    fun setVisible(isShow: Boolean) {
        // The argument array is built by hand here, but it holds the same single boolean as the
        // inline arrays in the other methods.
        val os = arrayOfNulls<Any>(1)
        os[0] = isShow
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                75096,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only the root changes. Child visibility, including the close button's, is kept and shows
        // again with the bar.
        visibility = if (isShow) View.VISIBLE else View.GONE
    }
    fun setCloseBtnVisible(visible: Boolean) {
        val os = arrayOfNulls<Any>(1)
        os[0] = visible
        if (PatchProxy.proxy(
                os,
                this,
                changeQuickRedirect,
                false,
                75098,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Uses GONE, so a hidden close button takes no space.
        binding.titlebarCloseBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    init {
        // Inflates into this view. The non-null vals below must be assigned from the binding here.
        this.binding = WebcontainerLayoutTitlebarBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        val titlebar_right_2: LinearLayout = this.binding.titlebarBtnRowOld
        this.leftButton = this.binding.titlebarBtnRowOldLeftBtn
        this.rightButton = this.binding.titlebarBtnRowOldRightBtn
        this.buttonContainer = this.binding.titlebarButtonContainer
        // Back and close share onClick, which picks the listener set by view id.
        this.binding.titlebarBackBtn.setOnClickListener(this)
        this.binding.titlebarCloseBtn.setOnClickListener(this)
    }

    companion object {
        /**
         * Static hook checked by every PatchProxy guard in this class. Null means each method runs
         * its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Null or empty text does nothing, so the button keeps its previous text, color, listener and
     * visibility. Otherwise all four are set and the button is shown.
     */
    fun configureRightButton(text: String?, textColor: Int, onClickListener: OnClickListener?) {
        if (PatchProxy.proxy(
                arrayOf(text, textColor as Int, onClickListener),
                this,
                changeQuickRedirect,
                false,
                75105,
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
        rightButton.text = text
        rightButton.setTextColor(textColor)
        rightButton.setOnClickListener(onClickListener)
        rightButton.visibility = View.VISIBLE
    }

    /**
     * Changes the text only and does not show the button.
     */
    fun setRightButton(text: String?) {
        if (PatchProxy.proxy(
                arrayOf(text),
                this,
                changeQuickRedirect,
                false,
                75107,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        rightButton.text = text
    }

    /**
     * Also clears the image and listener, so showing the button again needs both reset.
     */
    fun hideLeftButton() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                75112,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        leftButton.visibility = View.GONE
        leftButton.setImageDrawable(null)
        leftButton.setOnClickListener(null)
    }

    /**
     * Appends to buttonContainer. A view that already has a parent makes Android throw.
     */
    fun addButton(view: View) {
        if (PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                75115,
                arrayOf(
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        buttonContainer.addView(view)
    }

    /**
     * Places drawable to the right of the text with i px padding. Its bounds must already be set
     * or it is not drawn.
     */
    fun setRightDrawable(drawable: Drawable?, i: Int) {
        if (PatchProxy.proxy(
                arrayOf(drawable, i as Int),
                this,
                changeQuickRedirect,
                false,
                75108,
                arrayOf(Drawable::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        rightButton.setCompoundDrawables(null, null, drawable, null)
        rightButton.compoundDrawablePadding = i
    }

    /**
     * Returns the hook's result when it handles the call, and otherwise buttonContainer's child
     * count.
     */
    fun getButtonContainerChildCount(): Int {
        val proxy = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            75113,
            arrayOfNulls<Class<*>>(0),
            Int::class.javaPrimitiveType
        )
        return if (proxy.isSupported) proxy.result as Int else buttonContainer.childCount
    }

    override fun onClick(view: View?) {
        if (PatchProxy.proxy(
                arrayOf(view),
                this,
                changeQuickRedirect,
                false,
                75104,
                arrayOf(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Enter and exit bracket the instrumented click. A redirect that handles the call skips
        // both.
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        val id = view?.id
        // Ids are compared with the back and close ids from DialogIds. Any other view, or a null
        // view, triggers no listeners.
        if (id != null && id == DialogIds.titlebar_back_btn) {
            // Listeners must not change the set they belong to during this loop, as HashSet
            // iteration can throw ConcurrentModificationException.
            for (onClickListener in this.backClickListeners) {
                onClickListener.onClick(view)
            }
        } else if (id != null && id == DialogIds.titlebar_close_btn) {
            for (onClickListener2 in this.closeClickListeners) {
                onClickListener2.onClick(view)
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
