/*
 * Pushes shared page context (host fragment, tab id, tab index, tab name and type, parent adapter)
 * into every registered delegate that is a LemonFeedBaseDelegate, and sends exposure queries and
 * reports for a list position to the delegate that renders it. Each setter stores or forwards its
 * value by walking delegatesManager.delegates with size() and valueAt(), so only delegates
 * registered at the time of the call are updated. Delegates should therefore be registered before
 * these setters are called. Every method first asks PatchProxy whether a patch handles the call,
 * and if one does it returns that result and skips the body.
 */
package com.ralsavex.home.lemon.adapter

import home.lemon.feed.LemonFeedBaseDelegate
import app.lib.community.module.common.adapter.delegate.AdapterDelegate
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.feedfragment.LemonFeedBaseFragment
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.viewmodel.LemonFeedViewModel
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.mango.vm.MangoRecommendViewModel
import com.ralsavex.module.community.common.adatperdelegates.CyListParentDelegationAdapter

abstract class LemonFeedBaseAdapter<T : MutableList<LemonFeedItemVo>> : CyListParentDelegationAdapter<MutableList<LemonFeedItemVo>>() {
    /**
     * The host fragment, copied into each LemonFeedBaseDelegate's fragment field on every
     * assignment.
     */
    var parentFragment: LemonFeedCommonFragment? = null
        set(fragment) {
            // When a patch handles the call, the method returns before the field is stored, so
            // neither the adapter nor the delegates change.
            if (PatchProxy.proxy(arrayOf<Any?>(fragment), this, changeQuickRedirect, false, 40643, arrayOf<Class<*>>(LemonFeedCommonFragment::class.java), Void.TYPE).isSupported) return
            field = fragment
            val delegates = delegatesManager.delegates
            // With no delegates registered the value is still stored here but reaches no delegate;
            // delegates added later do not receive it.
            if (null == delegates || delegates.size() == 0) return
            for (i in 0 until delegates.size()) {
                val delegate = delegates.valueAt(i)
                // Delegates of any other type are skipped, so they never see the fragment.
                if (delegate is LemonFeedBaseDelegate<*, *>) {
                    delegate.fragment = field
                }
            }
        }

    var tabId: String? = null
        set(tabId) {
            // The setter parameter shadows the property name; the argument and the stored field
            // hold the same value when it is forwarded.
            if (PatchProxy.proxy(arrayOf<Any?>(tabId), this, changeQuickRedirect, false, 40644, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = tabId
            val delegates = delegatesManager.delegates
            if (null == delegates || delegates.size() == 0) return
            for (i in 0 until delegates.size()) {
                val delegate = delegates.valueAt(i)
                if (delegate is LemonFeedBaseDelegate<*, *>) {
                    delegate.tabId = tabId
                }
            }
        }

    /**
     * Forwarded to each LemonFeedBaseDelegate as firstTabIndex.
     */
    var tabIndex = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 40645, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
            field = value
            val delegates = delegatesManager.delegates
            if (null == delegates || delegates.size() == 0) return
            for (i in 0 until delegates.size()) {
                val delegate = delegates.valueAt(i)
                if (delegate is LemonFeedBaseDelegate<*, *>) {
                    delegate.firstTabIndex = value
                }
            }
        }

    fun setData(datas: MutableList<LemonFeedItemVo>) {
        if (PatchProxy.proxy(arrayOf<Any>(datas), this, changeQuickRedirect, false, 40649, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) return
        // Replaces the adapter's item list reference with the caller's list, so later changes to
        // that list are seen through items.
        items = datas
    }

    /**
     * Writes tabName into each delegate's firstTabName without storing it on the adapter, and
     * returns this so it can be chained with the other set calls.
     */
    fun setPageType(tabName: String?): LemonFeedBaseAdapter<*> {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(tabName), this,
            changeQuickRedirect, false, 40647, arrayOf<Class<*>?>(String::class.java),
            LemonFeedBaseAdapter::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as LemonFeedBaseAdapter<*>
        }
        val delegates = delegatesManager.delegates
        if (null == delegates || delegates.size() == 0) return this
        for (i in 0 until delegates.size()) {
            val delegate = delegates.valueAt(i)
            if (delegate is LemonFeedBaseDelegate<*, *>) {
                delegate.firstTabName = tabName
            }
        }
        return this
    }

    /**
     * subPageType goes to each delegate's firstTabType and subTabId to firstTabKey; like
     * setPageType, nothing is kept on the adapter itself.
     */
    fun setSubPageType(subPageType: String?, subTabId: String?): LemonFeedBaseAdapter<*> {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(subPageType, subTabId), this,
            changeQuickRedirect, false, 40646,
            arrayOf<Class<*>?>(String::class.java, String::class.java),
            LemonFeedBaseAdapter::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as LemonFeedBaseAdapter<*>
        }
        val delegates = delegatesManager.delegates
        if (null == delegates || delegates.size() == 0) return this
        for (i in 0 until delegates.size()) {
            val delegate = delegates.valueAt(i)
            if (delegate is LemonFeedBaseDelegate<*, *>) {
                delegate.firstTabType = subPageType
                delegate.firstTabKey = subTabId
            }
        }
        return this
    }


    /**
     * Gives each LemonFeedBaseDelegate a reference to the given LemonFeedCommonAdapter, then
     * returns this for chaining.
     */
    fun setParentAdapter(homeCommonAdapter: LemonFeedCommonAdapter): LemonFeedBaseAdapter<*> {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(homeCommonAdapter), this,
            changeQuickRedirect, false, 40648, arrayOf<Class<*>?>(LemonFeedCommonAdapter::class.java),
            LemonFeedBaseAdapter::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as LemonFeedBaseAdapter<*>
        }
        val delegates = delegatesManager.delegates
        if (null == delegates || delegates.size() == 0) return this
        for (i in 0 until delegates.size()) {
            val delegate = delegates.valueAt(i)
            if (delegate is LemonFeedBaseDelegate<*, *>) {
                delegate.adapter = homeCommonAdapter
            }
        }
        return this
    }


    // No-op.
    fun setOnItemClickCallback(baseFragment: LemonFeedBaseFragment) {}

    // No-op.
    fun setMoreViewShow(parentPosition: Int, item: LemonFeedItemVo) {}

    fun getExposurePercentageByPosition(position: Int): Int {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(position), this,
            changeQuickRedirect, false, 40650, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            Int::class.javaPrimitiveType!!
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Positions outside 0 until items.size return 0; for example, with 3 items, positions -1
        // and 3 both give 0.
        if (position < 0 || position >= items?.size!!) {
            return 0
        }
        // The delegate is looked up with the same items and position used for binding, so the
        // answer matches the view type shown at that position.
        val adapterDelegate: AdapterDelegate<MutableList<LemonFeedItemVo>>? = delegatesManager?.getDelegateForPosition(
            items, position
        )
        // The result is the priority of the delegate's exposure strategy (detailHelper), or 0 when
        // the delegate for this position is not a LemonFeedBaseDelegate or has no detailHelper.
        return if (adapterDelegate is LemonFeedBaseDelegate<*, *>) adapterDelegate.detailHelper?.getPriority()
            ?: 0 else 0
    }

    fun onExposure(
        position: Int,
        feedViewModel: LemonFeedViewModel?,
        tabViewModel: MangoRecommendViewModel?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(position, feedViewModel, tabViewModel), this,
                changeQuickRedirect, false, 40651, arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    LemonFeedViewModel::class.java, MangoRecommendViewModel::class.java
                ), Void.TYPE
            ).isSupported
        ) return
        // Out-of-range positions report nothing, using the same bounds check as
        // getExposurePercentageByPosition.
        if (position < 0 || position >= items?.size!!) {
            return
        }
        val adapterDelegate: AdapterDelegate<MutableList<LemonFeedItemVo>>? = delegatesManager?.getDelegateForPosition(
            items, position
        )
        // Only LemonFeedBaseDelegate positions with a detailHelper report exposure. Other
        // delegate types are skipped without notice.
        if (adapterDelegate is LemonFeedBaseDelegate<*, *>) adapterDelegate.detailHelper?.reportExposure(
            items.getOrNull(position),
            feedViewModel,
            tabViewModel
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
