package kit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ralsavex.melnefen.core.base.DebugActivity
import com.ralsavex.melnefen.core.ui.WelsaTixActivity
import com.ralsavex.melnefen.core.ui.WelsaTixFragment

/**
 * 悬浮入口的点击：打开调试工具面板。
 */
object DialogBuilder {
    @JvmField
    val CLICK_LISTENER = View.OnClickListener { view ->
        val context = view.context
        val intent = Intent(context, WelsaTixActivity::class.java)
        // The panel shows the kit list (WelsaTixFragment), which the activity hosts by this extra.
        intent.putExtra(DebugActivity.FRAGMENT_CLASS, WelsaTixFragment::class.java)
        // Started from a non-activity context, the panel needs its own task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
