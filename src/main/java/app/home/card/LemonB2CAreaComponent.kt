/*
 * Fills a home-feed benefits area from the view object's b2cArea: bindData sets images, texts and
 * colors, registers tracking boxes, starts a countdown and hands card data to a reused list
 * adapter. The countdown's failure callback and every resume after the first go through
 * refreshRequest, which flags the component as changed and dispatches an expose action. hasResumed
 * and countDownJob persist across binds and lifecycle calls. Card width is recomputed when the
 * screen size changes, and a tap on the container routes to the URL kept in its tag.
 */
package app.home.card

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.home.DraweeImageUtils
import app.home.mango.base.BindingComponent
import app.router.RouteHelper
import app.track2.LegoTracker
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonB2cAreaBinding
import com.ralsavex.home.lemon.adapter.LemonB2CCardAdapter
import com.ralsavex.home.mango.utils.countDown
import com.ralsavex.home.mango.utils.formatRemainingTime
import com.ralsavex.home.mango.vo.RecommendB2CBenefitsComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import home.mango.action.SimpleAction
import kotlinx.coroutines.Job

class LemonB2CAreaComponent : BindingComponent<HomeLemonB2cAreaBinding, RecommendB2CBenefitsComponentVo>(), View.OnClickListener {

    /**
     * Stays false until the first onResume ends, so that first resume never triggers a refresh.
     */
    var hasResumed = false

    /**
     * Kept so a rebind can cancel the running timer before starting another, otherwise two timers
     * would write the same text.
     */
    var countDownJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.a_3
    }

    override fun componentVisible(data: RecommendB2CBenefitsComponentVo?): Boolean {
        return data?.b2cArea != null
    }

    override fun bindData(viewBinding: HomeLemonB2cAreaBinding, data: RecommendB2CBenefitsComponentVo?) {
        // Exposure is skipped only when isCache is true; null data or a null flag still logs.
        if (data?.isCache != true) {
            LegoTracker.log("Areaexposure", "G1001", linkedMapOf("sectionId" to "138"))
        }
        data?.b2cArea?.apply b2cArea@{
            DraweeImageUtils.setImageWithType(viewBinding.sdvBg, bgUrl, 0)
            DraweeImageUtils.setImageWithType(viewBinding.sdvAvatar, actInfo?.headImg, 0)
            viewBinding.tvNickName.text = actInfo?.nickname
            viewBinding.tvFansText.text = actInfo?.title
            // Name and title share titleColor, with the i3 resource color passed as the fallback.
            viewBinding.tvNickName.setTextColor(UtilExport.PARSE.parseColor(actInfo?.titleColor, DraweeImageUtils.getColorFromRes(R.color.i3)))
            viewBinding.tvFansText.setTextColor(UtilExport.PARSE.parseColor(actInfo?.titleColor, DraweeImageUtils.getColorFromRes(R.color.i3)))
            viewBinding.tvCountDown.setTextColor(UtilExport.PARSE.parseColor(actInfo?.countdownColor, DraweeImageUtils.getColorFromRes(R.color.i3)))
            ZPMManager.bindSectionBox(viewBinding.root, "138")
            ZPMManager.bindSortBoxWithParams(
                    viewBinding.clContainer, 5, "b2c模块", ClickCommonParams(
                    sortName = "b2c模块",
                    extraCustomParams = zpmParams
            )
            )
            // The tag carries the jump URL so onClick can read it from the clicked view alone.
            viewBinding.clContainer.tag = jumpUrl
            viewBinding.clContainer.setOnClickListener(this@LemonB2CAreaComponent)
            viewBinding.rvCard.isFocusable = false
            viewBinding.rvCard.isFocusableInTouchMode = false
            // countdown is given in milliseconds, the timer runs in seconds
            (UtilExport.PARSE.parseLong(actInfo?.countdown, 0) / 1000).takeIf {
                // For example "90500" ms becomes 90 seconds; values under 1000 ms give 0, so no
                // timer starts and any earlier job keeps running.
                it > 0
            }?.let {
                countDownJob?.cancel()
                // Ticks write through the nullable binding, so a cleared binding makes them
                // no-ops.
                countDownJob = parentFragment.lifecycleScope.countDown(it, { time ->
                    binding?.tvCountDown?.text = formatRemainingTime(time, actInfo?.countdownPreFix ?: "")
                }, null, { throwable ->
                    refreshRequest(throwable)
                })
            }
            // Created once; later binds only swap the adapter's data.
            if (viewBinding.rvCard.adapter == null) {
                viewBinding.rvCard.adapter = LemonB2CCardAdapter()
            }
            (viewBinding.rvCard.adapter as LemonB2CCardAdapter).apply {
                infoList = this@b2cArea.infoList
                redPacketInfo = this@b2cArea.redPacketInfo
                // Screen width minus 134dp, split four ways: at 1080 px wide and 3x density, (1080
                // − 402) / 4 ≈ 169 px per card.
                itemWidth = (UtilExport.DEVICE.displayWidth - DraweeImageUtils.dpToPixel(134f)) / 4
                tabZpmParams = this@LemonB2CAreaComponent.zpmParams
                notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // only a resume after the first one reloads the area
        if (hasResumed) {
            data?.b2cArea?.let {
                refreshRequest(null)
            }
        }
        hasResumed = true
    }

    fun refreshRequest(t: Throwable?) {
        // Calls that carry an error do nothing; only a null argument refreshes.
        if (t != null) return
        childChanged = true
        actionHandler?.dispatch(SimpleAction.ExposeAction)
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        // Skipped when there is no binding or the adapter is not the card adapter; uses the same
        // width formula as bindData.
        binding?.rvCard?.adapter.let { it as? LemonB2CCardAdapter }
            ?.apply {
            itemWidth = (UtilExport.DEVICE.displayWidth - DraweeImageUtils.dpToPixel(134f)) / 4
            notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {
        // Views whose tag is not a String are ignored, and the !! below cannot fail because a
        // non-null tag implies a non-null view.
        val jumpUrl = (view?.tag as? String) ?: return
        if (jumpUrl.isNotEmpty()) {
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(view!!.context)
        }
    }
}
