/*
 * Holds the picked media, with images and videos as ImageViewVo entries in one list, along with
 * limits, tips and a single video, and notifies java.util.Observable observers when these change.
 * The add and delete methods change the list and then fire a PictureChangeEvent that holds the
 * affected index and the caller's token. notifyDataChanged compares the list against a list of
 * paths and fires a null event when the two differ, and setVideoData fires an event at position 0.
 * Items are matched by their actual path, not by identity. Every notification calls setChanged
 * first, because Observable skips its observers otherwise.
 */
package com.dortefen.ralsavex.presentation.data;

import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class SelectedPictureVo2 extends Observable {

    /**
     * 视频的数据
     */
    private VideoVo mVideoData;

    private List<ImageViewVo> imageViewVos;

    /**
     * 带入的id 透传回去
     */
    private String requestId;

    private int videoMaxLength = 30;

    private String topSelectPicTip;
    /**
     * 视频最大数
     */
    private int videoLimit = -1;
    /**
     * 图片最大数
     */
    private int imageLimit = -1;

    /**
     * 是否同时显示视频
     */
    private boolean showVideoList = false;

    private boolean videoHasChanged = false;


    private boolean hasCommitted = false;

    /**
     * 支持查看原图
     */
    private boolean supportOriginal = false;

    private String tip;

    /**
     * Takes the items through getImageViewVos, which returns a new ArrayList, so later adds or
     * removes on the source list do not reach this one, although the items themselves are shared.
     * Of the other fields only supportOriginal is copied; limits, tips, requestId and the video
     * keep their defaults. A null source gives an empty list.
     */
    public SelectedPictureVo2(SelectedPictureVo2 selectedPictureVo2) {
        if (null != selectedPictureVo2) {
            imageViewVos = selectedPictureVo2.getImageViewVos();
            supportOriginal = selectedPictureVo2.isSupportOriginal();
        }
        if (imageViewVos == null) {
            imageViewVos = new LinkedList<>();
        }

    }
    /**
     * Each path becomes a selected item, and a null path list ends as an empty list.
     */
    public SelectedPictureVo2(List<String> selectedPicturePaths) {
        imageViewVos = transferPathToVo(selectedPicturePaths);
        if (imageViewVos == null) {
            imageViewVos = new LinkedList<>();
        }
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getVideoMaxLength() {
        return videoMaxLength;
    }

    public void setVideoMaxLength(int videoMaxLength) {
        this.videoMaxLength = videoMaxLength;
    }

    public int getVideoLimit() {
        return videoLimit;
    }

    public void setVideoLimit(int videoLimit) {
        this.videoLimit = videoLimit;
    }

    public int getImageLimit() {
        return imageLimit;
    }

    public void setImageLimit(int imageLimit) {
        this.imageLimit = imageLimit;
    }

    /**
     * Counts every entry whose type is not "video", so entries with a null or other type are
     * counted as images.
     */
    public int getImageCount() {
        int localImageCount = 0;
        if (imageViewVos != null) {
            for (ImageViewVo vo : imageViewVos) {
                if (!"video".equals(vo.getType())) {
                    localImageCount++;
                }
            }
        }
        return localImageCount;
    }

    public int getVideoCount() {
        int localVideoCount = 0;
        if (imageViewVos != null) {
            for (ImageViewVo vo : imageViewVos) {
                if ("video".equals(vo.getType())) {
                    localVideoCount++;
                }
            }
        }
        return localVideoCount;
    }

    public boolean isVideoHasChanged() {
        return videoHasChanged;
    }

    public void setVideoHasChanged(boolean videoHasChanged) {
        this.videoHasChanged = videoHasChanged;
    }

    public boolean isShowVideoList() {
        return showVideoList;
    }

    public void setShowVideoList(boolean showVideoList) {
        this.showVideoList = showVideoList;
    }

    /**
     * Returns the live list, unlike getImageViewVos, which copies it; changes made through this
     * list fire no event unless the caller follows up with notifyItemAdded or notifyDataChanged.
     */
    public List<ImageViewVo> getAllVos() {
        return imageViewVos;
    }

    /**
     * Returns null for null input, so the constructor can fall back to an empty list.
     */
    private static List<ImageViewVo> transferPathToVo(List<String> selectedPicturePaths) {

        if (selectedPicturePaths == null) {
            return null;
        }
        List<ImageViewVo> result = new LinkedList<>();
        for (String string : selectedPicturePaths) {
            ImageViewVo vo = new ImageViewVo();
            vo.setActualPath(string);
            vo.setSelected(true);
            result.add(vo);
        }
        return result;
    }


    /**
     * An item whose path is already present is ignored. An item with a null or empty path always
     * passes the contains check and is added.
     */
    public void addSelectedLocalImage(ImageViewVo vo, String token) {

        if (vo == null || this.contains(vo)) {
            return;
        }
        vo.setSelected(true);

        PictureChangeEvent event = new PictureChangeEvent();
        if (imageViewVos.add(vo)) {
            setChanged();
            // The index is looked up after the add; LinkedList.add appends, so this is normally
            // the last position, and indexOf reports the first entry equal to vo.
            event.setAddPosition(imageViewVos.indexOf(vo));
            event.setToken(token);
            notifyObservers(event);
        }
    }
    /**
     * Fires an add event without touching the list, for callers that inserted the item themselves.
     */
    public void notifyItemAdded(int position,String token){
        PictureChangeEvent event = new PictureChangeEvent();
        setChanged();
        event.setAddPosition(position);
        event.setToken(token);
        notifyObservers(event);
    }

    public int getTotalLength() {
        return imageViewVos.size();
    }


    /**
     * Removes the first entry with the same path, which need not be the same object. vo is marked
     * unselected even when no entry matches.
     */
    public void deleteSelectedLocalImage(ImageViewVo vo, String token) {
        if (vo == null || StringUtil.isNullOrEmpty(vo.getActualPath())) {
            return;
        }
        vo.setSelected(false);

        int removePosition = -1;
        for (int i = 0; i < imageViewVos.size(); i++) {
            ImageViewVo temp = imageViewVos.get(i);
            if (temp != null && vo.getActualPath().equals(temp.getActualPath())) {
                removePosition = i;
                break;
            }
        }

        if (removePosition >= 0) {
            PictureChangeEvent event = new PictureChangeEvent();
            event.setDeletePosition(removePosition);
            // remove(int) returns the removed element; the event only fires when that element is
            // non-null.
            if (imageViewVos.remove(removePosition) != null) {
                setChanged();
                event.setToken(token);
                notifyObservers(event);
            }
        }
    }


    /**
     * Compares entries by index and then by size. Example: stored [a,b] against [a,c] differs at
     * index 1; against [a,b,c] the loop passes but the size check flags it. A null currentList
     * counts as a change only when the stored list is non-empty.
     */
    public void notifyDataChanged(List<String> currentList) {
        boolean hasChanged = false;
        for (int i = 0; i < imageViewVos.size(); i++) {
            if (currentList == null || currentList.size() <= i || currentList.get(i) == null || imageViewVos.get(i) == null) {
                hasChanged = true;
                break;
            }
            final String imagePath = currentList.get(i);
            if (!imagePath.equals(imageViewVos.get(i).getActualPath())) {
                hasChanged = true;
                break;
            }
        }
        if (currentList != null && imageViewVos.size() != currentList.size()) {
            hasChanged = true;
        }
        DebugLog.debug("testzds", "compute has changed " + hasChanged);
        if (hasChanged) {
            setChanged();
            // A null payload carries no position, so observers must decide for themselves whether
            // to refresh everything.
            notifyObservers(null);
        }
    }

    public boolean contains(ImageViewVo vo) {
        if (vo == null || StringUtil.isNullOrEmpty(vo.getActualPath())) {
            return false;
        }
        for (int i = 0; i < imageViewVos.size(); i++) {
            ImageViewVo temp = imageViewVos.get(i);
            if (temp != null && vo.getActualPath().equals(temp.getActualPath())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Null entries are skipped, so the result can be shorter than getTotalLength.
     */
    public ArrayList<String> getAllVoPaths() {
        if (imageViewVos == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        for (ImageViewVo temp : imageViewVos) {
            if (temp != null) {
                list.add(temp.getActualPath());
            }
        }
        return list;
    }

    public boolean hasCommitted() {
        return hasCommitted;
    }

    /**
     * Only sets the flag and notifies no one.
     */
    public void commit() {
        this.hasCommitted = true;
    }

    public String getTopSelectPicTip() {
        return topSelectPicTip;
    }

    public void setTopSelectPicTip(String topSelectPicTip) {
        this.topSelectPicTip = topSelectPicTip;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public VideoVo getVideoData() {
        return mVideoData;
    }

    /**
     * Going from no video to a video sets add 0, and going from a video to none sets delete 0.
     * Replacing one video with another, or null with null, fires an event whose getModifyPosition
     * is -1. Observers are notified in every case.
     */
    public void setVideoData(VideoVo videoData) {
        PictureChangeEvent event = new PictureChangeEvent();
        if (mVideoData == null && videoData != null) {
            event.setAddPosition(0);
        }
        if (mVideoData != null && videoData == null) {
            event.setDeletePosition(0);
        }
        mVideoData = videoData;
        setChanged();
        notifyObservers(event);
    }

    /**
     * Returns a new ArrayList each call, which is empty when there are no items.
     */
    public ArrayList<ImageViewVo> getImageViewVos() {
        ArrayList<ImageViewVo> imageViewVos = new ArrayList<>();
        if (!ListUtils.isEmpty(this.imageViewVos)) {
            imageViewVos.addAll(this.imageViewVos);
        }
        return imageViewVos;
    }

    public boolean isSupportOriginal() {
        return supportOriginal;
    }

    public void setSupportOriginal(boolean supportOriginal) {
        this.supportOriginal = supportOriginal;
    }

}
