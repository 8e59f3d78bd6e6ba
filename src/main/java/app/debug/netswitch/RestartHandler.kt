/*
 * Restarts the app whenever it receives any message, unless a Robust patch takes over the call: it
 * starts LaunchActivity from the application context in a new task, then kills the current
 * process.
 */
package app.debug.netswitch

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.util.AppHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity

internal class RestartHandler(looper: Looper) : Handler(looper) {

  override fun handleMessage(
      msg: Message
  ) {
    if (PatchProxy.proxy(
            arrayOf<Any>(
                msg
            ), this, changeQuickRedirect, false, 11952, arrayOf<Class<*>>(Message::class.java),
            Void.TYPE
        ).isSupported
    ) {
      return
    }
    val intent = Intent(AppHelper.appContext, LaunchActivity::class.java).apply {
      // The new-task flag is needed because the start comes from the application context, not from
      // an activity.
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    AppHelper.appContext.startActivity(intent)
    android.os.Process.killProcess(android.os.Process.myPid())
  }

  companion object {
    @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
