/*
 * Forwards camera events from BaseCameraListener to a caller's ICameraStatusCallBack. A picture's
 * bytes are passed on unchanged, and each open outcome becomes an int state: 2 for success, 1 for
 * a reported failure and -1 for an open exception. With a null callback every event is dropped.
 */
package com.dortefen.ralsavex.utils.camera;

import app.media.camera.BaseCameraListener;

/**
 * 相机业务逻辑控制类，当开机及拍照时，会把相应的状态回调给使用者
 */
public class CameraStatusListener extends BaseCameraListener {
    /**
     * 相机的状态回调接口
     */
    public ICameraStatusCallBack callBack;

    /**
     * 相机的状态回调接口
     * @param callBack 使用者传入的回调类
     */
    public CameraStatusListener(ICameraStatusCallBack callBack){
        super();
        this.callBack = callBack;
    }

    /**
     * 相机的状态回调接口
     */
    public interface ICameraStatusCallBack{
        /**
         * 拍摄成功时的回调
         * @param data 拍摄下来的图片数据
         */
        void onCameraTakePicture(final byte[] data);

        /**
         * 相机开启状态的回调
         * @param state 相机开启的状态
         */
        void onCameraOpenStatus(int state);
    }

    /**
     * 相机开启状态回调
     *
     * @param success 表示是否成功开启,true开启成功(2),false开启失败(1)
     */
    @Override
    public void notifyOpenStatus(boolean success) {
        // The callback is read on each event, so the public field can be swapped or cleared after
        // construction.
        if (this.callBack != null) {
            this.callBack.onCameraOpenStatus(success ? 2 : 1);
        }
    }

    /**
     * 通知拍照完毕
     * @param data 返回照片的文件字节流
     */
    @Override
    public void notifyPictureTaken(byte[] data) {
        if (this.callBack != null) {
            this.callBack.onCameraTakePicture(data);
        }
    }

    /**
     * 相机打开异常回调，状态为-1
     */
    @Override
    public void notifyOpenFailed(){
        if (this.callBack != null) {
            this.callBack.onCameraOpenStatus(-1);
        }
    }
}
