/*
 * Base for feed list adapters that share the delegation adapter's item list; setData swaps the
 * backing list and subclasses read the owning feed fragment.
 */
package com.ralsavex.lemonhome.adapter

import com.ralsavex.lemonhome.feedfragment.LemonFeedCommonFragment
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.module.community.common.adatperdelegates.CyListParentDelegationAdapter

abstract class LemonFeedBaseAdapter<T: MutableList<LemonFeedItemVo>>: CyListParentDelegationAdapter<MutableList<LemonFeedItemVo>>(){
    var fragment: LemonFeedCommonFragment? = null

    fun setData(list: MutableList<LemonFeedItemVo>) {
        // Swaps the list reference without notifying observers.
        items = list
    }

    fun resetState() {

    }
}
