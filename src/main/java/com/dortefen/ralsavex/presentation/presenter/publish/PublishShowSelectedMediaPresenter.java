/*
 * Shows and uploads the media picked for a publish form: at most one video and a list of images,
 * held in order in mediaVos and mirrored into the shared PublishSubmitVo. Every change to that
 * list, whether a new selection, a deletion, a reorder, an edit or a retry, ends in
 * showAndUploadMedia. That method marks the first image as cover, pushes the list to the view,
 * hands the image entities to PublishImageUploadUtil and starts the video upload. Image events
 * come back through the UploadListener methods, and video events through a
 * WSDefaultProgressHandler; both update progress, upload flags and the view. The review pager
 * opened by showReview is held weakly and is refreshed after edits and deletions.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;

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
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishShowSelectedMediaContract;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.ABTestUtils;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.MediaUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UploadVideoUtil;
import com.dortefen.ralsavex.utils.publish.PublishImageUploadEntity;
import com.dortefen.ralsavex.utils.publish.PublishImageUploadUtil;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.info.MediaVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Observes a PublishSubmitVo through BaseObserver and receives image upload events as the listener
 * of PublishImageUploadUtil. mediaVos is the one ordered list that rendering, uploading and the
 * review pager all read.
 */
public class PublishShowSelectedMediaPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription> implements PublishShowSelectedMediaContract.Presenter, PublishImageUploadUtil.UploadListener {
    private PublishShowSelectedMediaContract.View view;
    private int maxPicNumbers;//最大图片个数
    /**
     * Built by the first dealUploadPics pass that finds images and kept afterwards, so later
     * passes go through addImage instead of a new instance.
     */
    private PublishImageUploadUtil mUtil;
    /**
     * Used to start the photo editor for a result and to inspect its fragment back stack.
     */
    private Fragment fragment;
    /**
     * Supplies the FragmentManager for the upload util, the review pager and the delete dialog,
     * and is checked before alerts are shown.
     */
    private BaseActivity activity;
    // 媒体类型：1 为视频，2 为图片
    private List<PublishSelectedMediaVo> mediaVos = new ArrayList<>();
    /**
     * Local image path to MD5, filled by conservePicMd5 from the submit object, so rebuilt image
     * entities get their known MD5 back in addSelectedPath.
     */
    private Map<String, String> picAndMd5Map = new ArrayMap<>();
    /**
     * Image entities in mediaVos order, rebuilt on each dealUploadPics pass; its size at
     * startUpload fixes the length of currentPercent.
     */
    private List<PublishImageUploadEntity> entices = new ArrayList<>();
    /**
     * One progress value per image entity; the overall image percent stored on the submit object
     * is their mean.
     */
    private float[] currentPercent;
    private final String tag = getClass().getSimpleName();
    /**
     * Weak, so the presenter does not keep a closed pager alive; it stays null until showReview
     * opens one.
     */
    private WeakReference<LocalMediaView> mBigImageView;
    /**
     * Path of the video whose upload is running. The handler treats the upload as cancelled once
     * this differs from the current video's path, and deleting the video sets it to null for that
     * reason.
     */
    private String mCurrentUploadVideoPath = null;


    @Override
    protected boolean needRefresh(PsActionDescription psActionDescription) {
        // True only for a non-null description that asks for an image upload; a null description
        // never triggers a refresh.
        return psActionDescription!=null&&psActionDescription.isNeedUploadIamge();
    }

    public PublishShowSelectedMediaPresenter(PublishShowSelectedMediaContract.View view, int maxPicNumbers, Fragment fragment, BaseActivity activity) {
        this.maxPicNumbers = maxPicNumbers;
        this.view = view;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onPause() {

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

    @Override
    public void onDestroy() {

    }

    @Override
    protected void onVoUpdated(PsActionDescription psActionDescription) {
        // Three cases: an upload request re-renders and re-uploads the current list; a submit
        // object with no selected media is rebuilt from its raw paths, MD5s and video; otherwise
        // its stored list is adopted and shown.
        if (psActionDescription!=null&&psActionDescription.isNeedUploadIamge()){
            showAndUploadMedia();
        }else {
            if (ListUtils.isEmpty(getObservableVo().getSelectedMedia())){
                // MD5s must be mapped before addSelectedPath, because that method looks each image
                // path up in picAndMd5Map as it builds the entities.
                conservePicMd5(getObservableVo().getPicUploadPaths(),getObservableVo().getPicMd5List());
                addSelectedPath(getObservableVo().getTotalPicList(),getObservableVo().getVideoVo());
            }else{
                mediaVos = getObservableVo().getSelectedMedia();
                showAndUploadMedia();
            }

        }

    }

    @Override
    public void update(double v) {

    }

    private int getAvailableMaxSize() {
        // Returns the configured maximum as is; items already chosen are not subtracted here.
        return maxPicNumbers;
    }

    private List<MediaVo> getMediaList(){
        // Builds the items for the review pager. Images become MediaVo type 0 with their local
        // path, the video becomes type 1 with its VideoVo, and each item keeps its index in
        // mediaVos as position, so [video, imgA] gives positions 0 and 1.
        List<MediaVo> list=new ArrayList<>();
        if (mediaVos!=null){
            for (int i=0;i<mediaVos.size();i++){
                PublishSelectedMediaVo o=mediaVos.get(i);
                if (o!=null){
                    // An image without an upload entity is left out, but the indexes of later
                    // items still count it.
                    if (o.getMediaType()==2&&o.getImageUploadEntity()!=null){
                        MediaVo vo=new MediaVo(0, o.getImageUploadEntity().getLocalImagePath());
                        vo.setPosition(i);
                        list.add(vo);
                    }else if (o.getMediaType()==1){
                        MediaVo vo=new MediaVo(1, o.getVideoVo());
                        vo.setPosition(i);
                        list.add(vo);
                    }
                }
            }
        }
        return list;
    }

    private void conservePicMd5(List<String> uploadImages, List<String> picMd5s) {
        ZLog.i("publish:uploadImages-->"+uploadImages);
        // If either list is empty the method returns before clearing, so the previous mapping
        // stays in place.
        if (ListUtils.isEmpty(uploadImages) || ListUtils.isEmpty(picMd5s)) {
            return;
        }
        picAndMd5Map.clear();
        // Pairs by index up to the shorter list; three paths with two MD5s map only the first two
        // paths.
        for (int i = 0; i < Math.min(uploadImages.size(), picMd5s.size()); i++) {
            picAndMd5Map.put(uploadImages.get(i), picMd5s.get(i));
        }
    }

    private String getPicMd5(String s) {
        if (picAndMd5Map != null && picAndMd5Map.containsKey(s)) {
            return picAndMd5Map.get(s);
        }
        // A path with no known MD5 gets an empty string, not null.
        return "";
    }

    @Override
    public void startUpload() {
        ZLog.v(tag,"startUpload");
        // A new Java float array starts at zero, so every image begins at zero progress.
        currentPercent = new float[entices.size()];
        // The upload flag on the submit object is set only when at least one image entity is
        // queued.
        if (entices != null && entices.size() != 0) {
            getObservableVo().setUploadImage(true);
        } else {
            getObservableVo().setUploadImage(false);
        }
    }

    @Override
    public void onStart(PublishImageUploadEntity entity) {
        ZLog.v(tag,"onStart");
    }

    @Override
    public void onError(PublishImageUploadEntity entity) {
        ZLog.v(tag,"onError:"+entity);
    }

    @Override
    public void onSuccess(PublishImageUploadEntity entity) {
        ZLog.v(tag,"onSuccess:"+entity);
    }

    @Override
    public void onComplete() {
        ZLog.v(tag,"onComplete:"+mediaVos+"，entices："+entices);
        // All uploads have ended, so the view redraws each item's status and the submit object
        // stops reporting an image upload in progress.
        if (view != null) {
            view.showUploadAllMediaStatus();
        }
        if (getObservableVo() != null) {
            getObservableVo().setUploadImage(false);
        }
    }

    @Override
    public void onUploadNotwifiCancel() {

    }

    @Override
    public void onLoadingPercent(PublishImageUploadEntity entity) {
        if (entity != null) {
            // Integer.decode throws on a token that is not numeric. Tokens built in
            // addSelectedPath and reset in dealUploadPics are plain decimal strings.
            int position = Integer.decode(entity.getToken());
            view.showUploadPercent(position);
            ZLog.v(tag, "onLoadingPercent:" + entity.getProgress()+",position:"+position);
            // The position counts the video too, while currentPercent holds one slot per image
            // entity, so the slot is the number of image entities before the position. A slot
            // outside currentPercent still reaches view.showUploadPercent but leaves the overall
            // percent unchanged.
            int slot = 0;
            // Example: for mediaVos [video, imgA, imgB], imgB has token "2"; only imgA at index 1
            // is an image entity before it, so slot is 1.
            for (int i = 0; i < position && i < mediaVos.size(); i++) {
                PublishSelectedMediaVo item = mediaVos.get(i);
                if (item != null && item.getMediaType() == 2 && item.getImageUploadEntity() != null) slot++;
            }
            if (currentPercent != null && currentPercent.length > slot) {

                // The entity's progress is narrowed from double to float before it is stored.
                currentPercent[slot] = (float) entity.getProgress();
                float percent = 0;
                for (float aCurrentPercent : currentPercent) {
                    percent += aCurrentPercent;
                }
                if (getObservableVo() != null) {
                    // Mean over all slots, counting images not yet started as zero: two images at
                    // 0.5 and 1.0 give 0.75.
                    getObservableVo().setPercent(percent / currentPercent.length);
                }
            }
        }

    }


    /**
     * 成功选择
     *
     * @param selectResult
     */
    public void addSelectedPath(ArrayList<String> selectResult,VideoVo videoVo) {
        ZLog.v(tag,"selectResult:"+selectResult+",videoVo:"+videoVo);
        // The list is rebuilt from scratch, so earlier items and their upload state are dropped.
        mediaVos.clear();
        // A video is added, always first, only when it has a local path or an uploaded URL.
        if (videoVo!=null&&(!StringUtils.isEmpty(videoVo.getVideoLocalPath())||!StringUtils.isEmpty(videoVo.getVideoUrl()))){
            PublishSelectedMediaVo publishSelectedMediaVo =new PublishSelectedMediaVo();
            publishSelectedMediaVo.setVideoVo(videoVo);
            publishSelectedMediaVo.setMediaType(1);
            mediaVos.add(publishSelectedMediaVo);
        }
        for (String imagePath : selectResult) {
            PublishSelectedMediaVo publishSelectedMediaVo =new PublishSelectedMediaVo();
            PublishImageUploadEntity entity = new PublishImageUploadEntity();
            entity.setLocalImagePath(imagePath);
            // The token is the index the image will take, so with a video present the tokens start
            // at "1"; dealUploadPics sets them again from the final order.
            entity.setToken(mediaVos.size() + "");
            entity.setMd5(getPicMd5(imagePath));
            entity.setUrl("https://upload.cdn.example/");
            publishSelectedMediaVo.setImageUploadEntity(entity);
            publishSelectedMediaVo.setMediaType(2);
            mediaVos.add(publishSelectedMediaVo);
        }
        getObservableVo().setSelectedMedia(mediaVos);
        // Rendering and uploading run right after the rebuild, so a new selection starts uploading
        // at once.
        showAndUploadMedia();
    }

    /**
     * 数据显示
     */
    public void showAndUploadMedia(){
        // Cover flags are set first so that the view and the submit object receive the list with
        // its cover already marked.
        configMediaCover();
        getObservableVo().setSelectedMedia(mediaVos);
        view.showSelectedMedia(mediaVos);
        // Images are queued before the video upload starts; both read the same mediaVos.
        dealUploadPics();
        dealUploadVideo();
    }

    /**
     * 生成封面
     */
    private void configMediaCover() {
        // Only the first image becomes cover; every other item, the video included, is cleared, so
        // a list with no images has no cover. Null items are skipped.
        if (mediaVos != null) {
            boolean coverFind = false;
            for (PublishSelectedMediaVo item : mediaVos) {
                if (item != null) {
                    if (item.getMediaType() == 2 && !coverFind) {
                        item.setCover(true);
                        coverFind = true;
                    } else {
                        item.setCover(false);
                    }
                }
            }
        }
    }

    /**
     * When mediaVos is empty nothing is rebuilt and entices keeps its previous content.
     */
    private void dealUploadPics() {
        if (!ListUtils.isEmpty(mediaVos)){
            entices.clear();
            for (int i=0;i<mediaVos.size();i++){
                PublishSelectedMediaVo  item = mediaVos.get(i);
                if (item!=null&&item.getMediaType()==2){
                    PublishImageUploadEntity imageUploadEntity = item.getImageUploadEntity();
                    if (imageUploadEntity!=null){
                        // Tokens are reset to the current index so that, after a removal or
                        // reorder, onLoadingPercent decodes the item's present position.
                        imageUploadEntity.setToken(String.valueOf(i));
                        entices.add(imageUploadEntity);
                    }
                }
            }

            if (entices.size() > 0) {
                if (mUtil == null) {
                    // With no activity the util is given a null FragmentManager.
                    mUtil = new PublishImageUploadUtil(entices, PublishShowSelectedMediaPresenter.this, activity == null ? null : activity.getSupportFragmentManager());
                    mUtil.startUpload();
                } else {
                    // Later passes hand over the whole rebuilt list, not only new images.
                    mUtil.addImage(entices);
                }
            }
        }
    }

    private void dealUploadVideo() {
        if (!ListUtils.isEmpty(mediaVos)) {
            for (PublishSelectedMediaVo item : mediaVos) {
                if (item != null && item.getMediaType() == 1) {
                    // Runs on every render; uploadVideo looks at the video's state each time, so a
                    // video that already has both URLs only has its progress redrawn.
                    uploadVideo(item.getVideoVo());
                }
            }
        }
    }

    @Override
    public void jumpToPicSelectActivity() {
        // A maximum of zero or less shows a failure message and opens no picker.
        if(getAvailableMaxSize()<=0){
            Crouton.makeText(String.format(AppUtils.context.getString(R.string.not_select_picture_more), 12), Style.FAIL).show();
        } else if("1".equals(ABTestUtils.getInstance().getAbtV("publish_supportvideo"))){
            SelectPictureActivityVersionTwo.JumpToPicSelectPage(fragment, getAllPicPath(), getVideoVo(), getAvailableMaxSize(), null, 1, String.format(AppUtils.context.getString(R.string.not_select_picture_more), 12), getAvailableMaxSize() != maxPicNumbers, true, false);
        }else{
            SelectPictureActivityVersionTwo.JumpToPicSelectPage(fragment, getAllPicPath(), getAvailableMaxSize(), null, 1, String.format(AppUtils.context.getString(R.string.not_select_picture_more), 12), getAvailableMaxSize() != maxPicNumbers, true, false);
        }
    }

    public void deleteMediaVo(int position) {
        // Positions at or past the end of the list are ignored.
        if (mediaVos != null && mediaVos.size() > position) {
            PublishSelectedMediaVo selectedMediaVo = mediaVos.get(position);
            // A video is removed only after confirmation; an image is removed at once and the list
            // is re-rendered.
            if (selectedMediaVo != null && selectedMediaVo.getMediaType() == 1) {
                deleteVideoDialog(position);
            } else {
                mediaVos.remove(position);
                showAndUploadMedia();
            }
        }

    }

    private void deleteVideoDialog(final int pos){
        // With no activity no dialog is shown and the video stays.
        if (activity != null) {
            DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setParam(new DialogParam().setContent("确认要删除该视频吗？").setBtnText(new String[]{"确认删除", "再想想"}))
                    .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(true).setPosition(0))
                    .setCallback(new DialogCallBack() {
                        @Override
                        public void callback(DialogCallBackEntity dialogCommand) {
                            switch (dialogCommand.getPosition()) {
                                // Only callback position 1001 deletes; any other position leaves
                                // the list unchanged.
                                case 1001:
                                    // The size is checked again because the list may have changed
                                    // while the dialog was open.
                                    if (mediaVos != null && mediaVos.size() > pos) {
                                        // Clearing the path makes isCancelled return true for a
                                        // video upload still running.
                                        mCurrentUploadVideoPath = null;
                                        mediaVos.remove(pos);
                                        showAndUploadMedia();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .show(activity.getSupportFragmentManager());
        }
    }

    public void jumpToPicEditActivity(int position) {
        showReview(position);
    }

    private ArrayList<String> getAllPicPath() {
        // Returns a new list on each call, holding local paths of images in order and skipping
        // images with an empty path.
        ArrayList<String> allPicPaths = new ArrayList<>();
        if (mediaVos != null) {
            for (int i = 0; i < mediaVos.size(); i++) {
                PublishSelectedMediaVo item = mediaVos.get(i);
                if (item != null && item.getMediaType() == 2) {
                    PublishImageUploadEntity imageUploadEntity = item.getImageUploadEntity();
                    if (imageUploadEntity != null && !StringUtils.isEmpty(imageUploadEntity.getLocalImagePath())) {
                        allPicPaths.add(imageUploadEntity.getLocalImagePath());
                    }
                }
            }
        }
        return allPicPaths;
    }

    private VideoVo getVideoVo(){
        // Returns the first video item's VideoVo, or null when the list holds no video.
        if (mediaVos != null) {
            for (int i = 0; i < mediaVos.size(); i++) {
                PublishSelectedMediaVo item = mediaVos.get(i);
                if (item != null && item.getMediaType() == 1) {
                    return item.getVideoVo();
                }
            }
        }
        return null;
    }

    private void enterEditPicture(String path, int position) {
        // Needs the fragment, which starts the editor with request code 2 and gets its result; the
        // pager position travels in the bundle.
        if (fragment != null) {
            Intent intent = new Intent(activity, PhotoEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("NEXT_STEP_TYPE", "ACTION_DONE_BACKTO_PUBLISH");
            bundle.putString("PHOTO_PATH", path);
            bundle.putInt("PHOTO_POSITION", position);
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, 2);
        }

    }

    /**
     * 刷新上传进度(修图后)
     *
     * @param newPath
     * @param position
     */
    public void updateMediaPath(String newPath, int position) {
        ZLog.v(tag,"newPath:"+newPath+",position:"+position);
        // Position is an index into mediaVos, as the pager's positions come from getMediaList.
        if (getObservableVo() != null && getAllPicPath() != null && newPath != null && position >= 0) {
            getAllPicPath().set(getVideoVo() != null ? position-1:position, newPath);

            // The edited path replaces the local path on the image entity, and the re-render below
            // queues that entity for upload again.
            if (mediaVos != null && mediaVos.size() > position) {
                PublishSelectedMediaVo selectedMediaVo = mediaVos.get(position);
                if (selectedMediaVo.getMediaType() == 2 && selectedMediaVo.getImageUploadEntity() != null) {
                    selectedMediaVo.getImageUploadEntity().setLocalImagePath(newPath);
                }
            }
            showAndUploadMedia();
            // A live pager is refreshed in place; otherwise a "LocalImageViewVersionTwo" entry on
            // top of the back stack is popped and the review opens again at the same position.
            if (mBigImageView != null && mBigImageView.get() != null) {
                mBigImageView.get().onImageRefresh(getMediaList(), position);
            } else {
                if (fragment != null && fragment.getFragmentManager() != null && fragment.getFragmentManager().getBackStackEntryCount() > 0) {
                    FragmentManager.BackStackEntry entry = fragment.getFragmentManager().getBackStackEntryAt(fragment.getFragmentManager().getBackStackEntryCount() - 1);
                    if (entry.getName().equals("LocalImageViewVersionTwo")) {
                        fragment.getFragmentManager().popBackStack();
                    }
                }
                showReview(position);
            }
        }
    }

    private void showReview(int position) {
        // Opens only with an activity and at least one image with a path or a video to show.
        if (activity != null && (!ListUtils.isEmpty(getAllPicPath()) || getVideoVo() != null)) {
            mBigImageView = MediaUtils.showReview(activity.getSupportFragmentManager(), getMediaList(), position, "COVER_EDIT_MODE", new LocalMediaPager.IImageRefresh() {
                @Override
                public void onComplete() {
                    ZLog.i("onComplete");
                }

                @Override
                public void onEdit(MediaVo localURL, int position) {
                    ZLog.i("onEdit--path:" + localURL + ",position:" + position);
                    // Type 1 items are videos, so only images open the photo editor.
                    if (getAllPicPath() != null && localURL != null && localURL.getType() != 1&& localURL.getContent() != null) {
                        enterEditPicture((String) localURL.getContent(), position);
                    }
                }

                @Override
                public void onImageDelete(List<MediaVo> imageList, int position) {
                    // The item at the pager position is removed at once and re-rendered, then the
                    // new list is pushed back into the pager.
                    if (getObservableVo() != null && getAllPicPath() != null && imageList != null) {
                        if (mediaVos != null && mediaVos.size() > position) {
                            mediaVos.remove(position);
                        }
                        showAndUploadMedia();
                        if (mBigImageView != null && mBigImageView.get() != null) {
                            mBigImageView.get().onImageDelete(getMediaList(), position);
                        }
                    }
                }

                @Override
                public void onImageSelected(MediaVo localURL, boolean isSelect) {
                    ZLog.i("onImageSelected--path:" + localURL + ",isSelect:" + isSelect);
                    // Moves the chosen image to the front, or just after a video at index 0, so
                    // configMediaCover makes it the cover.
                    if (getAllPicPath() != null && localURL != null && localURL.getType() != 1 && localURL.getContent()!= null) {
                        int position=localURL.getPosition();
                        if (mediaVos!=null&&mediaVos.size()>position){
                            // Example: [video, A, B] with B selected at position 2 becomes [video,
                            // B, A], and B is now the cover.
                            if (mediaVos.get(0)!=null&&mediaVos.get(0).getMediaType()==1){
                                PublishSelectedMediaVo selectedMediaVo = mediaVos.get(position);
                                mediaVos.remove(selectedMediaVo);
                                mediaVos.add(1, selectedMediaVo);
                            }else{
                                PublishSelectedMediaVo selectedMediaVo = mediaVos.get(position);
                                mediaVos.remove(selectedMediaVo);
                                mediaVos.add(0, selectedMediaVo);
                            }
                        }
                        showAndUploadMedia();
                    }
                }

            });
        }

    }

    public void retryUploadMedia() {
        // Progress and error state are reset to zero before the re-render, so every item is
        // uploaded again.
        for (PublishSelectedMediaVo item : mediaVos) {
            if (item.getMediaType() == 1 && item.getVideoVo() != null) {
                item.getVideoVo().setPercent(0.0f);
                item.getVideoVo().setUploadState(0);
            } else if (item.getMediaType() == 2 && item.getImageUploadEntity() != null) {
                item.getImageUploadEntity().setPer(0.0);
                item.getImageUploadEntity().setErrCode(0);
            }
        }
        showAndUploadMedia();
    }

    private void uploadVideo(VideoVo videoVo) {
        if (videoVo != null) {
            //视频和图片的url已经获得
            if (!StringUtils.isNullOrEmpty(videoVo.getPicUrl()) && !StringUtils.isNullOrEmpty(videoVo.getVideoUrl())) {
                // Both URLs exist, so the video counts as uploaded and the view redraws item 0,
                // where the video always sits.
                videoVo.setPercent(1.0f);
                videoVo.setUploadState(1);
                view.showUploadPercent(0);
            } else if (StringUtils.isEmpty(videoVo.getPicLocalPath()) || StringUtils.isEmpty(videoVo.getVideoLocalPath())) {
                Crouton.makeText("上传路径为空", Style.FAIL).show();
            } else {
                // 只有封面和视频文件都存在且可读时才上传
                rx.Observable.just(videoVo).b(new Func1<VideoVo, Boolean>() {
                    @Override
                    public Boolean call(VideoVo videoVo) {
                        // A path counts only if it names an existing, readable regular file; both
                        // files must pass.
                        String localPicPath = videoVo.getPicLocalPath();
                        String localVideoPath = videoVo.getVideoLocalPath();
                        boolean picExistence = false;
                        if (!StringUtils.isEmpty(localPicPath)) {
                            File file = new File(localPicPath);
                            picExistence = file.exists() && file.isFile() && file.canRead();

                        }
                        boolean videoExistence = false;
                        if (!StringUtils.isEmpty(localVideoPath)) {
                            File file = new File(localVideoPath);
                            videoExistence = file.exists() && file.isFile() && file.canRead();
                        }
                        return picExistence && videoExistence;
                    }
                }).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).subscribe(new Action1<VideoVo>() {
                    @Override
                    public void call(VideoVo videoVo) {
                        try {
                            upload(videoVo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ZLog.v(tag, e.toString());
                        }
                    }
                });
            }
        }

    }


    private void upload(VideoVo videoVo) throws Exception {
        // Builds the upload config: a progress handler, the cover image as thumbnail, the shared
        // OkHttp client and the login cookie as header.
        WSUploadConfig config = WSUploadConfig.newBuilder(AppUtils.getApplicationContent())
                .setProgressHandler(new WSDefaultProgressHandler() {
                    @Override
                    public void progress(String localPath, long total, long progress, float percent) {
                        ZLog.v(tag,"---->percent:"+(int)(percent*100));
                        // Every callback looks up the current video again, so events for a video
                        // that has since been replaced or deleted change nothing.
                        VideoVo vo=getVideoVo();
                        // Progress is applied only when the reported path equals the current
                        // video's local path.
                        if (vo!=null&&StringUtils.isEqual(localPath,vo.getVideoLocalPath())){
                            vo.setPercent(percent);
                            vo.setUploadState(1);
                            view.showUploadPercent(0);
                        }
                    }

                    @Override
                    public boolean isCancelled() {
                        VideoVo vo=getVideoVo();
                        // The upload counts as cancelled when no video remains or its path no
                        // longer matches the path recorded when it started.
                        return vo==null||!StringUtils.isEqual(mCurrentUploadVideoPath, vo.getVideoLocalPath());
                    }

                    @Override
                    public void complete(WSUploadResult result) {
                        ZLog.v(tag,"complete: " + result.toString());
                        VideoVo vo=getVideoVo();
                        if (vo!=null&&StringUtils.isEqual(mCurrentUploadVideoPath, vo.getVideoLocalPath())){
                            // Success needs a non-empty URL, thumb, MD5 and thumb MD5 together
                            // with code 0; anything else is reported, marks the video state -1 and
                            // alerts the user while the activity is not finishing.
                            if (result != null && !StringUtils.isEmpty(result.getUrl()) && !StringUtils.isEmpty(result.getThumb()) && !StringUtils.isEmpty(result.getMd5()) && !StringUtils.isEmpty(result.getThumbMd5()) && result.getCode() == 0) {
                                vo.setVideoUrl(result.getUrl());
                                vo.setVideomd5(result.getMd5());
                                vo.setPicUrl(result.getThumb());
                                vo.setPicmd5(result.getThumbMd5());
                                vo.setVideoSize(String.valueOf(result.getLength()));
                                vo.setUploadState(1);
                            } else {
                                AndroidUtil.postCatchException("buglyVideo", result == null ? "result==null" : result.toString());
                                vo.setUploadState(-1);
                                if (activity != null && !activity.isFinishing()) {
                                    Crouton.makeText("网络异常，请稍后重试…", Style.ALERT).show();
                                }

                            }
                            if (view!=null){
                                view.showUploadAllMediaStatus();
                            }
                        }
                    }
                })
                .setThumbnails(videoVo.getPicLocalPath())
                .setClient(OkHttpClientFactory.getOkHttpClient())
                .setHeader(LoginInfo.getCookie(null))
                .setDebug(false)
                .build();
        // The path is recorded before the upload starts, so isCancelled returns false for this
        // upload from its first check.
        mCurrentUploadVideoPath = videoVo.getVideoLocalPath();
        UploadVideoUtil.upload(mCurrentUploadVideoPath, config);
    }


}
