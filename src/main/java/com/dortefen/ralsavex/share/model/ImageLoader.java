/*
 * Fetches a list of image URLs in parallel through Fresco's image pipeline and reports progress to
 * one listener. loadImages starts one request per URL. The first request also fires
 * onLoadingStarted and starts a LoadingTimeoutTask thread. Each result reaches an
 * ImageLoadSubscriber on a new thread from ThreadExecutor, which updates loadedCount and loading
 * while locked on this loader. The listener must be set before loadImages, and cancel closes any
 * request still running.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Context;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SystemUtil;

import java.util.List;

public final class ImageLoader {
    private final Context context;
    long startTime;
    long timeout = 6000L;
    boolean loading;
    int loadedCount;
    int totalCount;
    private boolean active = true;
    private DataSource[] sources;

    public ImageLoader(Context context) {
        this.context = context;
    }

    ImageLoadListener2 listener;
    public static ImageLoader createWithNetworkTimeout() {
        final ImageLoader loader = new ImageLoader(AppUtils.appContext);

        SystemUtil.NetState netState = SystemUtil.getNetState();
        if (netState == SystemUtil.NetState.NET_WIFI || netState == SystemUtil.NetState.NET_4G) {
            loader.setTimeout(5000L);
        } else {
            loader.setTimeout(7000L);
        }
        return loader;
    }

    public void setTimeout(long timeout){
        this.timeout = timeout;
    }

    public void loadImages(List<String> imageUrls) {
        // Null or empty input reports onLoadingFailed at once, with no onLoadingStarted before it.
        totalCount = imageUrls == null ? 0 : imageUrls.size();
        if (totalCount == 0) {
            if (listener != null) {
                listener.onLoadingFailed();
            }
        } else {
            // One slot per URL, in list order, so cancel can reach each request.
            sources = new DataSource[totalCount];
            for (int i = 0; i < totalCount; i++) {
                // Stops starting requests once cancel has run, for example after an early failure.
                if (!active) break;
                loadImage(imageUrls.get(i), i);
            }
        }
    }

    private void loadImage(String url, final int index) {
        // Only the first call of a batch, while loading is still false, sends the start notice and
        // starts the timeout thread.
        if (!loading) {
            loading = true;
            if (listener != null) {
                listener.onLoadingStarted();
            }
            Thread timeoutControlTh = new Thread(new LoadingTimeoutTask(this));
            timeoutControlTh.start();
        }
        ImageRequest request = ImageRequest.fromUri(url);
        DataSource<CloseableReference<CloseableImage>> source = Fresco.getImagePipeline().fetchDecodedImage(request, context);
        sources[index] = source;
        source.subscribe(new ImageLoadSubscriber(this, url, index), new ThreadExecutor(this));
    }

    public void cancel() {
        this.active = false;
        // Slots not yet filled are null and are skipped, and finished requests are left alone.
        if (sources != null && sources.length > 0) {
            for (DataSource source : sources) {
                if (source != null && !source.isFinished()) {
                    source.close();
                }
            }
        }
    }

    public void setListener(ImageLoadListener2 listener){
        this.listener = listener;
    }

}
