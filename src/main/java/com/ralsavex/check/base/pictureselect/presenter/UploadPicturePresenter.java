/*
 * Manages the list of picture items for a selection screen: it uploads their files through
 * ImageUploader, tracks per-image progress and decides whether the user may proceed. Removing,
 * reordering or replacing a picture changes uploadPictureVos and then calls showLoading.
 * showLoading reports the list to the UploadResultCallback, cancels any previous uploader and
 * uploads every path again. The upload callbacks reset counters in startUpload, average progress
 * in onLoadingPercent, and in onComplete copy the returned URLs onto items by index while sorting
 * entries into successUrls or failedPaths. isMaxCountIncludeVideo reads that state to show the
 * progress dialog, a missing-picture toast or the failure dialog, or to report success to the
 * PictureSelectListener.
 */
package com.ralsavex.check.base.pictureselect.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.ralsavex.base.preview.LocalImagePager;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.check_media_select.impl.MediaSelectPresenter2;
import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.pictureselect.contract.PictureSelectContract;
import com.ralsavex.check.base.pictureselect.dialog.PicUploadFailDialog;
import com.ralsavex.check.base.pictureselect.interfaces.PictureSelectListener;
import com.ralsavex.check.base.pictureselect.imageupload.ImageUploader;
import com.ralsavex.check.base.pictureselect.view.ProgressDialog;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureListVo;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.check.base.util.CheckToastUtil;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UploadPicturePresenter implements LocalImagePager.ImagePagerListener, PictureSelectContract.Presenter, ImageUploader.UploadCallback {

    /**
     * Supplies the activity, fragment manager and view used for dialogs, uploads, navigation and
     * progress polling.
     */
    private Fragment fragment;
    /**
     * Set in startUpload and cleared by onComplete(String[]) or onUploadNotwifiCancel. While it is
     * set, isMaxCountIncludeVideo only shows the progress dialog and the refresh loop keeps
     * running.
     */
    private boolean mIsUploading;
    /**
     * Mean of progressValues, recomputed on each progress report and pushed into the dialog by
     * refreshRunnable.
     */
    private float totalPercent;
    /**
     * One slot per image path, reallocated with zeros in each startUpload.
     */
    private float[] progressValues;
    private PictureSelectContract.UploadResultCallback callback;
    private PictureSelectListener listener;
    private List<UploadPictureVo> uploadPictureVos;
    private ImageUploader uploader;
    private int mMorePhotosLimitCount;
    private int maxPicNumbers = 9;
    private boolean ignoreTemplateCheck;

    /**
     * This list and failedPaths are cleared in startUpload and filled in onComplete, so they
     * describe only the latest upload run.
     */
    private List<String> successUrls = new ArrayList<>();

    /**
     * Holds display paths, not upload paths, and these are what the failure dialog receives.
     */
    private List<String> failedPaths = new ArrayList<>();

    /**
     * Overwritten by getPresenter.
     */
    private String editMode = "COVER_EDIT_MODE";//默认是编辑模式

    public boolean showTipWin = true;
    /**
     * Reused wrapper that carries the current list to the camera page in onPictureChanged.
     */
    private UploadPictureListVo mParcelUploadPictureListVo = new UploadPictureListVo();
    private ProgressDialog progressDialog;
    /**
     * Held weakly, so a preview view kept here can still be garbage collected; it is refreshed
     * after deletions in onDeleteImage.
     */
    private WeakReference<LocalImageView> mBigImageView;

    public UploadPicturePresenter(PictureSelectContract.UploadResultCallback callback, Fragment fragment) {
        this.callback = callback;
        this.fragment = fragment;
    }

    /**
     * The list is stored as given, not copied, so removals and reordering done here also change
     * the caller's list.
     */
    public UploadPicturePresenter(PictureSelectListener listener, Fragment fragment, PictureSelectContract.UploadResultCallback callback, List<UploadPictureVo> uploadPictureVos) {
        this.uploadPictureVos = uploadPictureVos;
        this.callback = callback;
        this.fragment = fragment;
        this.listener = listener;
    }


    public UploadPicturePresenter setMorePhotosLimitCount(int morePhotosLimitCount) {
        this.mMorePhotosLimitCount = morePhotosLimitCount;
        return this;
    }

    public UploadPicturePresenter setIgnoreTemplateCheck(boolean ignoreTemplateCheck) {
        this.ignoreTemplateCheck = ignoreTemplateCheck;
        return this;
    }

    /**
     * Stores mode in editMode and returns this same instance for chaining.
     */
    @Override
    public UploadPicturePresenter getPresenter(String mode) {
        this.editMode = mode;
        return this;
    }

    public UploadPicturePresenter setShowTipWin(boolean showTipWin) {
        this.showTipWin = showTipWin;
        return this;
    }

    public UploadPicturePresenter setListener(PictureSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public UploadPicturePresenter setUploadPictureVos2(List<UploadPictureVo> uploadPictureVos) {
        this.uploadPictureVos = uploadPictureVos;
        return this;
    }


    /**
     * Acts as the proceed check. It returns true only when no upload is running, a picture exists
     * or is optional, and failedPaths is empty, and in that case successUrls goes to the listener
     * first. A null listener counts as pictures being required.
     */
    @Override
    public boolean isMaxCountIncludeVideo() {
        if (mIsUploading) {
            showPercentDialog();
        } else if (getBigImagePaths().size() == 0
                && (listener == null || listener.isPictureRequired())) {
            CheckToastUtil.show(AppConfig.getContext().getString(R.string.check_base_need_pic_tip), Style.DANGER);
        } else if (failedPaths.size() > 0) {
            //有上传失败的图片，提示上传图片不全或者处理图片
            showUploadFailDialog();
        } else {
            if (listener != null) {
                listener.onUploadSucceeded(successUrls);
            }
            return true;
        }
        return false;
    }

    private void showUploadFailDialog() {
        // Nothing is shown without an activity or with an empty list.
        if (getActivity() == null || ServiceRegistry.getCollectionUtils().isEmpty(uploadPictureVos)) {
            return;
        }
        // Stays true only if isUploadDone holds for the template id of every non-null item;
        // ignoreTemplateCheck forces it to false afterwards.
        boolean isAllUploadSuccess = true;
        for (UploadPictureVo uploadPictureVo : uploadPictureVos) {
            if (uploadPictureVo != null && !isUploadDone(uploadPictureVo.getTemplateId())) {
                isAllUploadSuccess = false;
                break;
            }
        }

        if (ignoreTemplateCheck) {
            isAllUploadSuccess = false;
        }

        DialogBuilder.create()
                .setDialogType("picUploadFailDialog")
                .setDialogParams(new DialogParams()
                        .setDataResource(new PicUploadFailDialog.PicUploadFailParams(failedPaths, isAllUploadSuccess)))
                .setLayoutParams(new DialogLayoutParams().setPosition(0).setFullScreen(false).setCancelable(true))
                .setCallBack(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        if (result != null) {
                            // Position 1002 zeroes the shown progress, opens the progress dialog
                            // and uploads every path again. Position 1001 passes the list to
                            // onUploadFailIgnored when a listener exists.
                            if (result.getPosition() == 1002) {//retry
                                totalPercent = 0;
                                showPercentDialog();
                                restartUpload(false);
                            } else if (result.getPosition() == 1001 && listener != null) {
                                listener.onUploadFailIgnored(uploadPictureVos);
                            }
                        }
                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Builds the dialog once and reuses it; cancelling dismisses it, stops the polling and drops
     * it, so the next call builds a new one. Needs an attached activity that is not finishing.
     */
    public void showPercentDialog() {
        if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(fragment.getActivity(), new ProgressDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            removePercentDialogRunnable();
                            progressDialog = null;
                        }
                    }
                });
            }
            // Removing before posting keeps a single refreshRunnable chain. Each run reposts
            // itself, so posting twice would start two loops on the same dialog.
            removePercentDialogRunnable();
            postPercentDialogRunnable();
            progressDialog.show();
        }
    }

    private void postPercentDialogRunnable() {
        if (fragment != null && fragment.getView() != null) {
            fragment.getView().post(refreshRunnable);
        }
    }

    private void removePercentDialogRunnable() {
        if (fragment != null && fragment.getView() != null) {
            fragment.getView().removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Reschedules itself every 250 ms while mIsUploading is set or the dialog is not showing, each
     * time pushing totalPercent into the dialog. Once neither holds, it dismisses the dialog and
     * stops.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                if (mIsUploading || !progressDialog.isShowing()) {
                    progressDialog.setState(1, 0, totalPercent, 0);
                    if (fragment != null && fragment.getView() != null) {
                        fragment.getView().postDelayed(refreshRunnable, 250);
                    }
                } else {
                    progressDialog.dismiss();
                }
            }
        }
    };

    /**
     * Called after each list edit: it reports the list as not finished, then uploads every path
     * again, not only the changed ones.
     */
    @Override
    public void showLoading() {
        if (callback != null) {
            callback.onUploadFinished(getUploadPictureVos(), false);
        }
        restartUpload(false);
    }

    /**
     * Cancels the previous uploader before building a new one from the current upload paths.
     * Without a fragment nothing happens, and the old uploader is left as it was.
     */
    private void restartUpload(boolean sendSelectedBroadcast) {
        if (fragment != null) {
            if (uploader != null) {
                uploader.cancelAll();
            }
            uploader = new ImageUploader(getUploadFilePaths(), this, fragment.getFragmentManager());
            uploader.setSendSelectedBroadcast(sendSelectedBroadcast);
            uploader.start();
        }
    }

    /**
     * Creates an empty list on first use, so callers never get null. The returned list is the live
     * one, not a copy.
     */
    @Override
    public List<UploadPictureVo> getUploadPictureVos() {
        if (uploadPictureVos == null) {
            uploadPictureVos = new ArrayList<>();
        }
        return uploadPictureVos;
    }

    @Override
    public void startUpload() {
        // Sized from the display paths. Both path lists skip null items, so this array matches the
        // length of the list handed to ImageUploader.
        progressValues = new float[getBigImagePaths().size()];
        mIsUploading = true;
        successUrls.clear();
        failedPaths.clear();
        totalPercent = 0;
    }

    @Override
    public void onStart(int i) {

    }

    /**
     * Example: with three images at 0, 0 and 0, a report of 60 for index 1 gives (0 + 60 + 0) / 3
     * = 20. A report for an index past the array still reaches the callback but leaves
     * totalPercent unchanged.
     */
    @Override
    public void onLoadingPercent(int i, float v) {
        if (callback != null) {
            callback.onUploadProgress(i, v);
        }

        if (progressValues != null && progressValues.length > i) {
            progressValues[i] = v;
            totalPercent = 0;
            for (float percent : progressValues) {
                totalPercent += percent;
            }

            totalPercent = totalPercent / progressValues.length;
        }
    }

    @Override
    public void update(float v, int i) {

    }

    @Override
    public void onSuccess(int i) {

    }

    /**
     * The i-th URL is matched to the i-th item of uploadPictureVos. An item with a file path gets
     * code 0 when it has a URL and -1 when the URL is empty.
     */
    @Override
    public void onComplete(String[] strings) {
        mIsUploading = false;
        if (strings != null) {
            for (int i = 0; i < strings.length; i++) {
                String url = strings[i];
                UploadPictureVo uploadPictureVo = ServiceRegistry.getCollectionUtils().getItem(getUploadPictureVos(), i);
                if (uploadPictureVo != null) {
                    uploadPictureVo.setRemoteUrlName(url);
                    if (!ServiceRegistry.getTextHelper().isNullOrEmpty(uploadPictureVo.getFilePath(), true)) {
                        uploadPictureVo.setCode(ServiceRegistry.getTextHelper().isNullOrEmpty(url, true) ? -1 : 0);
                    }
                }
                // An entry counts as failed only when its URL is empty and its item has a template
                // id for which isUploadDone is false. Any other entry, even one with an empty URL,
                // is added to successUrls.
                if (ServiceRegistry.getTextHelper().isNullOrEmpty(url, true) && getBigImagePaths().size() > i && uploadPictureVo != null && !isUploadDone(uploadPictureVo.getTemplateId())) {
                    failedPaths.add(getBigImagePaths().get(i));
                } else {
                    successUrls.add(url);

                }
            }
        }

        // The callback receives true here, unlike the false that showLoading sends before a
        // restart.
        if (callback != null) {
            callback.onUploadFinished(getUploadPictureVos(), true);
        }
    }

    /**
     * True when template is empty by TextHelper or equals "-1". Callers treat false as an item
     * that keeps its slot on removal and can count as a failure.
     */
    public boolean isUploadDone(String template) {
        return ServiceRegistry.getTextHelper().isNullOrEmpty(template, true) || ServiceRegistry.getTextHelper().isEqual(template, "-1");
    }

    @Override
    public void onComplete() {
    }

    /**
     * paths is only checked for null. Removal goes by position in uploadPictureVos, and the upload
     * restarts only when removeImageAt returns true.
     */
    @Override
    public void onDeleteImage(List<String> paths, int position) {
        if (paths != null) {
            if (removeImageAt(position)) showLoading();
            if(mBigImageView!=null && mBigImageView.get()!=null){
                mBigImageView.get().refreshImages(getBigImagePaths(), position);
            }
        }
    }

    @Override
    public void onUploadNotwifiCancel() {
        mIsUploading = false;
    }

    /**
     * Marks only the item at position as selected and clears the flag on every other non-null
     * item. The callback hears of it only when the list is non-empty, and no upload is started.
     */
    @Override
    public void onPictureAdded(int position) {
        if (listener != null) {
            listener.onPictureSelected(position);
        }
        if (!ServiceRegistry.getCollectionUtils().isEmpty(uploadPictureVos)) {
            for (int i = 0; i < uploadPictureVos.size(); i++) {
                UploadPictureVo uploadPictureVo = ServiceRegistry.getCollectionUtils().getItem(uploadPictureVos, i);
                if (uploadPictureVo != null) {
                    if (position == i) {
                        uploadPictureVo.setPicSelected(true);
                    } else {
                        uploadPictureVo.setPicSelected(false);
                    }
                }
            }
            if (callback != null) {
                callback.onUploadFinished(getUploadPictureVos(), false);
            }
        }

    }

    /**
     * Asks for confirmation first. On result position 1002 with a successful removal, it reports
     * the list as finished, uploads again and then tells the listener the position.
     */
    @Override
    public void showCancelButton(final int position) {
        if (position >= 0 && position < ServiceRegistry.getCollectionUtils().getSize(getUploadPictureVos())) {
            MediaSelectPresenter2.showDeleteDialog(fragment.getFragmentManager(), ServiceRegistry.getCollectionUtils().getItem(getUploadPictureVos(), position), new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    super.callback(result);
                    if (result.getPosition() == 1002 && removeImageAt(position)) {
                        if (callback != null) {
                            callback.onUploadFinished(getUploadPictureVos(), true);
                        }

                        restartUpload(false);
                        if (listener != null) {
                            listener.onPictureDeleted(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Keeps the item in the list. An item not yet uploaded successfully gets its code and percent
     * reset to 0 before the whole list is uploaded again.
     */
    @Override
    public void onPictureRemoved(int position) {
        if (position >= 0 && position < ServiceRegistry.getCollectionUtils().getSize(getUploadPictureVos())) {
            UploadPictureVo uploadPictureVo = ServiceRegistry.getCollectionUtils().getItem(getUploadPictureVos(), position);
            if (uploadPictureVo != null && !uploadPictureVo.isPicUploadSuccess()) {
                uploadPictureVo.setCode(0);
                uploadPictureVo.setPrecent(0);
            }
            showLoading();
        }
    }

    /**
     * Sends the current list, the chosen position and the extra-photo limit to the camera page
     * with request code 1, then notifies the listener.
     */
    @Override
    public void onPictureChanged(int position) {
        mParcelUploadPictureListVo.setUploadPictureVos(getUploadPictureVos());
        RouterBuilder.create().setTradeLine("core").setPageType("CheckWizCamera").setAction("jump").putIntParam("morePhotosLimit", mMorePhotosLimitCount).putIntParam("selectPicPosition", position).putParcelable("picData", mParcelUploadPictureListVo).setRequestCode(1).navigate(fragment);
        if (listener != null) {
            listener.onTakePictureClicked(position);
        }
    }

    /**
     * Skips null items, so the indexes line up with getUploadFilePaths and progressValues.
     */
    private List<String> getBigImagePaths() {
        List<UploadPictureVo> arrayList = getUploadPictureVos();
        List<String> result = new ArrayList<String>();
        for (UploadPictureVo uploadPictureVo : arrayList) {
            if (uploadPictureVo != null) {
                result.add(uploadPictureVo.getNeedShowBigFielPath());
            }
        }
        return result;
    }

    /**
     * Paths actually sent to ImageUploader, built in the same order as getBigImagePaths.
     */
    private List<String> getUploadFilePaths() {
        List<UploadPictureVo> arrayList = getUploadPictureVos();
        List<String> result = new ArrayList<String>();
        for (UploadPictureVo uploadPictureVo : arrayList) {
            if (uploadPictureVo != null) {
                result.add(uploadPictureVo.getNeedUploadFilePath());
            }
        }
        return result;
    }

    /**
     * An item whose template id fails isUploadDone keeps its slot and only loses its file path and
     * remote URL, so the list length stays the same. Other items and null entries are removed
     * outright. The method returns false only when a removal was tried and the position was out of
     * range or the removed entry was null.
     */
    private boolean removeImageAt(int position) {
        List<UploadPictureVo> mUploadPictureVos = getUploadPictureVos();
        boolean result = true;
        UploadPictureVo removedLocalImage = ServiceRegistry.getCollectionUtils().getItem(mUploadPictureVos, position);
        if (removedLocalImage != null) {
            if (!isUploadDone(removedLocalImage.getTemplateId())) {
                removedLocalImage.setFilePath("");
                removedLocalImage.setRemoteUrlName("");
                return true;
            } else {
                if (position >= 0 && ServiceRegistry.getCollectionUtils().getSize(mUploadPictureVos) > position && mUploadPictureVos.remove(position) != null) {
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
        } else {
            if (position >= 0 && ServiceRegistry.getCollectionUtils().getSize(mUploadPictureVos) > position && mUploadPictureVos.remove(position) != null) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Moves the first item whose thumbnail or file path equals preSelected to index 0 and keeps
     * the others in order; for example A, B, C with C matching becomes C, A, B. Returns false when
     * preSelected is empty or nothing matches.
     */
    public boolean bringToFront(String preSelected) {
        if (!TextUtils.isEmpty(preSelected)) {
            UploadPictureVo selectedItem = null;
            Iterator iterator = getUploadPictureVos().iterator();
            while (iterator.hasNext()) {
                UploadPictureVo vo = (UploadPictureVo) iterator.next();
                if (vo != null && matchesPath(vo, preSelected)) {
                    selectedItem = vo;
                    iterator.remove();
                    break;
                }
            }

            if (selectedItem != null) {
                getUploadPictureVos().add(0, selectedItem);
                return true;
            }
        }

        return false;
    }

    private boolean matchesPath(UploadPictureVo vo, String selectedItem) {
        return vo != null && !TextUtils.isEmpty(selectedItem) && (selectedItem.equals(vo.getThumbnailPath()) || selectedItem.equals(vo.getFilePath()));
    }

    @Override
    public void onSetCover(String path, boolean change) {
        // The upload restarts only when an item actually moved.
        if (bringToFront(path)) {
            showLoading();
        }
    }

    @Override
    public void onEditPicture(String path, int position) {
        enterEditPicture(path, position);
    }

    private void enterEditPicture(String path, int position) {
    }

    @Override
    public void showTip(String path, int position) {
        // Replaces the file path of the item at position and uploads the whole list again. A null
        // path or a position past the end does nothing.
        if (path != null && position < getUploadPictureVos().size()) {
            UploadPictureVo uploadPictureVo = ServiceRegistry.getCollectionUtils().getItem(getUploadPictureVos(), position);
            if (uploadPictureVo != null) {
                uploadPictureVo.setFilePath(path);
            }
            showLoading();
        }
    }

    @Override
    public void setUploadPictureVos(List<UploadPictureVo> uploadPictureVos1) {
        // Replaces the list reference, then immediately reports the new list and restarts the
        // upload.
        uploadPictureVos = uploadPictureVos1;
        showLoading();
    }

    private FragmentActivity getActivity() {
        // Null when no fragment is set or the fragment is not attached to an activity.
        return fragment == null ? null : fragment.getActivity();
    }
}
