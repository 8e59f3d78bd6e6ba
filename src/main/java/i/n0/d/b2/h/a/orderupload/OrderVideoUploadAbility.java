/*
 * Serves a web page's request to upload an order video. The page's call must come first: it stores
 * the responder, order id and operation type and registers for events, and only a later
 * VideoPlayVo event named "orderDetailPage" starts the work. The chosen video's local files are
 * checked off the main thread and then uploaded through a ShortVideoUploader, whose progress goes
 * back to the page as status "2". A valid upload is posted to the order service, and its success
 * sends a text and a video chat message and answers status "1" at 100 percent. Failures end in
 * onFailure, which answers -1 and reports statistics.
 */
package i.n0.d.b2.h.a.orderupload;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.request.order.IOrderDetailService;
import com.dortefen.ralsavex.vo.order.detail.TradeVideoSuccessVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.video.upload.TencentVideoUploadManager;

import app.event2.EventProxy;
import app.event.VideoPlayVo;
import app.log.ZLog;
import app.util.LegoUtils2;
import chat.message.rx.SendMsgBaseModel;
import i.p0.m0.lego.client.PrimaryLegoReporter;
import app.webcontainer.dialog.api.BridgeAnnotation;
import network.callback.NetworkHolder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.rn.bridge.BridgeBinding;
import app.webcontainer.dialog.api.EmptyInvokeParam;
import app.webcontainer.dialog.api.FieldMarker;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.media2.FilePaths;
import app.publish.helper.PublishUtils;
import trade.video.playback.VideoJsonConverter;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.upload.model.VideoUploadResult;
import app.upload.video2.ShortVideoUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;


import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 订单详情中上传视频
 */
@BridgeBinding
@BridgeAnnotation
public class OrderVideoUploadAbility extends AbilityBase implements IWebContainerLifecycle {
    /**
     * Read by each PatchProxy.proxy call below; when the proxy reports isSupported, the method
     * returns at once, or returns proxy.result where it has a value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "OrderVideoUploadAbility";

    /**
     * 上传完成
     */
    private static final String UPLOAD_STATUS_COMPLETE = "1";
    /**
     * 上传中
     */
    private static final String UPLOAD_STATUS_LOAD = "2";
    /**
     * Video from the last accepted event; sendVideoMsg sends it once the order service accepts the
     * upload.
     */
    private VideoVo videoVo;
    /**
     * Local path of the file given to the current uploader; onUploadComplete applies a result only
     * while the selected video still has this path.
     */
    private String mCurrentUploadVideoPath;
    private boolean uploading = false;
    /**
     * Responder of the page's call, set by onOrderVideoUploadListener and answered many times: on
     * each progress step, with the final result, or with a failure.
     */
    private JsInvokeResponder<OrderVideoUploadParams> req;
    private String orderId;
    private String operationType;
    /**
     * Stays 0 until dealUploadVideo records a start.
     */
    private Long uploadVideoTime = 0L;
    /**
     * Candidate media for the current event, rebuilt by each accepted event with at most one
     * entry, of type 1.
     */
    private ArrayList<MediaSelectedEntity> mSelectedMediaVos;
    //发送给埋点用
    private VideoPlayVo uploadVideoEvent;
    /**
     * Uploader in use, kept so that a new upload or onDestroy can cancel it.
     */
    private ShortVideoUploader mVideoUploader;
    /**
     * File check started by uploadVideo; onDestroy unsubscribes it so its main-thread callback
     * cannot start an upload afterwards.
     */
    private Subscription mFileCheckSubscription;


    private void cancelUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34678, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null before the first upload; otherwise the previous uploader is told to cancel.
        if (mVideoUploader != null) {
            mVideoUploader.cancelUpload();
        }
    }

    private void completeVideo(FragmentActivity fragmentActivity, VideoVo videoVo, String operationType) {
        if (PatchProxy.proxy(new Object[]{fragmentActivity, videoVo, operationType}, this, changeQuickRedirect, false, 34680, new Class[]{FragmentActivity.class, VideoVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the order id, operation type and the video as JSON to the order service; an error
        // and a failure code both end in onFailure, the second with the server's message.
        NetworkHolder.client.createService(IOrderDetailService.class).securityTradeSourceUpload(orderId, operationType, VideoJsonConverter.INSTANCE.toJson(videoVo)).enqueue(new ZZCallback(fragmentActivity) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(@NonNull Throwable th) {
                if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 34702, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                OrderVideoUploadAbility.this.onFailure();
            }

            @Override
            public void onFail(int i10, @Nullable String str) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(i10), str}, this, changeQuickRedirect, false, 34701, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                OrderVideoUploadAbility.this.onFailure(str);
            }

            @Override
            public void onSuccess(@Nullable Object obj) {
                if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 34703, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The callback hands the body over as Object; it is cast and routed to the typed
                // overload below.
                onSuccess((TradeVideoSuccessVo) obj);
            }

            public void onSuccess(TradeVideoSuccessVo tradeVideoSuccessVo) {
                if (PatchProxy.proxy(new Object[]{tradeVideoSuccessVo}, this, changeQuickRedirect, false, 34700, new Class[]{TradeVideoSuccessVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On success the text message goes first, then the video message, then the final
                // answer to the page with status "1" and percent 100, then a success report.
                OrderVideoUploadAbility.this.sendTxtMsg(tradeVideoSuccessVo);
                OrderVideoUploadAbility.this.sendVideoMsg(tradeVideoSuccessVo);
                OrderVideoUploadAbility.this.req.completeWithVarargs(0, "success", "uploadStatus", "1", "percent", String.valueOf(100));
                OrderVideoUploadAbility.this.reportAPM(1, "");
            }
        });
    }

    /**
     * Builds a target path under the video directory from "mediaCompressor", a separator, "zz_",
     * the current millis, an underscore, the absolute hash of str and ".mp4"; for str "a" (hash
     * 97) at time 1000 with "/" as separator it ends in "mediaCompressor/zz_1000_97.mp4".
     */
    private String createGenerateVideoName(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 34675, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A null str is replaced by the current time as text before it is hashed.
        if (str == null) {
            str = String.valueOf(System.currentTimeMillis());
        }
        return FilePaths.getVideoDir() + "mediaCompressor" + File.separator + "zz_" + System.currentTimeMillis() + "_" + Math.abs(str.hashCode()) + ".mp4";
    }

    private void dealUploadVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34674, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no candidate media the request fails at once, before any start time is recorded.
        if (UtilExport.ARRAY.isEmpty(this.mSelectedMediaVos)) {
            onFailure();
            return;
        }
        ZLog.debug("OrderVideoUploadAbilitydealUploadVideo Modify");
        // The start timestamp; reportAPM reports the time elapsed since it.
        this.uploadVideoTime = Long.valueOf(System.currentTimeMillis());

        // Only non-null entries of type 1, the type onEventMainThread gives its video entry, reach
        // uploadVideo; other entries are skipped.
        Iterator<MediaSelectedEntity> it = this.mSelectedMediaVos.iterator();
        while (it.hasNext()) {
            MediaSelectedEntity next = it.next();
            if (next != null) {
                if (next.getMediaType() == 1) {
                    uploadVideo(next.getVideoVo());
                }
            }
        }
    }

    /**
     * Returns the video of the first non-null entry of type 1, or null when there is none; the
     * upload callbacks call it each time so they see the current selection.
     */
    private VideoVo getVideoVo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34679, new Class[0], VideoVo.class);
        if (proxy.isSupported) {
            return (VideoVo) proxy.result;
        }
        int size = UtilExport.ARRAY.getSize(this.mSelectedMediaVos);
        for (int i10 = 0; i10 < size; i10++) {
            MediaSelectedEntity mediaSelectedEntity = this.mSelectedMediaVos.get(i10);
            if (mediaSelectedEntity != null && mediaSelectedEntity.getMediaType() == 1) {
                return mediaSelectedEntity.getVideoVo();
            }
        }
        return null;
    }

    private void onFailure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34683, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A failure without a message answers the page with code -1 alone.
        onFailure(null);
    }

    /**
     * Sends one upload statistics action; i10 is 1 on success and 0 on failure and is written as
     * "success".
     */
    private void reportAPM(int i10, String errMsg) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i10), errMsg}, this, changeQuickRedirect, false, 34685, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The elapsed milliseconds since the start time. For example, a start at 1000 and a report
        // at 4500 gives 3500; without a start it is empty.
        String elapsedTime = this.uploadVideoTime.longValue() > 0 ? String.valueOf(System.currentTimeMillis() - this.uploadVideoTime.longValue()) : "";
        HashMap hashMap = new HashMap();
        hashMap.put("operationType", this.operationType);
        hashMap.put("orderId", this.orderId);
        VideoPlayVo video = this.uploadVideoEvent;
        // maxVideoLength is the accepted event's duration, or empty when no event has been
        // accepted yet.
        hashMap.put("maxVideoLength", video != null ? video.duration + "" : "");
        hashMap.put("success", String.valueOf(i10));
        hashMap.put("uploadVideoTime", elapsedTime);
        // A null reason is sent as an empty string.
        if (errMsg == null) {
            errMsg = "";
        }
        hashMap.put("reason", errMsg);
        hashMap.put("apiName", "onOrderVideoUploadListener");
        PrimaryLegoReporter.INSTANCE.sendAction("ZZBigVideoUploadStatistics", "uploadVideo", hashMap);
    }

    //上传成功后发送文字消息
    private void sendTxtMsg(TradeVideoSuccessVo tradeVideoSuccessVo) {
        // Skips when the server returned no body.
        if (PatchProxy.proxy(new Object[]{tradeVideoSuccessVo}, this, changeQuickRedirect, false, 34681, new Class[]{TradeVideoSuccessVo.class}, Void.TYPE).isSupported || tradeVideoSuccessVo == null) {
            return;
        }
        // The feedback listener ignores both outcomes, so a chat message that fails does not
        // change the page's answer.
        SendMsgBaseModel sendMsgBaseModel = new SendMsgBaseModel("SendUploadTxtMsg", new ISendMsgFeedback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onMsgGeneratedFail() {
            }

            @Override
            public void onMsgGeneratedSuccess(@NonNull ChatMsgBase chatMsgBase) {
            }
        });
        // Addresses the message with the server's uid, infoId and metric under the source
        // "infoDetailQuickMsg", then sends the server's content as text.
        sendMsgBaseModel.initModel(tradeVideoSuccessVo.getUid(), tradeVideoSuccessVo.getInfoId(), null, Boolean.FALSE, tradeVideoSuccessVo.getMetric(), "infoDetailQuickMsg");
        sendMsgBaseModel.sendTextMsg(tradeVideoSuccessVo.getContent());
    }

    //上传成功后发送视频消息
    private void sendVideoMsg(@Nullable TradeVideoSuccessVo tradeVideoSuccessVo) {
        // Needs both the server body and a video from an accepted event.
        if (PatchProxy.proxy(new Object[]{tradeVideoSuccessVo}, this, changeQuickRedirect, false, 34682, new Class[]{TradeVideoSuccessVo.class}, Void.TYPE).isSupported || tradeVideoSuccessVo == null || this.videoVo == null) {
            return;
        }
        // Replaces the video's cover URL with the form UIImageUtils.getImageUrl returns, before
        // the video is sent with the server's jump URL.
        this.videoVo.setPicUrl(UIImageUtils.getImageUrl(this.videoVo.getPicUrl(), 0));
        SendMsgBaseModel sendMsgBaseModel = new SendMsgBaseModel("SendUploadVideoMsg", new ISendMsgFeedback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onMsgGeneratedFail() {

            }

            @Override
            public void onMsgGeneratedSuccess(@NonNull ChatMsgBase chatMsgBase) {

            }
        });
        sendMsgBaseModel.init(tradeVideoSuccessVo.getUid(), tradeVideoSuccessVo.getInfoId(), null, Boolean.FALSE);
        sendMsgBaseModel.sendVideo(this.videoVo, tradeVideoSuccessVo.getJumpUrl());
    }

    private void upload(@NonNull VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 34677, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cancels any earlier uploader before the new one takes its place in mVideoUploader; after
        // that only the new one can be reached by cancelUpload.
        cancelUpload();
        // Trace before the upload, with fixed needCompress "2" and bitrate "0" plus the video's
        // width, height, record time and size.
        LegoUtils2.sendTraceWithPairs("CDNVideoUpload", "willCompress", "needCompress", "2", "bitrate", "0", "width", String.valueOf(videoVo.getWidth()), "height", String.valueOf(videoVo.getHeight()), "duration", String.valueOf(videoVo.getRecordTime()), "size", String.valueOf(videoVo.getVideoSize()));
        ShortVideoUploader shortVideoUploader = new ShortVideoUploader("jssdk_onOrderVideoUploadListener", new TencentVideoUploadManager.IUploadShortVideoListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoadingPercent(String str, int i10) {
                if (PatchProxy.proxy(new Object[]{str, Integer.valueOf(i10)}, this, changeQuickRedirect, false, 34698, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.verboseFormat("OrderVideoUploadAbilitypercent:%s，token = %s", Integer.valueOf(i10), str);
                // Progress counts only when the token equals the local path of the selected video;
                // other callbacks are dropped.
                VideoVo videoVo = OrderVideoUploadAbility.this.getVideoVo();
                if (videoVo == null || !UtilExport.STRING.isEqual(str, videoVo.getVideoLocalPath())) {
                    return;
                }
                // The percent arrives as 0 to 100 and is stored as a fraction, so 45 becomes 0.45,
                // while the page gets 45 with status "2".
                videoVo.setPercent((1.0f * i10) / 100.0f);
                videoVo.setUploadState(1);
                if (OrderVideoUploadAbility.this.req != null) {
                    OrderVideoUploadAbility.this.req.completeWithVarargs(0, "success", "uploadStatus", "2", "percent", String.valueOf(i10));
                }
            }

            @Override
            public void onUploadComplete(@NonNull VideoUploadResult videoUploadResult) {
                if (PatchProxy.proxy(new Object[]{videoUploadResult}, this, changeQuickRedirect, false, 34699, new Class[]{VideoUploadResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                VideoVo videoVo = OrderVideoUploadAbility.this.getVideoVo();
                FragmentActivity fragmentActivity = OrderVideoUploadAbility.this.getHostActivity();
                // When the host activity is gone the request fails without reading the result.
                if (fragmentActivity == null || fragmentActivity.isDestroyed()) {
                    OrderVideoUploadAbility.this.onFailure();
                    return;
                }
                OrderVideoUploadAbility.this.uploading = false;
                // The result is applied only if the selected video still has the path this
                // uploader started with; otherwise it is just logged below.
                if (videoVo != null && UtilExport.STRING.isEqual(OrderVideoUploadAbility.this.mCurrentUploadVideoPath, videoVo.getVideoLocalPath())) {
                    String str = videoUploadResult.videoUrl;
                    // A result counts only if code is 0 and the video URL, thumb URL and both md5
                    // values are non-empty; otherwise the state becomes -1, the result text is
                    // posted as an exception, a toast shows unless the activity is finishing, and
                    // the request fails with a resource string.
                    if (TextUtils.isEmpty(str) || TextUtils.isEmpty(videoUploadResult.thumbUrl) || TextUtils.isEmpty(videoUploadResult.videoMd5) || TextUtils.isEmpty(videoUploadResult.thumbMd5) || videoUploadResult.code != 0) {
                        com.ralsavex.module.buglyutil.impl.UtilExport.ANDROID.postCatchException("buglyVideo", videoUploadResult.toString());
                        videoVo.setUploadState(-1);
                        if (!fragmentActivity.isFinishing()) {
                            Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.DEFAULT).isShowing();
                        }
                        OrderVideoUploadAbility.this.onFailure(UtilExport.APP.getStringById(com.dortefen.ralsavex.R.string.bhh));
                    } else {
                        // Copies the server URLs and md5 values into the video, keeps
                        // PublishUtils.extractLastSegment of the thumb URL as the cover, sets the
                        // size to "0", marks it uploaded and posts it to the order service.
                        videoVo.setVideoUrl(str);
                        videoVo.setVideomd5(videoUploadResult.videoMd5);
                        videoVo.setPicUrl(PublishUtils.extractLastSegment(videoUploadResult.thumbUrl));
                        videoVo.setPicmd5(videoUploadResult.thumbMd5);
                        videoVo.setVideoSize(String.valueOf(0L));
                        videoVo.setUploadState(1);
                        OrderVideoUploadAbility.this.completeVideo(fragmentActivity, videoVo, OrderVideoUploadAbility.this.operationType);
                        // Sent after the size was set to "0", so this trace reports size "0".
                        LegoUtils2.sendTraceWithPairs("CDNVideoUpload", "uploadedSuccess", "needCompress", "2", "bitrate", "0", "width", String.valueOf(videoVo.getWidth()), "height", String.valueOf(videoVo.getHeight()), "duration", String.valueOf(videoVo.getRecordTime()), "videoUrl", String.valueOf(videoUploadResult.videoUrl), "size", String.valueOf(videoVo.getVideoSize()));
                    }
                }
                ZLog.traceFormat("OrderVideoUploadAbilityuploadResult: %s，videoVo = %s", videoUploadResult, videoVo);
            }
        });
        // The uploader and its path are stored before startUpload, so callbacks that arrive during
        // the start can already match mCurrentUploadVideoPath.
        this.mVideoUploader = shortVideoUploader;
        this.mCurrentUploadVideoPath = videoVo.getVideoLocalPath();
        shortVideoUploader.startUpload(videoVo.getVideoLocalPath(), videoVo.getPicLocalPath());
    }

    private void uploadVideo(VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 34676, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null video fails without a message, a video missing either local path fails with one,
        // and only with both paths set does the file check run.
        if (videoVo == null) {
            onFailure();
        } else if (!TextUtils.isEmpty(videoVo.getPicLocalPath()) && !TextUtils.isEmpty(videoVo.getVideoLocalPath())) {
            this.uploading = true;
            rx.plugins.RxJavaObservableExecutionHook observableHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
            // Emits this single video; the filter drops it when a file cannot be read, and toList
            // turns the outcome into a list of zero or one element.
            Observable observable = ScalarSynchronousObservable.create(videoVo);
            // passes the video on only if both local files exist and are readable
            Func1 pathsReadable = new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object obj) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 34697, new Class[]{Object.class}, Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    // The Object overload casts and delegates to the typed one; both wrap their
                    // work in the NBS instrumentation hooks.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Boolean result = call((VideoVo) obj);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return result;
                }

                public Boolean call(VideoVo videoVo) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 34696, new Class[]{VideoVo.class}, Boolean.class);
                    if (proxy.isSupported) {
                        return (Boolean) proxy.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    String picLocalPath = videoVo.getPicLocalPath();
                    String videoLocalPath = videoVo.getVideoLocalPath();
                    // A path counts only when it is non-empty and names an existing, readable
                    // regular file; a directory fails the isFile check.
                    boolean picReadable = !TextUtils.isEmpty(picLocalPath);
                    if (picReadable) {
                        File file = new File(picLocalPath);
                        if (!file.exists() || !file.isFile() || !file.canRead()) {
                            picReadable = false;
                        }
                    }
                    boolean videoReadable = !TextUtils.isEmpty(videoLocalPath);
                    if (videoReadable) {
                        File file2 = new File(videoLocalPath);
                        if (!file2.exists() || !file2.isFile() || !file2.canRead()) {
                            videoReadable = false;
                        }
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return picReadable && videoReadable;
                }
            };
            // The file checks run on the io scheduler and the result is handled on the Android
            // main thread; the subscription is kept for onDestroy.
            this.mFileCheckSubscription = observable.filter(pathsReadable).toList().subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object obj) {
                    if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 34695, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // A video whose files are not readable fails the request.
                    List videos = (List) obj;
                    if (videos.isEmpty()) {
                        OrderVideoUploadAbility.this.onFailure();
                    } else {
                        // A one-element list starts the upload of that video on the main thread.
                        call((VideoVo) videos.get(0));
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }

                public void call(VideoVo videoVo) {
                    if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 34694, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    OrderVideoUploadAbility.this.upload(videoVo);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            // Reached when the picture or video local path is empty, for example for an event that
            // carries only a remote video URL.
            onFailure("上传路径为空");
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34672, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops a pending file check, cancels the uploader, then unregisters so that no later
        // VideoPlayVo event starts a new upload.
        if (this.mFileCheckSubscription != null) {
            this.mFileCheckSubscription.unsubscribe();
        }
        cancelUpload();
        EventProxy.unregister2(this);
    }

    @Override
    public void onPause() {
    }

    public void onEventMainThread(VideoPlayVo videoPlayVo) {
        if (PatchProxy.proxy(new Object[]{videoPlayVo}, this, changeQuickRedirect, false, 34673, new Class[]{VideoPlayVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events without a video, or with a name other than "orderDetailPage", fail the current
        // request.
        if (videoPlayVo.video == null || !"orderDetailPage".equals(videoPlayVo.name)) {
            onFailure();
            return;
        }
        this.videoVo = videoPlayVo.video;
        this.uploadVideoEvent = videoPlayVo;
        // Each accepted event replaces the selection; the video joins it as type 1 only if it has
        // a local path or a remote URL, otherwise the empty list makes dealUploadVideo fail.
        this.mSelectedMediaVos = new ArrayList<>();
        if (this.videoVo != null && (!TextUtils.isEmpty(this.videoVo.getVideoLocalPath()) || !TextUtils.isEmpty(this.videoVo.getVideoUrl()))) {
            MediaSelectedEntity mediaSelectedEntity = new MediaSelectedEntity();
            mediaSelectedEntity.setVideoVo(this.videoVo);
            mediaSelectedEntity.setMediaType(1);
            this.mSelectedMediaVos.add(0, mediaSelectedEntity);
        }
        dealUploadVideo();
    }

    /**
     * Entry point for the page: keeps the responder, order id and operation type for later answers
     * and reports, then registers so VideoPlayVo events reach onEventMainThread; nothing is
     * uploaded until such an event arrives.
     */
    @AbilityMethod(param = OrderVideoUploadParams.class)
    public void onOrderVideoUploadListener(JsInvokeResponder<OrderVideoUploadParams> jsInvokeResponder) {
        if (PatchProxy.proxy(new Object[]{jsInvokeResponder}, this, changeQuickRedirect, false, 34671, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        this.req = jsInvokeResponder;
        OrderVideoUploadParams orderVideoUploadParams = jsInvokeResponder.invokeParam;
        this.orderId = orderVideoUploadParams.orderId;
        this.operationType = orderVideoUploadParams.operationType;
        EventProxy.register2(this);
    }

    /**
     * Parameters of the page's call, read in onOrderVideoUploadListener; both values go to the
     * order service and into each statistics report.
     */
    public static class OrderVideoUploadParams extends EmptyInvokeParam {
        @FieldMarker
        public String operationType;
        @FieldMarker
        public String orderId;

        /**
         * Private, so this code never builds one; the value comes from the responder's
         * invokeParam.
         */
        private OrderVideoUploadParams() {
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    private void onFailure(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 34684, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Answers only while a request is stored: an empty or null message gives code -1 alone,
        // and any other text is attached as the debug message.
        if (this.req != null) {
            if (UtilExport.STRING.isEmpty(str)) {
                this.req.completeWithCode(-1);
            } else {
                this.req.completeWithDebugMsg(-1, str);
            }
        }
        // The failure report is sent even when no request is stored.
        reportAPM(0, str);
    }


}
