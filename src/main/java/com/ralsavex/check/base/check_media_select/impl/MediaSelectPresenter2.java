/*
 * Drives the media-selection upload over the MediaSelectEntity held in a SimpleMediaLiveData. It
 * edits the entity's upload-picture list in place, starts ImageUploader over that list's file
 * paths, and writes each returned URL back onto the entry at the same index. Callbacks from the
 * preview pager and the item grid select a cover and delete, replace or reorder entries. The
 * presenter then sets the live-data value again so observers redraw, and it restarts the upload.
 * setLiveData must be called first: the list operations read the entity through getMediaEntity,
 * which returns null without it.
 */
package com.ralsavex.check.base.check_media_select.impl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.ralsavex.base.preview.LocalImagePager.ImagePagerListener;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.check.base.check_media_select.entity.MediaSelectEntity;
import com.ralsavex.check.base.check_media_select.view.PictureSelectCallbacks.ItemIndexListener;
import com.ralsavex.check.base.pictureselect.contract.PictureSelectContract.UploadResultCallback;
import com.ralsavex.check.base.check_media_select.viewmodel.SimpleMediaLiveData;
import com.ralsavex.check.base.pictureselect.interfaces.PictureSelectListener;
import com.ralsavex.check.base.pictureselect.imageupload.ImageUploader;
import com.ralsavex.check.base.pictureselect.view.ProgressDialog;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureListVo;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MediaSelectPresenter2 implements ImagePagerListener, ItemIndexListener, ImageUploader.UploadCallback {

    /**
     * Supplies the fragment manager for the uploader and the dialogs, and the view that the
     * progress refresh posts to; startUploadTask does nothing while it is null.
     */
    private Fragment fragment;

    /**
     * Replaced on every getUploadPictureVos call by the entity's own list. onItemSelected reads
     * the field directly, so it sees the list from the latest such call.
     */
    private List<UploadPictureVo> uploadPictureVos;
    private int maxPicNumbers = 9;
    private WeakReference<LocalImageView> mBigImageView;

    /**
     * Both lists are cleared in startUpload and filled in onComplete. Each result adds either its
     * URL here or, for a template entry whose URL came back empty, its preview path to
     * failedPaths.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    private List<String> failedPaths = new ArrayList<>();
    private PictureSelectListener selectionListener;

    private SimpleMediaLiveData liveData;

    private String editMode = "COVER_EDIT_MODE";
    public boolean showTipWin = true;

    private ProgressDialog progressDialog;
    private float totalProgress;
    /**
     * Holds one slot per entry, sized in startUpload; totalProgress is the mean of the slots.
     */
    private float[] progresses;

    private boolean mIsUploading;   //是否正在上传
    private boolean hasVideo;

    private UploadResultCallback uploadCallback;

    private UploadPictureListVo mParcelUploadPictureListVo = new UploadPictureListVo();

    private ImageUploader uploader;

    // 上传期间每 250ms 刷新一次进度弹窗，上传结束后关闭
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null) {
                if (!mIsUploading && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                } else {
                    progressDialog.setState(1.0F, 0, totalProgress, 0);
                    if (fragment != null && fragment.getView() != null) {
                        fragment.getView().postDelayed(refreshRunnable, 250L);
                    }
                }
            }
        }
    };

    public MediaSelectPresenter2(UploadResultCallback uploadCallback, Fragment fragment) {
        this.uploadCallback = uploadCallback;
        this.fragment = fragment;
    }

    public MediaSelectPresenter2 setEditMode(String editMode) {
        this.editMode = editMode;
        return this;
    }

    public MediaSelectPresenter2 setShowTipWin(boolean showTipWin) {
        this.showTipWin = showTipWin;
        return this;
    }

    public MediaSelectPresenter2 setSelectionListener(PictureSelectListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    /**
     * 通知数据变化后重新上传
     */
    public void refreshUpload() {
        notifyChanged();

        startUploadTask(false);
    }

    /**
     * Each call cancels the previous uploader before building a new one over the current list. The
     * paths come from getUploadFilePaths, one per non-null entry, so the uploader's indices match
     * the upload list only while it holds no null entries.
     */
    public void startUploadTask(boolean isSnapshot) {
        if (fragment == null) {
            return;
        }
        if (uploader != null) {
            //上一次未完成的取消掉
            uploader.cancelAll();
        }

        uploader = new ImageUploader(getUploadFilePaths(), this, fragment.getFragmentManager());
        uploader.setSnapshotMode(isSnapshot);
        uploader.start();
    }

    /**
     * Returns the entity's own list, not a copy, so removeImageAt, moveToTop and onComplete change
     * the entity directly; without an entity it returns a new empty list. When the selection is
     * not fixed and no entry is marked as cover, the first entry becomes the cover. If there is no
     * first entry, the selection is fixed instead, so later calls skip this search.
     */
    public List<UploadPictureVo> getUploadPictureVos() {
        uploadPictureVos = new ArrayList<>();
        MediaSelectEntity data = getMediaEntity();
        if (data != null) {
            uploadPictureVos = data.getUploadPictureList();
            // 单独处理关于封面的展示
            if (!data.isSelectionFixed()) {
                List<UploadPictureVo> pictureVos = data.getUploadPictureList();
                boolean hasBg = false;
                for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(pictureVos); i++) {
                    UploadPictureVo temVo = ServiceRegistry.getCollectionUtils().getItem(pictureVos, i);
                    if (temVo != null && temVo.isPicSelected()) {
                        hasBg = true;
                        break;
                    }
                }
                if (!hasBg) {
                    UploadPictureVo firstItemVo = ServiceRegistry.getCollectionUtils().getItem(pictureVos, 0);
                    if (firstItemVo != null) {
                        firstItemVo.setPicSelected(true);
                    } else {
                        data.setSelectionFixed(true);
                    }
                }
            }
        }
        return uploadPictureVos;
    }

    private void enterEditPicture(String gainedCover, int pot) {
    }

    @Override
    public void startUpload() {
        progresses = new float[getBigImagePaths().size()];

        mIsUploading = true;
        uploadedUrls.clear();
        failedPaths.clear();
        totalProgress = 0f;
    }

    @Override
    public void update(float firstHalf, int count) {
    }

    @Override
    public void onSuccess(int count) {
    }

    @Override
    public void onComplete(String[] objects) {
        mIsUploading = false;
        if (objects != null) {
            for (int i = 0; i < objects.length; i++) {
                String url = objects[i];
                UploadPictureVo vo = ServiceRegistry.getCollectionUtils().getItem(getUploadPictureVos(), i);

                if (vo != null) {
                    vo.setRemoteUrlName(url);
                    if (!ServiceRegistry.getTextHelper().isEmpty(vo.getFilePath(), true)) {
                        vo.setCode(ServiceRegistry.getTextHelper().isEmpty(url, true) ? -1 : 0);
                    }
                }
                if (ServiceRegistry.getTextHelper().isEmpty(url, true) && getBigImagePaths().size() > i && vo!= null && !isUploaded(vo.getTemplateId())) {
                    failedPaths.add(getBigImagePaths().get(i));
                } else {
                    uploadedUrls.add(url);
                }
            }
        }

        if (uploadCallback != null) {
            uploadCallback.onUploadFinished(getUploadPictureVos(), true);
        }
    }

    /**
     * True for a blank template id or "-1". False marks an entry tied to a template slot, which
     * removeImageAt clears instead of removing.
     */
    public boolean isUploaded(String templateId) {
        return ServiceRegistry.getTextHelper().isEmpty(templateId, true) || ServiceRegistry.getTextHelper().isEqual(templateId, "-1");
    }

    @Override
    public void onStart(int position) {
    }

    @Override
    public void onLoadingPercent(int count, float firstHalf) {
        if (uploadCallback != null) {
            uploadCallback.onUploadProgress(count, firstHalf);
        }

        if (progresses != null && progresses.length > count) {
            progresses[count] = firstHalf;
            totalProgress = 0f;
            float sum = 0f;
            for (float p : progresses) {
                sum += p;
            }
            totalProgress = sum / progresses.length;
        }
    }

    @Override
    public void onUploadNotwifiCancel() {
        // Clearing the flag lets the refresh runnable dismiss the progress dialog on its next run.
        mIsUploading = false;
    }

    @Override
    public void onItemSelected(int position) {
        selectionListener.onPictureSelected(position);
        if (!ServiceRegistry.getCollectionUtils().isEmpty(uploadPictureVos)) {
            for (int i = 0; i < uploadPictureVos.size(); i++) {
                UploadPictureVo picVo = ServiceRegistry.getCollectionUtils().getItem(uploadPictureVos, i);
                if (picVo != null) { // 不同下标设置为选择状态和非
                    if (position == i) {
                        picVo.setPicSelected(true);
                    } else {
                        picVo.setPicSelected(false);
                    }
                }
            }
            if (position == -1) {
                getMediaEntity().setSelectionFixed(true);
            } else {
                getMediaEntity().setSelectionFixed(false);
            }
            notifyChanged();
        }
    }

    @Override
    public void onItemRemoved(final int position) {
        if (position >= 0 && position < ServiceRegistry.getCollectionUtils().getSize(getUploadPictureVos())) {
            showDeleteDialog(fragment.getFragmentManager(), ServiceRegistry.getCollectionUtils().getItem(getUploadPictureVos(), position), new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    super.callback(result);
                    if (result.getPosition() == 1002) {
                        if (removeImageAt(position)) {
                            notifyChanged();
                            // 删除后 刷新上传最新状态
                            startUploadTask(false);
                            selectionListener.onPictureDeleted(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * The entry's description becomes the title when it has one; otherwise a fixed prompt is used.
     */
    public static void showDeleteDialog(FragmentManager fragmentManager, UploadPictureVo picVo, DialogCallback callback) {
        String realTitle = picVo != null && !TextUtils.isEmpty(picVo.getDesc()) ? picVo.getDesc() : "是否删除图片";
        DialogParams params = new DialogParams().setTitle(realTitle).setContent("确定删除该照片？").setBtnText(new String[]{"取消", "删除"});
        DialogBuilder
                .create()
                .setDialogType("CheckTitleContentLeftAndRightTwoBtnType")
                .setParams(params).setLayoutParams(new DialogLayoutParams().setFullScreen(true).setPosition(0))
                .setCallback(callback)
                .show(fragmentManager);
    }

    @Override
    public void onItemChanged(int position) {
        if (position >= 0 && position < ServiceRegistry.getCollectionUtils().getSize(getUploadPictureVos())) {
            UploadPictureVo uploadPictureVo = ServiceRegistry.getCollectionUtils().getItem(getUploadPictureVos(), position);
            if (uploadPictureVo != null && !uploadPictureVo.isPicUploadSuccess()) {
                uploadPictureVo.setCode(0);
                uploadPictureVo.setPrecent(0.0F);
            }
            //更换图片后继续上传
            refreshUpload();
        }
    }

    /**
     * A path matches either the entry's thumbnail or its file path; an empty path never matches.
     */
    private boolean matchesPath(UploadPictureVo vo, String path) {
        return vo != null
                && !TextUtils.isEmpty(path)
                && (path.equals(vo.getThumbnailPath()) || path.equals(vo.getFilePath()));
    }

    @Override
    public void onImageChecked(String path, boolean checked) {
        if (moveToTop(path)) {
            refreshUpload();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onImageDeleted(List<String> filePaths, int distPosition) {
        if (filePaths != null) {
            if (removeImageAt(distPosition)) {
                refreshUpload();
            }
            if (mBigImageView != null && mBigImageView.get() != null) {
                mBigImageView.get().updateImages(getBigImagePaths(), distPosition);
            }
        }
    }

    @Override
    public void onEditPicture(String path, int position) {
        enterEditPicture(path, position);
    }

    /**
     * First unselects and drops the selected local image whose actual path equals the entry's file
     * path, keeping the album in step. A template entry keeps its slot with its path and remote
     * name cleared and returns true. Any other entry is removed from the list, and the method
     * returns true only if an element was removed.
     */
    private boolean removeImageAt(int position) {
        List<UploadPictureVo> uploadPictureVos = getUploadPictureVos();
        UploadPictureVo vo = ServiceRegistry.getCollectionUtils().getItem(uploadPictureVos, position);
        MediaSelectEntity entity = getMediaEntity();
        if (entity != null && vo != null) {
            List<ImageViewVo> selectList = entity.getSelectedLocalImages();
            ImageViewVo sameImage = null;
            for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(selectList); i++) {
                ImageViewVo item = ServiceRegistry.getCollectionUtils().getItem(selectList, i);
                if (item != null && ServiceRegistry.getTextHelper().isEqual(item.getActualPath(), vo.getFilePath())) {
                    sameImage = item;
                    break;
                }
            }
            if (sameImage != null) {
                sameImage.setSelected(false);
                selectList.remove(sameImage);
            }
        }

        // 模板图片只清空路径，其余图片直接删除
        if (vo != null && !isUploaded(vo.getTemplateId())) {
            vo.setFilePath("");
            vo.setRemoteUrlName("");
            return true;
        }

        return position >= 0 && ServiceRegistry.getCollectionUtils().getSize(uploadPictureVos) > position && uploadPictureVos.remove(position) != null;
    }

    /**
     * Moves the first entry that matches the path to index 0; for example, [a, b, c] with c's path
     * gives [c, a, b]. Both the iterator removal and the insert act on the entity's own list.
     */
    public boolean moveToTop(String localPhotoPath) {
        if (!TextUtils.isEmpty(localPhotoPath)) {
            UploadPictureVo temp = null;
            // 移除置顶项
            Iterator<UploadPictureVo> iterator = getUploadPictureVos().iterator();
            while (iterator.hasNext()) {
                UploadPictureVo vo = iterator.next();
                if (vo != null && matchesPath(vo, localPhotoPath)) {
                    temp = vo;
                    iterator.remove();
                    break;
                }
            }
            if (temp != null) {
                getUploadPictureVos().add(0, temp);
                return true;
            }
            return false;
        } else {
            return false;
        }
    }


    /**
     * Skips null entries, so indices line up with the upload list only when it has none;
     * onComplete and failedPaths rely on this alignment.
     */
    private List<String> getBigImagePaths() {
        List<UploadPictureVo> vos = getUploadPictureVos();
        List<String> paths = new ArrayList<>();
        for (UploadPictureVo vo : vos) {
            if (vo != null) {
                paths.add(vo.getNeedShowBigFielPath());
            }
        }
        return paths;
    }

    /**
     * The upload sends each entry's upload path in list order, and result i in onComplete belongs
     * to element i of this list.
     */
    private List<String> getUploadFilePaths() {
        List<UploadPictureVo> vos = getUploadPictureVos();
        List<String> paths = new ArrayList<>();
        for (UploadPictureVo vo : vos) {
            if (vo != null) {
                paths.add(vo.getNeedUploadFilePath());
            }
        }
        return paths;
    }

    public MediaSelectPresenter2 setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
        return this;
    }

    public void setLiveData(SimpleMediaLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * The live-data value is cast, so it must hold a MediaSelectEntity or be null.
     */
    public MediaSelectEntity getMediaEntity() {
        if (liveData == null || liveData.getMediaData() == null) {
            return null;
        }
        return (MediaSelectEntity) liveData.getMediaData().getValue();
    }

    /**
     * The entity is changed in place, so setting the same object again is what makes the observers
     * run.
     */
    public void notifyChanged() {
        if (liveData != null) {
            liveData.getMediaData().setValue(getMediaEntity());
        }
    }

}
