package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.device.CameraHolder;

/**
 * The index chooser which is used to choose the camera index.
 */
public interface IndexChooser {
    /**
     * Choose a physical camera id from camera holder.
     *
     * @return the chosen camera id.
     */
    int choose(CameraHolder cameraHolder, int parameter);
}
