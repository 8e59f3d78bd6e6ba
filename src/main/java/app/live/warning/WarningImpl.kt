/*
 * Builds a warning through chained setters and shows it in a dialog activity. The setters store
 * the throwable, title and message. thw, log and notice call show with type 1, 2 or 3, and notice
 * clears the throwable first. show packs the fields into DialogData and checks that the type has
 * the value it needs. It then starts DialogContainerActivity with that data, or on misuse raises a
 * new warning about the misuse through WarningFactory.
 */
package app.live.warning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util.AppHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.warningdialog.DialogContainerActivity
import com.ralsavex.module.warningdialog.DialogData
import com.ralsavex.module.warningdialog.Warning

class WarningImpl : Warning {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * These fields are read only when show builds the DialogData. They keep their values across
     * show calls, except that notice clears the throwable.
     */
    @JvmField
    var throwable: Throwable? = null
    @JvmField
    var title: String? = null
    @JvmField
    var message: String? = null

    override fun throwable(throwable: Throwable?): Warning {
        this.throwable = throwable
        return this
    }

    override fun thw() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 73366, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        show(1)
    }

    override fun title(title: String?): Warning {
        this.title = title
        return this
    }

    override fun msg(msg: String?): Warning {
        this.message = msg
        return this
    }

    override fun log() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 73367, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        show(2)
    }

    override fun notice() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 73368, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Clearing the throwable means a notice dialog carries only a title and message, even if
        // throwable() was called earlier in the chain.
        throwable = null
        show(3)
    }

    fun show(type: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(type), this, changeQuickRedirect, false, 73369, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        val dialogData: DialogData
        val dataResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(type), this, changeQuickRedirect, false, 73371, arrayOf<Class<*>>(Int::class.java), DialogData::class.java)
        if (dataResult.isSupported) {
            dialogData = dataResult.result as DialogData
        } else {
            // A missing title falls back to the default test-environment reminder text. A missing
            // message falls back to the throwable's message, so msg may still end up null.
            val actualTitle = title ?: "仅测试环境提醒"
            val msg = message ?: throwable?.message
            dialogData = DialogData(type, actualTitle, msg, throwable)
        }

        //逻辑校验
        val errorResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), dialogData, DialogData.changeQuickRedirect, false, 73356, arrayOf<Class<*>>(), String::class.java)
        val error: String? = if (errorResult.isSupported) {
            errorResult.result as String?
        } else {
            // Types 1 and 2 need a throwable, and type 3 needs a non-empty message; any other type
            // is an error. Example: log() without a throwable yields the log error text.
            when (dialogData.type) {
                1 -> if (dialogData.throwable == null) "使用thw()时throwable必须传递" else null
                2 -> if (dialogData.throwable == null) "使用log()时throwable必须传递" else null
                3 -> if (dialogData.msg.isNullOrEmpty()) "使用notice()时msg必须传递" else null
                else -> "不能识别的type类型"
            }
        }

        // The misuse warning goes through WarningFactory, so nothing appears while the factory
        // returns NoOpWarning. With WarningImpl the new warning has a throwable and type 1, so it
        // passes the check and does not report misuse again.
        if (error != null) {
            //用法错误时弹出错误提示
            WarningFactory.create()
                .throwable(IllegalArgumentException("WarningDialog使用错误，请优先解决。原因：$error。$dialogData"))
                .thw()
            return
        }
        startDialog(dialogData)
    }

    private fun startDialog(dialogData: DialogData) {
        if (PatchProxy.proxy(arrayOf<Any?>(dialogData), this, changeQuickRedirect, false, 73370, arrayOf<Class<*>>(DialogData::class.java), Void.TYPE).isSupported) {
            return
        }
        //显示
        val context: Context? = AppHelper.appContext
        // The application context comes from AppHelper, and a null context throws at !!.
        // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a context that is not an
        // activity.
        val intent = Intent(context!!, DialogContainerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val bundle = Bundle()
        // The DialogData travels as a Parcelable inside a Bundle. Both key strings must match the
        // keys DialogContainerActivity reads.
        bundle.putParcelable("com.ralsavex.module.warningdialog.DialogContainerActivity.data.dialogData", dialogData)
        intent.putExtra("com.ralsavex.module.warningdialog.DialogContainerActivity.data", bundle)
        context!!.startActivity(intent)
    }
}
