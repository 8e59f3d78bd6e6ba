/*
 * A shared Lottie image delegate that answers every asset request with no bitmap.
 */
package image.state;

import android.graphics.Bitmap;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

/**
 * 不提供任何图片的Lottie Asset delegate
 */
public final class NullImageAssetDelegate implements ImageAssetDelegate {

    /**
     * Holds no state, so this one instance can be reused by any view.
     */
    public static final NullImageAssetDelegate INSTANCE = new NullImageAssetDelegate();

    @Override
    public Bitmap fetchBitmap(final LottieImageAsset asset) {
        return null;
    }
}
