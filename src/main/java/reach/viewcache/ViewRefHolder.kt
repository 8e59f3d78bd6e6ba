/*
 * Holds weak references to a FrameLayout and a View in two public static fields, with no methods
 * of its own.
 */
package reach.viewcache

import android.view.View
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import java.lang.ref.WeakReference

object ViewRefHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    @JvmField
    var layoutRef: WeakReference<FrameLayout>? = null
    @JvmField
    var viewRef: WeakReference<View>? = null
}
