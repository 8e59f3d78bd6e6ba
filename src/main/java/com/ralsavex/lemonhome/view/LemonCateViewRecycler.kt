/*
 * A pool of category image views: getView builds a square ZZSimpleDraweeView with sides of
 * cateWidth pixels, and the list-style members size, contains, indexOf, lastIndexOf, remove and
 * removeAt defer to ViewRecycler. Each member first calls PatchProxy.proxy with the shared
 * changeQuickRedirect. When a patch reports isSupported, its result is cast to the member's return
 * type and returned; otherwise the normal body runs.
 */
package com.ralsavex.lemonhome.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.ViewRecycler
import com.ralsavex.uilib.image.ZZSimpleDraweeView

/**
 * 类说明：分类图片View复用池，图片为固定宽度的正方形
 */
class LemonCateViewRecycler(cxt: Context, private val cateWidth: Int) : ViewRecycler(cxt) {

    override val size: Int
        get() {
            val os = arrayOf<Any>()
            val result = PatchProxy.proxy(
                os, this,
                LemonCateViewRecycler.changeQuickRedirect,
                false,
                35611,
                arrayOf<Class<*>>(),
                Int::class.javaPrimitiveType
            )
            return if (result.isSupported) result.result as Int else super.size
        }

    /**
     * Builds a new view on each call. For example, a cateWidth of 200 gives layout params of 200 ×
     * 200, so the image box stays square whatever the width of its parent.
     */
    override fun getView(): View {
        val os = arrayOf<Any>()
        val result = PatchProxy.proxy(
            os, this,
            LemonCateViewRecycler.changeQuickRedirect,
            false,
            35600,
            arrayOf<Class<*>>(),
            View::class.java
        )
        if (result.isSupported)
            return result.result as View
        val view = ZZSimpleDraweeView(cxt)
        view.layoutParams = LinearLayout.LayoutParams(cateWidth, cateWidth)
        // FIT_XY stretches the image to fill the whole square, which distorts its aspect ratio
        // when the source image is not square.
        view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
        // A fade of 0 shows each image as soon as it loads, with no cross-fade from the previous
        // content.
        view.hierarchy.setFadeDuration(0)
        return view
    }

    override fun contains(element: View): Boolean {
        val os = arrayOf<Any>(element)
        val result = PatchProxy.proxy(
            os,
            this,
            LemonCateViewRecycler.changeQuickRedirect,
            false,
            35603,
            arrayOf(View::class.java),
            Boolean::class.javaPrimitiveType
        )
        // A patch result is cast straight to Boolean, so a patch for this member must return a
        // Boolean or the cast throws ClassCastException.
        return if (result.isSupported) result.result as Boolean else super.contains(element)
    }

    override fun indexOf(element: View): Int {
        val os = arrayOf<Any>(element)
        val result = PatchProxy.proxy(
            os,
            this,
            LemonCateViewRecycler.changeQuickRedirect,
            false,
            35605,
            arrayOf(View::class.java),
            Int::class.javaPrimitiveType
        )
        return if (result.isSupported) result.result as Int else super.indexOf(element)
    }

    override fun lastIndexOf(element: View): Int {
        val os = arrayOf<Any>(element)
        val result = PatchProxy.proxy(
            os,
            this,
            LemonCateViewRecycler.changeQuickRedirect,
            false,
            35601,
            arrayOf(View::class.java),
            Int::class.javaPrimitiveType
        )
        return if (result.isSupported) result.result as Int else super.lastIndexOf(element)
    }

    override fun remove(element: View): Boolean {
        val os = arrayOf<Any>(element)
        val result = PatchProxy.proxy(
            os,
            this,
            LemonCateViewRecycler.changeQuickRedirect,
            false,
            35609,
            arrayOf(View::class.java),
            Boolean::class.javaPrimitiveType
        )
        return if (result.isSupported) result.result as Boolean else super.remove(
            element
        )
    }

    /**
     * The index is boxed into the argument array and declared with the primitive int type, so a
     * patch sees the same position the caller gave; an out-of-range index is left to
     * ViewRecycler.removeAt.
     */
    override fun removeAt(index: Int): View {
        val os = arrayOf<Any>(index)
        val result = PatchProxy.proxy(
            os,
            this,
            LemonCateViewRecycler.changeQuickRedirect,
            false,
            35607,
            arrayOf(Int::class.javaPrimitiveType),
            View::class.java
        )
        return if (result.isSupported) result.result as View else super.removeAt(
            index
        )
    }

    companion object {
        /**
         * While this is null, every member falls through to its normal body; as a companion field,
         * it applies to all instances at once.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
