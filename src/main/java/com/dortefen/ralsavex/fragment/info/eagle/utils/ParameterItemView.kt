/*
 * A ConstraintLayout with no behaviour of its own. The one- and two-argument constructors delegate
 * to the three-argument one, passing a null attribute set and default style zero.
 */
package com.dortefen.ralsavex.fragment.info.eagle.utils

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class ParameterItemView:ConstraintLayout{
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
