package io.trtc.tuikit.atomicxcore.api.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;

/**
 * Preview view for the local camera, e.g. for DeviceStore.startCameraTest.
 */
public class CameraView extends TUIVideoView {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
