/*
 * Presenter for the publish screen's picture-and-video section. It keeps the selected picture
 * paths and the optional video in the shared PublishSubmitVo returned by getObservableVo, shows
 * them in the view and drives their upload. Nearly every change to the selection ends in
 * showImageVos: a selection result, a delete, an edit, or a reorder or delete in the big-image
 * review. showImageVos redraws the view, rebuilds one upload entity per picture for
 * PublishImageUploadUtil, and starts a video upload while the video still lacks its remote URLs.
 * Upload callbacks write progress, uploaded URLs, md5 values and failed paths back into the same
 * vo. Pager positions count the video as item 0 when one exists, so picture indexes taken from
 * them are shifted by one.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.widget.Toast;

import com.dortefen.wos.cache.WSDefaultProgressHandler;
import com.dortefen.wos.cache.WSUploadConfig;
import com.dortefen.wos.common.WSUploadResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PhotoEditActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalMediaPager;
import com.dortefen.ralsavex.components.pictureselect.LocalMediaView;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishShowSelectedPicContract;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.ABTestUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.MediaUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UploadVideoUtil;
import com.dortefen.ralsavex.utils.publish.PublishImageUploadEntity;
import com.dortefen.ralsavex.utils.publish.PublishImageUploadUtil;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.vo.info.MediaVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 展现图片路径Presentation
 */

public class PublishShowSelectedPicPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription> implements PublishShowSelectedPicContract.Presenter, PublishImageUploadUtil.UploadListener {

    /**
     * Request code given to the picture selector when it is opened from the fragment.
     */
    public static final int REQUEST_SELECT_PIC_CODE = 1;
    /**
     * Request code for PhotoEditActivity, started for result from enterEditPicture.
     */
    public static final int REQUEST_EDIT_PIC_CODE = 2;
    private PublishShowSelectedPicContract.View view;
    /**
     * Limit handed to the picture selector; when it is zero or negative, jumpToPicSelectActivity
     * shows a failure message and does not open the selector.
     */
    private int maxPicNumbers;
    private Fragment fragment;
    private BaseActivity activity;
    /**
     * Rebuilt on every showImageVos call; entity i holds picture i and carries String.valueOf(i)
     * as its token, which onLoadingPercent decodes back into the index.
     */
    private List<PublishImageUploadEntity> uploadEntities = new ArrayList<>();
    // 已上传图片的path和md5的映射
    private Map<String, String> picAndMd5Map = new ArrayMap<>();

    private final String tag = getClass().getSimpleName();
    private PublishImageUploadUtil mUtil;
    /**
     * Last reported progress for each picture, sized in startUpload to the picture count at that
     * moment; onLoadingPercent skips indexes outside it.
     */
    private float[] currentPercent;
    /**
     * Held weakly so the review pager returned by MediaUtils.showReview is not kept alive by the
     * presenter; a cleared reference makes updatePicture reopen the review instead of refreshing
     * it.
     */
    private WeakReference<LocalMediaView> mBigImageView;
    /**
     * Local path of the video being uploaded; isCancelled compares it with the vo's current video
     * path.
     */
    private String mCurrentUploadVideoPath = null;



    /**
     * The activity supplies the fragment manager for uploads and reviews and the context for the
     * edit intent; the fragment starts the selector and the editor for result.
     */
    public PublishShowSelectedPicPresenter(PublishShowSelectedPicContract.View view, int availableMaxSize, Fragment fragment,BaseActivity activity,ArrayList<String> selectedPositions) {
        this.maxPicNumbers = availableMaxSize;
        this.view = view;
        this.fragment = fragment;
        this.activity = activity; //activity 可能回收
    }

    @Override
    protected void onVoUpdated(PsActionDescription actionDescription) {
        // The md5 map is refreshed before showImageVos because showImageVos rebuilds the upload
        // entities from that map.
        conservePicMd5();
        showImageVos(false);
    }

    /**
     * 把上传完成后的路径和对应的md5保存起来，如果路径没有改变，就不需要重新压缩上传了
     */
    private void conservePicMd5() {
        // The map is replaced only when both lists are non-empty, so an update with an empty list
        // keeps the earlier pairs.
        List<String> uploadImages = getObservableVo().getPicUploadPaths();
        List<String> md5s = getObservableVo().getPicMd5List();
        ZLog.i("publish:uploadImages-->" + uploadImages);
        if (!ListUtils.isEmpty(uploadImages) && !ListUtils.isEmpty(md5s)) {
            picAndMd5Map.clear();
            // Pairs by index up to the shorter list: 3 paths with 2 md5 values map only the first
            // two paths.
            for (int i = 0; i < Math.min(uploadImages.size(), md5s.size()); i++) {
                picAndMd5Map.put(uploadImages.get(i), md5s.get(i));
            }
        }
    }

    @Override
    protected boolean needRefresh(PsActionDescription psActionDescription) {
        // Only descriptions that flag an image upload count; null yields false.
        return psActionDescription != null && psActionDescription.isNeedUploadIamge();
    }

    @Override
    public void startUpload() {
        // Sized before any progress arrives so onLoadingPercent can average over all pictures.
        currentPercent = new float[getAllPicPath().size()];
        // The flag follows whether showImageVos has produced entities; with no pictures it is
        // false.
        if (uploadEntities == null || uploadEntities.size() == 0) {
            getObservableVo().setUploadImage(false);
        } else {
            getObservableVo().setUploadImage(true);
        }
        // Results from the previous round are dropped here; onComplete fills them again.
        getObservableVo().replacePicUploadPaths(null);
        getObservableVo().clearUploadFailPaths();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void update(double progress) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 可选图片的最大数量
     */
    public int getAvailableMaxSize() {
        return maxPicNumbers;
    }

    /**
     * Returns the vo's own list, so the selector receives the current selection.
     */
    private ArrayList<String> getAvailablePath() {
        return getAllPicPath();
    }

    /**
     * 处理上传的图片的逻辑
     */
    private void dealUploadPics() {
        uploadEntities.clear();
        // Each entity takes the md5 already recorded for its path; paths not in the map get none.
        for (int i = 0; i < getAllPicPath().size(); i++) {
            PublishImageUploadEntity uploadEntity = new PublishImageUploadEntity();
            uploadEntity.setLocalImagePath(getAllPicPath().get(i));
            if (picAndMd5Map != null) {
                if (picAndMd5Map.containsKey(getAllPicPath().get(i))) {
                    uploadEntity.setMd5(picAndMd5Map.get(getAllPicPath().get(i)));
                }
            }
            uploadEntity.setToken(String.valueOf(i));
            uploadEntity.setUrl("https://upload.imagecdn.example/");
            uploadEntities.add(uploadEntity);
        }

        // The first call creates the util and starts it; later calls pass the rebuilt list to
        // addImage on the same instance.
        if (null == mUtil) {
            mUtil = new PublishImageUploadUtil(uploadEntities, this, activity == null ? null : activity.getSupportFragmentManager());
            mUtil.startUpload();
        } else {
            mUtil.addImage(uploadEntities);
        }
    }

    @Override
    public void onStart(PublishImageUploadEntity entity) {

    }

    @Override
    public void onSuccess(PublishImageUploadEntity entity) {

    }

    @Override
    public void onError(PublishImageUploadEntity entity) {

    }

    @Override
    public void onLoadingPercent(final PublishImageUploadEntity entity) {
        // The token is the picture index set in dealUploadPics, e.g. "2" for the third picture.
        int index = Integer.decode(entity.getToken());
        float percent = (float) entity.getProgress();
        if (view != null) {
            view.showUploadPercent(index, percent);
        }

        // Overall progress is the mean of the per-picture values: three pictures at 1.0, 0.5 and 0
        // give 1.5 / 3 = 0.5 in the vo.
        if (currentPercent != null && currentPercent.length > index) {
            currentPercent[index] = percent;
            float totalPercent = 0;
            for (float per : currentPercent) {
                totalPercent += per;
            }
            if (getObservableVo() != null) {
                getObservableVo().setPercent(totalPercent / currentPercent.length);
            }
        }

    }

    @Override
    public void onComplete() {
        // Clears the upload flag set in startUpload before the results are copied into the vo.
        getObservableVo().setUploadImage(false);
        // 更新图片的URL
        if (uploadEntities != null) {
            List<String> md5List = new ArrayList<>();
            ArrayList<String> uploadedUrlList = new ArrayList<>();
            ArrayList<String> picWaitingForUpload = new ArrayList<>();
            // Entities with an upload URL go to the URL list and the rest to the failure list.
            // Every entity adds its md5, so the md5 list keeps one slot per picture while the URL
            // list may be shorter.
            for (int i = 0; i < uploadEntities.size(); i++) {
                // 返回的uploadEntity的upLoadResult,MD5的顺序和输入的list的顺序是对应的
                if (!StringUtils.isEmpty(uploadEntities.get(i).getUpLoadUrl())) {
                    uploadedUrlList.add(uploadEntities.get(i).getUpLoadUrl());
                } else {
                    picWaitingForUpload.add(uploadEntities.get(i).getLocalImagePath());
                }
                md5List.add(uploadEntities.get(i).getMd5());
            }
            // Md5 values are joined with "|" in entity order, matching the order of the picture
            // list.
            getObservableVo().setPicMd5s(PublishUtil.join(md5List, "|"));
            getObservableVo().replacePicUploadPaths(uploadedUrlList);
            getObservableVo().addUploadFailFile(picWaitingForUpload);
        }
    }

    @Override
    public void onUploadNotwifiCancel() {
        getObservableVo().setUploadImage(false);
    }

    public void jumpToPicEditActivity(int position) {
        showReview(position);
    }

    @Override
    public void addSelectedPath(ArrayList<String> selectedPath, VideoVo videoVo) {
        // Edited in place because getAllPicPath returns the vo's own list; the selection result
        // replaces it entirely.
        getAllPicPath().clear();
        getAllPicPath().addAll(selectedPath);
        if (getObservableVo() != null) {
            getObservableVo().setTotalImage(selectedPath);
            // A null video clears the vo's video; otherwise the video is stored as a one-element
            // list.
            List<VideoVo> videoVoList = null;
            if (videoVo != null) {
                videoVoList = new ArrayList<>();
                videoVoList.add(videoVo);
            }
            getObservableVo().setVideoVos(videoVoList);
        }
        showImageVos(false);
    }

    public void deletePic(int position) {
        if (getObservableVo() != null) {
            if (getAllPicPath() != null) {
                // Removes only when position is below the size; otherwise nothing changes and the
                // view is not redrawn.
                if (getAllPicPath().size() > position) {
                    getAllPicPath().remove(position);
                    showImageVos(false);
                }
            }
        }
    }

    public ArrayList<String> getAllPicPath() {
        return getObservableVo().getTotalPicList();
    }

    @Override
    public void updatePicture(String imagePath, int position) {
        if (getObservableVo() != null) {
            if (getAllPicPath() != null) {
                // Position is a pager index, so with a video at item 0 the picture index is
                // position - 1; e.g. position 2 replaces picture 1.
                if (imagePath != null && position >= 0) {
                    getAllPicPath().set(getVideoVo()!=null?position-1:position, imagePath);

                    showImageVos(false);

                    // While the review pager is still alive, it is refreshed in place with the new
                    // media list at the same position.
                    if (mBigImageView != null && mBigImageView.get() != null) {
                        mBigImageView.get().onImageRefresh(getMediaList(),position);
                    } else {
                        //当前展示大图页面不在前端
                        if (null != fragment && fragment.getFragmentManager()!=null && fragment.getFragmentManager().getBackStackEntryCount() > 0
                                && fragment.getFragmentManager().getBackStackEntryAt(fragment.getFragmentManager().getBackStackEntryCount() - 1).getName().equals("LocalImageViewVersionTwo")) {
                            // Pops the review page left on top of the back stack so that
                            // showReview does not stack a second one over it.
                            fragment.getFragmentManager().popBackStack();
                        }
                        showReview(position);
                    }
                }
            }


        }
    }

    /**
     * 展示图片
     */
    private void showImageVos(boolean hasAnim) {
        // Order matters: the view is redrawn first, then the upload entities are rebuilt from the
        // current paths, then the video is checked. Each call therefore hands the whole selection
        // to the upload util again.
        if (view != null) {
            view.showUploadImage(getAllPicPath(), getVideoVo());
        }
        dealUploadPics();
        uploadVideo();
    }

    @Override
    public void jumpToPicSelectActivity() {
        //最多发12张照片
        if (getAvailableMaxSize() <= 0) {
            // Shown instead of opening the selector when no more pictures may be chosen.
            String message = String.format(AppUtils.context.getString(R.string.not_select_picture_more), 12);
            Crouton.makeText(message, Style.FAIL).show();
            return;
        }

        // The A/B value "1" selects the overload that also passes the current video to the
        // selector; any other value passes pictures only.
        if ("1".equals(ABTestUtils.getInstance().getAbtV("publish_supportvideo"))) {
            SelectPictureActivityVersionTwo.JumpToPicSelectPage(fragment, getAvailablePath(), getVideoVo(), getAvailableMaxSize(),
                    null, REQUEST_SELECT_PIC_CODE, String.format(AppUtils.context.getString(R.string.not_select_picture_more), 12),
                    getAvailableMaxSize() != maxPicNumbers, true, false);
        } else {
            SelectPictureActivityVersionTwo.JumpToPicSelectPage(fragment, getAvailablePath(), getAvailableMaxSize(),
                    null, REQUEST_SELECT_PIC_CODE, String.format(AppUtils.context.getString(R.string.not_select_picture_more), 12),
                    getAvailableMaxSize() != maxPicNumbers, true, false);
        }
    }

    private void showReview(int position) {
        ArrayList<String> pics = getAllPicPath();
        VideoVo videoVo = getVideoVo();
        // Nothing opens without an activity, or when there is neither a picture nor a video.
        if (activity == null || (ListUtils.isEmpty(pics) && videoVo == null)) {
            return;
        }

        mBigImageView = MediaUtils.showReview(activity.getSupportFragmentManager(), getMediaList(), position, "COVER_EDIT_MODE",
                new LocalMediaPager.IImageRefresh() {
                    @Override
                    public void onEdit(MediaVo image, int currentItem) {
                        //图片编辑
                        if (getAvailablePath() != null) {
                            // Type 1 is the video item built in getMediaList, so only pictures
                            // with content open the editor.
                            if (image != null && image.getType() != 1 && image.getContent() != null) {
                                enterEditPicture((String) image.getContent(), currentItem);
                            }
                        }
                    }

                    @Override
                    public void onImageSelected(MediaVo image, boolean isSelected) {
                        // 选照片 -->  提至首位
                        if (getAvailablePath() != null) {
                            if (image != null && image.getType() != 1 && image.getContent() != null) {
                                // Moves the chosen picture to the front only if it was in the
                                // list; remove returns false otherwise and the order stays as it
                                // was.
                                if (getAllPicPath().remove(image.getContent())) {
                                    getAllPicPath().add(0, (String) image.getContent());
                                }
                                showImageVos(false);
                            }

                        }
                    }

                    @Override
                    public void onImageDelete(List<MediaVo> list, int currentItem) {
                        if (getObservableVo() != null) {
                            if (getAllPicPath() != null) {
                                if (list == null) {
                                    return;
                                }
                                // Converts the pager index to a picture index by skipping the
                                // leading video. The list.size check uses the pager index; the
                                // picture-list check uses the converted index.
                                int picIndex = currentItem;
                                if(getVideoVo()!=null){
                                    picIndex--;
                                }
                                if (picIndex >= 0 && list.size() > currentItem && getAllPicPath().size() > picIndex) {
                                    getAllPicPath().remove(picIndex);
                                    showImageVos(false);
                                    // Refreshes the open pager so it drops the deleted item at the
                                    // same pager index.
                                    if (mBigImageView != null && mBigImageView.get() != null) {
                                        mBigImageView.get().onImageDelete(getMediaList(),currentItem);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 编辑图片
     */
    private void enterEditPicture(final String filePath, int position) {
        // Needs the fragment because the edit result comes back to it; the activity only serves as
        // the intent's context.
        if (fragment != null) {
            Intent jumpToSelfIntent = new Intent(activity, PhotoEditActivity.class);
            Bundle b = new Bundle();
            // The extras tell PhotoEditActivity which file and pager position to edit and where to
            // return once done.
            b.putString("NEXT_STEP_TYPE", "ACTION_DONE_BACKTO_PUBLISH");
            b.putString("PHOTO_PATH", filePath);
            b.putInt("PHOTO_POSITION", position);
            jumpToSelfIntent.putExtras(b);
            fragment.startActivityForResult(jumpToSelfIntent, REQUEST_EDIT_PIC_CODE);
        }
    }

    public void deleteVideo() {
        if (getObservableVo() != null) {
            // Clearing the video also makes isCancelled return true for a running upload, since it
            // then finds no video.
            getObservableVo().setVideoVos(null);
        }
        showImageVos(false);
    }

    private VideoVo getVideoVo() {
        if (getObservableVo() != null) {
            return getObservableVo().getVideoVo();
        }
        return null;
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        if (getObservableVo() == null) {
            return;
        }
        // An upload is attempted only while the video lacks its remote cover URL or its video URL;
        // once both are set, nothing is uploaded again.
        VideoVo videoVo = getVideoVo();

        //有视频
        if (videoVo != null) {
            //视频没有上传过
            if (StringUtils.isNullOrEmpty(videoVo.getPicUrl()) || StringUtils.isNullOrEmpty(videoVo.getVideoUrl())) {
                // Both local paths must be present; otherwise a toast is shown and no upload
                // starts.
                if (StringUtils.isEmpty(videoVo.getPicLocalPath()) || StringUtils.isEmpty(videoVo.getVideoLocalPath())) {
                    Toast.makeText(AppUtils.getApplicationContent(), "上传路径为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                //过滤掉本地不存在或不可读的视频和封面
                Observable.just(videoVo)
                        .b(new Func1<VideoVo, Boolean>() {
                            @Override
                            public Boolean call(VideoVo vo) {
                                // Returns true only when both paths are non-empty and name
                                // existing, readable regular files.
                                String picPath = vo.getPicLocalPath();
                                String videoPath = vo.getVideoLocalPath();
                                boolean picOk = !StringUtils.isEmpty(picPath);

                                if (picOk) {
                                    File file = new File(picPath);
                                    if (!file.exists() || !file.isFile() || !file.canRead()) {
                                        picOk = false;
                                    }
                                }

                                boolean videoOk = !StringUtils.isEmpty(videoPath);

                                if (videoOk) {
                                    File file = new File(videoPath);
                                    if (!file.exists() || !file.isFile() || !file.canRead()) {
                                        videoOk = false;
                                    }
                                }

                                if (picOk && videoOk) {
                                    return true;
                                }

                                return false;
                            }
                        })
                        .b(AndroidSchedulers.mainThread())
                        .a(Schedulers.xT())
                        .c(new Action1<VideoVo>() {
                            @Override
                            public void call(VideoVo video) {
                                // Exceptions from building the config or starting the upload are
                                // logged and not rethrown.
                                try {
                                    upload(video);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ZLog.v(tag, e.toString());
                                }
                            }
                        });
            }
        }

    }

    /**
     * 上传视频
     */
    private void upload(final VideoVo videoVo) throws Exception {
        // The callbacks write into the vo's current video, fetched anew on each call, not into the
        // videoVo passed here.
        WSUploadConfig config = WSUploadConfig.newBuilder(AppUtils.getApplicationContent())
                .setProgressHandler(new WSDefaultProgressHandler() {
                    @Override
                    public void complete(WSUploadResult wsUploadResult) {
                        ZLog.v(tag, "complete: " + wsUploadResult.toString());

                        VideoVo item = getVideoVo();

                        if (item != null) {
                            // A missing result, a non-zero code, or an empty URL or thumbnail
                            // marks the video as failed with state -1. Otherwise the remote URLs,
                            // md5 and length are stored with state 1.
                            if (wsUploadResult == null || wsUploadResult.getCode() != 0 || StringUtils.isEmpty(wsUploadResult.getUrl()) || StringUtils.isEmpty(wsUploadResult.getThumb())) {
                                item.setUploadState(-1);
                            } else {
                                item.setVideoUrl(wsUploadResult.getUrl());
                                item.setVideomd5(wsUploadResult.getMd5());
                                item.setPicUrl(wsUploadResult.getThumb());
                                item.setVideoSize(String.valueOf(wsUploadResult.getLength()));
                                item.setUploadState(1);
                            }
                        }
                    }

                    @Override
                    public boolean isCancelled() {
                        //当前上传视频路径发生改变，停止上传
                        VideoVo item = getVideoVo();

                        // Returns true when the video was removed, no upload path is recorded, or
                        // the vo's video path differs from the one being uploaded, e.g. after
                        // another video was chosen.
                        if (item == null || mCurrentUploadVideoPath == null || !StringUtils.isEqual(mCurrentUploadVideoPath, item.getVideoLocalPath())) {
                            return true;
                        }

                        return false;
                    }

                    @Override
                    public void progress(String s, long l, long l1, float v) {
                        // v is a fraction; 0.42 is logged as 42.
                        ZLog.v(tag, "---->percent" + (int) (v * 100));
                        view.showUploadVideoPercent(v);
                        VideoVo item = getVideoVo();

                        if (item != null) {
                            item.setPercent(v);
                        }
                    }
                })
                .setThumbnails(videoVo.getPicLocalPath())
                .setClient(OkHttpClientFactory.getOkHttpClient())
                .setHeader(LoginInfo.getCookie(null))
                .setDebug(false)
                .build();


        // Recorded before the upload starts, since isCancelled returns true while this field is
        // null.
        mCurrentUploadVideoPath = videoVo.getVideoLocalPath();

        UploadVideoUtil.upload(mCurrentUploadVideoPath, config);
    }

    /**
     * Builds the pager list with the video first as type 1, then each picture as type 0; this is
     * why pager positions are shifted by one when a video exists.
     */
    private List<MediaVo> getMediaList(){
        ArrayList<String> pics = getAllPicPath();
        VideoVo videoVo = getVideoVo();
        List<MediaVo> selectedList = new ArrayList<>();
        MediaVo vo = null;
        if(videoVo!=null){
            vo = new MediaVo(1,videoVo);
            selectedList.add(vo);
        }
        if(!ListUtils.isEmpty(pics)){
            for(String pic:pics){
                vo = new MediaVo(0,pic);
                selectedList.add(vo);
            }
        }
        return selectedList;
    }

}
