/*
 * Collects download settings (an OkHttp client, cache directory, cache key factory, listener list
 * and network state) through a Builder whose constructor reads the video cache dir and
 * connectivity from a Context. build() hands the builder to the private constructor, which copies
 * its fields, creates a default client when none was set, and always installs an
 * Md5CacheKeyFactory. The listener list can later be replaced as a whole through setListeners.
 */
package app.download.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import app.cache.VideoCacheDirs;
import app.download.cache.Md5CacheKeyFactory;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.dortefen.wos.cache.WSCacheKeyFactory;
import com.dortefen.wos.download.WSDownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@NBSInstrumented
public class DownloadConfig {
    public OkHttpClient client;
    public File cacheDir;
    public WSCacheKeyFactory keyFactory;
    public List<WSDownloadListener> listeners = new ArrayList<>();
    public boolean connected;

    private DownloadConfig(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.connected = builder.connected;
        if (null != builder.listener) {
            listeners.add(builder.listener);
        }
        // Default client: 10 s connect, 60 s read, and a write timeout of 0, which OkHttp treats
        // as no timeout; the builder goes through the NBS instrumentation hook to produce the
        // client.
        if (null == builder.client) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS);
            client = NBSOkHttp3Instrumentation.builderInit(clientBuilder);
        } else {
            this.client = builder.client;
        }
        // Any earlier key factory is replaced here; the builder offers no field to choose one.
        this.keyFactory = null;
        this.keyFactory = new Md5CacheKeyFactory();
    }

    /**
     * A null list leaves the current listeners untouched; an empty list clears them all.
     */
    public void setListeners(List<WSDownloadListener> values) {
        if (null != values) {
            this.listeners.clear();
            this.listeners.addAll(values);
        }
    }


    public static class Builder {
        public OkHttpClient client;
        public File cacheDir;
        public boolean connected;
        public WSDownloadListener listener;

        public Builder(@NonNull Context context) {
            try {
                cacheDir = VideoCacheDirs.getVideoCacheDir(context);
                // Runs after the cache dir lookup, so a failure there skips this check; with no
                // active network the info is null, and connected ends up false.
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                this.connected = null != info && info.isConnectedOrConnecting();
            } catch (Exception ex) {
                // assume a connection when the state cannot be read
                this.connected = true;
            }

        }

        public DownloadConfig build() {
            return new DownloadConfig(this);
        }
    }
}
