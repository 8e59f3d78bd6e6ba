package com.webank.mbank.wecamera.config;

/**
 * Convert a configuration builder to the real configuration.
 * 工厂方法模式。
 */
public interface ConfigFactory {
    /**
     * Builds the final configuration from the choosers and options held by the builder.
     */
    CameraConfig create(CameraConfigBuilder cameraConfigBuilder);
}
