/*
 * Saves a video from a URL with a text watermark for a web page, after asking for storage-write
 * permission. When permission is already held, requestPermission returns true and the download
 * starts at once; otherwise the download starts from the doNext callback, and cancelling the
 * prompt fails the request. A single SaveVideoAndMarkHelper field holds the download in flight.
 * The helper's listener events are relayed back through the same BridgeRequest as progress and
 * result responses.
 */
package com.dortefen.ralsavex.webview.ability.app.function;

import com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper;
import com.ralsavex.base.permission.PermissionManager;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.util.util.AppUtils;

import java.util.HashMap;

/**
 * 保存视频并添加水印
 */
@Ability
public class SaveVideoAddMarkAbility extends BridgeAbility {

    private SaveVideoAndMarkHelper mSaveVideoAndMarkHelper;

    @AbilityMethod(paramType = SaveVideoParam.class)
    public void saveVideoAddMark(final BridgeRequest<SaveVideoParam> request) {
        final SaveVideoParam param = request.getParam();

        // The download must start on exactly one path: directly when this returns true, or later
        // from doNext once the user grants permission.
        if (PermissionManager.getInstance().requestPermission(getHostActivity(), new PermissionManager.PermissionCallback() {
            @Override
            public void doNext() {
                startDownloadVideoAndAddMark(param.markContent, param.videoUrl, param.getCallback(), request);
            }

            @Override
            public void onCancel() {
                request.fail("-1","保存失败");
            }
        }, false, new PermissionValue("android.permission.WRITE_EXTERNAL_STORAGE", true))) {
            // Permission was already available, so no callback will fire and the download starts
            // here.
            startDownloadVideoAndAddMark(param.markContent, param.videoUrl, param.getCallback(), request);
        }

        request.complete();
    }

    /**
     * Any earlier download from this instance is cancelled before the field is replaced, so at
     * most one helper is active and its listener is the only one responding.
     */
    private void startDownloadVideoAndAddMark(String markContent, String videoUrl, final String callback,
                                              final BridgeRequest<SaveVideoParam> request) {
        if (mSaveVideoAndMarkHelper != null) {
            mSaveVideoAndMarkHelper.cancelDownload();
        }

        mSaveVideoAndMarkHelper = new SaveVideoAndMarkHelper.Builder()
                .setMarkContent(markContent)
                .setVideoUrl(videoUrl)
                .build();

        mSaveVideoAndMarkHelper.setListener(new SaveVideoAndMarkHelper.VideoSaveListener() {
            @Override
            public void start() {
                // Responses use code "1" while downloading and "0" on success; start always
                // reports progress "0".
                HashMap<String, String> result = new HashMap<>();
                result.put("progress", "0");
                request.respond("1", "下载中", result);
            }

            @Override
            public void progress(float percent) {
                HashMap<String, String> result = new HashMap<>();
                // The float is sent as Java prints it, so 0.5f becomes "0.5".
                result.put("progress", String.valueOf(percent));
                request.respond("1", "下载中", result);
            }

            @Override
            public void complete(String filePath) {
                // A completed download only counts as saved if the returned file is really on
                // disk; otherwise the request fails with "-1".
                if (AppUtils.getFileUtil().isFileExist(filePath)) {
                    HashMap<String, String> result = new HashMap<>();
                    result.put("progress", "1");
                    request.respond("0", "保存成功", result);
                } else {
                    request.fail("-1", "保存失败");
                }
            }
        });

        mSaveVideoAndMarkHelper.startDownload();
    }

    /**
     * Filled from the web call through the paramType named on saveVideoAddMark; videoUrl and
     * markContent feed the helper's builder.
     */
    public static class SaveVideoParam extends InvokeParam {
        String videoUrl;
        String markContent;

        private SaveVideoParam() {}
    }
}
