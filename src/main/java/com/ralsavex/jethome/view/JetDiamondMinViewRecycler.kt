/*
 * Builds the image views that fill the diamond row. Each new view is a Fresco SimpleDraweeView of
 * diamondWidth by minHeight, with a computed left gap and a fixed bottom margin, drawn with
 * FIT_CENTER. Every other override first asks the Robust patch slot and otherwise returns whatever
 * ViewRecycler itself gives, so collection behaviour stays the base class's.
 */
package com.ralsavex.jethome.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ViewRecycler
import com.ralsavex.util.util.AppUtils

/**
 * 钻石位图片View的回收工具类,新建的View高度为minHeight
 */
class JetDiamondMinViewRecycler(cxt: Context, private val diamondWidth: Int, private val minHeight: Int) : ViewRecycler(cxt) {

    /**
     * Robust patch slot for this class. While it is null, every method runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Left gap, computed once when the recycler is built: (screen width − R.dimen.kg) × 13.66 /
     * 702, truncated, plus R.dimen.j5. With a 1080 px screen and kg of 30 px, 1050 × 13.66 / 702 ≈
     * 20.4, which gives 20 px plus j5. Views made after a later change of screen width still get
     * this value.
     */
    private val itemSpace = ((AppUtils.displayUtil().getScreenWidth(cxt) - AppUtils.resUtil().getDimension(R.dimen.kg)) * 13.66f / 702).toInt() + AppUtils.resUtil().getDimension(R.dimen.j5).toInt()

    override fun getView(): View {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 33498, arrayOf<Class<*>>(), View::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as View
        }
        val circleImageView = SimpleDraweeView(cxt)
        // The box is diamondWidth by minHeight. FIT_CENTER keeps the image's aspect ratio inside
        // it, so an image of another shape is centred, leaving empty bands.
        val ll = LinearLayout.LayoutParams(diamondWidth, minHeight)
        ll.leftMargin = itemSpace
        // Only this recycler sets a bottom margin; JetDiamondViewRecycler leaves it at 0.
        ll.bottomMargin = AppUtils.resUtil().getDimension(R.dimen.j7).toInt()
        circleImageView.layoutParams = ll
        //缩放模式
        val commonHierarchy = circleImageView.hierarchy
        commonHierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        return circleImageView
    }


    /**
     * When a patch claims the call, its result is cast to Boolean; otherwise ViewRecycler's own
     * contains answers.
     */
    override fun contains(o: View?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 33501, arrayOf<Class<*>>(View::class.java), Boolean::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        } else {
            return super.contains(o)
        }
    }

    /**
     * Read through the patch slot on every access; unpatched, it is ViewRecycler's own size.
     */
    override val size: Int
        get() {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 33509, arrayOf<Class<*>>(), Int::class.java)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Int
            } else {
                return super.size
            }
        }

    override fun lastIndexOf(o: View?): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 33499, arrayOf<Class<*>>(View::class.java), Int::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        } else {
            return super.lastIndexOf(o)
        }
    }

    override fun remove(o: View?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 33507, arrayOf<Class<*>>(View::class.java), Boolean::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        } else {
            return super.remove(o)
        }
    }

    /**
     * The result may be null, passing through whatever ViewRecycler returns for this index.
     */
    override fun removeAt(index: Int): View? {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(index), this, changeQuickRedirect, false, 33505, arrayOf<Class<*>>(Int::class.java), View::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as View?
        } else {
            return super.removeAt(index)
        }
    }

    /**
     * Same pattern: a patched result is cast to Int, and otherwise the base class's index is
     * returned.
     */
    override fun indexOf(o: View?): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(o), this, changeQuickRedirect, false, 33503, arrayOf<Class<*>>(View::class.java), Int::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        } else {
            return super.indexOf(o)
        }
    }
}
