package app.common.video.config.provider;

import app.module.base.network.client.HttpClientHolder;
import okhttp3.OkHttpClient;

/**
 * The HTTP client settings video downloads run with: the app's shared OkHttp client.
 */
public final class VideoConfigProvider {

    private VideoConfigProvider() {
    }

    public static OkHttpClient getConfig() {
        return HttpClientHolder.getClient();
    }
}
