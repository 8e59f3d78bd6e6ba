package i.p0.b0.q.nestedptr.header;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.ptr.header.NestedLottieAnimationHeader;
import com.ralsavex.home.noni.ptr.header.NestedLottieAnimationHeader$ImageSubscriber;

import java.util.Objects;

/**
 * Deferred completion of a header image load. It marks the outer header as loaded, then hands the
 * loaded image to the listener.
 */
public final class PicLoadRunnable implements Runnable {

    public final NestedLottieAnimationHeader$ImageSubscriber header;
    public final NestedLottieAnimationHeader.PicLoadCompleteListener listener;

    @Override
    public final void run() {
        NestedLottieAnimationHeader$ImageSubscriber subscriber = header;
        NestedLottieAnimationHeader.PicLoadCompleteListener completeListener = listener;
        // Fails fast with a NullPointerException on a missing subscriber, before the patch check
        // uses it.
        Objects.requireNonNull(subscriber);
        if (!PatchProxy.proxy(new Object[]{completeListener}, subscriber, NestedLottieAnimationHeader$ImageSubscriber.changeQuickRedirect, false, 44520, new Class[]{NestedLottieAnimationHeader.PicLoadCompleteListener.class}, Void.TYPE).isSupported) {
            // mark the header image as loaded and notify the listener
            NestedLottieAnimationHeader outer = subscriber.this$0;
            // The flag is set before notifying, so the listener already sees the header as loaded.
            // A null listener still gets the flag set.
            outer.imageLoaded = true;
            if (completeListener != null) {
                completeListener.imageLoadComplete(outer.loadedImage);
            }
        }
    }

    public PicLoadRunnable(NestedLottieAnimationHeader$ImageSubscriber nestedLottieAnimationHeader$ImageSubscriber, NestedLottieAnimationHeader.PicLoadCompleteListener picLoadCompleteListener) {
        this.header = nestedLottieAnimationHeader$ImageSubscriber;
        this.listener = picLoadCompleteListener;
    }
}
