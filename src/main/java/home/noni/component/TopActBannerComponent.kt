/*
 * Binds the home page's top promotion banner: an optional bottom image and a main banner image
 * sized to a fixed width. componentVisible decides through isBannerVisible whether the banner is
 * shown at all, and prepareBinding turns off image fade-in. bindData fills the views, sends
 * exposure tracking for non-cached data, and installs either a hot-zone touch listener or a plain
 * click listener depending on the banner type. The public overrides take untyped bindings and data
 * and cast them to the banner types before delegating to private overloads. Every method first
 * lets a Robust patch take over.
 */
package home.noni.component

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.home.mango.base.BindingComponent
import app.home.util.LogUtils
import app.support.DraweeImageLoader
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentNoniPromotionBannerBinding
import com.ralsavex.home.lemon.vo.diamond.HomeTopActBannerVo
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.home.noni.vo.NoniTopActBannerVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import java.util.concurrent.TimeUnit

/**
 * @ClassName: TopActBannerComponent
 * @Description: 首页大促 banner
 */
@NBSInstrumented
class TopActBannerComponent :
    BindingComponent<ViewDataBinding, Any>() {
    /**
     * Computed once when the component is created, as display width minus a fixed dimension; it
     * sets both the banner view's width and the requested image width.
     */
    var bannerWidth = (displayWidth - UtilExport.APP.getDimension(R.dimen.xq)).toInt()

    override fun getLayoutId(): Int {
        return R.layout.ol
    }

    /**
     * Casts to the banner binding and component data types; any other type fails with
     * ClassCastException.
     */
    override fun bindData(binding: ViewDataBinding, data: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(binding, data),
                this,
                changeQuickRedirect,
                false,
                44208,
                arrayOf(ViewDataBinding::class.java, Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        bindData(binding as ComponentNoniPromotionBannerBinding?, data as NoniComponentVo.NoniTopActBannerComponentVo?)
    }

    /**
     * 校验banner是否可见
     */
    override fun componentVisible(data: Any?): Boolean {
        // A patched result is used as is; otherwise visibility comes from isBannerVisible.
        val result = PatchProxy.proxy(
            arrayOf<Any?>(data),
            this,
            changeQuickRedirect,
            false,
            44207,
            arrayOf(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        return if (result.isSupported) {
            result.result as Boolean
        } else isBannerVisible(data as NoniComponentVo.NoniTopActBannerComponentVo?)
    }

    /**
     * Casts the binding and delegates to the typed overload, which runs the base preparation
     * first.
     */
    public override fun prepareBinding(parent: ViewGroup?, binding: ViewDataBinding?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(parent, binding),
                this,
                changeQuickRedirect,
                false,
                44206,
                arrayOf(
                    ViewGroup::class.java,
                    ViewDataBinding::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        prepareBinding(parent, binding as ComponentNoniPromotionBannerBinding?)
    }

    private fun bindData(binding: ComponentNoniPromotionBannerBinding?, data: NoniComponentVo.NoniTopActBannerComponentVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(binding, data),
                this,
                changeQuickRedirect,
                false,
                44202,
                arrayOf(ComponentNoniPromotionBannerBinding::class.java, NoniComponentVo.NoniTopActBannerComponentVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val bannerVo: NoniTopActBannerVo? = data?.topActBannerVo
        // With no banner data the main banner is hidden and the bottom image is left as it was;
        // binding must not be null here or on the later lines.
        if (bannerVo == null) {
            binding!!.sdvBigSaleBanner.visibility = View.GONE
            return
        }
        val headPicBaseUrl = data?.headPicBaseUrl
        // The bottom image is shown only for a non-empty URL when isAbVersionNine passes; every
        // other case hides it.
        if (!TextUtils.isEmpty(headPicBaseUrl) && UpgradeAbChecker.isAbVersionNine()) {
            binding!!.sdvBigSaleBottomImg.visibility = View.VISIBLE
            DraweeImageLoader.setImageIfChanged(binding.sdvBigSaleBottomImg, headPicBaseUrl)
        } else {
            binding!!.sdvBigSaleBottomImg.visibility = View.GONE
        }
        binding.sdvBigSaleBanner.visibility = View.VISIBLE
        //缓存数据不上报曝光
        if (data?.isCache != true) {
            LogUtils.logEventArray(
                "homeTab", "hotZoneShow",
                "postId", bannerVo.postId
            )
            ZpmTracker.trackExposure(
                parentFragment, StringUtils2.newAreaParamsSection("102")
                    .setPostId(bannerVo.postId)
                    .setExtraCustomParams(
                        linkedMapOf<String, String>().apply {
                            zpmParams?.let { putAll(it) }
                            // A null sortName falls back to the default module name; zpmParams are
                            // added first, so this key always replaces theirs.
                            put("sortName", bannerVo.sortName ?: "顶部大促模块")
                        }
                    )
            )
        }
        //手动定制宽度
        binding.sdvBigSaleBanner.layoutParams?.apply {
            // Applied on every bind, so a reused view always gets bannerWidth.
            width = bannerWidth
        }

        // marginTop is converted with rpToPixel after toInt and applied only when the layout
        // params support margins.
        data?.marginTop?.let {
            binding.sdvBigSaleBanner.layoutParams?.let { params ->
                if (params is ViewGroup.MarginLayoutParams) {
                    params.topMargin = DraweeImageUtils.rpToPixel(it.toInt(), activity)
                }
            }
        }

        val url = UIImageUtils.getImageUrl(bannerVo.picUrl, bannerWidth)
        // The URL is kept in a view tag, so the ratio update and image load run only when the URL
        // changes; rebinding the same banner keeps the loaded image.
        if (binding.sdvBigSaleBanner.getTag(R.id.ebq) != url) {
            binding.sdvBigSaleBanner.setTag(R.id.ebq, url)
            //定制比例
            val width = bannerVo.width?.toIntOrNull()
            val height = bannerVo.height?.toIntOrNull()
            // Both sizes must parse as positive integers: for example, "750" and "200" give ratio
            // "750:200". Otherwise the existing ratio stays, and the ratio is applied only to
            // ConstraintLayout params.
            if (width != null && height != null && width > 0 && height > 0) {
                (binding.sdvBigSaleBanner.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    params.dimensionRatio = "$width:$height"
                }
            }
            DraweeImageLoader.setImageVisibleOnly(binding.sdvBigSaleBanner, bannerVo.picUrl, bannerWidth)
        }
        // Section id 102 is the same value that the exposure and hot-zone click reports use.
        ZPMManager.bindSectionBox(
            binding.sdvBigSaleBanner,
            "102"
        )
        // Any type other than commonType uses hot zones; if the zone list is empty, no touch
        // listener is set here, so one from an earlier bind stays.
        if (bannerVo.type != HomeTopActBannerVo.commonType) {
            val hotZones = bannerVo.hotZone
            if (!UtilExport.ARRAY.isEmpty(hotZones)) {
                binding.sdvBigSaleBanner.setOnTouchListener(
                    HotZoneTouchListener(
                        binding,
                        hotZones,
                        this,
                        bannerVo
                    )
                )
            }
        } else {
            // Clearing the touch listener lets the click listener receive events, since a hot-zone
            // listener from an earlier bind consumes every touch.
            binding.sdvBigSaleBanner.setOnTouchListener(null)
            binding.sdvBigSaleBanner.setOnClickListener(
                BannerClickListener(
                    this, bannerVo
                )
            )
        }
    }

    /**
     * 校验banner是否可见
     */
    fun isBannerVisible(vo: NoniComponentVo.NoniTopActBannerComponentVo?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            44201,
            arrayOf(NoniComponentVo.NoniTopActBannerComponentVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        val picUrl: String? = vo?.topActBannerVo?.picUrl
        // The cache flag becomes 0 or 1 and is passed to the second patch check as a byte.
        val isCache = if (vo?.isCache == true) 1 else 0 // 数据是否为缓存
        val endTime: String? = vo?.topActBannerVo?.endTime
        val bannerWidth: String? = vo?.topActBannerVo?.width
        val bannerHeight: String? = vo?.topActBannerVo?.height
        val visibleResult = PatchProxy.proxy(
            arrayOf<Any?>(picUrl, isCache.toByte(), endTime, bannerWidth, bannerHeight),
            this,
            TopActBannerComponent.changeQuickRedirect,
            false,
            44203,
            arrayOf(
                String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java
            ),
            Boolean::class.javaPrimitiveType
        )
        // Visible only when picUrl is non-empty, width and height both parse as positive integers,
        // and the data is not a cached copy whose end time has passed. For example, width "750"
        // with height "0" hides the banner, and fresh data is never hidden for expiry.
        return if (visibleResult.isSupported) {
            visibleResult.result as Boolean
        } else !(TextUtils.isEmpty(picUrl) || bannerWidth == null || bannerHeight == null || bannerWidth.toIntOrNull() == null
            || bannerHeight.toIntOrNull() == null || bannerWidth.toInt() <= 0 || bannerHeight.toInt() <= 0
            || isCache == 1 && isActivityTimeExpired(endTime))
    }

    fun prepareBinding(parent: ViewGroup?, binding: ComponentNoniPromotionBannerBinding?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(parent, binding),
                this,
                TopActBannerComponent.changeQuickRedirect,
                false,
                44200,
                arrayOf(
                    ViewGroup::class.java,
                    ComponentNoniPromotionBannerBinding::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Base preparation runs before fade is turned off on the two image views.
        super.prepareBinding(parent, binding)
        val hierarchy: GenericDraweeHierarchy? =
            binding?.sdvBigSaleBottomImg?.hierarchy as GenericDraweeHierarchy?
        if (hierarchy != null) {
            // A zero fade duration shows loaded images at once instead of fading them in.
            hierarchy.setFadeDuration(0)
        }
        val hierarchy2: GenericDraweeHierarchy? =
            binding?.sdvBigSaleBanner?.hierarchy as GenericDraweeHierarchy?
        if (hierarchy2 != null) {
            hierarchy2.setFadeDuration(0)
        }
    }

    /**
     * 判断活动时间是否过期（结束时间＜当前时间）
     *
     * @param endTimeMillis 活动结束时间（毫秒级时间戳，String 类型）
     * @return boolean true-活动过期，false-活动未过期或无有效时间
     */
    private fun isActivityTimeExpired(endTimeMillis: String?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(endTimeMillis),
            this,
            changeQuickRedirect,
            false,
            44204,
            arrayOf(String::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Missing, unparsable or negative end times count as not expired, so a cached banner
        // without a valid time stays visible.
        if (endTimeMillis.isNullOrEmpty()) {
            return false
        }
        try {
            val endTime = endTimeMillis.toLong()
            if (endTime < 0) return false
            val currentTime = System.currentTimeMillis()
            // Expired only once the clock is at least one second past the end: an end time of 5000
            // counts as expired from 6000 ms on.
            return currentTime >= endTime + TimeUnit.SECONDS.toMillis(1)
        } catch (e: NumberFormatException) {
            return false
        }
    }

    /**
     * Holds the redirect that every PatchProxy check in this class reads.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
