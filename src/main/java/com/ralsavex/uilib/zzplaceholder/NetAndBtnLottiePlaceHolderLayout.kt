/*
 * In the ERROR state, this placeholder layout (a LottiePlaceHolderLayout) can show a network image
 * in place of the status image and a jump button. onViewInflated looks up both views and gives the
 * button a PlaceHolderButtonClickListener bound to this layout. onStateChanged hides both views,
 * lets the parent apply the new state, and sets the icon container's top margin to 0 for any state
 * but SUCCESS. It then shows the views again only for ERROR, and only when placeHolderVo is a
 * NetAndBtnLottiePlaceHolderVo with a non-empty URL. The !! uses assume onViewInflated already ran
 * with a non-null view.
 */
package com.ralsavex.uilib.zzplaceholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.uilib.common.CommonStyleButton
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import ui.placeholder.PlaceHolderButtonClickListener
import ui.placeholder.R

/**
 * 有网络图片/链接按钮的xml图片
 */
@NBSInstrumented
class NetAndBtnLottiePlaceHolderLayout : LottiePlaceHolderLayout {

    /**
     * Null until onViewInflated finds it in the inflated layout.
     */
    var sdvNetImg: ZZSimpleDraweeView? = null
    var btnJump:CommonStyleButton? = null

    /**
     * This layout must contain the sdv_net_img and btn_jump ids that onViewInflated looks up.
     */
    override fun getLayoutId() = R.layout.layout_place_holder_lottie_net_btn

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    override fun onStateChanged(state: IPlaceHolderLayout.State?) {
        if (PatchProxy.proxy(arrayOf<Any?>(state), this, changeQuickRedirect, false, 93319,
                arrayOf<Class<*>>(IPlaceHolderLayout.State::class.java), Void.TYPE).isSupported) return

        // Hiding both views first means that leaving ERROR, or entering ERROR with a vo that lacks
        // a URL, never leaves a view shown by an earlier state.
        sdvNetImg?.visibility = View.GONE
        btnJump?.visibility = View.GONE

        super.onStateChanged(state)

        // Any state other than SUCCESS sets the icon container's top margin to 0. The cast
        // requires the container to sit in a ConstraintLayout.
        if (state != IPlaceHolderLayout.State.SUCCESS && inflatedView != null) {
            val topView = imageLayout
            if(null != topView) {
                val layoutParams = topView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = 0
                topView.layoutParams = layoutParams
            }
        }

        // Checking placeHolderInflated keeps the !! dereferences below from running before the
        // views exist.
        if (state == IPlaceHolderLayout.State.ERROR && placeHolderInflated) {
            val placeHolderVo = this.placeHolderVo
            if(placeHolderVo is NetAndBtnLottiePlaceHolderVo) {
                // Example: an empty netAndBtnImageUrl fails this check, so sdvNetImg stays GONE
                // and the status image keeps whatever visibility the parent gave it.
                if (!placeHolderVo.netAndBtnImageUrl.isNullOrEmpty()) {
                    sdvNetImg!!.visibility = View.VISIBLE
                    // The network image takes the place of the status image.
                    statusImage!!.visibility = View.GONE
                    UIImageUtils.loadImageNoAutoPlay(
                        sdvNetImg!!,
                        UIImageUtils.getImageUrl(placeHolderVo.netAndBtnImageUrl, 0)
                    )
                }
                if (!placeHolderVo.netAndBtnJumpUrl.isNullOrEmpty()) {
                    // The button becomes visible only when a jump URL exists, and the URL is kept
                    // on the view's tag.
                    btnJump!!.visibility = View.VISIBLE
                    btnJump!!.tag = placeHolderVo.netAndBtnJumpUrl
                }
                // The text is set even when the jump URL is empty, and in that case the button
                // stays GONE.
                if (!placeHolderVo.buttonErrorText.isNullOrEmpty()) {
                    btnJump!!.text = placeHolderVo.buttonErrorText
                }
            }
        }
    }

    override fun onViewInflated(view: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 93318,
                arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return

        super.onViewInflated(view)

        if (view != null) {
            sdvNetImg = view.findViewById(R.id.sdv_net_img)
            btnJump = view.findViewById(R.id.btn_jump)
            // The listener is built with this layout, not with the button.
            btnJump!!.setOnClickListener(PlaceHolderButtonClickListener(this))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
