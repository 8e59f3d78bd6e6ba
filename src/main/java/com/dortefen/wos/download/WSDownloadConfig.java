/*
 * Holds the settings a download reads: cache directory, retry limit, timeouts, HTTP client,
 * cache-key factory, listeners and a network-state flag. Callers set values on the nested Builder,
 * whose constructor fills the cache directory and network flag from the Context, and build()
 * copies them into this object. The constructor supplies an OkHttp client and a
 * DefaultCacheKeyFactory when none were set. WSDownloadManager.download then reads the client, key
 * factory, directory, listeners and flag through the package-private getters, and the listener
 * list is the only part changed after construction.
 */
package com.dortefen.wos.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dortefen.wos.WSLog;
import com.dortefen.wos.cache.DefaultCacheKeyFactory;
import com.dortefen.wos.cache.WSCacheKeyFactory;
import com.dortefen.wos.util.WSFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class WSDownloadConfig {

    private File cacheDir;
    private int retryMax;
    private int connectTimeout;
    private int responseTimeout;
    private OkHttpClient client;
    /**
     * A live list: getListener hands out this same object, the manager iterates it on the UI
     * thread, and the builder's single listener becomes its first entry.
     */
    private List<WSDownloadListener> listener = new ArrayList<>();
    /**
     * Network state captured when the Builder was created, not checked again at download time.
     */
    private boolean isConnected;
    private WSCacheKeyFactory cacheKeyFactory;

    private WSDownloadConfig(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.retryMax = builder.retryMax;
        this.connectTimeout = builder.connectTimeout;
        this.responseTimeout = builder.responseTimeout;
        this.responseTimeout = builder.responseTimeout;
        isConnected = builder.isConnected;

        if (builder.listener != null) {
            listener.add(builder.listener);
        }

        // The timeouts apply only to a client built here. A client passed to setClient is used as
        // is, so connectTimeout and responseTimeout then stay only in the getters. A write timeout
        // of 0 means OkHttp never times out writes.
        if (builder.client == null) {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            okHttpBuilder.connectTimeout(builder.connectTimeout, TimeUnit.SECONDS);
            okHttpBuilder.readTimeout(builder.responseTimeout, TimeUnit.SECONDS);
            okHttpBuilder.writeTimeout(0, TimeUnit.SECONDS);
            this.client = okHttpBuilder.build();
        } else {
            this.client = builder.client;
        }

        // Without a factory set on the builder, cache keys come from DefaultCacheKeyFactory.
        this.cacheKeyFactory = builder.cacheKeyFactory;
        if (this.cacheKeyFactory == null) {
            this.cacheKeyFactory = new DefaultCacheKeyFactory();
        }

    }

    OkHttpClient getClient() {
        return client;
    }

    File getCacheDir() {
        return cacheDir;
    }

    int getRetryMax() {
        return retryMax;
    }

    int getConnectTimeout() {
        return connectTimeout;
    }

    int getResponseTimeout() {
        return responseTimeout;
    }

    WSCacheKeyFactory getCacheKeyFactory() {
        return cacheKeyFactory;
    }

    public List<WSDownloadListener> getListener() {
        return listener;
    }

    /**
     * A null listener is ignored, and the same listener added twice is called twice.
     */
    public void addListener(WSDownloadListener listener) {
        if (listener != null) {
            this.listener.add(listener);
        }
    }

    /**
     * Replaces all listeners with this one; null is ignored and the current list is kept.
     */
    public void setListener(WSDownloadListener listener) {
        if (listener != null) {
            this.listener.clear();
            this.listener.add(listener);
        }
    }

    /**
     * Copies the items of the given list in place of the current ones, so later changes to the
     * argument are not seen; null keeps the current list.
     */
    public void setListener(List<WSDownloadListener> listener) {
        if (listener != null) {
            this.listener.clear();
            this.listener.addAll(listener);
        }
    }

    boolean isConnected() {
        return isConnected;
    }

    public static class Builder {

        private File cacheDir;
        /**
         * Defaults: three retries, a 10-second connect timeout and a 60-second read timeout, all
         * in seconds when the client is built here.
         */
        private int retryMax = 3;
        private int connectTimeout = 10; // 单位秒
        private int responseTimeout = 60;
        private OkHttpClient client;
        private WSDownloadListener listener;
        private boolean isConnected;
        private WSCacheKeyFactory cacheKeyFactory;


        /**
         * Fills cacheDir and isConnected from the Context. If anything throws, the flag is forced
         * to true so the download is still tried, while cacheDir may stay null, which download
         * then rejects.
         */
        public Builder(Context context) {
            try {
                cacheDir = WSFileUtil.getDefaultDir(context);

                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
            } catch (Exception e) {
                isConnected = true; // 容错
                WSLog.e(e);
            }
        }

        /**
         * Ignores the argument and only logs it; the directory always comes from
         * WSFileUtil.getDefaultDir in the constructor.
         */
        public Builder setCacheDir(String cacheDir) {
            WSLog.d("set cacheDir(" + cacheDir + ") now is not available, it used default");
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setRetryMax(int retryMax) {
            this.retryMax = retryMax;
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

        public Builder setCacheKeyFactory(WSCacheKeyFactory cacheKeyFactory) {
            this.cacheKeyFactory = cacheKeyFactory;
            return this;
        }

        public Builder setListener(WSDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public WSDownloadConfig build() {
            return new WSDownloadConfig(this);
        }
    }

}
