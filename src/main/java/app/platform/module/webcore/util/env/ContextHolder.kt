package app.platform.module.webcore.util.env

import android.content.Context
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * The application context the web core uses (for example to create a WebView off any page).
 */
object ContextHolder {
    val context: Context
        get() = UtilExport.APP.getApplicationContext()
}
