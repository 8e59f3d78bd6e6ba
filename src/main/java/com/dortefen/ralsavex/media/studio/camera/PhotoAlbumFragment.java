/*
 * Shows the device's photos as a four-column grid and lets the user switch the grid to another
 * folder from a pop-up folder menu. The fragment does not create its presenter until receive()
 * gets a MediaStudioVo; initView then calls mPresenter.onStart(), so receive must run before
 * onCreateView. Results come back through showPictureToView and notifyDataSetChanged, which fill
 * the adapter or switch the placeholder to an error message. An empty or failed result lets the
 * user retry, which asks for storage permission again. Each method first asks PatchProxy.proxy
 * with its own method number, and when the proxy reports supported, the local body is skipped.
 */
package com.dortefen.ralsavex.media.studio.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dortefen.ralsavex.media.studio.MediaStudioReceiver;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.OnUpdateHomeUIStatusListener;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studio.adapter.PhotoAlbumAdapter;
import com.dortefen.ralsavex.media.studio.contract.IPhotoAlbumContract;
import com.dortefen.ralsavex.view.GridAnimationRecyclerView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.shortvideo.view.SimplePlaceHolderLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.media.album.presenter.PhotoAlbumPresenter;
import app.ui.common.DisplayDimens;
import camera.AlbumPermissionNoop;
import camera.PhotoAlbumPermissionCallback;
import app.util.ui.LegoLogger;
import i.n0.d.p1.gallery.GalleryMediaScanner;
import app.camera.presenter.ObservablePresenter;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.impl.UtilRegistry;
import app.toast.Toaster;
import app.toast.ToastStyle;
import ui.placeholder.PlaceHolderAttacher;
import app.privacy.PrivacyInitializer;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * @description ：相册页
 */
@NBSInstrumented
public class PhotoAlbumFragment extends BaseFragment implements IPhotoAlbumContract.View, View.OnClickListener, MediaStudioReceiver {

    /**
     * Every PatchProxy.proxy call in this class passes this field. When a call reports
     * isSupported, the method returns at once, or returns the proxy's result, instead of running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null until the first receive() call, so methods that run earlier must check it for
     * null.
     */
    private PhotoAlbumPresenter mPresenter;
    private PhotoAlbumAdapter mAdapter;
    private ZZTextView mSelectFolderTitleTv;
    private GridAnimationRecyclerView mShowPicsView;
    private OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener;
    /**
     * Set by setUserVisibleHint(boolean). The no-argument setUserVisibleHint asks for storage
     * permission only when this flag and isResume are both true.
     */
    private boolean isVisibleToUser;
    private boolean isResume;
    private SimplePlaceHolderLayout mPlaceHolderLayout;

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23171, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The ege view closes the page and the dyb view opens the folder menu; onClick tells them
        // apart by id.
        view.findViewById(R.id.ege).setOnClickListener(this);
        view.findViewById(R.id.dyb).setOnClickListener(this);
        mSelectFolderTitleTv = (ZZTextView) view.findViewById(R.id.cyd);
        mShowPicsView = (GridAnimationRecyclerView) view.findViewById(R.id.e4u);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mShowPicsView.setLayoutManager(layoutManager);
        mShowPicsView.addItemDecoration(new GridItemDecoration());
        // Pauses Fresco image loading while the grid is being dragged or is settling, and resumes
        // it once scrolling goes idle. This keeps image decoding off the scroll path.
        mShowPicsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 23186, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Fresco.getImagePipeline().resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Fresco.getImagePipeline().pause();
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter = new PhotoAlbumAdapter();
        mShowPicsView.setAdapter(mAdapter);
        // A null animator turns off item change animations, so each full notifyDataSetChanged
        // redraws the grid without them.
        mShowPicsView.setItemAnimator(null);
        mPlaceHolderLayout = new SimplePlaceHolderLayout(view.getContext());
        // The placeholder sits over the grid. Only a retry in the EMPTY or ERROR state asks for
        // storage permission again; retries in any other state do nothing.
        PlaceHolderAttacher.attachToView(mShowPicsView, mPlaceHolderLayout, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 23187, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (state == IPlaceHolderLayout.State.EMPTY || state == IPlaceHolderLayout.State.ERROR) {
                    storageChecker(requireActivity());
                }
            }
        });
        // Starts the presenter's loading. mPresenter must already have been set by receive(),
        // because this line does not check it for null.
        mPresenter.onStart();
        // Sets the bottom padding once at creation; it is not recomputed here when the picture
        // list changes later.
        fixedRecyclerViewPadding();
    }

    private void setUserVisibleHint() {
        if (PatchProxy.proxy(new Object[0], this, PhotoAlbumFragment.changeQuickRedirect, false, 23170, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks for permission only when the page is both visible and resumed. AlbumPermissionNoop
        // is passed as the callback, so nothing follows on the result.
        if (isVisibleToUser && isResume) {
            RequestParams params = RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.album)
                    .addPermission(new PermissionInfo2("android.permission.WRITE_EXTERNAL_STORAGE", PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.label, "选取或拍摄照片、视频")));
            ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
            SystemPermissionChecker.INSTANCE.requestPermissions(requireActivity(), params, AlbumPermissionNoop.instance);
        }
    }

    @SuppressWarnings("unchecked")
    private void showFolders() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23180, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns early when the fragment is detached or no MediaStudioVo has arrived yet.
        if (getActivity() == null || mPresenter == null) {
            return;
        }
        // The menu opens only after the presenter reports loadComplete; before that the user gets
        // a "still loading" toast.
        if (!mPresenter.loadComplete) {
            Toaster.make("照片正在加载中，请稍后查看", ToastStyle.DEFAULT).show();
            return;
        }

        // The folder names come from the proxy result when it is supported, and from the media
        // scanner's directory list otherwise.
        PatchProxyResult namesProxy = PatchProxy.proxy(new Object[0], mPresenter, PhotoAlbumPresenter.changeQuickRedirect, false, 23380, new Class[0], ArrayList.class);
        final ArrayList<String> folderNames;
        if (namesProxy.isSupported) {
            folderNames = (ArrayList<String>) namesProxy.result;
        } else {
            folderNames = mPresenter.mediaModel.getDirectoryNames();
        }
        // With no folders, shows the R.string.ap1 toast instead of an empty menu.
        if (UtilRegistry.getCollectionUtil().isEmpty(folderNames)) {
            Toaster.make(AppHelper.getString4(R.string.ap1), ToastStyle.DEFAULT).show();
            return;
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // First image of every folder, used as the folder cover
        PatchProxyResult coversProxy = PatchProxy.proxy(new Object[]{folderNames}, mPresenter, PhotoAlbumPresenter.changeQuickRedirect, false, 23381, new Class[]{ArrayList.class}, List.class);
        List<ImageViewVo> imageViewVos;
        if (coversProxy.isSupported) {
            imageViewVos = (List<ImageViewVo>) coversProxy.result;
        } else if (folderNames != null && mPresenter.mediaModel.itemsByDirectory != null) {
            imageViewVos = new ArrayList<>();
            for (String folderName : folderNames) {
                imageViewVos.add(mPresenter.mediaModel.itemsByDirectory.get(folderName) != null && mPresenter.mediaModel.itemsByDirectory.get(folderName).size() != 0
                        ? mPresenter.mediaModel.itemsByDirectory.get(folderName).get(0) : null);
            }
        } else {
            // When the presenter has no per-folder map, the menu gets a null cover list.
            imageViewVos = null;
        }

        // The two-argument callback is left empty; a folder choice arrives through the
        // one-argument callback.
        MenuFactory.showFolderSelectMenu(fragmentManager, true, folderNames, imageViewVos, new MenuModuleCallBack() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int index) {

            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 23189, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Accepts only positions from 0 to folderNames.size() - 1. With 3 folders,
                // position 3 or -1 is ignored.
                if (menuCallbackEntity == null || menuCallbackEntity.getPosition() < 0 || folderNames.size() <= menuCallbackEntity.getPosition()) {
                    return;
                }
                // The title shows only the part of the folder path that FileUtil2.getFileName
                // returns.
                mSelectFolderTitleTv.setText(FileUtil2.getFileName(folderNames.get(menuCallbackEntity.getPosition())));
                PhotoAlbumPresenter presenter = mPresenter;
                String folderName = folderNames.get(menuCallbackEntity.getPosition());
                // Unless the presenter's method is proxied, records the chosen folder as
                // currentFolder and refreshes the grid with that folder's items through
                // showPictures.
                if (!PatchProxy.proxy(new Object[]{folderName}, presenter, PhotoAlbumPresenter.changeQuickRedirect, false, 23382, new Class[]{String.class}, Void.TYPE).isSupported) {
                    presenter.currentFolder = folderName;
                    presenter.showPictures(presenter.mediaModel.getItemsForDirectory(folderName));
                }
            }
        });
    }

    @Override
    public void fixedRecyclerViewPadding() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23172, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ObservablePresenter presenter = mPresenter;
        // The image list comes from the proxy when it is supported, and from the bound
        // MediaStudioVo otherwise.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], presenter, PhotoAlbumPresenter.changeQuickRedirect, false, 23391, new Class[0], List.class);
        List imageViewVos = proxy.isSupported ? (List) proxy.result : ((MediaStudioVo) presenter.observable).getImageViewVos();
        // Uses 56dp of bottom padding when there are no images and 140dp when there are.
        mShowPicsView.setPadding(0, 0, 0, UtilRegistry.getCollectionUtil().isEmpty(imageViewVos) ? UtilRegistry.getMathUtil().dp2px(56.0F) : UtilRegistry.getMathUtil().dp2px(140.0F));
    }

    @Override
    public BaseActivity getBaseActivity() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23173, new Class[0], BaseActivity.class);
        if (proxy.isSupported) {
            return (BaseActivity) proxy.result;
        }
        // Casts the host activity, so the fragment expects to be hosted by a BaseActivity.
        return (BaseActivity) getActivity();
    }

    @Override
    public void notifyDataSetChanged(List<ImageViewVo> imageViewVos) {
        if (PatchProxy.proxy(new Object[]{imageViewVos}, this, changeQuickRedirect, false, 23174, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before onCreateView the adapter is null and the update is dropped.
        if (mAdapter != null) {
            mAdapter.setImageViewVos(imageViewVos);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23179, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Logs the close click and returns true to the dispatcher on every unproxied call.
        LegoLogger.logEvent("newPhotoAlbum", "closeClick", "page", "1");
        return true;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23178, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit instrumentation calls bracket both click branches, so the exit call
        // runs after either one.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.ege) {
            getActivity().onBackPressed();
        } else if (v.getId() == R.id.dyb) {
            // Shows the folder menu first, then logs the choose-album click, even when showFolders
            // returns early.
            showFolders();
            LegoLogger.logEvent("newPhotoAlbum", "photoListChooseAlbumClick");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 23168, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.a34, container, false);
        // Grid, adapter and placeholder are all created here, so the view callbacks depend on
        // onCreateView having run.
        initView(inflate);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return inflate;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23176, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs the superclass teardown first, then clears the media scanner's thumbnail cache when
        // both the presenter and its scanner exist.
        super.onDestroy();
        if (mPresenter != null) {
            if (!PatchProxy.proxy(new Object[0], mPresenter, PhotoAlbumPresenter.changeQuickRedirect, false, 23390, new Class[0], Void.TYPE).isSupported) {
                GalleryMediaScanner mediaScanner = mPresenter.mediaModel;
                if (mediaScanner != null) {
                    mediaScanner.evictThumbnailCache();
                }
            }
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23169, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Marks the fragment as resumed for the visibility-and-resume check in
        // setUserVisibleHint().
        isResume = true;
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void receive(Observable observable) {
        if (PatchProxy.proxy(new Object[]{observable}, this, changeQuickRedirect, false, 23184, new Class[]{Observable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the call to the typed overload. An Observable that is not a MediaStudioVo throws
        // ClassCastException here.
        receive((MediaStudioVo) observable);
    }

    @Override
    public void receive(MediaStudioVo mediaStudioVo) {
        if (PatchProxy.proxy(new Object[]{mediaStudioVo}, this, changeQuickRedirect, false, 23181, new Class[]{MediaStudioVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Creates the presenter on the first call. Later calls rebind the same presenter to the
        // new MediaStudioVo.
        if (mPresenter == null) {
            mPresenter = new PhotoAlbumPresenter(this);
        }
        mPresenter.bind(mediaStudioVo);
    }

    /**
     * Stores the host listener. setUserVisibleHint(boolean) calls it when the page becomes visible
     * and skips it while it is null.
     */
    public void setOnUpdateGalleryStatusListener(OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener) {
        this.onUpdateHomeUIStatusListener = onUpdateHomeUIStatusListener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{isVisibleToUser ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 23175, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both the superclass and the local flag are updated before acting. The actions below run
        // only when the page becomes visible, not when it is hidden.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (this.isVisibleToUser) {
            if (onUpdateHomeUIStatusListener != null) {
                // Tells the host the toolbar height and that the gallery is now showing.
                onUpdateHomeUIStatusListener.onUpdateHomeTabStyle(DisplayDimens.toolbarHeight, false, false);
                onUpdateHomeUIStatusListener.onUpdateGalleryVisible(true);
            }
            ObservablePresenter presenter = mPresenter;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], presenter, PhotoAlbumPresenter.changeQuickRedirect, false, 23392, new Class[0], String.class);
            String pictureSource;
            if (proxy.isSupported) {
                pictureSource = (String) proxy.result;
            } else {
                // Falls back to "choosePhoto" when the source string is empty. This fallback
                // applies only on the unproxied path; a proxied result is logged as returned.
                pictureSource = ((MediaStudioVo) presenter.observable).getPictureSource();
                if (UtilRegistry.getStringUtil().isEmpty(pictureSource, true)) {
                    pictureSource = "choosePhoto";
                }
            }
            LegoLogger.logEvent("newPhotoAlbum", "photoListShow", "fromSource", pictureSource);
        }
    }

    @Override
    public BaseFragment getBaseFragment() {
        // Returns this fragment itself as the contract's view fragment.
        return this;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23167, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void showPictureToView(final List<ImageViewVo> imageViewVos, OnUpdatePictureListener onUpdatePictureListener) {
        if (PatchProxy.proxy(new Object[]{imageViewVos, onUpdatePictureListener}, this, changeQuickRedirect, false, 23177, new Class[]{List.class, OnUpdatePictureListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before onCreateView all three are null and the call is ignored.
        if (mShowPicsView != null && mAdapter != null && mPlaceHolderLayout != null) {
            if (UtilRegistry.getCollectionUtil().isEmpty(imageViewVos)) {
                // With storage permission, an empty result shows the R.string.ap1 text; without
                // it, the message asks the user to tap and grant access. Tapping it runs
                // storageChecker through the placeholder's retry callback.
                mPlaceHolderLayout.showErrorMessage(mPresenter.checkStoragePermission() ? UtilRegistry.getAppUtil().getStringById(R.string.ap1) : "读取相册信息需要您的存储权限，点击去授权");
                return;
            }
            mPlaceHolderLayout.showSuccess();
            // The listener is set right away, while the list update waits for the posted Runnable.
            mAdapter.setOnUpdatePictureListener(onUpdatePictureListener);
            // Posts the adapter update to the grid's message queue instead of updating in place.
            // The Runnable checks mAdapter again because it runs later.
            mShowPicsView.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23188, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (mAdapter == null) {
                        // sufRunMethod is called on both exits so the instrumentation pair stays
                        // balanced.
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return;
                    }
                    mAdapter.setImageViewVos(imageViewVos);
                    mAdapter.notifyDataSetChanged();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    public void storageChecker(@NonNull FragmentActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, PhotoAlbumFragment.changeQuickRedirect, false, 23183, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Asks for WRITE_EXTERNAL_STORAGE in the album scene, with a usage text about picking or
        // shooting photos and videos. Unlike setUserVisibleHint(), it passes a
        // PhotoAlbumPermissionCallback bound to this fragment, which receives the result.
        RequestParams params = RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.album)
                .addPermission(new PermissionInfo2("android.permission.WRITE_EXTERNAL_STORAGE", PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.label, "选取或拍摄照片、视频")));
        ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
        SystemPermissionChecker.INSTANCE.requestPermissions(activity, params, new PhotoAlbumPermissionCallback(this));
    }

    public void update() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23182, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reloads through the presenter only after receive() has created it; before that the call
        // does nothing.
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }
}
