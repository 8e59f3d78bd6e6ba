/*
 * Child fragment of the home page that shows a scrolling container of activity banners with a page
 * indicator. createViewModel gets the KickHomeViewModel from the given store and subscribes this
 * fragment to its banner live data. bindContent then builds one rounded image view per banner,
 * tags each with ZPM sort and click parameters, and hands the list to the container with item and
 * click callbacks. bannerWidth sizes each image and is recomputed on configuration change before
 * notifyDataChanged is called. onVisibilityChanged calls the container's enterScreen or exitScreen
 * only when the visibility value changes, and hasContent reports whether any banner exists.
 */
package com.ralsavex.kickhome.fragment

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.shared.kick.banner.ActBannerClickListener
import app.shared.kick.banner.ActBannerItemCallback
import app.home.util.ScreenUtils
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeKickActBannerLayoutBinding
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel
import com.ralsavex.kickhome.vo.actbanner.KickActBannerAreaVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import java.util.ArrayList

/**
 * banner活动区域
 */
class KickHomeActBannerFragment : KickHomeBaseChildFragment<HomeKickActBannerLayoutBinding, KickActBannerAreaVo, KickHomeViewModel>() {

    /**
     * Banner width in pixels: display width minus 32dp. For example, a 1080px display at density 3
     * gives 1080 - 96 = 984px. It is computed once at construction and again in
     * onConfigurationChanged.
     */
    @JvmField
    var bannerWidth = UtilExport.DEVICE.displayWidth - UtilExport.MATH.dp2px(32f)

    /**
     * Last visibility accepted by onVisibilityChanged, used to ignore repeated calls with the same
     * value.
     */
    @JvmField
    var visible = false

    /**
     * Two patch dispatches are tried, one typed as ViewModel and one as KickHomeViewModel. The
     * model is fetched and observed only when neither handles the call.
     */
    override fun createViewModel(
        owner: LifecycleOwner,
        store: ViewModelStoreOwner
    ): KickHomeViewModel {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(owner, store),
            this,
            changeQuickRedirect,
            false,
            34424,
            arrayOf<Class<*>>(LifecycleOwner::class.java, ViewModelStoreOwner::class.java),
            ViewModel::class.java
        )
        if (result.isSupported) {
            return result.result as KickHomeViewModel
        }
        val typedResult = PatchProxy.proxy(
            arrayOf<Any?>(owner, store),
            this,
            changeQuickRedirect,
            false,
            34423,
            arrayOf<Class<*>>(LifecycleOwner::class.java, ViewModelStoreOwner::class.java),
            KickHomeViewModel::class.java
        )
        val homeViewModel: KickHomeViewModel
        if (typedResult.isSupported) {
            homeViewModel = typedResult.result as KickHomeViewModel
        } else {
            // ViewModelProvider returns the instance this store already holds if there is one, so
            // the fragment shares the home model with other users of the same store. The banner
            // observer is tied to the owner's lifecycle and is registered only on this path.
            homeViewModel = ViewModelProvider(store).get(KickHomeViewModel::class.java)
            homeViewModel.actBannerLiveData.observe(owner, this)
        }
        return homeViewModel
    }

    /**
     * Once the binding exists, configures the indicator and the ZPM section on the banner
     * container.
     */
    override fun onBindingCreated(parent: ViewGroup?, binding: HomeKickActBannerLayoutBinding?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(parent, binding),
                this,
                changeQuickRedirect,
                false,
                34422,
                arrayOf<Class<*>>(ViewGroup::class.java, ViewDataBinding::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val orBinding = binding as HomeKickActBannerLayoutBinding?
        if (!PatchProxy.proxy(
                arrayOf<Any?>(parent, orBinding),
                this,
                changeQuickRedirect,
                false,
                34421,
                arrayOf<Class<*>>(ViewGroup::class.java, HomeKickActBannerLayoutBinding::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // With a null binding nothing is configured. Otherwise the indicator follows touch,
            // items are spaced 4dp apart, and the container is tagged with section id 9.
            orBinding?.indicatorView?.setIsFollowTouch(true)
            orBinding?.indicatorView?.setItemGap(UtilExport.MATH.dp2px(4f).toFloat())
            ZPMManager.instance.setSectionId(orBinding?.autoScrollContainer, "9")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.a4z
    }

    /**
     * The dispatch passes no arguments. When it is not handled, super runs, bannerWidth is
     * recalculated from displayWidth, and then notifyDataChanged is called, so anything it redraws
     * sees the new width.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (!PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                34420,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            super.onConfigurationChanged(newConfig)
            bannerWidth = displayWidth - UtilExport.MATH.dp2px(32f)
            notifyDataChanged()
        }
    }

    /**
     * Three nested patch dispatches wrap the body. The binding's banner list is set first, even to
     * null, and image views are built only when data and its actBanners are both non-null.
     */
    override fun bindContent(view: View, any: KickActBannerAreaVo?) {
        if (!PatchProxy.proxy(
                arrayOf<Any?>(view, any),
                this,
                changeQuickRedirect,
                false,
                34428,
                arrayOf<Class<*>>(
                    View::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            val data = any as KickActBannerAreaVo?
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(view, data),
                    this,
                    changeQuickRedirect,
                    false,
                    34427,
                    arrayOf<Class<*>>(View::class.java, KickActBannerAreaVo::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                binding?.setBannerList(data?.actBanners)
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(data),
                        this,
                        changeQuickRedirect,
                        false,
                        34429,
                        arrayOf<Class<*>>(KickActBannerAreaVo::class.java),
                        Void.TYPE
                    )
                        .isSupported && data != null
                ) {
                    val actBanners = data.actBanners
                    if (actBanners != null) {
                        // The indicator count equals the number of banners. Each bind creates a
                        // fresh list of image views and does not reuse earlier ones.
                        binding?.indicatorView?.setCount(actBanners.size)
                        val imageViewList = ArrayList<View>()
                        for (index in 0 until actBanners.size) {
                            val item = UtilExport.ARRAY.getItem(actBanners, index)
                            val context: Context? =
                                binding?.autoScrollContainer?.context
                            val draweeView = ZZSimpleCornerDraweeView(
                                context
                            )
                            // The height keeps a 4.68 width-to-height ratio. For example, 984px
                            // wide gives 984 / 4.68 ≈ 210.3, truncated to 210px.
                            val height = (bannerWidth / 4.68f).toInt()
                            draweeView.setLayoutParams(
                                ViewGroup.LayoutParams(
                                    bannerWidth,
                                    height
                                )
                            )
                            val roundingParams = RoundingParams()
                            roundingParams.setCornersRadius(ScreenUtils.getDimensionPixelSize(R.dimen.kp).toFloat())
                            // FIT_XY stretches the image to fill the view exactly, and the corner
                            // radius comes from the kp dimension resource.
                            draweeView.getHierarchy().actualImageScaleType =
                                ScalingUtils.ScaleType.FIT_XY
                            draweeView.getHierarchy().roundingParams = roundingParams
                            // The image URL is converted for the banner width, the previous
                            // controller is passed in for reuse, and animated images play
                            // automatically.
                            draweeView.setController(
                                Fresco.newDraweeControllerBuilder()
                                    .setUri(UIImageUtils.convertImageUrl(item.picUrl, bannerWidth))
                                    .setOldController(draweeView.controller)
                                    .setAutoPlayAnimations(true).build()
                            )
                            imageViewList.add(draweeView)
                            // An empty sortName falls back to the literal below, so every view is
                            // bound with a non-empty name.
                            var sortName = item.sortName
                            if (UtilExport.STRING.isEmpty(sortName)) {
                                sortName = "中通Banner"
                            }
                            // Each view is bound with its list index and name, and its click
                            // parameters carry the jump URL and post id of the same banner.
                            ZPMManager.instance.bindSortBox2(draweeView, index, sortName)
                            ZPMManager.instance.bindClickCommonParams(draweeView, ZpmEventParams(sortName, item.jumpUrl, null, null, item.postId, null, null))
                        }
                        val scrollContainer = binding?.autoScrollContainer
                        if (scrollContainer != null) {
                            // The item callback and the click listener both receive the same view
                            // list and banner list. Both lists are built in the same index order,
                            // so view positions match indexes into actBanners.
                            scrollContainer.setItems(imageViewList, ActBannerItemCallback(this, imageViewList, actBanners, data))
                        }
                        val clickContainer = binding?.autoScrollContainer
                        if (clickContainer != null) {
                            clickContainer.setOnClickItemListener(ActBannerClickListener(this, imageViewList, actBanners))
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when the check is not handled, the container exists, and the value differs from
     * the stored one. For example, the sequence true, true, false calls enterScreen once and then
     * exitScreen once. If the container is missing, the stored value is not updated, so a later
     * call with the same value still acts.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (!PatchProxy.proxy(
                arrayOf<Any?>((if (visible) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                34430,
                arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported && binding?.autoScrollContainer != null && visible != this.visible
        ) {
            this.visible = visible
            if (visible) {
                binding?.autoScrollContainer?.enterScreen()
            } else {
                binding?.autoScrollContainer?.exitScreen()
            }
        }
    }

    /**
     * Two dispatches, as in createViewModel. Otherwise it returns false for null data or when
     * ARRAY.isEmpty reports actBanners empty, and true in every other case.
     */
    override fun hasContent(data: KickActBannerAreaVo?): Boolean {
        val patchResult = PatchProxy.proxy(
            arrayOf<Any?>(data),
            this,
            changeQuickRedirect,
            false,
            34426,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        val bannerArea = data as KickActBannerAreaVo?
        val typedResult = PatchProxy.proxy(
            arrayOf<Any?>(bannerArea),
            this,
            changeQuickRedirect,
            false,
            34425,
            arrayOf<Class<*>>(KickActBannerAreaVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        var hasData = true
        if (typedResult.isSupported) {
            hasData = typedResult.result as Boolean
        } else if (bannerArea == null || UtilExport.ARRAY.isEmpty(bannerArea.actBanners)) {
            hasData = false
        }
        return hasData
    }

    /**
     * Patch handler consulted by the PatchProxy checks in this class. Each checked body runs only
     * when its check reports not supported.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
