// Page context of a view's context (MyselfRecyclingFragment's AB report): the activity it belongs to.
package core.base.ext

import android.app.Activity
import android.content.Context
import app.module.view.findActivity

object ContextUtil {
    fun getPageContext(context: Context?): Activity? = context?.findActivity()
}
