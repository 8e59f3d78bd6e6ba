// Text labels of the recycling card's style-B model (MyselfRecyclingFragment).
package core.base.ext

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

object LabelViewFactory {
    fun createLabelView(context: Context, label: String?, textSize: Float, maxLines: Int): TextView {
        val view = TextView(context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.text = label
        view.maxLines = maxLines
        view.ellipsize = TextUtils.TruncateAt.END
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        return view
    }
}
