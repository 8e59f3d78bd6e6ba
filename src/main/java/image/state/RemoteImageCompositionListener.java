/*
 * Runs once a Lottie composition has loaded and decides how its images are supplied. It scans the
 * image assets for a network URL that has neither a bitmap nor an inline base64 data URI; finding
 * one installs a LottieRemoteImageAssetDelegate built from this listener's callback and the asset
 * count. Otherwise a LottieRemoteAnimateView's own load callback, if set, is told loading is
 * complete, and the image delegate is cleared.
 */
package image.state;

import android.webkit.URLUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.lottie.LoadCallback;
import com.ralsavex.uilib.lottie.LottieRemoteAnimateView;
import com.ralsavex.uilib.lottie.LottieRemoteImageAssetDelegate;

import java.util.Iterator;
import java.util.Map;

/**
 * 监听lottie加载完成
 */
final public class RemoteImageCompositionListener implements LottieOnCompositionLoadedListener {

    final public LottieAnimationView animationView;
    final public LoadCallback loadCallback;

    public RemoteImageCompositionListener(final LottieAnimationView animationView,
                                          final LoadCallback loadCallback) {
        this.animationView = animationView;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onCompositionLoaded(final LottieComposition composition) {
        final boolean containRemoteImage;
        final LottieAnimationView lottieAnimationView = animationView;
        final LoadCallback callback = loadCallback;

        if(PatchProxy.proxy(new Object[] {lottieAnimationView, callback, composition}, null
                , PatchRedirectHolder.changeQuickRedirect, true, 91809,
                new Class[]{LottieAnimationView.class, LoadCallback.class, LottieComposition.class}, Void.TYPE).isSupported) {
            return;
        }

        final Map<String, LottieImageAsset> assetImage = composition.getImages();
        // A null or empty image map means no remote images, so the completion path below runs
        // straight away.
        if (assetImage != null && !assetImage.isEmpty()) {
            final Iterator<Map.Entry<String, LottieImageAsset>> iterator = assetImage.entrySet().iterator();
            boolean anyMatch = false;
            // 只要有一张网络图片既没有位图也不是 base64 数据即视为远程图片
            while (!anyMatch && iterator.hasNext()) {
                // Example: with a local file, an http URL that has a bitmap, and an http URL
                // without one, the first two leave anyMatch false, the third sets it and the loop
                // stops.
                final Map.Entry<String, LottieImageAsset> entry = iterator.next();
                final boolean isNetworkUrl = URLUtil.isNetworkUrl(entry.getValue().getFileName());
                if (isNetworkUrl) {
                    final LottieImageAsset asset = entry.getValue();
                    // Counts as available when a bitmap is set, or when the file name starts with "data:" and
                    // contains "base64," after index 0.
                    final boolean hasBitmap = asset.getBitmap() != null || (asset.getFileName().startsWith("data:") && asset.getFileName().indexOf("base64,") > 0);
                    anyMatch = !hasBitmap;
                }
            }
            containRemoteImage = anyMatch;
        } else {
            containRemoteImage = false;
        }

        //包含远程图片
        if (containRemoteImage) {
            // The count comes from the full image map, not just the remote entries, so in the
            // example above it is three.
            lottieAnimationView.setImageAssetDelegate(new LottieRemoteImageAssetDelegate(callback, composition.getImages().size()));
        } else { //不包含远程图片
            //首先先判断是否有LoadCallback
            if (lottieAnimationView instanceof LottieRemoteAnimateView) {
                // This is the view's own callback, not the loadCallback given to this listener.
                final LoadCallback drawableCallback = ((LottieRemoteAnimateView) lottieAnimationView).getLoadCallback();
                if (drawableCallback != null) {
                    drawableCallback.loadComplete();
                }
            }
            lottieAnimationView.setImageAssetDelegate(null);
        }
    }
}
