/*
 * Holds the upload settings, built through Builder: app id, bucket, expiry, HTTP client, block
 * size and slicing threshold, retry count, cache-key factory, progress handler, cache directory,
 * thumbnail path and extra headers. The Builder takes a Context so it can find a cache
 * subdirectory and read network state once, when it is constructed. build() then fills in defaults
 * for values left null or too small. After build, the disable flag is the only value with a
 * setter. getUploadUrl composes the storage address from the app id, the bucket and a key.
 */
package com.dortefen.wos.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dortefen.wos.WSLog;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class WSUploadConfig {
    private String HOST_AUTH = "https://api.example/zz/transfer/getwostoken";
    private String HOST_UPLOAD = "https://storage.example/%s/%s/%s";

    /**
     * 4 MiB (4,194,304 bytes) is the ceiling setBlockSize clamps to. The Builder defaults derive
     * from it: 524,288-byte blocks and a 1,048,576-byte threshold.
     */
    public static final int BLOCK_SIZE = 4 * 1024 * 1024;
    private final String appId;
    private final String bucket;
    private final int expire;

    private final OkHttpClient client;
    private final int blockSize;
    private final int blockThreshold;
    private final int retryMax;
    private final WSCacheKeyFactory cacheKeyFactory;
    private final WSProgressHandler progressHandler;
    private final boolean record;
    private final File cacheDir;
    private final boolean connected;
    private final String thumbnails;
    private final Map<String, String> header;
    private boolean disable = false;

    private WSUploadConfig(Builder builder) {
        // A null appId or bucket gets a fixed value here, and any expire below 10, including the
        // unset 0, becomes 1200.
        this.appId = builder.appId == null ? "YOUR_APP_ID" : builder.appId;
        this.bucket = builder.bucket == null ? "ralsavex" : builder.bucket;
        this.expire = builder.expire < 10 ? 1200 : builder.expire;

        // The Builder's timeouts only apply when no client was supplied. A write timeout of 0
        // means OkHttp never times out writes, so slow block uploads are not cut off.
        if (builder.client == null) {
            WSLog.d("ok client net set used default");
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            okHttpBuilder.connectTimeout(builder.connectTimeout, TimeUnit.SECONDS);
            okHttpBuilder.readTimeout(builder.responseTimeout, TimeUnit.SECONDS);
            okHttpBuilder.writeTimeout(0, TimeUnit.SECONDS);
            this.client = okHttpBuilder.build();
        } else {
            this.client = builder.client;
        }

        // The map is stored by reference, so later changes the caller makes to it show up in
        // requests.
        this.header = builder.header;

        this.blockSize = builder.blockSize;
        this.blockThreshold = builder.blockThreshold;
        this.retryMax = builder.retryMax;
        this.cacheKeyFactory = builder.cacheKeyFactory == null ? new DefaultCacheKeyFactory() : builder.cacheKeyFactory;
        this.progressHandler = builder.progressHandler;
        this.record = builder.record;
        this.cacheDir = builder.cacheDir;
        this.connected = builder.isConnected;
        this.thumbnails = builder.thumbnails;

        // Debug can only be switched on here; false leaves WSLog's current setting as it was.
        if (builder.debug) {
            WSLog.setDebug(true);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public OkHttpClient getClient() {
        return client;
    }

    public WSCacheKeyFactory getCacheKeyFactory() {
        return cacheKeyFactory;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public int getBlockThreshold() {
        return blockThreshold;
    }

    public int getRetryMax() {
        return retryMax;
    }

    public String getAppId() {
        return appId;
    }

    public String getBucket() {
        return bucket;
    }

    @Deprecated
    public String getAuthUrl(String key) {
        long currentTime = System.currentTimeMillis();
        long temp = currentTime / 1000;
        // Expire becomes an absolute time in epoch seconds: a current time of 1000 s with expire
        // 1200 gives 2200.
        return HOST_AUTH + "?bucket=" + bucket + "&expire=" + (temp+expire)+ "&filename=" + key;
    }

    public String getUploadUrl(String key) {
        // The three format slots are filled in order with the app id, the bucket and the key.
        return String.format(HOST_UPLOAD, appId, bucket, key);
    }

    public WSProgressHandler getProgressHandler() {
        return progressHandler;
    }

    public static class Builder {
        private String appId;
        private String bucket;
        private int expire;

        private OkHttpClient client;

        /**
         * These sizes are in bytes: blocks of 524,288 and a threshold of 1,048,576, so by default
         * only files over 1 MiB are sliced.
         */
        private int blockSize = BLOCK_SIZE / 8;
        private int blockThreshold = BLOCK_SIZE / 4;
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private int retryMax = 3;
        private Map<String, String> header;
        private WSCacheKeyFactory cacheKeyFactory;
        private WSProgressHandler progressHandler;
        private boolean debug;
        private boolean record = true;
        private File cacheDir;
        private boolean isConnected = true;
        private String thumbnails;

        /**
         * Resolves a "wos" subdirectory of the app cache dir and creates it if needed; if the
         * cache dir is null or mkdirs fails, cacheDir stays null. Connectivity is read only once
         * here, so a config built while offline stays disconnected and WSUpload rejects it even
         * after the network returns.
         */
        public Builder(Context context) {
            try {
                cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    this.cacheDir = new File(cacheDir, "wos");
                    if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                        this.cacheDir = null;
                    }
                } else {
                    this.cacheDir = null;
                }


                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                this.isConnected = info != null && info.isConnectedOrConnecting();
            } catch (Exception e) {
                // Any failure, such as a missing connectivity service, is treated as connected so
                // uploads still go ahead. cacheDir keeps whatever value it had when the failure
                // happened.
                this.isConnected = true;
                WSLog.e(e);
            }
        }

        public WSUploadConfig build() {
            return new WSUploadConfig(this);
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setCacheKeyFactory(WSCacheKeyFactory cacheKeyFactory) {
            this.cacheKeyFactory = cacheKeyFactory;
            return this;
        }

        public Builder setBlockSize(int blockSize) {
            // Values above 4 MiB are clamped, and the threshold is then raised to at least the
            // block size. For example, setBlockSize(2 MiB) with the default 1 MiB threshold lifts
            // the threshold to 2 MiB.
            if (blockSize > BLOCK_SIZE) {
                WSLog.d("block size(" + blockSize + ") over flow max block size(" + BLOCK_SIZE + ") and set to max block size");
                blockSize = BLOCK_SIZE;
            }

            if (blockSize > this.blockThreshold) {
                this.blockThreshold = blockSize;
            }

            this.blockSize = blockSize;
            return this;
        }

        public Builder setBlockThreshold(int blockThreshold) {
            // Nothing checks this against blockSize, so calling it after setBlockSize can leave
            // the threshold below the block size; the order of the two calls matters.
            this.blockThreshold = blockThreshold;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setResponseTimeout(int responseTimeout) {
            this.responseTimeout = responseTimeout;
            return this;
        }

        public Builder setRetryMax(int retryMax) {
            this.retryMax = retryMax;
            return this;
        }

        public Builder setProgressHandler(WSProgressHandler progressHandler) {
            this.progressHandler = progressHandler;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setBucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        public Builder setExpire(int expire) {
            // Values below 10 are replaced by 1200 at build time.
            this.expire = expire;
            return this;
        }

        public Builder setThumbnails(String thumbnails) {
            // Path of a thumbnail file that is uploaded before the main file; null or empty turns
            // the thumbnail step off.
            this.thumbnails = thumbnails;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setHeader(Map<String, String> header) {
            this.header = header;
            return this;
        }

        public Builder setRecord(boolean record) {
            this.record = record;
            return this;
        }
    }

    public boolean isRecord() {
        return record;
    }

    public boolean isConnected() {
        return connected;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setDisable(boolean disable) {
        // A plain, unsynchronized field and the only value a built config can change.
        this.disable = disable;
    }

    public boolean isDisable() {
        return disable;
    }
}
