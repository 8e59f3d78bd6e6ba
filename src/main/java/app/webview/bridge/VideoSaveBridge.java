/*
 * Lets the page download a video and save it with a text mark, after asking for permission to
 * write to storage. saveVideoAddMark requests the permission. Only if it is granted does
 * startDownloadVideoAndAddMark build a helper whose listener reports progress and the outcome
 * through the same request. Replies use "1" while downloading, "0" when the saved file exists and
 * "-1" otherwise.
 */
package app.webview.bridge;

import android.Manifest;

import com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.rn.bridge.BridgeBinding;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;

import java.util.HashMap;

@BridgeAnnotation
@BridgeBinding
public class VideoSaveBridge extends AbilityBase {
    public static class VideoMarkParams extends InvokeParam {
        public String videoUrl;
        public String markContent;

        private VideoMarkParams() {}
    }

    @AbilityMethod(param = VideoMarkParams.class)
    public void saveVideoAddMark(final JsInvokeResponder<VideoMarkParams> req) {
        final VideoMarkParams markParams = req.invokeParam;
        // The permission request returns at once, and the download starts from its callback. If
        // permission is denied, nothing is reported beyond complete2.
        SystemPermissionChecker.INSTANCE.requestPermissions(
                getHostActivity(),
                RequestParams.obtain()
                        .setUsageScene(ZZPermissions.Scenes.album)
                        .addPermission(
                                new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        PermissionTextBuilder.describeUsage(
                                                ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description,
                                                "下载视频"))),
                new OnPermissionResultCallback<Boolean>() {

                    @Override
                    public void onResult(Boolean granted) {
                        if (granted) {
                            startDownloadVideoAndAddMark(markParams.markContent, markParams.videoUrl, markParams.getCallback(), req);
                        }
                    }
                });
        // Runs right after the permission request is made, before the user has answered.
        req.complete2();
    }


    /**
     * Holds the latest download so that a new call can cancel the previous one before starting
     * another.
     */
    private SaveVideoAndMarkHelper mSaveVideoAndMarkHelper;

    /**
     * 下载完毕后将视频添加水印保存相册，
     */
    private void startDownloadVideoAndAddMark(String markContent, String videoUrl, final String callback, final JsInvokeResponder<VideoMarkParams> req) {
        if (mSaveVideoAndMarkHelper != null) {//取消上次下载保存事件
            mSaveVideoAndMarkHelper.cancelDownload();
        }
        SaveVideoAndMarkHelper.Builder builder = new SaveVideoAndMarkHelper.Builder();
        builder.tag = markContent;
        builder.sourceUrl = videoUrl;
        mSaveVideoAndMarkHelper = builder.build();
        // The listener is set before startDownload so that events from the very start reach the
        // page.
        mSaveVideoAndMarkHelper.listener = new SaveVideoAndMarkHelper.OnGenerateVideoListener() {

            @Override
            public void start() {
                HashMap<String, String> hashMap = StringUtils2.newHashMapOne("progress", "0");
                req.completeWithStringCode("1", "下载中", hashMap);
            }

            @Override
            public void progress(float percent) {
                HashMap<String, String> hashMap = new HashMap<>();
                // percent passes through String.valueOf, so 0.5f becomes "0.5". The start and
                // completion replies send "0" and "1".
                hashMap.put("progress", String.valueOf(percent));
                req.completeWithStringCode("1", "下载中", hashMap);
            }

            @Override
            public void complete(String path) {
                // Success is judged by a file existing at the returned path. The failure reply
                // carries no map.
                if (UtilRegistry.getFileUtil().isFileExist(path)) {
                    HashMap<String, String> hashMap = StringUtils2.newHashMapOne("progress", "1");
                    req.completeWithStringCode("0", "保存成功", hashMap);
                } else {
                    req.completeWithStringCode("-1", "保存失败", null);
                }
            }
        };
        mSaveVideoAndMarkHelper.startDownload();
    }

}
