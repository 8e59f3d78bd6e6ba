package com.dortefen.recorder;

import android.hardware.Camera;
import android.util.Log;

/**
 * 录制时相机报错的回调：记录错误；相机服务死掉时无法恢复，抛出异常结束录制。
 */
public class RecorderErrorCallback implements Camera.ErrorCallback {

    private static final String TAG = "RecorderErrorCallback";

    @Override
    public void onError(int error, Camera camera) {
        Log.e(TAG, "Got camera error callback. error=" + error);
        if (error == Camera.CAMERA_ERROR_SERVER_DIED) {
            // We are not sure about the current state of the app (in preview or snapshot or
            // recording). Closing the app is better than creating a new Camera object.
            throw new RuntimeException("Media server died.");
        }
    }
}
