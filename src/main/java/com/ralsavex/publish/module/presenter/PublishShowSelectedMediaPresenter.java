/*
 * Keeps the ordered list of media chosen for a publish page, shows it through PublishMediaView and
 * uploads it, with the video entry (type 1, holding a VideoVo) placed before the picture entries
 * (type 2, each holding a PicUploadEntity) whenever setSelectedMedia builds the list. handleState
 * fills the list from the GoodInfoWrapper returned by getData, either reusing its media list or
 * rebuilding one from its stored paths and per-picture metadata. Every change to the list ends in
 * showAndUploadMedia: marking the cover, writing the list back to the wrapper, showing it, then
 * handing pictures to a PicUploader and starting a video UploadTask after a cookie request.
 * PicUploader reports back through the UploadCallback methods, whose string token is decoded into
 * a list index to refresh a row and to fill the progress array averaged into the wrapper. Video
 * callbacks match the upload's local path against mCurrentUploadVideoPath, so clearing that field
 * makes a running upload's late results go unused.
 */
package com.ralsavex.publish.module.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.utils.StringUtil;
import com.dortefen.upload.entity.UploadResult;
import com.dortefen.upload.task.UploadListener;
import com.dortefen.upload.task.UploadTask;
import com.dortefen.ralsavex.log.core.LogManager;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.bridge.api.ApiCallback;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.module.media.R;
import com.ralsavex.module.picservcie.PicUploader;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.publish.core.PublishEvent;
import com.ralsavex.publish.core.PublishEvent3;
import app.publish.core.PublishObserver;
import com.ralsavex.publish.module.view.media.PublishMediaView;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.utils.VideoUploadUtils;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogManager;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.upload.UploadConfig;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Acts as a PublishObserver, whose inherited getData supplies the GoodInfoWrapper cast throughout,
 * and as the PicUploader.UploadCallback passed to its own uploader. Nearly every method opens with
 * a PatchProxy.proxy guard; when that guard reports isSupported, the method returns the proxy's
 * result at once and skips its body.
 */
@Deprecated
public class PublishShowSelectedMediaPresenter extends PublishObserver implements PicUploader.UploadCallback {
    /**
     * Static hook handed to every PatchProxy.proxy guard in this class, including the ones inside
     * its anonymous listeners and callbacks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Upper bound passed to the picker as SIZE; getAvailableMaxSize returns it unchanged, and a
     * value of zero or less makes jumpToPicSelectActivity show a warning toast instead of opening
     * the picker.
     */
    private int maxPicNumbers;
    /**
     * Weak so a preview view held here does not outlive its page; updateMediaPath refreshes it in
     * place while it still holds a view and otherwise reopens the preview page.
     */
    private WeakReference<LocalMediaView> mBigImageView;

    @Override
    public void handleEvent(@Nullable PublishEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 48721, new Class[]{PublishEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires a PublishEvent3, so an event of any other PublishEvent class fails
        // here with ClassCastException.
        handleState((PublishEvent3) event);
    }

    @Override
    public boolean shouldHandleEvent(@Nullable PublishEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 48720, new Class[]{PublishEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // True only for a non-null event that is a media or an upload event; a null event yields
        // false.
        return isUploadingState((PublishEvent3) event);
    }

    /**
     * Concrete map type so the ApiCallback in uploadVideo can be built with Cookie.class and its
     * result cast to it before going to UploadTask.setCookie.
     */
    public static class Cookie extends HashMap<String, String> {
    }

    private PublishMediaView mediaView;
    /**
     * Display order of the media; an entry's index here is what dealUploadPics writes into its
     * picture's token and what the view's refreshItem receives.
     */
    private List<MediaSelectedEntity> mediaVos = new ArrayList<>();
    /**
     * Four maps keyed by image path, each filled by pairing the wrapper's path list with a
     * parallel value list; setSelectedMedia reads them through getMd5, getPHash, getCreateTime and
     * getFromLocal.
     */
    private Map<String, String> md5Map = new ArrayMap<>();
    private Map<String, String> pHashMap = new ArrayMap<>();
    private Map<String, Long> createTimeMap = new ArrayMap<>();
    private Map<String, String> fromLocalMap = new ArrayMap<>();
    /**
     * Pictures handed to the uploader in the last dealUploadPics pass; it is rebuilt from mediaVos
     * on every pass and copied into the picker's intent extras.
     */
    private List<PicUploadEntity> uploadEntities = new ArrayList<>();
    /**
     * One progress slot per entry of uploadEntities, sized by startUpload; onUploadPercent writes
     * one slot and averages all of them.
     */
    private float[] uploadPercents;
    /**
     * Created on the first pass that has pictures; later passes cancel its work and restart it
     * with the rebuilt list.
     */
    private PicUploader uploader;
    private final String tag = getClass().getSimpleName();
    /**
     * Local path of the video whose UploadTask was started last; null before any start and after
     * deleteVideoDialog removes the video.
     */
    private String mCurrentUploadVideoPath = null;

    private Fragment fragment;

    private BaseActivity activity;

    public PublishShowSelectedMediaPresenter(PublishMediaView mediaView, int maxPicNumbers, Fragment fragment, BaseActivity activity) {
        this.maxPicNumbers = maxPicNumbers;
        this.mediaView = mediaView;
        this.fragment = fragment;
        this.activity = activity;
    }

    public void handleState(@Nullable PublishEvent3 event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 48675, new Class[]{PublishEvent3.class}, Void.TYPE).isSupported) {
            return;
        }
        // A media event re-shows and re-uploads whatever mediaVos already holds, without reading
        // the wrapper first.
        if (event != null && event.isMediaEvent()) {
            showAndUploadMedia();
        } else if (AppUtils.listUtil().isEmpty(((GoodInfoWrapper) getData()).getMediaVos())) {
            putMd5s(((GoodInfoWrapper) getData()).getUploadedImageVo(), ((GoodInfoWrapper) getData()).getPicMd5s());
            putPHashes(((GoodInfoWrapper) getData()).getUploadedImageVo(), ((GoodInfoWrapper) getData()).getPHashs());
            putCreateTimes(((GoodInfoWrapper) getData()).getUploadedImageVo(), ((GoodInfoWrapper) getData()).getPicCreateTimes());
            putFromLocalMap(((GoodInfoWrapper) getData()).getUploadedImageVo(), ((GoodInfoWrapper) getData()).getPicFromLocals());
            addSelectedPath(((GoodInfoWrapper) getData()).getTotalPicList(), ((GoodInfoWrapper) getData()).getVideoVo());
        } else {
            // The field now refers to the wrapper's own list, so later removals and clears here
            // change the wrapper's list as well.
            mediaVos = ((GoodInfoWrapper) getData()).getMediaVos();
            showAndUploadMedia();
        }
    }

    private void putFromLocalMap(ArrayList<String> totalPicList, List<String> picFromLocals) {
        if (PatchProxy.proxy(new Object[]{totalPicList, picFromLocals}, this, changeQuickRedirect, false, 48676, new Class[]{ArrayList.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing changes unless both lists are non-empty, so an empty or missing value list
        // leaves earlier entries in place; otherwise the map is cleared and rebuilt.
        if (!AppUtils.listUtil().isEmpty(totalPicList) && !AppUtils.listUtil().isEmpty(picFromLocals)) {
            this.fromLocalMap.clear();
            // Pairs by index up to the shorter list; with 3 paths and 2 values the third path gets
            // no entry and getFromLocal later returns an empty string for it.
            int size = Math.min(totalPicList.size(), picFromLocals.size());
            for (int i = 0; i < size; i++) {
                this.fromLocalMap.put(totalPicList.get(i), picFromLocals.get(i));
            }
        }
    }

    private void putCreateTimes(ArrayList<String> totalPicList, List<String> picCreateTimes) {
        if (PatchProxy.proxy(new Object[]{totalPicList, picCreateTimes}, this, changeQuickRedirect, false, 48677, new Class[]{ArrayList.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!AppUtils.listUtil().isEmpty(totalPicList) && !AppUtils.listUtil().isEmpty(picCreateTimes)) {
            this.createTimeMap.clear();
            // Same index pairing as putFromLocalMap, truncated to the shorter list.
            int size = Math.min(totalPicList.size(), picCreateTimes.size());
            for (int i = 0; i < size; i++) {
                String totalPic = totalPicList.get(i);
                // A value that parseLong cannot read is stored as 0, the same value getCreateTime
                // returns for a path with no entry.
                long createTimeTemp = AppUtils.parseUtil().parseLong(picCreateTimes.get(i), 0L);
                this.createTimeMap.put(totalPic, createTimeTemp);
            }
        }
    }

    private void putPHashes(ArrayList<String> totalPicList, List<String> pHashs) {
        if (PatchProxy.proxy(new Object[]{totalPicList, pHashs}, this, changeQuickRedirect, false, 48678, new Class[]{ArrayList.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears and rebuilds only when both lists are non-empty, pairing by index up to the
        // shorter list.
        if (!AppUtils.listUtil().isEmpty(totalPicList) && !AppUtils.listUtil().isEmpty(pHashs)) {
            this.pHashMap.clear();
            int size = Math.min(totalPicList.size(), pHashs.size());
            for (int i = 0; i < size; i++) {
                this.pHashMap.put(totalPicList.get(i), pHashs.get(i));
            }
        }
    }

    private void putMd5s(List<String> totalPicList, List<String> md5s) {
        if (PatchProxy.proxy(new Object[]{totalPicList, md5s}, this, changeQuickRedirect, false, 48679, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears and rebuilds only when both lists are non-empty; with 4 paths and 4 digests each
        // path maps to the digest at the same index.
        if (!AppUtils.listUtil().isEmpty(totalPicList) && !AppUtils.listUtil().isEmpty(md5s)) {
            this.md5Map.clear();
            int size = Math.min(totalPicList.size(), md5s.size());
            for (int i = 0; i < size; i++) {
                this.md5Map.put(totalPicList.get(i), md5s.get(i));
            }
        }
    }

    public boolean isUploadingState(@Nullable PublishEvent3 event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 48680, new Class[]{PublishEvent3.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Used by shouldHandleEvent; a null event is never handled.
        return event != null && (event.isMediaEvent() || event.isUploadEvent());
    }

    @Override
    public void startUpload() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48681, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        LogManager.AppLogger.v("imageUpload-->startUpload");
        // Every slot starts at 0, so an upload with no reported progress still counts in
        // onUploadPercent's average.
        uploadPercents = new float[uploadEntities.size()];
        // The wrapper's upload flag is true only when at least one picture is queued; onComplete
        // clears it again.
        if (null == uploadEntities || uploadEntities.size() == 0) {
            ((GoodInfoWrapper) getData()).setUploadImage(false);
        } else {
            ((GoodInfoWrapper) getData()).setUploadImage(true);
        }
    }

    @Override
    public void update(double percent) {
        if (PatchProxy.proxy(new Object[]{new Double(percent)}, this, changeQuickRedirect, false, 48682, new Class[]{double.class}, Void.TYPE).isSupported) {
            return;
        }
        // Overall progress is only logged; the wrapper's percent comes from onUploadPercent.
        LogManager.AppLogger.v("imageUpload-->update:%f", percent);
    }

    @Override
    public void onUploadSuccess(PicUploadEntity uploadEntity) {
        if (PatchProxy.proxy(new Object[]{uploadEntity}, this, changeQuickRedirect, false, 48683, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only logs; row refreshes happen in onUploadPercent and onUploadError.
        LogManager.AppLogger.v("imageUpload-->onSuccess,currentUploadingFilePath:%s", uploadEntity);
    }

    @Override
    public void onComplete() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48684, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        LogManager.AppLogger.v("imageUpload-->onComplete,mediaVos:%s,entices:%s", String.valueOf(mediaVos), String.valueOf(uploadEntities));
        // The flag is cleared only when getData returns a wrapper; with none, nothing is written.
        if (getData() == null) return;
        ((GoodInfoWrapper) getData()).setUploadImage(false);
    }

    @Override
    public void onUploadStart(PicUploadEntity uploadEntity) {
        if (PatchProxy.proxy(new Object[]{uploadEntity}, this, changeQuickRedirect, false, 48685, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        LogManager.AppLogger.v("imageUpload-->onStart，currentUploadingFilePath:%s", uploadEntity);
    }

    @Override
    public void onUploadPercent(PicUploadEntity uploadEntity) {
        if (PatchProxy.proxy(new Object[]{uploadEntity}, this, changeQuickRedirect, false, 48686, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        LogManager.AppLogger.v("imageUpload-->onLoadingPercent,currentUploadingFilePath:%s", uploadEntity);
        if (uploadEntity == null) return;
        // The token holds the index the entry had in mediaVos when dealUploadPics last built the
        // upload list. With a video at index 0, the first picture's token is "1". A non-numeric
        // token makes Integer.decode throw.
        int position = Integer.decode(uploadEntity.getToken());
        mediaView.refreshItem(position);
        // Converts the list index into a slot of uploadPercents by counting the picture entries
        // before it. With [video, a, b, c] and token "3", indices 1 and 2 are pictures, so slot is
        // 2, the third slot, matching c's place in uploadEntities.
        int slot = 0;
        for (int i = 0; i < position && i < mediaVos.size(); i++) {
            MediaSelectedEntity media = mediaVos.get(i);
            if (media != null && media.getMediaType() == 2 && media.getImageUploadEntity() != null) slot++;
        }
        // A slot beyond the array, possible when the list changed after startUpload sized it, is
        // skipped rather than written.
        if (uploadPercents != null && uploadPercents.length > slot) {
            uploadPercents[slot] = (float) uploadEntity.getUploadPercent();
            float percent = 0.0f;
            // The wrapper's percent is the mean of all slots; slots [1.0, 0.5, 0.0] give 1.5 / 3 =
            // 0.5.
            for (float uploadPercent : uploadPercents) {
                percent = percent + uploadPercent;
            }
            if (getData() != null) {
                ((GoodInfoWrapper) getData()).setPercent(percent / uploadPercents.length);
            }
        }
    }

    @Override
    public void onUploadNotwifiCancel() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48687, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        LogManager.AppLogger.v("imageUpload-->onUploadNotwifiCancel");
    }

    @Override
    public void onUploadError(@Nullable PicUploadEntity uploadEntity) {
        if (PatchProxy.proxy(new Object[]{uploadEntity}, this, changeQuickRedirect, false, 48688, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        LogManager.AppLogger.v("imageUpload-->onError:%s", uploadEntity);
        if (uploadEntity == null) return;
        // Decodes the token the same way as onUploadPercent and redraws that row; progress slots
        // and the wrapper's percent are left unchanged.
        int position = Integer.decode(uploadEntity.getToken());
        mediaView.refreshItem(position);
    }

    /**
     * 跳转到图片选择页
     */
    public void jumpToPicSelectActivity(String pictureSource, String videoSource) {
        if (PatchProxy.proxy(new Object[]{pictureSource, videoSource}, this, changeQuickRedirect, false, 48689, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // getAvailableMaxSize returns maxPicNumbers, so only a bound of zero or less stops the
        // jump here.
        if (getAvailableMaxSize() <= 0) {
            ToastBuilder.make(String.format(AppUtils.appUtil().getString(R.string.not_select_picture_more), 12), ToastStyle.WARNING).show();
            return;
        }

        // A new list object is built from uploadEntities for the extra, so the picker receives a
        // list separate from the one the uploader was given.
        ArrayList<PicUploadEntity> picEntities = new ArrayList<PicUploadEntity>();
        picEntities.addAll(uploadEntities);

        // Sends the current picture paths, upload entities, video and tracking parameters to the
        // media studio page, started from the fragment with request code 1010.
        RouterBuilder.create().setTradeLine("core").setPageType("MediaStudio").setAction("jump")
                .putArrayList("key_for_pic_paths", getSelectedPaths())
                .putArrayList("key_for_upload_entity_list", picEntities)
                .putInt("SIZE", getAvailableMaxSize())
                .putString("key_max_pic_tip", String.format(AppUtils.appUtil().getString(R.string.not_select_picture_more), 12))
                .putBoolean("SHOW_TIP_WIN", true)
                .putBoolean("key_can_click_btn_when_no_pic", (getAvailableMaxSize() != maxPicNumbers))
                .putBoolean("key_perform_take_picture", false)
                .putString("fromSource", "publish")
                .putString("pictureSource", pictureSource)
                .putString("videoSource", videoSource)
                .putBoolean("can_take_video",true)
                .putObject("videoData",getVideoVo())
                .putObject("legoParamInfo",PublishTracker.getLegoParams())
                .setRequestCode(1010).navigate(fragment);

        // Tracking event for adding photos, with the add-media type given as "1".
        PublishTracker.traceWithPage("pageNewPublish","newPublishAddPhotos","newPhotoAlbum","1","addMediaType","1");
    }

    /**
     * 跳转到图片选择页
     */
    public void jumpToContinueChoosePhoto() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48690, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike jumpToPicSelectActivity, there is no bound check here, so the picker opens even
        // when the bound is zero or less.
        ArrayList<PicUploadEntity> picEntities = new ArrayList<PicUploadEntity>();
        picEntities.addAll(uploadEntities);

        // Same extras as jumpToPicSelectActivity, except fixed picture and video sources and an
        // extra studioMode value.
        RouterBuilder.create().setTradeLine("core").setPageType("MediaStudio").setAction("jump")
                .putArrayList("key_for_pic_paths", getSelectedPaths())
                .putArrayList("key_for_upload_entity_list", picEntities)
                .putInt("SIZE", getAvailableMaxSize())
                .putString("key_max_pic_tip", String.format(AppUtils.appUtil().getString(R.string.not_select_picture_more), 12))
                .putBoolean("SHOW_TIP_WIN", true)
                .putBoolean("key_can_click_btn_when_no_pic", (getAvailableMaxSize() != maxPicNumbers))
                .putBoolean("key_perform_take_picture", false)
                .putString("fromSource", "publish")
                .putString("pictureSource", "continueChoosePhoto")
                .putString("videoSource", "2")
                .putBoolean("can_take_video",true)
                .putInt("studioMode",3)
                .putObject("videoData",getVideoVo())
                .putObject("legoParamInfo",PublishTracker.getLegoParams())
                .setRequestCode(1010).navigate(fragment);

        // Tracking event with the add-media type given as "2", telling this entry apart from
        // jumpToPicSelectActivity.
        PublishTracker.trace("newPublishAddPhotos","newPhotoAlbum","1","addMediaType","2");
    }

    /**
     * 获取可以选择的最多图片数
     */
    private int getAvailableMaxSize() {
        // No guard and no calculation: the bound from the constructor is returned as is.
        return maxPicNumbers;
    }

    private VideoVo getVideoVo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48691, new Class[]{}, VideoVo.class);
        if (proxyResult.isSupported) {
            return (VideoVo) proxyResult.result;
        }
        // Returns the VideoVo of the first type-1 entry, or null when there is none; the upload
        // listener calls it on each callback, so a removed video makes those callbacks return
        // early.
        if (mediaVos != null) {
            for (int i = 0; i < mediaVos.size(); i++) {
                MediaSelectedEntity mediaSelectedEntity = mediaVos.get(i);
                if (mediaSelectedEntity != null && mediaSelectedEntity.getMediaType() == 1) {
                    return mediaSelectedEntity.getVideoVo();
                }
            }
        }
        return null;
    }

    /**
     * 组装已选择的图片数组
     */
    public void addSelectedPath(ArrayList<String> totalPicList, VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{totalPicList, videoVo}, this, changeQuickRedirect, false, 48692, new Class[]{ArrayList.class, VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // No photo data is passed, so each picture entry takes its hash, create time and source
        // only from the metadata maps.
        setSelectedMedia(totalPicList, videoVo, null);
    }

    public void setSelectedMedia(ArrayList<String> paths, VideoVo videoVo, ArrayList<ImageViewVo> photoEntities) {
        if (PatchProxy.proxy(new Object[]{paths, videoVo, photoEntities}, this, changeQuickRedirect, false, 48693, new Class[]{ArrayList.class, VideoVo.class, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list is cleared and rebuilt; when a video with a local path or a remote URL is
        // given, it goes in first, at index 0.
        mediaVos.clear();
        if (videoVo != null && (!TextUtils.isEmpty(videoVo.getVideoLocalPath()) || !TextUtils.isEmpty(videoVo.getVideoUrl()))) {
            MediaSelectedEntity mediaSelectedEntity = new MediaSelectedEntity();
            mediaSelectedEntity.setVideoVo(videoVo);
            mediaSelectedEntity.setMediaType(1);
            mediaVos.add(mediaSelectedEntity);
        }
        // The view's video flag uses the same test as the insertion above, so it is true exactly
        // when a video entry was added.
        mediaView.setVideoSelected(videoVo != null && (!TextUtils.isEmpty(videoVo.getVideoLocalPath()) || !TextUtils.isEmpty(videoVo.getVideoUrl())));

        for (int i = 0; i < AppUtils.listUtil().getSize(paths); i++) {
            String path = AppUtils.listUtil().getItem(paths, i);
            MediaSelectedEntity mediaSelectedEntity = new MediaSelectedEntity();
            PicUploadEntity itemValue = new PicUploadEntity();
            itemValue.setLocalImagePath(path);
            // The token is the index this entry is about to take; with a video already at index 0
            // the first path gets "1", without one it gets "0".
            itemValue.setToken(String.valueOf(mediaVos.size()));
            // Metadata comes from the path-keyed maps; a path with no entry gets an empty string,
            // or 0 for the create time.
            itemValue.setMd5(getMd5(path));
            itemValue.setPHash(getPHash(path));
            itemValue.setCreateTime(getCreateTime(path));
            itemValue.setFromLocal(getFromLocal(path));
            itemValue.setServerUrl("https://mediaproxy.example/media/picture/upload/"); // 上传图片服务器
            // Photo data is paired with paths by the same index i; when present it overrides the
            // path, source and create time taken from the maps.
            ImageViewVo photoVo = AppUtils.listUtil().getItem(photoEntities, i);
            if (photoVo != null) {
                itemValue.setBeautified(photoVo.isBeautified());
                if (photoVo.isBeautified()) {
                    // A beautified photo uploads its beautified file while keeping the actual file
                    // as the original path, which buildImageViewVos later shows as the picture's
                    // actual path.
                    itemValue.setLocalImagePath(photoVo.getBeautifiedPath());
                    itemValue.setOriginalPath(photoVo.getActualPath());
                    itemValue.setBeautifiedPath(photoVo.getBeautifiedPath());
                } else {
                    itemValue.setLocalImagePath(photoVo.getActualPath());
                }
                itemValue.setFromLocal(photoVo.getFromMediaStore());
                itemValue.setCreateTime(photoVo.getCreateTime());
            }
            mediaSelectedEntity.setImageUploadEntity(itemValue);
            mediaSelectedEntity.setMediaType(2);
            mediaVos.add(mediaSelectedEntity);
        }
        ((GoodInfoWrapper) getData()).setMediaVos(mediaVos);
        showAndUploadMedia();
    }

    private String getMd5(String path) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 48694, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A path that was never recorded yields an empty string, which becomes the entry's MD5.
        if (md5Map == null) return "";
        if (md5Map.containsKey(path)) {
            return md5Map.get(path);
        }
        return "";
    }

    private String getPHash(String path) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 48695, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A path with no recorded perceptual hash yields an empty string.
        if (null == pHashMap) {
            return "";
        }
        if (pHashMap.containsKey(path)) {
            return pHashMap.get(path);
        }
        return "";
    }

    private Long getCreateTime(String path) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 48696, new Class[]{String.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // A path with no recorded time yields 0, the same default putCreateTimes uses for
        // unparsable values.
        if (null == createTimeMap) {
            return 0L;
        }
        if (createTimeMap.containsKey(path)) {
            return createTimeMap.get(path);
        }
        return 0L;
    }

    /**
     * 获取图片来源
     */
    private String getFromLocal(String path) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 48697, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A path with no recorded source yields an empty string.
        if (null == fromLocalMap) {
            return "";
        }
        if (fromLocalMap.containsKey(path)) {
            return fromLocalMap.get(path);
        }
        return "";
    }

    private void showAndUploadMedia() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48698, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The cover is set first so the wrapper and the view both receive the updated cover flags;
        // pictures are queued before the video upload starts.
        configMediaCover();
        ((GoodInfoWrapper) getData()).setMediaVos(mediaVos);
        mediaView.showSelectedMedia(mediaVos);
        dealUploadPics();
        dealUploadVideo();
    }

    public void retryUploadMedia() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48699, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Zeroing progress and state makes both uploads run again on the following
        // showAndUploadMedia; a video that already has both a picture URL and a video URL is still
        // marked done by uploadVideo instead of re-uploading.
        for (MediaSelectedEntity mediaVo : mediaVos) {
            if (mediaVo.getMediaType() == 1 && mediaVo.getVideoVo() != null) {
                mediaVo.getVideoVo().setPercent(0);
                mediaVo.getVideoVo().setUploadState(0);
            } else if (mediaVo.getMediaType() == 2 && mediaVo.getImageUploadEntity() != null) {
                mediaVo.getImageUploadEntity().setUploadPercent(0);
                mediaVo.getImageUploadEntity().setCode(0);
            }
        }
        showAndUploadMedia();
    }

    private void configMediaCover() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48700, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (mediaVos != null) {
            // Only the first non-null picture entry becomes the cover; the video entry and every
            // later picture are set to false, so removing the cover picture moves the flag to the
            // next one.
            boolean findFirstImage = false;
            for (MediaSelectedEntity media : mediaVos) {
                if (media == null) continue;
                if (media.getMediaType() == 2 && !findFirstImage) {
                    // 找到封面后就不再去做赋值操作了
                    media.setCover(true);
                    findFirstImage = true;
                } else {
                    media.setCover(false);
                }
            }
        }
    }

    private void dealUploadVideo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48701, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.listUtil().isEmpty(mediaVos)) return;
        // Starts an upload for each type-1 entry; null entries are skipped.
        for (MediaSelectedEntity mediaSelectedEntity : mediaVos) {
            if (mediaSelectedEntity == null) continue;
            if (mediaSelectedEntity.getMediaType() == 1) {
                uploadVideo(mediaSelectedEntity.getVideoVo());
            }
        }
    }

    private void dealUploadPics() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48702, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.listUtil().isEmpty(mediaVos)) return;
        // Rebuilt on each pass so tokens follow current positions: after deleting index 1 from
        // [video, a, b], b sits at index 1 and its token becomes "1".
        uploadEntities.clear();
        for (int p = 0; p < mediaVos.size(); p++) {
            MediaSelectedEntity media = mediaVos.get(p);
            if (media == null || media.getMediaType() != 2) continue;
            PicUploadEntity itemValue = media.getImageUploadEntity();
            if (itemValue == null) {
                continue;
            }
            itemValue.setLocalImagePath(itemValue.getImagePath());
            itemValue.setToken(String.valueOf(p));
            itemValue.setUploadUrl(itemValue.getUploadUrl());
            uploadEntities.add(itemValue);
        }
        // The uploader is used only when at least one picture is queued; a pass with no pictures
        // leaves it as it was.
        if (uploadEntities.size() > 0) {
            if (uploader == null) {
                // The activity's fragment manager is passed when there is an activity; otherwise
                // null is passed.
                uploader = new PicUploader(uploadEntities, this, activity == null ? null : activity.getSupportFragmentManager());
                uploader.startUpload();
            } else {
                // Work from the previous list is cancelled before the rebuilt list is handed over,
                // so callbacks for the old list stop coming.
                uploader.cancelAll();
                uploader.restartUpload(uploadEntities);
            }
        }

    }

    private void uploadVideo(VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 48703, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (videoVo == null) return;

        // Both remote URLs present means the upload already finished; the video is marked complete
        // and row 0 is redrawn because setSelectedMedia always puts the video first.
        if (!TextUtils.isEmpty(videoVo.getPicUrl()) && !TextUtils.isEmpty(videoVo.getVideoUrl())) {
            // 存在线上地址说明已经上传过
            videoVo.setPercent(1);
            videoVo.setUploadState(1);
            mediaView.refreshItem(0);
            return;
        }

        // Both a cover file and a video file must be set locally; otherwise a warning toast is
        // shown and no upload starts.
        if (TextUtils.isEmpty(videoVo.getPicLocalPath()) || TextUtils.isEmpty(videoVo.getVideoLocalPath())) {
            ToastBuilder.make("上传路径为空", ToastStyle.WARNING).show();
            return;
        }

        //  检测文件可读性
        rx.b_2.br(videoVo)
                .b(new Func1<VideoVo, Boolean>() {

                    @Override
                    public Boolean call(VideoVo videoVo) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 48729, new Class[]{VideoVo.class}, Boolean.class);
                        if (proxyResult.isSupported) {
                            return (Boolean) proxyResult.result;
                        }
                        // Returns true only when both paths are non-empty and name existing,
                        // readable regular files; a missing or unreadable file in either path
                        // gives false.
                        String picLocalPath = videoVo.getPicLocalPath();
                        String videoLocalPath = videoVo.getVideoLocalPath();
                        boolean pics = !TextUtils.isEmpty(picLocalPath);
                        if (pics) {
                            File picFile = new File(picLocalPath);
                            if (!picFile.exists() || !picFile.isFile()
                                    || !picFile.canRead()) {
                                pics = false;
                            }
                        }
                        boolean videos = !TextUtils.isEmpty(videoLocalPath);
                        if (videos) {
                            File videoFile = new File(videoLocalPath);
                            if (!videoFile.exists() || !videoFile.isFile()
                                    || !videoFile.canRead()) {
                                videos = false;
                            }
                        }
                        if (!pics || !videos) return false;
                        return true;
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<VideoVo>() {
                    @Override
                    public void call(VideoVo videoVo) {
                        if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 48725, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Captured as a final local so the anonymous cookie callback can hand the
                        // same video to startVideoUpload.
                        final VideoVo video = videoVo;
                        RouterApi.getInstance().newRequest()
                                .setModule("main").setController("ApiBradge").setAction("apiBradgeGetCookie")
                                .build().call(new ApiCallback(Cookie.class) {
                            @Override
                            public void onResult(int code, Object bean) {
                                if (PatchProxy.proxy(new Object[]{code, bean}, this, changeQuickRedirect, false, 48728, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                onCookieResult(code, (Cookie) bean);
                            }

                            public void onCookieResult(int code, Cookie bean) {
                                if (PatchProxy.proxy(new Object[]{code, bean}, this, changeQuickRedirect, false, 48727, new Class[]{int.class, Cookie.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Exceptions while building or adding the upload task are printed
                                // and logged, so a failed start leaves the video's state
                                // untouched.
                                try {
                                    startVideoUpload(video, bean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogManager.AppLogger.v(tag, e.toString());
                                }
                            }
                        });
                    }
                });

    }

    private void startVideoUpload(VideoVo videoVo, Cookie bean) {
        if (PatchProxy.proxy(new Object[]{videoVo, bean}, this, changeQuickRedirect, false, 48704, new Class[]{VideoVo.class, Cookie.class}, Void.TYPE).isSupported) {
            return;
        }

        // Tracks the start before the task is built, so the event fires on every start attempt.
        PublishTracker.trace("publishUploadVideo");
        UploadTask task = UploadTask.create(AppUtils.appUtil().getApplicationContext())
                .setListener(new UploadListener() {
                    @Override
                    public void progress(final String filePath,
                                         final long currentSize, final long totalSize, final float percent) {
                        if (PatchProxy.proxy(new Object[]{filePath, new Long(currentSize), new Long(totalSize), new Float(percent)}, this, changeQuickRedirect, false, 48731, new Class[]{String.class, long.class, long.class, float.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Used only for the log line; a percent of 0.42 logs 42, while the VideoVo
                        // gets the unscaled 0.42.
                        int percentInt = (int) (percent * 100);
                        LogManager.AppLogger.v("uploadvideo---->percent:%s", percentInt);
                        VideoVo videoVo = getVideoVo();
                        // Progress is applied only while the listed video's local path equals the
                        // file being reported; progress for any other file is ignored.
                        if (videoVo == null || !AppUtils.stringUtil().isEqual(filePath, videoVo.getVideoLocalPath()))
                            return;
                        videoVo.setPercent(percent);
                        videoVo.setUploadState(1);
                        mediaView.refreshItem(0);
                    }

                    @Override
                    public void complete(final @NonNull UploadResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 48732, new Class[]{UploadResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        LogManager.AppLogger.v(tag, "complete: " + result.toString());
                        VideoVo videoVo = getVideoVo();
                        // The result is ignored when the video was removed or replaced after this
                        // task started. The check is against mCurrentUploadVideoPath, which
                        // deleteVideoDialog sets to null, so a deleted video's late result is dropped
                        // instead of touching the list.
                        if (videoVo == null || !AppUtils.stringUtil().isEqual(mCurrentUploadVideoPath, videoVo.getVideoLocalPath())) return;
                        // The upload counts as failed when any of the video URL, cover URL, video
                        // MD5 or cover MD5 is empty, or when the result code is not 0; the state
                        // then becomes -1.
                        if (StringUtil.isEmpty(result.getUrl()) || StringUtil.isEmpty(result.getCoverUrl()) || StringUtil.isEmpty(result.getMd5()) || StringUtil.isEmpty(result.getCoverMd5()) || result.getCode() != 0) {
                            AppUtils.reportUtil().report("buglyVideo", (null == result) ? "result==null" : result.toString());
                            videoVo.setUploadState(-1);
                            // The error toast appears only while the activity exists and is not
                            // finishing.
                            if (activity != null && !activity.isFinishing()) {
                                ToastBuilder.make("网络异常，请稍后重试…", ToastStyle.ERROR).show();
                            }
                            // Codes equal to -10000 fail the upload the same way but send no
                            // failure tracking event.
                            if (result.getCode() != -10000) {
                                PublishTracker.trace("videoUploadFail", "failReason", result.getError(), "failCode", String.valueOf(result.getCode()));
                            }
                        } else {
                            videoVo.setVideoUrl(result.getUrl());
                            videoVo.setVideomd5(result.getMd5());
                            // Only the cover URL goes through PublishUtils.convertPicUrl; the
                            // video URL is stored as returned.
                            videoVo.setPicUrl(PublishUtils.convertPicUrl(result.getCoverUrl()));
                            videoVo.setPicmd5(result.getCoverMd5());
                            // The video size is stored as the decimal string of the result's
                            // length.
                            videoVo.setVideoSize(String.valueOf(result.getLength()));
                            videoVo.setUploadState(1);
                        }
                        if (mediaView != null) mediaView.refreshItem(0);
                    }

                    @Override
                    public boolean isCancelled() {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48733, new Class[]{}, Boolean.TYPE);
                        if (proxyResult.isSupported) {
                            return (boolean) proxyResult.result;
                        }
                        VideoVo videoVo = getVideoVo();
                        // Reports cancelled once no video is listed or the listed video's local
                        // path differs from mCurrentUploadVideoPath, as after deleteVideoDialog
                        // sets it to null.
                        return videoVo == null || !AppUtils.stringUtil().isEqual(mCurrentUploadVideoPath, videoVo.getVideoLocalPath());
                    }
                })
                .setCoverPath(videoVo.getPicLocalPath())
                .setConfig(UploadConfig.getDefault())
                .setCookie(bean)
                .build();
        // The current path is recorded before the task is registered, so the complete and
        // isCancelled checks compare against this video's path.
        mCurrentUploadVideoPath = videoVo.getVideoLocalPath();
        VideoUploadUtils.addUploadTask(mCurrentUploadVideoPath, task);
    }

    public void deleteMediaVo(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 48706, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A position past the end of the list is ignored; a video entry needs confirmation, while
        // a picture entry is removed at once and the rest are re-shown and re-queued.
        if (mediaVos != null && mediaVos.size() > position) {
            MediaSelectedEntity mediaSelectedEntity = mediaVos.get(position);
            if (mediaSelectedEntity != null && mediaSelectedEntity.getMediaType() == 1) {
                deleteVideoDialog(position);
            } else {
                mediaVos.remove(position);
                showAndUploadMedia();
            }
        }

    }

    private void deleteVideoDialog(final int pos) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 48707, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without an activity no dialog is shown and the video stays.
        if (activity != null) {
            DialogManager.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                    .setContent(new DialogItemsConfig().setTitle("确认要删除该视频吗？").setButtons(new String[]{"确认删除", "再想想"}))
                    .setConfig(new DialogConfig().setCancelable(true).setAnimType(0))
                    .setCallback(new DialogCallback() {

                        @Override
                        public void callback(DialogItem dialogItem) {
                            if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 48734, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Only position 1001 removes the video; every other position closes
                            // the dialog without a change.
                            switch (dialogItem.getPosition()) {
                                case 1001:
                                    // The size is checked again because the list may have changed
                                    // while the dialog was open.
                                    if (mediaVos != null && mediaVos.size() > pos) {
                                        // Clearing the current path first makes isCancelled return
                                        // true and complete discard its result for the task that
                                        // is still running.
                                        mCurrentUploadVideoPath = null;
                                        mediaVos.remove(pos);
                                        mediaView.setVideoSelected(false);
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
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 48708, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Editing goes through the same preview page as review.
        showReview(position);
    }

    private void showReview(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 48710, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing opens without an activity, or when there are no picture paths and no video.
        if (activity == null || (AppUtils.listUtil().isEmpty(getSelectedPaths()) && (getVideoVo() == null))) {
            return;
        }
        openPreview(position, buildImageViewVos());
    }

    private void openPreview(int position, List<ImageViewVo> totalImageViewVos) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), totalImageViewVos}, this, changeQuickRedirect, false, 48711, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The preview page gets its entries through static fields; both point to one list, so
        // every entry starts out selected.
        SelectPicturePreviewVo.totalImageViewVos = totalImageViewVos;
        SelectPicturePreviewVo.selectedImageViewVos = SelectPicturePreviewVo.totalImageViewVos;
        SelectPicturePreviewVo.Builder builder = new SelectPicturePreviewVo.Builder();
        // The total count equals the size of the entry list built by buildImageViewVos, and the
        // preview opens at the given position.
        builder.setCanSelect(true)
                .setCanEdit(true)
                .setTotalCount(AppUtils.listUtil().getSize(SelectPicturePreviewVo.totalImageViewVos))
                .setPreviewType(1)
                .setCurrentPosition(position)
                .setSource("4");
        RouterBuilder.create().setTradeLine("core").setPageType("selectPicturePreview")
                .putObject("selectPictureVo", builder.build())
                .setAction("jump").setRequestCode(10001).navigate(fragment);
    }

    public void updateMediaPath(String newPath, int position) {
        if (PatchProxy.proxy(new Object[]{newPath, new Integer(position)}, this, changeQuickRedirect, false, 48712, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LogManager.AppLogger.v(tag, "newPath:" + newPath + ",position:" + position);
        // Nothing changes without wrapper data, with a null path or with a negative position.
        if (getData() == null || getSelectedPaths() == null || newPath == null || position < 0) return;
        // Converts a list position into an index among picture paths; with [video, a, b], position
        // 2 becomes index 1.
        getSelectedPaths().set(getVideoVo() != null ? position - 1 : position, newPath);
        if (mediaVos != null && mediaVos.size() > position) {
            MediaSelectedEntity mediaSelectedEntity = mediaVos.get(position);
            // Only a picture entry with an upload entity takes the new path; a video entry at that
            // position is left unchanged.
            if (mediaSelectedEntity.getMediaType() == 2 && mediaSelectedEntity.getImageUploadEntity() != null) {
                PicUploadEntity entity = mediaSelectedEntity.getImageUploadEntity();
                entity.setLocalImagePath(newPath);
            }
        }
        showAndUploadMedia(); // 图片路径修改后重新走上传逻辑 刷新封面
        // 重新设置资源会自动显示
        if (mBigImageView != null && mBigImageView.get() != null) {
            // An open preview view is refreshed in place with the rebuilt media list; otherwise
            // the preview page is opened again at the same position.
            mBigImageView.get().refreshMedia(buildMediaVoList(), position);
        } else {
            showReview(position);
        }
    }

    private List<MediaVo> buildMediaVoList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48714, new Class[]{}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<MediaVo> mediaVoList = new ArrayList<>();
        if (mediaVos != null) {
            for (int i = 0; i < mediaVos.size(); i++) {
                MediaSelectedEntity mediaVo = mediaVos.get(i);
                if (mediaVo != null) {
                    MediaVo vo = null;
                    // Pictures become MediaVo type 0 and videos type 1; a picture path that
                    // PublishUtils does not treat as native goes through
                    // ImageUtils.convertImageUrl first.
                    if (mediaVo.getMediaType() == 2 && mediaVo.getImageUploadEntity() != null) {
                        String url = mediaVo.getImageUploadEntity().getImagePath();
                        if (!PublishUtils.isNativePicturePath(url)) {
                            url = ImageUtils.convertImageUrl(url, 0);
                        }
                        vo = new MediaVo(0, url);
                    } else if (mediaVo.getMediaType() == 1) {
                        vo = new MediaVo(1, mediaVo.getVideoVo());
                    }
                    if (vo != null) {
                        // Each item keeps its index in mediaVos, so positions stay correct even
                        // when null entries are skipped.
                        vo.setPosition(i);
                        mediaVoList.add(vo);
                    }
                }
            }
        }
        return mediaVoList;
    }

    private List<ImageViewVo> buildImageViewVos() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48715, new Class[]{}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<ImageViewVo> list = new ArrayList<>();
        if (mediaVos != null) {
            for (int i = 0; i < mediaVos.size(); i++) {
                MediaSelectedEntity queueVo = mediaVos.get(i);
                if (queueVo != null) {
                    PicUploadEntity picUploadEntity = queueVo.getImageUploadEntity();
                    if (queueVo.getMediaType() == 2 && picUploadEntity != null) {
                        ImageViewVo imageViewVo = new ImageViewVo();
                        imageViewVo.setCover(queueVo.isCover());
                        // A beautified picture reports its original path as the actual path and
                        // its beautified path separately, the reverse of how setSelectedMedia
                        // stored them, so the preview can offer both.
                        if (picUploadEntity.isBeautified()) {
                            imageViewVo.setActualPath(picUploadEntity.getOriginalPath());
                        } else
                            imageViewVo.setActualPath(picUploadEntity.getImagePath());

                        imageViewVo.setCreateTime(picUploadEntity.getCreateTime());
                        imageViewVo.setFromMediaStore(picUploadEntity.getFromLocal());
                        imageViewVo.setSelected(true);
                        // The position is the index in mediaVos; applyPreviewResult uses it to
                        // find the entry again.
                        imageViewVo.setPosition(i);
                        imageViewVo.setBeautified(picUploadEntity.isBeautified());
                        imageViewVo.setBeautifiedPath(picUploadEntity.getBeautifiedPath());
                        imageViewVo.setType("picture");
                        list.add(imageViewVo);
                    } else if (queueVo.getMediaType() == 1) {
                        ImageViewVo imageViewVo = new ImageViewVo();
                        imageViewVo.setCover(queueVo.isCover());
                        // Prefers the local video file and falls back to the remote URL; the
                        // thumbnail follows the same order, and a type-1 entry is expected to hold
                        // a non-null VideoVo.
                        if (!AppUtils.stringUtil().isNullOrEmpty(queueVo.getVideoVo().getVideoLocalPath(), false)) {
                            imageViewVo.setActualPath(queueVo.getVideoVo().getVideoLocalPath());
                        } else if (!AppUtils.stringUtil().isNullOrEmpty(queueVo.getVideoVo().getVideoUrl(), false)) {
                            imageViewVo.setActualPath(queueVo.getVideoVo().getVideoUrl());
                        }
                        if (!AppUtils.stringUtil().isNullOrEmpty(queueVo.getVideoVo().getPicLocalPath(), false)) {
                            imageViewVo.setThumbnailPath(queueVo.getVideoVo().getPicLocalPath());
                        } else if (!AppUtils.stringUtil().isNullOrEmpty(queueVo.getVideoVo().getPicUrl(), false)) {
                            imageViewVo.setThumbnailPath(queueVo.getVideoVo().getPicUrl());
                        }

                        imageViewVo.setWidth(queueVo.getVideoVo().getWidth());
                        imageViewVo.setHeight(queueVo.getVideoVo().getHeight());
                        imageViewVo.setSelected(true);
                        imageViewVo.setPosition(i);
                        imageViewVo.setType("video");
                        list.add(imageViewVo);
                    }
                }
            }
        }
        return list;
    }

    private ArrayList<String> getSelectedPaths() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48717, new Class[]{}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<String>) proxyResult.result;
        }
        // A new list on every call holding only picture paths in display order; entries with an
        // empty path are left out, so indices here can differ from indices in mediaVos.
        ArrayList<String> paths = new ArrayList<>();
        if (mediaVos != null) {
            for (int i = 0; i < mediaVos.size(); i++) {
                MediaSelectedEntity mediaSelectedEntity = mediaVos.get(i);
                if (mediaSelectedEntity != null && mediaSelectedEntity.getMediaType() == 2) {
                    PicUploadEntity imageUploadEntity = mediaSelectedEntity.getImageUploadEntity();
                    if (imageUploadEntity != null && !StringUtil.isEmpty(imageUploadEntity.getImagePath())) {
                        paths.add(imageUploadEntity.getImagePath());
                    }
                }
            }
        }
        return paths;
    }

    public void addRecordVideo(VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 48718, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rebuilds every picture entry from its current path with a new PicUploadEntity, so upload
        // state resets and metadata comes again from the maps, while the recorded video goes to
        // index 0.
        addSelectedPath(getSelectedPaths(), videoVo);
    }

    public void applyPreviewResult(List<ImageViewVo> selectedResult) {
        if (PatchProxy.proxy(new Object[]{selectedResult}, this, changeQuickRedirect, false, 48719, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        List<MediaSelectedEntity> selectedMedia = new ArrayList<>();
        boolean selectedVideo = false;
        // The preview's order becomes the new order; entries left out of the result are dropped,
        // and each kept entry is looked up by its stored position.
        for (int i = 0; i < AppUtils.listUtil().getSize(selectedResult); i++) {
            ImageViewVo vo = AppUtils.listUtil().getItem(selectedResult, i);
            if (vo == null) continue;
            final int position = vo.getPosition();
            MediaSelectedEntity mediaVo = AppUtils.listUtil().getItem(mediaVos, position);
            if (mediaVo != null) {
                if ("video".equals(vo.getType())) {
                    selectedVideo = true;
                } else {
                    // A non-video result must point at a picture entry with an upload entity; its
                    // paths and beautify flag are replaced by the preview's values, with the
                    // actual path kept as the original.
                    PicUploadEntity entity = mediaVo.getImageUploadEntity();
                    if (vo.isBeautified()) {
                        entity.setLocalImagePath(vo.getBeautifiedPath());
                    } else {
                        entity.setLocalImagePath(vo.getActualPath());
                    }
                    entity.setBeautified(vo.isBeautified());
                    entity.setOriginalPath(vo.getActualPath());
                    entity.setBeautifiedPath(vo.getBeautifiedPath());
                    mediaVo.setImageUploadEntity(entity);
                }
                selectedMedia.add(mediaVo);
            }
        }
        // The kept entries were collected before the clear, so clearing and refilling the same
        // list object keeps the wrapper's reference valid.
        mediaVos.clear();
        mediaVos.addAll(selectedMedia);
        // The view's video flag is true only when a video came back from the preview.
        mediaView.setVideoSelected(selectedVideo);
        showAndUploadMedia();
    }

}
