/*
 * Feeds a RecyclerView with one text row per entry, from either a list of plain mobile numbers or
 * a list of name and mobile pairs, and reports row taps through OnClickListener. Whichever setter
 * ran last picks the mode. getItemCount and onBindViewHolder then read only that mode's list, so
 * the other list is kept but ignored. Each overridden method and data setter first passes its
 * arguments to PatchProxy.proxy, and when the result isSupported it returns that result instead of
 * running its own body.
 */
package com.ralsavex.address.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.util.AppHelper

@NBSInstrumented
class NameAndMobileAdapter : RecyclerView.Adapter<NameAndMobileAdapter.SimpleViewHolder>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Read only while isNameAndMobileMode is false, and stays null until setMobileData runs.
     */
    private var mobileList: List<String>? = null
    /**
     * Entries may be null: a null entry still counts as a row, but its holder is not rebound.
     */
    private var nameAndMobileList: List<Pair<String, String>?>? = null
    private var onClickListener: OnClickListener? = null
    /**
     * Starts true, so before either setter runs the adapter reads the still-null nameAndMobileList
     * and shows zero rows.
     */
    private var isNameAndMobileMode = true

    fun setMobileData(mobileList: List<String>) {
        if (PatchProxy.proxy(arrayOf<Any>(mobileList), this, changeQuickRedirect, false, 35493, arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        this.mobileList = mobileList
        isNameAndMobileMode = false
        // A full refresh is used because switching mode can change both the item count and every
        // row's text.
        notifyDataSetChanged()
    }

    fun setNameAndMobileData(nameAndMobileList: List<Pair<String, String>?>) {
        if (PatchProxy.proxy(arrayOf<Any>(nameAndMobileList), this, changeQuickRedirect, false, 35492, arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        this.nameAndMobileList = nameAndMobileList
        isNameAndMobileMode = true
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun onClick(itemView: View, position: Int)
    }

    /**
     * Does not notify: bound rows read this field on each tap, so a new listener takes effect
     * without rebinding.
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 35495, arrayOf<Class<*>>(), Int::class.java)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Counts only the active mode's list, and a null list counts as zero rows.
        if (isNameAndMobileMode) {
            return nameAndMobileList?.size ?: 0
        } else {
            return mobileList?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 35496, arrayOf(SimpleViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (isNameAndMobileMode) {
            // getOrNull yields null for a position out of range or for a null pair, and in that
            // case the holder keeps the text and click listener it had before.
            nameAndMobileList?.getOrNull(position)?.let { nameAndMobile ->
                val name = nameAndMobile.first
                // Names of up to 6 characters stay whole; from 7 characters on, the first 6 are
                // kept and an ellipsis is added, so "abcdefgh" becomes "abcdef…" and the row reads
                // "abcdef…，" followed by the mobile.
                val secondPart = if (name.length < 7) {
                    name
                } else {
                    name.substring(0, 6) + "…"
                }
                // The name part and the mobile are joined with a full-width comma.
                val content = "$secondPart，${nameAndMobile.second}"
                holder.tvNameMobile.setText(content)
                // The position is captured at bind time, and since every data change goes through
                // notifyDataSetChanged, rows are rebound and the captured value is refreshed.
                holder.itemView.setOnClickListener { view ->
                    if (PatchProxy.proxy(arrayOf<Any>(this, position, view), null, changeQuickRedirect, true, 35497, arrayOf(NameAndMobileAdapter::class.java, Integer.TYPE, View::class.java), Void.TYPE).isSupported) {
                        return@setOnClickListener
                    }
                    // The tap is wrapped in the instrumentation enter and exit calls, and the
                    // auto-track report runs before the listener, so taps are tracked even when no
                    // listener is set.
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    onClickListener?.onClick(view, position)
                    NBSActionInstrumentation.onClickEventExit()
                }
            }
        } else {
            mobileList?.getOrNull(position)?.let { mobile ->
                holder.tvNameMobile.setText(mobile)
                holder.itemView.setOnClickListener { view ->
                    if (PatchProxy.proxy(arrayOf<Any>(this, position, view), null, changeQuickRedirect, true, 35498, arrayOf(NameAndMobileAdapter::class.java, Integer.TYPE, View::class.java), Void.TYPE).isSupported) {
                        return@setOnClickListener
                    }
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    onClickListener?.onClick(view, position)
                    NBSActionInstrumentation.onClickEventExit()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val proxy = PatchProxy.proxy(arrayOf<Any>(parent, Integer.valueOf(viewType)), this, changeQuickRedirect, false, 35494, arrayOf(ViewGroup::class.java, Integer.TYPE), SimpleViewHolder::class.java)
        if (proxy.isSupported) {
            return proxy.result as SimpleViewHolder
        }
        // Inflates with the application context rather than the parent's, and attachToRoot is
        // false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.ax2, parent, false)
        return SimpleViewHolder(view)
    }

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The non-null cast throws if layout ax2 has no view with id f7f, or if that view is of
         * another type.
         */
        val tvNameMobile: ExcludeFontPaddingTextView = itemView.findViewById<View>(R.id.f7f) as ExcludeFontPaddingTextView

    }
}
