package app.sdk.download.task;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dortefen.wos.download.WSDownloadListener;

import app.download.client.DownloadConfig;
import okhttp3.OkHttpClient;

/**
 * One video download of a preview page: where it is cached, the HTTP client and the listener, as
 * the download queue reads them (config).
 */
public class VideoDownloadTask {
    public final DownloadConfig config;

    VideoDownloadTask(DownloadConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final DownloadConfig.Builder builder;
        /** The HTTP client the download runs with; null builds a default one. */
        public OkHttpClient config;
        public WSDownloadListener listener;

        /** Resolves the video cache directory and the network state from the context. */
        public Builder(@NonNull Context context) {
            builder = new DownloadConfig.Builder(context);
        }

        public VideoDownloadTask build() {
            builder.client = config;
            builder.listener = listener;
            return new VideoDownloadTask(builder.build());
        }
    }
}
