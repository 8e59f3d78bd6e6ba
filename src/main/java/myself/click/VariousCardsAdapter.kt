/*
 * Binds banner pages of cards for a MyselfBuyFragmentV2. For each page, bindItemView finds the
 * image, title, subtitle and arrow views. It then sends a show trace and a ZPM exposure with
 * sectionId "107" and fills the views from the item. When the item has confirmTimeLong, the
 * subtitle becomes a countdown refreshed every second in the parent fragment's lifecycleScope. The
 * countdown's Job is kept in the subtitle's tag, so a rebind or a detach can cancel it.
 */
package myself.click

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.myself.fragment.MyselfBuyFragmentV2
import com.ralsavex.myself.vo.VariousCardsVoV2
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.banner.widget.BannerPagerAdapterBase
import app.util.LegoUtils2
import app.tracking.zpm.ZpmTracker
import app.support.DraweeImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class VariousCardsAdapter(
    list: List<VariousCardsVoV2>,
    private val fragment: MyselfBuyFragmentV2,
    private val dateFormat: SimpleDateFormat
) :
    BannerPagerAdapterBase<VariousCardsVoV2>(list) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun loadImage(imageView: ImageView?, item: VariousCardsVoV2?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(imageView, item),
                this,
                changeQuickRedirect,
                false,
                77234,
                arrayOf<Class<*>?>(
                    ImageView::class.java as Class<*>?,
                    Any::class.java as Class<*>?
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        item as VariousCardsVoV2?
    }

    override fun bindItemView(itemView: View?, item: VariousCardsVoV2?, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(itemView, item, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                77235,
                arrayOf<Class<*>?>(
                    View::class.java as Class<*>?,
                    Any::class.java as Class<*>?,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A second patch check runs, typed with VariousCardsVoV2. A null view or item also ends
        // binding here.
        item as VariousCardsVoV2?
        if (PatchProxy.proxy(
                arrayOf(itemView, item, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                77232,
                arrayOf<Class<*>>(View::class.java, VariousCardsVoV2::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported || itemView == null || item == null
        ) {
            return
        }
        // If any of the four views is missing from the page layout, binding stops before tracing,
        // so no show trace is sent for that page.
        val vhCardImg = itemView.findViewById<SimpleDraweeView>(R.id.dp_)
            ?: return
        val vhCardTitle = itemView.findViewById<TextView>(R.id.fjz) ?: return
        val vhCardSubTitle = itemView.findViewById<TextView>(R.id.f6x) ?: return
        val vhCardArrow = itemView.findViewById<ImageView>(R.id.baa) ?: return
        // Every value goes through toString(), so a null tokenId, title or jumpUrl is sent as the
        // text "null".
        LegoUtils2.sendTraceWithPairs(
            "PAGEMYSELF",
            "logisticShow",
            "tokenId",
            item.tokenId.toString(),
            "postid",
            item.tokenId.toString(),
            "title",
            item.title.toString(),
            "jumpUrl",
            item.jumpUrl.toString()
        )
        ZPMManager.bindSortBoxWithParams(
            itemView, position, null,
            ClickCommonParams(item.title)
        )
        ZpmTracker.trackExposure(fragment.getParentFragment(),
            AreaExposureCommonParams().setSectionId("107")
        )
        vhCardTitle.text = item.title
        val confirmTimeLong = item.confirmTimeLong
        val desc = item.desc
        (vhCardSubTitle.tag as? Job)?.cancel()
        if (confirmTimeLong == null) {
            vhCardSubTitle.text = desc
        } else {
            // 倒计时刷新副标题，视图脱离窗口时取消任务
            vhCardSubTitle.tag = fragment.parentFragment!!.lifecycleScope.launch(Dispatchers.Main) {
                var remainingTime: Long = confirmTimeLong
                while (remainingTime > 0) {
                    vhCardSubTitle.text =
                        "$desc 预计${dateFormat.format(Date(remainingTime))}自动确认收货"
                    delay(1000L)
                    remainingTime -= 1000L
                }
            }
            // On detach this listener cancels whichever Job the subtitle's tag then holds.
            vhCardSubTitle.addOnAttachStateChangeListener(
                JobCancelOnDetachListener(
                    vhCardSubTitle
                )
            )
        }
        // The arrow is shown only when the item has a jumpUrl.
        vhCardArrow.visibility =
            if (item.jumpUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        DraweeImageLoader.setImage(vhCardImg, item.img, 0, false, true)
    }
}
