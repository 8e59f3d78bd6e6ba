/*
 * Ties each widget kind to an integer code and looks kinds up by code.
 */
package com.ralsavex.widget

import android.util.SparseArray

enum class WidgetType(val value: Int) {
    Unknown(-1),
    Shipping2x2(1),
    Promotion2x2(2);

    companion object {
        private val map = SparseArray<WidgetType>()

        fun fromValue(value: Int): WidgetType {
            // Any code not registered, such as 5, falls back to Unknown.
            return map.get(value, Unknown)
        }

        init {
            values().forEach { type ->
                map.put(type.value, type)
            }
        }
    }
}
