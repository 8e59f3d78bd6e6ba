package com.ralsavex.baselib.module;

import android.content.Context;

/**
 * What the app tells its library modules when it starts them (LibraryModule.init): the
 * application context, app id and channel, whether this is a debug build, the server's base url
 * and the url to redirect to after login.
 */
public class AppConfig {

    private final Context context;
    private final String appId;
    private final String channel;
    private final boolean debug;
    private final String serverUrl;
    private final String redirectUrl;

    public AppConfig(Context context, String appId, String channel, boolean debug, String serverUrl, String redirectUrl) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
        this.channel = channel;
        this.debug = debug;
        this.serverUrl = serverUrl;
        this.redirectUrl = redirectUrl;
    }

    /** The application context. */
    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
