/*
 * Holds the state of a picture and video picking session: the limits, the ordered list of selected
 * items, the optional template slots, and the cover choice; it tells registered observers about
 * changes and can be passed through a Parcel. Items join through addSelectedLocalImage and leave
 * through deleteSelectedLocalImage, and items are matched by their actual path. A template
 * placeholder is an item whose template has no picture; the current template position points at
 * the empty slot that the next added image fills. After each add or delete, the position is
 * recomputed and the cover is checked again, and then observers get an IndexedItem that describes
 * the change.
 */
package com.dortefen.ralsavex.media.studio;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.main.core.util.AppHelper;
import app.main.core.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;
import app.publish.helper.PublishUtils;
import common2.DebugLog;
import i.n0.d.p1.item.IndexedItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

/**
 * 选择图片，拍摄的数据对象
 */
public class MediaStudioVo extends Observable implements Parcelable {

    /**
     * When this is passed as the source to addSelectedLocalImage, the added item is also put at
     * the head of the photographed list.
     */
    public static final String TOKEN_FROM_SNAPSHOT = "snapshot";

    /**
     * The two durations and the two limits are stored and given back unchanged; this class does
     * not check them against the selected items.
     */
    private int videoMaxDuration;
    private int videoMinDuration;
    private boolean isAllowEmptyPic;
    private int videoLimit;
    private int imageLimit;
    /**
     * The ordered selection, stored by reference; template slots stay at their index, whether they
     * hold a picture or not.
     */
    private List<ImageViewVo> selectedImageVos;
    private List<PictureTemplateVo> pictureTemplateVos;
    private String fromSource;
    private String lackPictureTip;
    private String mMaxPictureLimitTip;
    private boolean hasCommitted = false;
    /**
     * The index in selectedImageVos of the template slot that the next added image fills; -1 means
     * no slot is chosen.
     */
    private int currentSelectTemplatePosition = -1;
    /**
     * When false, findCoverFromList does nothing, so cover flags are left as the items carry them.
     */
    private boolean isNeddShowCoverFlag;

    /**
     * 上传图片的来源类型
     */
    private String pictureSource;
    /**
     * 上传Video的来源类型
     */
    private String videoSource;
    /**
     * 是否在图片列表弹框中展示视频
     */
    private boolean showVideoInAlbum = false;

    /**
     * These two lists are not written by writeToParcel, so an instance rebuilt from a Parcel
     * starts without them, and getters create them lazily.
     */
    private transient List<ImageViewVo> totalImageVos;
    private transient List<ImageViewVo> photographImageViewVos;

    /**
     * -1 for both limits is the default when nothing is configured; setImageLimit turns a negative
     * value into 12, but this constructor does not.
     */
    public MediaStudioVo() {
        videoLimit = -1;
        imageLimit = -1;
    }

    /**
     * Reads the fields in the exact order that writeToParcel writes them; any field added to one
     * must be added at the same place in the other, or every later value is read wrongly.
     */
    public MediaStudioVo(Parcel in) {
        videoMaxDuration = in.readInt();
        videoMinDuration = in.readInt();
        isAllowEmptyPic = in.readByte() != 0;
        selectedImageVos = in.createTypedArrayList(ImageViewVo.CREATOR);
        pictureTemplateVos = in.createTypedArrayList(PictureTemplateVo.CREATOR);
        showVideoInAlbum = in.readByte() != 0;
        videoLimit = in.readInt();
        imageLimit = in.readInt();
        fromSource = in.readString();
        lackPictureTip = in.readString();
        isNeddShowCoverFlag = in.readByte() != 0;
        mMaxPictureLimitTip = in.readString();
        hasCommitted = in.readByte() != 0;
        pictureSource = in.readString();
        videoSource = in.readString();
        currentSelectTemplatePosition = in.readInt();
    }

    public static final Creator<MediaStudioVo> CREATOR = new Creator<MediaStudioVo>() {
        @Override
        public MediaStudioVo createFromParcel(Parcel in) {
            return new MediaStudioVo(in);
        }

        @Override
        public MediaStudioVo[] newArray(int size) {
            return new MediaStudioVo[size];
        }
    };

    public int getImageLimit() {
        return imageLimit;
    }

    /**
     * Limit minus the number of selected videos; with the default limit of -1 the result is
     * negative.
     */
    public int getCanSelectVideoCount() {
        return getVideoLimit() - getVideoCount();
    }

    /**
     * Counts only real images, not empty template slots; for example, a limit of 9 with 4 filled
     * images gives 5.
     */
    public int getCanSelectPicCount() {
        return getImageLimit() - getSelectedImageCount();
    }

    public boolean isHasVideoInList() {
        return getVideoCount() > 0;
    }

    /**
     * Builds a VideoVo from the first item of type "video" and returns null when there is none;
     * each path goes into the local field or the URL field, depending on
     * PublishUtils.isLocalFilePath.
     */
    public VideoVo getVideoData() {
        for (int i = 0; i < UtilRegistry.getCollectionUtil().getSize(selectedImageVos); i++) {
            ImageViewVo imageViewVo = selectedImageVos.get(i);
            if (imageViewVo != null && "video".equals(imageViewVo.getType())) {
                VideoVo videoVo = new VideoVo();
                if (PublishUtils.isLocalFilePath(imageViewVo.getThumbnailPath())) {
                    videoVo.setPicLocalPath(imageViewVo.getThumbnailPath());
                } else {
                    videoVo.setPicUrl(imageViewVo.getThumbnailPath());
                }
                if (PublishUtils.isLocalFilePath(imageViewVo.getActualPath())) {
                    videoVo.setVideoLocalPath(imageViewVo.getActualPath());
                } else {
                    videoVo.setVideoUrl(imageViewVo.getActualPath());
                }
                videoVo.setPicmd5(imageViewVo.getPicMd5());
                videoVo.setVideomd5(imageViewVo.getVideoMd5());
                videoVo.setRecordTime(String.valueOf(imageViewVo.getDuringTime()));
                videoVo.setCreateTime(String.valueOf(imageViewVo.getCreateTime()));
                videoVo.setFromLocal(imageViewVo.getFromMediaStore());
                videoVo.setVideoSize(imageViewVo.getVideoSize());
                videoVo.setWidth(imageViewVo.getWidth());
                videoVo.setHeight(imageViewVo.getHeight());
                return videoVo;
            }
        }
        return null;
    }

    /**
     * The reverse of getVideoData: a local path is preferred over a URL for both the thumbnail and
     * the video, and a record time that cannot be parsed becomes 0. The item then goes through
     * addSelectedLocalImage, so a video whose path is already selected is not added twice.
     */
    public void setVideoData(VideoVo videoVo) {
        if (videoVo == null) {
            return;
        }
        ImageViewVo imageViewVo = new ImageViewVo();
        imageViewVo.setType("video");
        if (!UtilRegistry.getStringUtil().isEmpty(videoVo.getPicLocalPath(), false)) {
            imageViewVo.setThumbnailPath(videoVo.getPicLocalPath());
        } else if (!UtilRegistry.getStringUtil().isEmpty(videoVo.getPicUrl(), false)) {
            imageViewVo.setThumbnailPath(videoVo.getPicUrl());
        }
        if (!UtilRegistry.getStringUtil().isEmpty(videoVo.getVideoLocalPath(), false)) {
            imageViewVo.setActualPath(videoVo.getVideoLocalPath());
        } else if (!UtilRegistry.getStringUtil().isEmpty(videoVo.getVideoUrl(), false)) {
            imageViewVo.setActualPath(videoVo.getVideoUrl());
        }
        imageViewVo.setDuringTime(UtilRegistry.getParseUtil().parseLong(videoVo.getRecordTime(), 0L));
        imageViewVo.setPicMd5(videoVo.getPicmd5());
        imageViewVo.setVideoMd5(videoVo.getVideomd5());
        imageViewVo.setVideoSize(videoVo.getVideoSize());
        imageViewVo.setWidth(videoVo.getWidth());
        imageViewVo.setHeight(videoVo.getHeight());
        addSelectedLocalImage(imageViewVo, "VideoVo", -1);
    }

    public List<PictureTemplateVo> getPictureTemplateVos() {
        return pictureTemplateVos;
    }

    public void setPictureTemplateVos(List<PictureTemplateVo> pictureTemplateVos) {
        this.pictureTemplateVos = pictureTemplateVos;
    }

    public void setVideoLimit(int videoLimit) {
        this.videoLimit = videoLimit;
    }

    public void setImageLimit(int imageLimit) {
        // Any negative limit is stored as 12, so this setter can never bring back the -1 that the
        // constructor sets.
        this.imageLimit = imageLimit < 0 ? 12 : imageLimit;
    }

    public String getLackPictureTip() {
        return lackPictureTip;
    }

    public void setLackPictureTip(String lackPictureTip) {
        this.lackPictureTip = lackPictureTip;
    }

    public void setVideoMaxDuration(int videoMaxDuration) {
        this.videoMaxDuration = videoMaxDuration;
    }

    public void setVideoMinDuration(int videoMinDuration) {
        this.videoMinDuration = videoMinDuration;
    }

    public void setAllowEmptyPic(boolean allowEmptyPic) {
        isAllowEmptyPic = allowEmptyPic;
    }

    public int getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public int getVideoMinDuration() {
        return videoMinDuration;
    }

    public boolean isAllowEmptyPic() {
        return isAllowEmptyPic;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public boolean hasCommitted() {
        return hasCommitted;
    }

    /**
     * Only sets the flag; nothing in this class reads it, apart from hasCommitted and the parcel.
     */
    public void commit() {
        hasCommitted = true;
    }

    /**
     * Keeps the current position when it still points at an empty template slot. Otherwise it
     * picks the first empty slot after the current position, or wraps to the first empty slot
     * overall. For example, with empty slots at 1 and 4 and the position at 2, the result is 4;
     * with the position at 5 it wraps to 1; with no empty slots it becomes -1.
     */
    private void updateCurrentSelectTemplatePosition() {
        ImageViewVo selectedItem = UtilRegistry.getCollectionUtil().getItem(selectedImageVos, currentSelectTemplatePosition);
        if (selectedItem != null && selectedItem.getTemplateVo() != null && !selectedItem.getTemplateVo().hasPicture) {
            return;
        }

        int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
        int firstCanSelectIndex = -1;
        int lastCanSelectIndex = -1;
        for (int i = 0; i < size; i++) {
            ImageViewVo lastSelectItem = UtilRegistry.getCollectionUtil().getItem(selectedImageVos, i);
            if (lastSelectItem != null && lastSelectItem.getTemplateVo() != null && !lastSelectItem.getTemplateVo().hasPicture) {
                if (firstCanSelectIndex < 0) {
                    firstCanSelectIndex = i;
                }

                if (lastCanSelectIndex < 0 && i > currentSelectTemplatePosition) {
                    lastCanSelectIndex = i;
                }
            }
        }
        currentSelectTemplatePosition = Math.max(firstCanSelectIndex, lastCanSelectIndex);
    }

    /**
     * 新增数据
     *
     * @param imageViewVo 数据实体
     * @param source      触发来源标识
     */
    public void addSelectedLocalImage(@Nullable ImageViewVo imageViewVo, String source, int reserve) {
        // A null item is ignored without any notification.
        if (imageViewVo == null) {
            return;
        }

        // Besides detecting a duplicate path, contains swaps the stored entry for this instance,
        // so a re-added item replaces the old object but observers are not told.
        if (contains(imageViewVo)) {
            return;
        }

        boolean needNotify = true;
        imageViewVo.setSelected(true);
        // A video is inserted at the index equal to the current video count, so when videos
        // already lead the list, the new one stays in that leading group.
        if ("video".equals(imageViewVo.getType())) {
            selectedImageVos.add(getVideoCount(), imageViewVo);
        } else {
            // If the current position is a template slot, the image takes over that slot: it gets
            // the template, now marked as having a picture, and the placeholder's cover flag, and
            // it replaces the placeholder at the same index. Otherwise the image is appended.
            ImageViewVo imageViewVo1 = UtilRegistry.getCollectionUtil().getItem(selectedImageVos, currentSelectTemplatePosition);
            if (imageViewVo1 != null && imageViewVo1.getTemplateVo() != null) {
                imageViewVo1.getTemplateVo().hasPicture = true;
                imageViewVo.setTemplateVo(imageViewVo1.getTemplateVo());
                imageViewVo.setCover(imageViewVo1.isCover());
                imageViewVo1.setTemplateVo(null);
                selectedImageVos.set(currentSelectTemplatePosition, imageViewVo);
            } else {
                needNotify = selectedImageVos.add(imageViewVo);
            }
        }
        // Must run after the slot is filled, so the position moves on to the next empty slot
        // before observers are told.
        updateCurrentSelectTemplatePosition();

        if (TOKEN_FROM_SNAPSHOT.equals(source)) {
            getPhotographImageViewVos().add(0, imageViewVo);
        }
        // false means that, when no cover is left, the cover search starts at the end of the
        // template slots, not at index 0.
        findCoverFromList(false);

        if (needNotify) {
            setChanged();
            // primaryIndex is where the item ended up, extraIndex carries the caller's reserve
            // value, and label carries the source.
            IndexedItem indexedItem = new IndexedItem();
            indexedItem.primaryIndex = selectedImageVos.indexOf(imageViewVo);
            indexedItem.extraIndex = reserve;
            indexedItem.label = source;
            notifyObservers(indexedItem);
        }
    }


    /**
     * 删除数据
     *
     * @param imageViewVo 数据实体
     * @param source      触发来源标识
     */
    public void deleteSelectedLocalImage(@Nullable ImageViewVo imageViewVo, String source) {
        // Items without an actual path cannot be matched, so they are ignored.
        if (imageViewVo == null || TextUtils.isEmpty(imageViewVo.getActualPath())) {
            return;
        }
        // The flag is cleared before the lookup, so an item that is not in the list still ends up
        // unselected, though no notification is sent.
        imageViewVo.setSelected(false);

        int index = -1;
        int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
        // Matching is by actual path, and only the first match is used.
        for (int i = 0; i < size; i++) {
            ImageViewVo item = selectedImageVos.get(i);
            if (item == null) {
                continue;
            }

            if (imageViewVo.getActualPath().equals(item.getActualPath())) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            return;
        }
        IndexedItem indexedItem = new IndexedItem();
        indexedItem.fallbackIndex = index;

        // An item that has a template keeps its slot: it is replaced at the same index by what
        // cloneNewImageVo returns, that index becomes the current template position, and the cover
        // search starts from index 0. A plain item is removed, which shifts the later indices
        // down.
        if (imageViewVo.getTemplateVo() != null) {
            ImageViewVo vo = imageViewVo.cloneNewImageVo();
            selectedImageVos.set(index, vo);
            this.setCurrentSelectTemplatePosition(index);
            findCoverFromList(true);
        } else {
            selectedImageVos.remove(index);
            findCoverFromList(false);
        }

        // When the slot replaced above now reports no picture, the recomputation keeps this index,
        // so the next added image goes back into it.
        updateCurrentSelectTemplatePosition();
        setChanged();
        indexedItem.label = source;
        // Observers get the old index in fallbackIndex, because the item may no longer be in the
        // list.
        notifyObservers(indexedItem);
    }

    /**
     * entities are paired with paths by index. A path without an entity yields a selected item
     * with that path and no template.
     */
    private List<ImageViewVo> transferPathToVo(List<String> paths, List<PublishImageUploadEntity> entities, int currentSelectTemplatePosition) {
        // A null path list gives null, and setImagePaths turns that into an empty list.
        if (paths == null) {
            return null;
        }
        LinkedList<ImageViewVo> rst = new LinkedList<>();
        for (int i = 0; i < ListUtils.size(paths); i++) {
            String path = ListUtils.getItem(paths, i);
            ImageViewVo vo = new ImageViewVo();
            vo.setSelected(true);
            vo.setActualPath(path);

            // When there is an entity, its paths take priority over the given path: the path from
            // before beautifying if the image was beautified, otherwise the local image path, and
            // the upload URL if the local path is empty.
            PublishImageUploadEntity entity = ListUtils.getItem(entities, i);
            if (entity != null) {
                PictureTemplateVo templateVo = entity.template;
                vo.setTemplateVo(templateVo);
                vo.setCover(entity.isCover);

                if (entity.isBeautified) {
                    vo.setActualPath(entity.beforeBeautifiedPath);
                } else {
                    String localPath = entity.getLocalImagePath();
                    vo.setActualPath(localPath);
                    if (TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(entity.uploadUrl)) {
                        vo.setActualPath(entity.uploadUrl);
                    }
                }

                // A template counts as filled only when the chosen path is not empty. The first
                // empty slot becomes the current position, but only if the field was still
                // negative.
                if (templateVo != null) {
                    templateVo.hasPicture = !TextUtils.isEmpty(vo.getActualPath());

                    if (this.currentSelectTemplatePosition < 0 && !templateVo.hasPicture) {
                        this.currentSelectTemplatePosition = i;
                    }
                }

                vo.setBeautified(entity.isBeautified);
                vo.setBeautifiedPath(entity.beautifiedPath);
                vo.setPicMd5(entity.md5);
                vo.setFromMediaStore(entity.fromLocal);
                vo.setCreateTime(entity.createTime);
            }
            rst.add(vo);
        }
        // The parameter shadows the field: a non-negative value from the caller overrides the
        // position found in the loop, while a negative one keeps it.
        if (currentSelectTemplatePosition >= 0) {
            this.currentSelectTemplatePosition = currentSelectTemplatePosition;
        }
        return rst;
    }

    /**
     * Replaces the whole selection with items built from the paths, and sets the cover flag first
     * so that the cover search below uses it.
     */
    public void setImagePaths(@Nullable List<String> paths, boolean isNeddShowCoverFlag, List<PublishImageUploadEntity> entities, int currentSelectTemplatePosition) {

        this.isNeddShowCoverFlag = isNeddShowCoverFlag;
        selectedImageVos = transferPathToVo(paths, entities, currentSelectTemplatePosition);

        if (selectedImageVos == null) {
            selectedImageVos = new LinkedList<>();
        } else {
            findCoverFromList(false);
        }
    }

    /**
     * Leaves at most one non-video item marked as cover, the first one found already marked. If
     * none is marked, fromFirst picks index 0. Otherwise it picks the index equal to the number of
     * picture templates, or 0 when that number equals the list size. For example, with 3 templates
     * and 5 items the cover goes to index 3, and with 5 templates and 5 items it goes to index 0.
     */
    private void findCoverFromList(boolean fromFirst) {
        if (!isNeddShowCoverFlag) {
            return;
        }
        int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
        if (size <= 0) {
            return;
        }
        boolean hasCover = false;
        for (int i = 0; i < size; i++) {
            ImageViewVo imageViewVo = selectedImageVos.get(i);
            if (imageViewVo != null && !"video".equals(imageViewVo.getType())) {
                if (!hasCover && imageViewVo.isCover()) {
                    hasCover = true;
                } else {
                    imageViewVo.setCover(false);
                }
            }
        }

        if (!hasCover) {
            int index = 0;
            if (!fromFirst) {
                int notFullIndex = UtilRegistry.getCollectionUtil().getSize(pictureTemplateVos);
                if (notFullIndex != size) {
                    index = notFullIndex;
                }
            }
            ImageViewVo imageViewVo = UtilRegistry.getCollectionUtil().getItem(selectedImageVos, index);
            if (imageViewVo != null) {
                imageViewVo.setCover(true);
            }
        }
    }

    /**
     * Without a total list this returns at once and does not even adopt the given list. Otherwise,
     * each entry of the given list whose path matches an item in the total list is replaced in
     * place by that item, and then the given list itself becomes the selection.
     */
    public void recoverSelectedImageVos(List<ImageViewVo> imageViewVos) {
        if (totalImageVos == null) {
            return;
        }
        int size = UtilRegistry.getCollectionUtil().getSize(imageViewVos);
        if (size > 0) {
            for (int i = 0; i < totalImageVos.size(); i++) {
                ImageViewVo imageViewVo = totalImageVos.get(i);
                if (imageViewVo != null && !TextEmptyChecker.isNullOrEmptyString(imageViewVo.getActualPath())) {
                    for (int j = 0; j < size; j++) {
                        if (imageViewVos.get(j) != null && imageViewVo.getActualPath().equals(imageViewVos.get(j).getActualPath())) {
                            imageViewVos.set(j, imageViewVo);
                        }
                    }
                }
            }
        }
        this.selectedImageVos = imageViewVos;
        updateCurrentSelectTemplatePosition();
        // An IndexedItem with no indices set tells observers to treat the whole list as changed.
        IndexedItem indexedItem = new IndexedItem();
        setChanged();
        notifyObservers(indexedItem);
    }

    /**
     * Returns a new list, so changes to it do not affect the selection; getSelectedImageVos
     * returns the live list.
     */
    public ArrayList<ImageViewVo> getImageViewVos() {
        ArrayList<ImageViewVo> imageViewVos = new ArrayList<>();
        if (!ListUtils.isEmpty(selectedImageVos)) {
            imageViewVos.addAll(selectedImageVos);
        }
        return imageViewVos;
    }

    public List<ImageViewVo> getSelectedImageVos() {
        return selectedImageVos;
    }

    public int getCurrentSelectTemplatePosition() {
        return currentSelectTemplatePosition;
    }

    public void setCurrentSelectTemplatePosition(int currentSelectTemplatePosition) {
        this.currentSelectTemplatePosition = currentSelectTemplatePosition;
    }

    /**
     * Returns true on a path match and also replaces the stored entry with the argument, so a call
     * can change the list.
     */
    public boolean contains(ImageViewVo imageViewVo) {
        if (null != imageViewVo) {
            if (TextEmptyChecker.isNullOrEmptyString(imageViewVo.getActualPath())) {
                return false;
            }
            for (int i = 0; i < selectedImageVos.size(); i++) {
                if (selectedImageVos.get(i) == null) {
                    continue;
                }
                String path = selectedImageVos.get(i).getActualPath();
                if (imageViewVo.getActualPath().equals(path)) {
                    selectedImageVos.set(i, imageViewVo);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like contains, but returns the stored entry and leaves the list unchanged.
     */
    public ImageViewVo containsOf(ImageViewVo imageViewVo) {
        if (null != imageViewVo) {
            if (TextEmptyChecker.isNullOrEmptyString(imageViewVo.getActualPath())) {
                return null;
            }
            for (int i = 0; i < selectedImageVos.size(); i++) {
                if (selectedImageVos.get(i) == null) {
                    continue;
                }
                String path = selectedImageVos.get(i).getActualPath();
                if (imageViewVo.getActualPath().equals(path)) {
                    return selectedImageVos.get(i);
                }
            }
        }
        return null;
    }


    /**
     * 已选列表中的视频数量
     *
     * @return 视频个数
     */
    public int getVideoCount() {
        int result = 0;
        int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
        for (int i = 0; i < size; i++) {
            if ("video".equals(selectedImageVos.get(i).getType())) {
                result++;
            }
        }
        return result;
    }

    public int getVideoLimit() {
        return videoLimit;
    }


    /**
     * Returns null when there is no selection. Non-video template placeholders are included, so
     * their paths, which may be empty, appear in the result.
     */
    public ArrayList<String> getAllVoPaths() {
        if (selectedImageVos == null) {
            return null;
        }
        ArrayList<String> result = new ArrayList<>();
        for (ImageViewVo vo : selectedImageVos) {
            if (vo != null && !"video".equals(vo.getType())) {
                result.add(vo.getActualPath());
            }
        }
        return result;
    }

    public ArrayList<ImageViewVo> getAllImageVos() {
        if (selectedImageVos == null) {
            return null;
        }
        ArrayList<ImageViewVo> result = new ArrayList<>();
        for (ImageViewVo vo : selectedImageVos) {
            if (vo != null && !"video".equals(vo.getType())) {
                result.add(vo);
            }
        }
        return result;
    }


    /**
     * Only reports a change; it does not reorder selectedImageVos. A change means any position
     * where the path differs, a null on either side, or a size mismatch. A null newList counts as
     * a change only when the selection has at least one item.
     */
    public void notifyDataChanged(List<String> newList) {
        //比较数据顺序是否有变化
        boolean hasChanged = false;
        for (int i = 0; i < selectedImageVos.size(); i++) {
            if (newList == null || newList.size() <= i || newList.get(i) == null ||
                    selectedImageVos.get(i) == null || !newList.get(i).equals(selectedImageVos.get(i).getActualPath())) {
                hasChanged = true;
                break;
            }
        }
        if (newList != null && selectedImageVos.size() != newList.size()) {
            hasChanged = true;
        }
        DebugLog.info("testzds", "compute has changed " + hasChanged);
        if (!hasChanged) {
            return;
        }
        setChanged();
        // A null argument means observers get no index details for this change.
        notifyObservers(null);
    }

    /**
     * Template slots count only when they hold a picture, so empty placeholders do not use up the
     * image limit.
     */
    public int getSelectedImageCount() {
        int result = 0;
        int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
        for (int i = 0; i < size; i++) {
            ImageViewVo vo = selectedImageVos.get(i);
            if (!"video".equals(vo.getType()) && (vo.getTemplateVo() == null || vo.getTemplateVo().hasPicture)) {
                result++;
            }
        }
        return result;
    }

    /**
     * Counts the leading run of nulls, videos and filled template slots, stopping at the first
     * plain image or empty slot. For example, video, filled slot, empty slot gives 2.
     */
    public int getSelectedImagePosition() {
        int result = 0;
        int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
        for (int i = 0; i < size; i++) {
            ImageViewVo vo = selectedImageVos.get(i);
            if (vo == null || "video".equals(vo.getType()) || (vo.getTemplateVo() != null && vo.getTemplateVo().hasPicture)) {
                result++;
                continue;
            }
            break;
        }
        return result;
    }

    public List<ImageViewVo> getTotalImageVos() {
        if (totalImageVos == null) {
            totalImageVos = new ArrayList<>();
        }
        return totalImageVos;
    }

    /**
     * Built once from imageLimit and then cached, so a later change to the limit does not change a
     * tip that is already set.
     */
    public String getMaxPictureLimitTip() {
        if (TextUtils.isEmpty(mMaxPictureLimitTip)) {
            mMaxPictureLimitTip = AppHelper.getFormattedString(R.string.apq,imageLimit);
        }
        return mMaxPictureLimitTip;
    }

    public void setMaxPictureLimitTip(String mMaxPictureLimitTip) {
        this.mMaxPictureLimitTip = mMaxPictureLimitTip;
    }

    public void setTotalImageVos(List<ImageViewVo> totalImageVos) {
        this.totalImageVos = totalImageVos;
    }

    public List<ImageViewVo> getPhotographImageViewVos() {
        if (photographImageViewVos == null) {
            photographImageViewVos = new ArrayList<>();
        }
        return photographImageViewVos;
    }

    public void setPhotographImageViewVos(List<ImageViewVo> photographImageViewVos) {
        this.photographImageViewVos = photographImageViewVos;
    }

    public String getPictureSource() {
        return pictureSource;
    }

    public void setPictureSource(String pictureSource) {
        this.pictureSource = pictureSource;
    }

    /**
     * Gives back the value stored by setVideoSource.
     */
    public String getRecordSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public boolean isShowVideoInAlbum() {
        return showVideoInAlbum;
    }

    public void setShowVideoInAlbum(boolean showVideoInAlbum) {
        this.showVideoInAlbum = showVideoInAlbum;
    }

    public boolean isNeddShowCoverFlag() {
        return isNeddShowCoverFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order that the Parcel constructor reads them; observers and
     * the two transient lists are not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(videoMaxDuration);
        parcel.writeInt(videoMinDuration);
        parcel.writeByte((byte) (isAllowEmptyPic ? 1 : 0));
        parcel.writeTypedList(selectedImageVos);
        parcel.writeTypedList(pictureTemplateVos);
        parcel.writeByte((byte) (showVideoInAlbum ? 1 : 0));
        parcel.writeInt(videoLimit);
        parcel.writeInt(imageLimit);
        parcel.writeString(this.fromSource);
        parcel.writeString(this.lackPictureTip);
        parcel.writeByte((byte) (isNeddShowCoverFlag ? 1 : 0));
        parcel.writeString(mMaxPictureLimitTip);
        parcel.writeByte((byte) (hasCommitted ? 1 : 0));
        parcel.writeString(pictureSource);
        parcel.writeString(videoSource);
        parcel.writeInt(currentSelectTemplatePosition);
    }
}
