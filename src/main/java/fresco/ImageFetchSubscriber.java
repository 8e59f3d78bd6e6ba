package fresco;

import android.content.Context;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Receives an encoded image fetched by Fresco, writes its bytes to a new file in the app's cache
 * directory and hands that file to onNext; a failed fetch or write goes to onError.
 */
public abstract class ImageFetchSubscriber extends BaseDataSubscriber<CloseableReference<PooledByteBuffer>> {

    private final File cacheDir;

    public ImageFetchSubscriber(Context context) {
        cacheDir = new File(context.getCacheDir(), "big_image");
    }

    @Override
    protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        if (!dataSource.isFinished()) {
            return;
        }
        CloseableReference<PooledByteBuffer> ref = dataSource.getResult();
        if (ref == null) {
            onError(new IOException("no image data"));
            return;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                throw new IOException("cannot create " + cacheDir);
            }
            File file = File.createTempFile("image_", ".tmp", cacheDir);
            in = new PooledByteBufferInputStream(ref.get());
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            onNext(file);
        } catch (IOException e) {
            onError(e);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            CloseableReference.closeSafely(ref);
        }
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        Throwable t = dataSource.getFailureCause();
        onError(t != null ? t : new IOException("image fetch failed"));
    }

    public abstract void onNext(File file);

    public abstract void onError(Throwable t);

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
