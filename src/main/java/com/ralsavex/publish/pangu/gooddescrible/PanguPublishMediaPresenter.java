/*
 * Keeps the user's chosen video and pictures in one ordered list, shows it on the page and uploads
 * each item. In mediaVos, type 1 is the video and type 2 is an image. Every change funnels into
 * showAndUploadMedia: state changes, picker or recorder results, deletions, preview edits and
 * retries. That method recomputes the cover flag, hands the list to the publish view and the page,
 * and restarts uploads. Images go through an ImageUploadDispatcher whose callbacks, implemented
 * here, find list items by each entity's token. The video goes through a cookie request and then a
 * VideoUploader, whose listener compares mCurrentUploadVideoPath with the current video to drop
 * stale results.
 */
package com.ralsavex.publish.pangu.gooddescrible;

import android.text.TextUtils;

import com.dortefen.lego.utils.StringUtil;
import com.dortefen.video.model.UploadResult;
import com.dortefen.video.upload.UploadListener;
import com.dortefen.video.upload.VideoUploader;
import app.log.ZLog;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.module.base.R;
import com.ralsavex.publish.base.BasePublishPresenter;
import com.ralsavex.publish.base.PublishStatus;
import com.ralsavex.publish.module.presenter.PublishShowSelectedMediaPresenter;
import com.ralsavex.publish.pangu.PanguPublishView;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.publish.upload.ImageUploadDispatcher;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.utils.VideoUploadUtils;
import com.ralsavex.publish.vo.PublishSelectedMediaVo;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.router.api.ApiCallback;
import com.ralsavex.router.api.ApiRouter;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogParam;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.module.DialogBuilder;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;
import app.util.core.UtilExport;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Func:     显示用户选择的照片列表  管理上传大图
 */
public class PanguPublishMediaPresenter extends BasePublishPresenter<PanguPublishView, PublishStatus> implements ImageUploadDispatcher.DispatcherCallback {
  /**
   * The order of this list gives the item indexes used by refreshMediaItem and by the image
   * tokens; addSelectedMedia puts the video first, and the video code always refreshes index 0.
   */
  private List<PublishSelectedMediaVo> mediaVos = new ArrayList<>();//用户选择的多媒体以及上传状态,包括视频和图片
  /**
   * Rebuilt by dealUploadPics on each pass from the image items of mediaVos, so these are the same
   * entity objects the list items hold.
   */
  private List<PublishImageUploadEntity> uploadEntities = new ArrayList<>();
  /**
   * Created on the first pass that has images and reused afterwards; later passes cancel its work
   * and give it the rebuilt entity list.
   */
  private ImageUploadDispatcher mUtil;

  /**
   * One slot per entry of uploadEntities, sized by startUpload; each slot keeps the last percent
   * reported for that image.
   */
  private float uploadProgress[];
  /**
   * Page-side view used for list refreshes, navigation and dialogs, apart from getPublishView(),
   * which holds the shared publish data.
   */
  private PanguMediaContract.View pageView;
  /**
   * Cap on selectable media shown in the picker tip text, set to 12 by the constructor.
   */
  private int maxPicNumbers;

  private final String tag = getClass().getSimpleName();
  /**
   * Local path of the video whose upload was started last; the uploader listener compares it with
   * the current video's path, and deleting the video sets it to null.
   */
  private String mCurrentUploadVideoPath = null;

  /**
   * When this still points at a live preview, updateMediaPath pushes the new media list into it
   * instead of opening a new preview page.
   */
  private WeakReference<LocalMediaView> mBigImageView;


  public PanguPublishMediaPresenter(PanguMediaContract.View view){
    this.pageView = view;
    maxPicNumbers = 12;
  }

  @Override
  protected void onStateChanged(PublishStatus state) {
    if (state != null && state.isMediaChanged()) {
      showAndUploadMedia();
    } else if (UtilExport.listUtil().isEmpty(getPublishView().getSelectedMediaVos())) {
      addSelectedPath(getPublishView().getPicPaths(), getPublishView().getVideoVo());
    } else {
      // Taking the view's list keeps the presenter and the publish view working from the same
      // items instead of rebuilding entities and losing their upload state.
      mediaVos = getPublishView().getSelectedMediaVos();
      showAndUploadMedia();
    }
  }

  @Override
  protected boolean isStateReady(PublishStatus state) {
    return (state != null && (state.isMediaChanged() || state.isInitialized()));
  }

  @Override
  public void startUpload() {
    ZLog.v("imageUpload-->startUpload");
    uploadProgress = new float[uploadEntities.size()];
    if(uploadEntities!= null && uploadEntities.size() != 0) {
      getPublishView().setUploadImage(true);
    }else{
      getPublishView().setUploadImage(false);
    }
  }

  @Override
  public void update(double progress) {
    ZLog.v("imageUpload-->update:%f", progress);
  }

  @Override
  public void onSuccess(PublishImageUploadEntity media) {
    ZLog.v("imageUpload-->onSuccess,currentUploadingFilePath:%s", media);
  }

  @Override
  public void onComplete() {
    ZLog.v("imageUpload-->onComplete,mediaVos:%s,entices:%s",
      String.valueOf(mediaVos), String.valueOf(uploadEntities)
    );
    if(getPublishView()!= null) {
      getPublishView().setUploadImage(false);
    }
  }

  @Override
  public void onStart(PublishImageUploadEntity media) {
    ZLog.v("imageUpload-->onStart，currentUploadingFilePath:%s", media);
  }

  @Override
  public void onLoadingPercent(PublishImageUploadEntity media) {
    ZLog.v("imageUpload-->onLoadingPercent,currentUploadingFilePath:%s", media);
    if (media == null) {
      return;
    }
    // The token holds the item's index in mediaVos, set in addSelectedMedia and again in
    // dealUploadPics. It picks the list item to refresh.
    int index = Integer.decode(media.getToken());
    pageView.refreshMediaItem(index);
    // uploadProgress has one slot per image entity, while the token counts the video too, so the
    // slot is the entity's position in uploadEntities. This check keeps the write inside the
    // array, and skips it if startUpload has not yet sized the array.
    int slot = -1;
    for (int i = 0; i < uploadEntities.size(); i++) {
      if (TextUtils.equals(uploadEntities.get(i).getToken(), media.getToken())) {
        slot = i;
        break;
      }
    }
    if (uploadProgress == null || slot < 0 || uploadProgress.length <= slot) {
      return;
    }
    uploadProgress[slot] = (float) media.getUploadPercent();
    // Example: with a video and three images, tokens are "1", "2" and "3" and slots 0 to 2. If the
    // slots hold 1.0, 0.5 and 0.0, the total is 1.5 and the view gets 1.5 / 3 = 0.5.
    float total = 0;
    for (double progress : uploadProgress) {
      total += progress;
    }
    if (getPublishView() != null) {
      getPublishView().setUploadProgress(total / uploadProgress.length);
    }
  }
  @Override
  public void onUploadNotwifiCancel() {
    ZLog.v("imageUpload-->onUploadNotwifiCancel");
  }

  @Override
  public void onError(PublishImageUploadEntity media) {
    ZLog.v("imageUpload-->onError:%s", media);
    if (media == null) {
      return;
    }
    int index = Integer.decode(media.getToken());
    pageView.refreshMediaItem(index);
  }

  /**
   * Opens the media picker page, unless the available size is zero or less. It sends the current
   * image paths, a copy of the image entities, the current video, the cap tip text and the two
   * source labels given by the caller. The picker's result comes back to pageView's fragment under
   * request code 1010.
   */
  public void jumpToPicSelectActivity(String picPostion, String videoPosition) {
    if (getAvailableMaxSize() <= 0) { //视频和图片总数不能超过12
      ToastUtil.makeText(String.format(UtilExport.appUtil().getStringById(R.string
              .not_select_picture_more), maxPicNumbers),
              ToastStyle.TIP).show();
      return;
    }

    // A separate ArrayList is handed to the router, so that later clears of uploadEntities in
    // dealUploadPics do not act on the list object that was passed.
    ArrayList<PublishImageUploadEntity> jsonList = new ArrayList<>();
    jsonList.addAll(uploadEntities);
    RouterBuilder.build()
            .setTradeLine("core")
            .setPageType("MediaStudio")
            .setAction("jump")
            .putSerializable("key_for_pic_paths", getSelectedPicPaths())
            .putSerializable("key_for_upload_entity_list", jsonList)
            .putInt("SIZE", getAvailableMaxSize())
            .putString("key_max_pic_tip",
                    String.format(UtilExport.appUtil().getStringById(R.string
                            .not_select_picture_more), maxPicNumbers))
            .putBoolean("SHOW_TIP_WIN", true)
            .putBoolean("key_can_click_btn_when_no_pic", getAvailableMaxSize() != maxPicNumbers)
            .putBoolean("key_perform_take_picture", false)
            .putString("fromSource", "publish")
            .putString("pictureSource", picPostion)
            .putString("videoSource", videoPosition)
            .putBoolean("can_take_video", true)
            .putParcelable("videoData", getVideoVo())
            .setRequestCode(1010)
            .navigation(pageView.getFragment());

    PublishTracker.trace("pageNewPublish", "newPublishAddPhotos", "newPhotoAlbum", "1");
  }

  /**
   * 继续选图，不检查剩余可选数量
   */
  public void continueSelectMedia() {
    ArrayList<PublishImageUploadEntity> jsonList = new ArrayList<>();
    jsonList.addAll(uploadEntities);
    RouterBuilder.build()
            .setTradeLine("core")
            .setPageType("MediaStudio")
            .setAction("jump")
            .putSerializable("key_for_pic_paths", getSelectedPicPaths())
            .putSerializable("key_for_upload_entity_list", jsonList)
            .putInt("SIZE", getAvailableMaxSize())
            .putString("key_max_pic_tip",
                    String.format(UtilExport.appUtil().getStringById(R.string
                            .not_select_picture_more), maxPicNumbers))
            .putBoolean("SHOW_TIP_WIN", true)
            .putBoolean("key_can_click_btn_when_no_pic", getAvailableMaxSize() != maxPicNumbers)
            .putBoolean("key_perform_take_picture", false)
            .putString("fromSource", "publish")
            .putString("pictureSource", "continueChoosePhoto")
            .putString("videoSource", "2")
            .putBoolean("can_take_video", true)
            .putInt("studioMode", 3)
            .putParcelable("videoData", getVideoVo())
            .setRequestCode(1010)
            .navigation(pageView.getFragment());

    PublishTracker.trace("pageNewPublish", "newPublishAddPhotos", "newPhotoAlbum", "1");
  }

  /**
   * Returns the cap as set by the constructor; it does not subtract the items already in mediaVos.
   */
  private int getAvailableMaxSize() {
    return maxPicNumbers;
  }

  /**
   * Returns the VideoVo of the first type 1 item, or null. Callers treat null as "no video
   * selected", and the upload listener uses it to find the video on screen now.
   */
  private VideoVo getVideoVo() {
    if (mediaVos != null) {
      for (int i = 0; i < mediaVos.size(); i++) {
        PublishSelectedMediaVo publishSelectedMediaVo = mediaVos.get(i);
        if (publishSelectedMediaVo != null && publishSelectedMediaVo.getMediaType() == 1) {
          return publishSelectedMediaVo.getVideoVo();
        }
      }
    }
    return null;
  }

  /**
   * With no ImageViewVo data, every image keeps its raw path and no beautified flag.
   */
  public void addSelectedPath(ArrayList<String> selectedPath,VideoVo videoVo) {
    addSelectedMedia(selectedPath, videoVo, null);
  }

  /**
   * Rebuilds mediaVos from scratch. The video goes first if it has a local path or a remote URL,
   * then one new upload entity follows for each path. Each image token is the list size just
   * before the item is added, which is the item's index. With a video present, the first image
   * gets "1". ImageViewVos are matched to paths by index.
   */
  public void addSelectedMedia(ArrayList<String> selectedPath, VideoVo videoVo,
                               ArrayList<ImageViewVo> imageViewVos){
    mediaVos.clear();
    boolean showNewVideoFlag = false;
    if (videoVo != null && (!TextUtils.isEmpty(videoVo.getVideoLocalPath()) || !TextUtils.isEmpty(videoVo.getVideoUrl()))) {
      // 更新页面视频Item
      PublishSelectedMediaVo publishSelectedMediaVo = new PublishSelectedMediaVo();
      publishSelectedMediaVo.setVideoVo(videoVo);
      publishSelectedMediaVo.setMediaType(1);
      mediaVos.add(publishSelectedMediaVo);
      showNewVideoFlag = true;
    }
    // Tells the page whether a video item now exists, based only on whether the given video was
    // accepted above.
    pageView.setHasVideo(showNewVideoFlag);
    // 更新页面图片Item
    for (int index = 0; index < UtilExport.listUtil().getSize(selectedPath); index++) {
      String path = UtilExport.listUtil().getItem(selectedPath, index);
      PublishSelectedMediaVo publishSelectedMediaVo = new PublishSelectedMediaVo();
      PublishImageUploadEntity publishImageUploadEntity = new PublishImageUploadEntity();
      publishImageUploadEntity.setLocalImagePath(path);
      publishImageUploadEntity.setToken(String.valueOf(mediaVos.size()));
      // Md5 and extra data are looked up by the path as selected, before any beautified or actual
      // path below replaces the upload path.
      publishImageUploadEntity.setMd5(getPublishView().getPicMd5(path));
      publishImageUploadEntity.setPicExtra(getPublishView().getPicExtra(path));
      publishImageUploadEntity.setServerUrl("https://upload.images.example/");
      ImageViewVo imageViewVo = UtilExport.listUtil().getItem(imageViewVos, index);
      if (imageViewVo != null) {
        publishImageUploadEntity.setBeautified(imageViewVo.isBeautified());
        // A beautified image uploads the beautified file, and its actual path is kept so the
        // preview can offer the original.
        if (imageViewVo.isBeautified()) {
          //美化过的图片，上传美化后的路径
          publishImageUploadEntity.setLocalImagePath(imageViewVo.getBeautifiedPath());
          publishImageUploadEntity.setActualPath(imageViewVo.getActualPath());
          publishImageUploadEntity.setBeautifiedPath(imageViewVo.getBeautifiedPath());
        } else {
          publishImageUploadEntity.setLocalImagePath(imageViewVo.getActualPath());
        }
      }
      publishSelectedMediaVo.setImageUploadEntity(publishImageUploadEntity);
      publishSelectedMediaVo.setMediaType(2);
      mediaVos.add(publishSelectedMediaVo);
    }

    ((PanguPublishView) getPublishView()).setSelectedMediaVos(mediaVos);
    showAndUploadMedia();
  }

  /**
   * The order matters: cover flags are set first so the publish view and the page both see them.
   * The list is shown before uploads start, so refreshMediaItem calls from upload callbacks find
   * the items. Images are dispatched before the video.
   */
  private void showAndUploadMedia() {
    configMediaCover();
    ((PanguPublishView) getPublishView()).setSelectedMediaVos(mediaVos);
    pageView.showSelectedMedia(mediaVos);
    dealUploadPics();
    dealUploadVideo();
  }

  /**
   * Resets the video's percent and state and each image's percent and code to 0, then runs the
   * full show-and-upload pass. A video that already has both remote URLs is marked done again in
   * uploadVideo instead of being sent again.
   */
  public void retryUploadMedia() {
    for (PublishSelectedMediaVo publishSelectedMediaVo : mediaVos) {
      if (publishSelectedMediaVo.getMediaType() == 1 &&
              publishSelectedMediaVo.getVideoVo() != null) {
        publishSelectedMediaVo.getVideoVo().setPercent(0);
        publishSelectedMediaVo.getVideoVo().setUploadState(0);
      } else if (publishSelectedMediaVo.getMediaType() == 2 &&
              publishSelectedMediaVo.getImageUploadEntity() != null) {
        publishSelectedMediaVo.getImageUploadEntity().setUploadPercent(0.0);
        publishSelectedMediaVo.getImageUploadEntity().setCode(0);
      }
    }
    showAndUploadMedia();
  }

  /**
   * 根据位置调整封面，首张图为封面
   */
  private void configMediaCover() {
    if (mediaVos != null) {
      boolean hasCover = false;
      for (PublishSelectedMediaVo mediaVo : mediaVos) {
        if (mediaVo == null) {
          continue;
        }
        if (mediaVo.getMediaType() == 2 && !hasCover) {
          mediaVo.setCover(true);
          hasCover = true;
        } else {
          mediaVo.setCover(false);
        }
      }
    }
  }

  /**
   * Each type 1 item goes through uploadVideo; addSelectedMedia adds at most one.
   */
  private void dealUploadVideo() {
    if (UtilExport.listUtil().isEmpty(mediaVos)) {
      return;
    }
    for (PublishSelectedMediaVo publishSelectedMediaVo : mediaVos) {
      if (publishSelectedMediaVo == null) {
        continue;
      }
      if (publishSelectedMediaVo.getMediaType() == 1) {
        uploadVideo(publishSelectedMediaVo.getVideoVo());
      }
    }
  }

  /**
   * Rebuilds uploadEntities and gives each image a token equal to its current index in mediaVos,
   * so tokens follow positions after a deletion or reorder. Example: removing imageA from [video,
   * imageA, imageB] changes imageB's token from "2" to "1".
   */
  private void dealUploadPics() {
    if (UtilExport.listUtil().isEmpty(mediaVos)) {
      return;
    }
    uploadEntities.clear();
    for (int index = 0; index < mediaVos.size(); index++) {
      PublishSelectedMediaVo publishSelectedMediaVo = mediaVos.get(index);
      if (publishSelectedMediaVo == null) {
        continue;
      }
      if (publishSelectedMediaVo.getMediaType() == 2) {
        PublishImageUploadEntity publishImageUploadEntity = publishSelectedMediaVo.getImageUploadEntity();
        if (publishImageUploadEntity != null) {
          publishImageUploadEntity.setLocalImagePath(publishImageUploadEntity.getLocalImagePath());
          publishImageUploadEntity.setToken(String.valueOf(index));
          publishImageUploadEntity.setUploadUrl(publishImageUploadEntity.getUploadUrl());
          uploadEntities.add(publishImageUploadEntity);
        }
      }
    }
    if (uploadEntities.size() > 0) {
      if (mUtil == null) {
        // The dispatcher calls back into this presenter. It gets the activity's fragment manager,
        // or null when the fragment has no activity.
        mUtil = new ImageUploadDispatcher(uploadEntities, this,
                pageView.getFragment().getActivity() == null ? null : pageView.getFragment().getActivity().getSupportFragmentManager());
        mUtil.startUpload();
      } else {
        // Running uploads are cancelled before the rebuilt list is added, so callbacks for old
        // tokens stop as the indexes change.
        mUtil.cancelAll();
        mUtil.addEntities(uploadEntities);
      }
    }
  }

  /**
   * Three outcomes. If both remote URLs already exist, the video is marked complete at once. If
   * either local path is empty, a toast is shown and nothing uploads. Otherwise the files are
   * checked off the main thread, a cookie is fetched, and startVideoUpload runs.
   */
  private void uploadVideo(VideoVo videoVo) {
    if (videoVo != null) {
      if (!TextUtils.isEmpty(videoVo.getPicUrl()) && !TextUtils.isEmpty(videoVo.getVideoUrl())) {
        // 网络路径已存在，处理UI成上传完成
        videoVo.setPercent(1);
        videoVo.setUploadState(1);
        pageView.refreshMediaItem(0);
        return;
      }
      if (TextUtils.isEmpty(videoVo.getPicLocalPath()) || TextUtils.isEmpty(videoVo.getVideoLocalPath())) {
        // 上传路径为空
        ToastUtil.makeText("上传路径为空", ToastStyle.TIP).show();
        return;
      }

      Observable.just(videoVo)
              .filter(new Func1<VideoVo, Boolean>() { //检查路径文件是否可读
                @Override
                public Boolean call(VideoVo videoVo) {
                  String mPicLocalPath = videoVo.getPicLocalPath();
                  String mUploadVideoPath = videoVo.getVideoLocalPath();
                  boolean isPicLocalPathCheck = !TextUtils.isEmpty(mPicLocalPath);
                  boolean isVideoLocalPathCheck = !TextUtils.isEmpty(mUploadVideoPath);
                  if (isPicLocalPathCheck) {
                    File f = new File(mPicLocalPath);
                    if (!f.exists() || !f.isFile() || !f.canRead()) {
                      isPicLocalPathCheck = false;
                    }
                  }
                  if (isVideoLocalPathCheck) {
                    File f = new File(mUploadVideoPath);
                    if (!f.exists() || !f.isFile() || !f.canRead()) {
                      isVideoLocalPathCheck = false;
                    }
                  }
                  return (isPicLocalPathCheck && isVideoLocalPathCheck);
                }
              }).observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(new Action1<VideoVo>() { //上传
                @Override
                public void call(VideoVo selectedVideo) {

                  // 先获取cookie，再调用上传视频接口
                  RouterApi.getInstance()
                          .newRequest()
                          .setModule("main")
                          .setController("ApiBradge")
                          .setAction("apiBradgeGetCookie")
                          .build()
                          .send(new ApiCallback(PublishShowSelectedMediaPresenter.Cookie.class) {
                            // The status code is handed on but not read. Any exception thrown
                            // while building or starting the uploader is printed and logged, so
                            // the video item keeps its earlier state.
                            @Override
                            public void onResult(int code, Object cookie) {
                              onCookieResult(code, (PublishShowSelectedMediaPresenter.Cookie) cookie);
                            }


                            public void onCookieResult(int status, PublishShowSelectedMediaPresenter.Cookie response) {
                              try {
                                startVideoUpload(selectedVideo, response);
                              } catch (Exception e) {
                                e.printStackTrace();
                                ZLog.v(tag, e.toString());
                              }
                            }
                          });
                }
              });
    }
  }

  /**
   * Builds the uploader with its listener, the cover path, a new OkHttpClient and the cookie. It
   * records the video path before the upload starts, so every listener check compares against this
   * upload.
   */
  private void startVideoUpload(VideoVo selectedVideo, PublishShowSelectedMediaPresenter.Cookie cookie) {
    PublishTracker.traceAction("publishUploadVideo");
    VideoUploader uploader = VideoUploader.with(UtilExport.appUtil().getApplicationContext()).setListener(new UploadListener() {
      @Override
      public void progress(String filepath, long sended, long total, float percent) {
        ZLog.v("uploadvideo---->percent:%s", (int) (percent * 100));
        VideoVo videoVo = getVideoVo();
        if (videoVo != null && !UtilExport.stringUtil().isEqual(filepath, videoVo.getVideoLocalPath())) {
          return;
        }
        if (videoVo != null) {
          videoVo.setPercent(percent);
          videoVo.setUploadState(1);
          pageView.refreshMediaItem(0);
        }
      }

      @Override
      public void complete(UploadResult result) {
        ZLog.v(tag, "complete: " + result.toString());
        VideoVo videoVo = getVideoVo();
        if (videoVo != null && UtilExport.stringUtil().isEqual(mCurrentUploadVideoPath, videoVo.getVideoLocalPath())) {
          if (!StringUtil.isEmpty(result.getUrl()) &&
                  !StringUtil.isEmpty(result.getPicUrl()) &&
                  !StringUtil.isEmpty(result.getMd5()) &&
                  !StringUtil.isEmpty(result.getPicMd5()) &&
                  result.getCode() == 0) {
            videoVo.setVideoUrl(result.getUrl());
            videoVo.setVideomd5(result.getMd5());
            videoVo.setPicUrl(result.getPicUrl());
            videoVo.setPicmd5(result.getPicMd5());
            videoVo.setVideoSize(String.valueOf(result.getLength()));
            videoVo.setUploadState(1);//上传成功
          } else {
            UtilExport.reportUtil().report("buglyVideo", result == null ? "result==null" : result.toString());
            videoVo.setUploadState(-1);//上传失败
            if (pageView.getBaseActivity() != null && !pageView.getBaseActivity().isFinishing()) {
              ToastUtil.makeText("网络异常，请稍后重试…", ToastStyle.FAIL).show();
            }
            if (result.getCode() != -10000) {
              PublishTracker.traceAction("videoUploadFail", "failReason", result.getError(), "failCode", String.valueOf(result.getCode()));
            }
          }
          if (pageView != null) {
            pageView.refreshMediaItem(0);
          }
        }
      }

      @Override
      public boolean isCancelled() {//视频被删除或更换时取消上传
        VideoVo videoVo = getVideoVo();
        return videoVo == null || !UtilExport.stringUtil().isEqual(mCurrentUploadVideoPath, videoVo.getVideoLocalPath());
      }
    }).setCoverPath(selectedVideo.getPicLocalPath())
            .setHttpClient(new OkHttpClient())
            .setCookies(cookie)
            .build();
    mCurrentUploadVideoPath = selectedVideo.getVideoLocalPath();
    VideoUploadUtils.upload(mCurrentUploadVideoPath, uploader);
  }

  public static class Cookie extends HashMap<String, String> {
  }

  /**
   * 用户删除了一个视频或者一个图片
   */
  public void deleteMediaVo(int index) {
    if (mediaVos == null || mediaVos.size() <= index) {
      return;
    }
    PublishSelectedMediaVo deleteMediaVo = mediaVos.get(index);
    if (deleteMediaVo != null && deleteMediaVo.getMediaType() == 1) {
      // The running upload stops only when the user confirms the deletion in the dialog.
      deleteVideoDialog(index);
    } else {
      mediaVos.remove(index);
      showAndUploadMedia();
    }
  }

  /**
   * No dialog is shown when the activity is missing or finishing, so the video stays in the list.
   */
  private void deleteVideoDialog(final int pos) {
    if (pageView.getBaseActivity() == null || pageView.getBaseActivity().isFinishing()) {
      return;
    }
    DialogBuilder.create().setDialogType("titleContentLeftAndRightTwoBtnType")
            .setParam(new DialogParam()
                    .setTitle("确认要删除该视频吗？")
                    .setBtnText(new String[]{"确认删除", "再想想"})
            )
            .setConfig(new DialogConfig().setCancelable(true).setShowType(0))
            .setCallback(new DialogCallback() {
              @Override
              public void callback(DialogResult button) {
                // Only position 1001 removes the video; any other result leaves the list as it is.
                // The size is checked again because the list may change while the dialog is open.
                switch (button.getPosition()) {
                  case 1001:
                    if (mediaVos != null && mediaVos.size() > pos) {
                      // With the recorded path cleared, the uploader's isCancelled returns true
                      // and any late complete result is ignored.
                      mCurrentUploadVideoPath = null;  //删除就终止上传
                      mediaVos.remove(pos);
                      pageView.setHasVideo(false);
                      showAndUploadMedia();
                    }
                    break;
                  default:
                    break;
                }
              }
            }).show(pageView.getBaseActivity().getSupportFragmentManager());
  }

  /**
   * 点击图片的时候,打开预览页面
   *
   * @param position 当前点击的大图
   */
  public void jumpToPicEditActivity(int position) {
    // Opens the same preview that showReview builds, at the tapped index of mediaVos.
    showReview(position);
  }

  /**
   * Opens the preview only when an activity exists and there is at least one image path or a
   * video.
   */
  private void showReview(int position) {
    if (pageView.getBaseActivity() != null) {
      //有图片路径或视频再进预览页面
      if (!UtilExport.listUtil().isEmpty(getSelectedPicPaths()) || getVideoVo() != null) {
        jumpToPicPreview(position, buildImageViewVoList());
      }
    }
  }

  /**
   * The item list reaches the preview page through static fields of SelectPicturePreviewVo, with
   * the selected list set to the same list object. The parcel carries the count, mode, position
   * and source, and the result returns under request code 10001.
   */
  private void jumpToPicPreview(int position, List<ImageViewVo> imageVos) {
    SelectPicturePreviewVo.totalImageViewVos = imageVos;
    SelectPicturePreviewVo.selectedImageViewVos = SelectPicturePreviewVo.totalImageViewVos;
    SelectPicturePreviewVo.Builder builder = new SelectPicturePreviewVo.Builder();
    builder.setShowSelectBtn(true)
            .setShowEditBtn(true)
            .setTotalCount(UtilExport.listUtil().getSize(SelectPicturePreviewVo.totalImageViewVos))
            .setPreviewMode(1)
            .setCurrentPosition(position)
            .setFromSource("4");
    RouterBuilder.build()
            .setTradeLine("core")
            .setPageType("selectPicturePreview")
            .putParcelable("selectPictureVo", builder.build())
            .setAction("jump")
            .setRequestCode(10001)
            .navigation(pageView.getFragment());
  }

  /**
   * 在图片编辑界面保存了一张图片后,更新该图片
   */
  public void updateMediaPath(String newPath, int position) {
    ZLog.v(tag, "newPath:" + newPath + ",position:" + position);
    if (getPublishView() == null || getSelectedPicPaths() == null) {
      return;
    }
    if (newPath == null || position < 0) {
      return;
    }
    // Converts the mediaVos position to an index among image paths, taking the video to be at
    // index 0. Example: with a video, position 2 becomes image index 1.
    getSelectedPicPaths().set(getVideoVo() != null ? position - 1 : position, newPath);
    if (mediaVos != null && mediaVos.size() > position) {
      PublishSelectedMediaVo publishSelectedMediaVo = mediaVos.get(position);
      if (publishSelectedMediaVo.getMediaType() == 2 &&
              publishSelectedMediaVo.getImageUploadEntity() != null) {
        // Replacing the entity's local path makes the following pass upload the edited file.
        publishSelectedMediaVo.getImageUploadEntity().setLocalImagePath(newPath);
      }
    }
    // After the new pass, an open preview is updated with the rebuilt list, and if none is open a
    // new preview starts at the same position.
    showAndUploadMedia();
    if (mBigImageView != null && mBigImageView.get() != null) {
      mBigImageView.get().updateMedia(buildMediaVoList(), position);
    } else {
      showReview(position);
    }
  }

  /**
   * Images become type 0 items, and paths that PublishUtils does not treat as native are converted
   * to a displayable URL first. The video becomes a type 1 item. Each item keeps its mediaVos
   * index as its position.
   */
  private java.util.List<MediaVo> buildMediaVoList() {
    java.util.List<MediaVo> medias = new ArrayList<>();
    if (mediaVos != null) {
      for (int index = 0; index < mediaVos.size(); index++) {
        PublishSelectedMediaVo mediaVo = mediaVos.get(index);
        if (mediaVo == null) {
          continue;
        }
        MediaVo item;
        if (mediaVo.getMediaType() == 2 &&
                mediaVo.getImageUploadEntity() != null) {
          String path = mediaVo.getImageUploadEntity().getLocalImagePath();
          if (!PublishUtils.isNativePicturePath(path)) {
            path = ImageUrlUtil.convertImageUrl(path, 0);
          }
          item = new MediaVo(0, path);
          item.setPosition(index);
          medias.add(item);
        } else if (mediaVo.getMediaType() == 1) {
          item = new MediaVo(1, mediaVo.getVideoVo());
          item.setPosition(index);
          medias.add(item);
        }

      }
    }
    return medias;
  }

  /**
   * 构建图片预览页面所需数据
   */
  private List<ImageViewVo> buildImageViewVoList() {
    List<ImageViewVo> imageVos = new ArrayList<>();
    if (mediaVos != null) {
      for (int index = 0; index < mediaVos.size(); index++) {
        PublishSelectedMediaVo mediaVo = mediaVos.get(index);
        if (mediaVo == null) {
          continue;
        }
        PublishImageUploadEntity publishImageUploadEntity = mediaVo.getImageUploadEntity();
        ImageViewVo item;
        if (mediaVo.getMediaType() == 2 &&
                publishImageUploadEntity != null) {
          item = new ImageViewVo();
          item.setCover(mediaVo.isCover());
          //美化过，重新赋值图片路径
          if (publishImageUploadEntity.isBeautified()) {
            item.setActualPath(publishImageUploadEntity.getActualPath());
          } else {
            item.setActualPath(publishImageUploadEntity.getLocalImagePath());
          }
          item.setSelected(true);
          item.setPosition(index);
          item.setBeautified(publishImageUploadEntity.isBeautified());
          item.setBeautifiedPath(publishImageUploadEntity.getBeautifiedPath());
          item.setType("picture");
          imageVos.add(item);
        } else if (mediaVo.getMediaType() == 1) {
          item = new ImageViewVo();
          item.setCover(mediaVo.isCover());
          //选用本地路径，本地没有用网络路径
          if (!UtilExport.stringUtil().isEmpty(mediaVo.getVideoVo().getVideoLocalPath(), false)) {
            item.setActualPath(mediaVo.getVideoVo().getVideoLocalPath());
          } else if (!UtilExport.stringUtil().isEmpty(mediaVo.getVideoVo().getVideoUrl(), false)) {
            item.setActualPath(mediaVo.getVideoVo().getVideoUrl());
          }

          if (!UtilExport.stringUtil().isEmpty(mediaVo.getVideoVo().getPicLocalPath(), false)) {
            item.setThumbnailPath(mediaVo.getVideoVo().getPicLocalPath());
          } else if (!UtilExport.stringUtil().isEmpty(mediaVo.getVideoVo().getPicUrl(), false)) {
            item.setThumbnailPath(mediaVo.getVideoVo().getPicUrl());
          }
          item.setWidth(mediaVo.getVideoVo().getWidth());
          item.setHeight(mediaVo.getVideoVo().getHeight());
          item.setSelected(true);
          item.setPosition(index);
          item.setType("video");
          imageVos.add(item);
        }
      }
    }
    return imageVos;
  }

  /**
   * 获取所有用户选中的图片路径,不包括视频
   */
  private ArrayList<String> getSelectedPicPaths() {
    ArrayList<String> selectPicPaths = new ArrayList<>();
    if (mediaVos != null) {
      for (int index = 0; index < mediaVos.size(); index++) {
        PublishSelectedMediaVo mediaVo = mediaVos.get(index);
        if (mediaVo == null) {
          continue;
        }
        if (mediaVo.getMediaType() == 2) {
          PublishImageUploadEntity entity = mediaVo.getImageUploadEntity();
          if (entity != null && !StringUtil.isEmpty(entity.getLocalImagePath())) {
            selectPicPaths.add(entity.getLocalImagePath());
          }
        }
      }
    }
    return selectPicPaths;
  }

  /**
   * Rebuilds mediaVos with the new video first, plus fresh image entities made from the current
   * image paths. Image upload state and beautified flags are not carried over.
   */
  public void addRecordVideo(VideoVo currVideo) {
    addSelectedPath(getSelectedPicPaths(), currVideo);
  }

  /**
   * 更新所有已选图片的所有数据
   */
  public void updateSelectedImages(List<ImageViewVo> selectedImageViewVos) {
    // The result is collected in a temporary list because each returned position refers to the old
    // mediaVos, which must stay intact until every item has been looked up. Example: old [video,
    // A, B] and returned [B at 2, video at 0] give the new list [B, video].
    List<PublishSelectedMediaVo> mediaVosTemp = new ArrayList<>();
    boolean showNewVideoFlag = false;

    for (int i = 0; i < UtilExport.listUtil().getSize(selectedImageViewVos); i++) {
      ImageViewVo vo = UtilExport.listUtil().getItem(selectedImageViewVos, i);
      if (vo == null) {
        continue;
      }

      int position = vo.getPosition();
      PublishSelectedMediaVo media = UtilExport.listUtil().getItem(mediaVos, position);
      if (media == null) {
        continue;
      }
      if ("video".equals(vo.getType())) {
        showNewVideoFlag = true;
      } else {
        PublishImageUploadEntity newPublishImageUploadEntity = media.getImageUploadEntity();
        if(vo.isBeautified()) {
          newPublishImageUploadEntity.setLocalImagePath(vo.getBeautifiedPath());
        } else {
          newPublishImageUploadEntity.setLocalImagePath(vo.getActualPath());
        }
        newPublishImageUploadEntity.setBeautified(vo.isBeautified());
        newPublishImageUploadEntity.setActualPath(vo.getActualPath());
        newPublishImageUploadEntity.setBeautifiedPath(vo.getBeautifiedPath());
        media.setImageUploadEntity(newPublishImageUploadEntity);
      }
      mediaVosTemp.add(media);
    }
    // Clearing and refilling keeps the same list object, which addSelectedMedia has also handed to
    // the publish view.
    mediaVos.clear();
    mediaVos.addAll(mediaVosTemp);
    pageView.setHasVideo(showNewVideoFlag);
    showAndUploadMedia();
  }
}
