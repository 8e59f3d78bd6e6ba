/*
 * Holds the observable selection state of a media picker: an ordered list of ImageViewVo entries,
 * which may be images or "video" entries, plus one optional VideoVo, tips, limits and flags.
 * Adding, deleting, replacing the video or a detected list mismatch each call setChanged and then
 * notifyObservers. The argument passed is an SpActionDescription with an add or delete position
 * and the caller's token, or null for a bulk change. Entries are matched by actual path, not by
 * object. The list is non-null after either constructor, and most methods index it without
 * checking.
 */
package com.ralsavex.check.base.pictureselect.vo;

import android.support.annotation.Keep;

import com.dortefen.ralsavex.presentation.data.SpActionDescription;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

@Keep
public class SelectedPictureVo extends Observable {

    /**
     * Images and videos share this list and are told apart only by the type string "video".
     */
    private List<ImageViewVo> imageViewVos;

    private String requestId;

    private String tip;

    private String topSelectPicTip;

    private VideoVo mVideoData;

    private boolean videoHasChanged = false;
    private boolean supportOriginal = false;
    private boolean needHasVideo = false;
    /**
     * These defaults are only stored and returned here; nothing in this class enforces the limits.
     */
    private int videoMaxLength = 30;
    private int videoLimit = -1;
    private int imageLimit = -1;

    /**
     * Set by commit and never cleared by this class.
     */
    private boolean hasCommitted = false;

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

    public int getImageCount() {
        int count = 0;
        if (imageViewVos != null) {
            for (ImageViewVo vo : imageViewVos) {
                // Anything whose type is not "video" is counted as an image, including entries
                // with a null type.
                if (!"video".equals(vo.getType())) {
                    count++;
                }
            }
        }
        return count;
    }

    public int getVideoCount() {
        int count = 0;
        if (imageViewVos != null) {
            for (ImageViewVo vo : imageViewVos) {
                if ("video".equals(vo.getType())) {
                    count++;
                }
            }
        }
        return count;
    }

    public boolean isVideoHasChanged() {
        return videoHasChanged;
    }

    public void setVideoHasChanged(boolean videoHasChanged) {
        this.videoHasChanged = videoHasChanged;
    }

    public boolean isNeedHasVideo() {
        return needHasVideo;
    }

    public void setNeedHasVideo(boolean needHasVideo) {
        this.needHasVideo = needHasVideo;
    }

    public List<ImageViewVo> getAllVos() {
        // Returns the live list, so changes made through it reach no observer; getImageViewVos
        // returns a copy instead.
        return imageViewVos;
    }

    /**
     * Copies only the list and supportOriginal. getImageViewVos gives a new ArrayList holding the
     * same entry objects, so the two holders share entries but not the list. A null source leaves
     * an empty LinkedList.
     */
    public SelectedPictureVo(SelectedPictureVo vo) {
        if (vo != null) {
            imageViewVos = vo.getImageViewVos();
            supportOriginal = vo.isSupportOriginal();
        }
        if (imageViewVos == null) {
            imageViewVos = new LinkedList<>();
        }
    }

    public SelectedPictureVo(List<String> list) {
        imageViewVos = transferPathToVo(list);

        if (imageViewVos == null) {
            imageViewVos = new LinkedList<>();
        }
    }

    private static List<ImageViewVo> transferPathToVo(List<String> list) {
        // A null list gives null, which the constructor turns into an empty list. Each path
        // becomes one selected entry in the same order, and duplicate paths are kept.
        List<ImageViewVo> vos;
        if (list == null) {
            vos = null;
        } else {
            vos = new LinkedList<>();

            for (String str : list) {
                ImageViewVo vo = new ImageViewVo();
                vo.setActualPath(str);
                vo.setSelected(true);
                vos.add(vo);
            }
        }
        return vos;
    }

    public void addSelectedLocalImage(ImageViewVo vo, String initiatorToken) {
        if (vo == null) {
            return;
        }
        // contains is false for an empty path, so an entry with no path is always appended, even
        // if one like it is already there.
        if (contains(vo)) {
            return;
        }
        vo.setSelected(true);
        SpActionDescription description = new SpActionDescription();
        if (imageViewVos.add(vo)) {
            // setChanged must come before notifyObservers, or Observable skips the notification.
            setChanged();
            // indexOf finds the appended entry, which is normally the last position.
            description.setAddPosition(imageViewVos.indexOf(vo));
            description.setToken(initiatorToken);
            notifyObservers(description);
        }
    }

    public int getTotalLength() {
        return imageViewVos.size();
    }

    public void deleteSelectedLocalImage(ImageViewVo vo, String initiatorToken) {
        if (vo == null || CollectionUtil.string().isEmpty(vo.getActualPath(), false)) {
            return;
        }
        // Cleared on the given object even when no entry with its path is found.
        vo.setSelected(false);
        int index = -1;
        for (int i = 0; i < imageViewVos.size(); i++) {
            if (imageViewVos.get(i) == null) {
                continue;
            }
            if (vo.getActualPath().equals(imageViewVos.get(i).getActualPath())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            SpActionDescription description = new SpActionDescription();
            // The position is the one the entry had before removal; only the first entry with the
            // same path is removed.
            description.setDeletePosition(index);
            if (imageViewVos.remove(index) != null) {
                setChanged();
                description.setToken(initiatorToken);
                notifyObservers(description);
            }
        }
    }

    /**
     * Compares paths by position. For example, list [a,b] against [a,b,c] matches in the loop but
     * differs in size, so it counts as changed. A null selectedPaths counts as changed only when
     * the list is non-empty. A null path or entry also counts as changed.
     */
    public void notifyDataChanged(List<String> selectedPaths) {
        boolean hasChanged = false;
        for (int i = 0; i < imageViewVos.size(); i++) {
            if (selectedPaths == null || selectedPaths.size() <= i || selectedPaths.get(i) == null || this.imageViewVos.get(i) == null) {
                hasChanged = true;
                break;
            }
            if (!selectedPaths.get(i).equals(imageViewVos.get(i).getActualPath())) {
                hasChanged = true;
                break;
            }
        }
        if (selectedPaths != null && this.imageViewVos.size() != selectedPaths.size()) {
            hasChanged = true;
        }
        com.dortefen.ralsavex.lib.log.core.Logger.d("testzds compute has changed " + hasChanged);
        if (hasChanged) {
            setChanged();
            // A null argument tells observers to refresh everything, since no single position is
            // described.
            notifyObservers(null);
        }
    }

    /**
     * 本地对象
     *
     * @param vo 要查找的ImageVide
     * @return true 包含/ false 不包含
     */
    public boolean contains(ImageViewVo vo) {
        boolean result = false;
        // A null object or an empty path is never reported as contained.
        if (vo == null || CollectionUtil.string().isEmpty(vo.getActualPath(), false)) {
            return result;
        }
        for (int i = 0; i < imageViewVos.size(); i++) {
            if (imageViewVos.get(i) != null) {
                if (vo.getActualPath().equals(imageViewVos.get(i).getActualPath())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Null entries are skipped, but an entry's null path is still added.
     */
    public ArrayList<String> getAllVoPaths() {
        ArrayList<String> selectedPaths = null;
        if (imageViewVos == null) {
            selectedPaths = null;
        } else {
            selectedPaths = new ArrayList<>();
            for (ImageViewVo vo : imageViewVos) {
                if (vo == null) {
                    continue;
                }
                selectedPaths.add(vo.getActualPath());
            }
        }
        return selectedPaths;
    }

    public boolean hasCommitted() {
        return hasCommitted;
    }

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

    public void setVideoData(VideoVo mVideoData) {
        // Observers are told every time, even when the same value is set again. Add position 0 is
        // set for null to non-null, delete position 0 for non-null to null, and neither position
        // when one video replaces another.
        SpActionDescription description = new SpActionDescription();
        if (this.mVideoData == null && mVideoData != null) {
            description.setAddPosition(0);
        }
        if (this.mVideoData != null && mVideoData == null) {
            description.setDeletePosition(0);
        }
        this.mVideoData = mVideoData;
        setChanged();
        notifyObservers(description);
    }

    public ArrayList<ImageViewVo> getImageViewVos() {
        // Always a new, non-null ArrayList; it holds the same entry objects, so editing them still
        // changes this holder's entries.
        ArrayList<ImageViewVo> result = new ArrayList<>();
        if (!CollectionUtil.list().isEmpty(imageViewVos)) {
            result.addAll(imageViewVos);
        }
        return result;
    }

    public boolean isSupportOriginal() {
        return supportOriginal;
    }

    public void setSupportOriginal(boolean supportOriginal) {
        this.supportOriginal = supportOriginal;
    }
}
