package com.ralsavex.module.meltevio.view.element.inner

import android.view.View
import app.router.RouteHelper

/**
 * Click on a text label of [LabelTextImgViewV2]: the callback gets the text the label shows, then the
 * label's jump url is opened. Set only when the jump url is non-empty.
 */
class TextLabelClickListener(
    private val onClick: ((String?) -> Unit)?,
    private val jumpUrl: String?,
    private val labelView: LabelTextImgViewV2
) : View.OnClickListener {

    override fun onClick(v: View) {
        onClick?.invoke(labelView.getShowingText())
        RouteHelper.parseRouteBusFromString(jumpUrl).jump(v.context)
    }
}
