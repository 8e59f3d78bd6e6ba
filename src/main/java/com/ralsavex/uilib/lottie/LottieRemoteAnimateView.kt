/*
 * Lottie view that configures itself at construction with a null image delegate, asset fonts and a
 * composition listener given this view twice. The view acts as its own LoadCallback and relays
 * each result to loadCallback.
 */
package com.ralsavex.uilib.lottie

import android.content.Context
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView

import image.state.AssetFontProvider
import image.state.NullImageAssetDelegate
import image.state.RemoteImageCompositionListener

/**
 * @Description 可以支持远程图片的拉取的LottieAnimationView
 */
class LottieRemoteAnimateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LottieAnimationView(context, attrs, defStyle), LoadCallback {
    /**
     * Null by default; results that arrive while it is unset are dropped.
     */
    var loadCallback: LoadCallback? = null

    init {
        enableMergePathsForKitKatAndAbove(true)
        setImageAssetDelegate(NullImageAssetDelegate.INSTANCE)
        addLottieOnCompositionLoadedListener(RemoteImageCompositionListener(this, this))
        setFontAssetDelegate(AssetFontProvider(context.assets))
    }

    /**
     * Forwards only, with no state of its own, so repeated calls reach the callback each time.
     */
    override fun loadComplete() {
        loadCallback?.loadComplete()
    }

    override fun loadFailed() {
        loadCallback?.loadFailed()
    }
}
