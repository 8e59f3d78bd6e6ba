/*
 * An abstract base that adds hidden and activity-shown hooks to MelneFenViewManagerInterface; tag
 * holds the concrete class's simple name.
 */
package app.melnefen.viewmanager

import android.app.Activity
import com.ralsavex.melnefen.entry.viewmanager.MelneFenViewManagerInterface

internal abstract class BaseViewManager : MelneFenViewManagerInterface {
    private val tag: String = this.javaClass.simpleName

    abstract fun onHidden()

    abstract fun onActivityShown(activity: Activity)
}
