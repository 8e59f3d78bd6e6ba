/*
 * Opens the native video recorder for the web page and passes its result back through the stored
 * bridge request. getVideoRecorder fills in defaults for empty settings and keeps the cover
 * options and callback in a VideoResultConfig. It then starts WBVideoRecordActivity from the host
 * fragment with requestCode. onActivityResult passes the result, that config and the request to
 * WebviewResultHandler, and onDetach clears mReq so that later results are dropped.
 */
package com.dortefen.ralsavex.webview.ability.app.function;

import android.content.Intent;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.NumberUtils;
import com.dortefen.ralsavex.video.ui.WBVideoRecordActivity;
import com.dortefen.ralsavex.vo.VideoResultConfig;
import com.dortefen.ralsavex.webview.WebviewResultHandler;
import app.media2.FilePaths;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.ActivityResultAbility;
import com.ralsavex.module.webview.container.buz.bridge.AbilityActivityRequestCode;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;

@Ability
public class GetVideoRecorderAbility extends BridgeAbility implements ActivityResultAbility {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used as the request code for startActivityForResult and compared in onActivityResult.
     */
    @AbilityActivityRequestCode
    int requestCode = 0;

    /**
     * The request waiting for the recording. A newer call overwrites it and onDetach clears it.
     */
    BridgeRequest<GetVideoRecorderParam> mReq;

    /**
     * Built on each call and read when the recorder returns, so it always matches the latest call
     * rather than an earlier one.
     */
    VideoResultConfig mVideoResultConfig;

    @AbilityMethod(paramClass = GetVideoRecorderParam.class)
    public void getVideoRecorder(BridgeRequest<GetVideoRecorderParam> req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25163, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        mReq = req;
        GetVideoRecorderParam param = req.getParam();
        // Empty settings, including null because TextUtils.isEmpty accepts null, get defaults:
        // 1080 cover pixels, quality 1, a 2 s minimum, a 9 s maximum and a 480 by 480 output.
        if (TextUtils.isEmpty(param.videoCoverMinPixel)) {
            param.videoCoverMinPixel = "1080";
        }
        if (TextUtils.isEmpty(param.videoCoverCompressQuality)) {
            param.videoCoverCompressQuality = "1";
        }
        if (TextUtils.isEmpty(param.videoMinTimeLength)) {
            param.videoMinTimeLength = "2";
        }
        if (TextUtils.isEmpty(param.videoMaxTimeLength)) {
            param.videoMaxTimeLength = "9";
        }
        if (TextUtils.isEmpty(param.videoOutputWidth)) {
            param.videoOutputWidth = "480";
        }
        if (TextUtils.isEmpty(param.videoOutputHeight)) {
            param.videoOutputHeight = "480";
        }

        // requestid goes through getOrDefault with an empty fallback before it is stored in the
        // config.
        param.requestid = param.getOrDefault(param.requestid, "");

        VideoResultConfig videoResultConfig = new VideoResultConfig();
        videoResultConfig.setRequestId(param.requestid);
        videoResultConfig.setCallback(param.getCallback());
        videoResultConfig.setCoverMinPixel(param.videoCoverMinPixel);
        videoResultConfig.setCoverCompressQuality(param.videoCoverCompressQuality);
        mVideoResultConfig = videoResultConfig;

        Intent intent = new Intent(getHostActivity(), WBVideoRecordActivity.class);
        intent.putExtra("recordType", 2);
        // Durations are given in seconds and sent in milliseconds. A maximum of "15" becomes
        // 15000, and a value that doesn't parse falls back to 9 and so to 9000; the minimum works
        // the same way with a fallback of 2.
        intent.putExtra("recordTime", NumberUtils.parseInt(param.videoMaxTimeLength, 9) * 1000);
        intent.putExtra("recordFolder", FilePaths.getVideoDir());
        intent.putExtra("recordMinTime", NumberUtils.parseInt(param.videoMinTimeLength, 2) * 1000);
        intent.putExtra("recordOutputWidth", NumberUtils.parseInt(param.videoOutputWidth, 480));
        intent.putExtra("recordOutputHeight", NumberUtils.parseInt(param.videoOutputHeight, 480));

        // Started from the host fragment with requestCode, which onActivityResult checks before
        // handling the result.
        getHostFragment().startActivityForResult(intent, requestCode);

        // The call completes once the recorder opens; the recording is reported later by
        // WebviewResultHandler through mReq.
        req.complete();
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25164, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        mReq = null;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(reqCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 25165, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (reqCode != this.requestCode) {
            return;
        }
        if (mReq == null) {
            return;
        }
        // Every result with this request code, whatever its result code, goes to the handler
        // together with the config saved at launch.
        WebviewResultHandler.handleVideoResult(
                data, resultCode, mVideoResultConfig, mReq);

    }

    public static class GetVideoRecorderParam extends InvokeParam {
        String requestid;
        /**
         * 封面最小像素
         */
        String videoCoverMinPixel;
        /**
         * 封面压缩质量
         */
        String videoCoverCompressQuality;
        /**
         * 录制视频最小时长(单位s)
         */
        String videoMinTimeLength;
        /**
         * 录制最大时长（单位s）
         */
        String videoMaxTimeLength;
        /**
         * 输出宽度
         */
        String videoOutputWidth;
        /**
         * 输出高度
         */
        String videoOutputHeight;
    }
}
