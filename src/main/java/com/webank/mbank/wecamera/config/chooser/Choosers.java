package com.webank.mbank.wecamera.config.chooser;

import com.webank.mbank.wecamera.config.Chooser;
import com.webank.mbank.wecamera.device.CameraHolder;

import java.util.List;

/**
 * Ready-made choosers.
 */
public final class Choosers {

    /**
     * Takes the first supported value, the one the camera lists first; null when there is none.
     * Raw, so it serves as the chooser of any value type.
     */
    @SuppressWarnings("rawtypes")
    public static final Chooser DEFAULT = new Chooser() {
        @Override
        public Object choose(List supportedValues, CameraHolder cameraHolder) {
            if (supportedValues == null || supportedValues.isEmpty()) {
                return null;
            }
            return supportedValues.get(0);
        }
    };

    private Choosers() {
    }
}
