/*
 * Runs a combined media picker: an album page and a camera page sit in a two-page pager, and a
 * separate fragment shows the media picked so far. All three fragments receive the same
 * XxMediaStudioVo from the presenter, so a pick made on one page shows up on the others. Tab
 * clicks go through mTabClickObserver to switchFragment, which turns mode 1, 2 or 3 into a pager
 * position and updates the template example image. commit() rebuilds a missing video cover on an
 * io thread, then on the main thread writes the result intent and finishes. The presenter survives
 * recreation as a parcelable in the saved state, and nearly every method first asks PatchProxy
 * whether a redirected body is supported and returns early if so.
 */
package com.dortefen.ralsavex.media.studiov3.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.adapter.MediaStudioPagerAdapter;
import com.dortefen.ralsavex.media.studiov3.MultiMediaService;
import com.dortefen.ralsavex.media.studiov3.OnXxUpdateHomeUIStatusListener;
import com.dortefen.ralsavex.media.studiov3.PhotoTabConfigV2;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioVo;
import com.dortefen.ralsavex.media.studiov3.fragment.XxMultiCamFragment;
import com.dortefen.ralsavex.media.studiov3.fragment.XxPhotoAlbumFragment;
import com.dortefen.ralsavex.media.studiov3.fragment.XxShowSelectedMediaFragment;
import com.dortefen.ralsavex.media.studiov3.view.XxMultiMediaTabView;
import com.dortefen.ralsavex.view.CustomScrollViewPager;
import com.dortefen.ralsavex.view.dialog.module.ImageVo;
import com.dortefen.ralsavex.view.dialog.module.Images;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.VideoPlayVo;
import app.event2.EventProxy;
import app.util.ui.LegoLogger;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.support.AnimIds;
import app.util.impl.UtilRegistry;
import network.callback.NetworkHolder;
import app.track2.PageTrack;
import app.apm.log.ApmLog;
import app.abtest2.RemoteConfig;
import app.shortvideo.util.VideoFileUtil2;
import app.home.util.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * @Description 综合相册
 */
@NBSInstrumented
@RouteParam
@PageTrack(id = "A3359", level = 7)
public class XxMultiMediaStudioActivity extends XxMediaBaseActivity implements IXxMultiMediaStudioContract.View, OnXxUpdateHomeUIStatusListener {

    /**
     * Static redirect hook passed to each PatchProxy.proxy call in this class; when the call
     * reports isSupported, the method's own body is skipped and any result comes from the proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the studio mode, the tab visibility flags and the shared mediaStudioVo; it is read
     * from the saved Bundle in onCreate and written back in onSaveInstanceState.
     */
    private XxMultiMediaStudioPresenter mPresenter;
    /**
     * Top tab bar, wired to mTabClickObserver in initView and shown or hidden through
     * onUpdateHomeTabVisible.
     */
    private XxMultiMediaTabView mMultiMediaTabLayout;

    /**
     * Pager with the album fragment at position 0 and the camera fragment at position 1; the
     * camera page serves both photo and video modes.
     */
    private CustomScrollViewPager mViewPager;
    /**
     * Container for the selected-media fragment; setGalleryMarginBottom casts its layout params to
     * ConstraintLayout.LayoutParams, so it must sit inside a ConstraintLayout.
     */
    private View mSelectedMediaContentLayout;
    /**
     * Template demo image, visible only in mode 2 when the current template has a non-empty demo
     * URL.
     */
    private ZZSimpleDraweeView mPictureTemplateExampleSdv;
    /**
     * The three tab TextViews below are matched by id in mTabClickObserver, and initSelectedTab
     * and clickBottomTab select modes by calling performClick on them.
     */
    private TextView mPhotoAlbumTab;
    private TextView mTakePictureTab;
    private TextView mRecordVideoTab;
    /**
     * 显示以选中素材的fragment
     */
    private XxShowSelectedMediaFragment mXxShowSelectedMediaFragment = null;

    /**
     * Stays null until getConfig succeeds; an error or failure response leaves it null.
     */
    public PhotoTabConfigV2 photoTabConfigV2;

    /**
     * Bundle key under which the presenter is saved as a Parcelable and restored.
     */
    private final String SAVE_PRESENTER = "MultiMediaStudioPresenter";

    /**
     * 相册布局
     */
    private XxPhotoAlbumFragment mAlbumFragment = null;

    /**
     * Route parameter used in this class only to log "fromOrder" as "1" or "0".
     */
    @RouteParam(name = "onlySelectVideos")

    private boolean mOnlySelectVideos = false;

    /**
     * Route parameters below are passed only as logging arguments in this class.
     */
    @RouteParam(name = "orderId")
    private String mOrderID;

    @RouteParam(name = "operationType")
    private String mOperationType;

    @RouteParam(name = "fromSource")
    @Keep
    private String fromSource = "";

    /**
     * Fragment of the current pager page, set on each switchFragment; it stays null until the
     * first tab switch, so onTouchEvent and onBackPressed act differently before that.
     */
    private Fragment curFragment;

    /**
     * Pages are added album first, then camera, and getPositionByMode depends on that order.
     */
    private MediaStudioPagerAdapter mPagerAdapter;

    /**
     * Event name for the most recent tab click, overwritten on each click before it is logged.
     */
    private String logConfig;

    /**
     * Fetches the photo tab config asynchronously; only a success response stores it and may show
     * the guide bubble, while errors and failures are silently ignored.
     */
    private void getConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24010, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NetworkHolder.client.createService(MultiMediaService.class).getPhotoTabConfigV2().enqueue(new ZZCallback(this) {
            @Override
            public void onSuccess(@Nullable Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 24032, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                PhotoTabConfigV2 photoTabConfigV2 = (PhotoTabConfigV2) o;
                // A second redirect check with its own id; the config is stored and the bubble
                // shown only when this check is not supported.
                if (!PatchProxy.proxy(new Object[]{photoTabConfigV2}, this, changeQuickRedirect, false, 24031, new Class[]{PhotoTabConfigV2.class}, Void.TYPE).isSupported) {
                    XxMultiMediaStudioActivity.this.photoTabConfigV2 = photoTabConfigV2;
                    if (photoTabConfigV2 != null) {
                        showGuideDialogIfNeed(XxMultiMediaStudioActivity.this.photoTabConfigV2.getGuideBubbleInfo());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
            }

            @Override
            public void onFail(int code, @Nullable String msg) {
            }
        });
    }

    /**
     * Returns false because onCreate applies its own opaque black status bar instead.
     */
    @Override
    public boolean isNeedImmersionStatusBar() {
        return false;
    }

    /**
     * Order matters: the presenter must exist and have its view set before initView reads its
     * flags, and getConfig runs last so a fast response finds the views already bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 24009, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(XxMultiMediaStudioActivity.this);
        super.onCreate(savedInstanceState);
        UtilExport.STATUS_BAR.setImmersionStatusBar(this, 0xFF000000, false);
        setContentView(R.layout.b1);
        // A restored presenter keeps the selection state from before recreation; only a freshly
        // created presenter is fed the intent extras through onStart.
        if (savedInstanceState != null) {
            mPresenter = savedInstanceState.getParcelable(SAVE_PRESENTER);
        }
        if (mPresenter == null) {
            mPresenter = new XxMultiMediaStudioPresenter();
            mPresenter.onStart(getIntent().getExtras());
        }
        // The view reference is set on both paths, restored or new.
        mPresenter.setView(this);
        initView();
        LegoLogger.logEvent("newPhotoAlbum", "photoVideoComponentShow", "fromOrder", mOnlySelectVideos ? "1" : "0", "orderId", mOrderID, "operationType", mOperationType, "fromSource", fromSource);
        getConfig();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24013, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resource ids here are layout-specific and only tie these fields to views in the inflated
        // layout.
        mMultiMediaTabLayout = findViewById(R.id.ckf);
        mMultiMediaTabLayout.setOnTabItemClickListener(mTabClickObserver);
        mMultiMediaTabLayout.setRealShotEnabled(mPresenter.getShowRealShotHint());
        mPhotoAlbumTab = findViewById(R.id.e8g);
        mTakePictureTab = findViewById(R.id.e8i);
        mRecordVideoTab = findViewById(R.id.e8h);

        // The album tab TextView itself is toggled, while for photo and video the wrapping views
        // are toggled by their own ids.
        setViewVisibility(mPhotoAlbumTab, mPresenter.getShowPhotoAlbumTab());
        setViewVisibility(findViewById(R.id.apm), mPresenter.getShowTakePictureTab());
        setViewVisibility(findViewById(R.id.apl), mPresenter.getShowRecordVideoTab());

        mViewPager = findViewById(R.id.fv8);
        mSelectedMediaContentLayout = findViewById(R.id.dz0);
        mPictureTemplateExampleSdv = findViewById(R.id.cye);

        XxMediaStudioVo tempVo = mPresenter.mediaStudioVo;
        XxMultiCamFragment camFragment = null;

        // After recreation the fragment manager has already restored earlier fragments; the album
        // and camera instances are reused but detached so the new adapter can add them again,
        // while the selected-media fragment stays in its container.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        int fragmentSize = UtilExport.ARRAY.getSize(fragmentList);
        for (int i = 0; i < fragmentSize; i++) {
            if (fragmentList.get(i) instanceof XxPhotoAlbumFragment) {
                mAlbumFragment = (XxPhotoAlbumFragment) fragmentList.get(i);
                getSupportFragmentManager().beginTransaction().remove(mAlbumFragment).commitAllowingStateLoss();
            } else if (fragmentList.get(i) instanceof XxMultiCamFragment) {
                camFragment = (XxMultiCamFragment) fragmentList.get(i);
                getSupportFragmentManager().beginTransaction().remove(camFragment).commitAllowingStateLoss();
            } else if (fragmentList.get(i) instanceof XxShowSelectedMediaFragment) {
                mXxShowSelectedMediaFragment = (XxShowSelectedMediaFragment) fragmentList.get(i);
            }
        }
        // New fragments get the launching intent's extras as their arguments, the same input the
        // presenter started from.
        if (mAlbumFragment == null) {
            mAlbumFragment = new XxPhotoAlbumFragment();
            Intent intent = getIntent();
            if (intent != null) {
                mAlbumFragment.setArguments(intent.getExtras());
            }
        }
        if (camFragment == null) {
            camFragment = new XxMultiCamFragment();
            Intent intent = getIntent();
            if (intent != null) {
                camFragment.setArguments(intent.getExtras());
            }
        }

        // Each initView builds a new adapter; adding album and then camera fixes positions 0 and
        // 1.
        mPagerAdapter = new MediaStudioPagerAdapter(getSupportFragmentManager());

        mPagerAdapter.addFragment(mAlbumFragment);
        mPagerAdapter.addFragment(camFragment);
        mViewPager.setAdapter(mPagerAdapter);

        // Only created when no restored instance was found, so recreation never stacks a second
        // copy; it is put in its container under a fixed tag.
        if (mXxShowSelectedMediaFragment == null) {
            mXxShowSelectedMediaFragment = new XxShowSelectedMediaFragment();
            mXxShowSelectedMediaFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(mSelectedMediaContentLayout.getId(), mXxShowSelectedMediaFragment, "ShowSelectedMediaFragment")
                    .commitAllowingStateLoss();
        }

        // All three fragments get the same tempVo instance and report back to this activity
        // through the listener interfaces.
        mAlbumFragment.receive(tempVo);
        mAlbumFragment.setOnUpdateGalleryStatusListener(this);
        camFragment.receive(tempVo);
        camFragment.setOnXxUpdateHomeUIStatusListener(this);
        camFragment.setAllowChooseVideoFromStore(mPresenter.getAllowChooseVideoFromStore());
        mXxShowSelectedMediaFragment.setOnXxUpdateHomeUIStatusListener(this);
        mXxShowSelectedMediaFragment.receive(tempVo);
        // Posting defers the first tab selection to a later main-thread message, after onCreate
        // has returned.
        mViewPager.post(() -> initSelectedTab());
    }

    /**
     * Mode 2 selects the photo tab, mode 3 the video tab, and any other mode, 1 included, the
     * album tab; performClick runs mTabClickObserver, so logging and switchFragment happen as for
     * a real tap.
     */
    private void initSelectedTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24014, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switch (mPresenter.getStudioMode()) {
            case 2:
                mMultiMediaTabLayout.setDefaultSelectType(2);
                mTakePictureTab.performClick();
                break;
            case 3:
                mMultiMediaTabLayout.setDefaultSelectType(3);
                mRecordVideoTab.performClick();
                break;
            case 1:
            default:
                mMultiMediaTabLayout.setDefaultSelectType(1);
                mPhotoAlbumTab.performClick();
        }
    }

    /**
     * Maps tab ids to modes: album 1, photo 2, video 3; a non-TextView or an unknown id returns
     * early, and each exit path calls onClickEventExit to balance the earlier enter call.
     */
    private final View.OnClickListener mTabClickObserver = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24033, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (!(v instanceof TextView)) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            int selectPosition = 0;
            if (v.getId() == R.id.e8g) {
                logConfig = "photoAlbumClick";
                selectPosition = 1;
            } else if (v.getId() == R.id.e8i) {
                logConfig = "takePhotoClick";
                selectPosition = 2;
            } else if (v.getId() == R.id.e8h) {
                logConfig = "recordVideoClick";
                selectPosition = 3;
            } else {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            LegoLogger.logEvent("newPhotoAlbum", logConfig, "fromOrder", mOnlySelectVideos ? "1" : "0", "orderId", mOrderID, "operationType", mOperationType, "fromSource", fromSource);
            switchFragment(selectPosition);
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    /**
     * Stores the mode in the presenter, moves the pager and keeps the camera fragment and
     * selected-media fragment in step; for example mode 3 gives position 1, and the camera
     * fragment gets setRecordMode(3) plus the presenter's empty-picture and source settings.
     */
    public void switchFragment(int mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 24019, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The mode is saved first because onUpdatePictureTemplateView below reads it back from the
        // presenter.
        mPresenter.setStudioMode(mode);
        int position = getPositionByMode(mode);
        curFragment = this.mPagerAdapter.getItem(position);
        if (curFragment instanceof XxMultiCamFragment) {
            ((XxMultiCamFragment) curFragment).setRecordMode(mode);
            ((XxMultiCamFragment) curFragment).setAllowEmptyPic(mPresenter.getAllowEmptyPic());
            ((XxMultiCamFragment) curFragment).setFromSource(mPresenter.getFromSource());
        }
        if (mXxShowSelectedMediaFragment != null) {
            mXxShowSelectedMediaFragment.setStudioMode(mode);
        }
        // The page switch is animated (smoothScroll true).
        mViewPager.setCurrentItem(position, true);

        // 当前选中的图片模板
        XxMultiMediaStudioPresenter presenter = mPresenter;
        // Works out the selected template inline: the entry of getPictureTemplateVos at
        // getCurrentSelectTemplatePosition, or null when the presenter has no mediaStudioVo.
        PatchProxyResult templateResult = PatchProxy.proxy(new Object[0], presenter, XxMultiMediaStudioPresenter.changeQuickRedirect, false, 24043, new Class[0], PictureTemplateVo.class);
        PictureTemplateVo templateVo;
        if (templateResult.isSupported) {
            templateVo = (PictureTemplateVo) templateResult.result;
        } else if (presenter.mediaStudioVo == null) {
            templateVo = null;
        } else {
            templateVo = UtilRegistry.getListUtil().getItem(presenter.mediaStudioVo.getPictureTemplateVos(), presenter.mediaStudioVo.getCurrentSelectTemplatePosition());
        }
        // Outside mode 2 this always hides the example image, whatever template is found.
        onUpdatePictureTemplateView(templateVo);

        if (mode == 3) {
            if (curFragment instanceof XxMultiCamFragment) {
            }
        } else if (mode == 2) {
            if (curFragment instanceof XxMultiCamFragment) {
            }
        } else {
            // Reached for mode 1 and any mode other than 2 or 3, so the album's storage check runs
            // each time the album page is chosen.
            mAlbumFragment.storageChecker(XxMultiMediaStudioActivity.this);
        }
    }

    /**
     * Modes 2 and 3 share the camera page at position 1; any other value, including unknown ones,
     * falls back to the album at 0.
     */
    public int getPositionByMode(int mode) {
        switch (mode) {
            case 2:
            case 3:
                return 1;
            case 1:
            default:
                return 0;
        }
    }

    /**
     * Saving the presenter after super keeps the selection across process or configuration
     * recreation; this requires the presenter to be Parcelable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 24012, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        outState.putParcelable(SAVE_PRESENTER, mPresenter);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Lifecycle overrides here only wrap the super call with instrumentation begin and end
        // hooks.
        NBSAppInstrumentation.activityStop(XxMultiMediaStudioActivity.this);
        super.onStop();
    }

    /**
     * Exposes the activity to the presenter through the view contract.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24005, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Gestures are recorded before normal dispatch, and the dispatch result is returned
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(XxMultiMediaStudioActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(XxMultiMediaStudioActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24015, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(XxMultiMediaStudioActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Does nothing without a presenter or media data; otherwise it calls mediaStudioVo.commit() on
     * the calling thread, then checks the video cover off the main thread before returning
     * results.
     */
    @Override
    public void commit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24016, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mPresenter == null || mPresenter.mediaStudioVo == null) {
            return;
        }
        final XxMediaStudioVo mediaStudioVo = mPresenter.mediaStudioVo;
        mediaStudioVo.commit();
        // A single-value observable moved to the io scheduler, so the thumbnail work in
        // coverChecker never runs on the main thread.
        Observable observable = ScalarSynchronousObservable.create(mediaStudioVo).observeOn(rx.schedulers.Schedulers.io());
        // 视频封面缺失时重新生成
        Func1<XxMediaStudioVo, Boolean> coverChecker = new Func1<XxMediaStudioVo, Boolean>() {
            @Override
            public Boolean call(XxMediaStudioVo xxMediaStudioVo) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{xxMediaStudioVo}, this, changeQuickRedirect, false, 24037, new Class[]{XxMediaStudioVo.class}, Boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                VideoVo videoVo = xxMediaStudioVo.getVideoData();
                if (videoVo != null) {
                    String picLocalPath = videoVo.getPicLocalPath();
                    File picFile = null;
                    if (picLocalPath != null) {
                        picFile = new File(picLocalPath);
                    }
                    if (UtilExport.STRING.isEmpty(picLocalPath) || picFile == null || !picFile.exists() || picFile.length() == 0) {
                        // The new cover file is named from the current time and the "xxmultimedia"
                        // tag, so each rebuild writes a separate file.
                        File newCoverFile = VideoFileUtil2.getCoverFile(System.currentTimeMillis(), "xxmultimedia");
                        Bitmap videoCoverBitmap = null;
                        // With the remote switch equal to "1" the media utility makes the
                        // thumbnail; otherwise API 29 and up use the File and Size(512, 384)
                        // overload, which can throw IOException, and older versions use the path
                        // with MINI_KIND.
                        if (RemoteConfig.getInstance().isConfigEqual("androidCreateVideoThumbnailOpt", "1")) {
                            videoCoverBitmap = com.ralsavex.module.utils.media.UtilExport.VIDEO_THUMBNAIL.createThumbnail(new File(videoVo.getVideoLocalPath()));
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    videoCoverBitmap = ThumbnailUtils.createVideoThumbnail(new File(videoVo.getVideoLocalPath()), new Size(512, 384), null);
                                } catch (IOException e) {
                                    ApmLog.logErrorArgs("zzvideo", "createVideoThumbnailFail",
                                            "scene", "XxMultiMediaStudioActivity",
                                            "picPath", picLocalPath,
                                            "picSize", picFile != null ? String.valueOf(picFile.length()) : "null",
                                            "videoPath", videoVo.getVideoLocalPath(),
                                            "videoSize", videoVo.getVideoSize(),
                                            "errorMsg", e.toString()
                                    );
                                }
                            } else {
                                videoCoverBitmap = ThumbnailUtils.createVideoThumbnail(videoVo.getVideoLocalPath(), MediaStore.Video.Thumbnails.MINI_KIND);
                            }
                        }
                        // A null bitmap is only logged; the video keeps its old cover path and the
                        // commit still goes on.
                        if (videoCoverBitmap == null) {
                            ApmLog.logErrorArgs("zzvideo", "createVideoThumbnailFail",
                                    "scene", "XxMultiMediaStudioActivity",
                                    "oldPicPath", picLocalPath,
                                    "oldPicSize", picFile != null ? String.valueOf(picFile.length()) : "null",
                                    "newPicPath", newCoverFile.getAbsolutePath(),
                                    "newPicSize", String.valueOf(newCoverFile.length()),
                                    "videoPath", videoVo.getVideoLocalPath(),
                                    "videoSize", videoVo.getVideoSize()
                            );
                        } else {
                            // On success the same VideoVo that notifyResult later puts in the
                            // result bundle gets the new path and its MD5.
                            UtilExport.BITMAP.compressAndSaveBitmap(videoCoverBitmap, newCoverFile, null);
                            videoVo.setPicLocalPath(newCoverFile.getAbsolutePath());
                            videoVo.setPicmd5(UtilExport.FILE.getMD5(newCoverFile));
                            ApmLog.logInfoArgs("zzvideo", "createVideoThumbnailSuccess",
                                    "scene", "XxMultiMediaStudioActivity",
                                    "oldPicPath", picLocalPath,
                                    "oldPicSize", picFile != null ? String.valueOf(picFile.length()) : "null",
                                    "newPicPath", newCoverFile.getAbsolutePath(),
                                    "newPicSize", String.valueOf(newCoverFile.length()),
                                    "videoPath", videoVo.getVideoLocalPath(),
                                    "videoSize", videoVo.getVideoSize()
                            );
                        }
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return Boolean.TRUE;
            }
        };
        // Results come back on the main thread; onCompleted finishes the activity only when
        // notifyResult returns true, onNext ignores the value, and onError only logs, which leaves
        // the activity open.
        observable.filter(coverChecker).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24034, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (notifyResult(mediaStudioVo)) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 24035, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                ApmLog.logErrorArgs("zzvideo", "createVideoThumbnailFail",
                        "scene", "XxMultiMediaStudioActivity",
                        "throwable", String.valueOf(e),
                        "stacktrace", Log.getStackTraceString(e)
                );
            }

            @Override
            public void onNext(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 24036, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
            }
        });
    }

    /**
     * Returns false without side effects unless the data reports it has been committed; otherwise
     * it sets RESULT_OK with the selection and returns true so the caller finishes.
     */
    private boolean notifyResult(@NonNull XxMediaStudioVo mediaStudioVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mediaStudioVo}, this, changeQuickRedirect, false, 24017, new Class[]{XxMediaStudioVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!mediaStudioVo.hasCommitted()) {
            return false;
        }
        VideoVo videoVo = mediaStudioVo.getVideoData();
        Bundle bundle = new Bundle();

        // Keys of the result bundle: paths, image vos, image view vos, the video, the current mode
        // and the reshot flag.
        bundle.putStringArrayList("dataList", mediaStudioVo.getAllVoPaths());
        bundle.putParcelableArrayList("imageVo", mediaStudioVo.getAllImageVos());
        bundle.putParcelableArrayList("dataListWithData", mediaStudioVo.getImageViewVos());
        bundle.putParcelable("videoData", videoVo);
        bundle.putInt("studioMode", mPresenter.getStudioMode());
        bundle.putBoolean("isRealShotReshot", mediaStudioVo.isRealShotReshot());
        // Reusing the launching intent sends its original extras back along with the result keys.
        Intent i = getIntent() != null ? getIntent() : new Intent();
        i.putExtras(bundle);
        setResult(RESULT_OK, i);

        // 刷数据
        if (mediaStudioVo.isOnlySelectVideos()) {
            // In video-only mode the selection is also broadcast as an event: max duration goes to
            // duration, operation type to quality, order id to source and fromSource to name.
            VideoPlayVo video = new VideoPlayVo();
            video.video = videoVo;
            video.duration = mediaStudioVo.getVideoMaxDuration();
            video.quality = mediaStudioVo.getOperationType();
            video.source = mediaStudioVo.getOrderId();
            video.name = mediaStudioVo.getFromSource();
            EventProxy.postEvent(video);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24026, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // While the camera page is current, its fragment takes all unhandled touches and its
        // return value is used as is.
        if (curFragment instanceof XxMultiCamFragment) {
            return ((XxMultiCamFragment) curFragment).onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 24025, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        XxMultiMediaStudioPresenter presenter = mPresenter;
        // The presenter's own redirect check for its result handling, which is done inline here
        // using the presenter's state.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, presenter, XxMultiMediaStudioPresenter.changeQuickRedirect, false, 24042, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only request code 100 with non-null data is handled; other results have no effect beyond
        // super.
        if (data == null || requestCode != 100) {
            return;
        }
        // 重拍时先清空预览页已选中的图片
        if (resultCode == 10003) {
            List<ImageViewVo> selectedImageViewVos = SelectPicturePreviewVo.selectedImageViewVos;
            if (selectedImageViewVos != null) {
                int size = selectedImageViewVos.size();
                // Removing index 0 once per original size empties the shared static list while
                // clearing each item's selected flag.
                for (int i = 0; i < size; i++) {
                    ImageViewVo imageViewVo = selectedImageViewVos.remove(0);
                    if (imageViewVo != null) {
                        imageViewVo.setSelected(false);
                    }
                }
            }
        }
        // Read after the clearing step, so after a reshot (result 10003) an empty list is restored
        // as the selection.
        List<ImageViewVo> selectedImageViewVos = SelectPicturePreviewVo.selectedImageViewVos;
        // A missing "keyForIsTotalAlbum" extra counts as true, so the full album list is copied
        // back unless the preview says otherwise.
        if (data.getBooleanExtra("keyForIsTotalAlbum", true)) {
            presenter.mediaStudioVo.setTotalImageVos(SelectPicturePreviewVo.totalImageViewVos);
        }
        presenter.mediaStudioVo.setPictureTemplateVos(SelectPicturePreviewVo.pictureTemplateVos);
        presenter.mediaStudioVo.recoverSelectedImageVos(selectedImageViewVos);
        // Result 10002 commits right away; result 10003 marks a reshot and switches to the photo
        // tab (mode 2) through clickBottomTab.
        if (resultCode == 10002) {
            presenter.studioView.commit();
        } else if (resultCode == 10003) {
            presenter.mediaStudioVo.setRealShotReshot(true);
            presenter.studioView.clickBottomTab(2);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 24028, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        // Screen size is measured again before super passes the new configuration on.
        ScreenUtils.initScreenSize(this);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * request permission callback
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{requestCode, permissions, grantResults}, this, changeQuickRedirect, false, 24027, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Only forwards to super after the redirect check.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24020, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Back closes the screen only when the current page is a BaseFragment whose
        // onBackPressedDispatch returns true; when curFragment is null or returns false, the key
        // press is consumed.
        if (curFragment instanceof BaseFragment && ((BaseFragment) curFragment).onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onUpdateHomeTabVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24022, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Calls from fragments before the tab bar is bound are ignored.
        if (mMultiMediaTabLayout == null) {
            return;
        }
        // Showing sets VISIBLE and hiding uses GONE, so the tab bar gives up its layout space.
        if (visible && mMultiMediaTabLayout.getVisibility() != View.VISIBLE) {
            mMultiMediaTabLayout.setVisibility(View.VISIBLE);
        } else if (!visible && mMultiMediaTabLayout.getVisibility() != View.INVISIBLE) {
            mMultiMediaTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdatePictureTemplateView(PictureTemplateVo pictureTemplateVo) {
        if (PatchProxy.proxy(new Object[]{pictureTemplateVo}, this, changeQuickRedirect, false, 24024, new Class[]{PictureTemplateVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mPictureTemplateExampleSdv == null || mPresenter == null) {
            return;
        }
        // The template is dropped unless the mode is 2; for example mode 3 with a valid template
        // still hides the image.
        boolean visible = false;
        PictureTemplateVo vo = mPresenter.getStudioMode() == 2 ? pictureTemplateVo : null;
        if (vo != null && !TextUtils.isEmpty(vo.getDemoImgUrl())) {
            visible = true;
            mPictureTemplateExampleSdv.setImageURI(vo.getDemoImgUrl());
        }
        if (visible && mPictureTemplateExampleSdv.getVisibility() != View.VISIBLE) {
            mPictureTemplateExampleSdv.setVisibility(View.VISIBLE);
        } else if (!visible && mPictureTemplateExampleSdv.getVisibility() != View.GONE) {
            mPictureTemplateExampleSdv.setVisibility(View.GONE);
        }
    }

    /**
     * Null views are ignored, a hidden view is set GONE rather than INVISIBLE, and visibility is
     * written only when it changes.
     */
    private void setViewVisibility(View view, boolean visible) {
        if (PatchProxy.proxy(new Object[]{view, Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24023, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        if (visible && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        } else if (!visible && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Modes 1, 2 and 3 click the album, photo and video tabs, which runs the full tab-click path;
     * any other value is ignored.
     */
    @Override
    public void clickBottomTab(int mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 24018, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        View view = null;
        switch (mode) {
            case 1:
                view = mPhotoAlbumTab;
                break;
            case 2:
                view = mTakePictureTab;
                break;
            case 3:
                view = mRecordVideoTab;
                break;
            default:
                break;
        }
        if (view == null) {
            return;
        }
        view.performClick();
    }

    @Override
    public void setGalleryMarginBottom(int bottomMargin) {
        if (PatchProxy.proxy(new Object[]{bottomMargin}, this, changeQuickRedirect, false, 24021, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mSelectedMediaContentLayout == null) {
            return;
        }
        // Sets only the bottom margin and resets the other three to zero; requestLayout is needed
        // for the changed params to be applied.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mSelectedMediaContentLayout.getLayoutParams();
        params.setMargins(0, 0, 0, bottomMargin);
        mSelectedMediaContentLayout.requestLayout();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 24007, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Key presses are recorded, then handled as usual by super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a guide image only when the config has a picture URL; the box is 292.5 by 77.5 dp, 15
     * dp from the right edge and 50 dp above the bottom. On a 1080 by 1920 px screen where 1 dp is
     * 2 px, that gives 585 by 155 px at left 465 and top 1665.
     */
    private void showGuideDialogIfNeed(@Nullable PhotoTabConfigV2.GuideBubbleInfo bubbleInfo) {
        if (PatchProxy.proxy(new Object[]{bubbleInfo}, this, changeQuickRedirect, false, 24011, new Class[]{PhotoTabConfigV2.GuideBubbleInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bubbleInfo != null && bubbleInfo.getPicUrl() != null) {
            int width = UtilExport.MATH.dp2px(292.5F);
            int height = UtilExport.MATH.dp2px(77.5F);

            float left = UtilExport.DEVICE.getDisplayWidth() - width - UtilExport.MATH.dp2px(15F);
            float top = UtilExport.DEVICE.getDisplayHeight() - UtilExport.MATH.dp2px(50F) - height;
            ImageVo imageVo = new ImageVo(left, top, width, height, bubbleInfo.getPicUrl());

            ArrayList<ImageVo> arrayList = new ArrayList<>();

            arrayList.add(imageVo);

            Images images = new Images(arrayList);

            ArgsBuilder<Images> args = new ArgsBuilder<>();
            args.data = images;
            args.title = "卖家侧实拍首次提示气泡";

            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "FULL_SCREEN_IMAGE_DIALOG";
            launcher.params = args;

            DialogConfig config = new DialogConfig();
            // Animation ids are applied only when non-zero, and the config defaults are kept
            // otherwise.
            int enterAnimRes = AnimIds.popwindowAlphaIn;
            if (enterAnimRes != 0) {
                config.enterAnimRes = enterAnimRes;
            }
            int exitAnimRes = AnimIds.popwindowAlphaOut;
            if (exitAnimRes != 0) {
                config.exitAnimRes = exitAnimRes;
            }
            // A non-focusable dialog.
            config.focusable = false;
            launcher.config = config;
            launcher.show(getSupportFragmentManager());
        }
    }

}
