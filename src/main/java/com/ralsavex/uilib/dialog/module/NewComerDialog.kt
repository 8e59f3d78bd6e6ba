/*
 * Shows an offer dialog whose background, titles, content image, price and up to two image buttons
 * are filled from a DialogParams object. initView stores the views and sets click listeners, and
 * initData then fills them from params. When the remaining time is positive, initData starts a
 * countdown flow that writes formatted text into the countdown view once a second and hides that
 * view when the flow ends normally. A button click closes the dialog, reports a code through
 * callBack and navigates to the route stored in the button's tag, while onDestroy cancels the
 * countdown job.
 */
package com.ralsavex.uilib.dialog.module

import android.view.View
import androidx.annotation.Keep
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import app.common.ui.R
import app.ui.text.AppFonts
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.router.RouteHelper
import com.ralsavex.module.zzutils.impl.UtilExport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 新人弹窗
 */
@NBSInstrumented
class NewComerDialog : BaseDialog2<NewComerDialog.DialogParams>() {

    /**
     * 背景布局
     */
    private var backgroundView: ZZSimpleDraweeView? = null

    /**
     * 主标题
     */
    private var titleView: ZZTextView? = null

    /**
     * 副标题
     */
    private var subTitleView: ZZTextView? = null

    /**
     * 内容图片
     */
    private var contentImage: ZZSimpleDraweeView? = null

    /**
     * 价格
     */
    private var priceView: ZZTextView? = null

    /**
     * 价格标签
     */
    private var priceLabelView: ZZTextView? = null

    /**
     * 倒计时
     */
    private var countdownView: ZZTextView? = null

    /**
     * 左侧按钮
     */
    private var leftButtonBg: ZZSimpleDraweeView? = null

    /**
     * 右侧按钮
     */
    private var rightButtonBg: ZZSimpleDraweeView? = null

    /**
     * 关闭按钮
     */
    private var closeView: View? = null

    /**
     * 协程数倒计时
     */
    private var countDownJob: Job? = null

    /**
     * 剩余时间后缀
     */
    private var remainTimeSuffix: String = ""

    override fun getLayoutId(): Int {
        return R.layout.new_comer_dialog
    }

    /**
     * Stores the found views in nullable fields; initData writes to them only through safe calls,
     * so a view that is not found stays null and is skipped.
     */
    override fun initView(dialog: BaseDialog<DialogParams>?, view: View) {
        backgroundView = view.findViewById(R.id.sdv_new_comer_bg)
        titleView = view.findViewById(R.id.tv_new_comer_title)
        subTitleView = view.findViewById(R.id.tv_new_comer_subtitle)
        priceView = view.findViewById(R.id.tv_new_comer_price)
        priceLabelView = view.findViewById(R.id.tv_price_label)
        countdownView = view.findViewById(R.id.tv_new_comer_countdown)
        contentImage = view.findViewById(R.id.sdv_new_comer_content)
        leftButtonBg = view.findViewById(R.id.sdv_new_comer_btn_bg_left)
        rightButtonBg = view.findViewById(R.id.sdv_new_comer_btn_bg_right)
        leftButtonBg?.setOnClickListener(this)
        rightButtonBg?.setOnClickListener(this)
        closeView = view.findViewById(R.id.view_close)
        closeView?.setOnClickListener(this)
    }

    override fun initData() {
        // When params or its data is null, the method returns here, so every view keeps its layout
        // defaults and no countdown starts.
        val dialogParams = params?.data ?: return
        // 背景图片
        UIImageUtils.loadImageNoAutoPlay(backgroundView, UIImageUtils.getImageUrl(dialogParams.backgroundUrl, 0))
        // 标题
        titleView?.text = dialogParams.title
        // 副标题
        subTitleView?.text = dialogParams.subTitle
        // 关闭
        closeView?.setOnClickListener(this)
        // 内容图片
        UIImageUtils.loadImageNoAutoPlay(contentImage, UIImageUtils.getImageUrl(dialogParams.imgUrl, 0))
        // 价格相关
        priceView?.text = UtilExport.PRICE.getPriceByCentIgnoreInt(dialogParams.text)
        priceView?.typeface = AppFonts.akrobatExtraBoldFont
        priceLabelView?.typeface = AppFonts.akrobatExtraBoldFont

        // 剩余时间后缀
        remainTimeSuffix = dialogParams.remainTimeSuffix ?: ""
        // 倒计时
        val remainTime = com.ralsavex.module.coreutils.impl.UtilExport.PARSE.parseLong(dialogParams.remainTime, 0) / 1000
        if (remainTime > 0) {
            // Cancelling any earlier job first means a repeated initData call does not leave two
            // flows writing to the same view.
            countDownJob?.cancel()
            countDownJob = countDownCoroutines(remainTime, ::onTick, null, ::onFinish)
        } else {
            countdownView?.visibility = View.GONE
        }

        // 左侧按钮
        dialogParams.buttonInfoList?.getOrNull(0)?.also {
            // getOrNull leaves a button without an image or tag when the list has fewer entries,
            // and the tag set here is the jumpUrl that onClick reads back.
            UIImageUtils.loadImageNoAutoPlay(leftButtonBg, UIImageUtils.getImageUrl(it.btnImg, 0))
            leftButtonBg?.tag = it.jumpUrl
            leftButtonBg?.setOnClickListener(this)
        }
        // 右侧按钮
        dialogParams.buttonInfoList?.getOrNull(1)?.also {
            UIImageUtils.loadImageNoAutoPlay(rightButtonBg, UIImageUtils.getImageUrl(it.btnImg, 0))
            rightButtonBg?.tag = it.jumpUrl
            rightButtonBg?.setOnClickListener(this)
        }
    }

    /**
     * 从 total 秒开始每秒倒数一次，直到 0
     */
    private fun countDownCoroutines(
        total: Long,
        onTick: (Long) -> Unit,
        onStart: (() -> Unit)?,
        onFinish: (() -> Unit)?
    ): Job {
        // Emits total down to 0 inclusive, which is total + 1 ticks, and waits after each one. For
        // total 3 it emits 3, 2, 1 and 0, and completion comes about four seconds after the start,
        // one second after 0 is shown.
        return flow {
            for (i in (total downTo 0)) {
                emit(i)
                delay(1000L)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion {
                // 仅在正常结束时回调
                if (it == null) {
                    // onCompletion gets a cancellation exception when the job is cancelled, so
                    // onFinish runs only when the loop ends normally, not after onDestroy or a
                    // restart.
                    onFinish?.invoke()
                }
            }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(GlobalScope)
    }

    /**
     * 倒计时回调
     */
    private fun onTick(tickTime: Long) {
        // For 90061 seconds this gives day 1, hour 1 (25 % 24), minute 1 and second 1, so the text
        // is "01天01:01:01 " plus the suffix. For 3725 seconds it gives "01:02:05 " plus the
        // suffix.
        countdownView?.text = buildString {
            // 计算天、小时、分钟、秒
            val day = tickTime / 86400
            val hour = (tickTime / 3600) % 24
            val minute = (tickTime % 3600) / 60
            val second = tickTime % 60
            // The day part appears only from 86400 seconds up. Hours wrap at 24 so they do not
            // count the same time twice.
            if (day > 0) {
                // 剩余时间达到1天
                append(day.padTwoDigits()).append("天")
                append(hour.padTwoDigits()).append(':')
                append(minute.padTwoDigits()).append(':')
                append(second.padTwoDigits()).append(' ')
                append(remainTimeSuffix)
            } else {
                append(hour.padTwoDigits()).append(':')
                append(minute.padTwoDigits()).append(':')
                append(second.padTwoDigits()).append(' ')
                append(remainTimeSuffix)
            }
        }
    }

    /**
     * 倒计时结束回调
     */
    private fun onFinish() {
        // Hidden instead of cleared, matching the else branch in initData for a time that is
        // already over.
        countdownView?.visibility = View.GONE
    }

    fun Long.padTwoDigits(): String {
        // Values 0 to 9 get a leading zero, and 10 or more are printed as they are, so a day count
        // of 100 shows three digits.
        return if (this > 9) {
            "$this"
        } else {
            "0$this"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sdv_new_comer_btn_bg_left -> {
                // 左侧按钮
                closeDialog()
                // The left button reports 1001, the right 1002 and the close view 1000. The dialog
                // closes before the callback and the navigation run.
                callBack(1001)
                val jumpUrl = v.tag
                // A tag that is null or not a String, which happens when no button data was given,
                // skips the navigation.
                if (jumpUrl is String) {
                    RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v.context)
                }
            }
            R.id.sdv_new_comer_btn_bg_right -> {
                // 右侧按钮
                closeDialog()
                callBack(1002)
                val jumpUrl = v.tag
                if (jumpUrl is String) {
                    RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v.context)
                }
            }
            R.id.view_close -> {
                closeDialog()
                callBack(1000)
            }
        }
    }

    /**
     * Cancelling here stops the GlobalScope flow so it no longer writes to this dialog's views,
     * and onFinish is not called.
     */
    override fun onDestroy() {
        // 销毁时取消倒计时
        countDownJob?.cancel()
    }

    @Keep
    class DialogParams {
        var backgroundUrl: String? = null
        var buttonInfoList: List<ButtonVo>? = null
        var imgHeight: String? = null
        var imgUrl: String? = null
        var imgWidth: String? = null
        var remainTime: String? = null
        var remainTimeSuffix: String? = null
        var subTitle: String? = null
        var text: String? = null
        var title: String? = null

        @Keep
        class ButtonVo {
            var btnImg: String? = null
            var buttonText: String? = null
            var buttonType: String? = null
            var jumpUrl: String? = null
        }
    }
}
