/*
 * Picks one of two IVideoUploadManager implementations at construction and forwards file and start
 * calls to it, with both implementations given the same listener. The choice comes from the remote
 * config key video_upload_zzmedia equal to "1", unless a hot patch on VideoAbTestConfig supplies
 * the answer. The nested listener carries the signature events, then progress and either failure
 * or success.
 */
package com.ralsavex.video.upload;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.abtest2.RemoteConfig;
import i.p0.m1.init.VideoAbTestConfig;
import app.upload.model.TencentVideoUploader;
import app.upload.model.VideoUploadManagerImpl;

/**
 * 视频上传类，内部根据一定的规则支持切换两种上传方式
 */
public class VideoUploadManager {

    /**
     * Fixed at construction. TencentVideoUploadManager reads it directly to set the scene.
     */
    public final IVideoUploadManager uploader;

    public VideoUploadManager(IUploadVideoListener videoListener ) {
        // A patch registered on VideoAbTestConfig's static redirect overrides the remote flag.
        // When the flag is true, TencentVideoUploader is used, otherwise VideoUploadManagerImpl.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, VideoAbTestConfig.changeQuickRedirect, true, 93816, new Class[0], Boolean.TYPE);
        boolean useMediaUploader = proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : RemoteConfig.getInstance().isValueEqual("video_upload_zzmedia", "1");
        uploader = useMediaUploader ? new TencentVideoUploader(videoListener) : new VideoUploadManagerImpl(videoListener);
    }

    public void setVideoFile(String mLocalPath){
        if (PatchProxy.proxy(new Object[]{
                mLocalPath}, this, changeQuickRedirect, false, 93851, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skipped if a patch handled the call, so the inner uploader then never sees the path.
        uploader.setVideoFile(mLocalPath);
    }

    public void startUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starting depends on setVideoFile having been forwarded first, as startUploadVideoFile
        // does.
        uploader.startUpload();
    }



    public interface IUploadVideoListener {
        void onGettingSignature();

        /**
         * 请求签名结束的回调
         *
         * @param errCode 返回码，-1 ERROR
         * @param errMsg  执行结果描述
         */
        void onGetSignatureComplete(int errCode, String errMsg);

        /**
         * 上传失败的回调
         *
         * @param cosToken  cos路径
         * @param errCode 错误码
         * @param errMsg  执行结果描述
         */
        void onUploadVideoFail(String cosToken, int errCode, String errMsg);

        /**
         * 上传进度的回调
         *
         * @param cosToken cos路径
         * @param progress 进度
         */
        void onUploadVideoProgress(String cosToken, int progress);

        /**
         * 上传成功的回调
         *
         * @param cosToken  cos路径
         * @param videoUrl  视频url
         * @param coverUrl  封面Url
         */
        void onUploadVideoSuccess(String cosToken, String videoUrl, String token, String coverUrl);
    }

    /**
     * Hot-patch hook checked by this class's forwarding methods and by TencentVideoUploadManager's
     * inlined setScene.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

}
