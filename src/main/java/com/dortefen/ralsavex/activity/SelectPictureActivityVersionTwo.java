/*
 * Runs the album picker page. onCreate builds a presenter, fills it from the launch intent's
 * extras, and adds a PictureSelectFragment and a PictureSelectedShowFragment to two containers
 * that work from the presenter's selection. The two static launchers put the picker options into
 * an Intent under the keys the presenter reads back. When picking ends,
 * finishAndGenerateVideoThumbnail makes missing cover images for video items on an IO thread, then
 * calls finish on the main thread. finish uses the presenter's selection to return it as
 * RESULT_OK, ask before dropping a changed video, or return RESULT_CANCELED.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dnka.DNKABaseActivity;
import com.dortefen.ralsavex.fragment.PictureSelectFragment;
import com.dortefen.ralsavex.fragment.PictureSelectedShowFragment;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.presentation.presenter.SelectPictureActivityVersionTwoPresenter;
import com.dortefen.ralsavex.presentation.view.ISelectPictureActivityView;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.annotation.Route;

import app.eventlog.EventTracker;
import app.legacy.core.presentation.presenter.VideoDiscardDialogCallback;
import gson.bundle.BundleKey;
import com.dortefen.ralsavex.utils.TraceUtils;
import app.apm.log.ApmLog;
import app.eventbus.EventBus2;
import app.shortvideo.util.VideoFileUtil2;
import app.abtest2.RemoteConfig;
import com.ralsavex.zzrouter.core.RouterBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.config.ArgsBuilder;
import app.lib.ui.dialog.builder.DialogBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Registered with the router under action "jump", page type "selectPic" and trade line "core".
 * NBSInstrumented marks the class for the monitoring agent whose hooks appear in the lifecycle
 * methods.
 */
@Route(action = "jump", pageType = "selectPic", tradeLine = "core")
@NBSInstrumented
public class SelectPictureActivityVersionTwo extends DNKABaseActivity implements ISelectPictureActivityView {
    public static final int DEFAULT_MAX_SIZE = 12;
    /**
     * Passed to each PatchProxy.proxy call whose target is this activity. The anonymous classes
     * below declare their own holder of the same name, which shadows this one inside them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in onCreate on a fresh start and set to null in onDestroy, so most readers check it
     * for null first. The restore branch of onCreate reads it without creating one, so it must
     * already be set whenever a saved state is passed in.
     */
    @BundleKey
    private SelectPictureActivityVersionTwoPresenter presenter;

    /**
     * 完成选图，关闭页面
     */
    public void finishAndGenerateVideoThumbnail() {
        // When PatchProxy reports the call as supported, the body is skipped; the lifecycle
        // overrides below use the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A local copy keeps one reference for the rest of the method, even if the field is set to
        // null later.
        SelectPictureActivityVersionTwoPresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        SelectedPictureVo selectedPictureVo = presenter.selectedPictureVo;
        rx.plugins.RxJavaObservableExecutionHook executionHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        // The current selection is wrapped in a single-item stream. Thumbnails are generated
        // inside the stream, and finish() runs when the stream completes or fails.
        Observable observable = ScalarSynchronousObservable.create(selectedPictureVo).observeOn(Schedulers.io());
        //生成缺失的视频封面后继续向下传递
        observable.filter(new Func1<SelectedPictureVo, Boolean>() {
                    // Redirect holder for this filter only, used by the two proxy calls inside it.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    /**
                     * 生成视频封面
                     */
                    private Boolean createVideoThumbnail(final SelectedPictureVo selectedPictureVo) {
                        // Unless PatchProxy supplies the result, this returns true on every path,
                        // so the filter never drops the selection. Only an exception thrown during
                        // generation sends the stream to onError instead.
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedPictureVo}, this,
                                changeQuickRedirect, false, 1469, new Class[]{SelectedPictureVo.class}, Boolean.class);
                        if (result.isSupported) {
                            return (Boolean) result.result;
                        }
                        // Each return below is preceded by a matching sufRunMethod call, so the
                        // instrumentation brackets the whole method.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        //生成视频封面
                        ArrayList<ImageViewVo> imageViewVoList = selectedPictureVo.getImageViewVos();
                        // With no items there is nothing to generate, and the selection passes on
                        // unchanged.
                        if (imageViewVoList == null || imageViewVoList.isEmpty()) {
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return true;
                        }
                        for (ImageViewVo imageViewVo : imageViewVoList) {
                            // Only items whose type is exactly "video" are handled. Calling equals
                            // on the literal means a null type is skipped rather than throwing.
                            if (!"video".equals(imageViewVo.getType())) {
                                continue;
                            }
                            String oldPicPath = imageViewVo.getRealThumbnailPath();
                            // oldPicFile stays null when there is no stored path; every later use
                            // of it checks for null first.
                            File oldPicFile = oldPicPath != null ? new File(oldPicPath) : null;
                            //非空判断
                            if (!UtilExport.STRING.isEmpty(oldPicPath) && oldPicPath != null && oldPicFile.exists() && oldPicFile.length() != 0) {
                                continue;
                            }
                            //没有封面，开始生成封面图
                            File newPic = VideoFileUtil2.getCoverFile(System.currentTimeMillis()
                                    , "selectpicturev2");
                            // Stays null if every generation route below fails, and that null is
                            // handled after the branches.
                            Bitmap newBitmap = null;
                            // When the remote value of "androidCreateVideoThumbnailOpt" equals
                            // "1", the module's thumbnail helper is used; otherwise the platform
                            // ThumbnailUtils builds the frame.
                            if (RemoteConfig.getInstance().isValueEqual("androidCreateVideoThumbnailOpt",
                                    "1")) {
                                newBitmap = com.ralsavex.module.utils.media.UtilExport.VIDEO_THUMBNAIL.createThumbnail(new File(imageViewVo.getActualPath()));
                            } else {
                                // Requested size for the API 29+ call only; the older call asks
                                // for MINI_KIND instead.
                                int requestWidth = 512;
                                int requestHeight = 384;
                                // From Android Q, createVideoThumbnail takes a File and a Size and
                                // throws IOException; the older String overload is used below that
                                // level.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    try {
                                        newBitmap = ThumbnailUtils.createVideoThumbnail(
                                                new File(imageViewVo.getActualPath()),
                                                new Size(requestWidth, requestHeight), null);
                                    } catch (IOException e) {
                                        // The failure is logged here and newBitmap stays null, so
                                        // the null check below logs this item a second time and
                                        // skips it.
                                        ApmLog.logErrorArgs("zzvideo", "createVideoThumbnailFail",
                                                "scene",
                                                SelectPictureActivityVersionTwo.class.getSimpleName(), "picPath"
                                                , oldPicPath, "picSize",
                                                oldPicFile != null ? String.valueOf(oldPicFile.length()) : "null",
                                                "videoPath", imageViewVo.getActualPath(), "videoSize",
                                                String.valueOf(new File(imageViewVo.getActualPath()).length()),
                                                "errorMsg", e.toString());
                                    }
                                } else {
                                    newBitmap = ThumbnailUtils.createVideoThumbnail(imageViewVo.getActualPath()
                                            , MediaStore.Video.Thumbnails.MINI_KIND);
                                }
                            }

                            // A missing bitmap skips only this item; later videos in the list are
                            // still processed.
                            if (newBitmap == null) {
                                ApmLog.logErrorArgs("zzvideo", "createVideoThumbnailFail", "scene",
                                        SelectPictureActivityVersionTwo.class.getSimpleName(), "oldPicPath"
                                        , oldPicPath, "oldPicSize",
                                        oldPicFile != null ? String.valueOf(oldPicFile.length()) : "null",
                                        "newPicPath", newPic.getAbsolutePath(), "newPicSize",
                                        String.valueOf(newPic.length()), "videoPath", imageViewVo.getActualPath(),
                                        "videoSize",
                                        String.valueOf(new File(imageViewVo.getActualPath()).length()));
                                continue;
                            }

                            // The thumbnail path is set only after compressAndSaveBitmap returns,
                            // so the item never points at a file that has not been written.
                            UtilExport.BITMAP.compressAndSaveBitmap(newBitmap, newPic, null);
                            imageViewVo.setThumbnailPath(newPic.getAbsolutePath());
                            ApmLog.logInfoArgs("zzvideo", "createVideoThumbnailSuccess", "scene",
                                    SelectPictureActivityVersionTwo.class.getSimpleName(), "oldPicPath"
                                    , oldPicPath, "oldPicSize",
                                    oldPicFile != null ? String.valueOf(oldPicFile.length()) : "null",
                                    "newPicPath", newPic.getAbsolutePath(), "newPicSize",
                                    String.valueOf(newPic.length()), "videoPath", imageViewVo.getActualPath(),
                                    "videoSize",
                                    String.valueOf(new File(imageViewVo.getActualPath()).length()));

                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return true;
                    }

                    // Runs on the IO scheduler picked by the observeOn above, so the disk and
                    // decode work stays off the main thread.
                    @Override
                    public Boolean call(SelectedPictureVo selectedPictureVo) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedPictureVo}, this,
                                changeQuickRedirect, false, 1470, new Class[]{Object.class}, Object.class);
                        if (result.isSupported) {
                            return (Boolean) result.result;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        Boolean thumbnailResult = createVideoThumbnail(selectedPictureVo);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return thumbnailResult;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectedPictureVo>() {
                    // The callbacks below run on the Android main thread because of the observeOn
                    // placed just before subscribe, so finish is called there.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // Completion closes the page after thumbnail generation.
                    @Override
                    public void onCompleted() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1466,
                                new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        finish();
                    }

                    // An error is logged with its stack trace, and the page is then closed with
                    // finish().
                    @Override
                    public void onError(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 1467,
                                new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ApmLog.logErrorArgs("zzvideo", "createVideoThumbnailFail", "scene",
                                SelectPictureActivityVersionTwo.class.getSimpleName(), "throwable"
                                , String.valueOf(throwable), "stacktrace", Log.getStackTraceString(throwable));
                        finish();
                    }

                    // Nothing is done with the item itself; the page closes from onCompleted,
                    // which follows the single item.
                    @Override
                    public void onNext(SelectedPictureVo selectedPictureVo) {
                        if (PatchProxy.proxy(new Object[]{selectedPictureVo}, this, changeQuickRedirect, false, 1468,
                                new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                    }
                });
    }

    /**
     * Decides whether the page may close and what result goes back. The super call runs only when
     * canFinish ends up true or there is no presenter.
     */
    @Override
    public void finish() {
        // Stays false only in the changed-video branch, so the page stays open while the confirm
        // dialog is shown.
        boolean canFinish = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1465, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SelectPictureActivityVersionTwoPresenter presenter = this.presenter;
        if (presenter != null) {
            // The presenter's own proxy check; when supported, its boolean replaces the whole
            // decision below.
            PatchProxyResult presenterResult = PatchProxy.proxy(new Object[0], presenter,
                    SelectPictureActivityVersionTwoPresenter.changeQuickRedirect, false, 26958, new Class[0],
                    boolean.class);
            if (presenterResult.isSupported) {
                canFinish = (Boolean) presenterResult.result;
            } else {
                // presenter.view is this activity, as set in onCreate, so this normally yields the
                // page itself.
                BaseActivity baseActivity = presenter.view.getBaseActivity();
                // With no activity or no selection, the page closes without setting any result.
                if (baseActivity == null || presenter.selectedPictureVo == null) {
                    canFinish = true;
                } else if (presenter.selectedPictureVo.hasCommitted()) {
                    //已提交，回传选图结果
                    Bundle bundle = new Bundle();
                    // May be null. The bundle then carries a null "dataList", and the event map
                    // below leaves out "imgPathList".
                    ArrayList<String> pathList = presenter.selectedPictureVo == null ? null
                            : presenter.selectedPictureVo.getAllVoPaths();
                    bundle.putStringArrayList("dataList", pathList);
                    bundle.putParcelableArrayList("dataListWithData", presenter.selectedPictureVo.getImageViewVos());
                    bundle.putString("key_for_request_id", presenter.selectedPictureVo.getRequestId());
                    bundle.putBoolean("isAllOriginal", presenter.selectedPictureVo.isSupportOriginal());
                    bundle.putParcelable("videoData", presenter.selectedPictureVo.getVideoData());
                    // Reading the original-image flag from the fragment is wrapped, so any
                    // Throwable leaves isAllOriginalV2Selected false and the result is still
                    // returned.
                    try {
                        boolean allOriginalV2Selected = false;
                        ISelectPictureActivityView view = presenter.view;
                        if (view != null && view.getBaseActivity() != null) {
                            Fragment fragment = presenter.view.getBaseActivity().getSupportFragmentManager()
                                    .findFragmentById(R.id.a5f);
                            if (fragment instanceof PictureSelectFragment) {
                                allOriginalV2Selected = ((PictureSelectFragment) fragment).isAllOriginalV2Selected();
                            }
                        }
                        bundle.putBoolean("isAllOriginalV2Selected", allOriginalV2Selected);
                    } catch (Throwable ignored) {
                    }
                    // The launch intent is reused when present, so the caller gets its own extras
                    // back together with the selection bundle.
                    Intent intent = baseActivity.getIntent() == null ? new Intent() : baseActivity.getIntent();
                    intent.putExtras(bundle);
                    baseActivity.setResult(RESULT_OK, intent);
                    HashMap<String, Object> map = new HashMap<>();
                    if (pathList != null) {
                        map.put("imgPathList", pathList);
                    }
                    // The request id is sent as "uniqueCode", so a listener can match the event to
                    // the request that opened the picker.
                    map.put("uniqueCode", presenter.selectedPictureVo.getRequestId());
                    // The same map is sent on two event channels, EventBus2 and EventTracker.
                    // A listener on either one gets the selection; "imgPathList" is put only when
                    // the path list is non-null.
                    EventBus2.getInstance().dispatch("zzcommon", "chooseImageFromAlbum", map);
                    EventTracker.INSTANCE.trackEvent("zzcommon", "chooseImageFromAlbum", map);
                    canFinish = true;
                } else if (presenter.selectedPictureVo.getVideoData() != null
                        && presenter.selectedPictureVo.isVideoHasChanged()) {
                    //视频有改动且未提交，弹窗确认是否放弃
                    DialogBuilder dialogBuilder = DialogBuilder.create();
                    dialogBuilder.token = "titleContentLeftAndRightTwoBtnType";
                    ArgsBuilder dialogParams = new ArgsBuilder<>();
                    dialogParams.content = "\u521a\u521a\u62cd\u597d\u7684\u89c6\u9891\uff0c\u771f\u7684\u786e\u8ba4\u4e0d\u4e0a\u4f20\u4e48~";
                    dialogParams.buttonTexts = new String[]{"\u786e\u8ba4\u653e\u5f03", "\u6211\u518d\u60f3\u60f3"};
                    dialogBuilder.params = dialogParams;
                    DialogConfig dialogConfig = new DialogConfig();
                    // The dialog can be dismissed by touching outside it, which leaves the page
                    // open because canFinish stays false.
                    dialogConfig.canceledOnTouch = true;
                    dialogConfig.type = 0;
                    dialogBuilder.config = dialogConfig;
                    // The callback receives both the presenter and the activity, so it can act on
                    // them once a button is pressed.
                    dialogBuilder.callback = new VideoDiscardDialogCallback(presenter, baseActivity);
                    dialogBuilder.show(baseActivity.getSupportFragmentManager());
                } else {
                    // An uncommitted selection with no changed video is returned as
                    // RESULT_CANCELED, still tagged with the request id.
                    Intent intent = baseActivity.getIntent() == null ? new Intent() : baseActivity.getIntent();
                    intent.putExtra("key_for_request_id", presenter.selectedPictureVo.getRequestId());
                    baseActivity.setResult(RESULT_CANCELED, intent);
                    canFinish = true;
                }
            }
            // In the dialog branch nothing is closed here; the page stays until something calls
            // finish again.
            if (canFinish) {
                super.finish();
            }
        } else {
            // With no presenter, for example after onDestroy, the page closes directly without
            // setting a result.
            super.finish();
        }
    }

    /**
     * Returns null after onDestroy or before onCreate has created the presenter.
     */
    public SelectPictureActivityVersionTwoPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Slide back is allowed unless the selection is uncommitted and holds video data marked as
     * changed. For example, a recorded video that was edited and not submitted gives hasCommitted
     * false, video data present and changed true, so the result is false.
     */
    @Override
    public boolean needSlideBack() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1461,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        SelectPictureActivityVersionTwoPresenter presenter = this.presenter;
        if (presenter == null) {
            return true;
        }
        // When the presenter's proxy check is supported, its boolean replaces the rule below.
        PatchProxyResult presenterResult = PatchProxy.proxy(new Object[0], presenter,
                SelectPictureActivityVersionTwoPresenter.changeQuickRedirect, false, 26957, new Class[0],
                boolean.class);
        if (presenterResult.isSupported) {
            return (Boolean) presenterResult.result;
        }
        SelectedPictureVo selectedPictureVo = presenter.selectedPictureVo;
        //视频有改动且未提交时不允许侧滑返回
        return selectedPictureVo == null || selectedPictureVo.hasCommitted()
                || presenter.selectedPictureVo.getVideoData() == null
                || !presenter.selectedPictureVo.isVideoHasChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code and result code are boxed into the argument array before the proxy
        // check.
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 1460, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is forwarded, and only to the PictureSelectFragment in the a5f
        // container.
        if (requestCode == 100) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentById(R.id.a5f);
            if (fragment instanceof PictureSelectFragment) {
                PictureSelectFragment mPictureSelectFragment = (PictureSelectFragment) fragment;
                // Fragments that are being removed or are detached are skipped, so a stale
                // fragment never receives the result.
                if (!mPictureSelectFragment.isRemoving() && !mPictureSelectFragment.isDetached()) {
                    mPictureSelectFragment.onActivityResult(requestCode, resultCode, data);
                }
            }

        }
    }

    /**
     * Opens the picker from an activity, which receives requestCode. paths are the pictures
     * already chosen (may be null), maxSize caps the selection and maxTip is shown when more are
     * picked; the flags are read by the presenter under the same keys as the route's.
     */
    public static void JumpToPicSelectPage(Activity activity, ArrayList<String> paths, int maxSize,
                                           String lackTip, int requestCode, String maxTip,
                                           boolean canClickBtnWhenNoPic, boolean showTipWin,
                                           boolean showFirstPage, boolean performTakePicture) {
        // A null activity makes this a no-op; no intent is built and nothing is started.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SelectPictureActivityVersionTwo.class);
        // The paths extra is left out when paths is null, rather than stored as null.
        if (paths != null) {
            intent.putStringArrayListExtra("key_for_pic_paths", paths);
        }
        intent.putExtra("SIZE", maxSize);
        intent.putExtra("key_for_lack_tip", lackTip);
        intent.putExtra("key_max_pic_tip", maxTip);
        intent.putExtra("key_can_click_btn_when_no_pic", canClickBtnWhenNoPic);
        intent.putExtra("SHOW_TIP_WIN", showTipWin);
        intent.putExtra("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", showFirstPage);
        // Only this launcher passes key_perform_take_picture; jumpForResult puts fromSource in its
        // place.
        intent.putExtra("key_perform_take_picture", performTakePicture);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the picker from a fragment, which receives requestCode in its own onActivityResult.
     * The arguments are those of JumpToPicSelectPage, with the page's fromSource last.
     */
    public static void jumpForResult(Fragment fragment, ArrayList<String> paths, int maxSize,
                                     String lackTip, int requestCode, String maxTip,
                                     boolean canClickBtnWhenNoPic, boolean showTipWin,
                                     boolean showFirstPage, String fromSource) {
        // The fragment must be attached to an activity, because the Intent is built from it;
        // otherwise nothing happens.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), SelectPictureActivityVersionTwo.class);
        if (paths != null) {
            intent.putStringArrayListExtra("key_for_pic_paths", paths);
        }
        intent.putExtra("SIZE", maxSize);
        intent.putExtra("key_for_lack_tip", lackTip);
        intent.putExtra("key_max_pic_tip", maxTip);
        intent.putExtra("key_can_click_btn_when_no_pic", canClickBtnWhenNoPic);
        intent.putExtra("SHOW_TIP_WIN", showTipWin);
        intent.putExtra("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", showFirstPage);
        intent.putExtra("fromSource", fromSource);
        // Started through the fragment, so the result arrives in the fragment's onActivityResult
        // rather than only in the host activity's.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1459, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Paired with activityCreateEndIns at the end of the method, which both branches reach.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.b6j);
        // No saved state means a fresh start: a new presenter is created and both fragments are
        // added.
        if (savedInstanceState == null) {
            presenter = new SelectPictureActivityVersionTwoPresenter(this);
            Bundle extras = getIntent() == null ? null : getIntent().getExtras();
            // Unless the presenter's proxy check is supported, RouterBuilder.injectParams copies
            // the launch extras into the presenter's fields; extras may be null when there is no
            // intent or it has no extras.
            if (!PatchProxy.proxy(new Object[]{extras}, presenter,
                    SelectPictureActivityVersionTwoPresenter.changeQuickRedirect, false, 26953,
                    new Class[]{Bundle.class}, Void.TYPE).isSupported) {
                RouterBuilder.injectParams(presenter, extras);
            }
            // The picker fragment is configured entirely from presenter values, so the injection
            // above must happen first.
            PictureSelectFragment mPictureSelectFragment =
                    PictureSelectFragment.getInstance(presenter.getMaxSize()
                            , presenter.isShowFirstPage()
                            , presenter.isPerformTakePicture()
                            , presenter.isCanTakePhoto()
                            , presenter.isCanTakeVideo()
                            , presenter.isMaxCountIncludeVideo()
                            , presenter.getTakeVideoTip()
                            , presenter.isEnableImageEidt()
                            , presenter.getEditBusinessType()
                            , presenter.getPermissionScene()
                            , presenter.isShowOriginalButton());

            mPictureSelectFragment.setShowTipWin(presenter.isShowTipWin()).setFromSource(presenter.getFromSource());

            // commitAllowingStateLoss lets the add go through even if the activity state has
            // already been saved, instead of throwing.
            getSupportFragmentManager().beginTransaction().add(R.id.a5f
                    , mPictureSelectFragment).commitAllowingStateLoss();
            // The selected-items fragment gets the same max size, show-first-page, video-count and
            // edit settings, so both panels apply the same limits.
            PictureSelectedShowFragment mPictureSelectedShowFragment =
                    PictureSelectedShowFragment.getInstance(
                            presenter.getMaxSize()
                            , presenter.isCanClickBtnWhenNoPic()
                            , presenter.getLackTip(), presenter.isShowFirstPage()
                            , presenter.isMaxCountIncludeVideo()
                            , presenter.isEnableImageEidt()
                            , presenter.getEditBusinessType());

            mPictureSelectedShowFragment.setShowTipWin(presenter.isShowTipWin()).setFromSource(presenter.getFromSource());

            getSupportFragmentManager().beginTransaction().add(R.id.a5i
                    , mPictureSelectedShowFragment).commitAllowingStateLoss();
        } else {
            // Restoring: the view is pointed at this new activity instance, and the selection is
            // replaced by a new SelectedPictureVo built from the old one. Both restored fragments
            // are then given that same object so they keep working on one selection; both
            // containers must hold fragments of these types.
            this.presenter.view = this;
            SelectedPictureVo selectedPictureVo = this.presenter.selectedPictureVo;
            this.presenter.selectedPictureVo = new SelectedPictureVo(selectedPictureVo);
            PictureSelectFragment fragmentTwo = (PictureSelectFragment) getSupportFragmentManager().findFragmentById(R.id.a5f);
            PictureSelectedShowFragment twoFragmentTwo = (PictureSelectedShowFragment) getSupportFragmentManager().findFragmentById(R.id.a5i);
            fragmentTwo.setmSelectedPictureVo(this.presenter.selectedPictureVo);
            twoFragmentTwo.setmSelectedPictureVo(this.presenter.selectedPictureVo);
        }
        // A page-view trace with the presenter's fromSource is sent on both the fresh and the
        // restored path.
        TraceUtils.trace("pagePhotoAlbumChoose", "photoAlbumChooseShowPV", "fromSource", this.presenter.getFromSource());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After super.onDestroy the presenter is told to clean up and then dropped, so later
        // finish or needSlideBack calls take their no-presenter paths.
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.onDestroy();

        }
        this.presenter = null;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1462, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        // onStart is passed on to the presenter only while one exists.
        if (this.presenter != null) {
            this.presenter.onStart();

        }
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1455, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture is recorded first, then the event is dispatched normally and its result
        // returned.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Satisfies the view interface; this is the activity that finish reaches through
     * presenter.view.getBaseActivity().
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public boolean isNeedImmersionStatusBar() {
        return false;
    }

    /**
     * The key code is boxed for the proxy argument array; the key is recorded before the normal
     * handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1456, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket super.onResume so the agent times it.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1458, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stop is recorded before super.onStop runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
