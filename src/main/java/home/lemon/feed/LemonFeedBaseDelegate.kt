/*
 * Base class for feed delegates; each subclass renders one kind of home-feed card. onBindItem is
 * the shared bind entry: it tags the item view with its data, applies or clears the gray paint by
 * position, then hands off to the subclass's bindViewHolder. The adapter, detailHelper, fragment
 * and tab fields are assigned by outside code, and the tab fields feed tabParams for tracking.
 * isSameType and isFeedType let a subclass match an item by its type string.
 */
package home.lemon.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.util.GrayConfigHolder
import app.home.util.GrayLayerUtil
import app.ui.list.adapter.BaseListAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter
import com.ralsavex.home.lemon.delegate.LemonFeedCountDownDelegate
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.util.GrayManager
import com.ralsavex.module.coreutils.impl.UtilExport
import home.lemon.feed.exposure.FeedExposureStrategy

/**
 * 首页列表，类似adapter的东西，每一个代理对应一个展示格式
 */
abstract class LemonFeedBaseDelegate<T, VH : RecyclerView.ViewHolder>(
    @JvmField var enterDetailCallback: IEnterDetailCallback
) : BaseListAdapter<T, VH>() {

    @JvmField
    var fragment: LemonFeedCommonFragment? = null

    @JvmField
    var adapter: LemonFeedCommonAdapter? = null // 外界需自己设置

    @JvmField
    var detailHelper: FeedExposureStrategy? = null // 外界需自己设置

    @JvmField
    var tabId: String? = null

    /**
     * Index of the first-level tab. tabParams writes it out as a decimal string.
     */
    @JvmField
    var firstTabIndex: Int = 0

    @JvmField
    var firstTabName: String? = null

    @JvmField
    var firstTabType: String? = null

    @JvmField
    var firstTabKey: String? = null

    override fun onBindItem(itemVO: Any?, viewHolder: RecyclerView.ViewHolder, data: List<Any?>, position: Int) {
        // When a patch handles the call, neither the tag nor the subclass bind runs.
        if (PatchProxy.proxy(arrayOf(itemVO, viewHolder, data, position), this, changeQuickRedirect, false, 40734,
                arrayOf<Class<*>?>(Any::class.java, RecyclerView.ViewHolder::class.java, List::class.java, Int::class.javaPrimitiveType),
                Void.TYPE).isSupported) {
            return
        }
        // Countdown delegates store a null tag under R.id.bub, so code that reads that tag finds
        // no item for them. Every other delegate stores its item.
        viewHolder.itemView.setTag(R.id.bub, if (isCountDownDelegate()) null else itemVO)
        val itemView = viewHolder.itemView
        // 置灰模式下，在配置的位置范围内的条目使用灰度画笔绘制
        if (!PatchProxy.proxy(arrayOf(itemView, position), null, changeQuickRedirect, true, 45708,
                arrayOf<Class<*>?>(View::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            // Gray applies, as in GrayLayerUtil.applyGrayLayer, when the configured gray point is
            // 0 to 3 and the position is at or before it. For example, with a point of 2,
            // positions 0 to 2 are gray and position 3 is not.
            val grayWith = GrayConfigHolder.grayPointValue
            val inGrayRange = grayWith > -1 && grayWith <= 3 && position <= grayWith
            // Both branches set a hardware layer. Passing a null paint clears the gray from a
            // recycled view that was gray at an earlier position.
            if (GrayManager.isGrayEnabled && inGrayRange) {
                itemView.setLayerType(View.LAYER_TYPE_HARDWARE, GrayConfigHolder.grayPaint)
            } else {
                itemView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }
        // Both casts are unchecked because T and VH are erased. A mismatched item or holder
        // therefore fails only where bindViewHolder first uses it.
        this.bindViewHolder(itemVO as T, viewHolder as VH, data, position)
    }

    /**
     * 返回对应的UT信息。tab 排序 tabid firstTabName
     */
    val tabParams: MutableMap<String, String>
        get() {
            // When a patch handles the getter, its map is returned as is.
            val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 40735, arrayOf<Class<*>>(), Map::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as MutableMap<String, String>
            }
            // A new map is built on each read, and null names and ids become empty strings.
            // firsttab repeats firstTabName. Example: index 2, a null name and a null id give
            // firsttab "", firstTabIndex "2", firstTabName "" and tabId "".
            return mutableMapOf(
                "firsttab" to (firstTabName ?: ""),
                "firstTabIndex" to firstTabIndex.toString(),
                "firstTabName" to (firstTabName ?: ""),
                "tabId" to (tabId ?: "")
            )
        }

    /**
     * 判断type和列表数据类型是否为同一类型
     */
    fun isSameType(feedItemVO: LemonFeedItemVo, type: String?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf(feedItemVO, type), this, changeQuickRedirect, false, 40733,
            arrayOf<Class<*>>(LemonFeedItemVo::class.java, String::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        // When UtilExport reports the type as null or empty it never matches, even against a null
        // item type. Otherwise the two strings must be equal.
        return !UtilExport.STRING.isNullOrEmpty(type, true) && type == feedItemVO.type
    }

    /**
     * Same check as [isSameType], under the name the card delegates use.
     */
    fun isFeedType(feedItemVO: LemonFeedItemVo, type: String?): Boolean = isSameType(feedItemVO, type)

    /**
     * This is open so a subclass can change whether onBindItem leaves its view untagged. By
     * default only LemonFeedCountDownDelegate instances return true.
     */
    open fun isCountDownDelegate(): Boolean {
        return this is LemonFeedCountDownDelegate
    }

    companion object {
        /**
         * Each PatchProxy call in this class reads this redirect to find a patch.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
