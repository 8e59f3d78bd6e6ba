/*
 * Fills pool with GoodsViewHolderV2 instances ahead of use. prefetch queues eight background
 * inflations of the V2 item layout, and onInflateFinished binds each resulting view through
 * LemonFeedCommonGoodV2Binding before adding it. When PatchProxy reports a call as supported, that
 * method returns without running its own body.
 */
package com.ralsavex.myself.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodV2Binding
import com.ralsavex.home.mango.adapter.GoodsViewHolderV2

object MyselfGoodsViewHolderPoolV2 : AsyncLayoutInflater.OnInflateFinishedListener {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    val pool = ArrayList<GoodsViewHolderV2>()
    fun prefetch(context: Context, parentView: RecyclerView) {
        if (PatchProxy.proxy(
                arrayOf(
                    context, parentView
                ), this, changeQuickRedirect, false, 77595, arrayOf(
                    Context::class.java,
                    RecyclerView::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Once any V2 holder has arrived, later prefetch calls start nothing new.
        if (pool.size > 0) {
            // 只预缓存一次
            return
        }
        repeat(8) {
            // The same object receives every callback, so all eight results land in one list.
            AsyncLayoutInflater(context).inflate(R.layout.aqa, parentView, this)
        }
    }

    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        if (PatchProxy.proxy(
                arrayOf(
                    view, resid, parent
                ), this, changeQuickRedirect, false, 77596, arrayOf(
                    View::class.java, Integer.TYPE, ViewGroup::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The view arrives unattached to parentView and is bound here before it is stored.
        pool.add(GoodsViewHolderV2(LemonFeedCommonGoodV2Binding.bind(view)))
    }
}
