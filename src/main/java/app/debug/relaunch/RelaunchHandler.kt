/*
 * Restarts the app on any message by launching the launch activity, named by a class string, from
 * the current top activity, then killing this process; without a top activity it only shows a
 * toast asking the user to kill the process by hand.
 */
package app.debug.relaunch

import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import app.toast.ToastStyle
import app.toast.Toaster

internal class RelaunchHandler(looper: Looper) : Handler(looper) {
  override fun handleMessage(msg: Message) {
    if (PatchProxy.proxy(
            arrayOf<Any>(msg),
            this,
            changeQuickRedirect,
            false,
            11994,
            arrayOf<Class<*>>(Message::class.java),
            Void.TYPE
        ).isSupported
    ) {
      return
    }
    with(UtilExport.APP) {
      topActivity?.let {
        val intent = Intent()
        intent.component = ComponentName(
            it,
            "com.dortefen.ralsavex.presentation.view.activity.LaunchActivity"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        topActivity.startActivity(intent)
        // The start is requested before this process dies; the message's fields are never read, so
        // any message triggers the restart.
        android.os.Process.killProcess(android.os.Process.myPid())
      } ?: run {
        Toaster.makeText("Oops!,手动杀一下进程吧", ToastStyle.DEFAULT).show()
      }
    }
  }

  companion object {
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
