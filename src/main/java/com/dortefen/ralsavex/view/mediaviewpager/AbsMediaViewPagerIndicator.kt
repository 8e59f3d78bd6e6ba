/*
 * Base indicator view that implements the pager half of IMediaViewPagerIndicator by keeping the
 * pager handed to bindPicView, leaving onPageSelected to subclasses.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class AbsMediaViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),IMediaViewPagerIndicator {

    /**
     * Null until bindPicView is called, so subclasses must handle an unbound indicator.
     */
    var mediaViewPager: IMediaViewPager? = null


    override fun bindPicView(mediaViewPager: IMediaViewPager) {
        this.mediaViewPager = mediaViewPager
    }

}
