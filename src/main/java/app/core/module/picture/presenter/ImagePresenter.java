/*
 * Runs a photo and video picker screen: it loads local media, shows it in a picture-select view,
 * and keeps a shared SelectedPictureVo (the inherited observable) in step as the user selects or
 * deselects items, previews them full-screen or takes a new photo. Selection calls go through
 * selectImage and getRemainingCount, which enforce maxSelectCount, an optional reserved video
 * slot, and per-type image and video limits. After each change the same SelectedPictureVo is
 * written back to the hosting SelectPictureActivityVersionTwo's presenter. Photos taken with the
 * camera come back as PairVo events, and onEventMainThread prepends them to imageList. The Robust
 * PatchProxy guard at the head of each method returns its result instead of running the body when
 * it reports isSupported.
 */
package app.core.module.picture.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.activity.ZZTakePictureActivity;
import com.dortefen.ralsavex.adapter.PicPreviewAdapter;
import com.dortefen.ralsavex.fragment.PictureSelectFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.presentation.presenter.OnPictureSelectListener;
import com.dortefen.ralsavex.presentation.presenter.SelectPictureActivityVersionTwoPresenter;
import com.dortefen.ralsavex.presentation.view.IPictureSelectView;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.camera.presenter.GuideListCallback;
import app.camera.presenter.GuideListMapper;
import app.camera.presenter.ImageListOnSubscribe;
import app.camera.presenter.ObservablePresenter;
import app.event.PairVo;
import app.task.network.LocationCache;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.FileUtil2;
import app.util.TextSpanUtils;
import app.util.NetworkUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.event2.EventProxy;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;
import i.n0.d.p1.gallery.GalleryMediaScanner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Presenter that acts both as an observer filter (accept/onAccepted) and as the view's
 * OnPictureSelectListener; it assumes the inherited observable is a SelectedPictureVo and casts it
 * wherever it is used.
 */
public class ImagePresenter extends ObservablePresenter implements OnPictureSelectListener {
    /**
     * Robust redirect holder that every PatchProxy.proxy call in this class checks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Weak so the presenter does not keep the screen alive; get() can return null once the
     * activity is gone, and several paths cast the result to SelectPictureActivityVersionTwo.
     */
    public WeakReference<TempBaseActivity> activityRef;
    /**
     * Null means the media list has not been loaded yet, and onAccepted relies on that to choose
     * between loading and re-showing; volatile so a reference written on one thread is seen by the
     * others.
     */
    public volatile List<ImageViewVo> imageList;
    /**
     * Picture-select view that receives the list and the top tip; loadImages and the selection
     * callbacks dereference it without a null check.
     */
    public IPictureSelectView view;

    /**
     * 预览适配器的弱引用
     */
    public WeakReference<PicPreviewAdapter> previewAdapterRef;

    /**
     * Fragment used to open image editing from the preview and as the launcher for the camera
     * page.
     */
    public PictureSelectFragment fragment;
    /**
     * Passed through unchanged to the full-screen preview menu.
     */
    public boolean showFirstPage = true;

    /**
     * 是否预留一个视频
     */
    public boolean reserveVideoSlot = false;
    /**
     * Forwarded to the preview menu and attached to every limit trace event.
     */
    public String fromSource;
    /**
     * When true, checkBigImage gives the preview a listener for edit clicks and adapter hand-off;
     * otherwise it passes null.
     */
    public boolean useItemListener = false;
    /**
     * Upper bound on the total selection; the camera page also receives it.
     */
    public int maxSelectCount;
    /**
     * Non-null switches getImages from imageList to the scanner's items for this directory;
     * onEventMainThread clears it.
     */
    public String directoryName;

    /**
     * Gallery scanner that serves per-directory lists, takes camera photos and has its thumbnail
     * cache cleared in onDestroy.
     */
    public GalleryMediaScanner scanner;

    /**
     * Filters incoming items: it returns false only when the item's label equals
     * "PictureSelectPresenterImpl" (the label this class uses for its own selection changes). A
     * null item or any other label returns true.
     */
    @Override
    public boolean accept(BaseItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 26853, new Class[]{BaseItem.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The cast assumes every item reaching this filter is an IndexedItem.
        IndexedItem indexedItem = (IndexedItem) item;
        PatchProxyResult indexedResult = PatchProxy.proxy(new Object[]{indexedItem}, this, changeQuickRedirect, false, 26848, new Class[]{IndexedItem.class}, Boolean.TYPE);
        if (indexedResult.isSupported) {
            return (Boolean) indexedResult.result;
        }
        if (indexedItem == null || !"PictureSelectPresenterImpl".equals(indexedItem.label)) {
            return true;
        }
        return false;
    }

    /**
     * Reacts to an accepted item. It loads media on first use; once imageList exists it re-marks
     * selection flags and re-shows the current list.
     */
    @Override
    public void onAccepted(BaseItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 26854, new Class[]{BaseItem.class}, Void.TYPE).isSupported) {
            return;
        }
        IndexedItem indexedItem = (IndexedItem) item;
        if (PatchProxy.proxy(new Object[]{indexedItem}, this, changeQuickRedirect, false, 26847, new Class[]{IndexedItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.imageList == null) {
            loadImages();
        } else {
            syncSelectedState();
            showImages(getImages());
        }
    }

    /**
     * Opens a full-screen preview for the tapped item, or hands a video to an external player. It
     * does nothing when there is no selection state, no item, no activity or no listed media.
     */
    @Override
    public void checkBigImage(final ImageViewVo imageViewVo, String extra) {
        if (PatchProxy.proxy(new Object[]{imageViewVo, extra}, this, changeQuickRedirect, false, 26839, new Class[]{ImageViewVo.class, String.class}, Void.TYPE).isSupported || this.observable == null || imageViewVo == null || getImages() == null || getActivity() == null || getImages().size() <= 0) {
            return;
        }
        if ("video".equals(imageViewVo.getType())) {
            // getUriForFile needs this authority to match a FileProvider declared for the app.
            Uri fromFile = FileProvider.getUriForFile(AppHelper.appContext, "com.dortefen.ralsavex.file-provider", new File(imageViewVo.getActualPath()));
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(1);
            intent.setDataAndType(fromFile, "video/*");
            getActivity().startActivity(intent);
            return;
        }
        // Finds the preview start position by identity or equals first; failing that, it matches
        // by actual path, where the last match wins. With no match it falls back to 0. Example:
        // the third item has a matching path, so index = 2.
        int index = getImages().indexOf(imageViewVo);
        if (index < 0) {
            int position = -1;
            for (ImageViewVo candidate : getImages()) {
                position++;
                if (UtilExport.STRING.isEqual(candidate.getActualPath(), imageViewVo.getActualPath())) {
                    index = position;
                }
            }
            if (index < 0) {
                index = 0;
            }
        }
        // Captured before the menu opens, so the close path below gets the paths that were
        // selected at this moment.
        final List<String> allVoPaths = ((SelectedPictureVo) this.observable).getAllVoPaths();
        IListItemListener listener = null;
        if (useItemListener) {
            listener = new IListItemListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(View view, int itemViewType, int position, Object o) {
                    if (PatchProxy.proxy(new Object[]{view, new Integer(itemViewType), new Integer(position), o}, this, changeQuickRedirect, false, 26861, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Type 1 carries an ImageViewVo to edit at that position; type 2 carries the
                    // preview adapter, which is kept only weakly.
                    if (1 == itemViewType) {
                        ImageViewVo clickedVo = (ImageViewVo) o;
                        PictureSelectFragment pictureSelectFragment = ImagePresenter.this.fragment;
                        if (pictureSelectFragment != null) {
                            pictureSelectFragment.editImage(clickedVo, position);
                        }
                    } else if (2 == itemViewType) {
                        PicPreviewAdapter adapter = (PicPreviewAdapter) o;
                        ImagePresenter.this.previewAdapterRef = new WeakReference<>(adapter);
                    }
                }
            };
        }
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        String tip = ((SelectedPictureVo) this.observable).getTip();
        // maximum count for the preview, minus the slot kept for an already chosen video
        PatchProxyResult maxCountResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26840, new Class[0], Integer.TYPE);
        // Example: maxSelectCount 9 with reserveVideoSlot true and a video in the selection gives
        // 8; without a video, or with the flag off, it stays 9.
        int maxCount;
        if (maxCountResult.isSupported) {
            maxCount = (Integer) maxCountResult.result;
        } else if (this.reserveVideoSlot) {
            Observable pictureVo = this.observable;
            int videoSlot = pictureVo != null && ((SelectedPictureVo) pictureVo).getVideoData() != null ? 1 : 0;
            maxCount = this.maxSelectCount - videoSlot;
        } else {
            maxCount = this.maxSelectCount;
        }
        // Both the full selection and the visible list go to the preview, so it can show and
        // change the selection in place.
        MenuFactory.showBigPicPreviewMenu(supportFragmentManager, tip, index, maxCount, ((SelectedPictureVo) this.observable).getAllVos(), getImages(), new MenuModuleCallBack() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int position) {
            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 26862, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any result other than position 1, including null, is a close: the selection is
                // notified with the earlier paths and shared back to the activity presenter, with
                // no commit.
                if (menuCallbackEntity == null || menuCallbackEntity.getPosition() != 1) {
                    Observable observable = ImagePresenter.this.observable;
                    if (observable != null) {
                        ((SelectedPictureVo) observable).notifyDataChanged(allVoPaths);
                        ((SelectPictureActivityVersionTwo) ImagePresenter.this.activityRef.get()).getPresenter().selectedPictureVo = (SelectedPictureVo) ImagePresenter.this.observable;
                        return;
                    }
                    return;
                }
                // Position 1 confirms. Off WiFi, in video mode with at least one video chosen, the
                // user must first agree in a two-button dialog that the upload will use the mobile
                // network.
                if (ImagePresenter.activityOf(ImagePresenter.this) != null && ImagePresenter.this.observable != null && !NetworkUtils.isWifiConnected() && ((SelectedPictureVo) ImagePresenter.this.observable).isShowVideoList() && ((SelectedPictureVo) ImagePresenter.this.observable).getAllSelectedVideoCount() > 0) {
                    DialogLauncher dialogLauncher = DialogLauncher.create();
                    dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
                    ArgsBuilder argsBuilder = new ArgsBuilder();
                    argsBuilder.title = "当前未连接WiFi，将使用移动网络上传";
                    argsBuilder.items = new String[]{"取消", "确定"};
                    dialogLauncher.params = argsBuilder;
                    DialogConfig config = new DialogConfig();
                    config.canceledOnTouch = false;
                    config.showMask = true;
                    config.type = 0;
                    dialogLauncher.config = config;
                    dialogLauncher.callback = new DialogCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void callback(DialogResult dialogResult) {
                            // Only result code 1002 continues to commit; any other code leaves the
                            // selection uncommitted and the screen open.
                            if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 26863, new Class[]{DialogResult.class}, Void.TYPE).isSupported || dialogResult.code != 1002) {
                                return;
                            }
                            ImagePresenter.this.commitSelection();
                            if (ImagePresenter.activityOf(ImagePresenter.this) instanceof SelectPictureActivityVersionTwo) {
                                ((SelectPictureActivityVersionTwo) ImagePresenter.activityOf(ImagePresenter.this)).finishAndGenerateVideoThumbnail();
                            }
                        }
                    };
                    dialogLauncher.show(ImagePresenter.activityOf(ImagePresenter.this).getSupportFragmentManager());
                    return;
                }
                // On WiFi, or with no videos, the commit and finish happen right away.
                ImagePresenter.this.commitSelection();
                if (ImagePresenter.activityOf(ImagePresenter.this) instanceof SelectPictureActivityVersionTwo) {
                    ((SelectPictureActivityVersionTwo) ImagePresenter.activityOf(ImagePresenter.this)).finishAndGenerateVideoThumbnail();
                }
            }
        }, this.showFirstPage, (SelectedPictureVo) this.observable, this.fromSource, listener);
    }

    /**
     * Adds an item to the shared selection if room remains and returns whether it did. When full,
     * it shows the selection's tip and clears the item's selected flag so the grid does not show
     * it as chosen.
     */
    public final boolean selectImage(ImageViewVo imageViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 26832, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this.observable == null) {
            return false;
        }
        if (getRemainingCount() > 0) {
            ((SelectedPictureVo) this.observable).addSelectedLocalImage(imageViewVo, "PictureSelectPresenterImpl");
            ((SelectPictureActivityVersionTwo) this.activityRef.get()).getPresenter().selectedPictureVo = (SelectedPictureVo) this.observable;
            return true;
        }
        Toaster.makeText(AppHelper.appContext, ((SelectedPictureVo) this.observable).getTip(), ToastStyle.DEFAULT).isShowing();
        imageViewVo.setSelected(false);
        return false;
    }

    /**
     * Commits the shared selection; without selection state it is a no-op.
     */
    public void commitSelection() {
        Observable observable;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26851, new Class[0], Void.TYPE).isSupported || (observable = this.observable) == null) {
            return;
        }
        ((SelectedPictureVo) observable).commit();
    }

    /**
     * May return null after the activity has been collected, which is why callers check it.
     */
    public final TempBaseActivity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26826, new Class[0], TempBaseActivity.class);
        if (result.isSupported) {
            return (TempBaseActivity) result.result;
        }
        return this.activityRef.get();
    }

    /**
     * Prefers a non-empty top tip from the selection. Otherwise it shows a cover-photo prompt
     * while nothing is selected, or when there is no selection state, and a multi-angle prompt
     * once something is.
     */
    public final String getTopTip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26849, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Observable observable = this.observable;
        if (observable != null && !TextSpanUtils.isNullOrEmptyString(((SelectedPictureVo) observable).getTopSelectPicTip())) {
            return ((SelectedPictureVo) this.observable).getTopSelectPicTip();
        }
        Observable currentObservable = this.observable;
        return (currentObservable == null || ((SelectedPictureVo) currentObservable).getTotalLength() == 0) ? "宝贝全景做封面,人气更高哦~" : "多角度,多细节,宝贝卖更快~";
    }

    /**
     * Slots left before the selection is full. Example: maxSelectCount 9, reserveVideoSlot true,
     * one video held and getTotalLength 3 give 9 - 1 - 3 = 5. With the flag off it is 9 - 3 = 6.
     * The result can be zero or negative, and callers treat both as full.
     */
    public int getRemainingCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26835, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (this.reserveVideoSlot) {
            Object pictureVo = this.observable;
            int videoSlot = (pictureVo == null || ((SelectedPictureVo) pictureVo).getVideoData() == null) ? 0 : 1;
            int maxCount = this.maxSelectCount;
            int available = maxCount - videoSlot;
            Object currentVo = this.observable;
            return available - (currentVo != null ? ((SelectedPictureVo) currentVo).getTotalLength() : 0);
        }
        int maxCount = this.maxSelectCount;
        Object currentVo = this.observable;
        return maxCount - (currentVo != null ? ((SelectedPictureVo) currentVo).getTotalLength() : 0);
    }

    /**
     * Returns the browsed directory's items when one is set, else the loaded root list, which may
     * still be null.
     */
    public final List<ImageViewVo> getImages() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26850, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return this.directoryName == null ? this.imageList : this.scanner.getItemsForDirectory(this.directoryName);
    }

    /**
     * Loads videos too only when the selection is in video-list mode; with no selection state it
     * loads images only.
     */
    public void loadImages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Object pictureVo = this.observable;
        loadImages(pictureVo == null ? false : ((SelectedPictureVo) pictureVo).isShowVideoList());
    }

    private void loadImages(boolean showVideoList) {
        if (PatchProxy.proxy(new Object[]{new Byte(showVideoList ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26827, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without storage permission nothing loads and imageList stays null, so a later onAccepted
        // will try again.
        if (this.view.storagePermissionGranted()) {
            // Media is queried on the io scheduler, mapped on the computation scheduler and
            // delivered to GuideListCallback on the main thread, each step getting this presenter.
            rx.Observable.create(new ImageListOnSubscribe(this, showVideoList)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.computation()).map(new GuideListMapper(this)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GuideListCallback(this));
        }
    }

    /**
     * Re-derives each loaded item's selected flag from the shared selection, since that selection
     * can change elsewhere, for example in the preview. It does nothing until both the list and
     * the selection exist.
     */
    public void syncSelectedState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26843, new Class[0], Void.TYPE).isSupported || this.imageList == null || this.observable == null) {
            return;
        }
        for (ImageViewVo imageViewVo : this.imageList) {
            if (((SelectedPictureVo) this.observable).contains(imageViewVo)) {
                imageViewVo.setSelected(true);
            } else {
                imageViewVo.setSelected(false);
            }
        }
    }

    /**
     * Pushes the list to the view, then refreshes the top tip so it matches the current selection
     * count.
     */
    public void showImages(List<ImageViewVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 26828, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        IPictureSelectView iPictureSelectView = this.view;
        if (iPictureSelectView != null) {
            iPictureSelectView.showPic(list, this);
            this.view.showGuildMsg(getTopTip());
        }
    }

    /**
     * Drops scanner thumbnails and undoes the event registration made in onTakePicture.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26829, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GalleryMediaScanner galleryMediaScanner = this.scanner;
        if (galleryMediaScanner != null) {
            galleryMediaScanner.evictThumbnailCache();
        }
        EventProxy.unregister2(this);
    }

    /**
     * Receives the camera page's result. The pair carries the new file path as key and the source
     * tag as value.
     */
    public void onEventMainThread(PairVo pairVo) {
        if (PatchProxy.proxy(new Object[]{pairVo}, this, changeQuickRedirect, false, 26841, new Class[]{PairVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Acts only on the tag passed to the camera page in onTakePicture, a non-empty path that
        // exists on disk, and existing selection state.
        if ((pairVo != null && "PictureSelectedShowPresenterImpl".equals(pairVo.value) && !TextSpanUtils.isNullOrEmptyString(pairVo.key)) && this.observable != null && new File(pairVo.key).exists()) {
            LocationVo location = LocationCache.getLocation();
            ImageViewVo imageViewVo = new ImageViewVo();
            imageViewVo.setSelected(true);
            // Without a cached location the photo gets coordinates 0.0, 0.0.
            imageViewVo.setLng(location == null ? 0.0d : location.getLongitude());
            imageViewVo.setLat(location == null ? 0.0d : location.getLatitude());
            imageViewVo.setActualPath(pairVo.key);
            // The photo is offered to the selection, and it is added to the list below whether or
            // not the selection had room.
            selectImage(imageViewVo);
            if (this.imageList == null) {
                this.imageList = new ArrayList<>();
            }
            GalleryMediaScanner galleryMediaScanner = this.scanner;
            if (galleryMediaScanner != null) {
                galleryMediaScanner.insertItem(imageViewVo);
            }
            // insertItem reaches imageList only when it is the scanner's loaded root list.
            if (this.imageList.isEmpty() || this.imageList.get(0) != imageViewVo) {
                this.imageList.add(0, imageViewVo);
            }
            // Showing imageList directly and clearing directoryName returns the grid to the full
            // list, where the new photo sits first.
            showImages(this.imageList);
            this.directoryName = null;
        }
    }

    /**
     * Always allows completion; no check is made here.
     */
    @Override
    public boolean onPictureSelectCompleted() {
        return true;
    }

    /**
     * Validates a tapped item, then selects it. Videos must pass format, then duration, then size
     * checks in that order; the first failure shows a toast, sends a trace and returns false
     * before anything is selected. A null item is accepted with no change.
     */
    @Override
    public boolean onPictureSelected(ImageViewVo imageViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 26830, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (imageViewVo == null) {
            return true;
        }
        if ("video".equals(imageViewVo.getType())) {
            // Only paths ending in ".mp4" pass.
            if (!imageViewVo.getActualPath().endsWith(".mp4")) {
                Toaster.makeWithStyle("仅支持mp4格式", ToastStyle.DEFAULT).isShowing();
                LegoUtils2.sendTraceWith3Params("pagePhotoAlbumChoose", "chooseVideoExceedLimit", "fromSource", this.fromSource, "limit", "format", "currentFormat", StringUtils2.newBuilderWithString("").append(imageViewVo.getActualPath()).toString());
                return false;
            } else if (imageViewVo.getDuringTime() / 1000 > ((SelectedPictureVo) this.observable).getVideoMaxLength()) {
                Toaster.makeWithStyle(AppHelper.getFormattedString(R.string.bng, Integer.valueOf(((SelectedPictureVo) this.observable).getVideoMaxLength())), ToastStyle.DEFAULT).isShowing();
                LegoUtils2.sendTraceWith3Params("pagePhotoAlbumChoose", "chooseVideoExceedLimit", "fromSource", this.fromSource, "limit", "duration", "currentDuration", StringUtils2.newBuilderWithString("").append(imageViewVo.getDuringTime()).toString());
                return false;
            } else {
                // The size check runs only with a positive byte limit. The declared size is parsed
                // first, with the file length on disk as the fallback when it is missing or
                // non-positive.
                if (((SelectedPictureVo) this.observable).getVideoMaxSizeByte() > 0) {
                    long videoSize = UtilRegistry.getParseUtil().parseLong(imageViewVo.getVideoSize(), 0L);
                    if (videoSize <= 0) {
                        videoSize = FileUtil2.getFileLength(imageViewVo.getActualPath());
                    }
                    if (videoSize > ((SelectedPictureVo) this.observable).getVideoMaxSizeByte()) {
                        // The limit shows in rounded megabytes: 20971520 bytes / 1024 / 1024 = 20.
                        Toaster.makeWithStyle(AppHelper.getFormattedString(R.string.bnh, Integer.valueOf(Math.round((((float) ((SelectedPictureVo) this.observable).getVideoMaxSizeByte()) * 1.0f) / 1024.0f / 1024.0f))), ToastStyle.DEFAULT).isShowing();
                        LegoUtils2.sendTraceWith3Params("pagePhotoAlbumChoose", "chooseVideoExceedLimit", "fromSource", this.fromSource, "limit", "size", "currentSize", StringUtils2.concatStringLong("", videoSize));
                        return false;
                    }
                }
            }
        }
        // The flag is set first, and selectImage clears it again if the selection is full.
        imageViewVo.setSelected(true);
        boolean selected = selectImage(imageViewVo);
        this.view.showGuildMsg(getTopTip());
        Observable observable = this.observable;
        if (observable != null && selected) {
            // The image limit is checked after adding: if the image count now exceeds the limit,
            // the image is removed again, the selection is shared back, and the method goes on
            // with selected = false. A limit of -1 turns this check off.
            if (((SelectedPictureVo) observable).getImageLimit() != -1 && !"video".equals(imageViewVo.getType()) && ((SelectedPictureVo) this.observable).getImageCount() > ((SelectedPictureVo) this.observable).getImageLimit()) {
                imageViewVo.setSelected(false);
                ((SelectedPictureVo) this.observable).deleteSelectedLocalImage(imageViewVo, "PictureSelectPresenterImpl");
                SelectPictureActivityVersionTwoPresenter presenter = ((SelectPictureActivityVersionTwo) this.activityRef.get()).getPresenter();
                Observable imageObservable = this.observable;
                presenter.selectedPictureVo = (SelectedPictureVo) imageObservable;
                Toaster.makeWithStyle(AppHelper.getFormattedString(R.string.apq, ((SelectedPictureVo) imageObservable).getImageLimit()), ToastStyle.DEFAULT).isShowing();
                LegoUtils2.sendTraceWith3Params("pagePhotoAlbumChoose", "choosePictureExceedLimit", "fromSource", this.fromSource, "limit", "count", "currentCount", StringUtils2.newBuilderWithString("").append(((SelectedPictureVo) this.observable).getImageLimit()).toString());
                selected = false;
            }
            // Same add-then-undo check for videos against the video limit, returning false at
            // once.
            if (((SelectedPictureVo) this.observable).getVideoLimit() != -1 && "video".equals(imageViewVo.getType()) && ((SelectedPictureVo) this.observable).getAllSelectedVideoCount() > ((SelectedPictureVo) this.observable).getVideoLimit()) {
                imageViewVo.setSelected(false);
                ((SelectedPictureVo) this.observable).deleteSelectedLocalImage(imageViewVo, "PictureSelectPresenterImpl");
                SelectPictureActivityVersionTwoPresenter videoPresenter = ((SelectPictureActivityVersionTwo) this.activityRef.get()).getPresenter();
                Observable videoObservable = this.observable;
                videoPresenter.selectedPictureVo = (SelectedPictureVo) videoObservable;
                Toaster.makeWithStyle(AppHelper.getFormattedString(R.string.apr, ((SelectedPictureVo) videoObservable).getVideoLimit()), ToastStyle.DEFAULT).isShowing();
                LegoUtils2.sendTraceWith3Params("pagePhotoAlbumChoose", "chooseVideoExceedLimit", "fromSource", this.fromSource, "limit", "count", "currentCount", StringUtils2.newBuilderWithString("").append(((SelectedPictureVo) this.observable).getVideoLimit()).toString());
                return false;
            }
        }

        return selected;
    }

    /**
     * Deselects an item and removes it from the shared selection if there is one. It always
     * reports success, and null is a no-op.
     */
    @Override
    public boolean onPictureUnSelected(ImageViewVo imageViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 26833, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (imageViewVo == null) {
            return true;
        } else {
            imageViewVo.setSelected(false);
            Observable observable = this.observable;
            if (observable != null) {
                ((SelectedPictureVo) observable).deleteSelectedLocalImage(imageViewVo, "PictureSelectPresenterImpl");
            }
            this.view.showGuildMsg(getTopTip());
            return true;
        }
    }

    /**
     * Starts the camera flow. It registers for the PairVo result first, so the registration
     * happens even when the method returns early.
     */
    @Override
    public void onTakePicture(String extra) {
        if (PatchProxy.proxy(new Object[]{extra}, this, changeQuickRedirect, false, 26834, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        EventProxy.register2(this);
        int remainingCount = getRemainingCount();
        // When full, it shows the selection's tip if there is one, otherwise a generic message
        // built from maxSelectCount.
        if (remainingCount <= 0) {
            Observable observable = this.observable;
            if (observable == null || TextSpanUtils.isNullOrEmptyString(((SelectedPictureVo) observable).getTip())) {
                Toaster.makeWithStyle(String.format(AppHelper.appContext.getString(R.string.bcv), Integer.valueOf(this.maxSelectCount)), ToastStyle.DEFAULT).isShowing();
                return;
            } else {
                Toaster.makeText(AppHelper.appContext, ((SelectedPictureVo) this.observable).getTip(), ToastStyle.DEFAULT).isShowing();
                return;
            }
        }
        Observable currentObservable = this.observable;
        // An image limit of 0 blocks the camera entirely.
        if (currentObservable != null && ((SelectedPictureVo) currentObservable).getImageLimit() == 0) {
            Toaster.makeWithStyle(AppHelper.getFormattedString(R.string.apq, Integer.valueOf(((SelectedPictureVo) this.observable).getImageLimit())), ToastStyle.DEFAULT).isShowing();
        } else {
            // Passes the maximum and the count already used. Example: max 9 with 5 remaining tells
            // the camera page 4 are taken. The tag argument is the value onEventMainThread waits
            // for.
            ZZTakePictureActivity.jumpTakePicturePage(this.fragment, getActivity(), this.maxSelectCount, this.maxSelectCount - remainingCount, extra, "PictureSelectedShowPresenterImpl", 101);
        }
    }

    /**
     * Static accessor the anonymous callbacks use to reach the activity; it can return null like
     * getActivity.
     */
    public static TempBaseActivity activityOf(ImagePresenter imagePresenter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imagePresenter}, null, changeQuickRedirect, true, 26856, new Class[]{ImagePresenter.class}, TempBaseActivity.class);
        if (result.isSupported) {
            return (TempBaseActivity) result.result;
        }
        return imagePresenter.getActivity();
    }

}
