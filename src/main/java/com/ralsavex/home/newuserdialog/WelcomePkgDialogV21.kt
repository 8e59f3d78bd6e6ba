/*
 * Shows the V21 layout of the welcome-package dialog from the same WelcomePkgData. It fills in the
 * title, subtitle, optional badge, formatted price and description, plus a claim button whose text
 * comes from the data. A non-null remaining time swaps the subtitle for a one-second countdown of
 * two-digit texts that closes the dialog on finish. initView keeps the binding and the timer in
 * fields so that onDestroy can cancel the timer and stop the slide-in and pulse animations.
 */
package com.ralsavex.home.newuserdialog

import com.meituan.robust.ChangeQuickRedirect
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgCountDownV2Binding
import com.dortefen.ralsavex.databinding.DialogNewUserWelcomePkgV21Binding
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.home.welcomepkg.click.WelcomePkgV21ButtonClick
import app.home.welcomepkg.click.WelcomePkgV21DefaultClick
import app.subscription.view.intToPx
import app.support.PriceSpanUtils
import java.util.concurrent.TimeUnit

class WelcomePkgDialogV21 : BaseDialog2<WelcomePkgData>() {
    override fun getLayoutId() = R.layout.dialog_new_user_welcome_pkg_v21

    override fun initData() {

    }

    private lateinit var binding: DialogNewUserWelcomePkgV21Binding

    override fun initView(dialog: BaseDialog<WelcomePkgData>?, view: View) {
        val data = dialog?.params?.data ?: return
        // Kept in a lateinit field because onDestroy reaches the animated views through it.
        binding = DialogNewUserWelcomePkgV21Binding.bind(view)
        binding.run {
            title.text = data.title
            desc.text = data.subtitle
            // An empty badge removes the label with GONE instead of showing blank text.
            if (data.badge.isNotEmpty()) {
                label.text = data.badge
            } else {
                label.visibility = View.GONE
            }
            amount.text = PriceSpanUtils.formatPrice(
                data.price,
                isDropEmpty = true,
                spaceSize = 4f,
                priceSize = 25f
            )
            amountDesc.text = data.desc

            // The value goes straight to CountDownTimer as milliseconds; INVISIBLE keeps the
            // subtitle's space in the layout while the countdown shows in its place.
            data.remainTime?.let { totalTime ->
                desc.visibility = View.INVISIBLE
                countDown.root.visibility = View.VISIBLE

                // start() returns the timer itself, which is stored so onDestroy can cancel it
                // before onFinish can call closeDialog.
                countDownTimer = TextCountDownTimer(countDown, totalTime,
                    onTimesUp = {
                        closeDialog()
                    }).start()

            }

            claimBtn.text = data.button.buttonText
            claimBtn.setOnClickListener(
                WelcomePkgV21ButtonClick(this@WelcomePkgDialogV21, data)
            )

            close.setOnClickListener(
                WelcomePkgV21DefaultClick(this@WelcomePkgDialogV21)
            )

            // 滑入动画
            amountContainer.startAnimation(
                TranslateAnimation(0f, 0f, -155.intToPx().toFloat(), 0f).apply {
                    // The container starts 155 converted units above its place and slides down
                    // over 600 ms after a 360 ms delay; fillAfter holds it at the end position.
                    duration = 600
                    fillAfter = true
                    interpolator = AccelerateDecelerateInterpolator()
                    startOffset = 360
                }
            )
            // 脉冲动画
            claimBtn.startAnimation(createPulseAnimation())
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Each call builds a new animation that scales between 97% and 103% around the view's
         * center, taking 300 ms each way and reversing endlessly until it is cleared.
         */
        fun createPulseAnimation(): ScaleAnimation {
            // 循环缩放动画
            val scaleAnimation = ScaleAnimation(
                0.97f, 1.03f, 0.97f, 1.03f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 300
                fillAfter = true
                repeatCount = ScaleAnimation.INFINITE
                repeatMode = ScaleAnimation.REVERSE
            }
            return scaleAnimation
        }
    }

    var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null

        // The check is needed because initView returns before assigning binding when data is null;
        // clearing stops the endless pulse.
        if (::binding.isInitialized) binding.run {
            amountContainer.clearAnimation()
            claimBtn.clearAnimation()
        }
    }

    class TextCountDownTimer(
        private val binding: DialogNewUserWelcomePkgCountDownV2Binding,
        remainTime: Long,
        private val onTimesUp: () -> Unit
    ) : CountDownTimer(remainTime, TimeUnit.SECONDS.toMillis(1)) {
        override fun onFinish() {
            onTimesUp.invoke()
        }

        /**
         * Uses the same unit split as the digit timer: 3661000 ms gives 0 days, 1 hour, 1 minute
         * and 1 second.
         */
        override fun onTick(millisUntilFinished: Long) {
            val second = millisUntilFinished / 1000 % 60
            val minute = millisUntilFinished / 1000 / 60 % 60
            val hour = millisUntilFinished / 1000 / 60 / 60 % 24
            val day = millisUntilFinished / 1000 / 60 / 60 / 24

            binding.run {
                // The tens and ones digits are joined, so 5 becomes "05" and 42 stays "42".
                numSecond.text = "${second / 10}${second % 10}"
                numMinute.text = "${minute / 10}${minute % 10}"
                numHour.text = "${hour / 10}${hour % 10}"
                numDay.text = "${day / 10}${day % 10}"
            }
        }
    }
}
