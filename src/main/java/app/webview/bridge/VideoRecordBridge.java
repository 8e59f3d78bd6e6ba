/*
 * Lets web page script record a short video, then uploads its cover image and the video, reporting
 * back through the stored JS request. getVideoRecorder fills in defaults, keeps the cover settings
 * in mVideoResultConfig and the request in mReq, and launches the recording screen for a result.
 * onActivityResult hands the returned VideoVo to onTakeVideoResult. That method works on an io
 * thread: it decodes and scales the cover, builds a base64 preview, saves a recompressed cover,
 * uploads it, and only then uploads the video. Replies use code "0" for progress and success and
 * "-1" for failure, and each one carries requestId.
 */
package app.webview.bridge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dortefen.ralsavex.video.ui.WBVideoRecordActivity;
import com.dortefen.ralsavex.webview.security.SecurityUploadVo;
import com.dortefen.ralsavex.webview.security.SecurityUploader;
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.uilib.vo.VideoVo;

import app.data.model.VideoParams;
import app.util.ImageUtils;
import app.util.StringNumberUtils;
import app.util.text.StringUtils2;
import app.log.ZLog;
import app.upload.progress.UploadLauncher;
import app.media2.FilePaths;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.WantCodeField;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.rn.bridge.BridgeBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;


import rx.Observable;
import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Description:录制视频功能
 */
@BridgeAnnotation
@BridgeBinding
public class VideoRecordBridge extends AbilityBase implements IOnActivityResult {

    //JS请求
    public JsInvokeResponder<RecordParams> mReq;

    //小视频合成时的配置
    public VideoParams mVideoResultConfig;

    /**
     * Passed to startActivityForResult and checked again in onActivityResult, so the launch and
     * the result filter always use the same value.
     */
    @WantCodeField
    public int requestCode = 0;

    /**
     * All values arrive as strings and are parsed with fallbacks when used. Empty ones among the
     * six settings are replaced by defaults in getVideoRecorder before anything reads them.
     */
    public static class RecordParams extends InvokeParam {
        //小视频封面最小像素
        public String videoCoverMinPixel;
        //小视频合成的封面图片压缩比例 范围是0～1
        public String videoCoverCompressQuality;
        //录制视频的最小时长
        public String videoMinTimeLength;
        //录制视频的最大时长
        public String videoMaxTimeLength;
        //生成视频的宽
        public String videoOutputWidth;
        //生成视频的高
        public String videoOutputHeight;
        /**
         * Echoed as requestId in every reply map so the page can match replies to its call.
         * getOrDefault normalizes it, with an empty-string fallback.
         */
        public String requestid;
    }

    @AbilityMethod(param = RecordParams.class)
    public void getVideoRecorder(JsInvokeResponder<RecordParams> req) {
        // Stored because the result arrives later in onActivityResult. A newer call overwrites it,
        // so only the latest request receives the recording outcome.
        mReq = req;
        RecordParams param = mReq.invokeParam;
        // Defaults are a cover side of 1080 px, cover quality 1 (saved at 100), a length of 2 to 9
        // seconds and a 480×480 output.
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

        param.requestid = param.getOrDefault(param.requestid, "");

        // Only the request id, the callback and the two cover settings travel to the result stage.
        // Duration and output size go to the recorder through the Intent instead.
        VideoParams params = new VideoParams();
        params.setRequestId(param.requestid);
        params.setCallback(param.getCallback());
        params.setVideoCoverMinPixel(param.videoCoverMinPixel);
        params.setVideoCoverCompressQuality(param.videoCoverCompressQuality);
        mVideoResultConfig = params;
        Intent mIntent = new Intent(getHostActivity(), WBVideoRecordActivity.class);
        mIntent.putExtra("recordType", 2);
        // Seconds become milliseconds: "9" gives 9000. The second argument is the fallback used
        // when the text does not parse, so a bad value still yields 9000.
        mIntent.putExtra("recordTime", StringNumberUtils.parseIntOr(param.videoMaxTimeLength, 9) * 1000);// 设置视频最大录制时长
        mIntent.putExtra("recordFolder", FilePaths.getVideoRecordDir());// 视频保存路径
        mIntent.putExtra("recordMinTime", StringNumberUtils.parseIntOr(param.videoMinTimeLength, 2) * 1000);
        mIntent.putExtra("recordOutputWidth", StringNumberUtils.parseIntOr(param.videoOutputWidth, 480));
        mIntent.putExtra("recordOutputHeight", StringNumberUtils.parseIntOr(param.videoOutputHeight, 480));
        // Launched from the host fragment, so the outcome is expected in this bridge's
        // onActivityResult with the same requestCode.
        getHostFragment().startActivityForResult(mIntent, requestCode);
        // Called right after launching, before anything is recorded. Every later report goes
        // through completeWithStringCode on the stored request.
        req.complete2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes belong to other callers and are ignored.
        if (requestCode != this.requestCode) {
            return;
        }
        // mReq is null before any call and after onDetach, so a result arriving at either time is
        // dropped.
        if (mReq == null) {
            return;
        }
        onTakeVideoResult(data, resultCode, mVideoResultConfig, mReq);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mReq = null;
    }


    /**
     * Static, so it reads only its arguments. Nothing is reported when the screen returns a non-OK
     * code, no Intent, or no VideoVo.
     */
    private static void onTakeVideoResult(Intent data, int resultCode, VideoParams videoParams, JsInvokeResponder<RecordParams> req) {
        if (data != null && resultCode == Activity.RESULT_OK) {
            VideoVo videoVo = data.getParcelableExtra("recordVideoVo");
            if (videoVo != null) {
                rx.plugins.RxJavaObservableExecutionHook observableHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                // Emits a single item and moves its handling onto the io scheduler. Decoding,
                // compression and upload setup therefore run off the calling thread.
                ScalarSynchronousObservable.create((Object) null)
                        .observeOn(rx.schedulers.Schedulers.io())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // RGB_565 stores two bytes per pixel instead of four, which halves
                                // the memory the decoded cover needs.
                                options.inPreferredConfig = Bitmap.Config.RGB_565;
                                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(videoVo.getPicLocalPath(), options);
                                // A cover that cannot be decoded ends the work silently, and the
                                // page receives no upload messages.
                                if (bitmap == null || bitmap.isRecycled()) {
                                    return;
                                }
                                // Scales so the shorter side matches the configured cover pixel.
                                // If the result is a different object, the original is recycled at
                                // once to free memory; if it is the same object, it is kept.
                                Bitmap newBitmap = getScaledBitmap(bitmap, videoParams.getVideoCoverMinPixel());
                                if (newBitmap != bitmap && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                                // A small preview with its shorter side capped at 320 px. It is
                                // sent to the page only in the cover's onStart report.
                                String conver = convertPicToBase64String(newBitmap, 320);
                                // The quality string times 100, truncated by the cast: "0.8" gives
                                // 80 and the default "1" gives 100. The copy is written beside the
                                // original with "_0.jpg" in place of ".jpg", so cover.jpg becomes
                                // cover_0.jpg. A null file means no upload and no further reply.
                                File converFile = ImageUtils.saveJpeg(newBitmap, (int) (StringNumberUtils.parseDoubleOr(videoParams.getVideoCoverCompressQuality(), 1.0) * 100), videoVo.getPicLocalPath().replace(".jpg", "_0.jpg"));
                                if (converFile != null) {
                                    // The cover uploads first. The video upload starts only inside
                                    // the cover's onComplete, so the two uploads run one after the
                                    // other.
                                    UploadLauncher.upload(converFile, new SecurityUploader.UploadCallback() {
                                        @Override
                                        public void onStart() {
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("converBase64", conver);
                                            map.put("progress", 0 + "");
                                            map.put("requestId", videoParams.getRequestId());
                                            req.completeWithStringCode("0", "上传开始", map);
                                        }

                                        @Override
                                        public void onProgress(int current) {
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("requestId", videoParams.getRequestId());
                                            // Cover progress fills the first fifth of the scale: a
                                            // current of 50 reports "10.0", as a float string.
                                            map.put("progress", (current / 5f) + "");
                                            req.completeWithStringCode("0", "正在上传", map);
                                        }

                                        @Override
                                        public void onComplete(SecurityUploadVo state) {
                                            // If the video path is null or the file is missing, no
                                            // further reply is sent after the cover finishes.
                                            if (videoVo.getVideoLocalPath() != null) {
                                                File videoFile = new File(videoVo.getVideoLocalPath());
                                                if (videoFile.exists()) {
                                                    UploadLauncher.upload(videoFile, new SecurityUploader.UploadCallback() {
                                                        @Override
                                                        public void onStart() {

                                                        }

                                                        @Override
                                                        public void onProgress(int current) {
                                                            // Integer arithmetic: a current of 50 gives
                                                            // 50*4/5+20 = 60, sent without the decimal part that
                                                            // the cover stage shows.
                                                            HashMap<String, String> map = new HashMap<>();
                                                            map.put("requestId", videoParams.getRequestId());
                                                            // The video takes the rest of the scale, from 20
                                                            // up to 100.
                                                            map.put("progress", (current * 4 / 5 + 20) + "");
                                                            req.completeWithStringCode("0", "正在上传", map);
                                                        }

                                                        @Override
                                                        public void onComplete(SecurityUploadVo video1) {
                                                            // Success needs both upload results. The cover
                                                            // result comes from the outer callback's state, so
                                                            // one map returns both the video and cover results.
                                                            if (state != null && video1 != null) {
                                                                HashMap<String, String> map = new HashMap<>();
                                                                map.put("requestId", videoParams.getRequestId());
                                                                map.put("videoString", video1.getRst());
                                                                map.put("videoCoverString", state.getRst());
                                                                req.completeWithStringCode("0", "上传成功", map);
                                                            } else {
                                                                HashMap<String, String> map = new HashMap<>();
                                                                map.put("requestId", videoParams.getRequestId());
                                                                req.completeWithStringCode("-1", "上传失败", map);
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailed() {
                                                            HashMap<String, String> map = new HashMap<>();
                                                            map.put("requestId", videoParams.getRequestId());
                                                            req.completeWithStringCode("-1", "上传失败", map);
                                                        }

                                                    });
                                                }
                                            }

                                        }

                                        @Override
                                        public void onFailed() {
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("requestId", videoParams.getRequestId());
                                            req.completeWithStringCode("-1", "上传失败", map);
                                        }
                                    });
                                }
                            }
                        });
            }
        }
    }

    /**
     * 将封面图转为base64格式，大于64k时逐步降低压缩质量
     */
    private static String convertPicToBase64String(final Bitmap convertBitmap, int coverMaxSize) {
        // Returns an empty string for a missing or recycled bitmap, so the onStart map then
        // carries an empty preview.
        if (convertBitmap == null || convertBitmap.isRecycled()) {
            return "";
        }
        byte[] bytesCover;
        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        // The cap is passed as text because getScaledBitmap parses its limit from a string. A cap
        // of 320 scales the shorter side to 320 px.
        Bitmap bitmap = getScaledBitmap(convertBitmap, StringUtils2.concatIntAndString(coverMaxSize, ""));
        int sizeOptions = 100; //压缩比例从100开始
        bitmap.compress(Bitmap.CompressFormat.JPEG, sizeOptions, ostream);
        bytesCover = ostream.toByteArray();
        // Quality steps down 100, 90, … to 10, so there are at most nine re-encodes. If the JPEG
        // is still over 64 KB at quality 10, that larger result is kept.
        while (bytesCover.length > 64 * 1024 && sizeOptions > 10) {//限制文件最大为64k
            ZLog.traceMessage("缩略图大于 64k ：" + bytesCover.length / 1024 + "   qualitySize: " + sizeOptions);
            sizeOptions -= 10;//每次都减少10
            ostream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, sizeOptions, ostream);
            bytesCover = ostream.toByteArray();
        }
        // Only a copy scaled here is recycled. The caller's bitmap stays usable, because saveJpeg
        // uses it afterwards.
        if (bitmap != convertBitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // NO_WRAP keeps the base64 on one line, so the data URI stays a single unbroken string.
        return StringUtils2.newBuilderWithString("data:image/jpeg;base64,").append(Base64.encodeToString(bytesCover, Base64.NO_WRAP)).toString();
    }


    /**
     * A maxSize that fails to parse falls back to 1080. Scaling happens only when both sides
     * exceed the limit and the limit is not zero; the shorter side is pinned to keep the aspect
     * ratio. For example, 1920×1080 with a limit of 1080 stays unchanged.
     */
    private static Bitmap getScaledBitmap(Bitmap originBitmap, String maxSize) {
        int maxBitmapSize = StringNumberUtils.parseIntOr(maxSize, 1080); //改成int
        int originWidth = originBitmap.getWidth();
        int originHeight = originBitmap.getHeight();
        int newWidth = originWidth;
        int newHeight = originHeight;
        // 如果宽和高都大于指定尺寸,则对图片进行缩放
        if (maxBitmapSize < originWidth && maxBitmapSize < originHeight && maxBitmapSize != 0) {
            float ratio;
            // 以宽和高中的最小值作为缩放条件
            if (originWidth <= originHeight) {
                // 竖图,限制宽
                ratio = originWidth * 1.0f / maxBitmapSize;
                newWidth = maxBitmapSize;
                // Portrait example: 2000×3000 with a limit of 1000 gives ratio 2.0, so the width
                // becomes 1000 and the height 1500.
                newHeight = (int) (originHeight / ratio);
            } else {
                // 横图,限制高
                ratio = originHeight * 1.0f / maxBitmapSize;
                newHeight = maxBitmapSize;
                // Landscape example: 3000×2000 with a limit of 1000 gives ratio 2.0, so the height
                // becomes 1000 and the width 1500.
                newWidth = (int) (originWidth / ratio);
            }
        }
        // A bitmap is requested even when no scaling applies, which is why callers compare
        // references before recycling.
        return Bitmap.createScaledBitmap(originBitmap, newWidth, newHeight, true);
    }

}
