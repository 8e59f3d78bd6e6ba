/*
 * Watches the barrage input text and reacts after each edit. It tells the send view whether the
 * text is empty, so the send button can follow. When the text is longer than the view's maximum
 * length, it posts a runnable with the text cut to that maximum onto the view's input handler.
 * Only afterTextChanged does any work; the other two callbacks are empty.
 */
package app.live.barrage.send

import android.text.Editable
import android.text.TextWatcher
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageSendView

/**
 * 弹幕文本内容改变观察者
 */
class BarrageTextWatcher(@JvmField val sendView: BarrageSendView) : TextWatcher {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun afterTextChanged(s: Editable?) {
        if (PatchProxy.proxy(arrayOf<Any?>(s), this, changeQuickRedirect, false, 65237, arrayOf<Class<*>>(Editable::class.java), Void.TYPE).isSupported) {
            return
        }
        // Null text and empty text both count as empty; only text with at least one character
        // clears the flag.
        var isEmpty = true
        if (s?.isNotEmpty() == true) {
            isEmpty = false
        }
        if (!PatchProxy.proxy(arrayOf<Any?>(sendView, (if (isEmpty) 1 else 0).toByte()), null, BarrageSendView.changeQuickRedirect, true, 65219, arrayOf<Class<*>>(BarrageSendView::class.java, Boolean::class.java), Void.TYPE).isSupported) {
            sendView.updateSendButton(isEmpty)
        }
        if (s != null) {
            val maxResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(sendView), null, BarrageSendView.changeQuickRedirect, true, 65221, arrayOf<Class<*>>(BarrageSendView::class.java), Int::class.java)
            var maxInput = if (maxResult.isSupported) maxResult.result as Int else sendView.maxInputLength()
            // Example: with a maximum of 20 and 23 characters typed, the first 20 characters go to
            // the runnable. The cut is handed to the handler, not written back into the editable
            // here.
            if (s.length > maxInput) {
                var inputStr = s.subSequence(0, maxInput).toString()
                BarrageSendView.inputHandler(sendView).post(InputLimitRunnable(sendView, inputStr, maxInput))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
