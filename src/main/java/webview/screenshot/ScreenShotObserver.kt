package webview.screenshot

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.ralsavex.module.webview.screenshot.IOnContentChangeListener

/**
 * 监听媒体库一次更改的观察者
<p>
 */
class ScreenShotObserver(
    private var listener: IOnContentChangeListener?,
    private val regUri: Uri
) : ContentObserver(
    Handler(Looper.getMainLooper())
) {

    /**
     * This callback carries the changed URIs and passes them on as given; null becomes an empty list.
     */
    override fun onChange(selfChange: Boolean, uris: MutableCollection<Uri>?, flags: Int) {
        val l = listener
        if (l != null) {
            l.onChange(uris ?: emptyList())
        }
    }

    /**
     * This callback has no URIs, so the registered URI is reported instead and the listener always
     * gets a one-item list.
     */
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val l = listener
        if (l != null) {
            l.onChange(mutableListOf<Uri>(regUri))
        }
    }
}
