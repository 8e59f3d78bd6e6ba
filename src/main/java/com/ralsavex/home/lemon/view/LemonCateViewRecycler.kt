/*
 * Supplies fixed-size square image views for a category section through the shared ViewRecycler
 * base class, which keeps the pool. getView builds a new view, and every other override only
 * delegates to the base class. Each member first offers the call to PatchProxy with its own
 * numeric id, parameter types and return type, and returns the patch result instead when that
 * result reports support.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.ViewRecycler
import com.ralsavex.uilib.image.ZZSimpleDraweeView

/**
 * 品类section使用的布局
 */
@Deprecated("业务上已弃用，可删除")
class LemonCateViewRecycler(cxt: Context, private val cateWidth: Int) : ViewRecycler(cxt) {
    /**
     * Creates a new view each time it runs; it does not look into the pool itself.
     */
    override fun getView(): View {
        val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect,
                false, 41862, arrayOf<Class<*>>(), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        val view = ZZSimpleDraweeView(cxt)
        // Width and height are both cateWidth, so a cateWidth of 120 gives a 120 by 120 pixel
        // square. LinearLayout params assume the view is added to a LinearLayout.
        view.layoutParams = LinearLayout.LayoutParams(
                cateWidth,
                cateWidth
        )
        // FIT_XY stretches the image to fill the square and ignores its aspect ratio.
        view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
        // A zero fade duration makes a loaded image appear at once instead of fading in.
        view.hierarchy.setFadeDuration(0)
        return view
    }

    override fun remove(view: View?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect,
                false, 41863, arrayOf(View::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return super.remove(view)
    }

    override fun contains(view: View?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect,
                false, 41865, arrayOf(View::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return super.contains(view)
    }

    override fun indexOf(view: View?): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect,
                false, 41869, arrayOf(View::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return super.indexOf(view)
    }

    override fun lastIndexOf(view: View?): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect,
                false, 41871, arrayOf(View::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return super.lastIndexOf(view)
    }

    /**
     * The index is boxed into the argument array, while the declared parameter type stays
     * primitive int.
     */
    override fun removeAt(index: Int): View {
        val result = PatchProxy.proxy(arrayOf<Any>(index), this, changeQuickRedirect,
                false, 41867, arrayOf(Int::class.javaPrimitiveType), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        return super.removeAt(index)
    }

    override val size: Int
        get() {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect,
                    false, 41873, arrayOf<Class<*>>(), Int::class.java)
            if (result.isSupported) {
                return result.result as Int
            }
            return super.size
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
