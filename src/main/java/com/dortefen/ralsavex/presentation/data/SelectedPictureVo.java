/*
 * Holds the current media selection, a list of ImageViewVo entries plus one separately set
 * VideoVo, together with picker settings such as limits, tips and display flags, and reports
 * changes through java.util.Observable. Adding, deleting, updating and setting the video each call
 * setChanged before notifyObservers. Each passes an IndexedItem with the affected position in
 * primaryIndex or fallbackIndex and, except for the video, the caller's tag in label.
 * notifyDataChanged instead compares the list against a path list and sends null. Entries are
 * matched by actual path rather than by object identity. Each method that computes a value or
 * sends a notification first lets PatchProxy answer for a patch and returns that answer when it is
 * supported.
 */
package com.dortefen.ralsavex.presentation.data;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;

import common2.DebugLog;
import i.n0.d.p1.item.IndexedItem;
import app.util.TextSpanUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

/**
 * 已经选中的图片列表，变化时通知订阅方
 */
public class SelectedPictureVo extends Observable {

    /**
     * Patch redirect passed to every PatchProxy.proxy call in this class; when a patch reports a
     * call as supported, the method returns the patch's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 已经选中的图片列表
     */
    private List<ImageViewVo> imageViewVos;

    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private String requestId;

    private String tip;//提示语

    private String topSelectPicTip;//顶部提示语

    /**
     * 已选择的视频数据
     */
    private VideoVo mVideoData;

    /**
     * 视频是否发生了改变
     */
    private boolean videoHasChanged = false;

    /**
     * 是否支持选择原图
     */
    private boolean supportOriginal = false;

    /**
     * 是否显示视频列表
     */
    private boolean showVideoList = false;

    /**
     * 是否只显示视频列表
     */
    private boolean isOnlyShowVideoList = false;

    /**
     * 视频长度限制
     */
    private int videoMaxLength = 30;

    /**
     * 视频大小限制，单位字节
     */
    private int videoMaxSizeByte = 0;

    /**
     * 视频数量上限
     */
    private int videoLimit = -1;

    /**
     * 图片数量上限
     */
    private int imageLimit = -1;

    /**
     * 是否提交了
     */
    private boolean hasCommitted = false;

    /**
     * 根据路径列表创建，路径对应的图片默认选中
     *
     * @param selectPaths
     */
    public SelectedPictureVo(@Nullable List<String> selectPaths) {
        // A null path list yields null from transferPathToVo, which is replaced by an empty
        // LinkedList so later methods can call size() and iterate without null checks.
        imageViewVos = transferPathToVo(selectPaths);
        if (imageViewVos == null) {
            imageViewVos = new LinkedList<>();
        }
    }

    /**
     * 将路径列表转换为选中状态的ImageViewVo列表
     *
     * @param selectPaths
     * @return
     */
    private static List<ImageViewVo> transferPathToVo(List<String> selectPaths) {
        // Passes null as the receiver and true for the static flag because this helper is static;
        // the instance methods below pass this and false.
        PatchProxyResult result = PatchProxy
                .proxy(new Object[]{selectPaths},
                        null, changeQuickRedirect, true, 26756,
                        new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Null input gives null output, while an empty input gives an empty list.
        if (null == selectPaths) {
            return null;
        }
        // Each path becomes a new ImageViewVo marked selected, in input order; duplicate paths are
        // kept here, so two entries can share one path, unlike entries added through
        // addSelectedLocalImage.
        LinkedList<ImageViewVo> imageViewVos = new LinkedList<>();
        for (String path : selectPaths) {
            ImageViewVo vo = new ImageViewVo();
            vo.setActualPath(path);
            vo.setSelected(true);
            imageViewVos.add(vo);
        }
        return imageViewVos;
    }

    /**
     * 复制另一个实例的图片列表和原图设置
     *
     * @param localImagePaths
     */
    public SelectedPictureVo(SelectedPictureVo localImagePaths) {
        // getImageViewVos returns a new ArrayList, so this instance gets its own list holding the
        // same ImageViewVo objects; only the list and supportOriginal are copied, while limits,
        // tips, flags, video data and observers start at their defaults.
        if (null != localImagePaths) {
            imageViewVos = localImagePaths.getImageViewVos();
            this.supportOriginal = localImagePaths.isSupportOriginal();
        }
        // Covers a null source, so the list is not null after construction.
        if (null == this.imageViewVos) {
            this.imageViewVos = new LinkedList<>();
        }
    }

    /**
     * 发送添加图片事件
     *
     * @param addImageViewVo
     * @param tag
     */
    public void addSelectedLocalImage(@Nullable ImageViewVo addImageViewVo, String tag) {
        if (PatchProxy.proxy(new Object[]{addImageViewVo, tag},
                this, changeQuickRedirect, false, 26757,
                new Class[]{ImageViewVo.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        // contains matches by actual path, so a different object with an already selected path is
        // ignored; an item whose path is null or empty is never found by contains and so is
        // appended.
        if (addImageViewVo == null || contains(addImageViewVo)) { //已存在，直接返回，不触发事件
            return;
        }
        // Marked selected before it joins the list, so observers reading the entry see it as
        // selected.
        addImageViewVo.setSelected(true);
        IndexedItem item = new IndexedItem();
        // setChanged must come first, otherwise Observable skips notifyObservers. Observers get
        // the added item's position as primaryIndex, plus the caller's tag as label.
        if (imageViewVos.add(addImageViewVo)) {
            setChanged();
            item.primaryIndex = imageViewVos.indexOf(addImageViewVo);
            item.label = tag;
            notifyObservers(item);
        }
    }

    /**
     * 标记为已提交
     */
    public void commit() {
        // Only sets the flag read by hasCommitted(); it sends no notification, and nothing in this
        // class clears it.
        hasCommitted = true;
    }

    /**
     * 根据imageVo路径判断是否存在该集合中
     *
     * @param imageViewVo
     * @return
     */
    public boolean contains(ImageViewVo imageViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageViewVo},
                this, changeQuickRedirect, false, 26762,
                new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Linear scan comparing actual paths with equals, skipping null entries; a null argument
        // or a null or empty path returns false without scanning. Example: with entries at paths a
        // and b, a new object with path b returns true.
        if (imageViewVo != null && !TextSpanUtils.isNullOrEmptyString(imageViewVo.getActualPath())) {
            for (int i = 0; i < imageViewVos.size(); i++) {
                if (imageViewVos.get(i) != null
                        && imageViewVo.getActualPath().equals(imageViewVos.get(i).getActualPath())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 发送删除图片事件
     *
     * @param vo
     * @param tag
     */
    public void deleteSelectedLocalImage(@Nullable ImageViewVo vo, String tag) {
        if (PatchProxy.proxy(new Object[]{vo, tag},
                this, changeQuickRedirect, false, 26760,
                new Class[]{ImageViewVo.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        // A null argument, or one with a null or empty path, does nothing, not even clear its
        // selection flag.
        if (null != vo && !TextSpanUtils.isNullOrEmptyString(vo.getActualPath())) {
            // The passed object is unselected before the search, so it ends unselected even when
            // no entry with its path is found.
            vo.setSelected(false);
            int index = -1;
            // Finds the first entry with the same actual path, which may be a different object
            // from the argument; that entry is the one removed.
            for (int i = 0; i < imageViewVos.size(); i++) {
                if (imageViewVos.get(i) != null
                        && vo.getActualPath().equals(imageViewVos.get(i).getActualPath())) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            // Deletion reports the removed position in fallbackIndex, where add and update use
            // primaryIndex; for example, removing the second of three entries sends fallbackIndex
            // 1.
            IndexedItem item = new IndexedItem();
            item.fallbackIndex = index;
            // The removed entry was matched as non-null, so a found match leads to setChanged and
            // a notification.
            if (imageViewVos.remove(index) != null) {
                setChanged();
                item.label = tag;
                notifyObservers(item);
            }
        }
    }

    /**
     * 已选视频总数，包含列表中的视频和单独设置的视频数据
     *
     * @return
     */
    public int getAllSelectedVideoCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 26755,
                new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The separately set video counts as one and is added to the list entries of type video;
        // for example, a set video plus two listed videos gives 3.
        int totalCount = mVideoData != null ? 1 : 0;
        totalCount = totalCount + getVideoCount();
        return totalCount;
    }

    /**
     * 返回所有的vo地址
     *
     * @return
     */
    public ArrayList<String> getAllVoPaths() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 26763,
                new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        if (null == this.imageViewVos) {
            return null;
        }
        ArrayList<String> vos = new ArrayList<>();
        // Null entries are skipped, but an entry whose path is null still contributes a null
        // string; the order follows the list.
        for (ImageViewVo vo : this.imageViewVos) {
            if (vo == null) {
                continue;
            }
            vos.add(vo.getActualPath());
        }
        return vos;
    }

    /**
     * 所有的VO源
     *
     * @return
     */
    public List<ImageViewVo> getAllVos() {
        // Returns the live list itself, unlike getImageViewVos; changes made through it reach this
        // object but send no notification.
        return imageViewVos;
    }

    /**
     * 获取已经选过的图片个数
     *
     * @return
     */
    public int getImageCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 26753,
                new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts every entry whose type is not exactly the string video, so an entry with a null
        // or any other type counts as an image; for example, types image, video and null give 2.
        int i = 0;
        if (imageViewVos != null) {
            for (ImageViewVo vo : imageViewVos) {
                if ("video".equals(vo.getType())) {
                    continue;
                }
                i++;
            }
        }
        return i;
    }

    /**
     * 最多选择的图片数量
     *
     * @return
     */
    public int getImageLimit() {
        return imageLimit;
    }

    /**
     * 传出一份数据给外部
     *
     * @return
     */
    public ArrayList<ImageViewVo> getImageViewVos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 26765,
                new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        ArrayList<ImageViewVo> data = new ArrayList<>();
        // A fresh ArrayList on each call, so callers may change it without touching this object's
        // list or notifying; the elements themselves are shared.
        if (!ListUtils.isEmpty(imageViewVos)) {
            data.addAll(imageViewVos);
        }
        return data;
    }

    /**
     * 请求标识
     *
     * @return
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * 提示语
     *
     * @return
     */
    public String getTip() {
        return tip;
    }

    /**
     * 顶部提示语
     *
     * @return
     */
    public String getTopSelectPicTip() {
        return topSelectPicTip;
    }

    /**
     * 已选择的图片和视频的数量
     *
     * @return
     */
    public int getTotalLength() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 26759,
                new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts every list entry, images and videos alike, but not the separately set video data.
        return imageViewVos.size();
    }

    /**
     * 获取已经选过的视频个数
     *
     * @return
     */
    public int getVideoCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 26754,
                new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts only entries whose type equals video; getAllSelectedVideoCount adds the
        // separately set video on top.
        int i = 0;
        if (imageViewVos != null) {
            for (ImageViewVo vo : imageViewVos) {
                if ("video".equals(vo.getType())) {
                    i++;
                }
            }
        }
        return i;
    }

    /**
     * 视频数据
     *
     * @return
     */
    public VideoVo getVideoData() {
        return mVideoData;
    }

    /**
     * 获取最大的视频数量限制
     *
     * @return
     */
    public int getVideoLimit() {
        return videoLimit;
    }

    /**
     * 最大视频长度
     *
     * @return
     */
    public int getVideoMaxLength() {
        return videoMaxLength;
    }

    /**
     * 视频大小限制，单位字节
     *
     * @return
     */
    public int getVideoMaxSizeByte() {
        return videoMaxSizeByte;
    }

    /**
     * True once commit() has been called on this instance.
     */
    public boolean hasCommitted() {
        return hasCommitted;
    }

    /**
     * 是否只显示视频列表
     * 不显示图片列表
     *
     * @return
     */
    public boolean isOnlyShowVideoList() {
        return isOnlyShowVideoList;
    }

    /**
     * 是否显示视频列表
     *
     * @return
     */
    public boolean isShowVideoList() {
        return showVideoList;
    }

    /**
     * 是否支持选择原图
     *
     * @return
     */
    public boolean isSupportOriginal() {
        return supportOriginal;
    }

    /**
     * 视频发生了改变
     *
     * @return
     */
    public boolean isVideoHasChanged() {
        return videoHasChanged;
    }

    /**
     * 判断集合数据是否发生改变
     * 只有集合添加了数据，或者删除了数据，或者被替换了数据才会通知其他对象
     *
     * @param selectPaths
     */
    public void notifyDataChanged(List<String> selectPaths) {
        if (PatchProxy.proxy(new Object[]{selectPaths},
                this, changeQuickRedirect, false, 26761,
                new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean hasChanged = false;
        // Compares position by position: a shorter or null path list, a null on either side, or
        // any differing path marks a change. Example: entries a, b against paths a, c stops at
        // index 1.
        for (int i = 0; i < imageViewVos.size(); i++) {
            if (selectPaths == null || selectPaths.size() <= i) {// 已经被删除了
                hasChanged = true;
                break;
            }
            String path1 = selectPaths.get(i);
            String path2 = imageViewVos.get(i) == null ? null : imageViewVos.get(i).getActualPath();
            if (path1 == null || path2 == null || !path1.equals(path2)) {// 有被改变或者删除或者增加
                hasChanged = true;
                break;
            }
        }
        // Catches a longer path list, which the loop cannot see because it only walks this list;
        // for example, entries a, b against paths a, b, c. A null path list with an empty
        // selection counts as unchanged.
        if (selectPaths != null && imageViewVos.size() != selectPaths.size()) {
            hasChanged = true;
        }
        DebugLog.info("testzds", "compute has changed " + hasChanged);
        // Only a detected difference notifies; the list itself is not updated from selectPaths
        // here.
        if (!hasChanged) {
            return;
        }
        setChanged();
        // Observers receive null instead of an IndexedItem, so no position or tag comes with this
        // notification.
        notifyObservers(null);
    }

    /**
     * 设置最大可选择图片数量
     */
    public void setImageLimit(int imageLimit) {
        // Stored only; nothing in this class checks it against the list size.
        this.imageLimit = imageLimit;
    }

    /**
     * 只显示视频列表
     *
     * @param onlyShowVideoList
     */
    public void setIsOnlyShowVideoList(boolean onlyShowVideoList) {
        isOnlyShowVideoList = onlyShowVideoList;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * 是否显示视频列表
     *
     * @param showVideoList
     */
    public void setShowVideoList(boolean showVideoList) {
        this.showVideoList = showVideoList;
    }

    /**
     * 设置是否支持原图
     *
     * @param supportOriginal
     */
    public void setSupportOriginal(boolean supportOriginal) {
        this.supportOriginal = supportOriginal;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTopSelectPicTip(String topSelectPicTip) {
        this.topSelectPicTip = topSelectPicTip;
    }

    /**
     * 设置视频数据并通知订阅方
     *
     * @param videoData
     */
    public void setVideoData(VideoVo videoData) {
        if (PatchProxy.proxy(new Object[]{videoData},
                this, changeQuickRedirect, false, 26764,
                new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Always notifies, even when the value is unchanged. primaryIndex 0 marks none to some
        // video, and fallbackIndex 0 marks some to none. Swapping one video for another sets
        // neither.
        IndexedItem item = new IndexedItem();
        //是否从无到有
        if (mVideoData == null && videoData != null) {
            item.primaryIndex = 0;
        }
        //是否从有到无
        if (mVideoData != null && videoData == null) {
            item.fallbackIndex = 0;
        }
        // The field is replaced before notifying, so observers that read getVideoData see the new
        // value.
        mVideoData = videoData;
        setChanged();
        notifyObservers(item);
    }

    /**
     * 设置视频是否发生了改变
     *
     * @param videoHasChanged
     */
    public void setVideoHasChanged(boolean videoHasChanged) {
        this.videoHasChanged = videoHasChanged;
    }

    /**
     * 设置视频数量的上限
     *
     * @param videoLimit
     */
    public void setVideoLimit(int videoLimit) {
        // Stored only; nothing in this class checks it against the video count.
        this.videoLimit = videoLimit;
    }

    /**
     * 设置最大视频长度
     *
     * @param videoMaxLength
     */
    public void setVideoMaxLength(int videoMaxLength) {
        this.videoMaxLength = videoMaxLength;
    }

    /**
     * 设置视频大小限制，单位字节
     *
     * @param videoMaxSizeByte
     */
    public void setVideoMaxSizeByte(int videoMaxSizeByte) {
        this.videoMaxSizeByte = videoMaxSizeByte;
    }

    /**
     * 发送更新图片事件
     *
     * @param updateIndex
     * @param tag
     */
    public void updateSelectedLocalImage(int updateIndex, String tag) {
        if (PatchProxy.proxy(new Object[]{new Integer(updateIndex), tag},
                this, changeQuickRedirect, false, 26758,
                new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        IndexedItem item = new IndexedItem();
        // Only notifies: the index is neither checked against the list nor used to change any
        // entry, and the list keeps its contents.
        setChanged();
        item.primaryIndex = updateIndex;
        item.label = tag;
        notifyObservers(item);
    }
}
