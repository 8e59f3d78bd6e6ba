/*
 * Kotlin extension functions for image views, colors, drawables and size conversion, each mirrored
 * by a static method on DraweeImageUtils so that Java code can call it. Each extension function
 * first asks PatchProxy, through the shared changeQuickRedirect, whether a patch handles the call,
 * and runs its own body only when no patch does. Size helpers turn design units, dp values or
 * dimension ids into pixels through the window width, DimenUtil or UtilExport.APP. The
 * SimpleDraweeView setters build a url with UIImageUtils.getImageUrl and pass it to one of the
 * UIImageUtils loaders. They differ in which loader they use, whether they hide the view, and
 * whether they skip repeat loads.
 */
package app.home

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import app.resources.dimen.DimenUtil
import app.support.ActivityWindowUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils

fun SimpleDraweeView.setCornerRadius(radius: Float, color: Int? = null) {
    // The argument array lists the receiver first and then each parameter, and the class array
    // gives their types in the same order. The null target and the true flag mark a static call,
    // since this is a top-level function. Every function in this file follows the same pattern.
    if (PatchProxy.proxy(arrayOf(this, radius, color), null, DraweeImageUtils.changeQuickRedirect, true, 40303, arrayOf<Class<*>?>(
            SimpleDraweeView::class.java,
            Float::class.javaPrimitiveType, Int::class.javaObjectType
        ), Void.TYPE).isSupported) {
        return
    }
    // The old params are read before they are replaced, because only their border color and width
    // are copied into the new RoundingParams. Any other setting they held is not kept, including
    // an overlay color when color is null.
    val params = getHierarchy().roundingParams
    // Example: a view with a 2px white border that gets setCornerRadius(8f) ends up with 8px
    // corners and the same border. Passing a color as well paints the corners outside the rounding
    // with that overlay color.
    getHierarchy().roundingParams = RoundingParams().apply {
        setCornersRadius(radius)
        params?.let {
            setBorderColor(it.borderColor)
            setBorderWidth(it.borderWidth)
        }
        color?.let {
            setOverlayColor(it)
        }
    }
}

fun @receiver:ColorRes Int.getColorFromRes(): Int {
    PatchProxy.proxy(arrayOf(this), null, DraweeImageUtils.changeQuickRedirect, true, 40277, arrayOf<Class<*>?>(
        Int::class.javaPrimitiveType
    ), Int::class.javaPrimitiveType).let {
        // The patch result is cast to Int, so a patch handling this call must return an Int, or
        // the cast throws ClassCastException. The same holds for each function here with its own
        // return type.
        if (it.isSupported) {
            return (it.result as Int)
        }
    }
    return UtilExport.APP.getColorById(this)
}

fun Context.getColorFromContext(@ColorRes colorRes: Int): Int {
    PatchProxy.proxy(arrayOf(this, colorRes), null, DraweeImageUtils.changeQuickRedirect, true, 40269, arrayOf<Class<*>?>(
        Context::class.java, Int::class.javaPrimitiveType
    ), Int::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Int)
        }
    }
    // Uses the one-argument Resources.getColor, which resolves the color without a theme. Unlike
    // getColorFromRes, it reads the given context's resources.
    return resources.getColor(colorRes)
}

// Scales a value from a 750-wide design to the current window width
fun Int.rpToPixelFloat(contextArg: Context?): Float {
    PatchProxy.proxy(arrayOf(this, contextArg), null, DraweeImageUtils.changeQuickRedirect, true, 40280, arrayOf<Class<*>?>(
        Int::class.javaPrimitiveType, Context::class.java
    ), Float::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Float)
        }
    }
    // When the context is null, the chain stops here and the device display width is used further
    // down.
    val activity = contextArg?.let { ActivityWindowUtils.findActivity(it) }
    val size = if (contextArg != null && activity != null) {
        ActivityWindowUtils.getWindowSize(activity)
    } else {
        null
    }
    // The function falls back to UtilExport.DEVICE.displayWidth when the context is null, when no
    // activity is found, or when getWindowSize returns null. It scales to the activity window only
    // when all three are present.
    val maxWidth = if (contextArg != null && activity != null && size != null) {
        size.width
    } else {
        UtilExport.DEVICE.displayWidth
    }
    // The product is computed in Int before the float division, so it wraps once it exceeds
    // Int.MAX_VALUE. Example: 375 on a 1080-wide window gives 375 * 1080 / 750 = 540.0, and 101
    // gives 145.44.
    return this * maxWidth / 750f
}

// Scales a value from a 750-wide design to the current window width
fun Int.rpToPixel(contextArg: Context? = null): Int {
    PatchProxy.proxy(arrayOf(this, contextArg), null, DraweeImageUtils.changeQuickRedirect, true, 40283, arrayOf<Class<*>?>(
        Int::class.javaPrimitiveType, Context::class.java
    ), Int::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Int)
        }
    }
    // This uses the same width lookup as rpToPixelFloat. With the default null context, the device
    // display width is always used.
    val activity = contextArg?.let { ActivityWindowUtils.findActivity(it) }
    val size = if (contextArg != null && activity != null) {
        ActivityWindowUtils.getWindowSize(activity)
    } else {
        null
    }
    val maxWidth = if (contextArg != null && activity != null && size != null) {
        size.width
    } else {
        UtilExport.DEVICE.displayWidth
    }
    // toInt truncates toward zero rather than rounding. Example: 101 at width 1080 gives 145.44
    // and returns 145, and -101 returns -145.
    return (maxWidth * this / 750f).toInt()
}

fun @receiver:DimenRes Int.getDimenFloat(): Float {
    PatchProxy.proxy(arrayOf(this), null, DraweeImageUtils.changeQuickRedirect, true, 40276, arrayOf<Class<*>?>(
        Int::class.javaPrimitiveType
    ), Float::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Float)
        }
    }
    return UtilExport.APP.getDimension(this)
}

fun @receiver:DimenRes Int.getDimenPixel(): Int {
    PatchProxy.proxy(arrayOf(this), null, DraweeImageUtils.changeQuickRedirect, true, 40275, arrayOf<Class<*>?>(
        Int::class.javaPrimitiveType
    ), Int::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Int)
        }
    }
    // toInt truncates, so a dimension of 10.7px gives 10.
    return UtilExport.APP.getDimension(this).toInt()
}

fun Float.dpToPixel(): Int {
    PatchProxy.proxy(arrayOf(this), null, DraweeImageUtils.changeQuickRedirect, true, 40272, arrayOf<Class<*>?>(
        Float::class.javaPrimitiveType
    ), Int::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Int)
        }
    }
    return DimenUtil.dpToPxInt(this)
}

/**
 * The receiver is treated as a dp count and passed to DimenUtil.dpIntToPx, and no resource is
 * looked up.
 */
fun Int.getPixelSizeFromRes(): Int {
    PatchProxy.proxy(arrayOf(this), null, DraweeImageUtils.changeQuickRedirect, true, 40271, arrayOf<Class<*>?>(
        Int::class.javaPrimitiveType
    ), Int::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Int)
        }
    }
    return DimenUtil.dpIntToPx(this)
}

fun Resources.getPixelSizeFromResources(value: Int): Int {
    PatchProxy.proxy(arrayOf(this, value), null, DraweeImageUtils.changeQuickRedirect, true, 40274, arrayOf<Class<*>?>(
        Resources::class.java, Int::class.javaPrimitiveType
    ), Int::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Int)
        }
    }
    // The Resources receiver is not read. The result depends only on value, the same as
    // getPixelSizeFromRes.
    return DimenUtil.dpIntToPx(value)
}

fun Float.dipToPixelFloat(context: Context?): Float {
    PatchProxy.proxy(arrayOf(this, context), null, DraweeImageUtils.changeQuickRedirect, true, 40266, arrayOf<Class<*>?>(
        Float::class.javaPrimitiveType, Context::class.java
    ), Float::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Float)
        }
    }
    // The context is not used. The receiver goes straight to DimenUtil.dpToPxFloat.
    return DimenUtil.dpToPxFloat(this)
}

fun Int.pxFloatFromRp(context: Context?): Float {
    PatchProxy.proxy(arrayOf(this, context), null, DraweeImageUtils.changeQuickRedirect, true, 40267, arrayOf<Class<*>?>(
        Int::class.javaPrimitiveType, Context::class.java
    ), Float::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Float)
        }
    }
    // The context is not used. The receiver goes through the dp conversion
    // DimenUtil.dpIntToPxFloat, not the window-width scaling of rpToPixelFloat.
    return DimenUtil.dpIntToPxFloat(this)
}

fun @receiver:DrawableRes Int.getDrawable(): Drawable? {
    PatchProxy.proxy(arrayOf(this), null, DraweeImageUtils.changeQuickRedirect, true, 40279, arrayOf<Class<*>?>(
        Int::class.javaPrimitiveType
    ), Drawable::class.java).let {
        if (it.isSupported) {
            // The cast is to Drawable?, so a patch may return null here.
            return it.result as Drawable?
        }
    }
    return UtilExport.APP.getDrawable(this)
}

fun Float.toPixelOrZero(): Int {
    PatchProxy.proxy(arrayOf(this), null, DraweeImageUtils.changeQuickRedirect, true, 40282, arrayOf<Class<*>?>(
        Float::class.javaPrimitiveType
    ), Int::class.javaPrimitiveType).let {
        if (it.isSupported) {
            return (it.result as Int)
        }
    }
    // Zero returns 0 without calling DimenUtil, and -0f compares equal to 0f, so it also returns
    // 0. Any other value, NaN included, is converted.
    if (this != 0f) {
        return DimenUtil.dpToPxInt(this)
    }
    return 0
}

fun SimpleDraweeView.setImageFromUri(resUri: String?, size: Int) {
    if (PatchProxy.proxy(arrayOf(this, resUri, size), null, DraweeImageUtils.changeQuickRedirect, true, 40294, arrayOf<Class<*>?>(
            SimpleDraweeView::class.java,
            String::class.java, Int::class.javaPrimitiveType
        ), Void.TYPE).isSupported) {
        return
    }
    // This setter loads through setImageByString, whereas the setters below use
    // loadImageNoAutoPlay, loadImageWithDefaults or loadImageWithFrescoListener.
    UIImageUtils.setImageByString(this, UIImageUtils.getImageUrl(resUri, size))
}

fun SimpleDraweeView.setImageWithType(resUri: String?, size: Int = 0) {
    if (PatchProxy.proxy(arrayOf(this, resUri, size), null, DraweeImageUtils.changeQuickRedirect, true, 40285, arrayOf<Class<*>?>(
            SimpleDraweeView::class.java,
            String::class.java, Int::class.javaPrimitiveType
        ), Void.TYPE).isSupported) {
        return
    }
    UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getImageUrl(resUri, size))
}

fun SimpleDraweeView.setImageOrHide(resUri: String?, size: Int = 0) {
    if (PatchProxy.proxy(arrayOf(this, resUri, size), null, DraweeImageUtils.changeQuickRedirect, true, 40289, arrayOf<Class<*>?>(
            SimpleDraweeView::class.java,
            String::class.java, Int::class.javaPrimitiveType
        ), Void.TYPE).isSupported) {
        return
    }
    // Only null hides the view. An empty string keeps the view visible and is still passed to
    // getImageUrl and loaded.
    if (resUri == null) {
        // Hiding does not clear the image already set, so that image is still there if other code
        // later makes the view visible.
        visibility = View.GONE
    } else {
        // Visibility is set before loading, so a view hidden by an earlier null call shows again
        // for the new url.
        visibility = View.VISIBLE
        UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getImageUrl(resUri, size))
    }
}

fun SimpleDraweeView.setImageOrHideIfEmpty(resUri: String?, size: Int = 0) {
    if (PatchProxy.proxy(arrayOf(this, resUri, size), null, DraweeImageUtils.changeQuickRedirect, true, 40291, arrayOf<Class<*>?>(
            SimpleDraweeView::class.java,
            String::class.java, Int::class.javaPrimitiveType
        ), Void.TYPE).isSupported) {
        return
    }
    // isNullOrEmpty hides the view for both null and "". A blank string such as " " is not empty,
    // so it is loaded.
    if (resUri.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getImageUrl(resUri, size))
    }
}

fun SimpleDraweeView.setImageWithMode(resUri: String?, imageSizeMode: Int = 0) {
    if (PatchProxy.proxy(arrayOf(this, resUri, imageSizeMode), null, DraweeImageUtils.changeQuickRedirect, true, 40297, arrayOf<Class<*>?>(
            SimpleDraweeView::class.java,
            String::class.java, Int::class.javaPrimitiveType
        ), Void.TYPE).isSupported) {
        return
    }
    // imageSizeMode goes into getImageUrl's size argument, the same slot the other setters fill
    // with size.
    UIImageUtils.loadImageWithDefaults(this, UIImageUtils.getImageUrl(resUri, imageSizeMode))
}

fun SimpleDraweeView.setActualImageRes(@DrawableRes resId: Int) {
    if (PatchProxy.proxy(arrayOf(this, resId), null, DraweeImageUtils.changeQuickRedirect, true, 40293, arrayOf<Class<*>?>(
            SimpleDraweeView::class.java,
            Int::class.javaPrimitiveType
        ), Void.TYPE).isSupported) {
        return
    }
    // Sets a local drawable resource directly, bypassing getImageUrl and the R.id.ebq tag that
    // setImageTagged checks.
    setActualImageResource(resId)
}

// Skips reloading when the view already shows this url
fun SimpleDraweeView.setImageTagged(resUri: String?, size: Int) {
    if (PatchProxy.proxy(arrayOf(this, resUri, size), null, DraweeImageUtils.changeQuickRedirect, true, 40287, arrayOf<Class<*>?>(
            SimpleDraweeView::class.java,
            String::class.java, Int::class.javaPrimitiveType
        ), Void.TYPE).isSupported) {
        return
    }
    val url = UIImageUtils.getImageUrl(resUri, size)
    // The check compares, by equals, against the url stored under R.id.ebq by an earlier call.
    // Only this function writes that tag in this file. If another setter loads a different image,
    // a later call here with the earlier url is skipped and the other image stays. If url is null
    // and no tag was ever set, getTag returns null, the comparison matches and nothing loads.
    if (getTag(R.id.ebq) == url) {
        return
    }
    // The tag is stored before the load starts, so a load that fails still counts as shown, and a
    // repeat call with the same url does not retry it.
    setTag(R.id.ebq, url)
    UIImageUtils.loadImageNoAutoPlay(this, url)
}

fun SimpleDraweeView.setImageWithFrescoListener(resUri: String?, size: Int = 0) {
    if (PatchProxy.proxy(arrayOf(this, resUri, size), null, DraweeImageUtils.changeQuickRedirect, true, 40295, arrayOf<Class<*>?>(
            SimpleDraweeView::class.java,
            String::class.java, Int::class.javaPrimitiveType
        ), Void.TYPE).isSupported) {
        return
    }
    UIImageUtils.loadImageWithFrescoListener(this, UIImageUtils.getImageUrl(resUri, size))
}

/**
 * The functions above in the form Java and Kotlin callers use: DraweeImageUtils.x(receiver, ...).
 */
object DraweeImageUtils {
    /**
     * Shared by every function in this file. A hot patch that supports a call returns its own
     * result instead of running the function body.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * JvmOverloads adds a Java overload without color, which passes null and so sets no overlay
     * color.
     */
    @JvmStatic @JvmOverloads fun setCornerRadius(view: SimpleDraweeView, radius: Float, color: Int? = null) { view.setCornerRadius(radius, color) }

    @JvmStatic fun getColorFromRes(value: Int): Int = value.getColorFromRes()

    @JvmStatic fun getColorFromContext(context: Context, @ColorRes colorRes: Int): Int = context.getColorFromContext(colorRes)

    @JvmStatic fun rpToPixelFloat(value: Int, contextArg: Context?): Float = value.rpToPixelFloat(contextArg)

    /**
     * The Java overload without a context passes null, so rpToPixel scales by the device display
     * width.
     */
    @JvmStatic @JvmOverloads fun rpToPixel(value: Int, contextArg: Context? = null): Int = value.rpToPixel(contextArg)

    @JvmStatic fun getDimenFloat(value: Int): Float = value.getDimenFloat()

    @JvmStatic fun getDimenPixel(value: Int): Int = value.getDimenPixel()

    @JvmStatic fun dpToPixel(value: Float): Int = value.dpToPixel()

    @JvmStatic fun getPixelSizeFromRes(value: Int): Int = value.getPixelSizeFromRes()

    @JvmStatic fun getPixelSizeFromResources(resources: Resources, value: Int): Int = resources.getPixelSizeFromResources(value)

    @JvmStatic fun dipToPixelFloat(value: Float, context: Context?): Float = value.dipToPixelFloat(context)

    @JvmStatic fun pxFloatFromRp(value: Int, context: Context?): Float = value.pxFloatFromRp(context)

    @JvmStatic fun getDrawable(value: Int): Drawable? = value.getDrawable()

    @JvmStatic fun toPixelOrZero(value: Float): Int = value.toPixelOrZero()

    @JvmStatic fun setImageFromUri(view: SimpleDraweeView, resUri: String?, size: Int) { view.setImageFromUri(resUri, size) }

    @JvmStatic @JvmOverloads fun setImageWithType(view: SimpleDraweeView, resUri: String?, size: Int = 0) { view.setImageWithType(resUri, size) }

    @JvmStatic @JvmOverloads fun setImageOrHide(view: SimpleDraweeView, resUri: String?, size: Int = 0) { view.setImageOrHide(resUri, size) }

    @JvmStatic @JvmOverloads fun setImageOrHideIfEmpty(view: SimpleDraweeView, resUri: String?, size: Int = 0) { view.setImageOrHideIfEmpty(resUri, size) }

    @JvmStatic @JvmOverloads fun setImageWithMode(view: SimpleDraweeView, resUri: String?, imageSizeMode: Int = 0) { view.setImageWithMode(resUri, imageSizeMode) }

    @JvmStatic fun setActualImageRes(view: SimpleDraweeView, @DrawableRes resId: Int) { view.setActualImageRes(resId) }

    /** Loads the url as given, with no size suffix. */
    @JvmStatic fun setImageUrl(view: SimpleDraweeView, resUri: String?) { UIImageUtils.setImageUrl(view, resUri) }

    @JvmStatic fun setImageTagged(view: SimpleDraweeView, resUri: String?, size: Int) { view.setImageTagged(resUri, size) }

    @JvmStatic @JvmOverloads fun setImageWithFrescoListener(view: SimpleDraweeView, resUri: String?, size: Int = 0) { view.setImageWithFrescoListener(resUri, size) }
}
