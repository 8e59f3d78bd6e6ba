package app.home.card

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.home.UpgradeAbChecker
import app.home.mango.base.BindingComponent
import app.home.util.LogUtils
import app.support.DraweeImageLoader
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentPromotionBannerBinding
import com.ralsavex.home.mango.vo.TopActBannerComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import java.util.concurrent.TimeUnit

/**
 * The home page's top promotion banner (section "102") on the recommend and channel tabs: the banner
 * image, an optional image under it (headPicBaseUrl), exposure reporting and the click jump.
 */
class PromotionBannerComponent : BindingComponent<ViewDataBinding, Any>() {

    /** Display width minus the side margins; sizes both the banner view and the requested image. */
    var bannerWidth = (displayWidth - UtilExport.APP.getDimension(R.dimen.xq)).toInt()

    override fun getLayoutId(): Int = R.layout.or

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        bindBanner(binding as ComponentPromotionBannerBinding, data as TopActBannerComponentVo?)
    }

    override fun componentVisible(data: Any?): Boolean = isBannerVisible(data as TopActBannerComponentVo?)

    private fun bindBanner(binding: ComponentPromotionBannerBinding, data: TopActBannerComponentVo?) {
        val bannerVo = data?.topActBannerVo
        if (bannerVo == null) {
            binding.sdvBigSaleBanner.visibility = View.GONE
            return
        }
        val headPicBaseUrl = data.headPicBaseUrl
        if (!TextUtils.isEmpty(headPicBaseUrl) && UpgradeAbChecker.isAbVersionNine()) {
            binding.sdvBigSaleBottomImg.visibility = View.VISIBLE
            DraweeImageLoader.setImageIfChanged(binding.sdvBigSaleBottomImg, headPicBaseUrl)
        } else {
            binding.sdvBigSaleBottomImg.visibility = View.GONE
        }
        binding.sdvBigSaleBanner.visibility = View.VISIBLE
        // Cached data reports no exposure.
        if (!data.isCache) {
            LogUtils.logEventArray("homeTab", "hotZoneShow", "postId", bannerVo.postId)
            ZpmTracker.trackExposure(
                parentFragment, StringUtils2.newAreaParamsSection("102")
                    .setPostId(bannerVo.postId)
                    .setExtraCustomParams(
                        linkedMapOf<String, String>().apply {
                            zpmParams?.let { putAll(it) }
                            put("sortName", bannerVo.sortName ?: "顶部大促模块")
                        }
                    )
            )
        }
        binding.sdvBigSaleBanner.layoutParams?.apply { width = bannerWidth }
        val url = UIImageUtils.getImageUrl(bannerVo.picUrl, bannerWidth)
        // The URL is kept as a view tag, so a rebind with the same URL does not reload the image.
        if (binding.sdvBigSaleBanner.getTag(R.id.ebq) != url) {
            binding.sdvBigSaleBanner.setTag(R.id.ebq, url)
            DraweeImageLoader.setImageVisibleOnly(binding.sdvBigSaleBanner, bannerVo.picUrl, bannerWidth)
        }
        ZPMManager.bindSectionBox(binding.sdvBigSaleBanner, "102")
        // The whole banner jumps to its jumpUrl (TopBannerClickListener logs it as hot zone 1).
        binding.sdvBigSaleBanner.setOnTouchListener(null)
        binding.sdvBigSaleBanner.setOnClickListener(TopBannerClickListener(bannerVo, this))
    }

    /** Hidden with no picture, or when cached data's activity has already ended. */
    fun isBannerVisible(vo: TopActBannerComponentVo?): Boolean {
        val picUrl = vo?.topActBannerVo?.picUrl
        if (TextUtils.isEmpty(picUrl)) return false
        return !(vo?.isCache == true && isActivityTimeExpired(vo.topActBannerVo?.endTime))
    }

    /** End time in milliseconds; null, empty, negative or non-numeric counts as not expired. */
    private fun isActivityTimeExpired(endTimeMillis: String?): Boolean {
        if (endTimeMillis.isNullOrEmpty()) return false
        val endTime = endTimeMillis.toLongOrNull() ?: return false
        if (endTime < 0) return false
        return System.currentTimeMillis() >= endTime + TimeUnit.SECONDS.toMillis(1)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
