/*
 * Base class for feed adapters whose items are a mutable list of feed items, built on a delegation
 * adapter. setData assigns the given list straight to items, and release does nothing.
 */
package com.ralsavex.kickhome.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.module.community.common.adatperdelegates.CyListParentDelegationAdapter

abstract class KickFeedBaseAdapter<T : MutableList<KickFeedItemVo>?> :
    CyListParentDelegationAdapter<MutableList<KickFeedItemVo>>() {

    companion object{
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    var feedFragment: KickFeedCommonFragment? = null

    fun setData(datas: T) {
        items = datas
    }

    fun release(){
    }
}
