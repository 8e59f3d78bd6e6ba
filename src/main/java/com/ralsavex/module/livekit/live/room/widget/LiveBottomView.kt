/*
 * Builds the bottom area of a live room: a barrage stream with its input, a room-entry notice, a
 * tip notice that follows the stream's content top, a goods pendant, and a row of icon buttons.
 * Callers pass the room id through init. That id is later read when a button is clicked and sent
 * with the click tracking. Clicking a button logs tracking and then navigates. If the URL asks for
 * login and the user is not logged in, the URL is stored and login is triggered instead. A
 * login-success listener, registered only while the view is attached, later uses that stored URL
 * once.
 */
package com.ralsavex.module.livekit.live.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.livekit.infrastructure.api.LiveRoomButtonVo
import com.ralsavex.module.livekit.init.LiveKitInitializer
import com.ralsavex.module.livekit.live.room.model.UserInfo
import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageInputView
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageStreamView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import app.resources.dimen.DimenUtil
import app.ui.ids.LivekitResIds
import app.ui.ids.ViewIds
import app.live.state.EnterRoomNoticeState
import app.live.state.GoodLinkPendantState
import livekit.tracking.LiveRoomJumper
import app.livekit.room.toast.ToastRunnable
import app.live.barrage.send.StreamViewClickListener
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.router.RouteHelper

/**
 * 直播间底部视图
 *
 * 整合了弹幕流、输入区与直播间右侧按钮容器，对外提供弹幕注入、按钮展示等接口。
 */
class LiveBottomView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val barrageStreamView: BarrageStreamView
    private val barrageInputView: BarrageInputView
    private val rightButtonsContainer: LinearLayout
    private val enterRoomNoticeView: ExcludeFontPaddingTextView
    private val liveTipNoticeView: ExcludeFontPaddingTextView
    private val goodsPendantView: LiveExplainGoodsPendantView

    /** 当前房间号 */
    private var roomId: String? = null
    /**
     * Pixel offset reported by the barrage stream, clamped to at least 0. It is applied only as
     * the tip notice's translationY.
     */
    private var liveTipNoticeOffsetPx: Int = 0
    /**
     * Becomes true once any non-blank tip has been shown. It decides whether a later blank tip
     * hides the view as INVISIBLE or as GONE.
     */
    private var hasShownLiveTipNotice: Boolean = false
    /** 待登录跳转的 URL */
    private var pendingLoginJumpUrl: String? = null
    /** 最近一次按钮曝光签名 */
    private var lastExposureSignature: String? = null

    /**
     * One listener instance is kept so the same object is added on attach and removed on detach.
     */
    private val loginSuccessListener = LoginSuccessCallback()

    init {
        // Inflating with attachToRoot true adds the layout's children to this ConstraintLayout, so
        // the findViewById lookups below can find them.
        LayoutInflater.from(context).inflate(
                LivekitResIds.livekit_room_bottom_view,
                this,
                true
        )

        barrageStreamView = findViewById(ViewIds.barrage_stream_view)
        barrageInputView = findViewById(ViewIds.barrage_input_view)
        rightButtonsContainer = findViewById(ViewIds.barrage_button_layout)
        enterRoomNoticeView = findViewById(ViewIds.tv_enter_room_notice)
        liveTipNoticeView = findViewById(ViewIds.tv_live_tip_notice)
        goodsPendantView = findViewById(ViewIds.goods_pendant_view)

        // Each time the stream reports a new content top, the value is clamped and the tip notice
        // is moved. For example, -12 becomes 0 and 40 stays 40.
        barrageStreamView.setOnContentTopOffsetChanged { offsetPx ->
            liveTipNoticeOffsetPx = offsetPx.coerceAtLeast(0)
            updateLiveTipNoticePosition()
        }
    }

    fun init(roomId: String, enableBarrage: Boolean = true) {
        this.roomId = roomId

        // With barrage enabled, the new-message tip label is linked to the stream, routes clicks
        // to StreamViewClickListener and is refreshed. The input also gets the room id. When
        // disabled, both views are just hidden.
        if (enableBarrage) {
            barrageStreamView.visibility = VISIBLE
            val newTipView = findViewById<TextView>(ViewIds.barrage_new_tip)
            barrageStreamView.newTipView = newTipView
            newTipView.setOnClickListener(StreamViewClickListener(barrageStreamView))
            barrageStreamView.updateNewTip()
            barrageInputView.visibility = VISIBLE
            barrageInputView.roomId = roomId
        } else {
            barrageStreamView.visibility = GONE
            barrageInputView.visibility = GONE
        }
    }

    /**
     * 插入弹幕消息
     */
    fun insertBarrage(barrage: LiveBarrageMessage) {
        // updateMessages keeps only the newest maxMessageCount, refreshes the list and scrolls when auto-scroll is on
        barrageStreamView.updateMessages(barrageStreamView.messages + barrage)
        // Refreshes the new-message tip after the message list has changed.
        barrageStreamView.updateNewTip()
    }

    /**
     * 设置弹幕列表
     */
    fun setBarrageList(barrageList: List<LiveBarrageMessage>) {
        barrageStreamView.setBarrageList(barrageList)
    }

    /**
     * 设置弹幕可见性
     */
    fun setBarrageVisible(visible: Boolean) {
        barrageStreamView.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * 设置输入视图可见性
     */
    fun setInputVisible(visible: Boolean) {
        barrageInputView.visibility = if (visible) VISIBLE else GONE
    }

    fun setLiveTipText(text: String?) {
        val tipText = text.orEmpty().trim()
        // The text is trimmed first, so "  " counts as blank. If a tip was shown before and the
        // view still holds text, it becomes INVISIBLE, keeping its old text and layout space.
        // Otherwise it becomes GONE and its text is cleared.
        if (tipText.isBlank()) {
            if (hasShownLiveTipNotice && !liveTipNoticeView.text.isNullOrBlank()) {
                liveTipNoticeView.visibility = INVISIBLE
            } else {
                liveTipNoticeView.visibility = GONE
                liveTipNoticeView.text = ""
            }
            updateLiveTipNoticePosition()
            return
        }
        hasShownLiveTipNotice = true
        liveTipNoticeView.visibility = VISIBLE
        liveTipNoticeView.text = tipText
        updateLiveTipNoticePosition()
        // Applies the offset again in a posted call, after the text change has been queued on the
        // view.
        liveTipNoticeView.post { updateLiveTipNoticePosition() }
    }

    fun setEnterRoomNotice(notice: EnterRoomNoticeState?) {
        // A null notice or one with blank display text hides the view and clears its text.
        if (notice == null || notice.displayText.isBlank()) {
            enterRoomNoticeView.visibility = GONE
            enterRoomNoticeView.text = ""
            return
        }
        enterRoomNoticeView.visibility = VISIBLE
        enterRoomNoticeView.text = notice.displayText
    }

    fun setGoodLinkPendant(pendant: GoodLinkPendantState) {
        goodsPendantView.setPendantState(pendant)
    }

    /**
     * 设置按钮列表
     */
    fun setButtonList(buttonList: List<LiveRoomButtonVo>?) {
        // Old buttons are removed first, so each call replaces the row instead of appending to it.
        rightButtonsContainer.removeAllViews()

        if (buttonList.isNullOrEmpty()) {
            rightButtonsContainer.visibility = GONE
            lastExposureSignature = null
            return
        }

        rightButtonsContainer.visibility = VISIBLE
        // Null entries are dropped. A list made only of nulls then hides the container like an
        // empty list does.
        val validButtons = buttonList.filterNotNull()
        if (validButtons.isEmpty()) {
            rightButtonsContainer.visibility = GONE
            lastExposureSignature = null
            return
        }

        // 直播间页面按钮曝光日志(H4432)
        // 内容：sectionId=104，sortIdList/sortNameList 为各按钮的 sortId/sortName 以 & 拼接
        val exposureItems = validButtons.mapIndexed { index, button ->
            LiveRoomJumper.buildButtonMeta(button, index)
        }
        if (exposureItems.isNotEmpty()) {
            // Sort ids and names are joined in button order. For example, buttons with sortIds 3
            // and 7 give "3&7". Exposure is logged once per call, before any button view is added.
            val sortIdJoined = exposureItems.joinToString("&") { it.sortId.toString() }
            val sortNameJoined = exposureItems.joinToString("&") { it.sortName }
            val params = mutableMapOf<String, String>(
                "sectionId" to "104",
                "sortIdList" to sortIdJoined,
                "sortNameList" to sortNameJoined
            )
            LegoTracker.log("explosureItems", "H4432", params)
        }

        // 添加每个按钮
        validButtons.forEachIndexed { index, button ->
            addButtonView(button, index)
        }
    }

    /**
     * 添加单个按钮视图
     *
     * @param button 按钮数据
     * @param index 按钮索引，用于生成埋点参数
     */
    private fun addButtonView(button: LiveRoomButtonVo, index: Int) {
        // Each button is a 34dp square image view with an 8dp start margin in the horizontal
        // container.
        val view = SimpleDraweeView(context)
        val size = DimenUtil.dpIntToPx(34)
        val params = LinearLayout.LayoutParams(size, size).apply {
            marginStart = DimenUtil.dpIntToPx(8)
        }
        view.layoutParams = params

        // 加载按钮图标
        UIImageUtils.loadImageNoAutoPlay(
                view,
                UIImageUtils.getImageUrl(button.buttonIcon, 0)
        )

        // 设置点击事件
        view.setOnClickListener { clickedView ->
            AutoTrackClick.autoTrackOnClick(clickedView)
            // The room id is read when the click happens, so a later init call is reflected in the
            // click log.
            val roomId = this@LiveBottomView.roomId

            // The meta is rebuilt with the same index used for exposure, so click and exposure
            // logs carry matching sortId and sortName.
            val meta = LiveRoomJumper.buildButtonMeta(button, index)
            // 直播间页面按钮点击日志(H4432)
            // 内容：sectionId、sortId、sortName、jumpUrl，roomId 非空时附带
            val extraParams = mutableMapOf<String, String?>("jumpUrl" to button.buttonJump)
            if (!roomId.isNullOrBlank()) {
                extraParams["roomId"] = roomId
            }
            ZpmTracker.trackClick(
                    "H4432",
                    "104",
                    meta.sortId,
                    meta.sortName,
                    null,
                    extraParams,
            )

            val jumpUrl = button.buttonJump
            if (!jumpUrl.isNullOrBlank()) {
                // 检查是否需要登录
                val loginCallback = LiveKitInitializer.loginCallback
                val requiresLogin = needLogin(jumpUrl)

                // A null login callback counts as not logged in. In that case the URL is still
                // stored, but no login is triggered.
                if (requiresLogin && loginCallback?.isLoggedIn() != true) {
                    // 需要登录但未登录，保存待跳转Url并触发登录
                    pendingLoginJumpUrl = jumpUrl
                    loginCallback?.triggerLogin()
                } else {
                    // 不需要登录或已登录，直接跳转
                    pendingLoginJumpUrl = null
                    RouteHelper.parseRouteBusFromString(jumpUrl)
                            .navigate(view.context)
                }
            }
        }

        rightButtonsContainer.addView(view)
    }

    /**
     * 有人进入直播间时调用（预留）
     */
    fun onAudienceJoined(user: UserInfo) {
    }

    /**
     * 有人离开直播间时调用（预留）
     */
    fun onAudienceLeft(user: UserInfo) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is active only while the view is in a window.
        LiveKitInitializer.loginSuccessListeners.add(loginSuccessListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveKitInitializer.loginSuccessListeners.remove(loginSuccessListener)
        // Dropping the pending URL on detach means a login that completes after the view has left
        // does nothing here.
        pendingLoginJumpUrl = null
    }

    /**
     * 登录成功回调，执行待跳转Url
     */
    private inner class LoginSuccessCallback : LiveKitInitializer.ILoginSuccessListener {
        override fun onLoginSuccess() {
            // Clears the URL before posting, so repeated success callbacks post at most once per
            // stored URL. The ToastRunnable is posted onto this view's message queue.
            val jumpUrl = pendingLoginJumpUrl ?: return
            pendingLoginJumpUrl = null
            post(ToastRunnable(jumpUrl, context))
        }
    }

    internal fun needLogin(url: String): Boolean {
        // Plain substring match anywhere in the URL. For example, "page?a=2&needLogin=1" returns
        // true, and a URL without that text returns false.
        return url.contains("needLogin=1")
    }

    private fun updateLiveTipNoticePosition() {
        // Only the drawn position changes. The view's layout bounds stay where the constraints put
        // them.
        liveTipNoticeView.translationY = liveTipNoticeOffsetPx.toFloat()
    }

}
