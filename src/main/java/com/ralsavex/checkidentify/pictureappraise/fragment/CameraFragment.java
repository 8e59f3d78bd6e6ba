/*
 * Runs a camera page that fills a list of picture slots, which a child
 * PictureShowAndUploadFragment strip shows with one slot selected or an add state when no slot is
 * selected. The shutter captures through CameraView, and the bytes go to CameraPresenter. Pictures
 * that come back through onPicturesChanged go to a confirm page, and the confirmed path is written
 * into the selected slot or appended before moveToNextAvailablePosition picks the next empty slot.
 * setCurrentPosition is the hub: it stores the selection, updates flags and title, and uses
 * captureMode to choose between the viewfinder with sample and outline and the stored picture. The
 * camera starts in onResume after the permission check, stops in onPause, and the finished list
 * returns to the host as a parcelable result.
 */
package com.ralsavex.checkidentify.pictureappraise.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.permission.PermissionHelper;
import com.ralsavex.base.preview.PreviewManager;
import com.ralsavex.check.base.page.CheckBusinessBaseActivity;
import com.ralsavex.check.base.pictureselect.callback.PictureSelectCallback;
import com.ralsavex.check.base.pictureselect.fragment.PictureShowAndUploadFragment;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureListVo;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.util.UrlPrefixProvider;
import com.ralsavex.check.base.util.statusbar.StatusBarHelper;
import com.ralsavex.checkidentify.R;
import com.ralsavex.checkidentify.pictureappraise.camera.CameraListenerWrapper;
import com.ralsavex.checkidentify.pictureappraise.contract.CameraPageView;
import com.ralsavex.checkidentify.pictureappraise.presenter.CameraPresenter;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogParam;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.helper.ViewInjector;
import com.ralsavex.uilib.image.ImageConfig;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.wizcamera.AspectRatio;
import com.ralsavex.wizcamera.CameraErrorListener;
import com.ralsavex.wizcamera.CameraView;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Fragment that takes view clicks, the presenter's page-view calls, wrapped camera callbacks and
 * camera errors; the slot list and the selection are shared by all of these.
 */
@RouteParam
public class CameraFragment extends BaseFragment
        implements View.OnClickListener, CameraPageView, CameraListenerWrapper.Callback, CameraErrorListener {
    private int capturePhotoBtnMarginBottom;
    private int displayHeight;
    private CameraView cameraView;
    /**
     * Set in onAttach by casting the context, so the host must be a CheckBusinessBaseActivity; it
     * is used for permission checks, dialogs and finishing.
     */
    private CheckBusinessBaseActivity hostActivity;
    private ImageView flashButton;

    // 0：相机取景，1：展示已拍图片
    private int captureMode;
    private TextView flashDescView;
    private TextView titleView;
    private ZZView capturePhotoView;
    private View selectPicView;
    private View selectPicDescView;
    private View cancelView;
    private SimpleDraweeView previewImage;
    private ZZTextView retakeView;
    private SimpleDraweeView outlineImage;
    private SimpleDraweeView sampleImage;
    private ZZTextView completeView;
    private View mediaControlView;
    // 选择器数据
    private List<UploadPictureVo> uploadPictureVos;
    @RouteParam(name = "picData")
    private UploadPictureListVo mParcelUploadPictureListVo;
    @RouteParam(name = "selectPicPosition")
    private int mCurrSelectPicPosition;
    @RouteParam(name = "morePhotosLimit")
    private int mMorePhotosLimitCount = 9;
    @RouteParam(name = "needUploadPicComplete")
    private int needUploadPicComplete;

    /**
     * Sum of the item width and its margin dimension, passed as both size arguments when the
     * picker fragment is created.
     */
    private int mItemWidth = (int) CollectionUtil.getResourceUtil().getDimension(R.dimen.check_base_self_love_item_width)
            + (int) CollectionUtil.getResourceUtil().getDimension(R.dimen.check_base_self_love_item_width_margin);


    /**
     * Shares the value 1 with REQUEST_PERMISSION without a clash, since activity results and
     * permission results arrive through separate callbacks.
     */
    private static final int REQUEST_ADD_PICTURES = 1;
    private static final int REQUEST_CAPTURE_PICTURES = 2; // 相机拍照

    /**
     * Last slot whose stored picture was shown and last slot whose viewfinder was shown, -1 until
     * the first such preview; setCurrentPosition compares lastFilePosition with the selection so
     * that a second call on the same slot flips from the picture back to the camera.
     */
    private int lastFilePosition = -1;
    private int lastSamplePosition = -1;
    private PictureShowAndUploadFragment picShowFragment;

    private CameraPresenter cameraPresenter;
    private View mRootView;
    private int cameraWidth;

    private int smallMargin = CollectionUtil.getDensityUtil().dp2px(10.0f);

    private int bottomBarHeight = CollectionUtil.getDensityUtil().dp2px(63.0f);
    private boolean pendingFirstShow = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type throws ClassCastException here.
        hostActivity = (CheckBusinessBaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen width becomes the preview width that onAspectRatioChanged scales by the ratio.
        cameraWidth = CollectionUtil.getScreenUtil().getScreenWidth();
        displayHeight = CollectionUtil.getScreenUtil().getScreenHeight();
        capturePhotoBtnMarginBottom = CollectionUtil.getDensityUtil().dp2px(48.0f);

        if (mParcelUploadPictureListVo != null) {
            uploadPictureVos = mParcelUploadPictureListVo.getUploadPictureVos();
        }
        // Falls back to an empty ArrayList when no parcel or no list arrived, so the later loops
        // and the result cast always have a list to work on.
        if (uploadPictureVos == null) {
            uploadPictureVos = new ArrayList<>();
        }
        cameraPresenter = CameraPresenter.create();
        // The presenter must exist before onCreateView, because trackPageEvent and
        // setupCameraAndPicker read it there.
        cameraPresenter.init(getArguments(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.check_identify_fragment_camera, container, false);
        mRootView = viewRoot;
        ViewInjector.injectViews(this, viewRoot);
        trackPageEvent("enterPage");

        // initView must run first because the two later steps touch the views it finds;
        // setupCameraAndPicker then overwrites the title set by bindShutterAndTitle through
        // setCurrentPosition.
        initView();
        bindShutterAndTitle();
        setupCameraAndPicker();

        return viewRoot;
    }

    private void initView() {
        cameraView = mRootView.findViewById(R.id.camera);
        previewImage = mRootView.findViewById(R.id.sdv_picture_preview);
        retakeView = mRootView.findViewById(R.id.tv_retake_picture);
        outlineImage = mRootView.findViewById(R.id.sdv_model_outline);
        sampleImage = mRootView.findViewById(R.id.sdv_model_simple);
        // bindPicturePreview replaces this listener; until then a tap reaches onClick, which has
        // no branch for this id and does nothing.
        sampleImage.setOnClickListener(this);
        capturePhotoView = mRootView.findViewById(R.id.capture_photo_view);
        completeView = mRootView.findViewById(R.id.tv_complete);
        completeView.setOnClickListener(this);
        flashDescView = mRootView.findViewById(R.id.tv_flash_light_desc);
        flashDescView.setOnClickListener(this);
        flashButton = mRootView.findViewById(R.id.flash_light);
        flashButton.setOnClickListener(this);
        titleView = mRootView.findViewById(R.id.media_title);
        mediaControlView = mRootView.findViewById(R.id.media_control);
        cancelView = mRootView.findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        selectPicView = mRootView.findViewById(R.id.iv_select_pic);
        selectPicView.setOnClickListener(this);
        selectPicDescView = mRootView.findViewById(R.id.iv_select_pic_desc);
        selectPicDescView.setOnClickListener(this);
    }

    public boolean isNeedUploadPicComplete() {
        // True only for 1; any other value, including the default 0, gives false.
        return 1 == needUploadPicComplete;
    }

    private void bindShutterAndTitle() {

        titleView.setText("拍照");

        // 拍照按钮点击节流
        RxView.clicks(capturePhotoView).throttleFirst(350, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                takePhoto();
            }
        });
    }

    private void setupCameraAndPicker() {

        if (getActivity() != null) {
            StatusBarHelper.setStatusBarColor(getActivity().getWindow(), Color.WHITE);
            StatusBarHelper.setStatusBarLightMode(getActivity().getWindow(), true);
        }

        cameraPresenter.setCanTakePhoto(true);
        cameraView.setMethod(1);
        cameraView.setCropOutput(true);
        // Camera callbacks reach this fragment through the wrapper, so onPictureTaken and
        // onCameraStatus below are called from the camera view.
        cameraView.setCameraListener(CameraListenerWrapper.wrap(this));
        cameraView.setErrorListener(this);

        // Looks up the picker by its class-name tag so that a fragment the manager already holds
        // after recreation is reused instead of being added twice; the options below are applied
        // only to a new instance.
        picShowFragment = (PictureShowAndUploadFragment) getFragmentManager().findFragmentByTag(PictureShowAndUploadFragment.class.getCanonicalName());

        if (picShowFragment == null) {
            picShowFragment = PictureShowAndUploadFragment.newInstance(50, mItemWidth, mItemWidth);

            getFragmentManager().beginTransaction().
                    replace(R.id.pic_select_layout, picShowFragment, PictureShowAndUploadFragment.class.getCanonicalName())
                    .commitAllowingStateLoss();
            picShowFragment.setShowTipWin(false)
                    .setVideoEnabled(isNeedUploadPicComplete())
                    .setEditable(mCurrSelectPicPosition == PictureShowAndUploadFragment.INVALID_POSITION);
        }

        // Applied before startUpload so that flags and title match the initial selection; the
        // callbacks then send slot taps to setCurrentPosition and add taps to
        // moveToNextAvailablePosition.
        setCurrentPosition(mCurrSelectPicPosition);
        picShowFragment.startUpload(uploadPictureVos, new PictureSelectCallback() {
            @Override
            public void onPositionSelected(int selectPosition) {
                setCurrentPosition(selectPosition);
            }

            @Override
            public void onAddClick(int clickPosition) {
                moveToNextAvailablePosition();
            }
        });
    }

    /**
     * In the add state it hides sample, outline and retake and returns from picture mode to the
     * viewfinder. For a slot it titles the page with the model name, or the add text when that
     * name is blank, and then picks file or sample preview: in picture mode a repeat on
     * lastFilePosition goes to the sample; otherwise, and on both viewfinder branches, the stored
     * picture shows when its big-file path is non-empty, else the sample.
     */
    private void setCurrentPosition(int position) {
        mCurrSelectPicPosition = position;
        picShowFragment.setEditable(mCurrSelectPicPosition == PictureShowAndUploadFragment.INVALID_POSITION);
        updateSelectedFlags(mCurrSelectPicPosition);

        if (mCurrSelectPicPosition == PictureShowAndUploadFragment.INVALID_POSITION) {
            titleView.setText("补充");
            sampleImage.setVisibility(View.GONE);
            outlineImage.setVisibility(View.GONE);
            retakeView.setVisibility(View.GONE);

            if (getCaptureMode() == 1) {
                setCaptureMode(0);
                showCameraControls();
            }
        } else {
            // When no item comes back for the index, only the selection and the flags change.
            UploadPictureVo vo = CollectionUtil.getListUtil().getItem(uploadPictureVos, position);
            if (vo != null) {
                titleView.setText(CollectionUtil.getStringUtil().isEmpty(vo.getModelName(), true) ? "补充" : vo.getModelName());
                if (getCaptureMode() == 1) {
                    //文件模式
                    if (lastFilePosition == mCurrSelectPicPosition) {
                        showSamplePreview(vo);
                    } else {
                        if (!CollectionUtil.getStringUtil().isEmpty(vo.getNeedShowBigFielPath(), true)) {
                            showFilePreview(vo);
                        } else {
                            showSamplePreview(vo);
                        }
                    }
                } else {
                    //预览模式
                    if (lastSamplePosition == mCurrSelectPicPosition) {
                        if (!CollectionUtil.getStringUtil().isEmpty(vo.getNeedShowBigFielPath(), true)) {
                            showFilePreview(vo);
                        } else {
                            showSamplePreview(vo);
                        }
                    } else {
                        if (!CollectionUtil.getStringUtil().isEmpty(vo.getNeedShowBigFielPath(), true)) {
                            showFilePreview(vo);
                        } else {
                            showSamplePreview(vo);
                        }
                    }
                }
            }
        }
    }

    private void updateSelectedFlags(int selectPosition) {
        // Marks only the item at selectPosition as selected; a position outside 0..size-1 clears
        // every flag.
        if (!CollectionUtil.getListUtil().isEmpty(uploadPictureVos)) {
            for (int i = 0; i < uploadPictureVos.size(); i++) {
                UploadPictureVo vv = CollectionUtil.getListUtil().getItem(uploadPictureVos, i);
                if (vv != null) {
                    if (selectPosition == i) {
                        vv.setPicSelected(true);
                    } else {
                        vv.setPicSelected(false);
                    }
                }
            }
        }
    }

    private void showSamplePreview(UploadPictureVo vo) {
        // The mode is set before bindPicturePreview because that method branches on captureMode.
        setCaptureMode(0);
        bindPicturePreview(vo);
        lastSamplePosition = mCurrSelectPicPosition;
    }

    private void showFilePreview(UploadPictureVo vo) {
        // The mode is set first for the same reason, here choosing the stored-picture branch.
        setCaptureMode(1);
        bindPicturePreview(vo);
        lastFilePosition = mCurrSelectPicPosition;
    }

    private void bindPicturePreview(UploadPictureVo vo) {
        if (vo != null) {
            // The viewfinder branch loads the sample thumbnail at 76 dp and the outline at the
            // default size, hides either one when its URL is blank, and then shows the camera
            // controls.
            if (getCaptureMode() == 0) {
                String sample = vo.getSample();
                if (!CollectionUtil.getStringUtil().isEmpty(sample, true)) {
                    ImageUrlUtil.displayImage(sampleImage, ImageUrlUtil.getSizedUrl(sample, CollectionUtil.getDensityUtil().dp2px(76.0f)));
                    // A fresh listener on each bind makes the tap preview the current slot's
                    // sample, loaded at size 500.
                    sampleImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<String> imgUrls = new ArrayList<>();
                            imgUrls.add(ImageUrlUtil.getSizedUrl(sample, 500));
                            PreviewManager.show(
                                    getFragmentManager(),
                                    PreviewManager.createPreviewData(null, imgUrls),
                                    0);
                        }
                    });
                    sampleImage.setVisibility(View.VISIBLE);
                } else {
                    sampleImage.setVisibility(View.GONE);
                }

                String outline = vo.getOutline();
                if (!CollectionUtil.getStringUtil().isEmpty(outline, true)) {
                    ImageUrlUtil.displayImage(outlineImage, ImageUrlUtil.getSizedUrl(outline, ImageConfig.DEFAULT_SIZE));
                    outlineImage.setVisibility(View.VISIBLE);
                } else {
                    outlineImage.setVisibility(View.GONE);
                }
                showCameraControls();
            } else {
                // The picture branch builds a remote URL from the prefix and the remote name only
                // when the name is non-empty; displayLocalOrRemoteImage gets the local file path
                // and the 800-sized remote URL.
                String imgPath;
                if (!TextUtils.isEmpty(vo.getRemoteUrlName())) {
                    imgPath = UrlPrefixProvider.getPicUrlPrefix() + vo.getRemoteUrlName();
                } else {
                    imgPath = null;
                }
                ImageUrlUtil.displayLocalOrRemoteImage(previewImage, vo.getFilePath(), ImageUrlUtil.getSizedUrl(imgPath, 800));
                hideCameraControls();
            }
        }
    }

    private void showCameraControls() {
        flashButton.setVisibility(View.VISIBLE);
        flashDescView.setVisibility(View.VISIBLE);
        selectPicView.setVisibility(View.VISIBLE);
        selectPicDescView.setVisibility(View.VISIBLE);
        retakeView.setVisibility(View.GONE);
        previewImage.setVisibility(View.GONE);
        cameraView.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden controls' layout space while the picture preview
     * and retake label take the camera's place.
     */
    private void hideCameraControls() {
        flashButton.setVisibility(View.INVISIBLE);
        flashDescView.setVisibility(View.INVISIBLE);
        selectPicView.setVisibility(View.INVISIBLE);
        selectPicDescView.setVisibility(View.INVISIBLE);
        retakeView.setVisibility(View.VISIBLE);
        previewImage.setVisibility(View.VISIBLE);
        cameraView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera starts only with permission granted, and the 1:1 ratio then sizes the
        // preview.
        if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            cameraView.setVisibility(View.VISIBLE);
            cameraView.start();
            onAspectRatioChanged(" 1 : 1 ");
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, Manifest.permission.CAMERA)) {
            //用户拒绝了权限,提示授权
            showRationaleDialog();
        } else if (!permissionRequested) {
            // Asked once per page: a permission refused for good answers at once and resumes the
            // page again, so asking on every resume would never end.
            permissionRequested = true;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        }

        // In the add state it scrolls to the index equal to the list size, one past the last slot;
        // otherwise it scrolls to the selected slot.
        if (mCurrSelectPicPosition == PictureShowAndUploadFragment.INVALID_POSITION) {
            smoothScrollToPosition(CollectionUtil.getListUtil().getSize(uploadPictureVos));
        } else {
            smoothScrollToPosition(mCurrSelectPicPosition);
        }
    }

    private static final int REQUEST_PERMISSION = 1;
    /**
     * Set once the system prompt has been requested during this fragment's life; onResume reads
     * it.
     */
    private boolean permissionRequested;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Only a single refused answer shows the settings dialog; a grant needs no work
                // here because returning from the prompt resumes the page and onResume starts the
                // camera.
                if (permissions.length == 1 && grantResults.length == 1
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //用户取消授权
                    showPermissionDeniedDialog();
                }
                break;
        }
    }

    private void showRationaleDialog() {

        // Back and outside taps cannot close this dialog; callback position 1001 asks for the
        // permission again, and any other position does nothing.
        DialogBuilder.create()
                .setType("CheckTitleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam()
                        .setTitle("拍照，需要您您提供相机权限哦。")
                        .setButtons(new String[]{"确定",
                        }))
                .setConfig(new DialogConfig()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setPosition(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult iBottomClick) {
                        switch (iBottomClick.getPosition()) {
                            case 1001:
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(hostActivity.getSupportFragmentManager());
    }

    private void showPermissionDeniedDialog() {
        // Back cannot close this dialog but an outside touch can; 1001 finishes the host and 1002
        // opens the app's settings, after which the next onResume checks the permission again.
        DialogBuilder.create()
                .setType("CheckTitleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam()
                        .setContent("切克需要使用您的相机，来进行拍照。请在\"设置-应用管理-切克-权限管理\"中开启对应的权限。")
                        .setButtons(new String[]{"退出",
                                "设置"}))
                .setConfig(new DialogConfig()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .setPosition(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult iBottomClick) {
                        switch (iBottomClick.getPosition()) {
                            case 1001:
                                hostActivity.finish();
                                break;
                            case 1002:
                                // 打开权限设置
                                PermissionHelper.openAppSettings(hostActivity);
                                break;
                            default:
                                break;
                        }

                    }
                })
                .show(hostActivity.getSupportFragmentManager());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera that onResume started; the null check covers a pause before the view
        // exists.
        if (cameraView != null) {
            cameraView.stop();
        }
    }

    @Override
    public void onPicturesChanged(List<ImageViewVo> pictures, boolean b) {
        // Only the first picture is used; empty lists and blank actual paths are ignored, and the
        // confirm page answers under REQUEST_CAPTURE_PICTURES in onActivityResult.
        if (CollectionUtil.getListUtil().isEmpty(pictures)) {
            return;
        }
        ImageViewVo vo = CollectionUtil.getListUtil().getItem(pictures, 0);
        if (vo != null) {
            if (!CollectionUtil.getStringUtil().isEmpty(vo.getActualPath(), true)) {
                RouterBuilder.create()
                        .setTradeLine("core")
                        .setPageType("confirmPicture")
                        .setAction("jump")
                        .putString("confirmPictureUrl", vo.getActualPath())
                        .setRequestCode(REQUEST_CAPTURE_PICTURES)
                        .navigate(this);
            }
        }
    }

    // 按宽高比调整相机预览的高度
    @Override
    public void onAspectRatioChanged(String fragmentTag) {
        // Blank tags are ignored. Example: with cameraWidth 1080 and a ratio whose toFloat is 1.0,
        // the preview height becomes 1080; the int cast drops any fraction.
        if (CollectionUtil.getStringUtil().isEmpty(fragmentTag, true)) {
            return;
        }

        AspectRatio target = AspectRatio.parse(fragmentTag);
        int h = (int) (cameraWidth * target.toFloat());

        // The cast requires the camera view to sit in a RelativeLayout.
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) cameraView.getLayoutParams();
        params3.height = h;
        cameraView.setLayoutParams(params3);
    }

    private void takePhoto() {
        trackPageEvent("takePhoto");
        // In picture mode the shutter acts as retake: it re-enables capture and re-runs
        // setCurrentPosition, whose repeat on lastFilePosition switches back to the viewfinder. In
        // viewfinder mode it captures unless the add-state limit has been reached.
        if (getCaptureMode() == 1) {
            cameraPresenter.setCanTakePhoto(true);
            setCurrentPosition(mCurrSelectPicPosition);
        } else {
            if (!isPictureLimitReached()) {
                cameraView.captureImage();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            onBackPressedDispatch();
            trackPageEvent("closePage");
        } else if (id == R.id.tv_complete) {
            // With the wait rule on, taps do nothing until the picker reports that it can submit.
            if (isNeedUploadPicComplete() && !picShowFragment.canSubmit()) {
                // 等图片上传完成
            } else {
                cameraPresenter.onComplete();
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                // The cast needs the list to be an ArrayList at runtime, as the one made in
                // onCreate is; result code 111 and the key shootPhotoResult carry the list to the
                // host.
                mBundle.putParcelableArrayList("shootPhotoResult", (ArrayList<? extends Parcelable>) uploadPictureVos);
                intent.putExtras(mBundle);
                getActivity().setResult(111, intent);
                getActivity().finish();
                trackPageEvent("verifyBtnClick");
            }
        } else if (id == R.id.tv_flash_light_desc || id == R.id.flash_light) {
            toggleFlash();
        } else if (id == R.id.iv_select_pic || id == R.id.iv_select_pic_desc) {
            openPictureSelector();
        }
    }

    private void openPictureSelector() {
        // Blocked in the add state at the limit; otherwise it sends the current list, selection
        // and limit under the same keys this fragment reads as route parameters, and the answer
        // comes back under REQUEST_ADD_PICTURES.
        if (!isPictureLimitReached()) {
            UploadPictureListVo uploadPictureVo = new UploadPictureListVo();
            uploadPictureVo.setUploadPictureVos(uploadPictureVos);
            RouterBuilder.create()
                    .setTradeLine("core")
                    .setPageType("CheckMediaSelect")
                    .setAction("jump")
                    .putParcelable("picData", uploadPictureVo)
                    .putInt("selectPicPosition", mCurrSelectPicPosition)
                    .putInt("morePhotosLimit", mMorePhotosLimitCount)
                    .setRequestCode(REQUEST_ADD_PICTURES)
                    .navigate(this);
        }
    }

    private boolean isPictureLimitReached() {
        boolean result = false;
        // Counts only in the add state with a non-empty list; an item counts when
        // isTemplateIdValid accepts its template id. Example: limit 9 and twelve items, nine of
        // them with blank or "-1" ids, gives 9 >= 9, a toast and true.
        if (!CollectionUtil.getListUtil().isEmpty(uploadPictureVos) && mCurrSelectPicPosition == PictureShowAndUploadFragment.INVALID_POSITION) {
            int curs = 0;
            for (int i = 0; i < uploadPictureVos.size(); i++) {
                UploadPictureVo vv = CollectionUtil.getListUtil().getItem(uploadPictureVos, i);
                if (vv != null) {
                    if (isTemplateIdValid(vv.getTemplateId())) {
                        curs += 1;
                    }
                }
            }
            if (curs >= mMorePhotosLimitCount) {
                ToastUtil.make(String.format("补充图片不能超过%d张~", mMorePhotosLimitCount), ToastStyle.TIP)
                        .show();
            }
            result = curs >= mMorePhotosLimitCount;
        }
        return result;
    }

    public boolean isTemplateIdValid(String templateId) {
        // True for a blank id or the string "-1"; any other id gives false.
        return (CollectionUtil.getStringUtil().isEmpty(templateId, true) || CollectionUtil.getStringUtil().isEqual(templateId, "-1"));
    }

    @Override
    public boolean onBackPressedDispatch() {
        // When the presenter allows it, the host closes at once; otherwise a dialog asks first,
        // only position 1002 finishes, and a null result is ignored. The method returns false in
        // both cases.
        if (cameraPresenter.canFinishDirectly()) {
            finish();
        } else {
            DialogBuilder.create()
                    .setType("CheckTitleContentLeftAndRightTwoBtnType")
                    .setParam(new DialogParam()
                            .setTitle(CollectionUtil.getResourceUtil().getString(R.string.check_identify_cancel_obtain_photos))
                            .setButtons(new String[]{CollectionUtil.getResourceUtil().getString(R.string.cancel),
                                    CollectionUtil.getResourceUtil().getString(R.string.check_identify_confirm),
                            }))
                    .setConfig(new DialogConfig().setPosition(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult iBottomClick) {
                            if (iBottomClick != null) {
                                switch (iBottomClick.getPosition()) {
                                    case 1002:
                                        finish();
                                        break;
                                }
                            }
                        }
                    }).show(getFragmentManager());
        }
        return false;
    }

    public void finish() {
        // Finishes the host activity, and does nothing before onAttach has set it.
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setCaptureMode(int captureMode) {
        this.captureMode = captureMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    /**
     * 切换闪光灯
     */
    private void toggleFlash() {
        // Alternates between flash values 0 and 3 and swaps the icon to match; any other current
        // value leaves the flash and the icon unchanged.
        int flash = cameraView.getFlash();
        switch (flash) {
            case 0:
                cameraView.setFlash(3);
                flashButton.setImageResource(R.drawable.check_identify_icon_flash_on);
                break;
            case 3:
                cameraView.setFlash(0);
                flashButton.setImageResource(R.drawable.check_identify_icon_flash_off);
                break;
        }
    }

    private void trackPageEvent(String action) {
        // Every event carries the presenter's type, so cameraPresenter must be set before the
        // first call in onCreateView.
        TrackUtil.trace("cameraPage", action, "type", cameraPresenter.getType());
    }

    @Override
    public void onCameraError(Exception e) {
        // Errors are only logged; a null exception logs an empty string.
        CollectionUtil.getLogUtil().logInfo("onCameraError", e == null ? "" : e.toString());
    }

    @Override
    public void onCameraEvent(String s, String s1) {
        CollectionUtil.getLogUtil().logInfo("onCameraEvent", "s:" + s + ",s1:" + s1);
    }

    @Override
    public void onPictureTaken(byte[] picture) {
        if (cameraPresenter != null) {
            // Captured bytes go to the presenter, the next step after captureImage in the capture
            // path.
            cameraPresenter.handlePicture(picture);
        }
    }

    @Override
    public void onCameraStatus(int status) {
        // Only status 1 shows a toast; all other values are ignored.
        if (status == 1) {
            ToastUtil.make("相机打开失败", ToastStyle.TIP).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The confirm result arrives with result code 1. With a slot selected, its picture is
        // replaced through the picker's presenter; in the add state a new item with the add
        // description and the local path is appended and the adapter is told. In both cases the
        // selection then moves to the next empty slot.
        if (requestCode == REQUEST_CAPTURE_PICTURES && resultCode == 1 && data != null) {
            String localPath = data.getStringExtra("confirmPictureUrl");
            if (mCurrSelectPicPosition != PictureShowAndUploadFragment.INVALID_POSITION) {
                picShowFragment.getPresenter().replacePicture(localPath, mCurrSelectPicPosition);
            } else {
                if (uploadPictureVos == null) {
                    uploadPictureVos = new ArrayList<>();
                }
                UploadPictureVo vo = new UploadPictureVo();
                vo.setDesc("补充");
                vo.setFilePath(localPath);
                uploadPictureVos.add(vo);
                // 通知适配器刷新
                picShowFragment.getPresenter().notifyDataChanged();
            }

            moveToNextAvailablePosition();
        }
        // The selector returns a whole list, which replaces uploadPictureVos and the picker's
        // pictures; selectPosition defaults to 0, and an index at or past the new size becomes -1.
        // Example: size 3 with selectPosition 3 passes -1.
        if (requestCode == REQUEST_ADD_PICTURES && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("picData")) {
            UploadPictureListVo parcelableExtra = data.getParcelableExtra("picData");
            int selectPosition = data.getIntExtra("selectPicPosition", 0);

            uploadPictureVos = parcelableExtra == null ? null : parcelableExtra.getUploadPictureVos();
            picShowFragment.getPresenter().setPictures(uploadPictureVos);
            setCurrentPosition(selectPosition >= CollectionUtil.getListUtil().getSize(uploadPictureVos) ? -1 : selectPosition);
        }
    }

    /**
     * Searches from the selection to the end, then from 0 up to the selection, for the first item
     * with both a blank file path and a blank remote name, and selects and scrolls to it. Example:
     * five items, selection 2, items 2 to 4 filled and item 1 empty: the first pass finds nothing
     * and the second selects 1. With no empty item it enters the add state. It returns the found
     * index, or 0 when none was found.
     */
    private int moveToNextAvailablePosition() {
        //检查编辑过之后，是否还有未拍摄图片，否则滚动到最后
        int find = 0;
        int nextAvaliPositon = 0;
        for (int i = mCurrSelectPicPosition; i < uploadPictureVos.size(); i++) {
            UploadPictureVo vv = CollectionUtil.getListUtil().getItem(uploadPictureVos, i);
            if (vv != null) {
                if (CollectionUtil.getStringUtil().isEmpty(vv.getFilePath(), true) && CollectionUtil.getStringUtil().isEmpty(vv.getRemoteUrlName(), true)) {
                    mCurrSelectPicPosition = i;
                    find = 1;
                    nextAvaliPositon = mCurrSelectPicPosition;
                    setCurrentPosition(mCurrSelectPicPosition);
                    smoothScrollToPosition(i);
                    break;
                }
            }
        }

        if (find == 0) {
            // The bound still holds the starting selection, because the first pass changes
            // mCurrSelectPicPosition only when it finds an item.
            for (int i = 0; i < mCurrSelectPicPosition; i++) {
                UploadPictureVo vv = CollectionUtil.getListUtil().getItem(uploadPictureVos, i);
                if (vv != null) {
                    if (CollectionUtil.getStringUtil().isEmpty(vv.getFilePath(), true) && CollectionUtil.getStringUtil().isEmpty(vv.getRemoteUrlName(), true)) {
                        mCurrSelectPicPosition = i;
                        find = 1;
                        nextAvaliPositon = mCurrSelectPicPosition;
                        setCurrentPosition(mCurrSelectPicPosition);
                        smoothScrollToPosition(i);
                        break;
                    }
                }
            }
        }

        if (find == 0) {
            // Scrolls to the index equal to the list size, one past the last slot, as onResume
            // does in the add state.
            mCurrSelectPicPosition = PictureShowAndUploadFragment.INVALID_POSITION;
            setCurrentPosition(mCurrSelectPicPosition);
            smoothScrollToPosition(CollectionUtil.getListUtil().getSize(uploadPictureVos));
        }
        return nextAvaliPositon;
    }

    private void smoothScrollToPosition(final int nextAvaliPositon) {
        // Skipped when hasCancelCallback() is true or when the picker or its layout manager is not
        // available yet.
        if (hasCancelCallback() || picShowFragment == null || picShowFragment.getLayoutManager() == null) {
            return;
        }
        int size = picShowFragment.getAdapter() != null ? picShowFragment.getAdapter().getWidth() : 0;
        // The offset centres the item: with a 1080 px screen and an adapter width of 200, the
        // item's start lands 540 - 100 = 440 px from the left edge.
        picShowFragment.getLayoutManager().scrollToPositionWithOffset(nextAvaliPositon, (CollectionUtil.getScreenUtil().getScreenWidth() / 2) - (size / 2));
    }
}
