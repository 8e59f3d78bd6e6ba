/*
 * Drives publishing of a short video: publish copies the title from the view and asks for a login
 * result, and the login callback chooses between updating a video that is already uploaded and
 * uploading a new one. A new upload shows a progress dialog, uploads the video and cover files,
 * copies the returned URLs and MD5s into the publish info, and then sends a create request
 * answered by CreateVideoCaller. A video with an id gets an update request answered by
 * UpdateVideoCaller instead. The public fields are shared with those callers and with
 * UploadCancelListener, whose cancelled flag stops the later callbacks from acting. onCreate must
 * run before publish, since publish reads view and publishInfo.
 */
package shortvideo.publish.presenter;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.ralsavex.base.bean.VideoInfo;
import com.ralsavex.shortvideo.publish.ProgressDialogWithPublishShortVideoDialog;
import com.ralsavex.shortvideo.publish.module.IShortVideoBaseModule;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.video.upload.TencentVideoUploadManager;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpRequestBuilder;
import app.log.ZLog;
import app.res2.StringRes2;
import app.router.RouteHelper;
import app.shortvideo.publish.CreateVideoRequest;
import app.shortvideo.publish.UpdateVideoRequest;
import app.core.shortvideo.record.PublishStats;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.upload.model.VideoUploadResult;
import app.upload.video2.ShortVideoUploader;
import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.List;

/**
 * 视频发布的presenter
 *
 */
public class PublishPresenter implements IShortVideoBaseModule.Presenter, ApiRouterUtil.ILoginResultByApiRouterListener {
    public IShortVideoBaseModule.View view;
    public ShortVideoInfoWithPublish publishInfo;
    /**
     * Set true by UploadCancelListener and reset at the start of each login result, so a fresh
     * attempt after a cancel works again.
     */
    public boolean cancelled = false;

    /**
     * Kept in a field so that UploadCancelListener can cancel the running upload.
     */
    public ShortVideoUploader videoUploader;
    /**
     * Created on the first new upload and reused for later attempts on the same presenter.
     */
    public ProgressDialogWithPublishShortVideoDialog progressDialog;

    @Override
    public void onCreate(IShortVideoBaseModule.View view, ShortVideoInfoWithPublish info) {
        this.view = view;
        this.publishInfo = info;
    }

    public void publish() {
        // The title is copied before login because both request builders read it from publishInfo.
        publishInfo.setTitle(view.getVideoTitle());
        ApiRouterUtil.requestLoginResult(this);
    }

    @Override
    public void onLoginResultCompleteNotify(boolean isLoginSuccess) {
        // Clears any earlier cancel so that callbacks from this attempt are acted on.
        cancelled = false;
        if (!isLoginSuccess) {
            // When not logged in, this asks the router to jump to the login screen and stops, so
            // nothing is uploaded.
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.target = "publishModule";
            request.module = "main";
            request.action = "publishJumpToLogin";
            request.enqueue(null);
            return;
        }

        // A non-empty id means the video is already on the server, so no upload and no progress
        // dialog are needed.
        if (!TextUtils.isEmpty(publishInfo.getId())) {
            //视频已上传，只需要更新服务器信息
            updateShortVideoInfo();
            return;
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialogWithPublishShortVideoDialog(
                this.view.getBaseActivity(), new UploadCancelListener(this));
        }
        // Set back to 0 because a reused dialog may still show the percentage from the last
        // attempt.
        progressDialog.setUploadProgress(0);
        progressDialog.show();

        videoUploader = new ShortVideoUploader(
            "short_video",
            new TencentVideoUploadManager.IUploadShortVideoListener() {
                @Override
                public void onLoadingPercent(String videoId, int percent) {
                    // Progress that arrives after a cancel is dropped, so the closed dialog is not
                    // updated.
                    if (cancelled) {
                        return;
                    }
                    if (progressDialog != null) {
                        progressDialog.setUploadProgress(percent);
                    }
                }

                @Override
                public void onUploadComplete(@NonNull VideoUploadResult result) {
                    if (cancelled) {
                        return;
                    }
                    // Code 0 is success, and the returned URLs and MD5 values are written into the
                    // VideoInfo so that createShortVideoInfo can send them. Any other code closes
                    // the dialog and shows an upload failure toast.
                    if (result.code == 0) {
                        VideoInfo videoInfo = publishInfo.getVideo();
                        if (videoInfo != null) {
                            videoInfo.setVideoUrl(result.videoUrl);
                            videoInfo.setVideoMD5(result.videoMd5);
                            videoInfo.setCoverUrl(result.thumbUrl);
                            videoInfo.setCoverMD5(result.thumbMd5);
                        }
                        createShortVideoInfo();
                    } else {
                        if (progressDialog != null) {
                            progressDialog.cancelIfShowing();
                        }
                        //发送数据错误
                        Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.fail_upload_video),
                            ToastStyle.FAIL).show();
                    }
                }
            });

        // getVideo must return non-null here, since its file paths are read directly.
        VideoInfo videoInfo = publishInfo.getVideo();
        videoUploader.startUpload(videoInfo.getVideoFile(), videoInfo.getCoverFile());
    }

    /**
     * 提交新上传的短视频信息
     */
    private void createShortVideoInfo() {
        // Without a fragment there is no cancellable to tie the request to, so the request is not
        // sent.
        if (this.view.getBaseFragment() == null) {
            return;
        }
        CreateVideoRequest request = HttpRequestBuilder.create()
            .createDefiner(CreateVideoRequest.class);
        ShortVideoInfoWithPublish info = publishInfo;
        String fromSource = PublishStats.getFromSource();
        List<String> topicList = view.getTopicList();
        // When info or the entity is null, the request is still sent but carries none of these
        // parameters.
        if (info != null && request.entity != null) {
            request.entity.addParam("longitude", String.valueOf(info.getLongitude()));
            request.entity.addParam("latitude", String.valueOf(info.getLatitude()));
            request.entity.addParam("city", info.getCity());
            request.entity.addParam("business", info.getBusiness());
            request.entity.addParam("area", info.getArea());
            request.entity.addParam("village", info.getVillage());
            if (topicList != null) {
                request.entity.addParam("topiclist", UtilRegistry.getJsonUtil().toJson(topicList));
            }
            if (!TextUtils.isEmpty(info.getTitle())) {
                request.entity.addParam("title", info.getTitle());
            }
            request.entity.addParam("openable", String.valueOf(info.getOpenAble()));
            // 视频信息以json形式上传
            VideoInfo video = info.getVideo();
            // The video fields are sent as one JSON string under the "video" parameter, not as
            // separate parameters.
            JsonObject videoJson = new JsonObject();
            if (video != null) {
                videoJson.addProperty("videourl", video.getVideoUrl());
                videoJson.addProperty("videomd5", video.getVideoMD5());
                videoJson.addProperty("width", video.getWidth());
                videoJson.addProperty("height", video.getHeight());
                videoJson.addProperty("videotime", video.getVideoTime());
                videoJson.addProperty("videosize", Long.valueOf(video.getVideoSize()));
                videoJson.addProperty("coverurl", video.getCoverUrl());
                videoJson.addProperty("covermd5", video.getCoverMD5());
                videoJson.addProperty("fairtype", Integer.valueOf(video.getFairType()));
                videoJson.addProperty("filtertype", Integer.valueOf(video.getFiltertype()));
                videoJson.addProperty("videoid", video.getVideoId());
                videoJson.addProperty("gifstarttime", Long.valueOf(video.getGifStartTime()));
                videoJson.addProperty("gifendtime", Long.valueOf(video.getGifEndtTime()));
                // musicurl is added only when it is non-empty, so a video without music leaves the
                // key out.
                if (!TextUtils.isEmpty(video.getMusicUrl())) {
                    videoJson.addProperty("musicurl", video.getMusicUrl());
                }
            }
            ZLog.debugFormat("videoInfo:%s", video);
            request.entity.addParam("video", videoJson.toString());
            request.entity.addParam("fromsource", fromSource);
            request.entity.addParam("type", String.valueOf(info.getVideoType()));
            request.entity.addParam("infoids", info.getAttachInfoIds());
            ZLog.infoFormat("CreateShortVideoRequest-->info:%s,topicList:%s", info, topicList);
        }
        // CreateVideoCaller receives the reply and finishes the screen on success.
        request.send(this.view.getBaseFragment().getCancellable(), new CreateVideoCaller(this));
    }

    /**
     * 更新短视频信息和话题
     */
    private void updateShortVideoInfo() {
        // The busy state is cleared by UpdateVideoCaller in each of its callbacks.
        view.setOnBusy(true);
        UpdateVideoRequest request = HttpRequestBuilder.create()
            .createDefiner(UpdateVideoRequest.class);
        ShortVideoInfoWithPublish info = publishInfo;
        List<String> topicList = view.getTopicList();
        if (info != null && request.entity != null) {
            // Unlike the create request, the update carries the vid and has no video JSON, type or
            // fromsource.
            request.entity.addParam("vid", info.getId());
            request.entity.addParam("longitude", String.valueOf(info.getLongitude()));
            request.entity.addParam("latitude", String.valueOf(info.getLatitude()));
            request.entity.addParam("city", info.getCity());
            request.entity.addParam("business", info.getBusiness());
            request.entity.addParam("area", info.getArea());
            request.entity.addParam("village", info.getVillage());
            if (topicList != null) {
                request.entity.addParam("topiclist", UtilRegistry.getJsonUtil().toJson(topicList));
            }
            if (!TextUtils.isEmpty(info.getTitle())) {
                request.entity.addParam("title", info.getTitle());
            }
            request.entity.addParam("openable", String.valueOf(info.getOpenAble()));
            request.entity.addParam("infoids", info.getAttachInfoIds());
            ZLog.debugFormat("UpdateShortVideoRequest-->info:%s,topicList:%s", info, topicList);
        }
        // This uses the view's cancellable, while the create request uses the fragment's.
        request.send(view.getCancellable(), new UpdateVideoCaller(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Static so that both callers can use it. It does nothing for an empty URL. Otherwise it
     * appends sourceFrom from PublishStats to the URL's query, parses the result as a route, turns
     * off slide-back and navigates with a null context.
     */
    public static void openWebPage(PublishPresenter presenter, String jumpUrl) {
        if (TextUtils.isEmpty(jumpUrl)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceFrom", PublishStats.getFromSource());
        RouteHelper.parseRouteBusFromString(
            UtilRegistry.getUriUtil().appendGetParams(jumpUrl, params))
            .withBoolean("canSlideBack", false).navigate((android.content.Context) null);
    }
}
