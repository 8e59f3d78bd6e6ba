package i.p0.b0.q.nestedptr.header;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.ptr.header.NestedLottieAnimationHeader;

import java.util.Objects;

/**
 * Deferred completion of a header image load, posted to the main looper: hands the header's
 * loaded image url to the listener.
 */
public final class PicLoadRunnable implements Runnable {

    public final NestedLottieAnimationHeader header;
    public final NestedLottieAnimationHeader.PicLoadCompleteListener listener;

    @Override
    public final void run() {
        NestedLottieAnimationHeader outer = header;
        NestedLottieAnimationHeader.PicLoadCompleteListener completeListener = listener;
        // Fails fast with a NullPointerException on a missing header, before the patch check
        // uses it.
        Objects.requireNonNull(outer);
        if (!PatchProxy.proxy(new Object[]{completeListener}, outer, NestedLottieAnimationHeader.changeQuickRedirect, false, 44520, new Class[]{NestedLottieAnimationHeader.PicLoadCompleteListener.class}, Void.TYPE).isSupported) {
            // notify the listener with the header's image url (the image is decoded by now)
            if (completeListener != null) {
                completeListener.imageLoadComplete(outer.imageUrl);
            }
        }
    }

    public PicLoadRunnable(NestedLottieAnimationHeader nestedLottieAnimationHeader, NestedLottieAnimationHeader.PicLoadCompleteListener picLoadCompleteListener) {
        this.header = nestedLottieAnimationHeader;
        this.listener = picLoadCompleteListener;
    }
}
