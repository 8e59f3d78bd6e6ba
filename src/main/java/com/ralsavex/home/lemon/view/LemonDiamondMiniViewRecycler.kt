/*
 * Supplies image views of a fixed width and height for a diamond row through the ViewRecycler base
 * class, which keeps the pool. getView creates each view with margins, centered scaling and a
 * placeholder, and the other overrides only delegate to the base class. Every member first hands
 * its call to PatchProxy with its own numeric id and returns the patch result instead when that
 * result reports support.
 */
package com.ralsavex.home.lemon.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ViewRecycler

import app.home.DraweeImageUtils

@Deprecated("业务上已弃用，可删除")
class LemonDiamondMiniViewRecycler(cxt: Context, private val diamondWidth: Int, private val minHeight: Int) :
        ViewRecycler(cxt) {
    /**
     * Converted from the value 18 with rpToPixel once, when the recycler is built, and reused as
     * the left margin of every view.
     */
    private val itemSpace = DraweeImageUtils.rpToPixel(18)
    override fun getView(): View {
        val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect,
                false, 41875, arrayOf<Class<*>>(), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        val view = SimpleDraweeView(cxt)
        // The height is exactly minHeight, not a lower bound: with a diamondWidth of 90 and a
        // minHeight of 60, each view is 90 by 60 pixels.
        view.layoutParams = LinearLayout.LayoutParams(
                diamondWidth,
                minHeight
        ).apply {
            leftMargin = itemSpace
            // The bottom margin is read from a dimension resource on each getView call, unlike the
            // cached left margin.
            bottomMargin = DraweeImageUtils.getDimenPixel(R.dimen.a5o)
        }
        // FIT_CENTER keeps the aspect ratio and centers the image inside the box, which leaves
        // empty bands when the proportions differ.
        view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        // The placeholder drawable shows until an image has loaded.
        view.hierarchy.setPlaceholderImage(R.drawable.a5e)
        // A zero fade means a loaded image replaces the placeholder at once.
        view.hierarchy.setFadeDuration(0)
        return view
    }

    override fun remove(view: View?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect,
                false, 41876, arrayOf(View::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return super.remove(view)
    }

    override fun contains(view: View?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect,
                false, 41878, arrayOf(View::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return super.contains(view)
    }

    override fun indexOf(view: View?): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect,
                false, 41882, arrayOf(View::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return super.indexOf(view)
    }

    override fun lastIndexOf(view: View?): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect,
                false, 41884, arrayOf(View::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return super.lastIndexOf(view)
    }

    override fun removeAt(index: Int): View {
        val result = PatchProxy.proxy(arrayOf<Any>(index), this, changeQuickRedirect,
                false, 41880, arrayOf(Int::class.javaPrimitiveType), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        return super.removeAt(index)
    }

    override val size: Int
        get() {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect,
                    false, 41886, arrayOf<Class<*>>(), Int::class.java)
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
