/*
 * Counts down to a red packet expiry in one-second ticks, rewriting the banner's tvDesc on each
 * tick as HH:MM:SS followed by 后失效. A day count is prefixed once at least one full day remains.
 * When the countdown ends, it dispatches an EmptyAction through the owning
 * RedInfoBannerComponent's actionHandler and does nothing if that handler is null. Both callbacks
 * first offer the call to PatchProxy through changeQuickRedirect and return early when it is
 * reported as supported.
 */
package home.noni.component

import android.os.CountDownTimer
import home.channel.action.ContextAction
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.ComponentRedInfoBannerBinding
import java.util.Locale

/**
 * 描述: 红包信息倒计时
 */
internal class RedInfoCountDownTimer(
    millisInFuture: Long,
    private val binding: ComponentRedInfoBannerBinding,
    private val component: RedInfoBannerComponent
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(millisUntilFinished),
                this,
                changeQuickRedirect,
                false,
                44113,
                arrayOf<Class<*>?>(java.lang.Long.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Worked example: 90061000 ms gives second 90061, dayStamp 1, tailDayStamp 3661, hour 1,
        // minute 1 and tail 1, so the text is 1天01:01:01后失效. minute uses second % 3600, which
        // equals tailDayStamp % 3600 because a day is a whole number of hours.
        val second = millisUntilFinished / 1000
        val dayStamp = second / 86400
        val tailDayStamp = second % 86400
        val hour = tailDayStamp / 3600
        val minute = second % 3600 / 60
        val tail = second % 60
        // Passing Locale.CHINA keeps the %02d digits independent of the device locale.
        val format = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, tail)
        // Below one full day the day count is omitted; for example, 3661000 ms shows 01:01:01后失效.
        binding.tvDesc.text = if (dayStamp > 0) {
            "$dayStamp" + "天$format" + "后失效"
        } else {
            StringUtils2.concatTwo(
                format,
                "后失效"
            )
        }
    }

    override fun onFinish() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                44114,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val dispatcher = component.actionHandler
        dispatcher?.dispatch(ContextAction.EmptyAction())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
