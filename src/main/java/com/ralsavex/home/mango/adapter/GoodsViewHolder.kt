/*
 * Handles taps on a goods feed card, reading the item from the tapped view's tag. A tap follows
 * the item's jumpUrl, or, when that is empty, builds a native detail route from infoId, metric and
 * an optional ad value. A long press on the root forwards the binding, the current layout position
 * and the item to an optional listener, and the event is always consumed. switchUserInfoClick sets
 * the avatar container's handler to either the special user's jumpUrl or the holder itself, with
 * the item as the tag.
 */
package com.ralsavex.home.mango.adapter

import android.text.TextUtils
import android.view.View
import app.base.view.ext.navigateRouteBus
import app.router.RouteHelper
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.vo.feed.SpecialUserDescVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.adapter.BaseGoodViewHolder
import com.ralsavex.myself.delegate.IOnItemLongClickListener
import com.ralsavex.myself.vo.BaseGoodsVo

class GoodsViewHolder(dataBinding: LemonFeedCommonGoodBinding) :
    BaseGoodViewHolder(dataBinding), View.OnLongClickListener {

    init {
        // Registered once at creation, and the item comes from the root's tag, so a long press
        // without a BaseGoodsVo tag does nothing but is still consumed.
        dataBinding.root.setOnLongClickListener(this)
    }

    var itemLongClickListener: IOnItemLongClickListener? = null

    /**
     * 跳转原生详情页
     *
     * @param goodsInfo : BaseGoodsVo
     * @param view : View
     */
    private fun enterNativeInfoDetail(goodsInfo: BaseGoodsVo?, view: View?) {
        // Does nothing if either argument is null.
        if (goodsInfo != null && view != null) {
            val routeBus = RouteHelper.newJumpRouteBus()
            routeBus.tradeLine = "core"
            routeBus.pageType = "infoDetail"
            routeBus.action = "jump"
            routeBus.putString("infoId", goodsInfo.infoId)
            routeBus.putString("FROM", "58")
            // metric is sent as an empty string when absent, while AD_TICKET is left out entirely
            // when empty.
            routeBus.putString("metric", goodsInfo.metric ?: "")
            if (!TextUtils.isEmpty(goodsInfo.adTicket)) {
                routeBus.putString("AD_TICKET", goodsInfo.adTicket)
            }
            routeBus.jump3(view.context)
        }
    }

    override fun onItemViewClick(view: View?, position: Int) {
        view ?: return
        (view.tag as? BaseGoodsVo)?.let {
            // Tags that are not BaseGoodsVo are ignored, and an empty jumpUrl falls back to the
            // native detail page.
            if (UtilExport.STRING.isEmpty(it.jumpUrl)) {
                enterNativeInfoDetail(it, view)
            } else {
                RouteHelper.parseRouteBusFromString(it.jumpUrl).jump3(view.context)
            }
        }
    }

    /**
     * 长按
     *
     * @param view : View
     * @return Boolean : true 拦截，不再传递事件
     */
    override fun onLongClick(view: View?): Boolean {
        (view?.tag as? BaseGoodsVo)?.let {
            itemLongClickListener?.onItemLongClick(binding, layoutPosition, it)
        }
        return true
    }

    /**
     * 用户头像点击处理
     *
     * @param item : GoodsVo
     * @param specialUser : SpecialUserDescVo
     */
    fun switchUserInfoClick(item: BaseGoodsVo, specialUser: SpecialUserDescVo) {
        // A null type is treated as empty and takes the else branch, so only type "2" routes to
        // specialUser.jumpUrl.
        when (specialUser.type ?: "") {
            "2" -> { // 按jumpUrl跳转
                (binding as LemonFeedCommonGoodBinding).clUserContainer.setOnClickListener {
                    AutoTrackClick.autoTrackOnClick(it)
                    it.navigateRouteBus(RouteHelper.parseRouteBusFromString(specialUser.jumpUrl))
                }
            }
            else -> {
                (binding as LemonFeedCommonGoodBinding).clUserContainer.tag = item
                (binding as LemonFeedCommonGoodBinding).clUserContainer.setOnClickListener(this)
            }
        }
    }

}
