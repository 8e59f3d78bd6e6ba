/*
 * Keeps the ordered list of pictures for a publish screen, shows their thumbnails through the
 * contract view, and uploads their large versions with ImageUploadUtil. Selection results,
 * reordering, deletion and edits from the full-screen viewer all rewrite the list and then call
 * init(), which redraws the thumbnails and restarts the whole upload. The upload callbacks record
 * per-picture progress, successful remote URLs and failed local paths. submit() reads that state
 * to show a progress dialog, offer a retry, warn that a picture is needed, or hand the URLs to the
 * listener.
 */
package com.dortefen.ralsavex.presentation.presenter;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PhotoEditActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.components.pictureselect.LocalImageViewVersionTwo;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.presentation.data.ISubmitDealer;
import com.dortefen.ralsavex.presentation.data.UploadPictureVo;
import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishShowAndUploadContract;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUploadUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PictureShowAndUpdatePresenter implements LocalImagePager.IImageRefresh, ISubmitDealer, ImageUploadUtil.UploadListener {

    /**
     * Holds the list passed to the constructor and changes it in place; when null,
     * getUploadPictureVos() creates an empty one on first use.
     */
    private ArrayList<UploadPictureVo> uploadPictureVoList;
    public static final int REQUEST_SELECT_PIC_CODE = 1;
    public static final int REQUEST_EDIT_PIC_CODE = 2;
    private PublishShowAndUploadContract.View view;
    private IPictureShowAndUpdateListener listener;
    private Fragment fragment;
    private ImageUploadUtil mUtil;
    private ProgressDialog dialog;
    /**
     * Average of currentPercent, recomputed on each progress callback and read by refreshRunnable
     * for the dialog.
     */
    private float totalPercent;
    /**
     * One slot per picture in the current batch, sized in startUpload(); positions index the
     * big-path list.
     */
    private float[] currentPercent;
    /**
     * Results of the last finished batch, filled in onComplete(String[]) and cleared when a new
     * batch starts.
     */
    private ArrayList<String> remoteUrls = new ArrayList<>();
    private ArrayList<String> failLocalPath = new ArrayList<>();
    /**
     * True from startUpload() until onComplete(String[]) or onUploadNotwifiCancel(); submit()
     * waits on it.
     */
    private boolean mIsUploading;
    private int maxPicNumbers;
    private String mMode = "COVER_EDIT_MODE";
    /**
     * Viewer opened by showReview(); held weakly so later deletes and edits can be pushed into it
     * only while it still exists.
     */
    private WeakReference<LocalImageViewVersionTwo> mBigImageView;
    public boolean showTipWin = true;

    /**
     * 修改封面的时候，不一定显示第一页，
     */
    public boolean needShowFirstPage = true;

    public PictureShowAndUpdatePresenter(IPictureShowAndUpdateListener listener, Fragment fragment, PublishShowAndUploadContract.View view, int maxPicNumbers, ArrayList<UploadPictureVo> uploadPictureVoList, boolean needShowFirstPage) {
        this.maxPicNumbers = maxPicNumbers;
        this.uploadPictureVoList = uploadPictureVoList;
        this.view = view;
        this.fragment = fragment;
        this.listener = listener;
        this.needShowFirstPage = needShowFirstPage;
    }

    /**
     * Replaces the whole list with the non-empty paths given, then redraws and re-uploads; null
     * clears the list. For example, ["a", "", "b"] yields two entries.
     */
    public void addSelectedPath(ArrayList<String> selectedPath) {
        if (selectedPath == null) {
            selectedPath = new ArrayList<>();
        }
        getUploadPictureVos().clear();

        for (int i = 0; i < selectedPath.size(); i++) {
            if (!StringUtils.isNullOrEmpty(selectedPath.get(i))) {
                getUploadPictureVos().add(new UploadPictureVo(selectedPath.get(i)));
            }
        }

        init();
    }

    /**
     * Called after every change to the list so the thumbnails and the upload batch both match it.
     */
    public void init() {
        if (view != null) {
            view.showUploadImage(getAllSmallPicPath());
        }
        uploadImage(false);
    }

    /**
     * Cancels any running batch before starting a new one over all current big paths; nothing is
     * uploaded without a fragment, since its fragment manager is required.
     */
    private void uploadImage(boolean isNeedCheckWifi) {
        if (fragment != null) {
            if (mUtil != null) {
                mUtil.cancelAll();
            }
            mUtil = new ImageUploadUtil(getAllBigPicPath(), this, fragment.getFragmentManager());
            mUtil.setNeedCheckWifi(isNeedCheckWifi);
            mUtil.startUpload();
        }
    }

    /**
     * getAvailableMaxSize() returns maxPicNumbers, so the "no more pictures" notice appears only
     * when maxPicNumbers is zero or less. Otherwise the selector receives the current file paths,
     * and the comparison argument is false.
     */
    public void jumpToPicSelectActivity() {
        if (getAvailableMaxSize() <= 0) {
            Crouton.makeText(String.format(AppUtils.context.getString(R.string.not_select_picture_more), maxPicNumbers), Style.FAIL).show();
        } else {//多张图片的修改，需要附带过来原来的图片
            SelectPictureActivityVersionTwo.jumpForResult(fragment, getAvailableFilePath(), getAvailableMaxSize(), null, REQUEST_SELECT_PIC_CODE,
                    String.format(AppUtils.context.getString(R.string.not_select_picture_more), maxPicNumbers),
                    getAvailableMaxSize() != maxPicNumbers, showTipWin, needShowFirstPage, null);
        }
    }

    /**
     * Skips null entries and entries whose file path is null or empty.
     */
    private ArrayList<String> getAvailableFilePath() {

        ArrayList<String> result = new ArrayList<String>();
        for (UploadPictureVo uploadPictureVo : getUploadPictureVos()) {
            if (uploadPictureVo != null && !StringUtils.isNullOrEmpty(uploadPictureVo.getFilePath())) {
                result.add(uploadPictureVo.getFilePath());
            }

        }
        return result;

    }

    private int getAvailableMaxSize() {

        return maxPicNumbers;
    }

    private ArrayList<UploadPictureVo> getUploadPictureVos() {
        if (uploadPictureVoList == null) {
            uploadPictureVoList = new ArrayList<>();
        }
        return uploadPictureVoList;
    }

    /**
     * One thumbnail path per non-null entry, in list order.
     */
    private List<String> getAllSmallPicPath() {
        ArrayList<UploadPictureVo> uploadPictureVos = getUploadPictureVos();
        ArrayList<String> paths = new ArrayList<>();
        for (UploadPictureVo t : uploadPictureVos) {
            if (t != null) {
                paths.add(t.getNeedShowSmallFielPath());
            }
        }
        return paths;
    }

    /**
     * These big paths are what gets uploaded and shown in the viewer, so positions from upload
     * callbacks and from the viewer index this list.
     */
    private ArrayList<String> getAllBigPicPath() {
        ArrayList<UploadPictureVo> uploadPictureVos = getUploadPictureVos();
        ArrayList<String> paths = new ArrayList<>();
        for (UploadPictureVo t : uploadPictureVos) {
            if (t != null) {
                paths.add(t.getNeedShowBigFielPath());
            }
        }
        return paths;
    }


    /**
     * Matches on either the thumbnail or the file path, so a path in either form finds its entry.
     */
    private boolean isCurrentPath(UploadPictureVo uploadPictureVo, String s) {
        if (uploadPictureVo == null || StringUtils.isNullOrEmpty(s)) {
            return false;
        }
        return s.equals(uploadPictureVo.getThumbnailPath()) || s.equals(uploadPictureVo.getFilePath());
    }

    //进入图片编辑界面
    public void jumpToPicEditActivity(int position) {

        showReview(getAllBigPicPath(), position);
    }

    /**
     * An out-of-range position makes remove() throw; false comes back only when the removed entry
     * itself was null.
     */
    private boolean deletePic(int pos) {
        UploadPictureVo s = getUploadPictureVos().remove(pos);
        return s != null;
    }

    /**
     * Moves the first matching entry to the front, e.g. [a, b, c] with "c" becomes [c, a, b].
     * Returns false for an empty path or no match, leaving the list unchanged.
     */
    public boolean setPicToFirst(String s) {
        if (!StringUtils.isNullOrEmpty(s)) {
            Iterator<UploadPictureVo> iterator = getUploadPictureVos().iterator();
            UploadPictureVo d = null;
            while (iterator.hasNext()) {
                UploadPictureVo item = iterator.next();
                if (item != null && isCurrentPath(item, s)) {
                    iterator.remove();
                    d = item;
                    break;
                }
            }
            if (d != null) {
                getUploadPictureVos().add(0, d);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onImageSelected(String photoPath, boolean isCameraPhoto) {
        // Redraws and re-uploads only when the order actually changed.
        if (setPicToFirst(photoPath)) {
            init();
        }
    }


    @Override
    public void onImageDelete(List<String> allImages, int position) {
        // Ignores positions beyond the viewer's list; the presenter's list is expected to line up
        // with it.
        if (allImages == null || position >= allImages.size()) {
            return;
        }

        if (deletePic(position)) {
            init();
        }

        // After the list shrinks, the viewer receives the new big paths so its pages stay in step.
        if (mBigImageView != null && mBigImageView.get() != null) {
            mBigImageView.get().onImageDelete(getAllBigPicPath(), position);
        }

    }

    @Override
    public void onEdit(String currentImage, int position) {
        enterEditPicture(currentImage, position);
    }

    /**
     * 调用编辑图片界面
     *
     * @param currentImage
     * @param position
     */
    private void enterEditPicture(String currentImage, int position) {

        if (fragment != null) {
            Intent intent = new Intent(AppUtils.context, PhotoEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("NEXT_STEP_TYPE", "ACTION_DONE_BACKTO_PUBLISH");
            bundle.putString("PHOTO_PATH", currentImage);
            bundle.putInt("PHOTO_POSITION", position);
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, REQUEST_EDIT_PIC_CODE);
        }
    }

    @Override
    public void startUpload() {

        // Gives each picture a fresh progress slot and clears earlier results, so a retry does not
        // add to the last batch's URLs or failures.
        currentPercent = new float[getAllBigPicPath().size()];
        mIsUploading = true;
        remoteUrls.clear();
        failLocalPath.clear();
        totalPercent = 0;
    }

    @Override
    public void onLoadingPercent(int position, float percent) {
        float sum = 0;
        if (view != null) {
            view.showUploadPercent(position, percent);
        }

        if (currentPercent != null && currentPercent.length > position) {
            currentPercent[position] = percent;
            totalPercent = 0;
            for (float t : currentPercent) {
                sum += t;
            }
            totalPercent = sum / currentPercent.length;
        }
    }


    @Override
    public void onStart(int position) {

    }

    @Override
    public void onSuccess(int position) {

    }

    /**
     * Creates the dialog on first use; cancelling it dismisses it, stops the refresh loop and
     * drops it, so the next call builds a new one. Removing before posting keeps a single refresh
     * loop running.
     */
    public void showPercentDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(fragment.getActivity(), new ProgressDialog.ProgressDialogCompleteListener() {

                @Override
                public void onCancel() {
                    if (dialog != null) {
                        dialog.dismiss();
                        removePercentDialogRunnable();
                        dialog = null;
                    }
                }

                @Override
                public void complete() {

                }
            });
        }

        removePercentDialogRunnable();
        postPercentDialogRunnable();
        dialog.show();
    }

    private void removePercentDialogRunnable() {
        if (fragment != null && fragment.getView() != null) {
            fragment.getView().removeCallbacks(refreshRunnable);
        }
    }

    private void postPercentDialogRunnable() {
        if (fragment != null && fragment.getView() != null) {
            fragment.getView().post(refreshRunnable);
        }
    }

    /**
     * While uploading, pushes totalPercent to the dialog and reposts itself every 250 ms. Once
     * uploading has ended, it dismisses a showing dialog and stops reposting; it also stops when
     * the dialog is null.
     */
    Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            if (dialog != null) {
                //上传结束后关闭进度窗口，不再继续刷新
                if (!mIsUploading && dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    dialog.setState(1f, 0, totalPercent, 0);
                    if (fragment != null && fragment.getView() != null) {
                        fragment.getView().postDelayed(refreshRunnable, 250);
                    }
                }
            }
        }


    };

    @Override
    public void onComplete() {

    }

    /**
     * Marks the batch finished and splits the results by index. With URLs ["u0", "", "u2"] for
     * three pictures, remoteUrls becomes [u0, u2] and failLocalPath gets the second big path. A
     * null array leaves both lists empty, which submit() treats as success.
     */
    @Override
    public void onComplete(String[] fileUrl) {
        mIsUploading = false;
        if (fileUrl != null) {

            for (int i = 0; i < fileUrl.length; i++) {

                // An empty URL whose index lies past the big-path list lands in remoteUrls, not in
                // failures.
                if (StringUtils.isNullOrEmpty(fileUrl[i]) && getAllBigPicPath().size() > i) {
                    failLocalPath.add(getAllBigPicPath().get(i));
                } else {
                    remoteUrls.add(fileUrl[i]);
                }
            }

            return;
        }
    }

    /**
     * Declining upload without Wi-Fi only ends the uploading state and records no failures.
     */
    @Override
    public void onUploadNotwifiCancel() {
        mIsUploading = false;
    }

    /**
     * Checks run in this order: an upload still running, then failures, then a required picture
     * that is missing, then delivery of the URLs. A null listener counts as requiring a picture.
     */
    @Override
    public void submit() {

        if (mIsUploading) {
            showPercentDialog();
        } else if (failLocalPath.size() > 0) {
            //部分或所有失败
            if (remoteUrls != null && remoteUrls.size() != 0) {
                showPartFailPath();
            } else {
                showAllFailPath();
            }
        } else if (getAllBigPicPath().size() == 0 && (listener == null || listener.needPic())) {
            Crouton.makeText(AppUtils.context.getString(R.string.need_pic_tip), Style.ALERT).show();
        } else {
            //说有图片上传完成,或者没有图片
            if (listener != null) {
                listener.onUploadComplete(remoteUrls);
            }
            return;
        }
    }

    /**
     * The only option resets the progress, shows the dialog and restarts the full batch.
     */
    private void showAllFailPath() {
        if (getActivity() != null) {
            MenuFactory.showUploadFailDialog(getActivity().getSupportFragmentManager(), failLocalPath, new String[]{AppUtils.getString(R.string.upload_again)}, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    switch (entity.getPosition()) {
                        case 0:
                            totalPercent = 0;
                            showPercentDialog();
                            uploadImage(false);
                            break;
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int position) {

                }
            });
        }
    }

    /**
     * Option 0 retries every picture, not just the failed ones; option 1 submits the URLs that
     * succeeded.
     */
    private void showPartFailPath() {
        if (getActivity() != null) {
            MenuFactory.showUploadFailDialog(getActivity().getSupportFragmentManager(), failLocalPath, new String[]{AppUtils.getString(R.string.upload_again), AppUtils.getString(R.string.commit)}, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {

                    switch (entity.getPosition()) {
                        //重新上传
                        case 0:
                            totalPercent = 0;
                            showPercentDialog();
                            uploadImage(false);
                            break;
                        //提交发布
                        case 1:
                            if (listener != null) {
                                listener.onUploadComplete(remoteUrls);
                            }
                            break;
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int position) {

                }
            });
        }
    }

    /**
     * Assumes the hosting activity is a BaseActivity; the cast fails otherwise.
     */
    private BaseActivity getActivity() {
        return fragment == null ? null : ((BaseActivity) fragment.getActivity());
    }

    /**
     * 设置不同模式，如编辑模式与编辑封面模式，采取相同放大和编辑
     *
     * @param mMode
     */
    public void setMode(String mMode) {
        this.mMode = mMode;
    }

    @Override
    public void update(float currentProgress, int position) {

    }

    public void setShowTipWin(boolean showTipWin) {
        this.showTipWin = showTipWin;
    }

    /**
     * selectedData is only checked for emptiness; the viewer is filled from a fresh big-path list.
     * Registering this presenter as refresh listener routes the viewer's select, delete and edit
     * actions back here.
     */
    private void showReview(ArrayList<String> selectedData, int position) {
        if (selectedData == null || selectedData.size() == 0) {
            return;
        }
        if (fragment != null) {
            LocalImageViewVersionTwo imageView = new LocalImageViewVersionTwo();
            mBigImageView = new WeakReference<>(imageView);
            imageView.setMode(mMode);
            imageView.setImages(getAllBigPicPath(), getAllBigPicPath(), getAllBigPicPath().size());
            imageView.setRefreshListener(PictureShowAndUpdatePresenter.this);
            imageView.setInitPosition(position);
            imageView.show(fragment.getFragmentManager());
        }
    }

    /**
     * Returns the live list, which is cleared when the next batch starts.
     */
    public ArrayList<String> getRemoteUrls() {
        return remoteUrls;
    }

    /**
     * 刷新指定position的数据
     *
     * @param path
     * @param position
     */
    public void updatePicture(String path, int position) {
        if (mBigImageView != null && mBigImageView.get() != null && path != null && position < getUploadPictureVos().size()) {
            getUploadPictureVos().remove(position);
            getUploadPictureVos().add(position, new UploadPictureVo(path));
            init();
            mBigImageView.get().onImageRefresh(getAllBigPicPath(), position);
        }
    }

}
