/*
 * A favorites card in vertical layout that puts its own layout into the price stub, adding a
 * findSim label beside the price. Binding shows the label only when the item's findSim has both a
 * non-empty text and a non-empty url. A click on the label sends the user to that url, using the
 * item bound at the time of the click. After the base stub setup, the card drops its userViewStub
 * reference.
 */
package com.dortefen.ralsavex.view.favorites

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.meltevio.data.MelteVioVo
import com.ralsavex.module.meltevio.view.card.base.BaseVerticalMelteVio

import app.profile.data.MelteVioItem
import app.router.RouteHelper

@NBSInstrumented
class FavoritesVerticalMelteVio @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseVerticalMelteVio<MelteVioVo?>(context, attrs, defStyleAttr) {

    /**
     * Stays null until onReplaceViewStub assigns it, so binding before that leaves the label
     * untouched.
     */
    var tvFinSim: TextView? = null

    override fun bindData(vo: MelteVioVo?) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 31723, arrayOf(MelteVioVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Any vo that is not a MelteVioItem, including null, throws here.
        bindData(vo as MelteVioItem)
    }

    override fun onReplaceViewStub() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 31720, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        priceViewStub?.attachView(LayoutInflater.from(context).inflate(R.layout.wj, null, false))?.let { rootView ->
            melteVioPrice = rootView.findViewById(R.id.a5j)
            tvFinSim = rootView.findViewById(R.id.exe)
            // The url is read from getData() on each click rather than captured when the layout is
            // inflated, so the label follows the most recently bound item. If data, viewItems,
            // findSim or url is null, the click only records the tracking events. A non-null data
            // that is not a MelteVioItem makes the cast throw.
            tvFinSim?.setOnClickListener{ v ->
                if (PatchProxy.proxy(arrayOf(this, rootView, v), null, changeQuickRedirect, true, 31722, arrayOf(FavoritesVerticalMelteVio::class.java, View::class.java, View::class.java), Void.TYPE).isSupported) {
                    return@setOnClickListener
                }
                // Enter and exit wrap the handler body; the early return above skips both.
                NBSActionInstrumentation.onClickEventEnter(rootView)
                AutoTrackClick.autoTrackOnClick(v)
                (getData() as MelteVioItem?)?.viewItems?.findSim?.url?.let {
                    RouteHelper.parseRouteBusFromString(it).navigate(rootView.context)
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        }
        super.onReplaceViewStub()
    }

    override fun onViewStubCreated() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 31719, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onViewStubCreated()
        // Cleared only after super.onViewStubCreated() has run, so that call still runs with the
        // stub in place.
        userViewStub = null
    }

    fun bindData(item: MelteVioItem) {
        if (PatchProxy.proxy(arrayOf(item), this, changeQuickRedirect, false, 31721, arrayOf(MelteVioItem::class.java), Void.TYPE).isSupported) {
            return
        }
        super.bindData(item)
        // Plain let, not ?.let, so the block always runs, even with null values; for example, text
        // "abc" with a null or empty url still hides the label.
        item.viewItems?.findSim?.text.let { text ->
            item.viewItems?.findSim?.url.let { url ->
                if (text.isNullOrEmpty() || url.isNullOrEmpty()) {
                    tvFinSim?.visibility = View.GONE
                } else {
                    tvFinSim?.visibility = View.VISIBLE
                    tvFinSim?.text = text
                }
            }
        }
    }

    /**
     * A static redirect shared by all instances, including the static-style check inside the click
     * listener.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
