/*
 * A pool of small diamond-slot image views: getView builds a SimpleDraweeView of fixed
 * diamondWidth by minHeight pixels, with a left gap, a bottom margin and a placeholder. The
 * members size, contains, indexOf, lastIndexOf, remove and removeAt defer to ViewRecycler. As in
 * the category recycler, each member first offers the call to PatchProxy with the static
 * changeQuickRedirect, and it returns the patch's cast result when isSupported is true.
 */
package com.ralsavex.lemonhome.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ViewRecycler

import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 类说明：金刚位小图View复用池
 */
class LemonDiamondMiniViewRecycler(
    cxt: Context,
    private val diamondWidth: Int,
    private val minHeight: Int
) : ViewRecycler(cxt) {

    /**
     * Computed once per recycler by passing 18f through dp2px, then reused as the left margin of
     * every view this instance builds.
     */
    private val itemSpace = UtilExport.MATH.dp2px(18f)

    override val size: Int
        get() {
            val os = arrayOf<Any>()
            val result = PatchProxy.proxy(
                os, this,
                LemonDiamondMiniViewRecycler.changeQuickRedirect,
                false,
                35624,
                arrayOf<Class<*>>(),
                Int::class.javaPrimitiveType
            )
            return if (result.isSupported) result.result as Int else super.size
        }

    /**
     * Creates a fresh view on each call, so each view takes up diamondWidth plus itemSpace
     * horizontally; for example, 150 + 54 = 204 pixels when itemSpace comes out as 54.
     */
    override fun getView(): View {
        val os = arrayOf<Any>()
        val result = PatchProxy.proxy(
            os, this,
            LemonDiamondMiniViewRecycler.changeQuickRedirect,
            false,
            35613,
            arrayOf<Class<*>>(),
            View::class.java
        )
        if (result.isSupported)
            return result.result as View
        val view = SimpleDraweeView(cxt)
        // minHeight is used as the exact height, not as a lower bound, so a taller image is scaled
        // down to fit instead of making the view grow.
        val layoutParams = LinearLayout.LayoutParams(diamondWidth, minHeight)
        layoutParams.leftMargin = itemSpace
        // getDimension returns pixels as a Float, and toInt drops the fraction, so 10.5 becomes
        // 10.
        layoutParams.bottomMargin = UtilExport.APP.getDimension(R.dimen.ky).toInt()
        view.layoutParams = layoutParams
        // FIT_CENTER scales the image to fit inside the box while keeping its aspect ratio, which
        // leaves empty bands along whichever sides do not match.
        view.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        // The placeholder stays visible until the real image is set and loaded, and with the zero
        // fade below the swap happens at once.
        view.hierarchy.setPlaceholderImage(R.drawable.wk)
        view.hierarchy.setFadeDuration(0)
        return view
    }

    override fun contains(element: View): Boolean {
        val os = arrayOf<Any>(element)
        val result = PatchProxy.proxy(
            os,
            this,
            LemonDiamondMiniViewRecycler.changeQuickRedirect,
            false,
            35616,
            arrayOf(View::class.java),
            Boolean::class.javaPrimitiveType
        )
        // A patch must return a Boolean here, because its result is cast without a check;
        // otherwise ViewRecycler decides whether the element is present.
        return if (result.isSupported) result.result as Boolean else super.contains(element)
    }

    override fun indexOf(element: View): Int {
        val os = arrayOf<Any>(element)
        val result = PatchProxy.proxy(
            os,
            this,
            LemonDiamondMiniViewRecycler.changeQuickRedirect,
            false,
            35618,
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
            LemonDiamondMiniViewRecycler.changeQuickRedirect,
            false,
            35614,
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
            LemonDiamondMiniViewRecycler.changeQuickRedirect,
            false,
            35622,
            arrayOf(View::class.java),
            Boolean::class.javaPrimitiveType
        )
        return if (result.isSupported) result.result as Boolean else super.remove(
            element
        )
    }

    override fun removeAt(index: Int): View {
        val os = arrayOf<Any>(index)
        val result = PatchProxy.proxy(
            os,
            this,
            LemonDiamondMiniViewRecycler.changeQuickRedirect,
            false,
            35620,
            arrayOf(Int::class.javaPrimitiveType),
            View::class.java
        )
        // When no patch handles the call, ViewRecycler removes the element at index and returns
        // it.
        return if (result.isSupported) result.result as View else super.removeAt(index)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
