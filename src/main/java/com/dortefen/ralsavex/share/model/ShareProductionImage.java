/*
 * Loads a set of image URLs through the Fresco pipeline in parallel and reports each decoded
 * bitmap, the end of the batch, or one failure to a single ImageLoadingListener. The public
 * subscribe counts the URLs, sizes the dataSources array and starts one fetch per URL. The first
 * fetch also starts a watchdog thread that fails the batch once the timeout passes. mStarted is
 * the shared flag for a running batch: the first of completion, failure or timeout to clear it
 * under the class lock ends the batch, and later callbacks see it false and report nothing.
 * shutdownNow stops further fetches from starting and closes any unfinished ones.
 */
package com.dortefen.ralsavex.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.XLog;

import java.util.List;
import java.util.concurrent.Executor;

public final class ShareProductionImage {

    private ImageLoadingListener mListener;
    private final Context mContext;
    /**
     * Volatile because the watchdog thread polls it every 200 ms while fetch callbacks clear it on
     * other threads.
     */
    private volatile boolean mStarted;

    /**
     * Counts results received so far, including null or recycled bitmaps; it is compared with
     * mMaxSubscribeCount to detect the last image.
     */
    private int mSubscribeCount;
    private int mMaxSubscribeCount;

    /**
     * Builds an instance on the application context with a 6000 ms timeout on Wi-Fi or 4G and 8000
     * ms on any other network state.
     */
    public static ShareProductionImage getDefault() {
        ShareProductionImage shareProductionImage = new ShareProductionImage(AppUtils.context);
        SystemUtil.NetState netState = SystemUtil.getNetState();
        if (netState == SystemUtil.NetState.NET_WIFI || netState == SystemUtil.NetState.NET_4G) {
            shareProductionImage.setCurrentTimeout(6000);
        }else {
            shareProductionImage.setCurrentTimeout(8000);
        }

        return shareProductionImage;
    }

    public ShareProductionImage(Context context) {
        mContext = context;
    }

    /**
     * Watchdog limit in milliseconds, measured from the first fetch of a batch.
     */
    private long mCurrentTimeoutMs = 6000;

    public void setCurrentTimeout(long ms){
        mCurrentTimeoutMs = ms;
    }

    private long mStartTimeoutMs;

    public void setImageLoadingListener(ImageLoadingListener listener) {
        mListener = listener;
    }

    public interface ImageLoadingListener{
        void onLoadingStarted();

        /**
         * 加载成功
         * @param imageUri 图片地址
         * @param type 图片类型
         * @param position 图片位置
         * @param loadedImage 加载完成的图片
         */
        void onLoading(String imageUri, int type, int position, Bitmap loadedImage);

        void onLoadingComplete();

        void onLoadingFailed();

    }

    /**
     * Holds one slot per URL, indexed by the URL's running position across all types, so
     * shutdownNow can close each fetch; a slot stays null until its fetch starts.
     */
    private DataSource[] dataSources;

    /**
     * Cleared by shutdownNow so the URL loop in subscribe(SparseArray) stops starting fetches.
     */
    private boolean mContinue = true;

    /**
     * Skips empty slots and finished sources, so it can run more than once, from callbacks or from
     * callers.
     */
    public void shutdownNow(){
        mContinue = false;
        if (null != dataSources && dataSources.length > 0) {
            for (DataSource dataSource : dataSources) {
                if (dataSource != null&& !dataSource.isFinished()) {
                    dataSource.close();
                }
            }
        }
    }

    private void subscribe(final String url, final int matchNum, final  int type, final int position){
        // Only the first URL of a batch reports the start and launches the watchdog.
        if (!mStarted) {
            mStarted = true;
            if (mListener != null) {
                mListener.onLoadingStarted();
            }
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        mStartTimeoutMs = System.currentTimeMillis();
                        // Polls in 200 ms steps, so a completion or failure ends this loop within
                        // one step instead of holding the thread for the full timeout.
                        while(System.currentTimeMillis() - mStartTimeoutMs < mCurrentTimeoutMs && mStarted){
                            Thread.sleep(200);
                        }
                        // Locks the class object, the same lock the callbacks take, so a timeout
                        // and a late result cannot both report; this lock is shared by every
                        // instance.
                        synchronized (ShareProductionImage.class) {
                            if (mStarted) {
                                mStarted = false;
                                if (mListener != null) {
                                    mListener.onLoadingFailed();
                                }
                                shutdownNow();
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            new Thread(runnable).start();
        }

        ImageRequest imageRequest = ImageRequest.fromUri(url);
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, mContext);
        // Stored before subscribing so shutdownNow can reach this fetch as soon as any callback
        // fires.
        dataSources[matchNum] = dataSource;

        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                XLog.i("加载失败一次，iurl = " + url);
                // Releases any partial result and the source itself before ending the batch.
                CloseableReference.closeSafely(dataSource.getResult());
                dataSource.close();
                // Only the first failure while the batch runs reports; later failures just repeat
                // the shutdown.
                synchronized (ShareProductionImage.class) {
                    if (mListener != null && mStarted) {
                        mStarted = false;
                        mListener.onLoadingFailed();
                    }
                }
                shutdownNow();
            }

            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                synchronized(ShareProductionImage.class) {
                    // Counted under the lock because each callback runs on its own thread.
                    mSubscribeCount++;
                    if (bitmap == null || bitmap.isRecycled()) {
                        XLog.i("空空如也，iurl = " + url);
                    }else{
                        XLog.i("加载成功一次，iurl = " + url);
                    }
                    // The last result reports its bitmap, then completion, and clears mStarted so
                    // the watchdog exits without failing. Example: with 3 URLs, the third callback
                    // to arrive takes this branch, whichever URL it belongs to.
                    if (mSubscribeCount == mMaxSubscribeCount && mListener != null && mStarted) {
                        mStarted = false;
                        mListener.onLoading(url, type, position, bitmap);
                        mListener.onLoadingComplete();
                    } else if (mListener != null && mStarted){
                        // Null or recycled bitmaps are still passed on, so the listener has to
                        // check the bitmap itself.
                        mListener.onLoading(url, type, position, bitmap);
                    }
                }

            }

        }, new Executor() {
            @Override
            public void execute(Runnable runnable) {
                // Each delivery runs on a new thread rather than on the pipeline's own threads.
                new Thread(runnable).start();
            }
        });
    }

    /**
     * The listener should be set before this call, since start and the empty-input failure are
     * reported synchronously from here.
     */
    public void subscribe(SparseArray<List<String>> data){
        int maxCount = 0;

        if(data != null){
            for(int index = 0;index < data.size();index++){
                int type = data.keyAt(index);
                List<String> urls =  data.get(type);
                maxCount += ListUtils.getSize(urls);
            }
        }

        mMaxSubscribeCount = maxCount;

        // An empty or null map reports failure directly, without onLoadingStarted and without a
        // watchdog.
        if(mMaxSubscribeCount == 0){
            if (mListener != null) {
                mListener.onLoadingFailed();
            }
            return;
        }else{
            dataSources = new DataSource[mMaxSubscribeCount];
        }

        // Example: type 1 with [a, b] and type 2 with [c] gives slots 0, 1 and 2, positions 0, 1
        // and 0, and mMaxSubscribeCount 3.
        int startPos = 0;
        for(int index = 0;index < data.size() && mContinue;index++){
            int type = data.keyAt(index);
            List<String> urls =  data.get(type);
            for(int position = 0;urls != null && position < urls.size() && mContinue;position++){
                String url = urls.get(position);
                subscribe(url, startPos, type, position);
                startPos ++;
            }
        }
    }

}
