/*
 * Holds the state of one media-selection screen: the chosen local images and videos, the snapshot
 * images, the upload-picture list and the settings for the big-picture preview. Selected items are
 * matched by their actual path, not by object identity, and addSelectedLocalImage keeps videos
 * ahead of images. Both selection lists must be set before anything is added, because the add
 * method writes into them without a null check. Counts and the remaining limit are computed from
 * the lists each time they are asked for, not stored.
 */
package com.ralsavex.check.base.check_media_select.entity;

import android.text.TextUtils;

import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

public class MediaSelectEntity {
    private String tip;
    private int maxCount;
    private boolean needHasVideo = false;
    private int videoMaxLength = 30; // 最大视频时长
    private int videoLimit = -1;
    /**
     * With the default of -1, getRemainingImageCount is negative for any upload count until a real
     * limit is set.
     */
    private int imageLimit = -1; // 总上传张数

    /**
     * Chosen local media; entries added through addSelectedLocalImage place every video before the
     * first image.
     */
    private List<ImageViewVo> selectedLocalImages;
    /**
     * Snapshot images, newest first, because addSelectedLocalImage inserts them at index 0;
     * deleteSelectedLocalImage does not touch this list.
     */
    private List<ImageViewVo> snapshotImages;

    /**
     * Its size is the upload count that getRemainingImageCount subtracts from imageLimit.
     */
    private List<UploadPictureVo> uploadPictureList;
    /**
     * When true, the presenter does not pick a default cover. It becomes true when the upload list
     * has no first entry or when the cover choice is cleared with position -1.
     */
    private boolean selectionFixed;
    private String folder;
    private List<ImageViewVo> imageList;
    private List<UploadPictureVo> mediaList;
    private int initialPosition;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<ImageViewVo> getSelectedLocalImages() {
        return selectedLocalImages;
    }

    public List<ImageViewVo> getSnapshotImages() {
        return snapshotImages;
    }

    public boolean isNeedHasVideo() {
        return needHasVideo;
    }

    public String getMaxPictureLimitTip() {
        return mMaxPictureLimitTip;
    }


    /**
     * 添加选择的图片
     */
    public void addSelectedLocalImage(ImageViewVo imageVo, String from) {
        // contains also swaps the stored entry for imageVo when the paths match, so a duplicate
        // add returns here with the new object already in the list, and its selected flag is left
        // as it was.
        if (imageVo == null || contains(imageVo)) {
            return;
        }
        imageVo.setSelected(true);

        // 视频排在图片之前
        if ("video".equals(imageVo.getType())) {
            // Inserting at the current video count puts the new video after the existing videos
            // and before the images; for example, [v1, i1, i2] plus v2 gives [v1, v2, i1, i2].
            selectedLocalImages.add(getVideoCount(), imageVo);
        } else {
            selectedLocalImages.add(imageVo);
        }

        if ("snapshot".equals(from)) {
            // Assumes snapshotImages has been set; the newest snapshot goes first.
            getSnapshotImages().add(0, imageVo);
        }
    }

    private String mMaxPictureLimitTip;

    /**
     * Matches by actual path, and an item without a path never matches. A match is replaced in
     * place by the argument, so after this call the list holds the caller's object.
     */
    public boolean contains(ImageViewVo imageViewVo) {
        if (imageViewVo == null) {
            return false;
        }

        if (TextUtils.isEmpty(imageViewVo.getActualPath())) {
            return false;
        }

        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(selectedLocalImages); i++) {
            if (selectedLocalImages.get(i) != null && imageViewVo.getActualPath().equals(selectedLocalImages.get(i).getActualPath())) {
                selectedLocalImages.set(i, imageViewVo);
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same path match as contains but changes nothing; it returns the stored entry, not
     * the argument.
     */
    public ImageViewVo findSameImage(ImageViewVo imageViewVo) {
        if (imageViewVo == null) {
            return null;
        }

        if (TextUtils.isEmpty(imageViewVo.getActualPath())) {
            return null;
        }

        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(selectedLocalImages); i++) {
            if (selectedLocalImages.get(i) != null && imageViewVo.getActualPath().equals(selectedLocalImages.get(i).getActualPath())) {
                return selectedLocalImages.get(i);
            }
        }
        return null;
    }

    public void setSelectedLocalImages(List<ImageViewVo> selectedLocalImages) {
        this.selectedLocalImages = selectedLocalImages;
    }

    public void setSnapshotImages(List<ImageViewVo> snapshotImages) {
        this.snapshotImages = snapshotImages;
    }

    public void setMaxPictureLimitTip(String maxPictureLimitTip) {
        this.mMaxPictureLimitTip = maxPictureLimitTip;
    }

    public int getVideoMaxLength() {
        return videoMaxLength;
    }

    public void setVideoLimit(int videoLimit) {
        this.videoLimit = videoLimit;
    }
    public void setImageLimit(int imageLimit) {
        this.imageLimit = imageLimit;
    }

    /**
     * For example, a limit of 9 with 4 upload entries leaves 5; with the default limit of -1 the
     * result is negative.
     */
    public int getRemainingImageCount() {
        return imageLimit - getUploadCount();
    }

    /**
     * Counts entries typed "video". While items enter only through addSelectedLocalImage, this is
     * also the index of the first image.
     */
    private int getVideoCount() {
        int count = 0;
        if (selectedLocalImages != null) {
            for (ImageViewVo vo : selectedLocalImages) {
                if ("video".equals(vo.getType())) {
                    count++;
                }
            }
        }
        return count;
    }

    public int getUploadCount() {
        return uploadPictureList != null ? uploadPictureList.size() : 0;
    }

    public boolean isSelectionFixed() {
        return selectionFixed;
    }

    public void setSelectionFixed(boolean selectionFixed) {
        this.selectionFixed = selectionFixed;
    }

    /**
     * Clears the selected flag even when no entry matches. Only the first entry with the same
     * actual path is removed, and the snapshot list is left unchanged.
     */
    public void deleteSelectedLocalImage(ImageViewVo imageVo, String from) {
        if (imageVo == null) {
            return;
        }
        if (TextUtils.isEmpty(imageVo.getActualPath())) {
            return;
        }

        imageVo.setSelected(false);

        // 根据地址删除图片
        int position = -1;
        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(selectedLocalImages); i++) {
            if (selectedLocalImages.get(i) != null && imageVo.getActualPath().equals(selectedLocalImages.get(i).getActualPath())) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            selectedLocalImages.remove(position);
        }
    }

    public List<UploadPictureVo> getUploadPictureList() {
        return uploadPictureList;
    }

    public void setUploadPictureList(List<UploadPictureVo> uploadPictureList) {
        this.uploadPictureList = uploadPictureList;
    }

    /**
     * The actual paths of the chosen local images; the album marks its cells by them.
     */
    public List<String> getSelectedPaths() {
        List<String> paths = new ArrayList<>();
        // Entries without a path are skipped, so the result can be shorter than the selection.
        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(selectedLocalImages); i++) {
            ImageViewVo vo = selectedLocalImages.get(i);
            if (vo != null && !TextUtils.isEmpty(vo.getActualPath())) {
                paths.add(vo.getActualPath());
            }
        }
        return paths;
    }

    /**
     * True when every template slot of the upload list holds a picture (a local file or an
     * uploaded one), so a new picture is added after them.
     */
    public boolean isAllSelected() {
        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(uploadPictureList); i++) {
            UploadPictureVo vo = uploadPictureList.get(i);
            // Null entries are skipped and an empty list counts as all selected. The check fails
            // only on a slot that has neither a local path nor a remote name.
            if (vo != null && TextUtils.isEmpty(vo.getFilePath()) && TextUtils.isEmpty(vo.getRemoteUrlName())) {
                return false;
            }
        }
        return true;
    }

    /** The album folder shown now. */
    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    /** The pictures that the big-picture preview pages through. */
    public List<ImageViewVo> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageViewVo> imageList) {
        this.imageList = imageList;
    }

    /** When set, the preview pages through these upload pictures instead of the image list. */
    public List<UploadPictureVo> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<UploadPictureVo> mediaList) {
        this.mediaList = mediaList;
    }

    /** The page the preview opens on. */
    public int getInitialPosition() {
        return initialPosition;
    }

    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }
}
