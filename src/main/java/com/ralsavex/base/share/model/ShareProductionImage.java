/*
 * Loads a batch of image URLs, grouped under integer keys, through Fresco's image pipeline and
 * reports progress to a single listener. create() builds an instance on the application context
 * and picks a timeout from the network type. A caller sets listener, then calls loadImages, which
 * counts the URLs, gives each one a DataSource slot and starts its fetch. Empty URLs count as
 * loaded at once, while non-empty ones are subscribed with helper objects that receive this
 * instance. cancelLoading clears running and closes unfinished sources.
 */
package com.ralsavex.base.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.util.interf.NetState;

import app.lib.util.impl.AppHelper;
import app.share.poster.ImageLoadTimeoutTask;
import app.share.poster.ImageLoadSubscriber;
import app.share.poster.ThreadPerTaskExecutor;

import java.util.List;

public final class ShareProductionImage {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set true by the first URL handled, and cleared here only when the last URL, being empty,
     * completes the batch.
     */
    public boolean loading;
    public boolean running;
    public ImageLoadingListener listener;
    public int totalCount;
    public int loadedCount;
    public DataSource[] sources;
    public final Context context;
    public long startTime;
    /**
     * Default wait in milliseconds, which create() always overwrites.
     */
    public long timeoutMs = 6000;

    public ShareProductionImage(Context context) {
        this.running = true;
        this.context = context;
    }

    public interface ImageLoadingListener {
        void onLoadingStarted();

        void onLoading(String str, int i, int i2, Bitmap result);

        void onLoadingComplete();

        void onLoadingFailed();
    }

    public static ShareProductionImage create() {
        // If a patch handles this call, its result is returned and nothing below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38643, new Class[0], ShareProductionImage.class);
        if (result.isSupported) {
            return (ShareProductionImage) result.result;
        }
        ShareProductionImage instance = new ShareProductionImage(AppHelper.getAppUtil().getApplicationContext());
        NetState netState = AppHelper.getDeviceUtil().getNetState();
        // Any other state, for example a 3G connection, gets the longer 8000 wait.
        if (netState == NetState.NET_WIFI || netState == NetState.NET_5G || netState == NetState.NET_4G) {
            instance.timeoutMs = 6000;
        } else {
            instance.timeoutMs = 8000;
        }
        return instance;
    }

    public void cancelLoading() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38646, new Class[0], Void.TYPE).isSupported) {
            // Clearing running makes both loop conditions in loadImages false, so no further URL
            // is started.
            this.running = false;
            if (this.sources != null && this.sources.length > 0) {
                for (DataSource source : this.sources) {
                    // Slots are null for empty URLs and for URLs not yet reached.
                    if (source != null && !source.isFinished()) {
                        source.close();
                    }
                }
            }
        }
    }

    public void loadImages(SparseArray<List<String>> arrayUrls) {
        if (!PatchProxy.proxy(new Object[]{arrayUrls}, this, changeQuickRedirect, false, 38644, new Class[]{SparseArray.class}, Void.TYPE).isSupported) {
            int count = 0;
            if (arrayUrls != null) {
                for (int i = 0; i < arrayUrls.size(); i++) {
                    int key = arrayUrls.keyAt(i);
                    // Counts every URL under every key, empty strings included; for example
                    // {0:[a,b], 3:[c]} gives 3.
                    count += AppHelper.getCollectionUtil().getSize(arrayUrls.get(key));
                }
            }
            this.totalCount = count;
            // With no URLs the listener gets only onLoadingFailed, never onLoadingStarted.
            if (this.totalCount == 0) {
                if (this.listener != null) {
                    this.listener.onLoadingFailed();
                    return;
                }
                return;
            }
            // One slot per URL, filled in iteration order.
            this.sources = new DataSource[this.totalCount];
            int index = 0;
            int j = 0;
            while (j < arrayUrls.size() && this.running) {
                int key2 = arrayUrls.keyAt(j);
                List<String> pendingUrls = arrayUrls.get(key2);
                int k = 0;
                while (pendingUrls != null && k < pendingUrls.size() && this.running) {
                    String url = pendingUrls.get(k);
                    // This URL's slot; index advances even when a patch takes over the load below.
                    int dataSource = index;
                    index++;
                    if (!PatchProxy.proxy(new Object[]{url, dataSource, Integer.valueOf(key2), k}, this, changeQuickRedirect, false, 38645, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        // Only the first URL reaches this block, so the started callback and
                        // timeout thread happen once per batch.
                        if (!this.loading) {
                            this.loading = true;
                            if (this.listener != null) {
                                this.listener.onLoadingStarted();
                            }
                            new Thread(new ImageLoadTimeoutTask(this)).start();
                        }
                        // An empty URL is counted as loaded without a fetch and reported with a
                        // null bitmap.
                        if (UtilExport.STRING.isEmpty(url)) {
                            this.loadedCount++;
                            // For example, with totalCount 2 and one URL already counted, an empty
                            // second URL brings loadedCount to 2, so loading is cleared and
                            // onLoading is followed by onLoadingComplete.
                            if (this.loadedCount == this.totalCount && this.listener != null && this.loading) {
                                this.loading = false;
                                this.listener.onLoading(url, key2, k, null);
                                this.listener.onLoadingComplete();
                            } else if (this.listener != null && this.loading) {
                                this.listener.onLoading(url, key2, k, null);
                            }
                        } else {
                            DataSource<CloseableReference<CloseableImage>> dataSource2 = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(url), this.context);
                            this.sources[dataSource] = dataSource2;
                            // The key and position k go with the URL, so callbacks can tell which
                            // image arrived.
                            dataSource2.subscribe(new ImageLoadSubscriber(this, url, key2, k), new ThreadPerTaskExecutor(this));
                        }
                    }
                    k++;
                }
                j++;
            }
        }
    }
}
