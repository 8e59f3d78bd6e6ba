package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.device.CameraHolder;

import java.util.List;

/**
 * Picks one value out of the supported values.
 * @param <T> the type of the values
 */
public interface Chooser<T> {
    /**
     * Choose the most suitable target from the supported values and the camera holder.
     * @return the chosen value.
     */
    T choose(List<T> supportedValues, CameraHolder cameraHolder);
}
