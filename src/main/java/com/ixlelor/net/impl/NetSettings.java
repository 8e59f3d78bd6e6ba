package com.ixlelor.net.impl;

/**
 * Settings contract that pairs setters for timeout, debug, retry limit and environment with
 * matching getters, plus an app key.
 */
public interface NetSettings {

    void setTimeout(int timeout);

    void setDebug(boolean debug);

    void setMaxRetry(int times);

    void setEnvironment(int env);
    
    String getAppKey();

    int getTimeout();

    int getEnvironment();

    int getMaxRetry();

    boolean isDebug();

}
