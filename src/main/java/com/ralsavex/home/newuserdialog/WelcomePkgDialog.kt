/*
 * Shows a welcome-package dialog built from the WelcomePkgData in the dialog's params. It fills in
 * the title, a multi-colored subtitle, the badge, the formatted price and the description. When a
 * remaining time is present, a one-second CountDownTimer updates eight digit views and closes the
 * dialog when it finishes. initView stores that timer in countDownTimer so onDestroy can cancel
 * it. The button shown depends on the data's button flags, and a background animation starts once
 * setup is done.
 */
package com.ralsavex.home.newuserdialog

import com.meituan.robust.ChangeQuickRedirect
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgBinding
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgCountDownBinding
import com.ralsavex.module.coreutils.impl.UtilExport
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.home.welcomepkg.click.WelcomePkgButtonClick
import app.home.welcomepkg.click.WelcomePkgDefaultClick
import app.support.PriceSpanUtils
import java.util.concurrent.TimeUnit

class WelcomePkgDialog : BaseDialog2<WelcomePkgData>() {

    override fun getLayoutId() = R.layout.dialog_new_user_welcome_pkg

    override fun initData() {

    }

    override fun initView(dialog: BaseDialog<WelcomePkgData>?, view: View) {
        // Returns before touching any view when the dialog or its data is null, so no timer starts
        // and countDownTimer stays null.
        val data = dialog?.params?.data ?: return
        val binding = DialogNewUserWelcomePkgBinding.bind(view)
        with(binding) {
            // 标题
            title.text = data.title
            // The asset font is loaded again and wrapped in an italic style on every initView
            // call.
            title.typeface = Typeface.create(
                Typeface.createFromAsset(
                    UtilExport.APP.applicationContext.assets, "fonts/HYYaKuHeiW.ttf"
                ), Typeface.ITALIC
            )
            // 副标题
            subtitle.text = data.subtitleItems.fold(SpannableStringBuilder()) { acc, subtitleItem ->
                acc.apply {
                    append(subtitleItem.title)
                    // The span covers only the segment just appended: for items "A" then "BC", the
                    // second span runs from 1 to 3, so each item keeps its own color.
                    setSpan(
                        ForegroundColorSpan(subtitleItem.color),
                        length - subtitleItem.title.length,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // 标签
            pkgContainerTag.text = data.badge
            // 一揽子总金额
            pkgContainerPkgTotalNum.text = PriceSpanUtils.formatPrice(
                data.price, spaceSize = 2f, priceSize = 16f
            )
            // 描述
            pkgContainerDesc.text = data.desc

            // The value becomes CountDownTimer's millisInFuture, so it is read as milliseconds;
            // when it is null, no timer is created.
            data.remainTime?.toLong()?.let { totalTime ->
                countDown.root.visibility = View.VISIBLE

                // start() returns the timer itself, which is kept so onDestroy can cancel it.
                countDownTimer = DigitCountDownTimer(countDown, totalTime,
                    onTimesUp = {
                        closeDialog()
                    }).start()
            }

            // 按钮点击事件
            val buttonClick = WelcomePkgButtonClick(this@WelcomePkgDialog, data)
            // Claim wins when both flags are set; when neither is set, no button is made visible
            // here and no button listener is attached.
            when {
                data.button.isClaim -> {
                    buttonLottie.visibility = View.VISIBLE
                    buttonLottie.setOnClickListener(buttonClick)
                }

                data.button.isJump -> {
                    buttonImg.visibility = View.VISIBLE
                    buttonImg.setOnClickListener(buttonClick)
                }
            }

            close.setOnClickListener(WelcomePkgDefaultClick(this@WelcomePkgDialog))
            // 动画效果
            bgAnim.startAnimation(
                AnimationUtils.loadAnimation(root.context, R.anim.welcome_pkg_bg_anim).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                })
        }
    }

    var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling stops pending ticks and keeps onFinish from calling closeDialog after the
        // dialog is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    class DigitCountDownTimer(
        private val binding: DialogNewUserWelcomePkgCountDownBinding,
        remainTime: Long,
        private val onTimesUp: () -> Unit
    ) : CountDownTimer(remainTime, TimeUnit.SECONDS.toMillis(1)) {
        override fun onFinish() {
            onTimesUp.invoke()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: 90061000 ms is 90061 s, giving second 1, minute 1501 % 60 = 1, hour 25 % 24
            // = 1 and day 1.
            val second = millisUntilFinished / 1000 % 60
            val minute = millisUntilFinished / 1000 / 60 % 60
            val hour = millisUntilFinished / 1000 / 60 / 60 % 24
            val day = millisUntilFinished / 1000 / 60 / 60 / 24

            binding.run {
                // Each unit fills a tens view and a ones view, so 7 seconds shows as 0 and 7.
                numSecondOnesPlace.text = (second % 10).toString()
                numSecondTensPlace.text = (second / 10).toString()
                numMinuteOnesPlace.text = (minute % 10).toString()
                numMinuteTensPlace.text = (minute / 10).toString()
                numHourOnesPlace.text = (hour % 10).toString()
                numHourTensPlace.text = (hour / 10).toString()
                numDayOnesPlace.text = (day % 10).toString()
                numDayTensPlace.text = (day / 10).toString()
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
