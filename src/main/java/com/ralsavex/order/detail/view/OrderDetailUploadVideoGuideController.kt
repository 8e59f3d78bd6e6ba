/*
 * Shows and hides an upload-video guide bubble in response to events from the fragment's shared
 * order-detail ViewModel. The init block registers both observers with the fragment as lifecycle
 * owner, and they hand the unwrapped value to showUploadVideoPop or hideGuide. On show, the bubble
 * is inflated once from a ViewStub and then reused. Each show then fills the icon and text, wires
 * the close and link listeners, and binds exposure and click tracking under section "102". It also
 * sets where the anchor arrow sits.
 */
package com.ralsavex.order.detail.view

import android.view.View
import androidx.lifecycle.ViewModelProvider
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.home.DraweeImageUtils
import app.util.text.StringUtils2.getViewModel
import app.tracking.zpm.ZpmTracker
import com.dortefen.ralsavex.R
import com.ralsavex.home.ActionObserver
import com.ralsavex.order.detail.viewmodel.OrderDetailViewModel
import com.ralsavex.order.detail.vo.UploadVideoGuideParamVo
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import kotlin.math.max
import ui.click.guide.UploadVideoGuideClickListener
import ui.click.guide.UploadVideoGuideLinkClickListener

class OrderDetailUploadVideoGuideController(
    private val rootView: View, private val fragment: Fragment
) {
    /**
     * Looked up once at construction; the stub is detached from the hierarchy after its first
     * inflate, so guideView caches the inflated result.
     */
    private val guideStub = rootView.findViewById<ViewStub>(R.id.fyt)
    /**
     * Stays null until the first show event, so a hide arriving earlier does nothing.
     */
    private var guideView: View? = null

    init {
        val detailViewModel = ViewModelProvider(fragment).get(OrderDetailViewModel::class.java)
        detailViewModel.showGuide.observe(fragment, ActionObserver {
            showUploadVideoPop(it)
        })
        detailViewModel.hideGuide.observe(fragment, ActionObserver {
            hideGuide(it)
        })
    }

    /**
     * Only sets GONE on the cached view and keeps it inflated, so the next show reuses it.
     */
    fun hideGuide(hide: Boolean = true) {
        guideView?.visibility = View.GONE
    }

    private fun showUploadVideoPop(vo: UploadVideoGuideParamVo) {
        // ViewStub.inflate throws if called a second time, so it runs only on the first show.
        if (guideView == null) {
            guideView = guideStub.inflate()
        }
        guideView?.visibility = View.VISIBLE
        // Shared by the exposure event and both click bindings; a null orderId or btnVo fields
        // become empty strings.
        val ubcParams: MutableMap<String, String> = LinkedHashMap()
        ubcParams["orderId"] = vo.orderId.orEmpty()
        ubcParams["action"] = vo.btnVo?.actionType ?: ""
        ubcParams["operationType"] = vo.btnVo?.operationType ?: ""

        ZpmTracker.trackExposure(
            fragment,
            AreaExposureCommonParams()
                .setSectionId("102")
                .setExtraCustomParams(ubcParams)
        )
        // Re-applied on every show, so the upward offset does not accumulate.
        guideView?.translationY = -DraweeImageUtils.getDimenFloat(R.dimen.a42)
        val icon = guideView?.findViewById<ZZSimpleDraweeView>(R.id.dub)
        val desc = guideView?.findViewById<TextView>(R.id.flh)
        val linkText = guideView?.findViewById<TextView>(R.id.flg)
        val closeBtn = guideView?.findViewById<ImageView>(R.id.bte)
        val anchorIcon = guideView?.findViewById<View>(R.id.btf)
        //宽高比显示
        val bubbleVo = vo.bubbleVo!!
        val layoutParams = icon?.layoutParams
        if (layoutParams != null) {
            // Keeps the image's aspect ratio at a fixed height, for example height 40 with a
            // 300x100 bubble gives width 120; the result is never below 1.
            layoutParams.width = max(1, (layoutParams.height * 1.0f * bubbleVo.width / bubbleVo.height).toInt())
        }
        icon?.layoutParams = layoutParams

        UIImageUtils.loadImageNoAutoPlay(
            icon, bubbleVo.pic
        )
        desc?.text = bubbleVo.content

        closeBtn?.setOnClickListener(
            UploadVideoGuideClickListener(
                this
            )
        )

        linkText?.setOnClickListener(
            UploadVideoGuideLinkClickListener(
                vo,
                this
            )
        )
        //绑定点击埋点参数
        ZPMManager.instance.bindSectionSortParamsLegacy(
            closeBtn, "102", 0, "关闭", ClickCommonParams("关闭", extraCustomParams = ubcParams)
        )
        // Index 0 is close and index 1 is the link, both in section "102" like the exposure above.
        ZPMManager.instance.bindSectionSortParamsLegacy(
            linkText, "102", 1, "如何拍摄视频", ClickCommonParams(
                "如何拍摄视频", vo.btnVo?.guideUrl, extraCustomParams = ubcParams
            )
        )
        // Puts the arrow 75% across when showAngleRight, otherwise centred; the cast throws if the
        // anchor is missing or its parent is not a ConstraintLayout.
        val horizontalBias =
            if (vo.showAngleRight) 0.75f else 0.5f
        (anchorIcon?.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
            horizontalBias


    }


}
