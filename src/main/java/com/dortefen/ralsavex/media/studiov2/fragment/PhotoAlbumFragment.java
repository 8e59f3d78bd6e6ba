/*
 * A deprecated fragment that shows a four-column grid of album pictures and a folder picker that
 * switches which folder's pictures fill the grid. The host first calls receive(MediaStudioVo),
 * which creates and binds the PhotoAlbumPresenter. When the view is created, initView starts that
 * presenter. The presenter reports back through showPictureToView and notifyDataSetChanged, which
 * feed the adapter or the placeholder. Folder names, per-folder items and the load flag are read
 * straight from the presenter's dataModel. The placeholder's retry path requests storage
 * permission, and a PhotoAlbumPermissionCallback wraps this fragment for the result.
 */
package com.dortefen.ralsavex.media.studiov2.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.GridItemDecoration;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studio.adapter.PhotoAlbumAdapter;
import com.dortefen.ralsavex.media.studio.contract.IPhotoAlbumContract;
import com.dortefen.ralsavex.media.studiov2.MediaStudioReceiver;
import com.dortefen.ralsavex.media.studiov2.MediaStudioVo;
import com.dortefen.ralsavex.media.studiov2.OnUpdateHomeUIStatusListener;
import com.dortefen.ralsavex.view.GridAnimationRecyclerView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.shortvideo.view.SimplePlaceHolderLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import media.studio.common.DisplayDimens;
import app.media.album.presenter2.PhotoAlbumPermissionCallback;
import app.media.album.presenter2.PhotoAlbumPresenter;
import app.util.ui.LegoLogger;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.impl.UtilRegistry;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import ui.placeholder.PlaceHolderAttacher;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Acts as the presenter's IPhotoAlbumContract.View and as a MediaStudioReceiver. Most callbacks
 * dereference mPresenter, so receive must run before onCreateView and setUserVisibleHint(true).
 */
@Deprecated
public class PhotoAlbumFragment extends BaseFragment implements View.OnClickListener, IPhotoAlbumContract.View , MediaStudioReceiver {

    /**
     * The picture grid. Its bottom padding is recomputed by fixedRecyclerViewPadding from the
     * presenter's current images.
     */
    private GridAnimationRecyclerView mShowPicsView;

    /**
     * Shows the chosen folder's file name after a pick in the folder menu.
     */
    private ZZTextView mSelectFolderTitleTv;
    /**
     * Null until the first receive call, then kept and reused for later bindings.
     */
    private PhotoAlbumPresenter mPresenter;

    private PhotoAlbumAdapter mAdapter;
    /**
     * Set by the host. It may stay null, so every use is null-checked.
     */
    private OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener;

    /**
     * Laid over the grid: showSuccess when images exist, otherwise an error message with retry.
     */
    private SimplePlaceHolderLayout mPlaceHolderLayout;

    /**
     * Builds the adapter and placeholder before mPresenter.onStart(). Otherwise a synchronous
     * showPictureToView from the presenter would hit its null guard and the first result would be
     * dropped.
     */
    private void initView(View view) {

        view.findViewById(R.id.ege).setOnClickListener(this);
        view.findViewById(R.id.dyb).setOnClickListener(this);

        mSelectFolderTitleTv = view.findViewById(R.id.cyd);

        mShowPicsView = view.findViewById(R.id.e4u);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4);
        mShowPicsView.setLayoutManager(gridLayoutManager);
        mShowPicsView.addItemDecoration(new GridItemDecoration());
        mShowPicsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Fresco loading pauses while the list is dragged or flinging and resumes only at
                // idle. Other states leave the pipeline as it is.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    case RecyclerView.SCROLL_STATE_DRAGGING:{
                            Fresco.getImagePipeline().pause();
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_IDLE: {
                            Fresco.getImagePipeline().resume();
                        break;
                    }
                }
            }
        });

        mAdapter = new PhotoAlbumAdapter();
        mShowPicsView.setAdapter(mAdapter);

        mPlaceHolderLayout = new SimplePlaceHolderLayout(view.getContext());
        // Retrying from the placeholder asks for storage permission again rather than reloading
        // directly.
        PlaceHolderAttacher.attachToView(mShowPicsView, mPlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State holderState) {
                storageChecker(requireActivity());
            }
        });

        // Throws if receive has not yet created the presenter.
        mPresenter.onStart();

        fixedRecyclerViewPadding();
    }

    /**
     * Shows the folder picker only once media loading has finished and at least one folder exists.
     * Otherwise it shows a toast and returns.
     */
    private void showFolders() {

        if (getActivity() == null || mPresenter == null)
        {
            return;
        }

        // Read before the load check but used only after it.
        final ArrayList<String> folders = mPresenter.dataModel.getDirectoryNames();
        if (!mPresenter.mediaLoadComplete){
            Toaster.makeWithStyle("照片正在加载中，请稍后查看", ToastStyle.DEFAULT).isShowing();
            return;
        }

        if (UtilRegistry.getCollectionUtil().isEmpty(folders)) // 空文件夹
        {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.ap1), ToastStyle.DEFAULT).isShowing();
            return;
        }

        // 缩略图：每个文件夹取第一张图片
        List<ImageViewVo> imageArrays = null;
        // Builds a thumbnail list parallel to folders so menu positions map back by index. Each
        // entry is the folder's first item, or null when the folder has no items. For example,
        // folders [A, B] with B empty give [A's first item, null].
        if (folders != null && mPresenter.dataModel.itemsByDirectory != null) {
            imageArrays = new ArrayList<>();
            for (String folder : folders) {
                imageArrays.add(mPresenter.dataModel.itemsByDirectory.get(folder) != null && mPresenter.dataModel.itemsByDirectory.get(folder).size() != 0
                        ? mPresenter.dataModel.itemsByDirectory.get(folder).get(0) : null);
            }
        }

        MenuFactory.showFolderSelectMenu(getActivity().getSupportFragmentManager(),true, folders, imageArrays, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {
                // Ignores a null entity and any negative or out-of-range position.
                if (entity != null && entity.getPosition() >= 0 && folders.size() > entity.getPosition()) {
                    // The title shows only the last path part of the folder, as returned by
                    // FileUtil2.getFileName.
                    mSelectFolderTitleTv.setText(FileUtil2.getFileName(folders.get(entity.getPosition())));
                    // 相册图片更新
                    String folder = folders.get(entity.getPosition());
                    // currentFolder is set before showPicturesInView so the presenter already knows
                    // the new folder when the pictures change.
                    mPresenter.currentFolder = folder;
                    mPresenter.showPicturesInView(mPresenter.dataModel.getItemsForDirectory(folder));
                }
            }

            @Override
            public void callback(MenuCallbackEntity entity, int event) {
            }
        });
    }

    @Override
    public void fixedRecyclerViewPadding() {
        // Bottom padding equals DisplayDimens.bottomBarHeight when the presenter's observable has
        // images, and 0 when it is empty. The space is left only while content could sit under the
        // bar.
        mShowPicsView.setPadding(0,0,0,UtilRegistry.getCollectionUtil().isEmpty(mPresenter.observable.getImageViewVos())  ? 0 : DisplayDimens.bottomBarHeight);
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Returns null when detached. Throws ClassCastException if the host activity is not a
        // BaseActivity.
        return (BaseActivity) getActivity();
    }

    @Override
    public void notifyDataSetChanged(List<ImageViewVo> data) {
        // Before initView the adapter is null and the data is dropped.
        if(mAdapter != null) {
            mAdapter.setImageViewVos(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        // Logs the close event and always returns true.
        LegoLogger.logEvent("newPhotoAlbum","closeClick","page","1");
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ege) {
            // The control with id ege leaves through the activity's back handling.
            getActivity().onBackPressed();
        } else if (v.getId() == R.id.dyb) {
            showFolders();
            LegoLogger.logEvent("newPhotoAlbum","photoListChooseAlbumClick");
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is fully wired, and the presenter started, before it is returned.
        View view =  inflater.inflate(R.layout.a35, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Evicts the dataModel's thumbnail cache on destroy, skipping it when no presenter or
        // model exists.
        super.onDestroy();
        if (mPresenter != null) {
            if (mPresenter.dataModel != null)
                mPresenter.dataModel.evictThumbnailCache();
        }
    }

    @Override
    public void receive(Observable obj) {
        // Throws ClassCastException for any Observable that is not a MediaStudioVo.
        receive((MediaStudioVo) obj);
    }

    public void setOnUpdateGalleryStatusListener(OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener) {
        this.onUpdateHomeUIStatusListener = onUpdateHomeUIStatusListener;
    }

    /**
     * fragment可见时更新首页状态并上报曝光
     * @param isVisibleToUser true or false
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // On becoming visible, sets the host's tab and gallery to non-transparent with zero bottom
        // margin, marks the gallery visible, and logs an exposure event.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (this.onUpdateHomeUIStatusListener != null) {
                this.onUpdateHomeUIStatusListener.setTabTransparent(false);
                this.onUpdateHomeUIStatusListener.setGalleryTransparent(false);
                this.onUpdateHomeUIStatusListener.setGalleryMarginBottom(0);
                onUpdateHomeUIStatusListener.onUpdateGalleryVisible(true);
            }
            // The log's source falls back to "choosePhoto" when the presenter reports none.
            String pictureSource = mPresenter.observable.getPictureSource();
            if (UtilRegistry.getStringUtil().isEmpty(pictureSource, true)) {
                pictureSource = "choosePhoto";
            }
            LegoLogger.logEvent("newPhotoAlbum","photoListShow","fromSource",pictureSource);
        }
    }

    @Override
    public void showPictureToView(final List<ImageViewVo> imageViewVos, OnUpdatePictureListener listener) {
        // Does nothing until initView has created the grid, adapter and placeholder.
        if (mShowPicsView == null || mAdapter == null || mPlaceHolderLayout == null)
            return;

        if (!UtilRegistry.getCollectionUtil().isEmpty(imageViewVos)) {

            mPlaceHolderLayout.showSuccess();
            mAdapter.setOnUpdatePictureListener(listener);
            // The adapter update is posted to the grid's message queue, and the runnable checks
            // the adapter again when it runs.
            mShowPicsView.post(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter == null)
                        return;
                    mAdapter.setImageViewVos(imageViewVos);
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // An empty list shows the ap1 string when storage permission is granted, and a prompt
            // to grant it otherwise. Tapping retry then leads to storageChecker.
            mPlaceHolderLayout.showErrorMessage(mPresenter.checkStoragePermission() ? UtilRegistry.getAppUtil().getStringById(R.string.ap1) : "读取相册信息需要您的存储权限，点击去授权");
        }
    }

    public void storageChecker(@NonNull FragmentActivity act){
        // Requests WRITE_EXTERNAL_STORAGE in the album scene, with a usage text about choosing or
        // taking photos and videos.
        RequestParams requestParams = com.ralsavex.module.privacy.permission.RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.album)
                .addPermission(
                        new PermissionInfo2(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                PermissionTextBuilder.describeUsage(
                                        ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.permissionDesc,
                                        "选取或拍摄照片、视频"
                                )
                        )
                );
        SystemPermissionChecker.INSTANCE.requestPermissions(act , requestParams , new PhotoAlbumPermissionCallback(this));
    }

    /**
     * Restarts loading through the presenter. It is a no-op before the first receive.
     */
    public void update() {
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    public void receive(MediaStudioVo vo) {
        // Later calls reuse the existing presenter and only rebind it to the new vo.
        if (mPresenter == null) {
            mPresenter = new PhotoAlbumPresenter(this);
        }
        mPresenter.bind(vo);
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    public void onResume() {
        // NBSFragmentSession markers bracket the super call so the timing covers only the
        // lifecycle work.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        // The same begin and end bracketing as onResume, applied to onStart.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

}
