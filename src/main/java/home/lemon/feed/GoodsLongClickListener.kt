/*
 * Handles a long press on a goods card in the feed. It marks the pop-up guide as shown in three
 * places: shared preferences, the pressed goods item, and the adapter. It then hides the guide
 * view and asks the holder to show the more-actions view for the item's current adapter position.
 * The delegate, binding, holder and item are fixed when the listener is created, so each listener
 * serves the one card it was built for.
 */
package home.lemon.feed

import android.view.View
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodBinding
import com.ralsavex.home.lemon.delegate.LemonFeedCommonGoodDelegate
import com.ralsavex.home.lemon.vo.feed.LemonCommonGoodsVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 商品卡片长按监听：关闭浮层引导并展示更多操作。
 *
 * @param delegate 用到的delegate。
 * @param binding 用到的ViewBinding。
 * @param holder 用到的ViewHolder。
 * @param item 用到的item数据。
 */
class GoodsLongClickListener(private val delegate: LemonFeedCommonGoodDelegate, private val binding: LemonFeedCommonGoodBinding, private val holder: LemonFeedCommonGoodDelegate.GoodsViewHolder, private val item: LemonFeedItemVo): View.OnLongClickListener {
    /**
     * 长按浮层
     */
    override fun onLongClick(v: View?): Boolean {
        // A Robust patch found through the delegate's static redirect can take over the whole
        // call. When it reports isSupported, its Boolean is returned and nothing below runs.
        val result = PatchProxy.proxy(arrayOf(delegate, binding, holder, item, v), null, LemonFeedCommonGoodDelegate.changeQuickRedirect, true, 40797, arrayOf<Class<*>>(LemonFeedCommonGoodDelegate::class.java, LemonFeedCommonGoodBinding::class.java, LemonFeedCommonGoodDelegate.GoodsViewHolder::class.java, LemonFeedItemVo::class.java, View::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The pressed view must carry a LemonCommonGoodsVo as its tag. A null view or a tag of
        // another type throws here.
        val longClickGoodsVO = v!!.tag as LemonCommonGoodsVo
        UtilExport.SHARE_PREFERENCE.setBoolean("key_ice_recommend_pop_guide_show", true)
        longClickGoodsVO.isNeedShowPopGuide = false
        delegate.adapter?.setPopGuideShow(true)
        // The guide is hidden only after the flag is stored and cleared, so the guide stays off on
        // the next bind.
        if (binding.vsGuide.root != null) {
            binding.vsGuide.root.visibility = View.GONE
        }
        holder.setMoreViewShow(binding, holder.adapterPosition, item)
        // Returning true consumes the long press, so Android does not also fire a click for it.
        return true
    }
}
