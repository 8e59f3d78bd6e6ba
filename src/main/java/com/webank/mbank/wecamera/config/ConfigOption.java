package com.webank.mbank.wecamera.config;

/**
 * The config option.
 */
public interface ConfigOption {
}
