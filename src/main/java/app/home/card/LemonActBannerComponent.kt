/*
 * Builds the home activity banner from ActBannerComponentVo. bindData turns each banner entry into
 * a rounded, scaled image view with click tracking and hands the views to the auto-scroll view
 * with BannerExposureListener for exposure and ActBannerClickListener for clicks. bannerWidth is
 * computed in onCreateView, recomputed on screen size changes and read by bindData, so the view
 * must be created before data is bound. prepareBinding sets indicator behavior and side margins,
 * and onVisibilityChanged starts or stops auto-scroll only on real visibility transitions.
 */
package app.home.card

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonActBannerLayoutBinding
import com.ralsavex.home.mango.vo.ActBannerComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.home.DraweeImageUtils
import app.home.mango.base.BindingComponent
import app.support.ActivityWindowUtils

class LemonActBannerComponent : BindingComponent<ViewDataBinding, Any>() {

    /**
     * Last visibility passed to the scroll view, used to ignore repeated calls with the same
     * value.
     */
    private var screenVisible = false
    /**
     * Applied as start and end margin in prepareBinding and subtracted twice from the display
     * width in onCreateView.
     */
    private var horizontalMargin = DraweeImageUtils.rpToPixel(32)

    // Banner宽度
    private var bannerWidth = 0

    override fun getLayoutId(): Int {
        return R.layout.a_2
    }

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        val databinding = binding as HomeLemonActBannerLayoutBinding
        // Null data or a null banner list leaves the binding untouched; an empty list continues
        // and binds no pages.
        val vo = data as ActBannerComponentVo? ?: return
        val actBanner = vo.actBanner ?: return
        // 更新指示器数量
        databinding.bannerPositionView.setCount(actBanner.size)
        val bannerViews = ArrayList<SimpleDraweeView>()
        for (i in actBanner.indices) {
            val bannerVo = UtilExport.ARRAY.getItem(actBanner, i)
            val view = SimpleDraweeView(databinding.ascBanner.context)

            // 大屏下宽度根据分屏宽度显示，等比缩放
            val layoutParams = ViewGroup.LayoutParams(
                bannerWidth, (bannerWidth / BANNER_SCALE).toInt()
            )
            val params = RoundingParams()
            params.setCornersRadius(DraweeImageUtils.getDimenFloat(R.dimen.a4v))
            // Height is the width divided by BANNER_SCALE and truncated, so a 1000 px width gives
            // 213 px.
            view.layoutParams = layoutParams
            view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
            view.hierarchy.roundingParams = params
            DraweeImageUtils.setImageWithType(view, bannerVo.picUrl, bannerWidth)
            bannerViews.add(view)

            // 模块曝光信息
            val sectionTitle =
                if (UtilExport.STRING.isEmpty(bannerVo.sortName)) "中通Banner" else bannerVo.sortName
            // An empty sortName falls back to a fixed title, which also serves as the click title;
            // the loop index i is the sort position.
            ZPMManager.bindSortBoxWithParams(
                view,
                i,
                sectionTitle,
                ClickCommonParams(
                    sectionTitle,
                    bannerVo.jumpUrl,
                    null,
                    null,
                    bannerVo.postId,
                    extraCustomParams = zpmParams
                )
            )
        }
        // The listener gets the same view list and banner list as used here, so one page index
        // addresses both.
        databinding.ascBanner.setItems(
            bannerViews, BannerExposureListener(
                databinding, bannerViews, actBanner, vo, this
            )
        )
        databinding.ascBanner.setOnClickItemListener(
            ActBannerClickListener(
                bannerViews, actBanner, databinding
            )
        )
    }

    override fun componentVisible(data: Any?): Boolean {
        val vo = data as ActBannerComponentVo?
        return !(vo == null || UtilExport.ARRAY.isEmpty(vo.actBanner))
    }

    override fun prepareBinding(parent: ViewGroup?, binding: ViewDataBinding?) {
        val dataBinding = binding as HomeLemonActBannerLayoutBinding?
        super.prepareBinding(parent, dataBinding)

        dataBinding?.bannerPositionView?.setIsFollowTouch(true)
        // 设置指示器间隔
        dataBinding?.bannerPositionView?.setItemGap(UtilExport.MATH.dp2px(4f).toFloat())
        ZPMManager.bindSectionBox(dataBinding?.ascBanner, "104")
        val layoutParams = dataBinding?.ascBanner?.layoutParams
        var mp: FrameLayout.LayoutParams? = null
        // Margins are applied only when the banner sits in a FrameLayout; other parent types keep
        // their own margins.
        if (layoutParams is FrameLayout.LayoutParams) {
            mp = layoutParams
        }
        if (mp != null) {
            mp.marginStart = horizontalMargin
            mp.marginEnd = horizontalMargin
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        val binding = this.binding as HomeLemonActBannerLayoutBinding?
        val asc = binding?.ascBanner
        // A null scroll view leaves screenVisible unchanged, so the next call with a view present
        // still acts.
        if (asc != null && screenVisible != visible) {
            screenVisible = visible
            if (visible) {
                asc.enterScreen()
            } else {
                asc.exitScreen()
            }
        }
    }

    override fun onCreateView() {
        super.onCreateView()
        // 计算Banner宽度
        bannerWidth = UtilExport.DEVICE.displayWidth - horizontalMargin * 2
        notifyInitializeFinish(1)
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        // 按当前窗口宽度重新计算Banner宽度
        val width = parentFragment?.context
            ?.let { ActivityWindowUtils.findActivity(it) }
            ?.let { ActivityWindowUtils.getWindowSize(it) }
            ?.width
            ?: UtilExport.DEVICE.displayWidth
        // Subtracts 64 rp, the same total as the two 32 rp margins, converted with the fragment's
        // context, and the width falls back to the display width when no activity window is found;
        // layout params are only built in bindData, so the new width reaches the views when data
        // is bound again.
        bannerWidth = width - DraweeImageUtils.rpToPixel(64, parentFragment?.context)
        notifyChildChanged()
    }

}

/**
 * Width-to-height ratio of each banner image.
 */
private const val BANNER_SCALE = 4.68f
