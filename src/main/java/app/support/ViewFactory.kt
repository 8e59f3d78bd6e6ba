/*
 * Builds and styles Android views in code, where an argument left null keeps the view's own
 * default. The two text-view factories create the view and hand every setting to bindTextView,
 * which applies only the non-null ones, so an existing TextView can be restyled through that same
 * method. Margin and padding sides and text sizes are taken in dp and turned into pixels here. The
 * other helpers work on views already built, one of them changing the view only when a remote
 * bitmap arrives in a listener callback.
 */
package app.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.resources.dimen.DimenUtil
import app.subscription.view.dpToPx
import com.dortefen.ralsavex.R
import com.ralsavex.extensions.Direction
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

object ViewFactory {


    /**
     * textColor defaults to the app color read at each call; passing null explicitly leaves the
     * view's color untouched.
     */
    fun createTextView(
        context: Context,
        text: String? = null,
        @ColorInt textColor: Int? = UtilExport.APP.getColorById(R.color.f9),
        textSize: Float? = null,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        background: Drawable? = null,
        gravity: Int? = null,
        margin: OptionalPadding? = null,
        padding: Padding? = null,
        onClickListener: View.OnClickListener? = null,
        maxLines: Int? = null,
        isSingleLine: Boolean? = null,
        ellipsize: TextUtils.TruncateAt? = null
    ): TextView {
        val view = ExcludeFontPaddingTextView(context)
        return bindTextView(
            view,
            text,
            textColor,
            textSize,
            width,
            height,
            background,
            gravity,
            margin,
            padding,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Returns the same view it was given, so calls can be chained; nothing is reset when an
     * argument is null.
     */
    fun bindTextView(
        view: TextView,
        text: String?,
        @ColorInt textColor: Int?,
        textSize: Float?,
        width: Int,
        height: Int,
        background: Drawable?,
        gravity: Int?,
        margin: OptionalPadding?,
        padding: Padding?,
        onClickListener: View.OnClickListener?,
        maxLines: Int?,
        isSingleLine: Boolean?,
        ellipsize: TextUtils.TruncateAt?
    ) = view.apply {
        // An empty string is skipped like null, so a reused view keeps its old text.
        text?.takeIf {
            it.isNotEmpty()
        }?.let {
            setText(it)
        }
        textColor?.let { setTextColor(it) }
        // textSize is read as dp and set in pixels with COMPLEX_UNIT_PX so the platform does not
        // scale it again; at density 3, 14f becomes 42 px.
        textSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(it)) }

        // New layout params always replace the view's old ones; width and height are pixels or the
        // WRAP_CONTENT/MATCH_PARENT constants, not dp.
        ViewGroup.MarginLayoutParams(
            width,
            height
        ).apply {
            padding?.let {
                marginStart = it.start.dpToPx()
                topMargin = it.top.dpToPx()
                marginEnd = it.end.dpToPx()
                bottomMargin = it.bottom.dpToPx()
            }
        }.let {
            layoutParams = it
        }

        background?.let {
            this.background = it
        }
        gravity?.let {
            setGravity(it)
        }

        margin?.let {
            // Each null side is written as 0, so a partly filled value clears the other sides;
            // start and end follow layout direction.
            setPaddingRelative(
                it.start?.dpToPx() ?: 0,
                it.top?.dpToPx() ?: 0,
                it.end?.dpToPx() ?: 0,
                it.bottom?.dpToPx() ?: 0
            )
        }

        onClickListener?.let { setOnClickListener(it) }

        maxLines?.let { setMaxLines(it) }
        isSingleLine?.let { setIncludeFontPadding(it) }

        ellipsize?.let { setEllipsize(it) }

    }

    /**
     * x and y must be screen coordinates, like those of getLocationOnScreen; a view not yet laid
     * out has zero size, so the rectangle is empty and the result is false.
     */
    fun isPointInsideView(view: View, x: Int, y: Int): Boolean {

        val tempLocation = IntArray(2)
        view.getLocationOnScreen(tempLocation)
        val vx = tempLocation[0]
        val vy = tempLocation[1]
        val h = view.width
        val w = view.height

        val rect = Rect(vx, vy, vx + h, vy + w)

        return rect.contains(x, y)
    }

    /**
     * Uses plain ViewGroup.LayoutParams, so setMargins finds no MarginLayoutParams on the result;
     * image has no default and must be passed, null meaning no image.
     */
    fun createImageView(
        context: Context,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        @DrawableRes image: Int?,
        background: Drawable? = null,
        padding: OptionalPadding? = null,
        onClickListener: View.OnClickListener? = null,
    ): ImageView {
        return ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(width, height)

            background?.let {
                setBackground(it)
            }

            image?.let {
                setImageResource(it)
            }

            padding?.let {
                setPaddingRelative(
                    it.start?.dpToPx() ?: 0,
                    it.top?.dpToPx() ?: 0,
                    it.end?.dpToPx() ?: 0,
                    it.bottom?.dpToPx() ?: 0
                )
            }
        }
    }

    /**
     * Does nothing when the view's layout params are not MarginLayoutParams.
     */
    fun setMargins(view: View, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
        (view.layoutParams as? MarginLayoutParams)?.apply {
            marginStart = start ?: marginStart
            topMargin = topMargin
            marginEnd = marginEnd
            bottomMargin = (view.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        }
    }

    /**
     * Uses a plain TextView and, unlike createTextView, forwards the click listener, line limit
     * and ellipsize settings.
     */
    fun createPlainTextView(
        context: Context,
        text: String? = null,
        @ColorInt textColor: Int? = UtilExport.APP.getColorById(R.color.f9),
        textSize: Float? = null,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        background: Drawable? = null,
        gravity: Int? = null,
        margin: OptionalPadding? = null,
        padding: Padding? = null,
        onClickListener: View.OnClickListener? = null,
        maxLines: Int? = null,
        isSingleLine: Boolean? = null,
        ellipsize: TextUtils.TruncateAt? = null
    ): TextView {
        return bindTextView(
            TextView(context),
            text,
            textColor,
            textSize,
            width,
            height,
            background,
            gravity,
            margin,
            null,
            onClickListener,
            maxLines,
            isSingleLine,
            ellipsize
        )
    }


    /**
     * width and height become the drawable's pixel bounds, which setCompoundDrawables needs
     * because it uses bounds already set rather than intrinsic ones.
     */
    fun setCompoundDrawableFromUrl(view: TextView, direction: Direction, url: String, width: Int, height: Int) {

        val iurl = UIImageUtils.getImageUrl(url, 0)
        UIImageUtils.fetchBitmap(iurl, object : UIImageUtils.IProxyListener<Bitmap> {
            override fun onRespSuccess(bitmap: Bitmap?) {
                // A null bitmap leaves the view unchanged.
                bitmap ?: return
                val drawable = BitmapDrawable(view.context.resources, bitmap).apply {
                    this.setBounds(0, 0, width, height)
                }

                // Slots follow setCompoundDrawables order left, top, right, bottom, so RIGHT maps
                // to 2 and TOP to 1; the other slots stay null and remove any drawables the view
                // had there.
                val drawables = arrayOfNulls<Drawable>(4)

                when (direction) {
                    Direction.LEFT -> drawables[0] = drawable
                    Direction.RIGHT -> drawables[2] = drawable
                    Direction.TOP -> drawables[1] = drawable
                    Direction.BOTTOM -> drawables[3] = drawable
                }
                view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
            }

            override fun onRespFailed(e: Exception?) {
            }
        })

    }


    /**
     * Null and empty both give GONE, which also removes the view from layout and leaves its old
     * text in place; true means the text is shown.
     */
    fun setTextOrHide(view: TextView, sequence: CharSequence?): Boolean {
        if (sequence.isNullOrEmpty()) {
            view.visibility = View.GONE
            return false
        } else {
            view.text = sequence
            view.visibility = View.VISIBLE
            return true
        }
    }
}
