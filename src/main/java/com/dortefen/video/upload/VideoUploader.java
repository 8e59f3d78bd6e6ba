package com.dortefen.video.upload;

import android.content.Context;

import com.dortefen.video.model.UploadResult;
import com.dortefen.wos.cache.WSDefaultProgressHandler;
import com.dortefen.wos.cache.WSUploadConfig;
import com.dortefen.wos.common.WSUploadResult;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * One video upload to the file server (the wos uploader): the video with its cover picture, sent
 * with the user's cookies. Built with {@link #with}; started by handing {@link #getConfig()} to
 * the uploader with the video's path.
 */
public class VideoUploader {

    private final WSUploadConfig config;

    private VideoUploader(WSUploadConfig config) {
        this.config = config;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The upload settings, with the listener's progress and end wired in. */
    public WSUploadConfig getConfig() {
        return config;
    }

    public static class Builder {

        private final WSUploadConfig.Builder configBuilder;
        private UploadListener listener;

        Builder(Context context) {
            configBuilder = WSUploadConfig.newBuilder(context);
        }

        public Builder setListener(UploadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCoverPath(String coverPath) {
            configBuilder.setThumbnails(coverPath);
            return this;
        }

        public Builder setHttpClient(OkHttpClient client) {
            configBuilder.setClient(client);
            return this;
        }

        public Builder setCookies(Map<String, String> cookies) {
            configBuilder.setHeader(cookies);
            return this;
        }

        public VideoUploader build() {
            final UploadListener uploadListener = listener;
            if (uploadListener != null) {
                configBuilder.setProgressHandler(new WSDefaultProgressHandler() {
                    @Override
                    public void progress(String absolutePath, long hasFinishedSize, long totalSize, float percent) {
                        uploadListener.progress(absolutePath, hasFinishedSize, totalSize, percent);
                    }

                    @Override
                    public void complete(WSUploadResult result) {
                        uploadListener.complete(new UploadResult(result));
                    }

                    @Override
                    public boolean isCancelled() {
                        return uploadListener.isCancelled();
                    }
                });
            }
            return new VideoUploader(configBuilder.build());
        }
    }
}
