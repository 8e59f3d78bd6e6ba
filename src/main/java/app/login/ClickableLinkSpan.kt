/*
 * Text span that runs the given action on tap; drawing sets only the app's link color and skips
 * the default underline.
 */
package app.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralsavex.module.coreutils.impl.UtilExport

class ClickableLinkSpan(private val clickAction: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        clickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = UtilExport.APP.getColorById(R.color.colorTextLink)
    }
}
