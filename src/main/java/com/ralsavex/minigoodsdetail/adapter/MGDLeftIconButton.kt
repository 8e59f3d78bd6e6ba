/*
 * A LinearLayout that inflates its icon and text children from a layout resource into itself and
 * exposes both views for callers to fill.
 */
package com.ralsavex.minigoodsdetail.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.subscription.view.intToPx
import com.dortefen.ralsavex.R
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView

class MGDLeftIconButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  var sdvIcon : ZZSimpleDraweeView
  var tvText : ZZTextView

  init {
    LayoutInflater.from(context).inflate(R.layout.auc, this, true)
    // The 40 by 40 size is converted through intToPx and replaces any layout params given so far.
    layoutParams = ViewGroup.LayoutParams(
      40.intToPx(), 40.intToPx()
    )
    // Both lookups rely on the inflate above having attached the children, since findViewById
    // searches only this view's own tree.
    sdvIcon = findViewById(R.id.dp_)
    tvText = findViewById(R.id.fjk)
    this.orientation = VERTICAL
  }

}
