/*
 * Handles a click on a goods card's pop-up guide. The guide is recorded as shown in shared
 * preferences, on the item and on the adapter, and then the card is rebound so the guide
 * disappears. The clicked view's tag must hold the card's LemonCommonGoodsVo, and the row position
 * comes from the view holder.
 */
package home.lemon.feed

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.delegate.LemonFeedCommonGoodDelegate
import com.ralsavex.home.lemon.vo.feed.LemonCommonGoodsVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 商品卡片引导弹层点击：记录已展示并关闭引导
 */
class GoodsGuideClickListener(
    val delegate: LemonFeedCommonGoodDelegate,
    val viewHolder: LemonFeedCommonGoodDelegate.GoodsViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(delegate, viewHolder, v),
                null,
                LemonFeedCommonGoodDelegate.changeQuickRedirect,
                true,
                40796,
                arrayOf<Class<*>>(
                    LemonFeedCommonGoodDelegate::class.java,
                    LemonFeedCommonGoodDelegate.GoodsViewHolder::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // A null view or a tag that is not a LemonCommonGoodsVo makes this cast throw.
        val goodsVo = v?.tag as LemonCommonGoodsVo
        // Read at click time so the refresh below targets the card's current row.
        val adapterPosition = viewHolder.adapterPosition
        // This second check is run against the delegate instance, so the dismiss step can be
        // redirected separately from the click entry.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(adapterPosition, goodsVo),
                delegate,
                LemonFeedCommonGoodDelegate.changeQuickRedirect,
                false,
                40793,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, LemonCommonGoodsVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // 引导只展示一次
            UtilExport.SHARE_PREFERENCE.setBoolean("key_ice_recommend_pop_guide_show", true)
            // The preference flag keeps the guide hidden for later binds. The item and adapter
            // flags apply right away to the rebind started by notifyItemChanged.
            goodsVo.isNeedShowPopGuide = false
            delegate.adapter?.setPopGuideShow(true)
            delegate.adapter?.notifyItemChanged(adapterPosition)
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
