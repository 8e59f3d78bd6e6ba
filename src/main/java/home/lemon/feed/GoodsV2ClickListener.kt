/*
 * Handles a tap on a V2 goods card. It reports the click to the monitoring and auto-track SDKs,
 * then marks the pop-up guide as shown in shared preferences, on the tapped goods item and on the
 * adapter. Finally it rebinds that one row through notifyItemChanged. There are two PatchProxy
 * checks: a Robust patch can replace either the whole handler or only the guide-closing step.
 */
package home.lemon.feed

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.delegate.LemonFeedCommonGoodDelegateV2
import com.ralsavex.home.lemon.vo.feed.LemonCommonGoodsVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 商品卡片点击监听：关闭浮层引导并刷新该条目。
 *
 * @param delegate 用到的delegate。
 * @param holder 用到的ViewHolder。
 */
class GoodsV2ClickListener(private val delegate: LemonFeedCommonGoodDelegateV2, private val holder: LemonFeedCommonGoodDelegateV2.GoodsViewHolder): View.OnClickListener {
    override fun onClick(v: View?) {
        // If a patch handles the whole click, even the monitoring enter and exit calls are
        // skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(delegate, holder, v), null, LemonFeedCommonGoodDelegateV2.changeQuickRedirect, true, 40855, arrayOf<Class<*>?>(LemonFeedCommonGoodDelegateV2::class.java, LemonFeedCommonGoodDelegateV2.GoodsViewHolder::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // This enter call is paired with the exit call at the end of the method.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        val longClickGoodsVO = v!!.tag as LemonCommonGoodsVo
        // The position is read once, so the same row is both passed to the second check and
        // refreshed.
        val adapterPosition = holder.adapterPosition
        // This second check is made on the delegate instance. If a patch takes over the
        // guide-closing step, the default steps below are skipped, but the exit call still runs.
        if (!PatchProxy.proxy(arrayOf<Any?>(adapterPosition, longClickGoodsVO), delegate, LemonFeedCommonGoodDelegateV2.changeQuickRedirect, false, 40852, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, LemonCommonGoodsVo::class.java), Void.TYPE).isSupported) {
            UtilExport.SHARE_PREFERENCE.setBoolean("key_ice_recommend_pop_guide_show", true)
            longClickGoodsVO.isNeedShowPopGuide = false
            delegate.adapter?.setPopGuideShow(true)
            // Rebinding just this row makes it redraw with isNeedShowPopGuide now false. Nothing
            // is refreshed when the delegate has no adapter.
            delegate.adapter?.notifyItemChanged(adapterPosition)
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
