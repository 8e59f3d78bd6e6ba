/*
 * Binds the shared provider behaviour to the Promotion2x2 widget.
 */
package com.ralsavex.widget.provider

import com.ralsavex.widget.info.Widget

class PromotionProvider2x2 : ZZWidgetProvider() {
    override val widget: Widget = Widget.Promotion2x2
}
