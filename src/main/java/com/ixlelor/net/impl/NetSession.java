package com.ixlelor.net.impl;

/**
 * Session contract with setters for timeout, user, session and channel, and getters for token,
 * URL, device id and extra.
 */
public interface NetSession {

    void setTimeout(int timeout);

    void setUserId(String key);

    void setSessionId(String key);

    void setChannel(String channel);

    String getToken();

    String getUrl();

    String getDeviceId();

    Object getExtra();
}
