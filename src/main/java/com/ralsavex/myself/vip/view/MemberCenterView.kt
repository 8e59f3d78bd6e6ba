/*
 * Fills a ConstraintLayout member header from a NewMemberCenter. The header holds the avatar with
 * a level border, the nickname, the level badge, the member-center button, the points and amount
 * row, an animated points tip bubble and a horizontal benefits list. setData is the entry point.
 * It picks colors and images from VipColorSchemes by memberLevelId, wires RouteHelper navigation
 * and ZPM tracking, then delegates to updatePointsDisplay and updateBenefitsList. The nickname
 * width is recomputed after layout: once after the first global layout, and again before the draw
 * that follows each setData. Bubble state lives in wasBubbleVisible and two AnimatorSet fields,
 * which the slide-in, slide-out and clear paths share.
 */
package com.ralsavex.myself.vip.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.LabelControllerFactory
import app.vip.color.VipColorSchemes
import app.vip.color.VipTextColorApplier
import app.router.RouteHelper
import app.track2.LegoTracker as EventTracker
import app.home.DraweeImageUtils
import app.profile.data.UserProfile2
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ViewMyselfMemberCenterBinding
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vip.adapter.MemberFeatureAdapter
import com.ralsavex.myself.vip.decoration.MemberFeatureItemDecoration
import com.ralsavex.myself.vo.BenefitItem
import com.ralsavex.myself.vo.NewMemberCenter
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

/**
 * 会员中心视图组件
 * 显示会员信息、功能列表等
 */
class MemberCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 使用懒加载简化Binding初始化
    private val binding: ViewMyselfMemberCenterBinding by lazy {
        // Inflating with this view as parent attaches the layout's views to it. The lazy delegate
        // resolves during construction, because the recyclerView initializer reads binding.
        ViewMyselfMemberCenterBinding.inflate(LayoutInflater.from(context), this)
    }

    // RecyclerView相关
    private val recyclerView: RecyclerView = binding.rvFeatures
    /**
     * Assigned in init with an empty list; only updateBenefitsList gives it real data.
     */
    private val adapter: MemberFeatureAdapter

    // 动画管理
    private var bubbleAnimator: AnimatorSet? = null
    /**
     * Non-null only while a slide-out is running; its end listener or clearBubbleAnimation sets it
     * back to null.
     */
    private var fadeOutAnimator: AnimatorSet? = null
    /**
     * Records whether the last updatePointsDisplay call showed the bubble, so that a later call
     * without a tip can animate it out instead of hiding it at once.
     */
    private var wasBubbleVisible = false

    /**
     * Runs after the property initializers above, so binding and recyclerView already exist here.
     */
    init {
        // 初始化RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Starts empty; setData fills it once benefits arrive.
        adapter = MemberFeatureAdapter(emptyList(), R.layout.item_member_feature, true)

        // 移除已有的同类装饰器后再添加
        for (index in 0 until recyclerView.itemDecorationCount) {
            // Removing an item shifts the later indices, so the loop stops right after the first
            // removal. At most one existing MemberFeatureItemDecoration is replaced before the new
            // one is added.
            if (recyclerView.getItemDecorationAt(index) is MemberFeatureItemDecoration) {
                recyclerView.removeItemDecorationAt(index)
                break
            }
        }
        recyclerView.addItemDecoration(MemberFeatureItemDecoration(14, 8))
        recyclerView.adapter = adapter

        // 使用ViewTreeObserver确保布局完成后再调整
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Fires after the first full layout, when the child bounds used by the width
            // calculation are known.
            override fun onGlobalLayout() {
                adjustNicknameAndButtonLayout()
                // Unregistering after the first call keeps this a one-time adjustment; later
                // adjustments come from the pre-draw hook in setData.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 调整昵称和会员标识的布局，确保不重叠
     */
    private fun adjustNicknameAndButtonLayout() {
        try {
            val tvNickname = binding.tvNickname
            val btn = binding.btn
            val memBtnBg = binding.memBtnBg

            // 使用post确保在视图完全布局后执行
            post {
                // 获取容器的总宽度
                val containerWidth = width
                // 获取头像的右边界
                val avatarRight = binding.ivAvatar.right
                // 计算会员背景的左边界（会员中心的起始位置）
                val memberCenterLeft = memBtnBg.left
                // 获取会员标识的宽度
                val btnWidth = btn.width + DraweeImageUtils.getPixelSizeFromRes(8)
                // This spacing is counted twice: once inside btnWidth and once as the badge's end
                // margin. If memBtnBg.left is 600, avatarRight is 200, btn.width is 100 and the
                // spacing comes back as 16, the available width is 600 - 200 - 116 - 16 = 268.
                val btnMarginRight = DraweeImageUtils.getPixelSizeFromRes(8)
                // 计算昵称可用的最大宽度：从头像右边界到会员中心左边界，减去会员标识宽度和margin
                val availableWidth = memberCenterLeft - avatarRight - btnWidth - btnMarginRight

                // Before layout these positions are all 0, giving a value of 0 or less, so nothing
                // is changed until real bounds exist.
                if (availableWidth > 0) {
                    // 测量昵称文本的实际宽度
                    val textPaint = Paint().apply {
                        textSize = tvNickname.textSize
                        typeface = tvNickname.typeface
                    }
                    // The Paint copies the TextView's size and typeface, so the measurement
                    // matches what the view would draw; a null text measures as 0.
                    val textWidth = textPaint.measureText(tvNickname.text?.toString() ?: "")

                    // 如果文本宽度小于可用宽度，使用自适应宽度
                    if (textWidth <= availableWidth) {
                        val layoutParams = tvNickname.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = LayoutParams.WRAP_CONTENT
                        tvNickname.layoutParams = layoutParams
                    } else {
                        // 否则限制为可用宽度
                        val layoutParams = tvNickname.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = availableWidth
                        tvNickname.layoutParams = layoutParams
                    }

                    // 会员标识约束在会员中心按钮左侧
                    val btnParams = btn.layoutParams as ConstraintLayout.LayoutParams
                    // Pins the badge's end to the start of memBtnBg, using the same spacing that
                    // was subtracted above, so the calculation and the constraint agree.
                    btnParams.endToStart = memBtnBg.id
                    btnParams.marginEnd = btnMarginRight
                    btn.layoutParams = btnParams

                    // 请求重新布局
                    this.requestLayout()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置会员中心数据
     */
    fun setData(
        memberCenter: NewMemberCenter?,
        myMienViewModel: MyMienViewModel?,
        userProfile: UserProfile2?
    ) {
        // A null memberCenter leaves everything from the previous call on screen.
        if (memberCenter == null) return

        val memberLevelId = memberCenter.memberLevelId

        // 设置背景
        binding.bgImg.setActualImageResource(VipColorSchemes.instance.getColorScheme(memberLevelId).backgroundImageRes)

        // 设置头像
        val avatarUrl = UIImageUtils.getResizedImageUrl(userProfile?.portrait, 0)
        // Forms a resource URI from the scheme's border drawable id, so the label controller can
        // load it the same way it loads remote images.
        val borderResUri = "res:///" + VipColorSchemes.instance.getColorScheme(memberLevelId).avatarBorderRes
        val labelController = LabelControllerFactory.createWithBorder(binding.ivAvatar)
            .setPhotoUri(borderResUri)
        labelController.setBorderStyle(62, 46)
        // The avatar URL may be null when userProfile or its portrait is null; it is still passed
        // on as is.
        labelController.setImageUri(avatarUrl)
            .show()

        // 设置用户信息
        binding.tvNickname.text = userProfile?.nickname
        binding.tvNickname.setTextColor(
            ContextCompat.getColor(
                binding.tvNickname.context,
                VipColorSchemes.instance.getColorScheme(memberLevelId).nicknameColor
            )
        )

        // 设置头像点击事件
        binding.ivAvatar.setOnClickListener { myMienViewModel?.clickUserIcon() }
        // Avatar and nickname share one action; with a null view model the click does nothing.
        // Every setData call replaces these listeners.
        binding.tvNickname.setOnClickListener { myMienViewModel?.clickUserIcon() }

        // 设置会员标识
        DraweeImageUtils.setImageFromUri(binding.btn, memberCenter.memberLevelIcon, 0)
        binding.btn.setOnClickListener {
            // Badge and button (below) navigate to the same jumpUrl; both take their context from
            // btn.
            RouteHelper.parseRouteBusFromString(memberCenter.jumpUrl).navigate(binding.btn.context)
        }

        // 设置会员中心按钮背景
        DraweeImageUtils.setImageFromUri(binding.memBtnBg, memberCenter.memberCenterButtonPic, 0)
        binding.memBtnBg.setOnClickListener {
            RouteHelper.parseRouteBusFromString(memberCenter.jumpUrl).navigate(binding.btn.context)
        }

        // 设置积分信息
        updatePointsDisplay(memberCenter, memberLevelId)

        // 设置功能列表
        updateBenefitsList(memberCenter, memberLevelId)

        // 绑定 ZPM section 排序参数
        ZPMManager.bindSectionSortParamsLegacy(
            binding.ivAvatar, "501", 0, null,
            ClickCommonParams(
                "点击头像", null, null, null, null,
                mapOf("memberLevelId" to (memberLevelId ?: "0"))
            )
        )
        // All header elements report in section "501". The indices are 0 to 3 for the avatar,
        // name, badge and button, 4 for the points row and 6 for the tip bubble. Benefit items use
        // 100 and up. A null memberLevelId is sent as "0".
        ZPMManager.bindSectionSortParamsLegacy(
            binding.tvNickname, "501", 1, null,
            ClickCommonParams(
                "点击名字", null, null, null, null,
                mapOf("memberLevelId" to (memberLevelId ?: "0"))
            )
        )
        ZPMManager.bindSectionSortParamsLegacy(
            binding.btn, "501", 2, null,
            ClickCommonParams(
                "点击会员标识", null, null, null, null,
                mapOf("memberLevelId" to (memberLevelId ?: "0"))
            )
        )
        ZPMManager.bindSectionSortParamsLegacy(
            binding.memBtnBg, "501", 3, null,
            ClickCommonParams(
                "点击会员中心", null, null, null, null,
                mapOf("memberLevelId" to (memberLevelId ?: "0"))
            )
        )
        ZPMManager.bindSectionSortParamsLegacy(
            binding.llPoints, "501", 4, null,
            ClickCommonParams(
                "点击积分", null, null, null, null,
                mapOf("memberLevelId" to (memberLevelId ?: "0"))
            )
        )
        ZPMManager.bindSectionSortParamsLegacy(
            binding.lvPoints, "501", 6, null,
            ClickCommonParams(
                "点击积分到账提醒", null, null, null, null,
                mapOf("memberLevelId" to (memberLevelId ?: "0"))
            )
        )

        // 在下一次绘制前重新调整昵称和会员标识的布局
        post {
            // Posting first, then adding a pre-draw listener, runs the adjustment once just before
            // the next frame, after the new nickname text and images are in place.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // The listener unregisters itself before adjusting, so the layout request inside
                // cannot trigger it again. Returning true lets that frame draw.
                override fun onPreDraw(): Boolean {
                    // 只监听一次，避免重复调用
                    viewTreeObserver.removeOnPreDrawListener(this)
                    adjustNicknameAndButtonLayout()
                    return true // 继续绘制
                }
            })
        }
    }

    /**
     * 更新积分显示
     */
    private fun updatePointsDisplay(memberCenter: NewMemberCenter, memberLevelId: String?) {
        // All of these are null when memberPointsInfo is absent.
        val points = memberCenter.memberPointsInfo?.pointBalance
        val coin = memberCenter.memberPointsInfo?.convertCashAmount
        val bubbleText = memberCenter.memberPointsInfo?.pointsRechargeTip?.tip

        // 处理气泡显示逻辑
        if (bubbleText != null && memberLevelId != "1") {
            val bubbleFormatText = memberCenter.memberPointsInfo?.pointsRechargeTip?.tip
            val iconUrl = memberCenter.memberPointsInfo?.pointsRechargeTip?.icon
            val pointsAmount = memberCenter.memberPointsInfo?.pointsRechargeTip?.rechargePointsAmount
            showBubbleAnimation(bubbleFormatText, iconUrl, pointsAmount)
            binding.lvPoints.setBackgroundResource(VipColorSchemes.instance.getColorScheme(memberLevelId).pointTipBubbleImageRes)
            wasBubbleVisible = true
        } else {
            // Animate out only if the bubble was shown by the previous update and is still
            // visible; otherwise hide it immediately without animation.
            if (wasBubbleVisible && binding.lvPoints.visibility == View.VISIBLE) {
                performBubbleFadeOut()
            } else {
                binding.lvPoints.visibility = View.GONE
            }
            wasBubbleVisible = false
        }

        // 设置积分点击事件
        binding.llPoints.setOnClickListener {
            RouteHelper.parseRouteBusFromString(
                memberCenter.memberPointsInfo?.pointBalanceJumpUrl
            ).navigate(binding.llPoints.context)
        }

        binding.lvPoints.setOnClickListener {
            RouteHelper.parseRouteBusFromString(
                memberCenter.memberPointsInfo?.pointBalanceJumpUrl
            ).navigate(binding.lvPoints.context)
        }

        // 设置积分显示，积分账户状态为0时表示冻结
        val pointsAccountStatus = memberCenter.memberPointsInfo?.pointsAccountStatus
        // The row is hidden only when both points and amount are null or empty. Otherwise each
        // part is shown or hidden on its own.
        if (points.isNullOrEmpty() && coin.isNullOrEmpty()) {
            binding.llPoints.visibility = View.GONE
        } else {
            binding.llPoints.visibility = View.VISIBLE

            if (!points.isNullOrEmpty()) {
                binding.tvPoints.visibility = View.VISIBLE
                binding.tvPoints.text = points
                // When frozen (status 0), the points keep their text but use the frozen color. The
                // amount text is swapped for pointsFreezeText, the separator takes the frozen
                // color and the jump icon is hidden.
                if (pointsAccountStatus == 0) {
                    VipTextColorApplier.setFrozenAmountColor(binding.tvPoints, memberLevelId)
                } else {
                    binding.tvPoints.setTextColor(
                        ContextCompat.getColor(
                            binding.tvPoints.context,
                            VipColorSchemes.instance.getColorScheme(memberLevelId).pointsColor
                        )
                    )
                }
            } else {
                binding.tvPoints.visibility = View.GONE
            }

            if (!coin.isNullOrEmpty()) {
                binding.tvAmount.visibility = View.VISIBLE
                // The separator view is shown and hidden together with the amount, so it never
                // appears next to the points alone.
                binding.view.visibility = View.VISIBLE
                if (pointsAccountStatus == 0) {
                    binding.tvAmount.text = memberCenter.memberPointsInfo?.pointsFreezeText
                    VipTextColorApplier.setFrozenAmountColor(binding.tvAmount, memberLevelId)
                } else {
                    binding.tvAmount.text = coin
                    binding.tvAmount.setTextColor(
                        ContextCompat.getColor(
                            binding.tvAmount.context,
                            VipColorSchemes.instance.getColorScheme(memberLevelId).amountColor
                        )
                    )
                }
            } else {
                binding.tvAmount.visibility = View.GONE
                binding.view.visibility = View.GONE
            }

            // The color is set even when the separator is hidden, so it is already correct if a
            // later call shows it.
            if (pointsAccountStatus == 0) {
                binding.view.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.view.context,
                        VipColorSchemes.instance.getColorScheme(memberLevelId).frozenSeparatorColor
                    )
                )
            } else {
                binding.view.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.view.context,
                        VipColorSchemes.instance.getColorScheme(memberLevelId).separatorColor
                    )
                )
            }

            // A null pointsAccountStatus counts as not frozen, like any value other than 0.
            if (pointsAccountStatus == 0) {
                binding.svJumpIcon.setVisibility(View.GONE)
            } else {
                binding.svJumpIcon.setVisibility(View.VISIBLE)
                DraweeImageUtils.setImageFromUri(
                    binding.svJumpIcon,
                    memberCenter.memberPointsInfo?.jumpIcon,
                    0
                )
            }
        }
    }

    /**
     * 更新功能列表
     */
    private fun updateBenefitsList(memberCenter: NewMemberCenter, memberLevelId: String?) {
        // Null or empty benefits leave the adapter's previous items and click listener in place.
        memberCenter.benefits?.let { benefits ->
            if (benefits.isNotEmpty()) {
                adapter.setMemberLevelId(memberLevelId)
                // Null entries are dropped before the list reaches the adapter.
                adapter.updateData(benefits.filterNotNull())

                // A fresh listener is set on every call and captures this memberCenter, so clicks
                // report the level id of the latest data.
                adapter.setOnItemClickListener(object : MemberFeatureAdapter.OnItemClickListener {
                    override fun onItemClick(
                        benefitItem: BenefitItem,
                        position: Int
                    ) {
                        benefitItem.jumpUrl?.let { url ->
                            RouteHelper.parseRouteBusFromString(url).navigate(context)
                        }

                        // 上报功能项点击
                        val extraParams = mutableMapOf("memberLevelId" to memberCenter.memberLevelId)
                        val params = LinkedHashMap<String, String?>()
                        params["sectionId"] = "501"
                        // Offsets benefit positions past the header indices: the item at position
                        // 2 is reported as sort id "102".
                        params["sortId"] = (position + 100).toString()
                        params["sortName"] = benefitItem.title
                        params.putAll(extraParams)
                        EventTracker.trace("zpmclick", "P1006", params)
                    }
                })
            }
        }
    }

    /**
     * 显示气泡动画
     */
    private fun showBubbleAnimation(
        bubbleFormatText: String?,
        iconUrl: String?,
        pointsAmount: String?
    ) {
        // All three values are required; if any is null, the bubble's text, icon and visibility
        // are left untouched.
        if (iconUrl == null || bubbleFormatText == null || pointsAmount == null) return

        UIImageUtils.loadImageNoAutoPlay(binding.ivPointGold, iconUrl)
        // Cancels a running slide-in or slide-out before its view is reset and animated again.
        clearBubbleAnimation()
        // The text is set before the bubble is made visible, so its measured height includes the
        // final content.
        setColoredTipText(bubbleFormatText, pointsAmount)

        // 设置初始状态：可见但完全透明
        binding.lvPoints.apply {
            // This must come after clearBubbleAnimation. Cancelling a running slide-out fires its
            // end listener, which sets the view to GONE. Alpha 0 keeps the bubble hidden while it
            // takes layout space and gets a height.
            visibility = View.VISIBLE
            alpha = 0f
        }

        // 确保布局完成后再启动动画
        binding.lvPoints.post {
            // A height of 0 means the bubble has not been laid out yet. The animation then waits
            // for its next global layout, because a slide from -0 would not move.
            if (binding.lvPoints.height <= 0) {
                binding.lvPoints.viewTreeObserver.addOnGlobalLayoutListener(BubbleLayoutListener(this))
            } else {
                startBubbleAnimation()
            }
        }
    }

    /**
     * 设置带红色文字的积分提示
     */
    private fun setColoredTipText(bubbleFormatText: String, pointsAmount: String) {
        // Each format specifier in the tip, such as %s, is replaced with pointsAmount. A specifier
        // that cannot take a String, such as %d, makes format throw.
        val tipText = bubbleFormatText.format(pointsAmount)
        val spannableString = SpannableString(tipText)

        // 查找积分数字的位置
        val startIndex = tipText.indexOf(pointsAmount)
        if (startIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF1027")),
                startIndex,
                startIndex + pointsAmount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvPointsTip.text = spannableString
    }

    /**
     * 开始气泡动画 - 从上方滑入并淡入
     */
    private fun startBubbleAnimation() {
        val lvPoints = binding.lvPoints

        // 设置初始状态：透明并上移自身高度
        lvPoints.apply {
            alpha = 0f
            // Moves the bubble up by its own laid-out height, so the slide-in starts just above
            // its final place.
            translationY = -height.toFloat()
        }

        // 创建滑入动画
        val slideInAnimator = createSlideInAnimation()
        // createSlideInAnimation stores the set in bubbleAnimator, which lets a later fade-out or
        // clear cancel it.
        slideInAnimator.start()
    }

    /**
     * 等待积分气泡完成布局后启动动画的监听器
     */
    private class BubbleLayoutListener(
        private val view: MemberCenterView
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Unregisters first so the listener runs only once. If the height is still 0 after
            // that layout, no animation starts and the bubble stays at alpha 0.
            view.binding.lvPoints.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (view.binding.lvPoints.height > 0) {
                view.startBubbleAnimation()
            }
        }
    }

    /**
     * 创建滑入动画
     */
    private fun createSlideInAnimation(): AnimatorSet {
        // The height is read when the animator is built; the slide covers exactly that distance.
        val lvPoints = binding.lvPoints

        // 创建属性动画：通过设置translationY来控制滑入方向（从上往下）
        val translationYAnimator = ObjectAnimator.ofFloat(
            lvPoints,
            "translationY",
            -lvPoints.height.toFloat(),
            0f
        )

        // 创建透明度动画
        val alphaAnimator = ObjectAnimator.ofFloat(lvPoints, "alpha", 0f, 1.0f)

        // 组合动画
        return AnimatorSet().apply {
            playTogether(translationYAnimator, alphaAnimator)
            // Movement and fade run together for 800 ms with ease-in-out timing.
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
        }.also {
            lvPoints.visibility = View.VISIBLE
            bubbleAnimator = it
        }
    }

    /**
     * 处理气泡的主动上滑消失动画
     */
    private fun performBubbleFadeOut() {
        // Runs only when the bubble is actually visible with some opacity. At alpha 0 nothing
        // happens here, and the view's visibility is left as it was.
        if (binding.lvPoints.visibility == View.VISIBLE && binding.lvPoints.alpha > 0) {
            // The fade-out has fixed start values, so a slide-in cancelled midway jumps to fully
            // shown in place before sliding up.
            bubbleAnimator?.cancel()
            bubbleAnimator = null

            // 创建向上滑动消失动画
            fadeOutAnimator = createFadeOutAnimation()
            fadeOutAnimator?.start()
        }
    }

    /**
     * 创建主动上滑消失动画
     */
    private fun createFadeOutAnimation(): AnimatorSet {
        val lvPoints = binding.lvPoints

        // 创建属性动画：向上滑动并消失
        val translationYAnimator = ObjectAnimator.ofFloat(
            lvPoints,
            "translationY",
            0f,
            -lvPoints.height.toFloat()
        )

        // 创建透明度动画：从 1 到 0
        val alphaAnimator = ObjectAnimator.ofFloat(lvPoints, "alpha", 1.0f, 0f)

        // 组合动画
        return AnimatorSet().apply {
            playTogether(translationYAnimator, alphaAnimator)
            // 600 ms, shorter than the 800 ms slide-in.
            duration = 600
            interpolator = AccelerateDecelerateInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This also runs when clearBubbleAnimation cancels the set, because a
                    // cancelled Animator still reports its end.
                    lvPoints.visibility = View.GONE
                    fadeOutAnimator = null
                }
            })
        }
    }

    /**
     * 获取View的marginStart
     */
    private fun getMarginStart(view: View): Int {
        // Layout params that are not MarginLayoutParams give 0.
        val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams
        return params?.marginStart ?: 0
    }

    /**
     * 获取View的marginEnd
     */
    private fun getMarginEnd(view: View): Int {
        // Layout params that are not MarginLayoutParams give 0.
        val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams
        return params?.marginEnd ?: 0
    }

    /**
     * 清理气泡动画
     */
    private fun clearBubbleAnimation() {
        bubbleAnimator?.cancel()
        bubbleAnimator = null
        // Cancelling the slide-out sets lvPoints to GONE through its end listener; callers that
        // want the bubble shown must set visibility again afterwards.
        fadeOutAnimator?.cancel()
        fadeOutAnimator = null
    }
}
