// Stand-in for WeCamera (com.webank.mbank.wecamera, not served by any registry): the camera
// configuration that a ConfigFactory builds from a CameraConfigBuilder.
package com.webank.mbank.wecamera.config;

public class CameraConfig {
}
