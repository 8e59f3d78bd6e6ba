/*
 * Supplies Lottie's font delegate with typefaces loaded from the app's assets.
 */
package image.state

import android.content.res.AssetManager
import android.graphics.Typeface

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import com.airbnb.lottie.FontAssetDelegate as c0

/**
 * 从[AssetManager]中加载字体
 */
class AssetFontProvider(@JvmField val assetManager: AssetManager) : c0() {
    override fun fetchFont(fontFamily: String): Typeface? {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf(fontFamily),
            this,
            changeQuickRedirect,
            false,
            91806,
            arrayOf(String::class.java),
            Typeface::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Typeface
        }
        return try {
            // A family name such as Roboto resolves to the asset path fonts/Roboto.ttf. The name
            // is used exactly as given, so its case must match the file name.
            Typeface.createFromAsset(assetManager, "fonts/$fontFamily.ttf")
        } catch (e: Exception) {
            // Any exception while loading yields Typeface.DEFAULT rather than null.
            Typeface.DEFAULT
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
