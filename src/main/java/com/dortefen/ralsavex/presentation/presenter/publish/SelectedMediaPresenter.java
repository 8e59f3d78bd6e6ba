package com.dortefen.ralsavex.presentation.presenter.publish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PhotoEditActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.fragment.publish.PublishValuableFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.SelectedMediaContract;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.publish.upload.PublishImageUploadManager;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.video.upload.VideoUploadManager.IUploadVideoListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.upload.model.TencentVideoUploader;

/**
 * The pictures and video of the valuable-goods publish page. The selection lives in the page's
 * PublishSubmitVo (getSelectedMedia): the video, if any, first (media type 1), then the pictures
 * (media type 2). New pictures and a new video are uploaded as soon as they are picked; the
 * pictures' addresses end up in their upload entities, the video's in its VideoVo.
 */
public class SelectedMediaPresenter implements PublishImageUploadManager.UploadListener, IUploadVideoListener {

    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_PICTURE = 2;
    /** Request codes the page's onActivityResult answers: 1 the picker, 2 the photo editor. */
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_EDIT = 2;
    private static final String UPLOAD_BIZ = "publishGoods";

    private final SelectedMediaContract.View2 view;
    private final int maxPicNumbers;
    private final PublishValuableFragment fragment;
    private final TempBaseActivity activity;

    private PublishSubmitVo submitVo;
    private List<PublishSelectedMediaVo> mediaList = new ArrayList<>();

    private PublishImageUploadManager imageUploader;
    /** Picture batches handed to an uploader that have not completed yet. */
    private int runningPictureUploads;
    /** Pictures already handed to an uploader, so a later change of the selection does not queue them twice. */
    private final Set<PublishImageUploadEntity> queuedPictures = new HashSet<>();
    private TencentVideoUploader videoUploader;
    /** The video whose upload runs now; a replaced or deleted one gets no more updates. */
    private VideoVo uploadingVideo;

    public SelectedMediaPresenter(SelectedMediaContract.View2 view, int maxPicNumbers,
                                  PublishValuableFragment fragment, TempBaseActivity activity) {
        this.view = view;
        this.maxPicNumbers = maxPicNumbers;
        this.fragment = fragment;
        this.activity = activity;
    }

    /** Shows the selection the form data already holds (a draft or an edited item). */
    public void setSubmitVo(PublishSubmitVo vo) {
        this.submitVo = vo;
        if (vo.getSelectedMedia() != null) {
            mediaList = vo.getSelectedMedia();
        } else {
            vo.setSelectedMedia(mediaList);
        }
        view.showSelectedMedia(mediaList);
    }

    /** Opens the picker; the whole selection comes back to onMediaSelected. */
    public void addMedia() {
        openPicker();
    }

    /** Opens the picker with the pictures chosen so far already ticked, so more can be added. */
    public void selectMoreMedia() {
        openPicker();
    }

    private void openPicker() {
        if (fragment == null) {
            return;
        }
        String maxTip = String.format(AppUtils.getString(R.string.not_select_picture_more), maxPicNumbers);
        SelectPictureActivityVersionTwo.jumpForResult(fragment, picturePaths(), maxPicNumbers, null,
                REQUEST_PICK, maxTip, true, true, false, "publish");
    }

    /**
     * The picker's result replaces the selection. Pictures and a video that were already chosen
     * keep their upload state; only new ones are uploaded.
     */
    public void onMediaSelected(ArrayList<String> imgPathList, VideoVo videoVo) {
        Map<String, PublishSelectedMediaVo> oldPictures = new HashMap<>();
        PublishSelectedMediaVo oldVideo = null;
        for (PublishSelectedMediaVo item : mediaList) {
            if (item == null) {
                continue;
            }
            if (item.getMediaType() == TYPE_VIDEO) {
                oldVideo = item;
            } else if (item.getImageUploadEntity() != null) {
                oldPictures.put(item.getImageUploadEntity().getLocalImagePath(), item);
            }
        }
        List<PublishSelectedMediaVo> newList = new ArrayList<>();
        if (videoVo != null && (!StringUtils.isEmpty(videoVo.getVideoLocalPath()) || !StringUtils.isEmpty(videoVo.getVideoUrl()))) {
            boolean same = oldVideo != null && oldVideo.getVideoVo() != null
                    && StringUtils.isEqual(oldVideo.getVideoVo().getVideoLocalPath(), videoVo.getVideoLocalPath());
            newList.add(same ? oldVideo : videoItem(videoVo));
        }
        if (imgPathList != null) {
            for (String path : imgPathList) {
                PublishSelectedMediaVo old = oldPictures.get(path);
                newList.add(old != null ? old : pictureItem(path));
            }
        }
        replaceSelection(newList);
    }

    /** A video just recorded takes the video's place (first in the row). */
    public void onVideoRecorded(VideoVo videoVo) {
        if (videoVo == null || StringUtils.isEmpty(videoVo.getVideoLocalPath())) {
            return;
        }
        List<PublishSelectedMediaVo> newList = new ArrayList<>();
        newList.add(videoItem(videoVo));
        for (PublishSelectedMediaVo item : mediaList) {
            if (item != null && item.getMediaType() != TYPE_VIDEO) {
                newList.add(item);
            }
        }
        replaceSelection(newList);
    }

    /** The photo editor saved a new file for the picture at position: it is uploaded again. */
    public void onPhotoChanged(String photoPath, int position) {
        if (StringUtils.isEmpty(photoPath) || position < 0 || position >= mediaList.size()) {
            return;
        }
        PublishSelectedMediaVo item = mediaList.get(position);
        if (item == null || item.getMediaType() != TYPE_PICTURE || item.getImageUploadEntity() == null) {
            return;
        }
        mediaList.set(position, pictureItem(photoPath));
        replaceSelection(new ArrayList<>(mediaList));
    }

    public void deleteMedia(int position) {
        if (position < 0 || position >= mediaList.size()) {
            return;
        }
        List<PublishSelectedMediaVo> newList = new ArrayList<>(mediaList);
        newList.remove(position);
        replaceSelection(newList);
    }

    /** Plays the video in the system player: from its address once uploaded, else from the file. */
    public void playVideo() {
        VideoVo video = currentVideo();
        if (video == null || activity == null) {
            return;
        }
        String source = !StringUtils.isEmpty(video.getVideoUrl()) ? video.getVideoUrl() : "file://" + video.getVideoLocalPath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(source), "video/*");
        try {
            view.changeVideoStatus(true);
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // No player on the device (or a file address it may not open): nothing plays.
        } finally {
            view.changeVideoStatus(false);
        }
    }

    /** Opens the picture at position in the photo editor; its result comes to onPhotoChanged. */
    public void previewMedia(int position) {
        if (fragment == null || activity == null || position < 0 || position >= mediaList.size()) {
            return;
        }
        PublishSelectedMediaVo item = mediaList.get(position);
        if (item == null || item.getMediaType() != TYPE_PICTURE || item.getImageUploadEntity() == null) {
            return;
        }
        Intent intent = new Intent(activity, PhotoEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("NEXT_STEP_TYPE", "ACTION_DONE_BACKTO_PUBLISH");
        bundle.putString("PHOTO_PATH", item.getImageUploadEntity().getLocalImagePath());
        bundle.putInt("PHOTO_POSITION", position);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, REQUEST_EDIT);
    }

    // ---- selection and uploads ----

    private void replaceSelection(List<PublishSelectedMediaVo> newList) {
        mediaList.clear();
        mediaList.addAll(newList);
        markCover();
        if (submitVo != null) {
            submitVo.setSelectedMedia(mediaList);
            submitVo.setMediaChanged(true);
            submitVo.setPicsFromList(uploadedPictureUrls());
            submitVo.setVideoVo(currentVideo());
        }
        view.showSelectedMedia(mediaList);
        uploadPictures();
        uploadVideo();
    }

    /** The first picture is the cover. */
    private void markCover() {
        boolean coverFound = false;
        for (PublishSelectedMediaVo item : mediaList) {
            if (item == null) {
                continue;
            }
            boolean cover = !coverFound && item.getMediaType() == TYPE_PICTURE;
            item.setCover(cover);
            coverFound |= cover;
        }
    }

    private void uploadPictures() {
        List<PublishImageUploadEntity> pending = new ArrayList<>();
        for (PublishSelectedMediaVo item : mediaList) {
            PublishImageUploadEntity entity = item == null ? null : item.getImageUploadEntity();
            if (entity != null && entity.isUploadFail()) {
                // A failed picture is tried again whenever the selection changes.
                entity.setCode(0);
                entity.setProgress(0);
                queuedPictures.remove(entity);
            }
            if (entity != null && item.getMediaType() == TYPE_PICTURE && StringUtils.isEmpty(entity.getUploadUrl())
                    && queuedPictures.add(entity)) {
                pending.add(entity);
            }
        }
        if (pending.isEmpty()) {
            return;
        }
        imageUploader = new PublishImageUploadManager(UPLOAD_BIZ, pending, this,
                activity == null ? null : activity.getSupportFragmentManager());
        runningPictureUploads++;
        imageUploader.start();
    }

    private void uploadVideo() {
        VideoVo video = currentVideo();
        if (video == uploadingVideo) {
            return;
        }
        if (videoUploader != null) {
            videoUploader.cancelUpload();
            videoUploader = null;
        }
        uploadingVideo = null;
        if (video == null || video.isUploadSuccess() || StringUtils.isEmpty(video.getVideoLocalPath())) {
            return;
        }
        uploadingVideo = video;
        view.showUploadPercent(0);
        videoUploader = new TencentVideoUploader(this);
        videoUploader.setScene(UPLOAD_BIZ);
        videoUploader.setVideoFile(video.getVideoLocalPath());
        videoUploader.startUpload();
    }

    private PublishSelectedMediaVo pictureItem(String path) {
        PublishImageUploadEntity entity = new PublishImageUploadEntity();
        entity.setLocalImagePath(path);
        PublishSelectedMediaVo item = new PublishSelectedMediaVo();
        item.setImageUploadEntity(entity);
        item.setMediaType(TYPE_PICTURE);
        return item;
    }

    private PublishSelectedMediaVo videoItem(VideoVo videoVo) {
        PublishSelectedMediaVo item = new PublishSelectedMediaVo();
        item.setVideoVo(videoVo);
        item.setMediaType(TYPE_VIDEO);
        if (submitVo != null) {
            submitVo.setVideoVo(videoVo);
        }
        return item;
    }

    private VideoVo currentVideo() {
        for (PublishSelectedMediaVo item : mediaList) {
            if (item != null && item.getMediaType() == TYPE_VIDEO) {
                return item.getVideoVo();
            }
        }
        return null;
    }

    private ArrayList<String> picturePaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (PublishSelectedMediaVo item : mediaList) {
            if (item != null && item.getMediaType() == TYPE_PICTURE && item.getImageUploadEntity() != null) {
                paths.add(item.getImageUploadEntity().getLocalImagePath());
            }
        }
        return paths;
    }

    private List<String> uploadedPictureUrls() {
        List<String> urls = new ArrayList<>();
        for (PublishSelectedMediaVo item : mediaList) {
            PublishImageUploadEntity entity = item == null ? null : item.getImageUploadEntity();
            if (entity != null && item.getMediaType() == TYPE_PICTURE && !StringUtils.isEmpty(entity.getUploadUrl())) {
                urls.add(entity.getUploadUrl());
            }
        }
        return urls;
    }

    // ---- picture upload callbacks (main thread) ----

    @Override
    public void startUpload() {
        if (submitVo != null) {
            submitVo.setUploadImage(true);
        }
    }

    @Override
    public void onStart(PublishImageUploadEntity loadEntity) {
    }

    @Override
    public void onLoadingPercent(PublishImageUploadEntity entity) {
        view.showUploadAllMediaStatus();
    }

    @Override
    public void update(double progress) {
    }

    @Override
    public void onSuccess(PublishImageUploadEntity uploadedEntity) {
        if (submitVo != null) {
            submitVo.setPicsFromList(uploadedPictureUrls());
        }
        view.showUploadAllMediaStatus();
    }

    @Override
    public void onError(PublishImageUploadEntity entity) {
        view.showUploadAllMediaStatus();
    }

    @Override
    public void onComplete() {
        runningPictureUploads = Math.max(0, runningPictureUploads - 1);
        if (submitVo != null) {
            if (runningPictureUploads == 0) {
                submitVo.setUploadImage(false);
            }
            submitVo.setPicsFromList(uploadedPictureUrls());
        }
        view.showUploadAllMediaStatus();
    }

    @Override
    public void onUploadNotwifiCancel() {
        onComplete();
    }

    // ---- video upload callbacks ----

    @Override
    public void onGettingSignature() {
    }

    @Override
    public void onGetSignatureComplete(int errCode, String errMsg) {
    }

    @Override
    public void onUploadVideoFail(String cosToken, int errCode, String errMsg) {
        if (uploadingVideo != null) {
            uploadingVideo.setUploadState(VideoVo.CODE_ERROR);
            uploadingVideo = null;
        }
        view.showUploadAllMediaStatus();
    }

    @Override
    public void onUploadVideoProgress(String cosToken, int progress) {
        if (uploadingVideo != null) {
            uploadingVideo.setPercent(progress / 100f);
            view.showUploadPercent(progress);
        }
    }

    @Override
    public void onUploadVideoSuccess(String cosToken, String videoUrl, String token, String coverUrl) {
        if (uploadingVideo == null) {
            return;
        }
        uploadingVideo.setVideoUrl(videoUrl);
        if (!StringUtils.isEmpty(coverUrl)) {
            uploadingVideo.setPicUrl(coverUrl);
        }
        uploadingVideo.setUploadState(VideoVo.CODE_OK);
        uploadingVideo.setPercent(1f);
        if (submitVo != null) {
            submitVo.setVideoVo(uploadingVideo);
        }
        uploadingVideo = null;
        view.showUploadPercent(100);
    }
}
