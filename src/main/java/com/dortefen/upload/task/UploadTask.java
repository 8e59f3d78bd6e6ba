package com.dortefen.upload.task;

import android.content.Context;

import com.dortefen.upload.entity.UploadResult;
import com.dortefen.wos.cache.WSDefaultProgressHandler;
import com.dortefen.wos.cache.WSUploadConfig;
import com.dortefen.wos.common.WSUploadResult;
import com.ralsavex.upload.UploadConfig;

import java.util.Map;

/**
 * One video upload to the file server (the wos uploader): the video with its cover picture, sent
 * with the user's cookies and the given network settings. Built with {@link #create}; started by
 * handing {@link #getConfig()} to the uploader with the video's path.
 */
public class UploadTask {

    private final WSUploadConfig config;

    private UploadTask(WSUploadConfig config) {
        this.config = config;
    }

    public static Builder create(Context context) {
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

        public Builder setConfig(UploadConfig uploadConfig) {
            if (uploadConfig != null) {
                configBuilder.setClient(uploadConfig.getClient());
                configBuilder.setDebug(uploadConfig.isDebug());
            }
            return this;
        }

        public Builder setCookie(Map<String, String> cookie) {
            configBuilder.setHeader(cookie);
            return this;
        }

        public UploadTask build() {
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
            return new UploadTask(configBuilder.build());
        }
    }
}
