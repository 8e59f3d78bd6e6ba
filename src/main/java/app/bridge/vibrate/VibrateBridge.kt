/*
 * Lets a web page vibrate the device once for a given number of milliseconds. The public
 * systemShake parses SystemShakeParam.time and passes it to the private overload, which builds a
 * single-shot vibration pattern. It then answers "0" for success. Both overloads first hand their
 * call to PatchProxy.proxy with the shared changeQuickRedirect.
 */
package app.bridge.vibrate

import android.content.Context
import android.os.Vibrator
import i.p0.m0.jsbridge.JsBridge
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@JsBridge
@BridgeAnnotation
@BridgeBinding
class VibrateBridge: AbilityBase() {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @AbilityMethod(param = SystemShakeParam::class)
    fun systemShake( jsInvokeResponder: JsInvokeResponder<SystemShakeParam>) {
        if(PatchProxy.proxy(arrayOf<Any>(jsInvokeResponder), this, changeQuickRedirect, false, 73974, arrayOf(JsInvokeResponder::class.java), Void.TYPE).isSupported ) return
        // A non-numeric time such as "1.5" or "" throws NumberFormatException, which is answered
        // with "-1" and causes no vibration.
        val time = try {
            jsInvokeResponder.invokeParam.time.toLong()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            jsInvokeResponder.completeWithStringCode("-1","time不是数字", null)
            return
        }

        systemShake(jsInvokeResponder.jsContainer.getContext(), time)
        // Success is reported as soon as the vibration has been requested.
        jsInvokeResponder.completeWithStringCode("0","调用成功", null)
    }

    private fun systemShake(context: Context,time: Long) {

        if(PatchProxy.proxy(arrayOf<Any>(context,time), this, changeQuickRedirect, false, 73975, arrayOf<Class<*>>(Context::class.java,java.lang.Long.TYPE), Void.TYPE).isSupported ) return

        val vibrator=context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // 手机震动
        // 第⼀个参数： 静⽌时长， 震动时长， 静⽌时长， 震动时长….
        // 第⼆个参数：  -1不重复， 0 代码重复
        val pattern = longArrayOf(0, time)
        vibrator.vibrate(pattern, -1)
    }

    /**
     * time is kept as a String and converted in systemShake, where a bad value gets the "-1"
     * response.
     */
    data class SystemShakeParam(
        @FieldMarker var time: String
    ) : InvokeParam()
}
