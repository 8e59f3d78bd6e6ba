/*
 * Runs a photo-taking screen. It shows a live camera preview and captures pictures up to a limit.
 * Captured pictures appear in a horizontal strip that can be reordered by drag, one can be
 * previewed and deleted, and the list is handed back to the calling activity. newInstance packs
 * the start arguments, and onCreate hands them to a CameraPresenter, which owns the photo list and
 * counts and redraws this screen through the ICameraView methods here. The camera view reports
 * open status and taken pictures through a CameraStatusListener wrapping this fragment, and errors
 * come here directly. The cameraMode field switches the screen between shoot and preview, and the
 * capture button either takes a picture or leaves preview depending on it.
 */
package com.dortefen.ralsavex.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.PictureAdapter;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.view.ICameraView;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.camera.CameraStatusListener;
import com.dortefen.ralsavex.view.CapturePhotoView;
import com.dortefen.ralsavex.view.expandablerecyclerview.helper.RecyclerViewItemTouchHelper;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.wizcamera.AspectRatio;
import com.ralsavex.wizcamera.CameraErrorListener;
import com.ralsavex.wizcamera.CameraView;

import com.jakewharton.rxbinding.view.RxView;
import app.media.camera.BaseCameraListener;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import ui.bubble.content.SimpleTextBubble;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.camera.presenter.CameraPresenter;
import app.camera.presenter.PickedImageAction;
import app.camera.presenter.SaveImageOnSubscribe;
import app.ui.inject.InjectView;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.PreferenceStore;
import app.util.TextSpanUtils;
import app.util.ViewInjector;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Serves as the presenter's view, the picture adapter's delete listener, the camera's error
 * listener and the target of the camera status callbacks, so most UI changes arrive here from
 * those collaborators rather than from user clicks alone.
 */
@NBSInstrumented
public class CameraFragment extends BaseFragment implements ICameraView, View.OnClickListener, PictureAdapter.IDeletePictureListener, CameraErrorListener, CameraStatusListener.ICameraStatusCallBack {

    /**
     * Nearly every method passes this to PatchProxy.proxy first; when the returned result is
     * supported, the method returns that result at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int CAMERA_MODULE_SHOOT = 0;
    public static final int CAMERA_MODULE_PREVIEW = 1;
    /**
     * Starts at 0, which equals CAMERA_MODULE_SHOOT, so the screen opens in shoot mode until
     * previewPicture switches it.
     */
    private int cameraMode;

    /**
     * Filled in onAttach by casting the host context, so a host that is not a TempBaseActivity
     * makes onAttach throw ClassCastException.
     */
    private TempBaseActivity activity;

    // 手机当前屏幕宽度
    private int cameraWidth;
    // 手机当前屏幕高度
    private int displayHeight;
    // 48dp
    private int dp48;

    /**
     * Created in onCreate; it must exist before onCreateView, because the init methods, trace and
     * showShootTip all read it.
     */
    private CameraPresenter presenter;

    // 拍照按钮
    @InjectView(id = R.id.un)
    private CapturePhotoView capturePhoto;
    //拍照区域控制层
    @InjectView(id = R.id.a7h)
    private View layoutControlBottom;


    /**
     * Live preview whose height adjustCameraSize sets; startCamera shows and starts it, and
     * onPause hides and stops it.
     */
    @InjectView(id = R.id.u7)
    public CameraView camera;
    @InjectView(id = R.id.cf9)
    private View layoutMediaControl;
    // 标题
    @InjectView(id = R.id.cfr)
    private TextView tvMediaTitle;
    // 设置预览大小
    @InjectView(id = R.id.i8, needClickListener = true)
    private TextView tvAspectRatio;
    // 已拍照片列表
    @InjectView(id = R.id.d9g)
    private RecyclerView rvPics;
    // 当前照片预览区域
    @InjectView(id = R.id.drv)
    private SimpleDraweeView sdvPreview;
    @InjectView(id = R.id.aq0, needClickListener = true)
    private ImageView ivSwitchFlash;
    // 前后置切换摄像头
    @InjectView(id = R.id.ea5, needClickListener = true)
    private ImageView ivSwitchCamera;
    // 完成
    @InjectView(id = R.id.a66, needClickListener = true)
    private ImageView ivConfirmPics;
    // 取消
    @InjectView(id = R.id.ue, needClickListener = true)
    private View cancelView;
    // 删除预览图片
    @InjectView(id = R.id.aa4, needClickListener = true)
    private View ivDelPreview;
    // 点击拍照提示
    @InjectView(id = R.id.ec9)
    private TextView tvTakePhotoTip;
    // 拖动排序提示气泡
    @InjectView(id = R.id.d0e)
    private BubbleContent bubblePreviewTip;
    // 拖动弹窗Tip
    private ObjectAnimator previewTipAnimator;
    // 相机未打开时的遮罩层
    @InjectView(id = R.id.ciu)
    private View mongoliaLayer;
    // 分割线高度
    private int DIVIDER_LINE_HEIGHT = DisplayUtils.dpToPx(10);
    // 拖动提示左边距
    private int TIP_MARGIN_LEFT = DisplayUtils.dpToPx(63);
    /**
     * Limits the drag hint to one showing per fragment instance, on top of the stored photoMoveTip
     * preference that limits it across launches.
     */
    private boolean popMoveTipFlag = true;

    //适配器
    private PictureAdapter adapter;
    // 拍照次数提示语
    @InjectView(id = R.id.e2g)
    private TextView tvShootTip;

    /**
     * These strings are passed as fromSource and stored in presenter.ratio; in this class only
     * SOURCE_PUBLISH is compared (in showShootTip), while trace sends whatever value is stored as
     * the event type.
     */
    public static final String SOURCE_PUBLISH = "publish";
    public static final String SOURCE_IDENTIFY = "identify";
    public static final String SOURCE_MOMENTS = "moments";
    public static final String SOURCE_IDENTIFY_PHOTO = "identifyPhoto";
    public static final String SOURCE_IDENTIFY_PIC = "camera";
    public static final String SOURCE_LIVE_PASTER = "paster";
    public static final String SOURCE_M = "mPage";
    public static final String SOURCE_EXAM = "exam";
    public static final String SOURCE_EVALUTE = "evalute";
    public static final String SOURCE_ME_EDIT = "mEdit";
    public static final String SOURCE_CHAT = "imEnter";

    public static final String SOURCE_DEFAULT = "";

    /**
     * 权限场景
     */
    private UsageScene permissionScene;

    /**
     * @param fromSource          进入来源：发布，认证
     * @param max                 可选照片最大张数
     * @param currentSelectedSise 已选照片张数
     */
    public static CameraFragment newInstance(String fromSource, int max, int currentSelectedSise, @Nullable UsageScene permissionScene) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fromSource, max, currentSelectedSise, permissionScene}, null,
                changeQuickRedirect, true, 12570, new Class[]{String.class, int.class, int.class, UsageScene.class},
                CameraFragment.class);
        if (proxyResult.isSupported) {
            return (CameraFragment) proxyResult.result;
        }
        // The bundle keys written here must match the ones onCreate reads back.
        CameraFragment cameraFragment = new CameraFragment();
        Bundle args = new Bundle();
        args.putString("fromSource", fromSource);
        args.putInt("maxCapture", max);
        args.putInt("currentCapture", currentSelectedSise);
        // A null scene leaves the key absent, so onCreate reads null and both permission requests
        // fall back to the album scene.
        if (permissionScene != null) {
            args.putParcelable("permissionScene", permissionScene);
        }
        cameraFragment.setArguments(args);
        return cameraFragment;
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12571,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        activity = (TempBaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12572,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Screen size is read once here; adjustCameraSize uses cameraWidth as the preview width
        // and displayHeight to size the control area below it.
        cameraWidth = DisplayUtils.getScreenWidth(activity);
        displayHeight = DisplayUtils.getScreenHeight(activity);
        dp48 = DisplayUtils.dpToPx(48);

        PatchProxyResult presenterResult = PatchProxy.proxy(new Object[0], null, CameraPresenter.changeQuickRedirect, true,
                26788, new Class[0], CameraPresenter.class);
        // The presenter comes from a patch when one handles the creation call, otherwise from its
        // plain constructor.
        presenter = presenterResult.isSupported ? (CameraPresenter) presenterResult.result : new CameraPresenter();
        // 将启动参数和当前页面交给presenter
        Bundle arguments = getArguments();
        // Unless patched, the presenter is set up by hand: offset takes the count already
        // selected, maxCount the limit and ratio the source string. Without arguments these keep
        // their defaults, while view is always pointed back at this fragment so the presenter can
        // drive the UI.
        if (!PatchProxy.proxy(new Object[]{arguments, this}, presenter, CameraPresenter.changeQuickRedirect, false, 26789,
                new Class[]{Bundle.class, ICameraView.class}, Void.TYPE).isSupported) {
            if (arguments != null) {
                presenter.offset = arguments.getInt("currentCapture");
                presenter.maxCount = arguments.getInt("maxCapture");
                presenter.ratio = arguments.getString("fromSource");
            }
            presenter.view = this;
        }
        // 权限场景
        if (getArguments() != null) {
            // Stays null when newInstance received no scene.
            permissionScene = getArguments().getParcelable("permissionScene");
        }
    }

    //界面被建立切代码被初始化
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 12573, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View view = inflater.inflate(R.layout.xk, container, false);
        // Injection must run before the init calls below, since each of them dereferences injected
        // views.
        ViewInjector.injectViews(this, view);
        // trace reads presenter.ratio, which works only because onCreate has already created the
        // presenter.
        trace("enterPage");
        // initCameraTools sets the " 1 : 1 " label that startCamera later parses, and initPreview
        // creates the adapter used by the view callbacks, so both run before the camera can start.
        initCameraTools();
        initPreview();
        initCameraView();

        // Asked last so that a grant starts a camera view whose listeners and options are already
        // set.
        permissionCheck();

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * 初始化相机预览基础控件
     */
    private void initCameraTools() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvMediaTitle.setText(AppHelper.getString4(R.string.o_));
        tvAspectRatio.setText(" 1 : 1 ");
        setConfirmViewStatus();
        // Caps the button at the number of pictures the presenter still allows, computed from the
        // selected offset and the maximum.
        capturePhoto.setMaxShoot(presenter.getRemainingCount());
        // 拍照控件防快速连点
        RxView.clicks(capturePhoto)
                .throttleFirst(350, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    // Each accepted tap requests the camera permission again rather than trusting
                    // the earlier answer from permissionCheck.
                    @Override
                    public void call(Void aVoid) {
                        if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 12610,
                                new Class[]{Void.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // Prefers the caller's scene and falls back to the album scene when none
                        // was passed.
                        UsageScene scene = permissionScene != null ? permissionScene : ZZPermissions.Scenes.album;
                        RequestParams params = RequestParams.obtain()
                                .setUsageScene(scene)
                                .addPermission(new PermissionInfo2(
                                        Manifest.permission.CAMERA,
                                        permissionScene != null ? PermissionTextBuilder.describeUsageInScene(
                                                ZZPermissions.PermissionDetails.CAMERA.description,
                                                scene.sceneName,
                                                "拍摄照片"
                                        ) : PermissionTextBuilder.describeUsage(
                                                ZZPermissions.PermissionDetails.CAMERA.description,
                                                scene.sceneName
                                        )
                                ));
                        // On grant, the camera is started and then capturePhoto runs. In preview
                        // mode that only returns to shoot mode; otherwise it takes a picture. A
                        // denial does nothing.
                        SystemPermissionChecker.INSTANCE.requestPermissions(requireActivity(), params, granted -> {
                            if (granted) {
                                startCamera();
                                capturePhoto();
                            }
                        });
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    /**
     * 初始化相机预览
     */
    private void initCameraView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12577, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Applies the presenter's ratio before the camera is configured; the true argument is the
        // same one capturePhoto passes when leaving preview.
        presenter.toggleRatio(true);
        camera.setMethod(1);
        camera.setCropOutput(true);
        PatchProxyResult listenerResult = PatchProxy.proxy(new Object[]{this}, null, CameraStatusListener.changeQuickRedirect,
                true, 29191, new Class[]{CameraStatusListener.ICameraStatusCallBack.class}, BaseCameraListener.class);
        // The status listener wraps this fragment, so open status and taken pictures come back
        // through onCameraOpenStatus and onCameraTakePicture.
        camera.setCameraListener(listenerResult.isSupported ? (BaseCameraListener) listenerResult.result : new CameraStatusListener(this));
        camera.setErrorListener(this);
    }

    /**
     * 初始化预览页所有控件
     */
    private void initPreview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12575, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The drag hint bubble is built hidden; popMoveTipAnimator shows it later once enough
        // photos exist.
        SimpleTextBubble data = new SimpleTextBubble();
        data.setText4("可长按图片，拖动排序~");
        bubblePreviewTip.setRootViewManual(data);
        bubblePreviewTip.arrowOrientation = BubbleContent.BubbleArrowOrientation.BOTTOM;
        bubblePreviewTip.arrowFlags = BubbleContent.BubbleFlags.packFlags(true, false, 50);
        bubblePreviewTip.setVisibility(View.GONE);
        // Sets the initial shoot tip from the presenter's display count, which already includes
        // any previously selected photos.
        showShootTip(presenter.getDisplayCount());
        tvTakePhotoTip.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) bubblePreviewTip.getLayoutParams()).setMargins(TIP_MARGIN_LEFT, 0, 0, 0);

        ivDelPreview.setVisibility(View.GONE);

        // The strip stays hidden until displayPics2View or onResume finds photos.
        rvPics.setVisibility(View.GONE);
        rvPics.addItemDecoration(getItemDecoration());
        rvPics.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PictureAdapter();
        adapter.setDeletePictureListener(this);
        rvPics.setAdapter(adapter);
        // The presenter is the drag callback, so reorders change its list first and it reports
        // back through onPhotoMove; swipe is off, so deletion goes only through the delete button
        // or the adapter's delete listener.
        RecyclerViewItemTouchHelper itemTouchHelper = new RecyclerViewItemTouchHelper(presenter);
        itemTouchHelper.attachToRecyclerView(rvPics);
        itemTouchHelper.setDragEnable(true);
        itemTouchHelper.setSwipeEnable(false);
    }

    private RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 12600, new Class[]{}, RecyclerView.ItemDecoration.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ItemDecoration) proxyResult.result;
        }
        // Spaces the strip items: the first item gets a gap on both sides and every later item
        // only on its right. With three items at 10dp, the gaps read 10, item, 10, item, 10, item,
        // 10.
        return new RecyclerView.ItemDecoration() {
            int transparent = AppHelper.getColor2(android.R.color.transparent);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this,
                        changeQuickRedirect, false, 12617, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                // Without an adapter or parent, zero offsets are used, so layout still proceeds.
                if (adapter == null || parent == null) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                int pos = parent.getChildAdapterPosition(view);
                // -1 is RecyclerView.NO_POSITION, seen for views being removed or not yet bound;
                // their offsets are left as given.
                if (-1 == pos)
                    return;
                if (pos == 0) {
                    outRect.set(DIVIDER_LINE_HEIGHT, 0, DIVIDER_LINE_HEIGHT, 0);
                } else {
                    outRect.set(0, 0, DIVIDER_LINE_HEIGHT, 0);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this,
                        changeQuickRedirect, false, 12616, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                // Falls back to the default drawing when the adapter or parent is missing.
                if (adapter == null || parent == null) {
                    super.onDraw(c, parent, state);
                    return;
                }
                // For each bound child, paints a strip as wide as the gap, from the child's right
                // edge and top to its bottom plus one gap, using the transparent colour.
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    if (child == null || -1 == parent.getChildAdapterPosition(child)) {
                        continue;
                    }
                    Paint paint = new Paint();
                    paint.setColor(transparent);
                    int left = child.getRight();
                    int top = child.getTop();
                    int right = child.getRight() + DIVIDER_LINE_HEIGHT;
                    int bottom = child.getBottom() + DIVIDER_LINE_HEIGHT;
                    Rect bounds = new Rect(left, top, right, bottom);
                    c.drawRect(bounds, paint);
                }
            }
        };
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12568, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    // Fragment处于resume的时候保证cameraView相机处于open的状态
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12580, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Restores the strip that onPause hid, showing it only when the presenter holds photos.
        rvPics.setVisibility(presenter.isEmpty() ? View.GONE : View.VISIBLE);
        // Restarts the camera only when the permission is already granted; this check always uses
        // the album scene id, whatever scene was passed in.
        if (SystemPermissionChecker.INSTANCE.isPermissionGranted(activity, ZZPermissions.Scenes.album.sceneId, Manifest.permission.CAMERA)) {
            startCamera();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12581, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the strip and the camera and stops capture, so onResume must restart the camera.
        rvPics.setVisibility(View.GONE);
        camera.setVisibility(View.GONE);
        camera.stop();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12591, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Dropping the listeners means the end and cancel callbacks no longer touch the bubble
        // once the fragment is destroyed.
        if (previewTipAnimator != null) {
            previewTipAnimator.removeAllListeners();
            previewTipAnimator = null;
        }
    }

    /**
     * 启动相机并按当前比例调整预览大小
     */
    public final void startCamera() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12579, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        camera.setVisibility(View.VISIBLE);
        camera.start();
        // Reapplies the last ratio stored in the label; a blank label falls back to " 1 : 1 " so
        // the preview always gets a size.
        String aspectRatio = tvAspectRatio.getText().toString();
        adjustCameraSize(TextSpanUtils.isBlank(aspectRatio) ? " 1 : 1 " : aspectRatio);
    }

    private void permissionCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UsageScene scene = permissionScene != null ? permissionScene : ZZPermissions.Scenes.album;
        RequestParams params = RequestParams.obtain()
                .setUsageScene(scene)
                .addPermission(new PermissionInfo2(
                        Manifest.permission.CAMERA,
                        permissionScene != null ? PermissionTextBuilder.describeUsageInScene(
                                ZZPermissions.PermissionDetails.CAMERA.description,
                                scene.sceneName,
                                "拍摄照片"
                        ) : PermissionTextBuilder.describeUsage(
                                ZZPermissions.PermissionDetails.CAMERA.description,
                                scene.sceneName
                        )
                ));
        SystemPermissionChecker.INSTANCE.requestPermissions(requireActivity(), params, granted -> {
            // Starts the camera only when no patch handles the callback and the permission was
            // granted; a denial leaves the covering layer as it was.
            if (!PatchProxy.proxy(new Object[]{granted}, this, changeQuickRedirect, false, 12605, new Class[]{Boolean.class},
                    Void.TYPE).isSupported && granted) {
                startCamera();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12588, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The flash and camera switch buttons act at once; the ratio button asks the presenter to
        // step the ratio, and the presenter resizes the preview through adjustCameraSize.
        switch (v.getId()) {
            case com.dortefen.ralsavex.R.id.i8:
                presenter.toggleRatio(false);
                break;
            case R.id.ea5:
                switchCamera();
                break;
            case R.id.aq0:
                switchFlash();
                break;
            // 点击返回按钮 相当于内外监听的时候按下back键
            case R.id.ue:
                onBackPressedDispatch();
                trace("closePage");
                break;
            // The whole branch runs only when no patch handles it, the presenter has an activity
            // and there is at least one photo; with no photos, a tap only sends the trace event.
            case R.id.a66:
                // 通知媒体库扫描已拍照片，并把结果返回给上一页
                if (!PatchProxy.proxy(new Object[0], presenter, CameraPresenter.changeQuickRedirect, false, 26791,
                        new Class[0], Void.TYPE).isSupported && presenter.getActivity() != null
                        && !ListUtils.isEmpty(presenter.photos)) {
                    if (!PatchProxy.proxy(new Object[0], presenter, CameraPresenter.changeQuickRedirect, false, 26792,
                            new Class[0], Void.TYPE).isSupported) {
                        try {
                            for (ImageViewVo vo : presenter.photos) {
                                AppHelper.appContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                        Uri.parse("file://" + vo.getActualPath())));
                            }
                        } catch (Exception e) {
                            // 媒体库扫描失败不影响返回结果
                        }
                    }
                    // The photo list goes back under "shootPhotoResult" with result code 111, then
                    // the host activity is closed.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("shootPhotoResult", presenter.photos);
                    intent.putExtras(bundle);
                    presenter.getActivity().setResult(111, intent);
                    presenter.getActivity().finish();
                }
                trace("verifyBtnClick");
                break;
            case R.id.aa4:
                // The tag is set by previewPicPath only for a photo with a path, so with no tag
                // nothing is removed; the photo's index and the adapter's selected position go to
                // the presenter together.
                if (sdvPreview.getTag() instanceof ImageViewVo) {
                    presenter.removePhoto(adapter.indexOf((ImageViewVo) sdvPreview.getTag()), adapter.getSelectedPosition());
                    trace("deletePhoto");
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12589, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // With no photos, the page closes at once; otherwise a dialog asks for confirmation, and
        // only its negative button closes the page.
        if (presenter.isEmpty()) {
            finish();
        } else {
            new ZZAlert.Builder(activity)
                    .setEditable(Boolean.FALSE).setTitle("").setMessage(AppHelper.getString4(R.string.ny))
                    .setPositiveButton(AppHelper.getString4(R.string.nq), null)
                    .setNegativeButton(AppHelper.getString4(R.string.tc), new ZZAlert.IOnClickListener() {
                        @Override
                        public void onClick(View view, int which) {
                            if (PatchProxy.proxy(new Object[]{view, which},
                                    this, changeQuickRedirect, false, 12615,
                                    new Class[]{View.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            finish();
                        }
                    }).create().show();
        }
        // Returns false on both paths, including the dialog path.
        return false;
    }

    /**
     * 关闭相机页面
     */
    private void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12590, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing if onAttach never stored an activity.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 切换前后摄像头，并更新闪光灯按钮状态
     */
    private void switchCamera() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12592, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // toggleFacing returns the new facing. Facing 0 re-enables the flash button at full
        // opacity, facing 1 disables it at 0.3 opacity, and any other value leaves the button as
        // it was.
        int id = camera.toggleFacing();
        switch (id) {
            case 0:
                ivSwitchFlash.setImageResource(R.drawable.c1m);
                ivSwitchFlash.setEnabled(true);
                ivSwitchFlash.setAlpha(1.0f);
                break;
            case 1:
                // 前置摄像头禁用闪光灯按钮
                ivSwitchFlash.setImageResource(R.drawable.c1m);
                ivSwitchFlash.setEnabled(false);
                ivSwitchFlash.setAlpha(0.3f);
                break;
        }

    }

    /**
     * 闪光灯的切换
     */
    private void switchFlash() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Toggles only between flash values 0 and 3, swapping the icon to match; any other current
        // value is left unchanged.
        switch (camera.getFlash()) {
            case 0:
                camera.setFlash(3);
                ivSwitchFlash.setImageResource(R.drawable.c1n);
                break;
            case 3:
                camera.setFlash(0);
                ivSwitchFlash.setImageResource(R.drawable.c1m);
                break;
        }
    }

    /**
     * 关闭闪光灯
     */
    private void closeCameraFlash() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12593, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Turns flash values 3 and 1 back to 0; previewPicPath calls this so the flash is reset
        // whenever a picture is shown.
        if (camera.getFlash() == 3 || camera.getFlash() == 1) {
            camera.setFlash(0);
            ivSwitchFlash.setImageResource(R.drawable.c1m);
        }
    }

    @Override
    public void adjustCameraSize(String aspectRatio) {
        if (PatchProxy.proxy(new Object[]{aspectRatio}, this, changeQuickRedirect, false, 12584, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A blank ratio leaves the layout untouched, so callers can pass an empty picture ratio
        // safely.
        if (TextSpanUtils.isBlank(aspectRatio)) {
            return;
        }
        // 解析形如"4:3"的比例
        PatchProxyResult ratioResult = PatchProxy.proxy(new Object[]{aspectRatio}, null, AspectRatio.changeQuickRedirect, true,
                94181, new Class[]{String.class}, AspectRatio.class);
        AspectRatio ratio;
        if (ratioResult.isSupported) {
            ratio = (AspectRatio) ratioResult.result;
        } else {
            // Spaces are removed before parsing, so " 4 : 3 " becomes "4:3", the colon sits at
            // index 1, and AspectRatio.of(4, 3) is built. A string without a colon, or with a
            // non-number on either side, throws IllegalArgumentException to the caller.
            String compact = aspectRatio.replaceAll(" ", "");
            int colon = compact.indexOf(':');
            if (colon == -1) {
                throw new IllegalArgumentException("Malformed aspect ratio: " + compact);
            }
            try {
                ratio = AspectRatio.of(Integer.parseInt(compact.substring(0, colon)),
                        Integer.parseInt(compact.substring(colon + 1)));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Malformed aspect ratio: " + compact, e);
            }
        }
        //按比例计算相机预览高度
        int cameraHeight = (int) (ratio.toFloat() * cameraWidth);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) camera.getLayoutParams();
        lp.height = cameraHeight;
        // Only the exact string " 1 : 1 " with its spaces gets the 48dp top margin and the first
        // background colour; "1:1" written without spaces takes the else branch.
        if (" 1 : 1 ".equals(aspectRatio)) {
            lp.setMargins(0, dp48, 0, 0);
            layoutMediaControl.setBackgroundColor(AppHelper.getColor2(R.color.aeu));
        } else {
            lp.setMargins(0, 0, 0, 0);
            layoutMediaControl.setBackgroundColor(AppHelper.getColor2(R.color.ab_));
        }
        camera.setLayoutParams(lp);

        //重置下面控制区域的高度
        RelativeLayout.LayoutParams lpControl = (RelativeLayout.LayoutParams) layoutControlBottom.getLayoutParams();
        // The control area takes the height left below the preview. Example: screen 2340 px,
        // preview 1080 px and 48dp = 144 px in 1:1 mode gives 2340 - 1080 - 144 = 1116, which
        // beats 145dp (435 px at that density), so 1116 is used; a taller preview that leaves less
        // falls back to 145dp.
        if (displayHeight - cameraHeight - (" 1 : 1 ".equals(aspectRatio) ? dp48 : 0) > DisplayUtils.dpToPx(145)) {
            //页面全高减去相机的高度为这边的最佳高度
            lpControl.height = displayHeight - cameraHeight - (" 1 : 1 ".equals(aspectRatio) ? dp48 : 0);
        } else {
            //若现有高度不能够满足容纳拍照控件，则使用145dp的最小高度
            lpControl.height = DisplayUtils.dpToPx(145);
        }
        layoutControlBottom.setLayoutParams(lpControl);

        // Storing the applied ratio in the label lets startCamera reuse it after a pause,
        // including a ratio taken from a previewed photo.
        tvAspectRatio.setText(aspectRatio);
    }

    /**
     * 相机下角预览浏览
     */
    @Override
    public void displayPics2View(List<ImageViewVo> picPaths, boolean forceScrollLast) {
        if (PatchProxy.proxy(new Object[]{picPaths, Byte.valueOf((byte) (forceScrollLast ? 1 : 0))}, this, changeQuickRedirect, false, 12582, new Class[]{List.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces the adapter's contents and syncs the capture button's count with the presenter
        // before deciding whether the strip shows.
        adapter.setPics(picPaths);
        capturePhoto.setCaptureCount(presenter.getPhotoSize());
        if (ListUtils.isEmpty(picPaths)) {
            rvPics.setVisibility(View.GONE);
        } else {
            rvPics.setVisibility(View.VISIBLE);
            if (forceScrollLast) {
                // This scrolls to the newest picture.
                rvPics.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
        // Runs on every refresh, which also gives the drag hint a chance to appear once the photo
        // count passes two.
        showShootTip(presenter.getDisplayCount());
    }

    private void popMoveTipAnimator(int picsCount) {
        if (PatchProxy.proxy(new Object[]{picsCount}, this, changeQuickRedirect, false, 12578,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the hint only when three or more photos exist, this instance has not shown it yet,
        // and the stored flag is still true. Both flags are cleared at once, so it never appears
        // again, even if the animation is cut short.
        if (popMoveTipFlag && picsCount > 2 && PreferenceStore.instance.getBoolean("photoMoveTip", true)//拍摄超过两张且未展示过时才显示拖动引导
        ) {
            popMoveTipFlag = false;
            PreferenceStore.instance.setBoolean("photoMoveTip", false);
            bubblePreviewTip.setVisibility(View.VISIBLE);

            // Moves the bubble from 10 px down up to rest and, with REVERSE and three repeats,
            // back and forth four passes of 1000 ms, about 4 s in all, before the listener hides
            // it.
            previewTipAnimator = ObjectAnimator.ofFloat(bubblePreviewTip, "translationY", 10, 0);
            previewTipAnimator.setRepeatMode(ValueAnimator.REVERSE);
            previewTipAnimator.setDuration(1000);
            previewTipAnimator.setRepeatCount(3);
            previewTipAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation},
                            this, changeQuickRedirect, false, 12614,
                            new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (bubblePreviewTip != null) {
                        bubblePreviewTip.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (PatchProxy.proxy(new Object[]{animator},
                            this, changeQuickRedirect, false, 12613,
                            new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (bubblePreviewTip != null) {
                        bubblePreviewTip.setVisibility(View.GONE);
                    }
                }
            });
            previewTipAnimator.start();

        }
    }

    @Override
    public void showShootTip(int picsCount) {
        if (PatchProxy.proxy(new Object[]{picsCount}, this, changeQuickRedirect, false, 12583,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tip and drag hint apply only when the source is publish and the screen is in shoot
        // mode; previewPicPath hides the tip separately.
        if (!CameraFragment.SOURCE_PUBLISH.equals(presenter.ratio)
                || getCameraMode() == CAMERA_MODULE_PREVIEW) {
            return;
        }

        PatchProxyResult sizeResult = PatchProxy.proxy(new Object[0], presenter, CameraPresenter.changeQuickRedirect, false,
                26805, new Class[0], int.class);
        // The drag hint is judged on the presenter's own photo list size, while the tip text below
        // uses the display count passed in.
        popMoveTipAnimator(sizeResult.isSupported ? (Integer) sizeResult.result : presenter.photos.size());

        String str = null;
        // Picks one of three texts by count: 0 or less uses the first, 1 to 3 the second, and 4 or
        // more the third. For example, a count of 2 selects the middle text.
        if (picsCount < 1) {
            str = AppHelper.getString4(R.string.oa);
        } else if (picsCount >= 1 && picsCount < 4) {
            str = AppHelper.getString4(R.string.oc);
        } else if (picsCount >= 4) {
            str = AppHelper.getString4(R.string.ob);
        }
        tvShootTip.setText(str);
        tvShootTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void setConfirmViewStatus() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12594, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The confirm button is disabled with its idle icon while the presenter holds no photos,
        // matching the empty check in onClick.
        if (presenter.isEmpty()) {
            ivConfirmPics.setImageResource(R.drawable.c1o);
            ivConfirmPics.setEnabled(false);
        } else {
            ivConfirmPics.setImageResource(R.drawable.c1p);
            ivConfirmPics.setEnabled(true);
        }
    }

    @Override
    public void previewPicture(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 12598, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The mode becomes preview before the bounds check, so an out-of-range position still
        // leaves the screen in preview mode without showing a picture.
        setCameraMode(CAMERA_MODULE_PREVIEW);
        if (!PatchProxy.proxy(new Object[]{position}, presenter, CameraPresenter.changeQuickRedirect, false, 26797,
                new Class[]{int.class}, Void.TYPE).isSupported && position >= 0 && presenter.photos.size() > position) {
            // presenter.view is this fragment (set in onCreate), so this leads to previewPicPath
            // here; the position must be at least 0 and below the list size.
            presenter.view.previewPicPath(presenter.photos.get(position), position);
        }
    }

    @Override
    public void previewPicPath(ImageViewVo extraUri, int position) {
        if (PatchProxy.proxy(new Object[]{extraUri, position}, this, changeQuickRedirect, false, 12585,
                new Class[]{ImageViewVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A missing photo or empty path only clears the tag, which turns the delete button into a
        // no-op; the rest of the screen is left unchanged.
        if (extraUri == null || TextUtils.isEmpty(extraUri.getActualPath())) {
            sdvPreview.setTag(null);
        } else {
            sdvPreview.setImageURI(Uri.parse("file://" + extraUri.getActualPath()));
            sdvPreview.setTag(extraUri);
            sdvPreview.setVisibility(View.VISIBLE);
            tvAspectRatio.setVisibility(View.GONE);
            ivDelPreview.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(extraUri.getAspectRatio())) {
                // Resizes the preview area to the photo's own ratio when it has one, which also
                // writes that ratio into the hidden label.
                adjustCameraSize(extraUri.getAspectRatio());
            }
            ivSwitchFlash.setVisibility(View.GONE);
            ivSwitchCamera.setVisibility(View.GONE);
            tvMediaTitle.setText(AppHelper.getString4(R.string.b4o));
            capturePhoto.setCapturePhoto();
            tvTakePhotoTip.setText(AppHelper.getString4(R.string.sc));
            tvTakePhotoTip.setVisibility(View.VISIBLE);
            tvShootTip.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
            closeCameraFlash();
            // INVISIBLE rather than GONE keeps the camera's space in the layout, so the preview
            // image and controls do not shift.
            camera.setVisibility(View.INVISIBLE);
            // Marks the shown photo in the strip; capturePhoto clears the mark when leaving
            // preview.
            adapter.setCurrentSelected(position);
        }
    }

    @Override
    public void openShootMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12586, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called from the presenter side; it follows the same mode check as the capture button, so
        // in preview it returns to shooting.
        capturePhoto();
    }

    public final void capturePhoto() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12587, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        trace("takePhoto");
        // In preview mode, a tap only restores the shoot layout and takes no picture; a second tap
        // is needed to capture.
        if (getCameraMode() == CAMERA_MODULE_PREVIEW) {
            // 从预览模式切回拍摄模式
            setCameraMode(CAMERA_MODULE_SHOOT);
            presenter.toggleRatio(true);
            camera.setVisibility(View.VISIBLE);
            sdvPreview.setVisibility(View.GONE);
            ivDelPreview.setVisibility(View.GONE);
            tvAspectRatio.setVisibility(View.VISIBLE);
            ivSwitchFlash.setVisibility(View.VISIBLE);
            ivSwitchCamera.setVisibility(View.VISIBLE);
            ivDelPreview.setVisibility(View.GONE);
            tvMediaTitle.setText(AppHelper.getString4(R.string.o_));
            capturePhoto.setCaptureCount(presenter.getPhotoSize());
            tvTakePhotoTip.setVisibility(View.GONE);
            cancelView.setVisibility(View.VISIBLE);
            tvShootTip.setVisibility(View.VISIBLE);
            adapter.cancelSelectMark();
            // Recomputes the tip, since showShootTip refuses to run until the mode is back to
            // shoot.
            showShootTip(presenter.getDisplayCount());
        } else {
            // When the limit is reached, the toast shows the remaining count, which is then
            // normally zero; no capture call is made.
            if (presenter.isFull()) {
                Toaster.makeWithStyle(String.format(AppHelper.appContext.getString(R.string.bft), presenter.getRemainingCount()), ToastStyle.defaultStyle).show();
            } else {
                // The picture bytes are then handled in onCameraTakePicture.
                camera.captureImage();
            }
        }
    }

    @Override
    public int getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    @Override
    public void onPhotoMove(int fromPosition, int toPosition) {
        if (PatchProxy.proxy(new Object[]{fromPosition, toPosition}, this, changeQuickRedirect, false, 12595, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The presenter has already reordered its list during the drag; only the adapter's move
        // animation is triggered here.
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void deleteNotify(int position, int selectedPosition) {
        if (PatchProxy.proxy(new Object[]{position, selectedPosition}, this, changeQuickRedirect, false, 12597, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Deletion requested from the strip takes the same presenter path as the delete button in
        // onClick.
        presenter.removePhoto(position, selectedPosition);
        trace("deletePhoto");
    }

    @Override
    public void onCameraError(Exception e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 12601, new Class[]{Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null exception is reported with an empty detail string instead of failing.
        AppUtil2.reportCatchException("onCameraError", e == null ? "" : e.toString());
    }

    @Override
    public void onCameraEvent(String s, String s1) {
        if (PatchProxy.proxy(new Object[]{s, s1}, this, changeQuickRedirect, false, 12602, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both event strings go into one report, formatted as "s:<first>,s1:<second>".
        AppUtil2.reportCatchException("onCameraEvent", "s:" + s + "," + "s1:" + s1);
    }

    @Override
    public void onCameraOpenStatus(int status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 12604, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Status 2 hides the covering layer and any other status shows it; status 1 also shows a
        // toast.
        changeMongoliaLayer(status == 2);
        if (status == 1) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.nm), ToastStyle.defaultStyle).show();
        }
    }

    @Override
    public void onCameraTakePicture(byte[] picData) {
        if (PatchProxy.proxy(new Object[]{picData}, this, changeQuickRedirect, false, 12603, new Class[]{byte[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != presenter) {
            // 异步保存照片，结果交给presenter处理
            if (!PatchProxy.proxy(new Object[]{picData}, presenter, CameraPresenter.changeQuickRedirect, false, 26794,
                    new Class[]{byte[].class}, Void.TYPE).isSupported) {
                // Saving runs on the IO scheduler, and PickedImageAction gets the result on the
                // main thread, so the presenter can update views directly.
                Observable.create(new SaveImageOnSubscribe(presenter, picData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PickedImageAction(presenter));
            }
        }
    }

    private void changeMongoliaLayer(final boolean isOpen) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf((byte) (isOpen ? 1 : 0))}, this, changeQuickRedirect, false, 12569, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // mActivity comes from BaseFragment; when it is null, the layer is left as it was.
        if (null == mActivity) {
            return;
        }
        // Posts the visibility change to the UI thread, whichever thread reported the camera
        // status.
        mActivity.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{},
                        this, changeQuickRedirect, false, 12609,
                        new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                mongoliaLayer.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
    private void trace(String action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 12599, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the fromSource value stored in presenter.ratio as the event type, so every page
        // event is tagged with its entry source.
        String type = presenter.ratio;
        LegoUtils2.sendTraceWithParam("cameraPage", action, "type", type);
    }
}
