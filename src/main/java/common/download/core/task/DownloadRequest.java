package common.download.core.task;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dortefen.wos.download.WSDownloadListener;

import java.io.File;

import app.download.client.DownloadConfig;

/**
 * One video download: the directory it is cached in and its listener, as the download queue reads
 * them (config).
 */
public class DownloadRequest {
    public final DownloadConfig config;

    DownloadRequest(DownloadConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final DownloadConfig.Builder builder;
        /** The cache directory; null keeps the one resolved from the context. */
        public File fileDir;
        public WSDownloadListener listener;

        public Builder(@NonNull Context context) {
            builder = new DownloadConfig.Builder(context);
        }

        public DownloadRequest build() {
            if (fileDir != null) {
                builder.cacheDir = fileDir;
            }
            builder.listener = listener;
            return new DownloadRequest(builder.build());
        }
    }
}
