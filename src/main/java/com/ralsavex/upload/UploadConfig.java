package com.ralsavex.upload;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;

import okhttp3.OkHttpClient;

/**
 * Network settings of the app's file uploads: the http client the uploads go through and whether
 * the uploader logs its steps.
 */
public class UploadConfig {

    private final OkHttpClient client;
    private final boolean debug;

    public UploadConfig(OkHttpClient client, boolean debug) {
        this.client = client;
        this.debug = debug;
    }

    /** The app's shared http client, without upload logging. */
    public static UploadConfig getDefault() {
        return new UploadConfig(OkHttpClientFactory.getOkHttpClient(), false);
    }

    public OkHttpClient getClient() {
        return client;
    }

    public boolean isDebug() {
        return debug;
    }
}
