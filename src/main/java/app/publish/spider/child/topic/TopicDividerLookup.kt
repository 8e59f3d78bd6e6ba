/*
 * Supplies one prebuilt Outline2 as the horizontal divider for every row of a list and no vertical
 * divider; the divider is built once in init and shared across all positions.
 */
package app.publish.spider.child.topic

import android.graphics.Color
import app.style.Outline2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.MathUtil
import com.ralsavex.uilib.recyclerview.DividerItemDecoration

/**
 * Light grey horizontal divider of the topic list, 1 wide with 16dp on both settings.
 */

class TopicDividerLookup : DividerItemDecoration.DividerLookup{
    companion object {
        /**
         * Hotfix自动生成的变量
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    val divider: Outline2

    /**
     * dp2px turns 16dp into pixels once, at construction, and that one value is used for both
     * radius and margin.
     */
    init {
        val builder: Outline2.Builder = Outline2.Builder()
        builder.backgroundColor = Color.parseColor("#FFF0F0F0")
        builder.strokeWidth = 1
        val mathUtil: MathUtil = UtilExport.MATH
        val radius: Int = mathUtil.dp2px(16f)
        val margin: Int = mathUtil.dp2px(16f)
        builder.radius = radius
        builder.margin = margin

        divider = builder.build()
    }

    /**
     * Returning null gives no vertical divider at any position.
     */
    override fun getVerticalDivider(pos: Int): Outline2? {
        return null
    }

    override fun getHorizontalDivider(pos: Int): Outline2? {
        val result = PatchProxy.proxy(arrayOf<Any?>(pos), this,
                changeQuickRedirect, false, 82239, arrayOf<Class<*>>(Integer.TYPE),
                Outline2::class.java)
        if (result.isSupported) {
            return result.result as Outline2
        } else {
            // pos is ignored, so every row gets the same divider instance.
            return divider
        }
    }
}
