/*
 * Binds the shared provider behaviour to the Shipping2x2 widget.
 */
package com.ralsavex.widget.provider

import com.ralsavex.widget.info.Widget

class ShippingProvider2x2 : ZZWidgetProvider() {
    override val widget: Widget = Widget.Shipping2x2
}
