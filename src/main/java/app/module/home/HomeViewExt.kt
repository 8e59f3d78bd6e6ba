package app.module.home

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import app.home.getDimenPixel as dimenPixelOf

/** The dimension in whole pixels. */
fun getDimenPixel(@DimenRes dimenRes: Int): Int = dimenRes.dimenPixelOf()

/** Sets the top margin, where the view's layout params have margins. */
fun View.bindMarginTop(px: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = px
        layoutParams = it
    }
}

/** Sets the bottom margin, where the view's layout params have margins. */
fun View.bindMarginBottom(px: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = px
        layoutParams = it
    }
}
