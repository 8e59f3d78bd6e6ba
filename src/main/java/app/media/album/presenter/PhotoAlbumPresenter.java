/*
 * Drives the album grid: it loads device media in the background once storage permission is
 * granted, shows either the whole album or one directory's items, and decides whether a tapped
 * item may be selected. The shared MediaStudioVo in observable holds the total list, the
 * selection, the limits and the tips, and this presenter reads and updates it. GalleryMediaScanner
 * in mediaModel supplies per-directory lists, directory names and first pictures. Each IndexedItem
 * that passes accept reaches onAccepted and repaints the grid. currentFolder decides which list
 * getDisplayedImageVos returns, so a folder chosen through showAllPicturesInCurrentFolder stays on
 * screen across later repaints.
 */
package app.media.album.presenter;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import i.n0.d.p1.gallery.GalleryMediaScanner;
import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;
import app.camera.presenter.ObservablePresenter;
import app.log.ZLog;
import app.util.ui.LegoLogger;
import app.privacy.PrivacyInitializer;
import app.permission.SystemPermissionChecker;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;
import app.util.impl.UtilRegistry;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPicturePreviewActivity;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studio.contract.IPhotoAlbumContract;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;

public class PhotoAlbumPresenter extends ObservablePresenter<MediaStudioVo, BaseItem> implements IPhotoAlbumContract.Presenter, OnUpdatePictureListener {
    /**
     * When a redirect is installed here, each method's PatchProxy guard hands the call to it and
     * returns that result instead of running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public GalleryMediaScanner mediaModel;

    public IPhotoAlbumContract.View view;
    /**
     * Null means the whole album is shown; otherwise it names the directory whose items
     * getDisplayedImageVos returns.
     */
    public String currentFolder;
    /**
     * In the shown code this is set true only on the path without storage permission;
     * isLoadMediaDataComplete reports it to the view.
     */
    public boolean loadComplete = false;

    public PhotoAlbumPresenter(IPhotoAlbumContract.View view) {
        this.view = view;
        mediaModel = new GalleryMediaScanner();
    }

    @Override
    public void onAccepted(@Nullable BaseItem data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 23394, new Class[]{BaseItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // repaintAlbum returns without work when the cast item is null.
        repaintAlbum((IndexedItem) data);
    }

    @Override
    public boolean accept(@Nullable BaseItem data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 23393, new Class[]{BaseItem.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        IndexedItem indexedItem = (IndexedItem) data;
        // Every item is accepted, so each one reaches onAccepted.
        return true;
    }

    private void repaintAlbum(IndexedItem indexedItem) {
        if (PatchProxy.proxy(new Object[]{indexedItem}, this, changeQuickRedirect, false, 23375, new Class[]{IndexedItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (indexedItem == null) {
            return;
        }
        if (null != view) {
            // Padding is fixed before the list is pushed, and the list comes from
            // getDisplayedImageVos, so a repaint keeps the current folder rather than jumping back
            // to the whole album.
            view.fixedRecyclerViewPadding();
            view.notifyDataSetChanged(getDisplayedImageVos());
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An empty total list means nothing has been loaded yet, so a full background scan starts;
        // otherwise the cached list is reused without rescanning.
        if (UtilRegistry.getCollectionUtil().isEmpty(observable.getTotalImageVos())) {
            showAllPicturesAndFolder(null != observable ? observable.isShowVideoInAlbum() : false);
        } else {
            // Cached objects are swapped in first so that the selection state held by observable
            // shows in the grid.
            replaceWithCachedVos(observable.getTotalImageVos());
            showPictures(getDisplayedImageVos());
        }
    }

    /**
     * 用缓存中的ImageViewVo替换原始数据
     */
    public final void replaceWithCachedVos(List<ImageViewVo> originalVos) {
        if (PatchProxy.proxy(new Object[]{originalVos}, this, changeQuickRedirect, false, 23379, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == observable || originalVos == null) {
            return;
        }
        // Replacement happens in place and the size never changes: if element 2 has a match in
        // observable, slot 2 gets the cached object, and elements without a match keep their
        // original object.
        for (int i = 0; i < originalVos.size(); i++) {
            ImageViewVo target = observable.containsOf(originalVos.get(i));
            if (null != target) {
                originalVos.set(i, target);
            }
        }
    }

    private void showAllPicturesAndFolder(boolean showVideoMenu) {
        if (PatchProxy.proxy(new Object[]{new Byte(showVideoMenu ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23384, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without permission the load is marked finished, the view is given a null list and the
        // shared total list is cleared, so no scan starts.
        if (!checkStoragePermission()) {
            loadComplete = true;
            showPictures(null);
            observable.setTotalImageVos(null);
            return;
        }
        rx.plugins.RxJavaObservableExecutionHook observableField = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        // The flag is emitted once, passed through two mapping steps on the io scheduler, and the
        // result is delivered to ImageListAction on the Android main thread.
        ScalarSynchronousObservable.create(showVideoMenu).observeOn(rx.schedulers.Schedulers.io())
                .map(new BooleanToListFunc(this))
                .map(new ListFilterFunc(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ImageListAction(this));
    }

    /**
     * 检查SD卡读写权限
     *
     * @return true，已经获取了SD卡读写权限；false，未获取SD卡读写权限
     */
    @Override
    public boolean checkStoragePermission() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23383, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
        // Only checks WRITE_EXTERNAL_STORAGE for the album scene; nothing here asks the user for
        // it.
        return SystemPermissionChecker.INSTANCE.isPermissionGranted(AppHelper.appContext, ZZPermissions.Scenes.album.sceneId, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 获取需要显示的图片
     */
    public final List<ImageViewVo> getDisplayedImageVos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23377, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // With no folder chosen, the whole album list from observable is returned; otherwise the
        // scanner's list for that directory is used.
        return currentFolder == null ? observable.getTotalImageVos() : mediaModel.getItemsForDirectory(currentFolder);
    }

    /**
     * 展示图片数据
     *
     * @param data 图片资源数据
     */
    public final void showPictures(List<ImageViewVo> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 23385, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != view) {
            // The presenter is passed along with the list; data can be null when storage
            // permission is missing.
            view.showPictureToView(data, this);
        }
    }

    /**
     * 展示某个文件夹下的具体图片
     */
    @Override
    public void showAllPicturesInCurrentFolder(String folderName) {
        if (PatchProxy.proxy(new Object[]{folderName}, this, changeQuickRedirect, false, 23382, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The folder is stored before showing so that later repaints from onAccepted stay in this
        // folder.
        this.currentFolder = folderName;
        showPictures(mediaModel.getItemsForDirectory(folderName));
    }

    /**
     * 获取所有的文件夹名称
     */
    @Override
    public ArrayList<String> getAllFolders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23380, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        return mediaModel.getDirectoryNames();
    }

    /**
     * 获取每个文件夹中的第一张图片
     */
    @Nullable
    @Override
    public List<ImageViewVo> getFirstPic(@Nullable ArrayList<String> folderNames) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{folderNames}, this, changeQuickRedirect, false, 23381, new Class[]{ArrayList.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Null is returned when no names are given or the scanner has no directory map yet.
        if (folderNames == null || mediaModel.itemsByDirectory == null) {
            return null;
        }
        ArrayList<ImageViewVo> firstPics = new ArrayList<>();
        for (String folderName : folderNames) {
            // One entry is added per name, in order, with null for a missing or empty directory:
            // for names A and B where B is empty, the result is A's first item followed by null.
            firstPics.add(mediaModel.itemsByDirectory.get(folderName) == null || mediaModel.itemsByDirectory.get(folderName).size() == 0
                    ? null
                    : mediaModel.itemsByDirectory.get(folderName).get(0));
        }
        return firstPics;
    }

    /**
     * 是否加载媒体信息完成
     */
    @Override
    public boolean isLoadMediaDataComplete() {
        return loadComplete;
    }

    /**
     * 销毁并清空缓存
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != mediaModel) {
            // Thumbnail cache of the scanner is evicted when the screen is destroyed.
            mediaModel.evictThumbnailCache();
        }
    }

    @Override
    public void onItemClick(int position, @NonNull ImageViewVo item, String folderName) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), item, folderName}, this, changeQuickRedirect, false, 23389, new Class[]{Integer.TYPE, ImageViewVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(view.getBaseFragment().getContext(), SelectPicturePreviewActivity.class);

        SelectPicturePreviewVo.Builder builder = new SelectPicturePreviewVo.Builder();
        // These are static fields on SelectPicturePreviewVo, so they must be set before the
        // preview starts; it reads the whole album and the current selection from them.
        SelectPicturePreviewVo.totalImageViewVos = observable.getTotalImageVos();
        SelectPicturePreviewVo.selectedImageViewVos = observable.getImageViewVos();
        SelectPicturePreviewVo.pictureTemplateVos = observable.getPictureTemplateVos();
        builder.needShowCoverMenu = observable.isNeddShowCoverFlag();
        builder.maxSelectedPicNumbers = observable.getImageLimit();
        builder.maxSelectedVideoNumbers = observable.getVideoLimit();
        // The position is taken in the whole album list, not in the folder currently shown;
        // indexOf gives -1 if the item is not in that list.
        builder.needShowPosition = observable.getTotalImageVos().indexOf(item);
        builder.pictureLimitTip = observable.getMaxPictureLimitTip();
        builder.isTotalAlbum = true;
        builder.fromSource = String.valueOf(1);
        intent.putExtra("keyForSelectPicturePreviewVo", builder.build());

        // The preview is started for a result with request code 100, so the hosting activity
        // receives its outcome.
        view.getBaseActivity().startActivityForResult(intent, 100);
    }

    @Override
    public boolean onPictureSelected(ImageViewVo imageViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 23386, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (imageViewVo == null) {
            return false;
        }

        // canSelectImage shows its own toast when it refuses the item.
        boolean canSelect = canSelectImage(imageViewVo);
        if (canSelect) {
            // Only an accepted item is added to the shared selection and marked selected.
            observable.addSelectedLocalImage(imageViewVo, "PictureSelectPresenterImpl", 1);
            imageViewVo.setSelected(true);
        } else {
            // A refused item has its flag cleared so the checkbox does not stay checked.
            imageViewVo.setSelected(false);
        }
        // The event records "1" for an accepted pick and "0" for a refused one.
        LegoLogger.logEvent("newPhotoAlbum", "photoListCheckboxClick", "isSelected", canSelect ? "1" : "0");
        return canSelect;
    }

    /**
     * 校验视频格式、时长、大小以及图片/视频的可选数量，不满足时弹出提示
     */
    private boolean canSelectImage(ImageViewVo imageViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 23387, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (observable == null) {
            return false;
        }
        // Format, duration and size checks run for videos only; pictures go straight to the count
        // limits.
        if ("video".equals(imageViewVo.getType())) {
            if (!imageViewVo.getActualPath().endsWith(".mp4")) {
                Toaster.makeText("\u4ec5\u652f\u6301mp4\u683c\u5f0f", ToastStyle.DEFAULT).show();
                return false;
            }
            // Milliseconds are truncated to whole seconds before comparing: 2999 ms counts as 2 s.
            int durationSeconds = (int) (imageViewVo.getDuringTime() / 1000L);
            if (durationSeconds < observable.getVideoMinDuration()) {
                Toaster.makeText(AppHelper.getFormattedString(R.string.ai6, observable.getVideoMinDuration()), ToastStyle.DEFAULT).show();
                return false;
            }
            if (durationSeconds > observable.getVideoMaxDuration()) {
                Toaster.makeText(AppHelper.getFormattedString(R.string.bng, observable.getVideoMaxDuration()), ToastStyle.DEFAULT).show();
                return false;
            }
            // The size in megabytes is truncated before comparing, so a file of 150.9 MB passes
            // while one of 151 MB is refused.
            if ((long) (new File(imageViewVo.getActualPath()).length() / 1048576.0F) > 150L) {
                Toaster.makeText("\u89c6\u9891\u5927\u5c0f\u4e0d\u80fd\u8d85\u8fc7150M", ToastStyle.DEFAULT).show();
                return false;
            }
        }
        int imageLimit = observable.getImageLimit();
        String type = imageViewVo.getType();
        int canSelectPicCount = observable.getCanSelectPicCount();
        ZLog.traceFormat("onPictureSelected imageLimit = %s, mediaType = %s, canSelectPicCount = %s", imageLimit, type, canSelectPicCount);
        // A limit of -1 disables the picture count check, and an item with an empty type is
        // counted as a picture.
        if (imageLimit != -1 && (TextUtils.isEmpty(type) || "picture".equals(type)) && canSelectPicCount <= 0) {
            Toaster.makeText(observable.getMaxPictureLimitTip(), ToastStyle.DEFAULT).show();
            return false;
        }
        int videoLimit = observable.getVideoLimit();
        int canSelectVideoCount = observable.getCanSelectVideoCount();
        ZLog.traceFormat("onPictureSelected videoLimit = %s, mediaType = %s, canSelectVideoCount = %s", videoLimit, type, canSelectVideoCount);
        // A limit of -1, any non-video type or a remaining video slot all allow the pick; only a
        // video with no slot left reaches the toast below.
        if (videoLimit == -1 || !"video".equals(type) || canSelectVideoCount > 0) {
            return true;
        }
        Toaster.makeText(AppHelper.getFormattedString(R.string.apr, videoLimit), ToastStyle.DEFAULT).show();
        return false;
    }

    @Override
    public boolean onPictureUnSelected(ImageViewVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 23388, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null item is reported as handled without touching the selection.
        if (item == null) {
            return true;
        }
        item.setSelected(false);
        if (observable != null) {
            // The item is removed from the shared selection only when observable is present, but
            // its flag is always cleared.
            observable.deleteSelectedLocalImage(item, "PictureSelectPresenterImpl");
        }
        LegoLogger.logEvent("newPhotoAlbum", "photoListCheckboxClick", "isSelected", "0");
        return true;
    }

}
