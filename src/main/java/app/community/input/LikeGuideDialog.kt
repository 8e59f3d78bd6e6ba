/*
 * Shows a like guide dialog that plays the Lottie animation lottie/click_like_guide.json in a
 * loop. initView finds the animation view in the inflated layout and initData loads and loops the
 * animation. onStart plays it and onPause pauses it. Each step goes through the nullable
 * lottieView, so initData, onStart and onPause do nothing until initView has found the view.
 */
package app.community.input

import android.view.View
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.ui.ids2.PublishLayouts
import app.ui.ids2.ViewIds
import app.ui.text.ViewHelper
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.community.business.detail.vo.CyLikeGuideVo

class LikeGuideDialog : BaseDialog2<CyLikeGuideVo>() {

    var viewHelper: ViewHelper? = null
    var lottieView: LottieAnimationView? = null

    override fun getLayoutId(): Int {
        return PublishLayouts.cy_dialog_layout_like_guide
    }

    override fun initData() {
        lottieView?.run {
            setAnimation("lottie/click_like_guide.json")
            // A repeat count of -1 makes Lottie repeat without end, so playback stops only when
            // onPause pauses it.
            repeatCount = -1
        }
    }

    override fun initView(dialog: BaseDialog<CyLikeGuideVo>, view: View) {
        viewHelper = ViewHelper(view)
        lottieView = viewHelper?.findView(ViewIds.lav_dialog_layout_like_guide_show) as LottieAnimationView?
    }


    override fun onStart() {
        lottieView?.playAnimation()
    }

    override fun onPause() {
        lottieView?.pauseAnimation()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
