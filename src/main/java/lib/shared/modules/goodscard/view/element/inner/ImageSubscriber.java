package lib.shared.modules.goodscard.view.element.inner;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;

/**
 * Receives the decoded image of one {@link DraweeSpan2} request and hands it to the span, if the
 * span still waits for that request (same id).
 */
public class ImageSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {
    private final DraweeSpan2 span;
    private final String id;

    public ImageSubscriber(DraweeSpan2 span, String id) {
        this.span = span;
        this.id = id;
    }

    @Override
    protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        if (!dataSource.isFinished()) {
            return;
        }
        CloseableReference<CloseableImage> ref = dataSource.getResult();
        if (ref == null) {
            span.onImageFailed(id);
            return;
        }
        CloseableImage image = ref.get();
        if (image instanceof CloseableStaticBitmap && span.textView != null) {
            Drawable d = new BitmapDrawable(span.textView.getResources(),
                    ((CloseableStaticBitmap) image).getUnderlyingBitmap());
            span.onImageLoaded(id, ref, d);
        } else {
            // Only still images are drawn; anything else leaves the placeholder.
            CloseableReference.closeSafely(ref);
        }
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        span.onImageFailed(id);
    }
}
