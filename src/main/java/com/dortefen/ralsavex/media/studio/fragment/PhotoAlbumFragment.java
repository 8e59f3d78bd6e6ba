/*
 * Shows the images of one folder in a four-column grid and lets the user switch folders from a
 * popup menu. A PhotoAlbumPresenter, built in setMediaVo, supplies the images, selection, folder
 * paths and tracking source, and it updates this view through showPhotos, notifyDataSetChanged and
 * updateListPadding. initView starts the presenter and reads its selection, so setMediaVo must run
 * before the view is created. Fresco image loading is paused while the grid moves and resumed when
 * it stops.
 */
package com.dortefen.ralsavex.media.studio.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.AlbumSelection;
import com.dortefen.ralsavex.media.studio.GridSpacingDecoration;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.PhotoAlbumCallback;
import com.dortefen.ralsavex.media.studio.adapter.PhotoAlbumAdapter;
import com.dortefen.ralsavex.media.studio.contract.PhotoAlbumContract;
import com.dortefen.ralsavex.media.studio.contract.presenter.PhotoAlbumPresenter;
import com.dortefen.ralsavex.utils.ActionTracker;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.view.GridAnimationRecyclerView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.shortvideo.view.SimplePlaceHolderLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.common.UtilGetter;
import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumFragment extends BaseFragment implements View.OnClickListener, PhotoAlbumContract.PhotoAlbumView {

    private ZZTextView folderNameView;

    private GridAnimationRecyclerView recyclerView;

    private SimplePlaceHolderLayout placeHolderLayout;

    private PhotoAlbumAdapter adapter;

    private PhotoAlbumPresenter presenter;

    private PhotoAlbumCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ox, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(R.id.b3_).setOnClickListener(this);
        view.findViewById(R.id.b3a).setOnClickListener(this);
        folderNameView = view.findViewById(R.id.b3b);
        recyclerView = view.findViewById(R.id.b3d);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The values are RecyclerView's scroll states: 0 is idle, 1 is dragging by touch
                // and 2 is settling after a fling. Pausing the shared Fresco pipeline while the
                // list moves holds back image requests for cells that scroll past, and resuming at
                // idle loads what is on screen.
                switch (newState) {
                    // 停止滚动
                    case 0: {
                        Fresco.getImagePipeline().resume();
                        break;
                    }
                    // 拖动
                    case 1: {
                        Fresco.getImagePipeline().pause();
                        break;
                    }
                    // 滚动
                    case 2: {
                        Fresco.getImagePipeline().pause();
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        adapter = new PhotoAlbumAdapter();
        recyclerView.setAdapter(adapter);
        // The placeholder is attached to the grid so that showPhotos can switch between the empty
        // message and the list content.
        placeHolderLayout = new SimplePlaceHolderLayout(view.getContext());
        PlaceHolderHelper.attach(recyclerView, placeHolderLayout, null);
        // This needs the presenter, so setMediaVo must have been called first; the padding set
        // here is set again whenever the presenter calls updateListPadding.
        presenter.onStart();
        updateListPadding();
    }

    @Override
    public void updateListPadding() {
        // The bottom padding is 56dp while nothing is selected and 140dp once at least one image
        // is selected, which leaves more room below the last row when there is a selection.
        recyclerView.setPadding(0, 0, 0, UtilGetter.getListUtil().isEmpty(presenter.getSelectedImages()) ? UtilGetter.getDimenUtil().dp2px(56) : UtilGetter.getDimenUtil().dp2px(140));
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) this.getActivity();
    }

    @Override
    public void notifyDataSetChanged(List<ImageViewVo> images) {
        // Before onCreateView the adapter is null and the update is dropped; unlike showPhotos,
        // this does not change the placeholder state.
        if (adapter != null) {
            adapter.setImages(images);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible reports anything: onPageShown receives 0, false, false, the
        // list view is logged with the presenter's source, and the album is marked as shown.
        if (isVisibleToUser) {
            if (callback != null) {
                callback.onPageShown(0, false, false);
            }
            ActionTracker.trace("newPhotoAlbum", "photoListShow", "fromSource", presenter.getFromSource());
            if (callback != null) {
                callback.setAlbumShown(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showPhotos(final List<ImageViewVo> photos, AlbumSelection albumSelection) {
        if (recyclerView != null && adapter != null && placeHolderLayout != null) {
            // An empty list shows the empty-state text instead of the grid, and the adapter is
            // left as it was.
            if(UtilGetter.getListUtil().isEmpty(photos)){
                placeHolderLayout.showEmpty(UtilGetter.getAppUtil().getString(R.string.a7f));
            }else{
                placeHolderLayout.showContent();
                // The selection is handed over at once, but the image list is set in a posted
                // runnable that runs after the current UI work; run checks the adapter again
                // because it executes later.
                adapter.setAlbumSelection(albumSelection);
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.setImages(photos);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The first button goes back through the activity, and the second opens the folder menu
        // and logs the click.
        if (v.getId() == R.id.b3_) {
            this.getActivity().onBackPressed();
        } else if (v.getId() == R.id.b3a) {
            showAlbumMenu();
            ActionTracker.trace("newPhotoAlbum", "photoListChooseAlbumClick");
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        // Logs the close with page "1" and returns true on every call.
        ActionTracker.trace("newPhotoAlbum", "closeClick", "page", "1");
        return true;
    }

    private void showAlbumMenu() {
        if (getActivity() == null || presenter == null) {
            return;
        }
        // The paths are held in a final list so that the menu callback maps the chosen position
        // back to the same list the menu displayed.
        final ArrayList<String> albumNames = presenter.getFolderPaths();
        // With no folders no menu opens, and the toast reuses the empty-album string from
        // showPhotos.
        if (UtilGetter.getListUtil().isEmpty(albumNames)) {
            ZZToast.make(ResourceUtils.getString(R.string.a7f), ToastStyle.HINT).show();
            return;
        }
        MenuFactory.showFolderSelectMenu(getActivity().getSupportFragmentManager(), true, albumNames, presenter.getCurrentFolder(albumNames), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                // The position is checked against 0 and the list size before use; for example,
                // with 3 folders only 0, 1 or 2 are acted on. The title shows the folder name
                // taken from the path, while the presenter receives the full path.
                if (menuCallbackEntity != null && menuCallbackEntity.getPosition() >= 0 &&
                        albumNames.size() > menuCallbackEntity.getPosition()) {
                    folderNameView.setText(FileUtil.getFolderNameByPath(albumNames.get(menuCallbackEntity.getPosition())));
                    presenter.switchFolder(albumNames.get(menuCallbackEntity.getPosition()));
                }
            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int flag) {

            }
        });
    }

    /**
     * The presenter is created on the first call only, and each call replaces just its media data.
     */
    public void setMediaVo(MediaStudioVo mediaVo) {
        if (presenter == null) {
            presenter = new PhotoAlbumPresenter(this);
        }
        presenter.setMediaStudioVo(mediaVo);
    }

    public void setCallback(PhotoAlbumCallback callback) {
        this.callback = callback;
    }
}
