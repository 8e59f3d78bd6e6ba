/*
 * Shows a grid of device photos for picking, linking a lazily created ImagePresenter to a
 * RecyclerView adapter, a storage-permission placeholder and a folder menu. Options packed by
 * getInstance are read back in initParam during onCreateView, and in initPresenter when receive
 * first gets a SelectedPictureVo. After that the presenter calls back into showPic, showGuildMsg
 * and editImage. The storage request made in initView only loads images if receive has already
 * created the presenter. Camera, editor and video recorder screens report back through
 * onActivityResult, which writes their results into the presenter's image list and the shared
 * selection object.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.adapter.PicPreviewAdapter;
import com.dortefen.ralsavex.adapter.PictureSelectAdapter;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.presentation.presenter.OnPictureSelectListener;
import com.dortefen.ralsavex.presentation.presenter.SelectPicVoReceiver;
import com.dortefen.ralsavex.presentation.view.IPictureSelectView;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.MediaUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.privacy.permission.PermissionDetail;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import gson.bundle.BundleKey;
import app.event.ToggleModel;
import app.task.network.LocationCache;
import i.n0.d.p1.gallery.GalleryMediaScanner;
import app.core.module.picture.presenter.ImagePresenter;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.PreferenceStore;
import app.event2.EventProxy;
import app.log.ZLog;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.privacy.PrivacyInitializer;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.media2.FilePaths;
import app.router.RouteHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Acts as the view for ImagePresenter and as a receiver of SelectedPictureVo, and handles clicks
 * for the back button, folder selector, tip view and both original-image toggles itself.
 */
@NBSInstrumented
@RouteParam
public class PictureSelectFragment extends DNKABaseFragment implements IPictureSelectView, SelectPicVoReceiver, View.OnClickListener {

    /**
     * Preference key whose default of true marks a first load; the task posted in initView shows
     * the tip once and then stores false, so later openings skip it.
     */
    public static final String KEY_FOR_LOAD_FIRST = "key_for_load_first";

    /**
     * Request codes passed with RouteBus jumps so that onActivityResult can tell camera, editor
     * and recorder results apart; every branch there also needs a non-null Intent.
     */
    public static final int REQUEST_CODE_CAMERA = 101;
    public static final int REQUEST_CODE_EDIT = 102;
    public static final int REQUEST_CODE_RECORD_VIDEO = 100;
    /**
     * Redirect consulted by this class's own PatchProxy.proxy guards; when a guard reports
     * isSupported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shown only when fromSource is "imEnter"; the selected state of its child view follows
     * clicks, SelectedPictureVo.isSupportOriginal on restore, and ToggleModel events.
     */
    private View originalLayout;
    private View originalView;
    /**
     * 原画选择
     */
    private View originalLayoutV2;
    /**
     * Flipped together with isAllOriginalV2Selected on each click of the second original toggle,
     * which is visible only when isShowOriginalButton is set.
     */
    private View originalViewV2;
    /**
     * Read from the "key_for_request_id" argument, which getInstance never writes; when it is null
     * or empty, persistOriginalV2State stores nothing.
     */
    private String requestId;
    /**
     * Starts false for each new fragment instance, and only persistOriginalV2State writes it to
     * preferences.
     */
    private boolean isAllOriginalV2Selected = false;

    private View selectFolderView;
    private RecyclerView showPicsView;
    private ImageView folderStateIcon;
    private View tipView;
    /**
     * Hides the tip view and the status text when false. It must be set before onCreateView to
     * affect initView, while showTip and showGuildMsg read it on each call.
     */
    public boolean showTipWin = true;

    /**
     * Created once, on the first posted showPic task, and reused for every later image list.
     */
    private PictureSelectAdapter showPicsViewAdapter;
    private ImagePresenter presenter;
    /**
     * Shared selection object set by receive or setmSelectedPictureVo; the posted showPic task and
     * the video callbacks read it, so it has to be set before the presenter shows images.
     */
    private SelectedPictureVo mSelectedPictureVo;
    private TextView mSelectStatusTipView;//选择status提示
    /**
     * Taken from the "SIZE" argument and is 0 when that key is missing; the presenter turns 0 into
     * 12.
     */
    private int maxNumber;
    /**
     * Either this flag or canTakePhoto being true widens the first two grid cells in
     * getSpanSizeLookUp, and both flags are passed to the adapter.
     */
    private boolean canTakeVideo = false;
    private boolean canTakePhoto = true;
    private boolean isShowOriginalButton = false;
    private ZZPlaceholderLayout mPlaceHolderLayout;
    /**
     * Becomes true once showPic runs with a created grid view; until then showFolders only shows a
     * toast or asks for permission again.
     */
    private boolean mediaLoaded;

    /**
     * Set through setFromSource. The value "imEnter" switches on the first original toggle, and
     * the value is also handed to the presenter, the adapter and the take-picture call.
     */
    @BundleKey
    private String fromSource;

    /**
     * Read from the "permissionScene" argument in initParam; when it is null, the album scene is
     * used for both the permission check and the permission request.
     */
    @RouteParam(name = "permissionScene")
    @Keep
    private UsageScene permissionScene;

    /**
     * initParam does not read this key, so it stays false unless it is assigned outside initParam;
     * initPresenter copies it to the presenter's useItemListener.
     */
    @RouteParam(name = "key_for_image_edit")
    @Keep
    private boolean enableImageEdit = false;

    /**
     * Passed to the image editor route in editImage. It defaults to an empty string and, like
     * enableImageEdit, is not read by initParam.
     */
    @RouteParam(name = "key_for_edit_business_type")
    @Keep
    private String editBusinessType = "";

    /**
     * Read from the arguments in initPresenter; when it is true, the presenter opens the camera
     * right after it is created, which happens once per fragment.
     */
    private boolean performTakePicture = false;

    /**
     * Packs every option into the arguments Bundle under the keys that initParam, initPresenter
     * and the small getters read back, so both sides must use the same key strings. The booleans
     * are boxed as Byte 1 or 0 only for the PatchProxy argument array.
     */
    public static PictureSelectFragment getInstance(int SIZE, boolean showFirstPage, boolean performTakePicture,
                                                    boolean canTakePhoto, boolean canTakeVideo,
                                                    boolean maxCountIncludeVideo, String takeVideoTip,
                                                    boolean enableImageEdit, String editBusinessType, UsageScene usageScene, boolean isShowOriginalButton) {
        PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[]{new Integer(SIZE), new Byte(showFirstPage ? (byte) 1 : (byte) 0)
                , new Byte(performTakePicture ? (byte) 1 : (byte) 0), new Byte(canTakePhoto ? (byte) 1 : (byte) 0), new Byte(canTakeVideo ? (byte) 1 : (byte) 0)
                , new Byte(maxCountIncludeVideo ? (byte) 1 : (byte) 0), takeVideoTip, new Byte(enableImageEdit ? (byte) 1 : (byte) 0), editBusinessType, usageScene, new Byte(isShowOriginalButton ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14377, new Class[]{int.class, boolean.class
                , boolean.class, boolean.class, boolean.class, boolean.class, String.class, boolean.class, String.class, UsageScene.class, boolean.class}, PictureSelectFragment.class);
        // When the proxy handles the call, its result is returned and no Bundle is built; most
        // methods below start with the same early-return guard.
        if (result.isSupported) {
            return (PictureSelectFragment) result.result;
        }
        PictureSelectFragment pictureSelectFragment = new PictureSelectFragment();
        Bundle args = new Bundle();
        args.putInt("SIZE", SIZE);
        args.putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", showFirstPage);
        args.putBoolean("key_perform_take_picture", performTakePicture);
        args.putBoolean("can_take_photo", canTakePhoto);
        args.putBoolean("can_take_video", canTakeVideo);
        args.putBoolean("key_max_count_include_video", maxCountIncludeVideo);
        args.putString("key_take_video_tip", takeVideoTip);
        args.putBoolean("key_for_image_edit", enableImageEdit);
        args.putString("key_for_edit_business_type", editBusinessType);
        // UsageScene is stored as a Parcelable, and initParam reads it back with getParcelable
        // under the same key.
        args.putParcelable("permissionScene", usageScene);
        args.putBoolean("isShowOriginalButton", isShowOriginalButton);
        pictureSelectFragment.setArguments(args);
        return pictureSelectFragment;
    }

    @Override
    public void onStart() {
        // Brackets the superclass call with begin and end calls to the instrumentation session;
        // onResume does the same.
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Copies options from the arguments into fields. It must run before initView, because initView
     * branches on isShowOriginalButton.
     */
    private void initParam() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14379, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no arguments, the field defaults stay in place: no video, photos allowed, no second
        // original toggle, no request id.
        if (getArguments() != null) {
            canTakeVideo = getArguments().getBoolean("can_take_video", false);
            canTakePhoto = getArguments().getBoolean("can_take_photo", true);
            permissionScene = getArguments().getParcelable("permissionScene");
            isShowOriginalButton = getArguments().getBoolean("isShowOriginalButton", false);
            requestId = getArguments().getString("key_for_request_id");
        }
    }

    /**
     * False when the arguments are absent or lack the key; the result becomes the presenter's
     * reserveVideoSlot.
     */
    private boolean getIsMaxCountIncludeVideo() {
        PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14381, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (null != getArguments() && getArguments().getBoolean("key_max_count_include_video", false));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14378, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.a5v, container, false);
        // initParam runs before initView so the visibility choices in initView see the argument
        // values instead of the field defaults.
        initParam();
        initView(view);
        // On re-creation, a selection set earlier through setmSelectedPictureVo is bound again via
        // receive, which also creates the presenter, and the first original toggle is restored
        // from its isSupportOriginal flag.
        if (savedInstanceState != null) {
            if (null != mSelectedPictureVo) {
                receive(mSelectedPictureVo);
                if (mSelectedPictureVo.isSupportOriginal()) {
                    originalView.setSelected(true);
                }
            }
        }
        // Registration lets onEventMainThread receive ToggleModel events; onDestroy unregisters,
        // so the two calls must stay paired.
        EventProxy.register2(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Returns "" only when the arguments are missing; if the key is absent, Bundle.getString
     * yields null, and that null goes to the adapter.
     */
    private String getTakeVideoTip() {
        PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14382, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getArguments() == null ? "" : getArguments().getString("key_take_video_tip");
    }

    /**
     * Finds the views, chooses between the original-image toggle and the tip view, schedules the
     * first-time tip, attaches the permission placeholder to the grid, and asks for storage
     * permission.
     */
    private void initView(@NonNull View view) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14386, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The grid is set up first so that showPicsView exists when the placeholder is attached to
        // it further down.
        initPictureShowView(view);

        view.findViewById(R.id.a5g).setOnClickListener(this);

        originalLayout = view.findViewById(R.id.c4k);
        originalView = view.findViewById(R.id.bq0);
        originalLayoutV2 = view.findViewById(R.id.c4l);
        originalViewV2 = view.findViewById(R.id.bq1);

        selectFolderView = view.findViewById(R.id.a5h);
        folderStateIcon = (ImageView) view.findViewById(R.id.a5e);

        tipView = view.findViewById(R.id.gk);

        mSelectStatusTipView = (TextView) view.findViewById(R.id.f_7);
        tipView.setOnClickListener(this);
        selectFolderView.setOnClickListener(this);
        originalLayout.setOnClickListener(this);
        // The second original toggle gets a click listener only when it is shown, so a hidden
        // toggle can never change isAllOriginalV2Selected.
        if (isShowOriginalButton) {
            originalLayoutV2.setVisibility(View.VISIBLE);
            originalLayoutV2.setOnClickListener(this);
        } else {
            originalLayoutV2.setVisibility(View.GONE);
        }
        // For the "imEnter" source, the first original toggle replaces the tip view and an
        // appearance trace is sent. Other sources show the tip view, unless showTipWin is false,
        // which also hides the status text.
        if ("imEnter".equals(fromSource)) {
            originalLayout.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.GONE);
            LegoUtils2.sendPageTrace("pagePhotoAlbumChoose", "originalImageButtonAppear");
        } else {
            originalLayout.setVisibility(View.GONE);
            tipView.setVisibility(View.VISIBLE);
            if (!showTipWin) {
                tipView.setVisibility(View.GONE);
                mSelectStatusTipView.setVisibility(View.GONE);
            }
        }
        // Posted so that the popup in showTip is placed after layout, when tipView.getLeft and
        // getTop hold real positions.
        view.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14411, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The flag is written false right after the tip is shown, so a second fragment
                // instance never shows it again.
                if (PreferenceStore.instance.getBoolean(KEY_FOR_LOAD_FIRST, true)) {
                    showTip();
                    PreferenceStore.instance.setBoolean(KEY_FOR_LOAD_FIRST, false);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        // The placeholder accepts taps only in the FAILURE state, which storagePermissionGranted
        // sets when permission is missing; a tap reaches onRetry, which asks for the permission
        // again.
        mPlaceHolderLayout = new ZZPlaceholderLayout(view.getContext());
        mPlaceHolderLayout.setAvailableStateForClick(new IPlaceHolderLayout.State[]{IPlaceHolderLayout.State.FAILURE});
        PlaceHolderAttacher.attachToView(showPicsView, mPlaceHolderLayout, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (com.meituan.robust.PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 14412, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                storageChecker(requireActivity());
            }
        });
        // No request is made here when the fragment has no activity, and the placeholder retry is
        // then the other way in. Even after a grant, images load only if presenter already exists.
        if (getActivity() != null) {
            storageChecker(getActivity());
        }
    }

    /**
     * 处理装修设置了分类TopSelectPicTip
     */
    private boolean isDiySetTopSelectPicTip() {
        // True only when a selection is bound and it carries a non-empty top tip; showGuildMsg
        // then shows the status text even when showTipWin is false.
        PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14398, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (mSelectedPictureVo != null && !TextSpanUtils.isNullOrEmptyString(mSelectedPictureVo.getTopSelectPicTip())) {
            return true;
        }
        return false;
    }

    /**
     * Reflects the last click on the second original toggle and stays false until a click happens.
     */
    public boolean isAllOriginalV2Selected() {
        return isAllOriginalV2Selected;
    }

    private boolean needShowFirstPage() {
        PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14383, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Defaults to true when the arguments or the key are missing, so the presenter's
        // showFirstPage is on unless it is explicitly disabled.
        return (getArguments() == null || getArguments().getBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", true));
    }

    /**
     * 显示选择文件夹的对话框
     */
    private void showFolders() {
        // Does nothing unless presenter is a non-null ImagePresenter and the fragment has an
        // activity.
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14402, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (presenter instanceof ImagePresenter && null != getActivity()) {
            // Before showPic has run, the menu cannot be built: the user gets a toast saying
            // photos are still being searched if permission is granted, or a new permission
            // request otherwise.
            if (!mediaLoaded) {
                if (storagePermissionGranted()) {
                    Toaster.makeWithStyle("正在帮你查找照片中哦～～～", ToastStyle.DEFAULT).isShowing();
                } else {
                    storageChecker(getActivity());
                }
                return;
            }
            // Each presenter step is first offered to PatchProxy with the presenter's redirect.
            // The else branch is the inline behavior, which here reads the directory names from
            // the scanner.
            PatchProxyResult foldersResult = com.meituan.robust.PatchProxy.proxy(new Object[0], presenter, ImagePresenter.changeQuickRedirect, false, 26844, new Class[0], ArrayList.class);
            final ArrayList<String> folders;
            if (foldersResult.isSupported) {
                folders = (ArrayList<String>) foldersResult.result;
            } else {
                folders = presenter.scanner.getDirectoryNames();
            }
            // A null or empty folder list shows a toast and skips the menu.
            if (folders == null || folders.size() == 0) {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.ap1), ToastStyle.DEFAULT).isShowing();
                return;
            }
            FragmentManager fm = getActivity().getSupportFragmentManager();
            PatchProxyResult thumbnailsResult = com.meituan.robust.PatchProxy.proxy(new Object[]{folders}, presenter, ImagePresenter.changeQuickRedirect, false, 26845, new Class[]{List.class}, List.class);
            List<ImageViewVo> imageViewVos;
            if (thumbnailsResult.isSupported) {
                imageViewVos = (List<ImageViewVo>) thumbnailsResult.result;
            } else {
                imageViewVos = null;
                // first image of each folder serves as its thumbnail
                if (presenter.scanner.itemsByDirectory != null) {
                    // thumbnails runs parallel to folders and holds null for a folder with no
                    // items, so menu position N still maps to folders.get(N). If itemsByDirectory
                    // is null, the menu gets a null thumbnail list.
                    ArrayList<ImageViewVo> thumbnails = new ArrayList<>();
                    for (String folder : folders) {
                        thumbnails.add(presenter.scanner.itemsByDirectory.get(folder) != null && presenter.scanner.itemsByDirectory.get(folder).size() != 0
                                ? presenter.scanner.itemsByDirectory.get(folder).get(0) : null);
                    }
                    imageViewVos = thumbnails;
                }
            }
            MenuFactory.showFolderSelectMenu(fm, false, folders, imageViewVos, new MenuModuleCallBack() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(MenuCallbackEntity order, int itemRoundType) {
                }

                @Override
                public void callback(MenuCallbackEntity order) {
                    if (com.meituan.robust.PatchProxy.proxy(new Object[]{order}, this, changeQuickRedirect, false, 14423, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (order == null) {
                        return;
                    }
                    // Positions outside the folder list are ignored. A valid pick stores the
                    // folder as the presenter's directoryName and passes that folder's items to
                    // showImages.
                    if (order.getPosition() >= 0 && folders.size() > order.getPosition()) {
                        ImagePresenter selectPresenter = presenter;
                        String folder = folders.get(order.getPosition());
                        if (!com.meituan.robust.PatchProxy.proxy(new Object[]{folder}, selectPresenter, ImagePresenter.changeQuickRedirect, false, 26846, new Class[]{String.class}, Void.TYPE).isSupported) {
                            selectPresenter.directoryName = folder;
                            selectPresenter.showImages(selectPresenter.scanner.getItemsForDirectory(folder));
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens a two-button confirm dialog asking whether to delete the recorded video. Only result
     * code 1001 clears the video from the selection; any other result leaves it in place.
     */
    private void reTakeVideo() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder params = new ArgsBuilder<>();
        params.message = "确认要删除拍好的视频吗？";
        params.items = new String[]{"确认删除", "我再想想"};
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (com.meituan.robust.PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14420, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result.code == 1001) {
                    mSelectedPictureVo.setVideoData(null);
                }
            }
        };
        // Needs an attached activity for its fragment manager, as do the video callbacks that
        // reach this method from the grid.
        launcher.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Anchors the tip popup at the top-left of tipView, so it must run after layout; it is skipped
     * when tipView is missing or showTipWin is false.
     */
    private void showTip() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14401, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (tipView != null && showTipWin) {
            MenuFactory.showPictureSelectedTipModule(getFragmentManager(), new Point(tipView.getLeft(), tipView.getTop()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 14396, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Results with a null Intent are dropped before any request code is checked, whatever the
        // resultCode.
        if (data == null) return;
        if (REQUEST_CODE_RECORD_VIDEO == requestCode) {
            ZLog.verboseFormat(TAG, "onActivityResult--->" + "requestCode:" + requestCode + ",resultCode:" + resultCode + "\n" + ",videoVo:" + data.getParcelableExtra("recordVideoVo"));
            // A returned recordVideoVo marks the video as changed and then replaces the
            // selection's video; a missing extra leaves the current video untouched.
            VideoVo videoVo = data.getParcelableExtra("recordVideoVo");
            if (videoVo != null) {
                mSelectedPictureVo.setVideoHasChanged(true);
                mSelectedPictureVo.setVideoData(videoVo);
            }
        } else if (REQUEST_CODE_CAMERA == requestCode) {
            ArrayList<ImageViewVo> list = data.getParcelableArrayListExtra("shootPhotoResult");
            // Runs only when the presenter's step is not taken over by the proxy and the list has
            // items. Each valid photo is selected, tagged with the cached location (0.0 for both
            // coordinates when none is cached), added to the scanner and placed at the head of
            // imageList.
            if (!com.meituan.robust.PatchProxy.proxy(new Object[]{list}, presenter, ImagePresenter.changeQuickRedirect, false, 26842, new Class[]{ArrayList.class}, Void.TYPE).isSupported
                    && !ListUtils.isEmpty(list)) {
                for (ImageViewVo vo : list) {
                    // An entry that is null, has no path, or points at a missing file stops the
                    // whole loop with return, so later photos in the same result are not added.
                    if (vo != null && !TextSpanUtils.isEmpty(vo.getActualPath()) && new File(vo.getActualPath()).exists()) {
                        vo.setSelected(true);
                        LocationVo location = LocationCache.getLocation();
                        vo.setLng(location == null ? 0.0 : location.getLongitude());
                        vo.setLat(location == null ? 0.0 : location.getLatitude());
                        presenter.selectImage(vo);
                        // imageList may still be null if no gallery items were loaded, so it is
                        // created here before the new photo is inserted.
                        if (presenter.imageList == null) {
                            presenter.imageList = new ArrayList<>();
                        }
                        GalleryMediaScanner scanner = presenter.scanner;
                        if (scanner != null) {
                            scanner.insertItem(vo);
                        }
                        // The head check keeps vo from being added twice when it is already first;
                        // for example, [a, b] with vo == a stays [a, b], while vo == c gives [c,
                        // a, b].
                        if (presenter.imageList.isEmpty() || presenter.imageList.get(0) != vo) {
                            presenter.imageList.add(0, vo);
                        }
                        presenter.showImages(presenter.imageList);
                        continue;
                    }
                    return;
                }
            }
        } else if (REQUEST_CODE_EDIT == requestCode) {
            // editedPosition is -1 when the extra is absent; the null check on the looked-up item
            // then skips every update for positions with no item.
            String editedPath = data.getStringExtra("filePath");
            int editedPosition = data.getIntExtra("PHOTO_POSITION", -1);
            if (null != presenter) {
                if (!com.meituan.robust.PatchProxy.proxy(new Object[]{editedPath, new Integer(editedPosition)}, presenter, ImagePresenter.changeQuickRedirect, false, 26838, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    ZLog.verboseFormat("editedPath=%s editedPosition=%s", editedPath, editedPosition);
                    ImageViewVo editedVo = ListUtils.getItem(presenter.imageList, editedPosition);
                    if (editedVo != null) {
                        String oldPath = editedVo.getActualPath();
                        editedVo.setActualPath(editedPath);
                        // The thumbnail path is cleared so the item no longer points at a
                        // thumbnail of the image as it was before the edit.
                        editedVo.setThumbnailPath("");
                        // The preview adapter is held weakly, so it is refreshed only while it is
                        // still reachable.
                        WeakReference<PicPreviewAdapter> previewAdapterRef = presenter.previewAdapterRef;
                        if (previewAdapterRef != null && previewAdapterRef.get() != null) {
                            presenter.previewAdapterRef.get().notifyDataSetChanged(editedPosition);
                        }
                        if (!com.meituan.robust.PatchProxy.proxy(new Object[]{oldPath, editedPath}, presenter, ImagePresenter.changeQuickRedirect, false, 26831, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            Observable observable = presenter.observable;
                            if (observable != null && ((SelectedPictureVo) observable).getAllVos() != null) {
                                // replace the old path in the selection and find the edited image's index
                                int selectedIndex = -1;
                                for (int i = 0; i < ((SelectedPictureVo) presenter.observable).getAllVos().size(); i++) {
                                    ImageViewVo selectedVo = ((SelectedPictureVo) presenter.observable).getAllVos().get(i);
                                    if (selectedVo != null) {
                                        if (UtilRegistry.getStringUtil().isEqual(selectedVo.getActualPath(), oldPath)) {
                                            selectedVo.setActualPath(editedPath);
                                            selectedVo.setThumbnailPath("");
                                        }
                                        // After the loop, selectedIndex is the last selection
                                        // index whose path equals editedPath, or -1; for example,
                                        // selection [x, old, y] with old replaced gives 1.
                                        if (UtilRegistry.getStringUtil().isEqual(selectedVo.getActualPath(), editedPath)) {
                                            selectedIndex = i;
                                        }
                                    }
                                }
                                ((SelectedPictureVo) presenter.observable).updateSelectedLocalImage(selectedIndex, "PictureSelectPresenterImpl");
                            }
                            ((SelectPictureActivityVersionTwo) presenter.activityRef.get()).getPresenter().selectedPictureVo = (SelectedPictureVo) presenter.observable;
                        }
                    }
                }
            }
            // The grid adapter is refreshed for every edit result, even when no presenter was
            // present to apply it.
            if (null != showPicsViewAdapter) {
                showPicsViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (presenter != null) {
            if (!com.meituan.robust.PatchProxy.proxy(new Object[0], presenter, ImagePresenter.changeQuickRedirect, false, 26829, new Class[0], Void.TYPE).isSupported) {
                GalleryMediaScanner scanner = presenter.scanner;
                if (scanner != null) {
                    scanner.evictThumbnailCache();
                }
                EventProxy.unregister2(presenter);
            }
        }
        presenter = null;
        EventProxy.unregister2(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 14385, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14400, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.gk:
                showTip();
                break;
            case R.id.a5g://返回
                if (null != getActivity()) {
                    getActivity().finish();
                }
                break;
            case R.id.a5h://选择文件夹
                showFolders();
                break;
            // Flips the first original toggle. If a selection is bound, the flag is stored on it
            // and the selection is bound again to the presenter, and a click trace is sent either
            // way.
            case R.id.c4k:
                originalView.setSelected(!originalView.isSelected());
                if (null != mSelectedPictureVo) {
                    mSelectedPictureVo.setSupportOriginal(originalView.isSelected());
                    presenter.bind(mSelectedPictureVo);
                }
                LegoUtils2.sendPageTrace("pagePhotoAlbumChoose", "originalImageButtonClick");
                break;
            // Only flips local state; persistOriginalV2State has to be called for the choice to
            // outlast the fragment.
            case R.id.c4l:
                if (null != originalViewV2) {
                    isAllOriginalV2Selected = !originalViewV2.isSelected();
                    originalViewV2.setSelected(isAllOriginalV2Selected);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Builds the presenter only once, since later calls see a non-null presenter and skip.
     * Example: "SIZE" 9 gives a limit of 9, while arguments without "SIZE" give 0, which the
     * presenter stores as 12.
     */
    private void initPresenter() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14380, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null == presenter) {
            maxNumber = 12;
            if (getArguments() != null) {
                maxNumber = getArguments().getInt("SIZE");
                performTakePicture = getArguments().getBoolean("key_perform_take_picture", false);
            }
            // The cast requires the host activity to be a TempBaseActivity. The presenter holds it
            // through a WeakReference and so does not keep it reachable.
            TempBaseActivity activity = (TempBaseActivity) getActivity();
            boolean showFirstPage = needShowFirstPage();
            boolean maxCountIncludeVideo = getIsMaxCountIncludeVideo();
            PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[]{this, activity, this, new Integer(maxNumber),
                            new Byte(showFirstPage ? (byte) 1 : (byte) 0), fromSource, new Byte(maxCountIncludeVideo ? (byte) 1 : (byte) 0),
                            new Byte(enableImageEdit ? (byte) 1 : (byte) 0), permissionScene}, null, ImagePresenter.changeQuickRedirect, true, 26825,
                    new Class[]{PictureSelectFragment.class, TempBaseActivity.class, IPictureSelectView.class, int.class, boolean.class,
                            String.class, boolean.class, boolean.class, UsageScene.class}, ImagePresenter.class);
            ImagePresenter selectPresenter;
            if (result.isSupported) {
                selectPresenter = (ImagePresenter) result.result;
            } else {
                selectPresenter = new ImagePresenter();
                selectPresenter.fragment = this;
                selectPresenter.view = this;
                // A maxNumber of 0 falls back to 12, so a limit of 0 can never be configured
                // through the arguments.
                selectPresenter.maxSelectCount = maxNumber == 0 ? 12 : maxNumber;
                selectPresenter.scanner = new GalleryMediaScanner();
                selectPresenter.activityRef = new WeakReference<>(activity);
                selectPresenter.showFirstPage = showFirstPage;
                selectPresenter.fromSource = fromSource;
                selectPresenter.reserveVideoSlot = maxCountIncludeVideo;
                selectPresenter.useItemListener = enableImageEdit;
            }
            presenter = selectPresenter;
            // With performTakePicture set, the camera opens right after the presenter is created,
            // together with the source tag.
            if (performTakePicture) {
                presenter.onTakePicture(fromSource);
            }
        }
    }

    /**
     * Uses a six-span grid so that a cell can fill half a row (3 spans) or a third of a row (2
     * spans); the adapter is attached later, in showPic.
     */
    private void initPictureShowView(View view) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14389, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        showPicsView = (RecyclerView) view.findViewById(R.id.dhy);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(UtilRegistry.getAppUtil().getApplicationContext(), 6);
        gridLayoutManager.setSpanSizeLookup(getSpanSizeLookUp());
        showPicsView.setLayoutManager(gridLayoutManager);
        showPicsView.addItemDecoration(getItemDecoration());
    }

    /**
     * Gives each cell 0.75 dp of offset on every side, so neighbouring cells sit 1.5 dp apart, and
     * onDraw fills those gaps with the color of paint.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14399, new Class[0], RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        return new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (com.meituan.robust.PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 14421, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onDraw(c, parent, state);
                // For each visible child, four rectangles paint the bands to the left of, above,
                // to the right of and below the cell, ending at the child's own bounds.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    c.drawRect(parent.getChildAt(i).getLeft() - DisplayUtils.dpToPx(getItemDecorationWidth()), parent.getChildAt(i).getTop() - DisplayUtils.dpToPx(getItemDecorationWidth()), parent.getChildAt(i).getLeft(), parent.getChildAt(i).getBottom(), paint);
                    c.drawRect(parent.getChildAt(i).getLeft() - DisplayUtils.dpToPx(getItemDecorationWidth()), parent.getChildAt(i).getTop() - DisplayUtils.dpToPx(getItemDecorationWidth()), parent.getChildAt(i).getRight(), parent.getChildAt(i).getTop(), paint);
                    c.drawRect(parent.getChildAt(i).getRight(), parent.getChildAt(i).getTop() - DisplayUtils.dpToPx(2.0f), parent.getChildAt(i).getRight() + DisplayUtils.dpToPx(getItemDecorationWidth()), parent.getChildAt(i).getBottom(), paint);
                    c.drawRect(parent.getChildAt(i).getLeft() - DisplayUtils.dpToPx(getItemDecorationWidth()), parent.getChildAt(i).getBottom(), parent.getChildAt(i).getRight() + DisplayUtils.dpToPx(getItemDecorationWidth()), parent.getChildAt(i).getBottom() + DisplayUtils.dpToPx(getItemDecorationWidth()), paint);
                }
            }

            public float getItemDecorationWidth() {
                return 1.5f;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (com.meituan.robust.PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 14422, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Half of getItemDecorationWidth goes on each side, so two adjacent offsets add up
                // to the full 1.5 dp gap.
                outRect.set(DisplayUtils.dpToPx(getItemDecorationWidth() / 2), DisplayUtils.dpToPx(getItemDecorationWidth() / 2), DisplayUtils.dpToPx(getItemDecorationWidth() / 2), DisplayUtils.dpToPx(getItemDecorationWidth() / 2));
            }
        };
    }

    /**
     * Shared fill for the grid lines. The instance initializer below sets its color when the
     * fragment is constructed, before any onDraw can run.
     */
    private Paint paint = new Paint();

    {
        paint.setColor(AppHelper.getColor2(R.color.u2));
    }

    /**
     * With photo or video capture enabled, positions 0 and 1 take 3 of the 6 spans and share the
     * first row, and every later cell takes 2, three per row. With both disabled, every cell takes
     * 2. Example: canTakeVideo true gives rows [0,1], [2,3,4], [5,6,7].
     */
    private GridLayoutManager.SpanSizeLookup getSpanSizeLookUp() {
        PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14391, new Class[0], GridLayoutManager.SpanSizeLookup.class);
        if (result.isSupported) {
            return (GridLayoutManager.SpanSizeLookup) result.result;
        }
        return new GridLayoutManager.SpanSizeLookup() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getSpanSize(int position) {
                PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 14415, new Class[]{int.class}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                if (position == 0 || position == 1) {
                    if (canTakePhoto || canTakeVideo) {
                        return 3;
                    }
                }
                return 2;
            }
        };
    }

    @Override
    public boolean showPic(@Nullable final List<ImageViewVo> imageViewVos, final OnPictureSelectListener selectListener) {
        PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[]{imageViewVos, selectListener}, this, changeQuickRedirect, false, 14392, new Class[]{List.class, OnPictureSelectListener.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (showPicsView == null) {
            return false;
        }
        mediaLoaded = true;
        showPicsView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14416, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The adapter and its select listener are set only on the first call; later calls
                // reuse them and refresh only the video data, the video listener and the item
                // list.
                if (null == showPicsViewAdapter) {
                    showPicsViewAdapter = new PictureSelectAdapter(getActivity());
                    showPicsViewAdapter.setFromSource(fromSource);
                    showPicsViewAdapter.setCanTakePhoto(canTakePhoto);
                    showPicsViewAdapter.setCanTakeVideo(canTakeVideo);
                    showPicsViewAdapter.setTakeVideoTip(getTakeVideoTip());
                    showPicsView.setAdapter(showPicsViewAdapter);
                    showPicsViewAdapter.setOnPictureSelectListener(selectListener);
                }
                // Reads mSelectedPictureVo, so receive must have bound a selection before the
                // presenter first shows images.
                showPicsViewAdapter.setVideoData(mSelectedPictureVo.getVideoData());
                showPicsViewAdapter.setDealVideoListener(new PictureSelectAdapter.VideoDealListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onTakeVideo() {
                        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14417, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        enterTakeVideo();
                    }

                    @Override
                    public void onReTakeVideo() {
                        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14418, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        reTakeVideo();
                    }

                    @Override
                    public void onPreviewVideo() {
                        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14419, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Previews the single recorded video, wrapped as one MediaVo, starting at
                        // index 0.
                        VideoVo videoVo = mSelectedPictureVo.getVideoData();
                        ArrayList<MediaVo> mediaVoList = new ArrayList<>();
                        mediaVoList.add(new MediaVo(1, videoVo));
                        MediaUtils.showMediaReview(getFragmentManager(), mediaVoList, 0);
                    }
                });
                showPicsViewAdapter.setImageViewVos(imageViewVos);
                showPicsViewAdapter.notifyDataSetChanged();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        return true;
    }

    /**
     * Left empty, so requests from the presenter to scroll the grid have no effect.
     */
    @Override
    public void scrollToPosition(final int position) {
    }

    @Override
    public void receive(SelectedPictureVo vo) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 14384, new Class[]{SelectedPictureVo.class}, Void.TYPE).isSupported) {
            return;
        }
        initPresenter();
        mSelectedPictureVo = vo;
        if (null != presenter) {
            presenter.bind(vo);
        }
    }

    /**
     * Must be called before onCreateView and before receive, because initView and initPresenter
     * read fromSource at those points.
     */
    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * Stores the selection without binding it; onCreateView binds it through receive only when
     * restoring from saved state.
     */
    public void setmSelectedPictureVo(SelectedPictureVo mSelectedPictureVo) {
        this.mSelectedPictureVo = mSelectedPictureVo;
    }

    /**
     * Receives ToggleModel through the EventProxy registration made in onCreateView and mirrors
     * its enabled flag on the first original toggle, without touching the selection.
     */
    public void onEventMainThread(ToggleModel model) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 14403, new Class[]{ToggleModel.class}, Void.TYPE).isSupported) {
            return;
        }
        originalView.setSelected(model.enabled);
    }

    /**
     * 设置提示框是否显示
     */
    public PictureSelectFragment setShowTipWin(boolean flag) {
        // Returns this so that it can be chained after getInstance, before the fragment's view is
        // created.
        this.showTipWin = flag;
        return this;
    }

    /**
     * Stores the second toggle under "choose_media_original_v2_" plus requestId; for example,
     * requestId "r7" gives the key choose_media_original_v2_r7. Nothing is written without a
     * requestId.
     */
    public void persistOriginalV2State() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14404, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextSpanUtils.isNullOrEmptyString(requestId)) {
            return;
        }
        PreferenceStore.instance.setBoolean("choose_media_original_v2_" + requestId, isAllOriginalV2Selected);
    }

    @Override
    public boolean storagePermissionGranted() {
        PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14387, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
        if (SystemPermissionChecker.INSTANCE.isPermissionGranted(mPlaceHolderLayout.getContext(),
                (permissionScene == null ? ZZPermissions.Scenes.album : permissionScene).sceneId, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            mPlaceHolderLayout.showSuccess();
            return true;
        }
        String msg = "读取相册信息需要您的存储权限，点击去授权";
        mPlaceHolderLayout.showFailureMessage(msg);
        return false;
    }

    /**
     * Requests storage permission with a usage text. A custom permissionScene replaces the album
     * scene and gets an in-scene description about viewing the device's photos and videos.
     */
    private void storageChecker(@NonNull final FragmentActivity activity) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 14388, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        UsageScene albumScene = ZZPermissions.Scenes.album;
        PermissionDetail storageDetail = ZZPermissions.PermissionDetails.STORAGE;
        String usageDesc = PermissionTextBuilder.describeUsage(storageDetail.getName(), albumScene.sceneName);
        if (permissionScene != null) {
            usageDesc = PermissionTextBuilder.describeUsageInScene(storageDetail.getName(), permissionScene.sceneName, "查看设备中的照片、视频");
            albumScene = permissionScene;
        }
        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
        SystemPermissionChecker.INSTANCE.requestPermissions(activity, RequestParams.obtain()
                        .setUsageScene(albumScene)
                        .addPermission(new PermissionInfo2(storageDetail.getPermission(), usageDesc)),
                new OnPermissionResultCallback<Boolean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResult(Boolean result) {
                        if (com.meituan.robust.PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14413, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Only a granted result with an existing presenter triggers loadImages, so
                        // a grant that arrives before receive or after onDestroy loads nothing.
                        if (result && null != presenter) {
                            presenter.loadImages();
                        }
                    }
                });
    }

    @Override
    public void showGuildMsg(@Nullable String msg) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 14397, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != mSelectStatusTipView) {
            mSelectStatusTipView.setText(msg);
            mSelectStatusTipView.setVisibility(isDiySetTopSelectPicTip() || showTipWin ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void editImage(ImageViewVo vo, int position) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{vo, new Integer(position)}, this, changeQuickRedirect, false, 14395, new Class[]{ImageViewVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null != vo && vo.isSelected()) {
            RouteBus routeBus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("editPicture")
                    .setAction("jump")
                    .putString("PHOTO_PATH", vo.getActualPath())
                    .putInt("PHOTO_POSITION", position)
                    .putString("key_for_edit_business_type", editBusinessType);
            routeBus.requestCode = REQUEST_CODE_EDIT;
            routeBus.jump2(this);
        }
    }

    /**
     * Checks room before routing to the recorder. A non-negative video limit minus the selected
     * videos gives the room; otherwise the presenter's remaining count does. Without a presenter,
     * the recorder opens with no check.
     */
    private void enterTakeVideo() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14393, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != presenter) {
            PatchProxyResult availableResult = com.meituan.robust.PatchProxy.proxy(new Object[0], presenter, ImagePresenter.changeQuickRedirect, false, 26836, new Class[0], Integer.TYPE);
            int maxSelected;
            if (availableResult.isSupported) {
                maxSelected = (Integer) availableResult.result;
            } else {
                Observable observable = presenter.observable;
                // a non-negative video limit takes precedence over the general available count
                maxSelected = observable != null && ((SelectedPictureVo) observable).getVideoLimit() >= 0
                        ? ((SelectedPictureVo) presenter.observable).getVideoLimit() - ((SelectedPictureVo) presenter.observable).getAllSelectedVideoCount()
                        : presenter.getRemainingCount();
            }
            // Zero or negative room stops here, after a toast formatted with the number of
            // selected videos (0 when no selection is bound).
            if (maxSelected <= 0) {
                PatchProxyResult countResult = com.meituan.robust.PatchProxy.proxy(new Object[0], presenter, ImagePresenter.changeQuickRedirect, false, 26837, new Class[0], Integer.TYPE);
                int selectedCount;
                if (countResult.isSupported) {
                    selectedCount = (Integer) countResult.result;
                } else {
                    Observable observable = presenter.observable;
                    selectedCount = observable == null ? 0 : ((SelectedPictureVo) observable).getAllSelectedVideoCount();
                }
                Toaster.makeWithStyle(AppHelper.getFormattedString(R.string.apr, new Object[]{selectedCount}), ToastStyle.DEFAULT).isShowing();
                return;
            }
        }
        // The jump carries REQUEST_CODE_RECORD_VIDEO, so onActivityResult picks up the recorder's
        // result in its recordVideoVo branch.
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("recordVideo")
                .setAction("jump");
        routeBus.requestCode = REQUEST_CODE_RECORD_VIDEO;
        routeBus.putInt("recordType", 2)
                .putInt("recordTime", 9000)
                .putString("recordFolder", FilePaths.getVideoRecordDir())
                .putString("recordFromSource", "0")
                .jump2(this);
    }

    @Override
    public void onResume() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
