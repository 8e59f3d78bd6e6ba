package com.ralsavex.check.base.check_media_select.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralsavex.check.base.check_media_select.config.MediaDisplayConfig;
import com.ralsavex.check.base.check_media_select.contract.MediaAlbumContract;
import com.ralsavex.check.base.check_media_select.entity.MediaSelectEntity;
import com.ralsavex.check.base.check_media_select.viewmodel.SimpleMediaLiveData;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

import i.n0.d.p1.gallery.GalleryMediaScanner;

/**
 * Presenter of the album grid: it scans the local pictures by folder (GalleryMediaScanner), marks
 * the chosen ones and writes picks into the shared MediaSelectEntity.
 */
public class MediaSelectHelper implements MediaItemListener {
    private static final String FROM_SOURCE = "checkMediaSelect";

    private final MediaAlbumContract.View view;
    private final GalleryMediaScanner scanner = new GalleryMediaScanner();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SimpleMediaLiveData liveData;
    private String folder;
    private List<String> selectedPaths = new ArrayList<>();
    private List<ImageViewVo> imageViewVos = new ArrayList<>();

    public MediaSelectHelper(MediaAlbumContract.View view) {
        this.view = view;
    }

    public void bindLiveData(SimpleMediaLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * Scans the pictures off the main thread, then shows the first folder (all pictures).
     */
    public void onStart() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                scanner.loadAllItems(false, false);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<String> folders = scanner.getDirectoryNames();
                        selectFolder(folders.isEmpty() ? null : folders.get(0));
                    }
                });
            }
        }).start();
    }

    public ArrayList<String> getFolderNames() {
        return scanner.getDirectoryNames();
    }

    public int getFolderIndex(List<String> folders) {
        int index = null == folders ? -1 : folders.indexOf(folder);
        return Math.max(index, 0);
    }

    public void selectFolder(String folder) {
        this.folder = folder;
        List<ImageViewVo> items = null == folder ? null : scanner.getItemsForDirectory(folder);
        imageViewVos = null == items ? new ArrayList<ImageViewVo>() : new ArrayList<>(items);
        markSelected();
        view.showImages(imageViewVos, new MediaDisplayConfig(this, FROM_SOURCE));
    }

    public void setSelectedPaths(List<String> selectedPaths) {
        this.selectedPaths = null == selectedPaths ? new ArrayList<String>() : selectedPaths;
        markSelected();
    }

    public List<ImageViewVo> getImageViewVos() {
        return imageViewVos;
    }

    private void markSelected() {
        for (ImageViewVo vo : imageViewVos) {
            if (vo != null) {
                vo.setSelected(!TextUtils.isEmpty(vo.getActualPath()) && selectedPaths.contains(vo.getActualPath()));
            }
        }
    }

    private MediaSelectEntity getEntity() {
        return null == liveData || null == liveData.getMediaData() ? null : liveData.getMediaData().getValue();
    }

    @Override
    public void onSelect(ImageViewVo imageViewVo) {
        MediaSelectEntity entity = getEntity();
        if (null == entity || null == imageViewVo) {
            return;
        }
        // The same limit as the big-picture preview's.
        if (entity.getRemainingImageCount() <= 0) {
            ToastUtil.show(entity.getMaxPictureLimitTip(), ToastStyle.WARNING);
            return;
        }
        com.ralsavex.check.base.check_media_select.util.MediaSelectHelper.select(entity, imageViewVo);
        liveData.getMediaData().setValue(entity);
    }

    @Override
    public void onDelete(ImageViewVo imageViewVo) {
        MediaSelectEntity entity = getEntity();
        if (null == entity || null == imageViewVo) {
            return;
        }
        com.ralsavex.check.base.check_media_select.util.MediaSelectHelper.unselect(entity, imageViewVo);
        liveData.getMediaData().setValue(entity);
    }

    /**
     * Opens the big-picture preview on the tapped picture of the current folder.
     */
    @Override
    public void onPreview(ImageViewVo imageViewVo, String fromSource) {
        MediaSelectEntity entity = getEntity();
        if (null == entity || null == view.getFragment()) {
            return;
        }
        entity.setImageList(imageViewVos);
        entity.setMediaList(null);
        entity.setInitialPosition(Math.max(imageViewVos.indexOf(imageViewVo), 0));
        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("CheckSelectPicturePreview")
                .setAction("jump")
                .navigate(view.getFragment());
    }
}
