/*
 * Renders the home activity-banner area: an auto-scrolling row of rounded Fresco images with a
 * page indicator, fed by LemonHomeViewModel.actBanner. createViewModel registers this fragment as
 * an observer of that LiveData. Values passed to bindData are cast to LemonActBannerAreaVo, handed
 * to the binding, and used to rebuild the image views, while isDataValid rejects an area without
 * banners. setupSize computes bannerWidth, from which every image's size derives, so it has to run
 * before setupViewData or the images get zero width. As in the other overrides, each method defers
 * to PatchProxy when changeQuickRedirect is set and reports the call supported.
 */
package com.ralsavex.lemonhome.fragment

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.home.util.ScreenUtils
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonActBannerLayoutBinding
import com.ralsavex.lemonhome.viewmodel.LemonHomeViewModel
import com.ralsavex.lemonhome.vo.actbanner.LemonActBannerAreaVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

class LemonHomeActBannerFragment : LemonHomeBaseChildFragment<ViewDataBinding, Any?>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Starts at 0 and is set only in setupSize; it gives each banner image its width, its height
     * and the size of the image requested.
     */
    private var bannerWidth = 0
    /**
     * Gets the LemonHomeViewModel scoped to owner1, so fragments sharing that store get the same
     * instance, and subscribes this fragment to actBanner for owner's lifecycle.
     */
    override fun createViewModel(
        owner: LifecycleOwner,
        owner1: ViewModelStoreOwner
    ): ViewModel? {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(arrayOf(owner, owner1), this, changeQuickRedirect, false, 35441, arrayOf(LifecycleOwner::class.java, ViewModelStoreOwner::class.java), ViewModel::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as ViewModel
            }
        }
        // A second redirect check follows, with LemonHomeViewModel as the return type; when it is
        // not supported, both branches run the same provider lookup and observe call.
        return if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(arrayOf(owner, owner1), this, changeQuickRedirect, false, 35440, arrayOf(LifecycleOwner::class.java, ViewModelStoreOwner::class.java), LemonHomeViewModel::class.java)
            if (proxyResult.isSupported) {
                proxyResult.result as LemonHomeViewModel
            } else ViewModelProvider(owner1).get(LemonHomeViewModel::class.java).also {
                it.actBanner.observe(owner, this)
            }
        } else ViewModelProvider(owner1).get(LemonHomeViewModel::class.java).also {
            it.actBanner.observe(owner, this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_lemon_act_banner_layout
    }

    /**
     * Only narrows the binding to the layout's generated type and forwards to the private
     * overload.
     */
    override fun onBindingInflated(parent: ViewGroup, binding: ViewDataBinding) {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(parent, binding),
                this,
                changeQuickRedirect,
                false,
                35439,
                arrayOf(ViewGroup::class.java, ViewDataBinding::class.java),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        onBindingInflated(parent, binding as HomeLemonActBannerLayoutBinding?)
    }

    private fun onBindingInflated(parent: ViewGroup, viewBinding: HomeLemonActBannerLayoutBinding?) {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(parent, viewBinding),
                this,
                changeQuickRedirect,
                false,
                35438,
                arrayOf(
                    ViewGroup::class.java,
                    HomeLemonActBannerLayoutBinding::class.java
                ),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // The indicator follows touch drags and spaces its items 4dp apart, converted to pixels
        // for the current density.
        viewBinding?.indicatorView?.setIsFollowTouch(true)
        viewBinding?.indicatorView?.setItemGap(UtilExport.MATH.dp2px(4f))

        // Tags the auto-scroll container with section id "9" for ZPM tracking.
        ZPMManager.setSectionId(viewBinding?.autoScrollContainer, "9")
    }

    override fun setupSize() {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 35437, arrayOf(), Void.TYPE)
            if (proxyResult.isSupported) {
                return
            }
        }
        super.setupSize()
        // Leaves 32dp of total margin; for example, a 1080px display at density 3 gives 1080 - 96
        // = 984px.
        bannerWidth = UtilExport.DEVICE.displayWidth - UtilExport.MATH.dp2px(32)
        setShownState(1)
    }

    /**
     * Last visibility applied to the container; it starts false, so a first call with false does
     * nothing.
     */
    private var visibleState = false
    override fun onVisibilityChanged(visible: Boolean) {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(visible),
                this,
                changeQuickRedirect,
                false,
                35447,
                arrayOf(Boolean::class.java),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        val bindingView = binding as HomeLemonActBannerLayoutBinding?
        if (bindingView?.autoScrollContainer == null || visibleState == visible) {
            return
        }
        visibleState = visible
        if (visible) {
            bindingView.autoScrollContainer?.enterScreen()
        } else {
            bindingView.autoScrollContainer?.exitScreen()
        }
    }

    override fun bindData(view: View, data: Any?) {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(view, data),
                this,
                changeQuickRedirect,
                false,
                35445,
                arrayOf(View::class.java, Any::class.java),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        bindData(view, data as LemonActBannerAreaVo?)
    }

    private fun bindData(view: View, viewData: LemonActBannerAreaVo?) {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(view, viewData),
                this,
                changeQuickRedirect,
                false,
                35444,
                arrayOf(
                    View::class.java,
                    LemonActBannerAreaVo::class.java
                ),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // The binding receives the banner list (null when viewData is null) before setupViewData
        // builds the image views.
        val bindingView = binding as HomeLemonActBannerLayoutBinding?
        bindingView?.setBannerDatas(viewData?.actBanners)
        setupViewData(viewData)
    }

    private fun setupViewData(viewData: LemonActBannerAreaVo?) {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(viewData),
                this,
                changeQuickRedirect,
                false,
                35446,
                arrayOf(LemonActBannerAreaVo::class.java),
                Void.TYPE
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // With no area or no banner list, nothing is touched, so the indicator and the container
        // keep whatever they had.
        if (viewData == null) {
            return
        }
        val bannerDataList = viewData.actBanners ?: return
        val bindingView = binding as HomeLemonActBannerLayoutBinding?
        bindingView?.indicatorView?.setCount(bannerDataList.size)
        val views: MutableList<View> = ArrayList<View>()
        for (i in bannerDataList.indices) {
            // Each item is fetched through UtilExport.ARRAY.getItem at an index inside
            // bannerDataList.indices.
            val banner = UtilExport.ARRAY.getItem(bannerDataList, i)
            val editBinding = binding as HomeLemonActBannerLayoutBinding?
            val draweeView =
                ZZSimpleDraweeView(editBinding?.autoScrollContainer?.context)
            // Width equals bannerWidth; with the 984px example, the height is 984 / 4.68 = 210.25,
            // truncated to 210px.
            val imgHeight = bannerWidth
            val params = ViewGroup.LayoutParams(
                imgHeight,
                (bannerWidth / 4.68f).toInt()
            )
            val roundingParams =
                RoundingParams().setCornersRadius(ScreenUtils.getDimension(R.dimen.lemon_act_banner_corner_radius).toFloat())
            draweeView.layoutParams = params
            draweeView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
            draweeView.hierarchy.roundingParams = roundingParams
            // Requests the image resized to imgHeight, which holds the banner width, reuses the
            // view's previous controller and autoplays animated images.
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(UIImageUtils.getResizedImageUrl(banner.picUrl, imgHeight))
                .setOldController(draweeView.controller)
                .setAutoPlayAnimations(true)
                .build()
            draweeView.controller = controller
            views.add(draweeView)
            // Falls back to a fixed label when sortName is empty; the chosen name feeds both the
            // exposure content and the click parameters.
            val exposeName = if (UtilExport.STRING.isEmpty(banner.sortName)) {
                "中通Banner"
            } else {
                banner.sortName
            }
            // Exposure content is keyed by the loop index, which matches the banner's position in
            // the list.
            ZPMManager.setExContent(draweeView, i, exposeName)
            ZPMManager.setContentEventParams(
                draweeView,
                ZpmEventParams(
                    exposeName,
                    jumpUrl = banner.jumpUrl,
                    postId = banner.postId
                )
            )
        }
        val viewBinding = binding as HomeLemonActBannerLayoutBinding?
        viewBinding?.autoScrollContainer?.setItemViews(views) { curIndex, nextIndex, ratio ->
            viewBinding.indicatorView?.onPageScrolled(
                curIndex,
                nextIndex, ratio
            )
        }
        // The clicked index is looked up in the bannerDataList captured here, the same list the
        // views were built from; a banner without a postId does nothing on click.
        viewBinding?.autoScrollContainer?.setOnClickItemListener { curIndex ->
            val postId = bannerDataList[curIndex].postId

            // v1/main/getPostDetail?postId=
            postId?.let {
                // Builds the post-detail deeplink with postId appended; navigate is skipped when
                // deeplink returns null.
                NovaRouter.deeplink("appurl://m.shop.example/v1/main/getPostDetail?postId=${postId}")?.navigate()
            }

        }
    }

    override fun isDataValid(data: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                35443,
                arrayOf<Class<*>>(Any::class.java),
                Boolean::class.java
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return isValid(data as LemonActBannerAreaVo?)
    }

    /**
     * Returns true only when the area exists and UtilExport.ARRAY.isEmpty reports that its banner
     * list is not empty.
     */
    private fun isValid(viewData: LemonActBannerAreaVo?): Boolean {
        if (changeQuickRedirect != null) {
            val proxyResult = PatchProxy.proxy(
                arrayOf(viewData),
                this,
                changeQuickRedirect,
                false,
                35442,
                arrayOf(LemonActBannerAreaVo::class.java),
                Boolean::class.java
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return !(viewData == null || UtilExport.ARRAY.isEmpty(viewData.actBanners))
    }

}
