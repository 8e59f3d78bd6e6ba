/*
 * Supplies two configuration values on request: a complaints jump URL and an ExtendedConfig.
 */
package com.ralsavex.flutter.zzbuzkit.interfaces;

import app.data.ExtendedConfig;

/**
 * @Description 配置回调
 */
public interface ConfigDelegate {
    String getComplaintsJumpUrl();

    ExtendedConfig getUserHomePagePostVideoConfig();
}
