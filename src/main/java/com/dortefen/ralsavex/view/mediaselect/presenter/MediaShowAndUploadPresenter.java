/*
 * Keeps an ordered list of selected media and uploads it: video items, typed 1, and picture items,
 * typed 2. The list can change by gallery picks, recording, preview deletes, reorders or photo
 * edits. Each change ends in showAndUploadMedia, which marks the first picture as cover, redraws
 * the view, queues every picture entity on one shared image upload manager, starts each video
 * upload, and rebuilds the success and failure lists. The manager calls back through the listener
 * methods, which record per-picture percentages, an averaged total that a progress dialog polls
 * every 250 ms, and the uploading flag. submit reads that flag and those lists before it hands the
 * successful items to the listener.
 */
package com.dortefen.ralsavex.view.mediaselect.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.mode.IMediaShowAndUpdateListener;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.view.mediaselect.contract.MediaShowAndUploadContract;
import com.ralsavex.base.preview.LocalMediaPager;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.module.contacts.PublishShowSelectedMediaContract;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.publish.upload.PublishImageUploadManager;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.video.upload.TencentVideoUploadManager;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.AppUtil2;
import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.upload.model.VideoUploadResult;
import app.upload.video2.ShortVideoUploader;
import app.router.RouteHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;


import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class MediaShowAndUploadPresenter implements PublishImageUploadManager.UploadListener
        , PublishShowSelectedMediaContract.Presenter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Passed as the format argument of every verboseFormat call, with the log message as its
     * value.
     */
    private final String TAG = "MediaShowAndUploadPresenter:%s";
    private IMediaShowAndUpdateListener mListener;
    private MediaShowAndUploadContract.View mView;
    private PublishImageUploadManager mUtil;
    /**
     * The ordered media list that view positions index into; the constructor keeps the caller's
     * list reference itself.
     */
    private List<PublishSelectedMediaVo> mMediaVos;

    /**
     * Picture entities handed to the upload manager; dealUploadPics clears and refills it from
     * mMediaVos in list order.
     */
    private List<PublishImageUploadEntity> mImageUploadEntices;
    /**
     * Filled only by handleUploadData with the pictures that have an uploaded URL and the videos
     * with full upload results.
     */
    private List<PublishSelectedMediaVo> mUploadSuccessMediaVos;
    private List<String> mUploadSuccessPicUrls;
    /**
     * Local paths of pictures without an uploaded URL, shown by the failure dialogs.
     */
    private ArrayList<String> mUploadFailPicsUrls;

    private ProgressDialog mProgressDialog;
    /**
     * Average of mCurrentPercent, recomputed on every picture progress callback and read by
     * refreshRunnable.
     */
    private float mTotalPercent;
    public boolean showTipWin = true;
    public boolean needShowFirstPage = true;
    /**
     * Set by startUpload and cleared by onComplete or onUploadNotwifiCancel; while it is true,
     * submit only shows the progress dialog.
     */
    private boolean mIsUploading;
    private TempBaseActivity mActivity;
    private Fragment mFragment;
    /**
     * One slot per picture entity present when startUpload ran; it stays null until then.
     */
    private float[] mCurrentPercent;
    /**
     * Local path of the video being uploaded; onUploadComplete drops results when it no longer
     * matches the current video, and a confirmed video delete sets it to null.
     */
    private String mCurrentUploadVideoPath = null;
    private ShortVideoUploader mVideoUploader;
    private String mSelectPicPageTopTip;
    private String mTakeVideoItemTip;
    private String scene;
    private boolean mIsMaxCountIncludeVideo;
    /**
     * The default is always replaced by the constructor argument.
     */
    private int maxPicNumbers = 12;
    private String mExceedAvailableMaxSizeTip;
    /**
     * Holds the open preview weakly so deletes and edits can refresh it without keeping a
     * dismissed preview alive.
     */
    private WeakReference<LocalMediaView> mBigImageView;
    /**
     * Polling loop for the progress dialog: it reposts itself every 250 ms on the fragment's view,
     * and it stops when the dialog is gone, when the fragment has no view, or after dismissing the
     * dialog once uploading has ended.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (mProgressDialog == null) {
                return;
            }
            if (!mIsUploading && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                return;
            }
            // Pushes the current average into the dialog on each tick.
            mProgressDialog.setState(1, 0, mTotalPercent, 0);
            if (mFragment != null && mFragment.getView() != null) {
                mFragment.getView().postDelayed(refreshRunnable, 250);
            }
        }


    };

    /**
     * Stores its arguments only; nothing is shown or uploaded until showAndUploadMedia or
     * addSelectedPath runs.
     */
    public MediaShowAndUploadPresenter(IMediaShowAndUpdateListener listener
            , ArrayList<PublishSelectedMediaVo> mediaVos
            , MediaShowAndUploadContract.View view
            , int maxPicNumbers, Fragment fragment, TempBaseActivity activity, boolean showTipWin, boolean needShowFirstPage, String scene) {
        this.mListener = listener;
        this.mMediaVos = mediaVos;
        this.maxPicNumbers = maxPicNumbers;
        this.mView = view;
        this.mFragment = fragment;
        this.mActivity = activity;
        this.showTipWin = showTipWin;
        this.needShowFirstPage = needShowFirstPage;
        this.scene = scene;

    }

    /**
     * 跳转到相册选择图片的接口
     */

    @Override
    public void jumpToPicSelectActivity(String wtbCateId, String homeCateId) {
        // getAvailableMaxSize returns maxPicNumbers unchanged, so this blocks the picker only when
        // the configured maximum is zero or below and a tip has been set; for example, max 0 with
        // a tip shows the toast and returns.
        if (getAvailableMaxSize() <= 0 && !TextSpanUtils.isNullOrEmptyString(mExceedAvailableMaxSizeTip)) {//发送最大数量提示
            Toaster.makeWithStyle(mExceedAvailableMaxSizeTip, ToastStyle.NOTICE).show();
            return;
        }
        // Sends the current picture paths and the video so the picker can start from the present
        // selection; requestCode 1 keeps this jump apart from the photo edit jump, which uses 2.
        RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("selectPic").setAction("jump")
                .putSerializable("key_for_pic_paths", getAllPicsLocalPath())
                .putParcelable("videoData", getVideoVo())
                .putInt("SIZE", getAvailableMaxSize())
                .putString("key_max_pic_tip", mExceedAvailableMaxSizeTip)
                .putBoolean("key_can_click_btn_when_no_pic", isPictureRequire())
                .putBoolean("SHOW_TIP_WIN", showTipWin)
                .putBoolean("key_perform_take_picture", false)
                .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", needShowFirstPage)
                .putString("fromSource", "media_show_upload")
                .putString("key_top_select_pic_tip", mSelectPicPageTopTip)
                .putBoolean("key_max_count_include_video", mIsMaxCountIncludeVideo)
                .putString("key_take_video_tip", mTakeVideoItemTip)
                .putBoolean("can_take_video", true);
        bus.requestCode = 1;
        bus.jump2(mFragment);
    }

    /**
     * Returns true when the listener does not need a picture, letting the picker confirm with
     * nothing selected; without a listener it returns false.
     */
    private boolean isPictureRequire() {
        if (mListener != null) {
            return !mListener.needPic();
        }
        return !true;
    }

    /**
     * 页面获取到回传数据，进行数据绑定
     *
     * @param newPath 选中的图片本地路径
     */
    public void addSelectedPath(ArrayList<String> newPath, VideoVo videoVo) {
        // The list is rebuilt from scratch, so the picker's result replaces the whole selection,
        // and each picture gets a fresh entity with no uploaded URL.
        getMediaVos().clear();
        // A video is kept only if it has a local path or a URL, and it is always added first.
        if (videoVo != null && (!TextSpanUtils.isBlank(videoVo.getVideoLocalPath()) || !TextSpanUtils.isBlank(videoVo.getVideoUrl()))) {
            PublishSelectedMediaVo publishSelectedMediaVo = new PublishSelectedMediaVo();
            publishSelectedMediaVo.setVideoVo(videoVo);
            publishSelectedMediaVo.setMediaType(1);
            getMediaVos().add(publishSelectedMediaVo);
        }
        for (String path : newPath) {
            PublishSelectedMediaVo mediaVo = new PublishSelectedMediaVo();
            PublishImageUploadEntity uploadEntity = new PublishImageUploadEntity();
            uploadEntity.localImagePath = path;
            // The index is the size of the list before the add, so it is this item's final
            // position. With a video first, the pictures get indices "1", "2" and so on.
            // onLoadingPercent locates the item by its entity rather than by this index.
            uploadEntity.index = String.valueOf(getMediaVos().size());
            uploadEntity.serverUrl = "https://mediaproxy.example/media/picture/upload//";
            mediaVo.setImageUploadEntity(uploadEntity);
            mediaVo.setMediaType(2);
            getMediaVos().add(mediaVo);
        }

        showAndUploadMedia();
    }


    /**
     * Keeps the current picture paths and rebuilds the list with the new video in front; the
     * picture entities are recreated in the process.
     */
    public void addRecordVideo(VideoVo videoVo) {
        addSelectedPath(getAllPicsLocalPath(), videoVo);
    }

    /**
     * 显示图片列表、视频列表，判断是否需要直接上传完毕
     */
    public void showAndUploadMedia() {
        // The cover is set before the view draws, and handleUploadData runs last, so items that
        // are already done count as successes while pictures still uploading count as failures
        // until the lists are rebuilt again.
        configMediaCover();
        mView.showSelectedMedia(getMediaVos());
        dealUploadPics();
        dealUploadVideo();
        handleUploadData();
    }

    /**
     * The first non-null picture gets the cover flag and every other item, videos included, is
     * cleared; for example [video, A, B] marks only A.
     */
    private void configMediaCover() {
        if (getMediaVos() != null) {
            boolean hasCoverConfig = false;
            for (PublishSelectedMediaVo vo : getMediaVos()) {
                if (vo == null) {
                    continue;
                }
                if (vo.getMediaType() == 2 && !hasCoverConfig) {
                    vo.setCover(true);
                    hasCoverConfig = true;
                } else {
                    vo.setCover(false);
                }
            }
        }
    }

    /**
     * 处理视频上传
     */
    private void dealUploadVideo() {
        if (ListUtils.isEmpty(getMediaVos())) {
            return;
        }
        // Every video item in the list is passed to uploadVideo, which returns early for videos
        // that already have URLs.
        for (PublishSelectedMediaVo vo : getMediaVos()) {
            if (vo != null && vo.getMediaType() == 1) {
                uploadVideo(vo.getVideoVo());
            }
        }
    }


    /**
     * 处理图片上传
     */
    private void dealUploadPics() {
        if (ListUtils.isEmpty(getMediaVos())) {
            return;
        }
        // Rebuilt on each call so it holds exactly the picture entities now in mMediaVos; pictures
        // with no entity are skipped.
        getImageUploadEntices().clear();
        for (int i = 0; i < getMediaVos().size(); i++) {
            PublishSelectedMediaVo vo = ListUtils.getItem(getMediaVos(), i);
            if (vo == null || vo.getMediaType() != 2) {
                continue;
            }
            PublishImageUploadEntity entity = vo.getImageUploadEntity();
            if (entity != null) {
                getImageUploadEntices().add(entity);
            }
        }
        if (getImageUploadEntices().size() > 0) {
            // The first call creates and starts the manager. Later calls stop it, append every
            // current picture entity to its pending list, recount totalCount, and relaunch its
            // uploaders if it had already started.
            if (mUtil == null) {
                mUtil = new PublishImageUploadManager(scene, getImageUploadEntices(), this, mActivity == null ? null : mActivity.getSupportFragmentManager());
                mUtil.start();
            } else {
                mUtil.stopUpload();
                List<PublishImageUploadEntity> appendEntities = getImageUploadEntices();
                // 追加待上传的图片，已开始上传时继续上传
                if (appendEntities != null) {
                    // The append and the recount happen together under the manager's own lock.
                    synchronized (mUtil) {
                        mUtil.pendingEntities.addAll(appendEntities);
                        mUtil.totalCount = UtilRegistry.listUtil().getSize(mUtil.pendingEntities);
                    }
                    if (mUtil.started) {
                        mUtil.launchUploaders();
                    }
                }
            }
        }
    }

    private List<PublishImageUploadEntity> getImageUploadEntices() {
        if (mImageUploadEntices == null) {
            mImageUploadEntices = new ArrayList<>();
        }
        return mImageUploadEntices;
    }

    /**
     * 当图片不在uploadListener进行处理的时候，进行处理UI
     */
    private void handleUploadData() {
        // A picture with a non-blank uploaded URL counts as a success, and otherwise its local
        // path goes to the failure list. A video counts only when both URLs, both md5 values and
        // state 1 are present, and it never enters the failure list. For example, [finished video,
        // A uploaded, B not] gives successes [video, A], URLs [A's URL] and failures [B's path].
        ZLog.verboseFormat(TAG, "onComplete:" + getMediaVos() + "，getImageUploadEntices()：" + getImageUploadEntices());
        getUploadSuccessMediaVos().clear();
        getUploadSuccessPicUrls().clear();
        getUploadFailPicUrls().clear();
        for (PublishSelectedMediaVo vo : getMediaVos()) {
            if (vo == null) {
                continue;
            }
            if (vo.getMediaType() == 2) {
                PublishImageUploadEntity entity = vo.getImageUploadEntity();
                if (entity != null) {
                    String uploadedUrl = entity.getUploadedUrl();
                    if (!TextSpanUtils.isBlank(uploadedUrl)) {
                        getUploadSuccessPicUrls().add(uploadedUrl);
                        getUploadSuccessMediaVos().add(vo);
                    } else {
                        getUploadFailPicUrls().add(entity.getLocalImagePath());
                    }
                }
            } else if (vo.getMediaType() == 1) {
                VideoVo videoVo = vo.getVideoVo();
                if (videoVo != null) {
                    if (!TextSpanUtils.isBlank(videoVo.getVideoUrl())
                            && !TextSpanUtils.isBlank(videoVo.getPicUrl())
                            && !TextSpanUtils.isBlank(videoVo.getVideomd5())
                            && !TextSpanUtils.isBlank(videoVo.getPicmd5())
                            && videoVo.getUploadState() == 1) {
                        getUploadSuccessMediaVos().add(vo);
                    }
                }
            }
        }

    }

    private List<PublishSelectedMediaVo> getUploadSuccessMediaVos() {
        if (mUploadSuccessMediaVos == null) {
            mUploadSuccessMediaVos = new ArrayList<>();
        }
        return mUploadSuccessMediaVos;
    }

    private List<PublishSelectedMediaVo> getMediaVos() {
        if (mMediaVos == null) {
            mMediaVos = new ArrayList<>();
        }
        return mMediaVos;
    }

    /**
     * Converts the list for the preview: type 0 with the local path for pictures, type 1 with the
     * VideoVo for videos. Each item's position is its index in mMediaVos, so a leading video
     * shifts the pictures to 1, 2 and so on.
     */
    private List<MediaVo> getMediaVoList() {
        List<MediaVo> videoViewList = new ArrayList<>();
        if (getMediaVos() != null) {
            for (int i = 0; i < getMediaVos().size(); i++) {
                PublishSelectedMediaVo vo = getMediaVos().get(i);
                if (vo == null) {
                    continue;
                }
                if (vo.getMediaType() == 2 && vo.getImageUploadEntity() != null) {
                    MediaVo mediaVo = new MediaVo(0, vo.getImageUploadEntity().getLocalImagePath());
                    mediaVo.setPosition(i);
                    videoViewList.add(mediaVo);
                } else if (vo.getMediaType() == 1) {
                    MediaVo mediaVo = new MediaVo(1, vo.getVideoVo());
                    mediaVo.setPosition(i);
                    videoViewList.add(mediaVo);
                }
            }
        }
        return videoViewList;
    }

    private List<String> getUploadSuccessPicUrls() {
        if (mUploadSuccessPicUrls == null) {
            mUploadSuccessPicUrls = new ArrayList<>();
        }
        return mUploadSuccessPicUrls;
    }

    private List<String> getUploadFailPicUrls() {
        if (mUploadFailPicsUrls == null) {
            mUploadFailPicsUrls = new ArrayList<>();
        }
        return mUploadFailPicsUrls;
    }

    /**
     * Opens the preview in edit mode only with an activity and at least one picture or a video;
     * its callbacks change mMediaVos and re-run showAndUploadMedia.
     */
    private void showReview(int initPosition) {
        ArrayList<String> allPicsLocalPath = getAllPicsLocalPath();
        if (mActivity == null || (ListUtils.isEmpty(allPicsLocalPath) && getVideoVo() == null)) {
            return;
        }
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        List<MediaVo> mediaDataList = getMediaVoList();
        LocalMediaPager.IMediaRefresh refreshListener = new LocalMediaPager.IMediaRefresh() {
            @Override
            public void onEdit(MediaVo vo, int position) {
                ZLog.debug("onEdit--path:" + vo + ",position:" + position);
                if (getAllPicsLocalPath() == null || vo == null) {
                    return;
                }
                // Only non-video items with content open the photo editor, and the preview's
                // position is passed through unchanged.
                if (vo.getType() != 1 && vo.getContent() != null) {
                    enterEditPicture((String) vo.getContent(), position);
                }
            }

            @Override
            public void onMediaDelete(List<MediaVo> localMedias, int position) {
                if (getAllPicsLocalPath() == null || localMedias == null) {
                    return;
                }
                // The preview's position is used directly as an index into mMediaVos; an index
                // past the end removes nothing, but the list is still redrawn and re-queued.
                if (getMediaVos() != null && getMediaVos().size() > position) {
                    getMediaVos().remove(position);
                }
                showAndUploadMedia();
                if (mBigImageView != null && mBigImageView.get() != null) {
                    // The open preview is handed the rebuilt list so it matches the new order.
                    mBigImageView.get().onMediaDelete(getMediaVoList(), position);
                }
            }

            @Override
            public void onMediaSelected(MediaVo vo, boolean needCompress) {
                if (getAllPicsLocalPath() == null || vo == null) {
                    return;
                }
                // Moves the chosen picture to the front of the pictures: index 1 when item 0 is a
                // video, otherwise index 0. For example, selecting C in [video, A, B, C] gives
                // [video, C, A, B], and configMediaCover then marks C as the cover.
                if (vo.getType() != 1 && vo.getContent() != null) {
                    int position = vo.getPosition();
                    if (getMediaVos() != null && getMediaVos().size() > position) {
                        if (getMediaVos().get(0) != null && getMediaVos().get(0).getMediaType() == 1) {//存在视频
                            PublishSelectedMediaVo mPublishSelectedMediaVo = getMediaVos().get(position);
                            getMediaVos().remove(mPublishSelectedMediaVo);
                            getMediaVos().add(1, mPublishSelectedMediaVo);//这里比列表里面多一个视频，所以+1 将需要所选的图片放在第一个
                        } else {
                            PublishSelectedMediaVo mPublishSelectedMediaVo = getMediaVos().get(position);
                            getMediaVos().remove(mPublishSelectedMediaVo);
                            getMediaVos().add(0, mPublishSelectedMediaVo);
                        }

                    }
                    showAndUploadMedia();
                }

            }

            @Override
            public void onComplete() {
                ZLog.debug("onComplete");
            }
        };
        LocalMediaView mediaView = new LocalMediaView();
        mediaView.setMode("EDIT_MODE");
        // The same converted list is passed for both list arguments, with its size as the count.
        mediaView.setMediaList(mediaDataList, mediaDataList, mediaDataList.size());
        mediaView.setInitPosition(initPosition);
        mediaView.setRefreshListener(refreshListener);
        mediaView.show(fragmentManager);
        mBigImageView = new WeakReference<>(mediaView);
    }

    /**
     * Returns a new list on each call holding the non-blank local paths of the pictures in list
     * order; videos are left out, and the result is never null.
     */
    private ArrayList<String> getAllPicsLocalPath() {
        ArrayList<String> newPath = new ArrayList<>();
        if (getMediaVos() == null) {
            return newPath;
        }
        for (int i = 0; i < getMediaVos().size(); i++) {
            PublishSelectedMediaVo publishSelectedMediaVo = getMediaVos().get(i);
            if (publishSelectedMediaVo == null) {
                continue;
            }
            if (publishSelectedMediaVo.getMediaType() == 2) {
                PublishImageUploadEntity publishImageUploadEntity = publishSelectedMediaVo.getImageUploadEntity();
                if (publishImageUploadEntity == null || TextSpanUtils.isBlank(publishImageUploadEntity.getLocalImagePath())) {
                    continue;
                }
                newPath.add(publishImageUploadEntity.getLocalImagePath());
            }
        }
        return newPath;
    }

    /**
     * Returns the VideoVo of the first video item, or null when the list has none.
     */
    private VideoVo getVideoVo() {
        if (getMediaVos() == null) {
            return null;
        }
        for (int i = 0; i < getMediaVos().size(); i++) {
            PublishSelectedMediaVo item = ListUtils.getItem(getMediaVos(), i);
            if (item == null || item.getMediaType() != 1) {
                continue;
            }
            return item.getVideoVo();
        }
        return null;
    }

    @Override
    public void onStart(PublishImageUploadEntity entity) {
        ZLog.verboseFormat(TAG, "onStart");
    }

    /**
     * Clearing the flag lets refreshRunnable dismiss the dialog on its next tick, and the view is
     * then given the final status of every item.
     */
    @Override
    public void onComplete() {
        mIsUploading = false;
        if (mView != null) {
            mView.showUploadAllMediaStatus(getMediaVos());
        }
    }

    @Override
    public void onError(@Nullable PublishImageUploadEntity entity) {
        ZLog.verboseFormat(TAG, "onError:" + entity);
        if (mListener != null) {
            mListener.onUploadError(null, entity);
        }
    }

    @Override
    public void onSuccess(PublishImageUploadEntity entity) {
        ZLog.verboseFormat(TAG, "onSuccess:" + entity);
    }

    /**
     * Only clears the flag, so the dialog closes on the next poll without a status redraw.
     */
    @Override
    public void onUploadNotwifiCancel() {
        mIsUploading = false;
    }

    @Override
    public void update(double speed) {

    }

    @Override
    public void onLoadingPercent(PublishImageUploadEntity entity) {
        if (entity == null) {
            return;
        }
        // The item is looked up in the current media list by its entity, so a leading video and
        // later reorders or deletes are accounted for. The slot in mCurrentPercent is the item's
        // rank among the pictures. An item not found or outside the percent array is ignored.
        int position = -1;
        int slot = -1;
        int picCount = 0;
        PublishImageUploadEntity itemEntity = null;
        for (int i = 0; i < getMediaVos().size(); i++) {
            PublishSelectedMediaVo item = getMediaVos().get(i);
            if (item == null || item.getMediaType() != 2 || item.getImageUploadEntity() == null) {
                continue;
            }
            itemEntity = item.getImageUploadEntity();
            if (itemEntity == entity || TextSpanUtils.equalsText(itemEntity.localImagePath, entity.localImagePath)) {
                position = i;
                slot = picCount;
                break;
            }
            picCount++;
        }
        // mCurrentPercent is null before startUpload, so earlier progress is dropped, and pictures
        // added after startUpload have no slot.
        if (mCurrentPercent == null || slot < 0 || mCurrentPercent.length <= slot) {
            return;
        }
        mCurrentPercent[slot] = (float) entity.per;
        mTotalPercent = 0;
        for (float percent : mCurrentPercent) {
            // For example, slots [0.3, 0.6, 0.0] give a total of 0.9 / 3 = 0.3.
            mTotalPercent += percent;
        }
        mTotalPercent /= mCurrentPercent.length;
        // The match may be found by path rather than by identity, so the progress is copied onto
        // the entity that the list actually holds.
        itemEntity.per = entity.per;
        itemEntity.code = 2;//这里代表上传中
        ZLog.verboseFormat(TAG, "onLoadingPercent: " + entity.per + "----position: " + position + "----mTotalPercent: " + mTotalPercent);
        // The view receives the item's index in the full list, not its slot among pictures.
        mView.showUploadPercent(position, getMediaVos());
    }

    /**
     * 上传视频
     */
    private void uploadVideo(VideoVo videoVo) {
        if (videoVo == null) {
            return;
        }
        // A video that already has both a cover URL and a video URL is marked complete at once and
        // is not uploaded again.
        if (!TextSpanUtils.isNullOrEmptyString(videoVo.getPicUrl()) && !TextSpanUtils.isNullOrEmptyString(videoVo.getVideoUrl())) {
            videoVo.setPercent(1.0f);// 这个地方等于1表示上传完成
            videoVo.setUploadState(1);// 上传成功
            mView.showUploadPercent(0, getMediaVos());
            return;
        }
        if (TextSpanUtils.isBlank(videoVo.getPicLocalPath()) || TextSpanUtils.isBlank(videoVo.getVideoLocalPath())) {
            Toaster.makeWithStyle("上传路径为空", ToastStyle.NOTICE).show();
            return;
        }
        // A single-value observable wrapping this video.
        Observable observable = ScalarSynchronousObservable.create(videoVo);
        // 封面和视频文件都存在且可读时才上传
        Func1<VideoVo, Boolean> fileCheck = new Func1<VideoVo, Boolean>() {
            @Override
            public Boolean call(VideoVo videoVo) {
                String picPath = videoVo.getPicLocalPath();
                String videoPath = videoVo.getVideoLocalPath();
                boolean exist1 = !TextSpanUtils.isBlank(picPath);
                if (exist1) {
                    File pic = new File(picPath);
                    exist1 = pic.exists() && pic.isFile() && pic.canRead();
                }
                boolean exist2 = !TextSpanUtils.isBlank(videoPath);

                if (exist2) {
                    File media = new File(videoPath);
                    exist2 = media.exists() && media.isFile() && media.canRead();
                }
                return exist1 && exist2;
            }
        };
        // The file check runs through the main-thread scheduler and the upload runs on an io
        // thread, which is what the @WorkerThread upload method expects; a video whose files fail
        // the check is dropped without any message.
        observable.filter(fileCheck)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Action1<VideoVo>() {
                    @Override
                    public void call(VideoVo videoVo) {
                        // Exceptions are only logged, so the video keeps whatever state it had.
                        try {
                            upload(videoVo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ZLog.verboseFormat(TAG, e.toString());
                        }
                    }
                });
    }

    @WorkerThread
    private void upload(VideoVo videoVo) throws Exception {
        // Only one video uploader is held, so any earlier one is cancelled before it is replaced.
        cancelUpload();
        mVideoUploader = new ShortVideoUploader(scene, new TencentVideoUploadManager.IUploadShortVideoListener() {
            @Override
            public void onLoadingPercent(String sourcePath, int percent) {
                // The percent arrives as 0 to 100, so 45 becomes 0.45; it is applied only while
                // the source path is still the current video's local path.
                float percent1 = percent / 100.0f;
                VideoVo currVideoVo = getVideoVo();
                if (currVideoVo != null && UtilExport.STRING.isEqual(sourcePath, currVideoVo.getVideoLocalPath())) {
                    currVideoVo.setPercent(percent1);
                    // State 1 is also set during progress, so handleUploadData demands URLs and
                    // md5 values as well before counting a video as done.
                    currVideoVo.setUploadState(1);
                    mView.showUploadPercent(0, getMediaVos());
                }
            }

            @Override
            public void onUploadComplete(@NonNull VideoUploadResult uploadResult) {
                VideoVo currVideoVo = getVideoVo();

                // Results are dropped when the video was removed or replaced after the upload
                // began; after a confirmed delete mCurrentUploadVideoPath is null and never
                // matches.
                if (currVideoVo == null || !TextSpanUtils.equalsText(mCurrentUploadVideoPath, currVideoVo.getVideoLocalPath())) {
                    return;
                }
                // Success needs code 0 and all four non-blank fields. Any other result is
                // reported, sets state -1, shows a toast while the activity is alive, and reaches
                // the listener as a video error.
                if (uploadResult.code == 0
                        && !TextSpanUtils.isBlank(uploadResult.videoUrl)
                        && !TextSpanUtils.isBlank(uploadResult.thumbUrl)
                        && !TextSpanUtils.isBlank(uploadResult.videoMd5)
                        && !TextSpanUtils.isBlank(uploadResult.thumbMd5)
                ) {
                    currVideoVo.setVideoUrl(uploadResult.videoUrl);
                    currVideoVo.setVideomd5(uploadResult.videoMd5);
                    currVideoVo.setPicUrl(uploadResult.thumbUrl);
                    currVideoVo.setPicmd5(uploadResult.thumbMd5);
                    currVideoVo.setVideoSize(String.valueOf(0));
                    currVideoVo.setUploadState(1);
                } else {
                    AppUtil2.reportCatchException("buglyVideo", uploadResult.toString());
                    currVideoVo.setUploadState(-1);
                    if (mActivity != null && !mActivity.isFinishing()) {
                        Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.ALERT).show();
                    }
                    if (mListener != null) {
                        mListener.onUploadError(uploadResult, null);
                    }
                }
                if (mView != null) {
                    mView.showUploadAllMediaStatus(getMediaVos());
                }
            }
        });
        //进行下面操作防止上传到了一半，删除了，进行的标志判断
        mCurrentUploadVideoPath = videoVo.getVideoLocalPath();
        mVideoUploader.startUpload(videoVo.getVideoLocalPath(), videoVo.getPicLocalPath());
    }

    /**
     * 取消上传
     */
    private void cancelUpload() {
        if (mVideoUploader != null) {
            mVideoUploader.cancelUpload();
        }
    }


    @Override
    public void startUpload() {
        ZLog.verboseFormat(TAG, "startUpload");
        mCurrentPercent = new float[getImageUploadEntices().size()];
        mIsUploading = true;
        getUploadSuccessPicUrls().clear();
        getUploadFailPicUrls().clear();
        mTotalPercent = 0;
    }

    public void submit() {
        // While pictures are uploading, submit only shows progress and returns.
        if (mIsUploading) {
            showPercentDialog();
            return;
        }
        handleUploadData();
        // Any failed picture stops the submit: with no successful picture the retry-only dialog
        // opens, otherwise the dialog that also offers to continue. For example, three pictures
        // with one failure open the partial dialog.
        if (getUploadFailPicUrls().size() > 0) {
            if (ListUtils.isEmpty(getUploadSuccessPicUrls())) {
                showAllFailPath();
            } else {
                showPartFailPath();
            }
            return;
        }
        // With no pictures, the submit stops with a toast when the listener needs pictures or
        // there is no listener.
        if (getAllPicsLocalPath().size() == 0) {
            if (mListener == null || mListener.needPic()) {
                Toaster.makeWithStyle(AppHelper.appContext.getString(com.dortefen.ralsavex.R.string.anf), ToastStyle.ALERT).show();
                return;
            }
        }
        callBackUploadComplete();
    }

    /**
     * 回调上传的结果
     */
    private void callBackUploadComplete() {
        // The video check can block the result even when every picture succeeded.
        if (!checkVideoUpload(getVideoVo())) {
            return;
        }
        if (mListener != null) {
            // The cast holds because getUploadSuccessMediaVos always creates an ArrayList.
            mListener.onUploadComplete(((ArrayList<PublishSelectedMediaVo>) getUploadSuccessMediaVos()));
        }
    }

    private boolean checkVideoUpload(VideoVo videoVo) {
        // No video, or a video without a local path, never blocks the submit.
        if (videoVo == null || (TextSpanUtils.isBlank(videoVo.getVideoLocalPath()) && TextSpanUtils.isBlank(videoVo.getVideoLocalPath()))) {
            return true;
        }
        // A failed video, or one below 1.0 such as 0.8, blocks the submit with a toast; a failed
        // one is also uploaded again.
        if (videoVo.isUploadFail() || videoVo.getPercent() < 1) {
            if (videoVo.isUploadFail()) {
                dealUploadVideo();
            }
            Toaster.makeWithStyle(AppHelper.appContext.getString(com.dortefen.ralsavex.R.string.bnn), ToastStyle.ALERT).show();
            return false;
        }
        return true;
    }

    /**
     * 显示全部都上传失败的提示
     */
    private void showAllFailPath() {
        if (mActivity == null) {
            return;
        }
        MenuFactory.showUploadFailDialog(mActivity.getSupportFragmentManager(), getUploadFailPicUrls(), new String[]{AppHelper.getString4(com.dortefen.ralsavex.R.string.bm9)}, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                // The only option, index 0, retries: it resets the total, shows the progress
                // dialog and re-queues the pictures on the existing manager.
                if (menuCallbackEntity.getPosition() == 0) {
                    mTotalPercent = 0;
                    showPercentDialog();
                    dealUploadPics();
                }
            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int position) {
            }
        });
    }


    /**
     * 展示部分失败上传提示，并处理结果
     */
    private void showPartFailPath() {
        if (mActivity == null) {
            return;
        }
        MenuFactory.showUploadFailDialog(mActivity.getSupportFragmentManager(),
                getUploadFailPicUrls()
                , new String[]{AppHelper.getString4(com.dortefen.ralsavex.R.string.bm9)
                        , AppHelper.getString4(com.dortefen.ralsavex.R.string.su)
                }, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                // Index 0 retries the uploads; index 1 accepts the result and passes only the
                // successful items on.
                switch (menuCallbackEntity.getPosition()) {
                    case 0:
                        mTotalPercent = 0;
                        showPercentDialog();
                        dealUploadPics();
                        break;
                    case 1:
                        callBackUploadComplete();
                        break;
                }
            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int position) {
            }
        });
    }

    /**
     * Removing before posting keeps a single polling chain; without it each showPercentDialog call
     * would start another 250 ms loop.
     */
    private void removePercentDialogRunnable() {
        if (mFragment != null && mFragment.getView() != null) {
            mFragment.getView().removeCallbacks(refreshRunnable);
        }
    }

    private void postPercentDialogRunnable() {
        if (mFragment != null && mFragment.getView() != null) {
            mFragment.getView().post(refreshRunnable);
        }
    }

    /**
     * 显示等待进度条
     */
    public void showPercentDialog() {
        // Created once and reused; a cancel dismisses it, stops the polling and drops it, so the
        // next call creates a new one. If mIsUploading is still false when the first tick runs,
        // the dialog is dismissed at once.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity, new ProgressDialog.ProgressDialogCompleteListener() {
                @Override
                public void complete() {

                }

                @Override
                public void onCancel() {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        removePercentDialogRunnable();
                        mProgressDialog = null;
                    }
                }
            });
        }
        removePercentDialogRunnable();
        postPercentDialogRunnable();
        mProgressDialog.show();
    }

    /**
     * 更新某一个图片Image信息
     *
     * @param newPath  新的图片路径
     * @param position 图片下标
     */
    public void updateMediaPath(String newPath, int position) {
        // The position is an index into mMediaVos, the same one the preview reported to the
        // editor.
        ZLog.verboseFormat(TAG, "newPath:" + newPath + ",position:" + position);
        if (getAllPicsLocalPath() == null || newPath == null || position < 0) {
            return;
        }

        getAllPicsLocalPath().set(getVideoVo() != null ? position - 1 : position, newPath);
        // Changing the entity's local path and re-running showAndUploadMedia queues the edited
        // picture for upload again.
        if (getMediaVos() != null && getMediaVos().size() > position) {
            PublishSelectedMediaVo mediaVo = getMediaVos().get(position);
            if (mediaVo.getMediaType() == 2 && mediaVo.getImageUploadEntity() != null) {
                mediaVo.getImageUploadEntity().localImagePath = newPath;
            }
        }
        showAndUploadMedia();
        // An open preview is refreshed in place. If the top back-stack entry is named
        // "LocalImageView", that entry is popped and the preview reopened at the position;
        // otherwise the preview is simply opened.
        if (mBigImageView != null && mBigImageView.get() != null) {
            mBigImageView.get().onMediaRefresh(getMediaVoList(), position);
        } else if (mFragment != null && mFragment.getFragmentManager() != null && mFragment.getFragmentManager().getBackStackEntryCount() > 0 && "LocalImageView".equals(mFragment.getFragmentManager().getBackStackEntryAt(mFragment.getFragmentManager().getBackStackEntryCount() - 1).getName())) {
            mFragment.getFragmentManager().popBackStack();
            showReview(position);
        } else {
            showReview(position);
        }
    }


    /**
     * Returns maxPicNumbers as is, whatever is already selected.
     */
    private int getAvailableMaxSize() {
        return maxPicNumbers;
    }

    private void enterEditPicture(String path, int position) {
        if (mFragment == null) {
            return;
        }
        RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("photoEditPic").setAction("jump")
                .putString("NEXT_STEP_TYPE", "ACTION_DONE_BACKTO_PUBLISH")
                .putString("PHOTO_PATH", path)
                .putInt("PHOTO_POSITION", position);
        // requestCode 2 keeps the editor's return apart from the picker's, which uses 1, and the
        // position travels along with the photo path.
        bus.requestCode = 2;
        bus.jump2(mFragment);
    }

    /**
     * 跳转到图片预览以及编辑都会调用到这个接口
     *
     * @param position 图片下标
     */

    public void jumpToPicEditActivity(int position) {
        showReview(position);
    }

    /**
     * 重新上传图片
     */
    public void retryUploadMedia() {
        // Resets each video's percent and state and each picture's percent and code to 0 before
        // re-running the pipeline; a video that already has URLs is immediately marked complete
        // again by uploadVideo.
        for (PublishSelectedMediaVo vo : getMediaVos()) {
            if (vo.getMediaType() == 1 && vo.getVideoVo() != null) {
                vo.getVideoVo().setPercent(0);
                vo.getVideoVo().setUploadState(0);
            } else if (vo.getMediaType() == 2 && vo.getImageUploadEntity() != null) {
                vo.getImageUploadEntity().per = 0;
                vo.getImageUploadEntity().code = 0;
            }
        }
        showAndUploadMedia();
    }

    /**
     * 删除媒体
     *
     * @param position 媒体下标
     */
    public void deleteMediaVo(int position) {
        // Positions at or past the end of the list are ignored.
        if (getMediaVos() == null || getMediaVos().size() <= position) {
            return;
        }
        PublishSelectedMediaVo vo = getMediaVos().get(position);
        // Deleting a video asks for confirmation, while a picture is removed at once. The upload
        // path is cleared only when deletion is confirmed, so a declined delete keeps its result.
        if (vo != null && vo.getMediaType() == 1) {//删除视频
            deleteVideoDialog(position);
        } else {
            getMediaVos().remove(position);
            showAndUploadMedia();
        }

    }

    /**
     * Only result code 1001 removes the video; the bounds are checked again because the list can
     * change while the dialog is open.
     */
    private void deleteVideoDialog(int position) {
        if (mActivity == null) {
            return;
        }

        DialogLauncher dialogLauncher = DialogLauncher.create();
        dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder argsBuilder = new ArgsBuilder();
        argsBuilder.content = "确认要删除该视频吗？";
        argsBuilder.buttons = new String[]{"确认删除", "再想想"};
        dialogLauncher.params = argsBuilder;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.canceledOnTouch = true;
        dialogConfig.type = 0;
        dialogLauncher.config = dialogConfig;
        dialogLauncher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult dialogResult) {
                //事件回调
                if (dialogResult.code == 1001) {
                    if (getMediaVos() != null && getMediaVos().size() > position) {
                        mCurrentUploadVideoPath = null;
                        getMediaVos().remove(position);
                        showAndUploadMedia();
                    }

                }
            }
        };
        dialogLauncher.show(mActivity.getSupportFragmentManager());
    }


    /**
     * The fluent setters below return this for chaining, and their values are read only when the
     * picker is opened.
     */
    public MediaShowAndUploadPresenter selectPicPageTopTip(String selectPicPageTopTip) {
        mSelectPicPageTopTip = selectPicPageTopTip;
        return this;
    }

    public MediaShowAndUploadPresenter takeVideoItemTip(String takeVideoItemTip) {
        mTakeVideoItemTip = takeVideoItemTip;
        return this;
    }

    /**
     * Passed to the picker as whether the video counts toward the maximum.
     */
    public MediaShowAndUploadPresenter isMaxCountIncludeVideo(boolean maxCountIncludeVideo) {
        mIsMaxCountIncludeVideo = maxCountIncludeVideo;
        return this;
    }

    /**
     * Also gates the toast in jumpToPicSelectActivity, which is shown only when this tip is
     * non-empty.
     */
    public MediaShowAndUploadPresenter exceedAvailableMaxSizeTip(String exceedAvailableMaxSizeTip) {
        mExceedAvailableMaxSizeTip = exceedAvailableMaxSizeTip;
        return this;
    }
}
