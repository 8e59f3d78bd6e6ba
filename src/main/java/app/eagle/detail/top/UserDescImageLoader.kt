/*
 * Handles a loaded icon bitmap for the user description. It inserts it at the start of the builder
 * shared with the fragment as a 14dp image span, then shows the builder in userDesc. A null bitmap
 * or a failed load leaves the text unchanged.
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

class UserDescImageLoader(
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
                UtilExport.MATH.dp2px(14f),
                UtilExport.MATH.dp2px(14f)
            )
            val verticalSpan = VerticalImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM, UtilExport.MATH.dp2px(8f))

            // Inserting at index 0 moves the existing text and spans one place to the right: "abc"
            // becomes "#abc", and the span covers 0..1.
            builder.insert(0, "#")
            builder.setSpan(verticalSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            fragment.userDesc.text = builder
    }

    override fun onRespFailed(e: java.lang.Exception?) {
     }
}
