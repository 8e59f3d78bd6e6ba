package com.ralsavex.check.base.pictureselect.impl;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dortefen.ralsavex.presentation.data.SpActionDescription;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.page.CheckBusinessBaseActivity;
import com.ralsavex.check.base.pictureselect.activity.ZZTakePictureActivity;
import com.ralsavex.check.base.pictureselect.listener.PictureCallback;
import com.ralsavex.check.base.pictureselect.listener.PictureListView;
import com.ralsavex.check.base.pictureselect.listener.PictureSelectView;
import com.ralsavex.check.base.pictureselect.presenter.PictureSelectPresenter;
import com.ralsavex.check.base.pictureselect.vo.SelectedPictureVo;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.ArrayList;
import java.util.List;

import i.n0.d.p1.gallery.GalleryMediaScanner;

/**
 * Presenter of the check module's picture picker: it scans the local pictures by folder
 * (GalleryMediaScanner), shows one folder at a time and writes picks into the shared
 * SelectedPictureVo, up to maxCount.
 */
public class PictureSelectPresenterImpl extends PictureSelectPresenter<SelectedPictureVo, SpActionDescription> implements PictureCallback {
    private static final String TOKEN = "PictureSelectPresenterImpl";
    /** The request code whose result (111, "takePhotoResult") the picker page hands back to addTakenPictures. */
    private static final int REQUEST_TAKE_PICTURE = 101;

    private final PictureSelectView view;
    private final CheckBusinessBaseActivity activity;
    private final PictureListView listView;
    private final int maxCount;
    private final boolean showFirstPage;
    private final String fromSource;
    private final boolean maxCountIncludeVideo;
    private final GalleryMediaScanner scanner = new GalleryMediaScanner();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean destroyed;
    private String folder;

    private PictureSelectPresenterImpl(PictureSelectView view, CheckBusinessBaseActivity activity, PictureListView listView,
                                       int maxCount, boolean showFirstPage, String fromSource, boolean maxCountIncludeVideo) {
        this.view = view;
        this.activity = activity;
        this.listView = listView;
        this.maxCount = maxCount;
        this.showFirstPage = showFirstPage;
        this.fromSource = fromSource;
        this.maxCountIncludeVideo = maxCountIncludeVideo;
    }

    public static PictureSelectPresenterImpl create(PictureSelectView view, CheckBusinessBaseActivity activity, PictureListView listView,
                                                    int maxCount, boolean showFirstPage, String fromSource, boolean maxCountIncludeVideo) {
        PictureSelectPresenterImpl presenter = new PictureSelectPresenterImpl(view, activity, listView, maxCount,
                showFirstPage, fromSource, maxCountIncludeVideo);
        presenter.load();
        return presenter;
    }

    /** Scans the pictures off the main thread; then the first folder shows, when asked to. */
    private void load() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                scanner.loadAllItems(false, false);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }
                        loaded = true;
                        List<String> folders = getSelectedPictures();
                        if (showFirstPage && !folders.isEmpty()) {
                            selectPicture(folders.get(0));
                        }
                    }
                });
            }
        }).start();
    }

    /** The folders of the local pictures, the one of all pictures first. */
    public List<String> getSelectedPictures() {
        return scanner.getDirectoryNames();
    }

    /** Each folder's cover: its newest picture. */
    public List<ImageViewVo> toImageViewVos(List<String> folders) {
        List<ImageViewVo> covers = new ArrayList<>();
        for (int i = 0; null != folders && i < folders.size(); i++) {
            List<ImageViewVo> items = scanner.getItemsForDirectory(folders.get(i));
            covers.add(null == items || items.isEmpty() ? new ImageViewVo() : items.get(0));
        }
        return covers;
    }

    /** Shows the pictures of one folder. */
    public void selectPicture(Object folder) {
        this.folder = null == folder ? null : folder.toString();
        refresh();
    }

    /** Opens the camera; its pictures come back through the page to addTakenPictures. */
    public void takePicture(String fromSource) {
        if (null == activity || !(listView instanceof BaseFragment)) {
            return;
        }
        // As ZZTakePictureActivity.startForResult does, for this module's androidx fragment.
        Intent cameraIntent = new Intent(activity, ZZTakePictureActivity.class);
        cameraIntent.putExtra("take_picture_token", TOKEN); // its TOKEN_KEY
        ((BaseFragment) listView).startActivityForResult(cameraIntent, REQUEST_TAKE_PICTURE);
    }

    @Override
    public void addTakenPictures(ArrayList<ImageViewVo> pictures) {
        for (int i = 0; null != pictures && i < pictures.size(); i++) {
            ImageViewVo picture = pictures.get(i);
            if (picture != null) {
                scanner.insertItem(picture);
                onSelectPicture(picture);
            }
        }
        refresh();
    }

    private void refresh() {
        SelectedPictureVo selected = getObservable();
        if (null == view || null == selected || !loaded) {
            return;
        }
        List<ImageViewVo> items = null == folder ? null : scanner.getItemsForDirectory(folder);
        List<ImageViewVo> pictures = null == items ? new ArrayList<ImageViewVo>() : new ArrayList<>(items);
        for (ImageViewVo picture : pictures) {
            if (picture != null) {
                picture.setSelected(selected.contains(picture));
            }
        }
        view.showPictureList(pictures, this);
        view.setTopTip(TextUtils.isEmpty(selected.getTopSelectPicTip()) ? selected.getTip() : selected.getTopSelectPicTip());
    }

    @Override
    protected boolean checkAction(SpActionDescription action) {
        return !destroyed;
    }

    @Override
    protected void applyAction(SpActionDescription action) {
        refresh();
    }

    /** The page's done button: the selection is committed and the page closes with it. */
    @Override
    public void commit() {
        SelectedPictureVo selected = getObservable();
        if (null != selected) {
            selected.commit();
        }
        if (null != activity) {
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        if (null != getObservable()) {
            getObservable().deleteObserver(this);
        }
    }

    /** A tap on a picture picks it, or un-picks it when picked. */
    @Override
    public void onPictureClick(ImageViewVo imageViewVo, String fromSource) {
        SelectedPictureVo selected = getObservable();
        if (null != selected && null != imageViewVo) {
            if (selected.contains(imageViewVo)) {
                onUnselectPicture(imageViewVo);
            } else {
                onSelectPicture(imageViewVo);
            }
        }
    }

    @Override
    public void onTakePhotoClick(String fromSource) {
        takePicture(fromSource);
    }

    @Override
    public boolean onSelectPicture(ImageViewVo imageViewVo) {
        SelectedPictureVo selected = getObservable();
        if (null == selected || null == imageViewVo) {
            return false;
        }
        int count = maxCountIncludeVideo ? selected.getTotalLength() : selected.getImageCount();
        if (count >= maxCount) {
            ToastUtil.show("最多选择" + maxCount + "张图片", ToastStyle.WARNING);
            return false;
        }
        selected.addSelectedLocalImage(imageViewVo, TOKEN);
        return true;
    }

    @Override
    public boolean onUnselectPicture(ImageViewVo imageViewVo) {
        SelectedPictureVo selected = getObservable();
        if (null == selected || null == imageViewVo) {
            return false;
        }
        selected.deleteSelectedLocalImage(imageViewVo, TOKEN);
        return true;
    }
}
