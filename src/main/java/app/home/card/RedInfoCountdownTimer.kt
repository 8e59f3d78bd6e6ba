/*
 * Counts down once a second, writing the remaining time into tvDesc and dispatching
 * RedPlanDefaultAction when the count ends.
 */
package app.home.card

import android.os.CountDownTimer
import home.mango.action.RedPlanAction
import com.dortefen.ralsavex.databinding.ComponentRedInfoBannerBinding
import java.util.Locale

/**
 * 红包信息倒计时
 */
class RedInfoCountdownTimer(millisInFuture: Long, val binding: ComponentRedInfoBannerBinding, val owner: RedInfoBannerComponent) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        owner.actionHandler?.dispatch(RedPlanAction.RedPlanDefaultAction)
    }

    override fun onTick(millisUntilFinished: Long) {
        val time = millisUntilFinished / 1000
        // For example, 90061 s gives day 1, hour 1, minutes 1 and sec 1, shown as 1天01:01:01后失效;
        // under one day the day prefix is dropped.
        val day = time / (24 * 3600)
        val hour = time % (24 * 3600) / 3600
        val minutes = time % 3600 / 60
        val sec = time % 60
        val timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minutes, sec)
        val text = if (day > 0) {
            day.toString() + "天" + timeStr + "后失效"
        } else {
            timeStr + "后失效"
        }
        binding.tvDesc.text = text
    }
}
