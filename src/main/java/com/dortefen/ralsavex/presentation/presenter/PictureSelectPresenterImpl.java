/*
 * Presenter for the local photo picker. It loads every local image through BitMapFileManager and
 * marks the ones already held in the shared SelectedPictureVo as selected. It then hands the list,
 * with a guide message, to IPictureSelectView. Selections and removals are written to the
 * observable vo tagged with TOKEN, so needRefresh skips the echo of this presenter's own changes
 * but reacts to any other change. Taking a photo registers with EventProxy and opens the camera
 * page with a token that onEventMainThread checks. allPictures and currentFolder together decide
 * which list is shown.
 */
package com.dortefen.ralsavex.presentation.presenter;

import com.dortefen.ralsavex.activity.ZZTakePictureActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.TakePictureCompleteEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.presentation.data.ImageViewVo;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.presentation.data.SpActionDescription;
import com.dortefen.ralsavex.presentation.mode.BitMapFileManager;
import com.dortefen.ralsavex.presentation.view.IPictureSelectView;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PictureSelectPresenterImpl extends BaseObserverPresenter<SelectedPictureVo, SpActionDescription> implements OnPictureSelectListener {
    /**
     * Passed to the camera page and required back on TakePictureCompleteEvent; it is the same
     * string as the TOKEN of PictureSelectedShowPresenterImpl.
     */
    private static final String PICTURE_SHOW_LISTENER_TOKEN="PictureSelectedShowPresenterImpl";
    private static final String TOKEN = "PictureSelectPresenterImpl";
    private BitMapFileManager bitmapFileManager;
    /**
     * Filled inside the Rx chain after observeOn(Schedulers.xT()) and read from main-thread
     * callbacks; null means nothing has been loaded yet.
     */
    private volatile List<ImageViewVo> allPictures;
    private WeakReference<BaseActivity> activity;
    private IPictureSelectView pictureSelectView;
    /**
     * Null means the whole list is shown; it is set by getAllPicturesInCurrentFolder and cleared
     * after a camera photo is added.
     */
    private String currentFolder;
    private int maxNumbers;
    private boolean neeShowFirstPage = true;

    private BaseActivity getActivity() {
        return activity.get();
    }

    /**
     * Builds a configured presenter. A maxNumbers of 0 becomes 12 (0 → 12, 9 → 9), and the
     * activity is held only weakly, so getActivity can return null later.
     */
    public static PictureSelectPresenterImpl getInstance(BaseActivity activity, IPictureSelectView pictureSelectView, int maxNumbers, boolean neeShowFirstPage) {
        PictureSelectPresenterImpl pictureSelectPresenter = new PictureSelectPresenterImpl();
        pictureSelectPresenter.pictureSelectView = pictureSelectView;
        pictureSelectPresenter.maxNumbers = maxNumbers == 0 ? 12 : maxNumbers;
        pictureSelectPresenter.bitmapFileManager = new BitMapFileManager();
        pictureSelectPresenter.activity = new WeakReference<BaseActivity>(activity);
        pictureSelectPresenter.neeShowFirstPage = neeShowFirstPage;
        return pictureSelectPresenter;
    }

    /**
     * Picks one of two fixed guide texts: the first when there is no vo or the selection is empty,
     * the second once at least one picture is selected.
     */
    private String getAvailableGildMsg() {
        if (getObservableVo() == null || getObservableVo().getTotalLength() == 0) {
            return "宝贝全景做封面,人气更高哦~";
        } else {
            return "多角度,多细节,宝贝卖更快~";
        }
    }

    /**
     * Observable.just(null) only triggers the chain. Folders are listed and the selection is
     * marked on the Schedulers.xT() scheduler, then the list is shown on the main thread.
     */
    private void getLocalDataAndShow() {
        Observable.just(null)
                .observeOn(Schedulers.xT()).map(new Func1<Object, List<ImageViewVo>>() {
            @Override
            public List<ImageViewVo> call(Object o) {
                return bitmapFileManager.listAllDir();
            }
        }).map(new Func1<List<ImageViewVo>, List<ImageViewVo>>() {
            @Override
            public List<ImageViewVo> call(List<ImageViewVo> imageViewVos) {
                allPictures = imageViewVos;

                //设置页面的选择状态
                setSelectStatus();

                return imageViewVos;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ImageViewVo>>() {
                    @Override
                    public void call(List<ImageViewVo> imageViewVos) {
                        showPic(imageViewVos);
                    }
                });
    }

    /**
     * Runs synchronously, unlike the full load. The folder is remembered so that later refreshes
     * and the big-image preview use the same list.
     */
    public void getAllPicturesInCurrentFolder(String folder) {

        currentFolder = folder;

        List<ImageViewVo> imageViews = bitmapFileManager.getPicsInFolder(folder);
        showPic(imageViews);
    }

    /**
     * Returns one entry per folder name, in order, holding that folder's first picture or null
     * when the folder is unknown or empty; for example ["a","b"] with "b" empty gives [first of a,
     * null]. Returns null when folderList is null or the manager has no folder map.
     */
    public List<ImageViewVo> getFirstPic(List<String> folderList) {
        if (folderList == null) {
            return null;
        }

        if (bitmapFileManager.getAllFolders() == null) {
            return null;
        }

        List<ImageViewVo> firstPicList = new ArrayList<ImageViewVo>();
        for (String folder :
                folderList) {

            ImageViewVo imageViewVo = null;
            if (bitmapFileManager.getAllFolders().get(folder) != null) {
                if (bitmapFileManager.getAllFolders().get(folder).size() != 0) {
                    imageViewVo = bitmapFileManager.getAllFolders().get(folder).get(0);
                }
            }
            firstPicList.add(imageViewVo);
        }

        return firstPicList;
    }

    public ArrayList<String> getAllFolder() {
        return bitmapFileManager.getAllFolder();
    }

    /**
     * A null description or a token other than TOKEN triggers a refresh; only updates made by this
     * presenter itself are ignored.
     */
    @Override
    protected boolean needRefresh(SpActionDescription actionDescription) {
        if (actionDescription == null) {
            return true;
        }

        if (!TOKEN.equals(actionDescription.getToken())) {
            return true;
        }

        return false;
    }

    /**
     * Clears the bitmap cache and undoes the EventProxy registration made in onTakePicture.
     */
    @Override
    public void onDestroy() {
        if (bitmapFileManager != null) {
            bitmapFileManager.destroyAllCache();
        }
        EventProxy.unregister(this);
    }

    /**
     * The first update starts the asynchronous full load. Later updates re-mark the cached
     * pictures and show either the current folder or everything.
     */
    @Override
    protected void onVoUpdated(SpActionDescription actionDescription) {
        if (allPictures == null) {
            getLocalDataAndShow();
        }else{
            setSelectStatus();
            showPic(getCurrentTotalPicture());
        }
    }

    protected void showPic(List<ImageViewVo> images) {
        if (pictureSelectView != null) {
            pictureSelectView.showPic(images, this);
            pictureSelectView.showGuildMsg(getAvailableGildMsg());
        }
    }

    /**
     * Registering before the jump ensures the completion event can reach onEventMainThread.
     */
    @Override
    public void onTakePicture() {
        EventProxy.register(this);
        ZZTakePictureActivity.jumpTakePicturePage(getActivity(),PICTURE_SHOW_LISTENER_TOKEN);
    }

    /**
     * A set folder is re-queried from the manager on each call; otherwise the cached full list,
     * possibly null, is returned.
     */
    private List<ImageViewVo> getCurrentTotalPicture() {
        if (currentFolder == null) {
            return allPictures;
        } else {
            return bitmapFileManager.getPicsInFolder(currentFolder);
        }
    }

    @Override
    public void commit() {
        super.commit();

        if (getObservableVo() != null) {
            getObservableVo().commit();
        }
    }

    /**
     * Marks the picture first; addSelectedPicture turns the mark off again when the limit is
     * reached. A null picture reports true.
     */
    @Override
    public boolean onPictureSelected(ImageViewVo imageView) {
        if (imageView != null) {
            imageView.setSelected(true);
            boolean result = addSelectedPicture(imageView);
            pictureSelectView.showGuildMsg(getAvailableGildMsg());
            return result;
        }
        return true;
    }

    @Override
    public boolean onPictureUnSelected(ImageViewVo imageViewVo) {
        if (imageViewVo != null) {
            imageViewVo.setSelected(false);
            if (getObservableVo() != null) {
                getObservableVo().deleteSelectedLocalImage(imageViewVo, TOKEN);
            }
            pictureSelectView.showGuildMsg(getAvailableGildMsg());
        }
        return true;
    }

    @Override
    public boolean onPictureSelectCompleted() {
        return true;
    }

    /**
     * Opens the big-image preview at the tapped picture's index in the current list, falling back
     * to 0 when it is not found. The selected paths are captured before the preview opens and
     * passed to notifyDataChanged when the preview closes by any entry other than position 1.
     */
    @Override
    public void checkBigImage(ImageViewVo imageViewVo) {

        if (getObservableVo() == null || imageViewVo == null || getCurrentTotalPicture() == null || getActivity() == null || getCurrentTotalPicture().size() <= 0) {
            return;
        }
        int currentPosition = getCurrentTotalPicture().indexOf(imageViewVo);
        if (currentPosition < 0) {
            currentPosition = 0;
        }

        final List<String> allSelectedImagePath = getObservableVo().getAllVoPaths();
        MenuFactory.showBigPicPreviewMenu(getActivity().getSupportFragmentManager(), getObservableVo().getTip(), currentPosition, maxNumbers, getObservableVo().getAllVos(), getCurrentTotalPicture(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int result) {

            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                // Position 1 commits the selection and closes the activity.
                if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 1) {
                    commit();

                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    if (getObservableVo() != null)
                        getObservableVo().notifyDataChanged(allSelectedImagePath);
                }
            }
        }, neeShowFirstPage);

    }

    /**
     * With maxNumbers 12 and 12 already selected, it shows the vo's tip as an alert, unmarks the
     * picture and returns false. With 11 selected, it adds the picture under TOKEN and returns
     * true. With no vo it returns false and leaves the mark as it is.
     */
    private boolean addSelectedPicture(ImageViewVo existPicture) {
        boolean result = false;
        if (existPicture == null) {
            return false;
        } else if (getObservableVo() != null) {
            if (getObservableVo().getTotalLength() >= maxNumbers) {
                Crouton.makeText(AppUtils.context, getObservableVo().getTip(), Style.ALERT).show();
                existPicture.setSelected(false);
            } else {
                getObservableVo().addSelectedLocalImage(existPicture, TOKEN);
                result = true;
            }
        }
        return result;
    }

    /**
     * Ignores events that carry another token, an empty path or a file that no longer exists, and
     * ignores them when no vo is attached.
     */
    public void onEventMainThread(TakePictureCompleteEvent event) {
        if (event == null || !PICTURE_SHOW_LISTENER_TOKEN.equals(event.getTokenM()) || StringUtils.isNullOrEmpty(event.getPicturePath()) || getObservableVo() == null) {
            return;
        }

        File pictureFile = new File(event.getPicturePath());
        if (!pictureFile.exists()) {
            return;
        }
        // The new photo starts selected and carries the current location from AppUtils; adding it
        // can still fail at the limit.
        ImageViewVo imageViewVo = new ImageViewVo();
        imageViewVo.setSelected(true);
        imageViewVo.setLng(AppUtils.getLng());
        imageViewVo.setLat(AppUtils.getLat());
        imageViewVo.setActualPath(event.getPicturePath());

        addSelectedPicture(imageViewVo);

        if (allPictures == null) {
            allPictures = new ArrayList<>();
        }
        if (bitmapFileManager != null) {
            bitmapFileManager.addFileToFolder(imageViewVo);
        }
        // Shows the full list and then drops the folder filter, so the next refresh also shows
        // everything.
        showPic(allPictures);

        currentFolder = null;
    }

    /**
     * Sets each cached picture's flag from vo membership, so a picture removed elsewhere is
     * unmarked; does nothing until both the list and the vo exist.
     */
    public void setSelectStatus() {
        if (allPictures != null && getObservableVo() != null) {
            for (ImageViewVo imageViewVo : allPictures) {
                if (getObservableVo().contains(imageViewVo)) {
                    imageViewVo.setSelected(true);
                } else {
                    imageViewVo.setSelected(false);
                }
            }
        }
    }
}
