/*
 * Handles a loaded icon bitmap for the user description. It appends it to the builder shared with
 * the fragment as a 12dp image span on a trailing placeholder character, then shows the builder in
 * userDesc. A null bitmap or a failed load leaves the text unchanged.
 */
package app.eagle.detail.top

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailUserFragment
import com.dortefen.ralsavex.view.VerticalImageSpan
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils

class UserDescAppendLoader(
    private val fragment: EagleInfoDetailUserFragment,
    private val builder: SpannableStringBuilder
) : UIImageUtils.IProxyListener<Bitmap> {

    override fun onRespSuccess(resp: Bitmap?) {
            if (resp == null) {
                return
            }
            // The fragment must still have an activity here, or the !! throws.
            val drawable = BitmapDrawable(fragment.activity!!.resources, resp)
            drawable.setBounds(
                0, 0,
                UtilExport.MATH.dp2px(12f),
                UtilExport.MATH.dp2px(12f)
            )
            val verticalSpan = VerticalImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM, 0)
            // Each success appends one more character, so calling this twice yields two icons; for
            // "abc", the text becomes "abc#" and the span covers 3..4.
            builder.append("#")

            builder.setSpan(verticalSpan, builder.length - 1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            fragment.userDesc.text = builder
    }

    override fun onRespFailed(e: java.lang.Exception?) {
     }
}
