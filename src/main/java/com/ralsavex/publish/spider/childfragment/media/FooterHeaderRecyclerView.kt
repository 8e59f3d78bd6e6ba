/*
 * Provides a RecyclerView that wraps any adapter it is given in an inner AdapterWrapper, so header
 * and footer views can be added and later hidden or shown without being removed. Hiding is driven
 * by two flags on the wrapper. getItemCount leaves the hidden views out of the count.
 * getItemViewType and onBindViewHolder shift positions past hidden headers before delegating to
 * WrapAdapter. The view's add, hide and show methods only forward to the wrapper, which this class
 * creates only in setAdapter. Each method first offers the call to PatchProxy and returns early
 * when the proxy reports isSupported.
 */
package com.ralsavex.publish.spider.childfragment.media

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.uilib.common.BaseRecyclerView

class FooterHeaderRecyclerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRecyclerView(context,
                     attrs,
                     defStyleAttr) {

    /**
     * The cast throws unless wrappedAdapter holds an AdapterWrapper, and this class creates one
     * only in setAdapter.
     */
    override fun addFooterView(view: View) {
        // When a patch handles the call, isSupported is true and the && evaluates return, which
        // skips the body. Otherwise the expression is false and is discarded.
        PatchProxy.proxy(arrayOf<Any>(view),
                         this,
                         changeQuickRedirect,
                         false,
                         82092,
                         arrayOf<Class<*>>(View::class.java),
                         Void.TYPE)
                  .isSupported && return
        (wrappedAdapter as AdapterWrapper).addFooter(view)
    }

    /**
     * Has the same cast precondition as addFooterView.
     */
    override fun addHeaderView(view: View) {
        PatchProxy.proxy(arrayOf<Any>(view),
                         this,
                         changeQuickRedirect,
                         false,
                         82093,
                         arrayOf<Class<*>>(View::class.java),
                         Void.TYPE)
                  .isSupported && return
        (wrappedAdapter as AdapterWrapper).addHeader(view)
    }

    /**
     * Forwards to the wrapper, which leaves footers out of the count and notifies their removal.
     * The footer views stay added and can be shown again.
     */
    fun hideFooterView() {
        PatchProxy.proxy(emptyArray<Any>(),
                         this,
                         changeQuickRedirect,
                         false,
                         82087,
                         emptyArray<Class<*>>(),
                         Void.TYPE)
                  .isSupported && return
        (wrappedAdapter as AdapterWrapper).hideFooterView()
    }

    /**
     * Forwards to the wrapper, which drops the headers from the count and offsets every later
     * position.
     */
    fun hideHeaderView() {
        PatchProxy.proxy(emptyArray<Any>(),
                         this,
                         changeQuickRedirect,
                         false,
                         82089,
                         emptyArray<Class<*>>(),
                         Void.TYPE)
                  .isSupported && return
        (wrappedAdapter as AdapterWrapper).hideHeaderView()
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        PatchProxy.proxy(arrayOf<Any?>(adapter),
                         this,
                         changeQuickRedirect,
                         false,
                         82091,
                         arrayOf<Class<*>>(RecyclerView.Adapter::class.java),
                         Void.TYPE)
                  .isSupported && return
        // Every adapter, null included, is wrapped, so this method always hands the base class an
        // AdapterWrapper.
        super.setAdapter(AdapterWrapper(adapter))
    }

    /**
     * Forwards to the wrapper, which counts the footers again and notifies their insertion at the
     * end.
     */
    fun showFooterView() {
        PatchProxy.proxy(emptyArray<Any>(),
                         this,
                         changeQuickRedirect,
                         false,
                         82088,
                         emptyArray<Class<*>>(),
                         Void.TYPE)
                  .isSupported && return
        (wrappedAdapter as AdapterWrapper).showFooterView()
    }

    /**
     * Forwards to the wrapper, which restores the headers at the front and removes the position
     * offset.
     */
    fun showHeaderView() {
        PatchProxy.proxy(emptyArray<Any>(),
                         this,
                         changeQuickRedirect,
                         false,
                         82090,
                         emptyArray<Class<*>>(),
                         Void.TYPE)
                  .isSupported && return
        (wrappedAdapter as AdapterWrapper).showHeaderView()
    }

    /**
     * Hides header or footer views by leaving them out of the item count and shifting positions.
     */
    @NBSInstrumented
    inner class AdapterWrapper(adapter: RecyclerView.Adapter<*>?) :
            WrapAdapter(adapter) {

        /**
         * When true, getItemCount subtracts footerCount, so the trailing footer positions are
         * never requested.
         */
        var footerHide = false

        /**
         * When true, the count shrinks by headerCount and every position passed to the base
         * adapter grows by headerCount, so position 0 reaches the first row after the headers.
         */
        var headerHide = false

        override fun getItemCount(): Int = PatchProxy.proxy(emptyArray<Any>(),
                                                            this,
                                                            changeQuickRedirect,
                                                            false,
                                                            82098,
                                                            emptyArray<Class<*>>(),
                                                            Integer.TYPE)
                                                     .run {
                                                         // Suppose the base count is 10 with 1 header and 2
                                                         // footers. Hiding footers gives 8, and hiding both
                                                         // headers and footers gives 7.
                                                         if (isSupported) result as Int
                                                         else super.getItemCount() - (if (footerHide) footerCount else 0) - (if (headerHide) headerCount else 0)
                                                     }

        override fun getItemViewType(position: Int): Int = PatchProxy.proxy(arrayOf<Any>(position),
                                                                             this,
                                                                             changeQuickRedirect,
                                                                             false,
                                                                             82100,
                                                                             arrayOf<Class<*>>(Integer.TYPE),
                                                                             Integer.TYPE)
                                                                      .run {
                                                                          // With 2 hidden headers, position 0 is requested as
                                                                          // 2, so the type of the first non-header row is
                                                                          // returned. Without the flag, positions pass through
                                                                          // unchanged.
                                                                          if (isSupported) result as Int
                                                                          else super.getItemViewType(if (headerHide) position + headerCount else position)
                                                                      }

        fun hideFooterView() {
            PatchProxy.proxy(emptyArray<Any>(),
                             this,
                             changeQuickRedirect,
                             false,
                             82094,
                             emptyArray<Class<*>>(),
                             Void.TYPE)
                      .isSupported && return
            this.footerHide = true
            // footerHide is set before itemCount is read, so itemCount is already the reduced
            // count and equals the first removed position. With a base count of 10 and 2 footers,
            // positions 8 and 9 are reported removed.
            notifyItemRangeRemoved(itemCount, footerCount)
        }

        fun hideHeaderView() {
            PatchProxy.proxy(emptyArray<Any>(),
                             this,
                             changeQuickRedirect,
                             false,
                             82096,
                             emptyArray<Class<*>>(),
                             Void.TYPE)
                      .isSupported && return
            this.headerHide = true
            // Headers sit at the front, so the removed range starts at 0 and spans headerCount
            // rows.
            notifyItemRangeRemoved(0, headerCount)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            PatchProxy.proxy(arrayOf<Any>(viewHolder, position),
                             this,
                             changeQuickRedirect,
                             false,
                             82099,
                             arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java,
                                               Integer.TYPE),
                             Void.TYPE)
                      .isSupported && return
            // The instrumentation tag receives the adapter position before the header offset is
            // added.
            NBSActionInstrumentation.setRowTagForList(viewHolder, position)
            // Uses the same offset as getItemViewType, so the bound holder and its view type refer
            // to the same underlying row.
            super.onBindViewHolder(viewHolder, if (headerHide) position + headerCount else position)
        }

        fun showFooterView() {
            PatchProxy.proxy(emptyArray<Any>(),
                             this,
                             changeQuickRedirect,
                             false,
                             82095,
                             emptyArray<Class<*>>(),
                             Void.TYPE)
                      .isSupported && return
            this.footerHide = false
            // footerHide is cleared first, so itemCount includes the footers again and the
            // inserted range starts at itemCount - footerCount. For example, with a count of 10
            // and 2 footers the range starts at 10 - 2 = 8.
            notifyItemRangeInserted(itemCount - footerCount, footerCount)
        }

        fun showHeaderView() {
            PatchProxy.proxy(emptyArray<Any>(),
                             this,
                             changeQuickRedirect,
                             false,
                             82097,
                             emptyArray<Class<*>>(),
                             Void.TYPE)
                      .isSupported && return
            this.headerHide = false
            // Headers return at the front, so the rows already shown move down by headerCount.
            notifyItemRangeInserted(0, headerCount)
        }
    }

    /**
     * changeQuickRedirect is shared by the view and its inner wrapper, since both pass it to
     * PatchProxy.proxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
