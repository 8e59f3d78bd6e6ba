/*
 * Bridges a web page's request to pick photos and videos into a native picker, then uploads what
 * the user picked and reports progress and results back through the stored bridge request.
 * chooseMediaPhotos records per-request callback and cancel state and opens the picker;
 * onActivityResult splits the returned items, uploads images first with ImageUploader, then passes
 * videos to compressAndUploadVideo. Videos move through a chain in which each asynchronous
 * callback calls the next step with index + 1: compress runs over every video, then uploadVideo
 * sends each one through uploadVideoToWos or uploadVideoToTencentCdn, and onUploadVideoComplete
 * sends the final code. cancelMediaPhotosUpload stops running uploads and sets a flag that the
 * chain checks before each step. Status codes sent to the page are "2" uploading, "3" compressing,
 * "0" all succeeded, "1" partly succeeded, "-1" nothing uploaded and "-2" picker cancelled.
 */
package com.dortefen.ralsavex.webview.ability.app.function;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.ugc.TXVideoInfoReader;
import com.dortefen.wos.api.UploadListener;
import com.dortefen.wos.api.UploadTaskBuilder;
import com.dortefen.wos.model.UploadResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.log.core.LogManager;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.FileUtils;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.NumberUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UploadUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.vo.UploadImageVo;
import com.dortefen.ralsavex.vo.UploadVideoVo;
import com.ralsavex.base.bean.VideoInfo;
import app.media2.FilePaths;
import com.ralsavex.module.webview.container.buz.bridge.AbilityActivityRequestCode;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.ActivityResultAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.publish.upload.ImageUploader;
import com.ralsavex.shortvideo.upload.ShortVideoUploader;
import com.ralsavex.shortvideo.utils.compress.ShortVideoCompressor;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Ability
public class ChooseMediaPhotosAbility extends BridgeAbility implements ActivityResultAbility {
    /**
     * Set by each chooseMediaPhotos call and read later by compressAndUploadVideo; when false,
     * videos skip compress and upload from their original paths.
     */
    public boolean needCompress = true;
    /**
     * Raw string from the page; compress parses it with a default of -1 when it is missing or not
     * a number.
     */
    public String minCompressSize;
    /**
     * Raw bitrate string from the page; parsed to an int with a default of -1 just before each
     * compression.
     */
    public String mVideoBitrate;
    /**
     * Chooses the upload path in uploadVideo: true sends videos through uploadVideoToTencentCdn,
     * false through uploadVideoToWos. Overwritten by every chooseMediaPhotos call.
     */
    public boolean useTencentCdn = false;

    /**
     * Parameters the page sends to both bridge methods. Every field stays a string; flags count as
     * on only when equal to "1", and counts are parsed with defaults in chooseMediaPhotos.
     */
    public static class ChooseMediaParams extends InvokeParam {
        public String bitrate;
        public String isNeedShowVideo;
        public String videoLength;
        public String isShowVideoList;
        public String maxCount;
        public String maxImagesCount;
        public String maxVideosCount;
        public String requestId;
        public String businessType;
        public String supportEdit;
        public String needCompress;
        public String minCompressSize;
        //是否使用腾讯云点播上传
        public String useTencentCdn;

        private ChooseMediaParams() {
        }
    }

    /**
     * Maps requestId to the page callback name. onActivityResult returns early while this is null
     * or empty, so a picker result only gets processed after chooseMediaPhotos has registered at
     * least one request.
     */
    public Map<String, String> chooseMediaCallback;
    /**
     * Running image uploaders keyed by requestId, kept so cancelMediaPhotosUpload can call
     * cancelAll on the right one.
     */
    Map<String, ImageUploader> imageUploadRequest;
    /**
     * Per requestId, the file paths queued with UploadUtils by uploadVideoToWos, so
     * cancelMediaPhotosUpload can cancel each queued upload by path.
     */
    Map<String, List<String>> videoUploadRequest;
    /**
     * Cancel flag per requestId. chooseMediaPhotos puts false; cancelMediaPhotosUpload puts true;
     * compress and uploadVideo remove the entry and stop when they find true.
     */
    public Map<String, Boolean> cancelMediaRequest;

    /**
     * Matched against the incoming code in onActivityResult and passed to the router, so only
     * results from the picker opened here are handled.
     */
    @AbilityActivityRequestCode
    public int requestCode = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes belong to other abilities sharing the host, so they are
        // ignored.
        if (requestCode != this.requestCode) {
            return;
        }
        if (chooseMediaCallback == null || chooseMediaCallback.isEmpty()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {// 返回多个或一个视频或图片
            // Only the "dataListWithData" extra carries the selection; an OK result without it
            // does nothing.
            if (data != null && data.hasExtra("dataListWithData")) {
                // The local copy keeps this pass working on one map even if the field is
                // reassigned while uploads run.
                final Map<String, String> chooseMediaCallback = this.chooseMediaCallback;
                final String requestId = data.getStringExtra("key_for_request_id");
                final String callback = chooseMediaCallback.get(requestId);
                List<ImageViewVo> dataListWithData = data.getParcelableArrayListExtra("dataListWithData");
                if (dataListWithData != null) {
                    final List<String> imageList = new ArrayList<>();
                    final List<ImageViewVo> videoList = new ArrayList<>();
                    for (ImageViewVo vo : dataListWithData) {
                        // Items are split by type: anything not typed "video" counts as an image
                        // and only its actual path is uploaded.
                        if ("video".equals(vo.getType())) {//视频
                            videoList.add(vo);
                        } else {
                            imageList.add(vo.getActualPath());
                        }
                    }
                    //兼容视频功能
                    if (data.hasExtra("videoData")) {
                        // A separately recorded video arrives as a VideoVo and is turned into the
                        // same ImageViewVo shape as picked videos, so the video chain treats both
                        // alike. Location is zeroed and a duration that does not parse becomes 0.
                        VideoVo videoVo = data.getParcelableExtra("videoData");
                        if (videoVo != null) {
                            ImageViewVo vo = new ImageViewVo();
                            vo.setActualPath(videoVo.getVideoLocalPath());
                            if (!AppUtils.getStringUtil().isEmpty(videoVo.getPicLocalPath(), false)) {
                                vo.setThumbnailPath(videoVo.getPicLocalPath());
                            }
                            vo.setLat(0);
                            vo.setLng(0);
                            vo.setType("video");
                            vo.setDuringTime(AppUtils.getParseUtil().parseLong(videoVo.getRecordTime(), 0));
                            vo.setPicMd5(videoVo.getPicmd5());
                            vo.setVideoMd5(videoVo.getVideomd5());
                            vo.setVideoSize(videoVo.getVideoSize());
                            vo.setWidth(videoVo.getWidth());
                            vo.setHeight(videoVo.getHeight());
                            videoList.add(vo);
                        }
                    }
                    if (imageList.size() > 0) {
                        // Splits the 0–100 progress range into equal shares, one for all images
                        // and one per video. Example: 3 images and 2 videos give divide = 3, so
                        // images report 0–33 and each video gets a later share.
                        final int divide = videoList.size() > 0 ? videoList.size() + 1 : 1;
                        final ImageUploader uploader = new ImageUploader(imageList, new ImageUploader.UploadCallback() {
                            @Override
                            public void onStart(int total) {
                            }

                            @Override
                            public void onLoadingPercent(int arg0, float arg1) {
                            }

                            @Override
                            public void startUpload() {
                                onProgress("0", requestId, callback);
                            }

                            @Override
                            public void update(float arg0, int totalPic) {
                                // Scales the uploader value by image count and then by divide.
                                // Example: arg0 = 1.5 with 3 images gives 50, and divide 3 brings
                                // it to 16.
                                int percent = (int) (arg0 * 100 / imageList.size());
                                percent = percent / divide;
                                onProgress(String.valueOf(percent), requestId, callback);
                            }

                            @Override
                            public void onUploadNotwifiCancel() {
                            }

                            @Override
                            public void onComplete(String[] urls) {
                                // 100 / divide is the progress already used by images (33 when
                                // divide is 3); the video chain starts from there.
                                onImageComplete(callback, requestId, urls, videoList, 100 / divide);
                            }

                            @Override
                            public void onSuccess(int total) {
                            }
                        }, getHostFragment() == null ? null : getHostFragment().getFragmentManager());
                        // The page shows its own progress from the "2" callbacks, so the native
                        // dialog is turned off.
                        uploader.setShowDialog(false);
                        uploader.start();
                        if (imageUploadRequest == null) {
                            imageUploadRequest = new HashMap<>();
                        }
                        // Stored after start so a later cancelMediaPhotosUpload can find and stop
                        // this uploader.
                        imageUploadRequest.put(requestId, uploader);
                    } else if (videoList.size() > 0) {//只发布视频
                        // With no images the video chain starts at 0 percent with a null image
                        // list, and that null is passed through to the final callback.
                        compressAndUploadVideo(videoList, 0, null, callback, requestId);
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {// 取消选择
            final Map<String, String> chooseMediaCallback = this.chooseMediaCallback;
            // A cancelled picker may return no Intent; without one the requestId is unknown, so
            // nothing is reported.
            if (chooseMediaCallback == null || data == null) {
                return;
            }

            final String requestId = data.getStringExtra("key_for_request_id");
            String callback = chooseMediaCallback.get(requestId);
            if (getWebContainer() != null) {
                // Bridge callbacks are posted to the web container so they reach the page on its
                // thread; if there is no container the page is not told.
                getWebContainer().post(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("requestId", requestId);
                        mReq.callbackWithData("-2", "取消", map);
                    }
                });
            }
        }
    }

    private BridgeRequest<ChooseMediaParams> mReq;

    @AbilityMethod(paramClass = ChooseMediaParams.class)
    public void chooseMediaPhotos(BridgeRequest<ChooseMediaParams> req) {
        // The latest request is kept because every later progress and result callback, including
        // ones from earlier picker sessions, is sent through mReq.
        this.mReq = req;
        final ChooseMediaParams invokeParam = req.getParam();
        // Defaults when the page omits a value or sends something that is not a number: -1 for the
        // per-type limits, 0 for the total and 30 for video length.
        final int maxVideosCount = NumberUtils.parseInt(invokeParam.maxVideosCount, -1);
        final int maxImagesCount = NumberUtils.parseInt(invokeParam.maxImagesCount, -1);
        final int maxCount = NumberUtils.parseInt(invokeParam.maxCount, 0);
        final int videoDuration = NumberUtils.parseInt(invokeParam.videoLength, 30);
        final boolean canTakeVideos = "1".equals(invokeParam.isNeedShowVideo);
        if (chooseMediaCallback == null) {
            chooseMediaCallback = new HashMap<>();
        }
        if (cancelMediaRequest == null) {
            cancelMediaRequest = new HashMap<>();
        }
        // Registers this requestId before the picker opens, so onActivityResult finds a callback
        // and the cancel flag starts as false.
        chooseMediaCallback.put(invokeParam.requestId, invokeParam.getCallback());
        cancelMediaRequest.put(invokeParam.requestId, false);
        // Compression is on only when the page sends exactly "0".
        needCompress = "0".equals(invokeParam.needCompress);
        minCompressSize = invokeParam.minCompressSize;
        mVideoBitrate = invokeParam.bitrate;
        // Any value but "0", including a missing one, turns on the uploadVideoToTencentCdn path.
        useTencentCdn = !"0".equals(invokeParam.useTencentCdn);
        // Opens the picker for a result; the chosen media comes back later in onActivityResult
        // with key_for_request_id echoing this requestId.
        RouterBuilder.create().setTradeLine("core").setPageType("selectPic").setAction("jump")
                .putInt("SIZE", maxCount)
                .putString("key_max_pic_tip", ResourceUtils.getString(R.string.choose_media_max_pic_tip, maxCount))
                .putInt("key_for_video_limit", maxVideosCount)
                .putInt("key_for_image_limit", maxImagesCount)
                .putBoolean("can_take_video", canTakeVideos)
                .putBoolean("key_for_show_video_list", "1".equals(invokeParam.isShowVideoList))
                .putBoolean("key_max_count_include_video", canTakeVideos)
                .putInt("key_for_video_length", videoDuration)
                .putString("key_for_request_id", invokeParam.requestId)
                .putBoolean("key_can_click_btn_when_no_pic", false)
                .putString("key_for_lack_tip", "至少选择一个图片/视频")
                .putBoolean("key_perform_take_picture", false)
                .putBoolean("SHOW_TIP_WIN", false)
                .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
                .putString("fromSource", "mPage")
                .putBoolean("key_for_image_edit", "1".equals(invokeParam.supportEdit))
                .putString("key_for_edit_business_type", invokeParam.businessType)
                .setRequestCode(requestCode)
                .navigate(getHostFragment());

        // The bridge call ends as soon as the picker is opened; upload progress and results reach
        // the page later through mReq.
        req.complete();
    }

    /**
     * Checks the uploaded image URLs, where an empty entry marks a failed image, and either
     * reports images alone or carries them into the video chain.
     */
    private void onImageComplete(final String callback, final String requestId, final String[] strings, final List<ImageViewVo> videoList, final int progress) {
        final List<UploadImageVo> imageList = new ArrayList<>();
        boolean hasFailed = false;
        boolean hasSucceed = false;
        String tempCode = "-1";
        // Example: URLs ["a", "", "b"] set both flags and give code "1"; all empty keeps "-1"; all
        // filled gives "0".
        for (String string : strings) {
            if (StringUtils.isNotEmpty(string)) {
                hasSucceed = true;
                UploadImageVo vo = new UploadImageVo();
                vo.setImageUrl(string);
                imageList.add(vo);
            } else {
                hasFailed = true;
            }
        }

        if (hasFailed && hasSucceed) {
            tempCode = "1";
        } else if (hasSucceed) {
            tempCode = "0";
        }

        // When no image uploaded, the request fails with "-1" at once and any picked videos are
        // not uploaded.
        if ("-1".equals(tempCode)) {
            if (getWebContainer() != null) {
                getWebContainer().post(new Runnable() {
                    @Override
                    public void run() {
                        mReq.callback("-1", "上传失败");
                    }
                });
            }
            return;
        }
        // Videos continue from progress, the share already used by images, and the image results
        // ride along to onUploadVideoComplete.
        if ((videoList != null && videoList.size() > 0)) {
            compressAndUploadVideo(videoList, progress, imageList, callback, requestId);
        } else {
            if (getWebContainer() != null) {
                final String tempCode1 = tempCode;
                getWebContainer().post(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("imageList", imageList);
                        // Only imageList goes back here; unlike other callbacks this one carries
                        // no requestId.
                        mReq.callbackWithData(tempCode1, "上传完成", map);
                    }
                });
            }
        }
    }

    /**
     * Sends code "2" with the progress as a string and the requestId; images, Wos uploads and the
     * other video path all report through this.
     */
    void onProgress(final String progress, final String requestId, final String callback) {
        if (getWebContainer() != null) {
            getWebContainer().post(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("progress", progress);
                    map.put("requestId", requestId);
                    mReq.callbackWithData("2", "正在上传", map);
                }
            });
        }
    }

    /**
     * Fills in missing video width, height and size off the main thread, then on the main thread
     * starts either the compress chain or the upload chain at index 0.
     */
    private void compressAndUploadVideo(final List<ImageViewVo> imageList, final int percent, final List<UploadImageVo> imageUrls, final String callback, final String requestId) {
        Observable.just(imageList).observeOn(Schedulers.bwW()).map(new Func1<List<ImageViewVo>, List<ImageViewVo>>() {
            @Override
            public List<ImageViewVo> call(List<ImageViewVo> imageViewVoList) {
                if (imageViewVoList != null) {
                    for (ImageViewVo imageViewVo : imageViewVoList) {
                        if (imageViewVo != null) {
                            // Dimensions are read from the thumbnail image when the picker gave
                            // none.
                            if (imageViewVo.getWidth() <= 0 || imageViewVo.getHeight() <= 0) {
                                int size[] = ImageUtils.getImageSize(imageViewVo.getThumbnailPath());
                                imageViewVo.setWidth(size[0]);
                                imageViewVo.setHeight(size[1]);
                            }
                            // A size that is missing, empty or "0" is replaced by the file length
                            // on disk, so the size sent in the result is not blank.
                            if (imageViewVo.getVideoSize() == null
                                    || imageViewVo.getVideoSize().isEmpty()
                                    || "0".equals(imageViewVo.getVideoSize())) {
                                imageViewVo.setVideoSize(String.valueOf(FileUtils.getFileLength(imageViewVo.getActualPath())));
                            }

                        }
                    }
                }

                return imageViewVoList;
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<ImageViewVo>>() {
            @Override
            public void call(List<ImageViewVo> imageList) {
                if (needCompress) {
                    List<String> compressList = new ArrayList<>();
                    // Each video gets an equal share of what is left, using integer division.
                    // Example: percent 33 and 2 videos give 33 each, so progress tops out at 99
                    // before the final callback.
                    int progress = (100 - percent) / imageList.size();
                    compress(imageList, 0, imageUrls, compressList, callback, requestId, percent, progress);
                } else {
                    // Without compression every original path goes into compressList, keeping one
                    // entry per video at the same index for uploadVideo.
                    List<String> compressList = new ArrayList<>();
                    for (ImageViewVo vo : imageList) {
                        compressList.add(vo.getActualPath());
                    }
                    int progress = (100 - percent) / imageList.size();
                    List<UploadVideoVo> videoUrls = new ArrayList<>();
                    uploadVideo(imageList, 0, imageUrls, compressList, videoUrls, callback, requestId, percent, progress);
                }
            }
        });
    }

    /**
     * Output path for a compressed copy: the video dir, then mediaCompressor, then zz_, the
     * current millis, the absolute hash of the source path and .mp4, so repeated runs on one
     * source do not collide.
     */
    private String createGenerateVideoName(String videoPathQueued) {
        return FilePaths.getVideoDir() + "mediaCompressor" + File.separator + "zz_" + System.currentTimeMillis() + "_" + Math.abs(videoPathQueued.hashCode()) + ".mp4";
    }

    /**
     * Shared by the compress listener to log how long each compression took; only one compression
     * is expected to run at a time.
     */
    private long startCompressTime;

    /**
     * Holds the uploader most recently created by uploadVideoToTencentCdn; each video replaces it.
     */
    private ShortVideoUploader shortVideoUploadManager;

    /**
     * Compresses imageList[index] and, from the completion callback, calls itself with index + 1,
     * so videos are compressed one after another. When index passes the end, uploading starts at
     * index 0 with the filled compressList.
     */
    private void compress(final List<ImageViewVo> imageList, final int index, final List<UploadImageVo> imageUrls, final List<String> compressList, final String callback, final String requestId, final int percent, final int progress) {
        // A true cancel flag ends the chain here and removes the entry, so no later steps or final
        // callback are sent for this request.
        if (cancelMediaRequest != null && cancelMediaRequest.get(requestId) != null && cancelMediaRequest.get(requestId)) {//取消压缩
            cancelMediaRequest.remove(requestId);
            return;
        }
        if (imageList != null && imageList.size() > index) {
            final int currentIndex = index + 1;
            final ImageViewVo videoObj = imageList.get(index);

            long fileSize = 0;
            // File size is only logged; it does not decide whether compression runs, which is left
            // to the compressor with minCompressSize.
            if (!TextUtils.isEmpty(videoObj.getActualPath())) {
                fileSize = new File(videoObj.getActualPath()).length();
            }
            ActionLogUtils.traceWithParams("ZHUANZHUANM", "compressFileSize", "fileSize", String.valueOf(fileSize), "minCompressSize", String.valueOf(minCompressSize));
            ErrorReporter.report("VideoCompressFileSize", String.valueOf(FileUtils.formatSize(fileSize, 3)));

            final String createGenerateVideoPath = createGenerateVideoName(videoObj.getActualPath());

            // The cover is written next to the compressed file with the same name and a .jpeg
            // suffix.
            final String videoCoverPath = createGenerateVideoPath.replace(".mp4", ".jpeg");
            AppUtils.getFileUtil().prepareFile(new File(videoCoverPath));
            //开始压缩
            ShortVideoCompressor.getInstance().setMinCompressSize(NumberUtils.parseLong(minCompressSize, -1))
                    .setBitrate(AppUtils.getParseUtil().parseInt(mVideoBitrate, -1))
                    .compress(videoObj.getActualPath(), videoCoverPath, createGenerateVideoPath, new ShortVideoCompressor.CompressListener() {
                        @Override
                        public void onStartCompress(String sourcePath) {
                            startCompressTime = System.currentTimeMillis();
                            ActionLogUtils.traceWithParam("ZHUANZHUANM", "startCompress", "time", String.valueOf(startCompressTime));
                        }

                        @Override
                        public void onCompressComplete(String sourcePath, String thumbClipPath, String finalCompressPath, int mRotation, String compressInfo) {
                            ActionLogUtils.traceWithParams("ZHUANZHUANM", "compressCompleted", "useTime", String.valueOf((System.currentTimeMillis() - startCompressTime)), "fileSize", String.valueOf(FileUtils.getFileLength(finalCompressPath)));
                            // If no compressed file exists, the original path is used, so
                            // compressList always gets exactly one entry per video and stays
                            // aligned with imageList.
                            if (FileUtils.isFileExist(finalCompressPath)) {

                                compressList.add(finalCompressPath);
                            } else {
                                compressList.add(videoObj.getActualPath());
                            }
                            // A thumbnail path ending in .mp4 is a video, not an image, so it is
                            // replaced with the cover the compressor cut out.
                            if (videoObj.getThumbnailPath().endsWith(".mp4")) {
                                videoObj.setThumbnailPath(thumbClipPath);
                            }
                            compress(imageList, currentIndex, imageUrls, compressList, callback, requestId, percent, progress);
                        }

                        @Override
                        public void onGenerateProgress(String sourcePath, float progress) {
                            // Compression progress goes to the page as code "3", with the raw
                            // float value the compressor reports.
                            onCompress(String.valueOf(progress), requestId, callback);
                        }
                    });

            // The rest of the chain continues from onCompressComplete; falling through would start
            // uploading before compression ends.
            return;
        }
        //开始上传视频
        List<UploadVideoVo> videoUrls = new ArrayList<>();
        uploadVideo(imageList, 0, imageUrls, compressList, videoUrls, callback, requestId, percent, progress);
    }

    private void onCompress(final String progress, final String requestId, final String callback) {
        if (getWebContainer() != null) {
            getWebContainer().post(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("progress", progress);
                    map.put("requestId", requestId);
                    mReq.callbackWithData("3", "压缩中", map);
                }
            });
        }
    }

    /**
     * Uploads compressList[index] through the chosen service; each success or failure callback
     * calls this again with index + 1 and percent + progress, until index reaches the list size
     * and the final result is sent.
     */
    private void uploadVideo(final List<ImageViewVo> imageList, final int index, final List<UploadImageVo> imageUrls, final List<String> compressList, final List<UploadVideoVo> videoUrls, final String callback, final String requestId, final int percent, final int progress) {
        if (cancelMediaRequest != null && cancelMediaRequest.get(requestId) != null && cancelMediaRequest.get(requestId)) {
            cancelMediaRequest.remove(requestId);
            return;
        }
        // This equals-check is the only place the chain ends normally, so every branch below must
        // advance index by exactly one.
        if (index == imageList.size()) {//上传结束
            onUploadVideoComplete(imageList, imageUrls, videoUrls, callback, requestId);
            return;
        }
        // A null path skips the upload but still advances the progress base, so later shares stay
        // in place.
        if (compressList.get(index) != null) {
            final ImageViewVo videoObj = imageList.get(index);
            //上传视频
            if (useTencentCdn) {
                //腾讯云cdn
                uploadVideoToTencentCdn(imageList, index, imageUrls, compressList, videoUrls, callback, requestId, percent, progress, videoObj);
            } else {
                //wos上传
                uploadVideoToWos(imageList, index, imageUrls, compressList, videoUrls, callback, requestId, percent, progress, videoObj);
            }
        } else {
            uploadVideo(imageList, index + 1, imageUrls, compressList, videoUrls, callback, requestId, percent + progress, progress);
        }
    }

    /**
     * Builds a Wos upload task for one video with progress, completion and cancel hooks, queues it
     * with UploadUtils and records its path for cancelling.
     */
    private void uploadVideoToWos(final List<ImageViewVo> imageList,
                                  final int index, final List<UploadImageVo> imageUrls,
                                  final List<String> compressList,
                                  final List<UploadVideoVo> videoUrls,
                                  final String callback,
                                  final String requestId, final int percent, final int progress, final ImageViewVo videoObj) {
        UploadTaskBuilder.ConfigYiBefore configYiBefore = UploadTaskBuilder.with(ResourceUtils.getContext())
                .setUploadListener(new UploadListener() {
                    //上传状态监听
                    @Override
                    public void progress(String fileMd5, long totalSize, long currentPos, float uploadPercent) {
                        LogManager.AppLogger.v("---->percent:%s", percent * 100);
                        // Progress is the video's base plus its share scaled by uploadPercent.
                        // Example: percent 33, progress 33, uploadPercent 0.5 give 49.
                        onProgress(String.valueOf((int) (percent + progress * uploadPercent)), requestId, callback);
                    }

                    //上传完成
                    @Override
                    public void complete(@NonNull UploadResult uploadResult) {
                        // A null result shows a network toast and returns without calling
                        // uploadVideo, so the chain goes no further for this request.
                        if (null == uploadResult) {
                            ToastBuilder.makeText("网络异常，请稍后重试…", ToastStyle.DEFAULT).show();
                            return;
                        }
                        LogManager.AppLogger.v(uploadResult.toString());
                        if (uploadResult.getCode() == 0) {//上传成功
                            UploadVideoVo uploadVideoVo = new UploadVideoVo();
                            uploadVideoVo.setCoverUrl(uploadResult.getCoverUrl());
                            uploadVideoVo.setCoverMD5(uploadResult.getCoverMd5());
                            // Cover width and height come from the picked item, not from the
                            // upload result.
                            uploadVideoVo.setCoverWidth(String.valueOf(videoObj.getWidth()));
                            uploadVideoVo.setCoverHeight(String.valueOf(videoObj.getHeight()));
                            uploadVideoVo.setVideoUrl(uploadResult.getUrl());
                            uploadVideoVo.setVideoMD5(uploadResult.getMd5());
                            uploadVideoVo.setDuration(String.valueOf(videoObj.getDuringTime()));
                            uploadVideoVo.setSize(videoObj.getVideoSize());
                            videoUrls.add(uploadVideoVo);
                            ActionLogUtils.trace("ZHUANZHUANM", "mUploadVideoSuccess");
                        } else {
                            ActionLogUtils.traceWithParam("ZHUANZHUANM", "mUploadVideoFailed", "code", uploadResult.getCode() + "");
                        }
                        // Runs after both success and a failed code, so a failed video is left out
                        // of videoUrls and shows up later as code "1" or "-1".
                        uploadVideo(imageList, index + 1, imageUrls, compressList, videoUrls, callback, requestId, percent + progress, progress);

                    }

                    //中断检测
                    @Override
                    public boolean isCancelled() {
                        // The uploader polls this; a missing map or a true flag for this requestId
                        // stops the upload.
                        return null == cancelMediaRequest || Boolean.TRUE == cancelMediaRequest.get(requestId);
                    }
                }).setOkHttpClient(OkHttpClientFactory.getOkHttpClient())//设置自定义网络Client
                .setHeaders(LoginManager.getRequestHeaders());//设置自定义网络请求头

        // A video file cannot serve as a cover, so the cover is set only when the thumbnail is not
        // an .mp4.
        if (!videoObj.getThumbnailPath().endsWith(".mp4")) {
            configYiBefore.setCoverPath(videoObj.getThumbnailPath());
        }
        UploadTaskBuilder uploadTaskBuilder = configYiBefore.build();
        UploadUtils.upload(compressList.get(index), uploadTaskBuilder);
        if (videoUploadRequest == null) {
            videoUploadRequest = new HashMap<>();
        }
        // Several videos of one request may be queued, so paths build up in a list per requestId.
        List<String> requests = videoUploadRequest.get(requestId);
        if (requests == null) {
            requests = new ArrayList<>();
            videoUploadRequest.put(requestId, requests);
        }
        requests.add(compressList.get(index));
    }

    /**
     * Uploads one video with ShortVideoUploader. A cover is needed first; when the thumbnail is
     * itself an .mp4, its first frame is saved as a JPEG in the cache dir before the upload
     * starts.
     */
    private void uploadVideoToTencentCdn(final List<ImageViewVo> imageList,
                                         final int index, final List<UploadImageVo> imageUrls,
                                         final List<String> compressList,
                                         final List<UploadVideoVo> videoUrls,
                                         final String callback,
                                         final String requestId, final int percent, final int progress,
                                         final ImageViewVo videoObj) {
        // The listener is built before the uploader exists, so this one-slot array lets it reach
        // the uploader made for this video even after shortVideoUploadManager is replaced.
        final ShortVideoUploader[] uploaderRef = new ShortVideoUploader[1];
        ShortVideoUploader.UploadListener listener = new ShortVideoUploader.UploadListener() {
            @Override
            public void onUploadComplete(int code) {
                // Only code 1 with video info counts as success and advances the chain; every
                // other outcome shows a toast and does not call uploadVideo.
                if (code == 1) {
                    // Read from the uploader created for this video.
                    VideoInfo videoInfo = uploaderRef[0].getVideoInfo();
                    if (videoInfo == null) {
                        ToastBuilder.makeText("上传失败", ToastStyle.DEFAULT).show();
                    } else {
                        UploadVideoVo uploadVideoVo = new UploadVideoVo();
                        uploadVideoVo.setCoverUrl(videoInfo.getCoverUrl());
                        uploadVideoVo.setCoverMD5(videoInfo.getCoverMD5());
                        uploadVideoVo.setCoverWidth(String.valueOf(videoObj.getWidth()));
                        uploadVideoVo.setCoverHeight(String.valueOf(videoObj.getHeight()));
                        uploadVideoVo.setVideoUrl(videoInfo.getVideoUrl());
                        uploadVideoVo.setVideoMD5(videoInfo.getVideoMD5());
                        uploadVideoVo.setDuration(String.valueOf(videoObj.getDuringTime()));
                        uploadVideoVo.setSize(videoObj.getVideoSize());
                        videoUrls.add(uploadVideoVo);
                        uploadVideo(imageList, index + 1, imageUrls, compressList, videoUrls, callback, requestId, percent + progress, progress);
                    }
                } else {
                    ToastBuilder.makeText("上传失败", ToastStyle.DEFAULT).show();
                }
            }

            @Override
            public void onLoadingPercent(int percent1) {
                // percent1 is on a 0–100 scale here. Example: percent 33, progress 33, percent1 50
                // give 49.
                onProgress(String.valueOf((int) (percent + progress * (float) percent1 / 100)), requestId, callback);
            }
        };

        shortVideoUploadManager = new ShortVideoUploader(listener);
        uploaderRef[0] = shortVideoUploadManager;

        final VideoInfo videoInfo = new VideoInfo();
        if (!videoObj.getThumbnailPath().endsWith(".mp4")) {
            videoInfo.setCoverFile(videoObj.getThumbnailPath());
            videoInfo.setVideoFile(compressList.get(index));
            shortVideoUploadManager.setVideoInfo(videoInfo);
            shortVideoUploadManager.start();
        } else {
            // the thumbnail is itself a video: extract its first frame as the cover first
            final String videoPath = videoObj.getThumbnailPath();
            // A random file name keeps covers from different videos apart in the cache dir.
            final String thumbPath = AppUtils.getAppUtil().getCacheDir() + File.separator + UUID.randomUUID() + ".jpeg";
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    try {
                        AppUtils.getFileUtil().prepareFile(new File(thumbPath));
                        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0, videoPath);
                        AppUtils.getImageUtil().saveBitmap(bitmap, new File(thumbPath), null);
                        // onCompleted runs in finally, so the subscriber finishes even when frame
                        // extraction throws.
                        subscriber.onNext(thumbPath);
                    } finally {
                        subscriber.onCompleted();
                    }
                }
            }).subscribeOn(Schedulers.bwW()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(String s) {
                    // The upload starts only once the cover exists; if onNext never arrives, the
                    // upload never starts.
                    videoInfo.setCoverFile(s);
                    videoInfo.setVideoFile(compressList.get(index));
                    uploaderRef[0].setVideoInfo(videoInfo);
                    uploaderRef[0].start();
                }
            });
        }

    }

    /**
     * Compares successful video uploads with the number of picked videos to pick the final code,
     * then sends images, videos and requestId together.
     */
    private void onUploadVideoComplete(List<ImageViewVo> videoCount, final List<UploadImageVo> imageList, final List<UploadVideoVo> videoUrls, final String callback, final String requestId) {
        int videoSize = 0;
        final String tempCode;
        if (videoUrls != null) {
            videoSize = videoUrls.size();
        }

        // Example: 2 videos with 2 results give "0", 0 results give "-1", 1 result gives "1".
        if (videoSize == videoCount.size()) {
            tempCode = "0";
        } else if (videoSize == 0) {
            tempCode = "-1";
        } else {
            tempCode = "1";
        }
        if (getWebContainer() != null) {
            getWebContainer().post(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("requestId", requestId);
                    map.put("imageList", imageList);
                    map.put("videoList", videoUrls);
                    mReq.callbackWithData(tempCode, "上传完成", map);
                }
            });
        }
    }

    /**
     * Stops uploads for the given requestId and marks it cancelled; compressions already running
     * finish, and the chain then stops at its next flag check.
     */
    @AbilityMethod(paramClass = ChooseMediaParams.class)
    public void cancelMediaPhotosUpload(BridgeRequest<ChooseMediaParams> req) {
        ChooseMediaParams invokeParam = req.getParam();
        if (imageUploadRequest != null) {
            final ImageUploader uploader = imageUploadRequest.get(invokeParam.requestId);
            if (uploader != null) {
                uploader.cancelAll();
                imageUploadRequest.remove(invokeParam.requestId);
            }
        }
        if (videoUploadRequest != null) {
            final List<String> uploadVideo = videoUploadRequest.get(invokeParam.requestId);
            if (uploadVideo != null) {
                // Each queued Wos upload is cancelled by the same path it was queued with in
                // uploadVideoToWos.
                for (String pathQueued : uploadVideo) {
                    if (pathQueued != null) {
                        UploadUtils.cancel(pathQueued);
                    }
                }
                videoUploadRequest.remove(invokeParam.requestId);
            }

        }
        if (cancelMediaRequest != null) {
            // Set even when nothing is running, so a chain that has not reached its next step yet
            // stops there.
            cancelMediaRequest.put(invokeParam.requestId, true);

        }
        // The page hears "0" at once, before any running callback finishes.
        req.callback("0", "取消上传");
    }
}
