/*
 * Shows one user row on a card: avatar, online dot, a corner badge on the avatar, the nickname,
 * and at the far right either a text or an identity label image, all filled from a MelteVioVo. The
 * constructor inflates the layout, and each child view is looked up lazily the first time it is
 * used. bindData fills the views in a fixed order and then decides whether the avatar, nickname
 * and dot open userJumpUrl. The two public setters replace the avatar or nickname listener, so
 * they only take effect if called after bindData.
 */
package com.ralsavex.melteVio.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import app.ui.widget.ViewVisibilityUtils
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * 用户信息view
 *
 * 如果该部分表现为区域不可点击，则不调用setUserIconClickListener与setUserIconTextClickListener这两个方法
 *
 * 有jumpUrl则设为点击跳转，无则设为不可点击。
 *
 */
class MelteVioElementUser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ICommonMelteVioElement {
    init {
        // Inflating here attaches the children to this layout, which the lazy findViewById lookups
        // below rely on.
        inflate(context, R.layout.a2s, this)
    }

    companion object {
        /**
         * Shared static value passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Each lazy property runs findViewById once on first access and reuses the result after that.
     */
    private val sdvUserIcon by lazy {
        findViewById<ZZSimpleDraweeView>(R.id.d1x)
    }

    //用户在线状态
    private val ivUserIconGreenDot by lazy {
        findViewById<ZZImageView>(R.id.bc0)
    }

    //用户贴标
    private val sdvUserRightBottomIcon by lazy {
        findViewById<ZZSimpleDraweeView>(R.id.d21)
    }

    private val tvUserIconRight by lazy {
        findViewById<ZZTextView>(R.id.egv)
    }

    private val tvUserEndText by lazy {
        findViewById<ZZTextView>(R.id.keepid_tv_user_end_text)
    }

    private val sdvUserEndLabel by lazy {
        findViewById<ZZSimpleDraweeView>(R.id.keepid_sdv_user_end_labels)
    }

    override fun asView(): View = this

    override fun bindData(vo: MelteVioVo) {
        // When PatchProxy.proxy reports isSupported, the method returns at once and none of the
        // binding below runs; every method here repeats this guard with its own int.
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect, false, 30667,
                arrayOf(MelteVioVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        //头像
        UIImageUtils.setImageUrl(sdvUserIcon, UIImageUtils.convertImageUrl(vo.headImg))

        //在线状态
        ivUserIconGreenDot.visibility = if (vo.userOnline()) View.VISIBLE else View.GONE

        //头像右下角小icon
        setUserRightBottomIcon(vo)

        //昵称
        ViewVisibilityUtils.bindTextOrHide(tvUserIconRight, vo.nickName)

        //最右侧的区域
        setRightEndArea(vo)

        //点击跳转
        val userJumpUrl = vo.userJumpUrl
        // isNullOrEmpty treats null and "" alike, so either one leaves the row not clickable.
        if (!userJumpUrl.isNullOrEmpty()) {
            // The avatar, nickname and dot share one listener instance, so all three open the same
            // route.
            val clickListener = UserJumpClickListener(userJumpUrl!!)
            sdvUserIcon.setOnClickListener(clickListener)
            tvUserIconRight.setOnClickListener(clickListener)
            ivUserIconGreenDot.setOnClickListener(clickListener)
        } else {
            // This branch does not remove a listener left by an earlier bind; it only clears the
            // clickable flag on each view.
            sdvUserIcon.isClickable = false
            tvUserIconRight.isClickable = false
            ivUserIconGreenDot.isClickable = false
        }

    }

    fun setUserIconClickListener(clickListener: View.OnClickListener?) {
        if (PatchProxy.proxy(
                arrayOf(clickListener),
                this,
                changeQuickRedirect, false, 30665,
                arrayOf(View.OnClickListener::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Passing null removes the avatar's listener.
        sdvUserIcon.setOnClickListener(clickListener)
    }

    fun setUserIconTextClickListener(clickListener: View.OnClickListener?) {
        if (PatchProxy.proxy(
                arrayOf(clickListener),
                this,
                changeQuickRedirect, false, 30666,
                arrayOf(View.OnClickListener::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        tvUserIconRight.setOnClickListener(clickListener)
    }

    /**
     * Shows at most one item at the right end: the label text wins over the identity icon, and
     * with neither the area stays empty.
     */
    private fun setRightEndArea(vo: MelteVioVo) {
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect, false, 30669,
                arrayOf(MelteVioVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        //用户信息右侧展示的优先级是：文案 ＞ 用户身份Icon ＞ 不展示

        if (ViewVisibilityUtils.bindTextOrHide(tvUserEndText, vo.userInfoLabelText)) {
            sdvUserEndLabel.visibility = View.GONE
            return
        }

        val topUserLabelInfo = vo.firstUserIdentityLabelsInfo
        // A null info object, or a null or empty labelUrl, both hide the label.
        if (topUserLabelInfo?.labelUrl.isNullOrEmpty()) {
            sdvUserEndLabel.visibility = View.GONE
            return
        }

        sdvUserEndLabel.visibility = View.VISIBLE
        // The !! below cannot fail, because the check above has already returned when the info was
        // null.
        UIImageUtils.setLabelImageUrl(
            sdvUserEndLabel,
            UIImageUtils.convertImageUrl(topUserLabelInfo!!.labelUrl, 0)
        )

    }

    private fun setUserRightBottomIcon(vo: MelteVioVo) {
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect, false, 30668,
                arrayOf(MelteVioVo::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        val labelPosition = vo.labelPosition
        // With no labelPosition there is nothing to show, so the badge is hidden.
        if (labelPosition == null) {
            sdvUserRightBottomIcon.visibility = View.GONE
            return
        }

        val labelList = labelPosition.userHeadLabelsInfo
        if (UtilExport.ARRAY.isEmpty(labelList)) {
            sdvUserRightBottomIcon.visibility = View.GONE
            return
        }
        sdvUserRightBottomIcon.visibility = View.VISIBLE
        // Only the first head label is used; any later entries in the list are ignored.
        val firstLabelInfo = labelList!![0]
        UIImageUtils.setImageUrl(sdvUserRightBottomIcon, UIImageUtils.convertImageUrl(firstLabelInfo.labelUrl))


    }

    @NBSInstrumented
    class UserJumpClickListener(private val jumpUrl: String) : View.OnClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }


        /**
         * After the guard, the route starts between the enter and exit instrumentation calls.
         */
        override fun onClick(v: View) {
            if (PatchProxy.proxy(
                    arrayOf(v),
                    this,
                    changeQuickRedirect, false, 30672,
                    arrayOf(View::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }
            NBSActionInstrumentation.onClickEventEnter(v, this)
            AutoTrackClick.autoTrackOnClick(v);
            // Builds the route from the stored jumpUrl and starts it with the clicked view's
            // context.
            val bus = RouterBuilder.fromUrl(jumpUrl)
            bus.start(v.context)
            NBSActionInstrumentation.onClickEventExit()
        }


    }

}
