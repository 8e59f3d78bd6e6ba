package common.lib.image.subscriber;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * Hands the decoded bitmap of a pipeline fetch to the listener, then closes the data source. A
 * failed fetch, or a result that is not a bitmap, gives the listener null. The bitmap belongs to
 * the pipeline and is only valid during the callback, so a listener that keeps it must copy it.
 */
public class ImageSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {

    private final UIImageUtils.OnLoadingBitmapListener listener;
    private final DataSource<CloseableReference<CloseableImage>> dataSource;

    public ImageSubscriber(UIImageUtils.OnLoadingBitmapListener listener,
                           DataSource<CloseableReference<CloseableImage>> dataSource) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> source) {
        if (!source.isFinished()) {
            return;
        }
        CloseableReference<CloseableImage> reference = source.getResult();
        try {
            Bitmap bitmap = null;
            if (reference != null && reference.get() instanceof CloseableBitmap) {
                bitmap = ((CloseableBitmap) reference.get()).getUnderlyingBitmap();
            }
            if (listener != null) {
                listener.onBitmapLoaded(bitmap);
            }
        } finally {
            CloseableReference.closeSafely(reference);
            dataSource.close();
        }
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
        if (listener != null) {
            listener.onBitmapLoaded(null);
        }
        dataSource.close();
    }
}
