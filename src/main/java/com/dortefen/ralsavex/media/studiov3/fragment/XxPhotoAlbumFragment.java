/*
 * Shows the device's local photos and videos in a four-column grid, lets the user switch folders
 * and confirm a selection, and passes recorded-video results on to preview pages. A host hands in
 * an XxMediaStudioVo through receive, which creates a PhotoAlbumPresenter bound to that data.
 * update then loads media, using RxJava threads when storage permission is granted, and the
 * presenter pushes lists back through showPictureToView and notifyDataSetChanged. Several methods
 * read the presenter's fields folderManager, observable, currentFolder and mediaDataComplete
 * directly. initView reads mPresenter, so receive has to run before the view is created. Nearly
 * every method first offers its call to PatchProxy and returns early when the proxy result reports
 * isSupported.
 */
package com.dortefen.ralsavex.media.studiov3.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.GridItemDecoration;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studiov3.OnXxUpdateHomeUIStatusListener;
import com.dortefen.ralsavex.media.studiov3.PhotoTabConfigV2;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioReceiver;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioVo;
import com.dortefen.ralsavex.media.studiov3.activity.XxMultiMediaStudioActivity;
import com.dortefen.ralsavex.media.studiov3.adapter.XxPhotoAlbumAdapter;
import com.dortefen.ralsavex.view.GridAnimationRecyclerView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.publish.pangu.vo.PublishPictureTemplateConfigVo;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.impl.UtilRegistry;
import app.permission.PermissionInfo2;
import app.privacy.PrivacyInitializer;
import location.permission.request.detail.PermissionTextBuilder;
import app.router.RouteHelper;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import i.n0.d.p1.gallery.GalleryMediaScanner;
import app.log.ZLog;
import app.business.module.media.common.dimen.DisplayDimens;
import app.media.studio.presenter.PhotoAlbumPermissionCallback;
import app.media.studio.presenter.PhotoAlbumPresenter;
import app.media.studio.presenter.PhotoListConsumer;
import app.media.studio.presenter.PhotoListLoader;
import app.media.studio.presenter.PhotoListMapper;
import app.util.ui.LegoLogger;
import app.main.module.util.AppHelper;
import app.util.FileUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

/**
 * Serves three roles: the album view the presenter drives (IXxPhotoAlbumContract.View), the click
 * handler for its own buttons, and an XxMediaStudioReceiver that takes the shared studio data.
 */
@NBSInstrumented
@RouteParam
public class XxPhotoAlbumFragment extends BaseFragment implements IXxPhotoAlbumContract.View, View.OnClickListener, XxMediaStudioReceiver {

    /**
     * Handle passed to every PatchProxy.proxy call made for this class; whenever the returned
     * result has isSupported set, the method skips its own body or returns the proxied result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * EXTRA KEY 仅允许选择视频
     */
    @RouteParam(name = "onlySelectVideos")
    private boolean mOnlySelectVideos = false;
    /**
     * EXTRA KEY 订单号
     */
    @RouteParam(name = "orderId")
    private String mOrderID;
    /**
     * EXTRA KEY 操作类型
     */
    @RouteParam(name = "operationType")
    private String mOperationType;
    /**
     * EXTRA KEY tracking scene
     * 非必传，默认 ZZPermissions.Scenes.album
     */
    @RouteParam(name = "permissionScene")
    private UsageScene permissionScene;
    /**
     * 更新首页 view 的监听器
     */
    private OnXxUpdateHomeUIStatusListener onXxUpdateHomeUIStatusListener;
    /**
     * 所选择文件夹名称文本框
     */
    private ZZTextView mSelectFolderTitleTv;
    /**
     * 图片集合
     */
    private GridAnimationRecyclerView mShowPicsView;
    /**
     * recyclerview  adapter
     */
    private XxPhotoAlbumAdapter mAdapter;

    /**
     * Created once in receive and reused for later data. showFolders, update and onDestroy check
     * it for null; the other methods that use it assume it is set.
     */
    private PhotoAlbumPresenter mPresenter;

    /**
     * 已选择确定按钮
     */
    private FrameLayout flAlbumSelectedSure;
    /**
     * Label and click target of the confirm bar; fixedRecyclerViewPaddingAndSureBtn writes the
     * selected count into its text.
     */
    private TextView tvAlbumSelectedSure;

    /**
     * Attached over mShowPicsView to switch between the grid and a failure message; only the
     * FAILURE state accepts taps, and a tap retries through storageChecker.
     */
    private ZZPlaceholderLayout mPlaceHolderLayout;

    /**
     * Binds the views of the inflated layout, configures the grid and placeholder, and sets the
     * confirm bar's initial state; onCreateView calls it once per created view.
     */
    private void initView(View parent) {
        if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 24315, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both views route to onClick, which tells them apart by id, as it does for
        // tvAlbumSelectedSure.
        parent.findViewById(R.id.ege).setOnClickListener(this);
        parent.findViewById(R.id.dyb).setOnClickListener(this);
        mSelectFolderTitleTv = parent.findViewById(R.id.cyd );
        mShowPicsView = parent.findViewById(R.id.e4u);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        mShowPicsView.setLayoutManager(manager);
        // With the item animator removed, the full notifyDataSetChanged refreshes used in this
        // class redraw cells without change animations.
        mShowPicsView.setItemAnimator(null);
        mShowPicsView.addItemDecoration(new GridItemDecoration());
        // Only below API 26, fast vertical scrolling pauses Fresco's image pipeline so that
        // requests are held back during flings and picked up again when scrolling slows or stops.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mShowPicsView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                public static ChangeQuickRedirect changeQuickRedirect;
                // Speed threshold in pixels per scroll event, converted from 18 dp for the current
                // screen density.
                private final int dp18 = UtilExport.MATH.dp2px(18);
                private boolean paused = false;

                @Override
                public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int state) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, state}, this, changeQuickRedirect, false, 24331, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // State 0 is RecyclerView.SCROLL_STATE_IDLE, so loading always resumes once
                    // scrolling stops, even when the last onScrolled step was fast.
                    if (state == 0) {
                        Fresco.getImagePipeline().resume();
                        paused = false;
                    }
                }

                @Override
                public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 24332, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // With dp18 at 54 px on a 3x screen, a step of dy 80 pauses the pipeline and a
                    // later step of dy 20 resumes it; the paused flag makes each transition call
                    // pause or resume only once.
                    boolean slow = Math.abs(dy) < dp18;
                    if (slow && paused) {
                        Fresco.getImagePipeline().resume();
                        paused = false;
                    }
                    if (!slow && !paused) {
                        Fresco.getImagePipeline().pause();
                        paused = true;
                    }
                }
            });
        }
        mAdapter = new XxPhotoAlbumAdapter();
        // Stable ids are requested before the adapter is attached, so items keep their identity
        // across the full refreshes done in notifyDataSetChanged and showPictureToView.
        mAdapter.setHasStableIds(true);
        mShowPicsView.setAdapter(mAdapter);
        flAlbumSelectedSure = parent.findViewById(R.id.anr);
        tvAlbumSelectedSure = parent.findViewById(R.id.eo8);
        tvAlbumSelectedSure.setOnClickListener(this);
        mPlaceHolderLayout = new ZZPlaceholderLayout(parent.getContext());
        // Successful or loading states ignore taps, so retries happen only after a failure
        // message.
        mPlaceHolderLayout.setAvailableStateForClick(new IPlaceHolderLayout.State[]{IPlaceHolderLayout.State.FAILURE});
        PlaceHolderAttacher.attachToView(mShowPicsView, mPlaceHolderLayout, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 24333, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Retrying re-requests storage permission; the permission result arrives in
                // PhotoAlbumPermissionCallback.
                storageChecker(requireActivity());
            }
        });
        // Puts the confirm bar in its zero-count form; this reads the presenter's selection, so
        // mPresenter must already exist here.
        fixedRecyclerViewPaddingAndSureBtn(0);
    }

    /**
     * Opens the folder menu with each folder's name, cover image and item count, and switches the
     * grid to the folder the user picks.
     */
    private void showFolders() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24324, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null || mPresenter == null) {
            return;
        }
        // Until the presenter has finished scanning media, only a still-searching toast is shown
        // and no menu opens.
        if (!mPresenter.mediaDataComplete) {
            Toaster.makeWithStyle("正在帮你查找照片中哦～～～", ToastStyle.DEFAULT).isShowing();
            return;
        }

        // Folder names come from the proxy result when it is supported, otherwise straight from
        // the presenter's GalleryMediaScanner.
        PatchProxyResult folderResult = PatchProxy.proxy(new Object[0], mPresenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24342, new Class[0], ArrayList.class);
        ArrayList<String> folders;
        if (folderResult.isSupported) {
            folders = (ArrayList<String>) folderResult.result;
        } else {
            folders = mPresenter.folderManager.getDirectoryNames();
        }
        // With no folders at all, the same ap1 string that showPictureToView uses for an empty
        // uncached grid is shown as a toast.
        if (UtilExport.ARRAY.isEmpty(folders)) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.ap1), ToastStyle.DEFAULT).isShowing();
            return;
        }
        FragmentManager manager = getActivity().getSupportFragmentManager();

        // 每个文件夹取第一张作为封面，空文件夹为 null
        PatchProxyResult coverResult = PatchProxy.proxy(new Object[]{folders}, mPresenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24343, new Class[]{ArrayList.class}, List.class);
        List<ImageViewVo> covers = null;
        if (coverResult.isSupported) {
            covers = (List<ImageViewVo>) coverResult.result;
        } else if (folders != null) {
            // covers stays null if itemsByDirectory is null; otherwise it has one entry per folder
            // in folder order, for example folders [A, B] with B empty give [first item of A,
            // null].
            HashMap<String, ArrayList<ImageViewVo>> folderImages = mPresenter.folderManager.itemsByDirectory;
            if (folderImages != null) {
                covers = new ArrayList<>();
                for (String folder : folders) {
                    ArrayList<ImageViewVo> images = folderImages.get(folder);
                    if (images != null && images.size() != 0) {
                        covers.add(images.get(0));
                    } else {
                        covers.add(null);
                    }
                }
            }
        }

        PatchProxyResult countResult = PatchProxy.proxy(new Object[]{folders}, mPresenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24344, new Class[]{ArrayList.class}, List.class);
        List<Integer> folderImageCounts = null;
        if (countResult.isSupported) {
            folderImageCounts = (List<Integer>) countResult.result;
        } else if (folders != null) {
            HashMap<String, ArrayList<ImageViewVo>> folderImages = mPresenter.folderManager.itemsByDirectory;
            if (folderImages != null) {
                // Counts follow the same folder order as covers, so the menu can pair name, cover
                // and count by index.
                folderImageCounts = new ArrayList<>();
                for (String folder : folders) {
                    folderImageCounts.add(Integer.valueOf(UtilExport.ARRAY.getSize(folderImages.get(folder))));
                }
            }
        }
        // The menu reports the tapped row through the single-argument callback; the two-argument
        // form does nothing.
        MenuFactory.showXxFolderSelectMenu(manager, folders, covers, folderImageCounts, new MenuModuleCallBack() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(MenuCallbackEntity entity) {
                if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24335, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Ignores missing entities and positions outside the folder list, so a stale or
                // negative position can't index past folders.
                if (entity == null || entity.getPosition() < 0 || folders.size() <= entity.getPosition()) {
                    return;
                }
                // The title shows only the last path segment of the folder, while the full folder
                // string is what the presenter receives.
                mSelectFolderTitleTv.setText(FileUtil2.getFileName(folders.get(entity.getPosition())));
                PhotoAlbumPresenter presenter = mPresenter;
                String folder = folders.get(entity.getPosition());
                // Unless the proxy handles it, the presenter records the folder as currentFolder
                // and shows that folder's items from its scanner.
                if (!PatchProxy.proxy(new Object[]{folder}, presenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24346, new Class[]{String.class}, Void.TYPE).isSupported) {
                    presenter.currentFolder = folder;
                    presenter.showPictures(presenter.folderManager.getItemsForDirectory(folder));
                }
            }

            @Override
            public void callback(MenuCallbackEntity entity, int position) {
            }
        });
    }

    @Override
    public void fixedRecyclerViewPaddingAndSureBtn(int sureBtnState) {
        if (PatchProxy.proxy(new Object[]{sureBtnState}, this, changeQuickRedirect, false, 24316, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 底部留白取决于是否已选择图片
        mShowPicsView.setPadding(0, 0, 0,
                UtilExport.ARRAY.isEmpty(mPresenter.getSelectedImageVos()) ? DisplayDimens.navBarHeight : DisplayDimens.bottomBarHeight);
        if (UtilExport.ARRAY.isEmpty(mPresenter.getSelectedImageVos())) {
            flAlbumSelectedSure.setVisibility(View.GONE);
        } else {
            flAlbumSelectedSure.setVisibility(View.VISIBLE);
        }
        String sureBtnContent;
        if (sureBtnState > 0) {
            sureBtnContent = "下一步(" + sureBtnState + ")";
        } else {
            sureBtnContent = "下一步";
        }
        tvAlbumSelectedSure.setText(sureBtnContent);
    }

    @Override
    public BaseActivity getBaseActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24317, new Class[0], BaseActivity.class);
        if (result.isSupported) {
            return (BaseActivity) result.result;
        }
        return (BaseActivity) getActivity();
    }

    @Override
    @androidx.annotation.NonNull
    public UsageScene getPermissionScene() {
        return permissionScene == null ? ZZPermissions.Scenes.album : permissionScene;
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    public void notifyDataSetChanged(List<ImageViewVo> imageViewVos, List<ImageViewVo> selectedImageViews) {
        if (PatchProxy.proxy(new Object[]{imageViewVos, selectedImageViews}, this, changeQuickRedirect, false, 24318, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.setImageViewVos(imageViewVos);
            mAdapter.setCanSelectVideo(mPresenter.isCanSelectVideo());
            mAdapter.setSelectedImageViewVos(selectedImageViews);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24313, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24312, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 24326, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        PhotoAlbumPresenter presenter = mPresenter;
        // When the proxy does not handle the call, results are dropped if there is no host
        // activity, the result is not RESULT_OK, or no intent came back.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, presenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24345, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported
                || presenter.view.getBaseActivity() == null || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 10000) {
            String videoPath = data.getStringExtra("videoPath");
            String videoFromSource = data.getStringExtra("videoFromSource");
            // A missing VideoDuration extra gives a duration of 0.
            long videoDuration = data.getLongExtra("VideoDuration", 0L);
            ImageViewVo videoVo = new ImageViewVo();
            videoVo.setType("video");
            videoVo.setActualPath(videoPath);
            videoVo.setFromMediaStore("1");
            videoVo.setDuringTime(videoDuration);
            long createTime = presenter.lastCreateTime;
            // A lastCreateTime of 0 is treated as unset, so the video then takes the current
            // wall-clock time as its creation time.
            videoVo.setCreateTime(createTime == 0L ? System.currentTimeMillis() : createTime);
            XxMediaStudioVo studioVo = (XxMediaStudioVo) presenter.observable;
            // Logging parameters are stored as flat key and value pairs, for example page, 1,
            // fromOrder, 1, operationType, and then the operation type when only videos may be
            // chosen.
            ArrayList<String> legoParams = new ArrayList<>();
            legoParams.add("page");
            legoParams.add("1");
            if (studioVo != null) {
                legoParams.add("fromOrder");
                legoParams.add(studioVo.isOnlySelectVideos() ? "1" : "0");
                legoParams.add("operationType");
                legoParams.add(studioVo.getOperationType());
            }
            // Only-videos mode opens confirmVideoPreview and other modes open simpleVideoPreview;
            // both receive the same extras and request code 100, whose result comes back to the
            // branch below.
            if (((XxMediaStudioVo) presenter.observable).isOnlySelectVideos()) {
                RouteBus bus = RouteHelper.newRoute().setTradeLine("core").setPageType("confirmVideoPreview").setAction("jump")
                        .putParcelable("imageVo", videoVo).putInt("resolution", ((XxMediaStudioVo) presenter.observable).getResolution())
                        .putString("videoFromSource", videoFromSource).putStringArrayList("extraLegoParams", legoParams);
                bus.requestCode = 100;
                bus.startFromFragment(presenter.view.getBaseFragment());
            } else {
                RouteBus bus = RouteHelper.newRoute().setTradeLine("core").setPageType("simpleVideoPreview").setAction("jump")
                        .putParcelable("imageVo", videoVo).putInt("resolution", ((XxMediaStudioVo) presenter.observable).getResolution())
                        .putString("videoFromSource", videoFromSource).putStringArrayList("extraLegoParams", legoParams);
                bus.requestCode = 100;
                bus.startFromFragment(presenter.view.getBaseFragment());
            }
        } else if (requestCode == 100) {
            ImageViewVo videoInfo = (ImageViewVo) data.getParcelableExtra("videoInfo");
            ((XxMediaStudioVo) presenter.observable).addSelectedLocalImage(videoInfo, "recordVideo", 3);
            PublishPictureTemplateConfigVo templateConfigVo = (PublishPictureTemplateConfigVo) data.getParcelableExtra("publishPictureTemplateConfigVo");
            ((XxMediaStudioVo) presenter.observable).setPictureTemplateConfigVo(templateConfigVo);
            // Only an XxMultiMediaStudioActivity host is told to commit the selection; other hosts
            // get no commit call.
            if (presenter.view.getBaseActivity() instanceof XxMultiMediaStudioActivity) {
                ((XxMultiMediaStudioActivity) presenter.view.getBaseActivity()).commit();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates layout a36 without attaching it, because the fragment manager adds the returned
        // view to the container itself.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 24314, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View parent = inflater.inflate(R.layout.a36, container, false);
        initView(parent);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return parent;
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24323, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        LegoLogger.logEvent("newPhotoAlbum", "closeClick",
                "page", "1",
                "fromOrder", mOnlySelectVideos == true ? "1" : "0",
                "orderId", mOrderID,
                "operationType", mOperationType);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24322, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.ege) {
            getActivity().onBackPressed();
        } else if (v.getId() == R.id.dyb) {
            showFolders();
            LegoLogger.logEvent("newPhotoAlbum", "photoListChooseAlbumClick");
        } else if (v.getId() == R.id.eo8) {
            PhotoAlbumPresenter presenter = mPresenter;
            // The preview opens only when the proxy does not handle it and a host activity exists;
            // the confirm click is logged in either case.
            if (!PatchProxy.proxy(new Object[0], presenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24347, new Class[0], Void.TYPE).isSupported
                    && presenter.view.getBaseActivity() != null) {
                SelectPicturePreviewVo.Builder builder = new SelectPicturePreviewVo.Builder();
                // The full list, the selection and the templates are handed over through static
                // fields of SelectPicturePreviewVo rather than in the parcel, so the preview page
                // reads them from that shared state.
                SelectPicturePreviewVo.totalImageViewVos = ((XxMediaStudioVo) presenter.observable).getTotalImageVos();
                SelectPicturePreviewVo.selectedImageViewVos = ((XxMediaStudioVo) presenter.observable).getImageViewVos();
                SelectPicturePreviewVo.pictureTemplateVos = ((XxMediaStudioVo) presenter.observable).getPictureTemplateVos();
                builder.needShowCoverMenu = ((XxMediaStudioVo) presenter.observable).isNeddShowCoverFlag();
                builder.maxSelectedPicNumbers = ((XxMediaStudioVo) presenter.observable).getImageLimit();
                builder.maxSelectedVideoNumbers = ((XxMediaStudioVo) presenter.observable).getVideoLimit();
                builder.pictureLimitTip = ((XxMediaStudioVo) presenter.observable).getMaxPictureLimitTip();
                builder.isTotalAlbum = true;
                // fromSource is the string 1, the same value logged under from below.
                builder.fromSource = String.valueOf(1);
                PhotoTabConfigV2.ShootTips shootTips = null;
                // Shoot tips are attached only when the host is an XxMultiMediaStudioActivity with
                // a non-null photoTabConfigV2; otherwise a null parcelable is put.
                if (presenter.view.getBaseActivity() instanceof XxMultiMediaStudioActivity) {
                    PhotoTabConfigV2 photoTabConfigV2 = ((XxMultiMediaStudioActivity) presenter.view.getBaseActivity()).photoTabConfigV2;
                    if (photoTabConfigV2 != null) {
                        shootTips = photoTabConfigV2.getShootTips();
                    }
                }
                RouteBus bus = RouteHelper.newRoute().setTradeLine("core").setPageType("xxEditSelectPicturePreview")
                        .putParcelable("selectPictureVo", builder.build()).putParcelable("showRealShotHint", shootTips).setAction("jump");
                bus.requestCode = 100;
                bus.startFromActivity(presenter.view.getBaseActivity());
            }
            LegoLogger.logEvent("newPhotoAlbum", "photoSelectedConfirmClick",
                    "from", String.valueOf(1));
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (mPresenter != null) {
            PhotoAlbumPresenter presenter = mPresenter;
            if (!PatchProxy.proxy(new Object[0], presenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24356, new Class[0], Void.TYPE).isSupported) {
                GalleryMediaScanner folderManager = presenter.folderManager;
                if (folderManager != null) {
                    folderManager.evictThumbnailCache();
                }
            }
        }
    }

    /**
     * Registers the host callback; setUserVisibleHint is its only user in this class.
     */
    public void setOnUpdateGalleryStatusListener(OnXxUpdateHomeUIStatusListener onUpdateGalleryStatusListener) {
        this.onXxUpdateHomeUIStatusListener = onUpdateGalleryStatusListener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24319, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (onXxUpdateHomeUIStatusListener != null)
                onXxUpdateHomeUIStatusListener.setGalleryMarginBottom(0); //重置底部构成
            PhotoAlbumPresenter presenter = mPresenter;
            PatchProxyResult sourceResult = PatchProxy.proxy(new Object[0], presenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24358, new Class[0], String.class);
            String pictureSource;
            if (sourceResult.isSupported) {
                pictureSource = (String) sourceResult.result;
            } else {
                pictureSource = ((XxMediaStudioVo) presenter.observable).getPictureSource();
                // An empty picture source is logged as choosePhoto.
                if (UtilRegistry.getStringUtil().isEmpty(pictureSource, true)) {
                    pictureSource = "choosePhoto";
                }
            }
            LegoLogger.logEvent("newPhotoAlbum", "photoListShow",
                    "fromSource",
                    pictureSource);
        }
    }

    @Override
    public void showPictureToView(final List<ImageViewVo> imageViewVos, OnUpdatePictureListener listener) {
        if (PatchProxy.proxy(new Object[]{imageViewVos, listener}, this, changeQuickRedirect, false, 24321, new Class[]{List.class, OnUpdatePictureListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mShowPicsView == null || mAdapter == null || mPlaceHolderLayout == null) {
            return;
        }
        if (UtilExport.ARRAY.isEmpty(imageViewVos)) {
            // With storage permission, a cached state shows ap_ and an uncached state shows ap1;
            // without permission the storage prompt text is shown whether or not data is cached.
            boolean systemPermissionGranted = mPresenter.checkStoragePermission();
            boolean hasCache = mPresenter.isDataCached;
            String failMessage;
            if (hasCache) {
                failMessage = systemPermissionGranted ? UtilExport.APP.getStringById(R.string.ap_) :
                        "读取相册信息需要您的存储权限，点击去授权";
            } else {
                failMessage = systemPermissionGranted ? UtilExport.APP.getStringById(R.string.ap1) :
                        "读取相册信息需要您的存储权限，点击去授权";
            }
            mPlaceHolderLayout.showFailureMessage(failMessage);
        } else {
            mPlaceHolderLayout.showSuccess();
            mAdapter.setOnUpdatePictureListener(listener);
            // The adapter update runs on a later main-thread turn through post, so the runnable
            // checks mAdapter again; unlike notifyDataSetChanged, it leaves the adapter's
            // selection list unchanged.
            mShowPicsView.post(new Runnable() {


                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24334, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (mAdapter == null) {
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return;
                    }
                    mAdapter.setImageViewVos(imageViewVos);
                    mAdapter.setCanSelectVideo(mPresenter.isCanSelectVideo());
                    mAdapter.notifyDataSetChanged();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }

            });
        }
    }

    @Override
    public void receive(Observable data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24329, new Class[]{Observable.class}, Void.TYPE).isSupported) {
            return;
        }
        receive((XxMediaStudioVo) data);
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE for the usage scene and hands the outcome to
     * PhotoAlbumPermissionCallback, which wraps this fragment.
     */
    public void storageChecker(@androidx.annotation.NonNull FragmentActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 24328, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The same fallback to the album scene as getPermissionScene is used here.
        UsageScene tracking = permissionScene == null ? ZZPermissions.Scenes.album : permissionScene;
        RequestParams params = RequestParams.obtain()
                .setUsageScene(tracking)
                .addPermission(
                        new PermissionInfo2(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                permissionScene == null ? PermissionTextBuilder.build(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description, tracking.sceneName)
                                        : PermissionTextBuilder.describeUsageInScene(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.description, tracking.sceneName, "查看设备中的照片、视频")
                        )
                );
        PrivacyInitializer.instance.requestPermissions(activity, params,
                new PhotoAlbumPermissionCallback(this)
        );
    }

    /**
     * Loads or re-shows the album: it scans when the presenter has no complete data and redraws
     * from existing data otherwise. It does nothing before receive has created the presenter.
     */
    public void update() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24327, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mPresenter != null) {
            PhotoAlbumPresenter presenter = mPresenter;
            if (PatchProxy.proxy(new Object[0], presenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24338, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (!presenter.mediaDataComplete) {
                PatchProxyResult loadResult = PatchProxy.proxy(new Object[]{Byte.valueOf((byte) 1)}, presenter, PhotoAlbumPresenter.changeQuickRedirect, false, 24349, new Class[]{Boolean.TYPE}, Boolean.TYPE);
                if (loadResult.isSupported) {
                    ((Boolean) loadResult.result).booleanValue();
                } else if (!presenter.checkStoragePermission()) {
                    ((XxMediaStudioVo) presenter.observable).setTotalImageVos(null);
                    presenter.showPictures(null);
                    ZLog.info("MediaStudioLog，loadNativeDataAndShow，相册场景未授予存储权限");
                } else {
                    // The scan runs on the io scheduler, mapping continues on the computation
                    // scheduler, and PhotoListConsumer receives the result on the Android main
                    // thread.
                    rx.Observable observable = rx.Observable.create(new PhotoListLoader(presenter, true))
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.schedulers.Schedulers.computation());
                    PhotoListMapper mapper = new PhotoListMapper(presenter);
                    observable.lift(new r.f.a.x<>(mapper)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PhotoListConsumer(presenter));
                }
            } else {
                // With data already complete, the current selection is applied to the existing
                // items again and the current folder's images are shown without rescanning.
                presenter.replaceWithExistingVos(((XxMediaStudioVo) presenter.observable).getImageViewVos());
                presenter.showPictures(presenter.getCurrentFolderImages());
            }
        }
    }

    @Override
    public void receive(XxMediaStudioVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24325, new Class[]{XxMediaStudioVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mPresenter == null) {
            mPresenter = new PhotoAlbumPresenter(this);
        }
        mPresenter.isDataCached = data.isOnlySelectVideos();
        mPresenter.operationType = data.getOperationType();
        mPresenter.bind(data);
    }

}
