/*
 * Names the four sides of a box and holds a static redirect hook in its companion.
 */
package com.ralsavex.extensions

import com.meituan.robust.ChangeQuickRedirect

enum class Direction {
    LEFT, RIGHT, TOP, BOTTOM;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
