/*
 * Keeps the selection state of a media-picking screen and reports changes to java.util.Observable
 * observers. The state is an ordered list of chosen images and videos, optional picture-template
 * slots, selection limits and source labels. setImagePaths builds the selected list from paths and
 * upload entities, matched by index. addSelectedLocalImage, deleteSelectedLocalImage, setVideoData
 * and recoverSelectedImageVos then edit that list, recompute the cover flag and the current empty
 * template slot, and notify observers. Parcelable writes and reads most fields in one fixed order,
 * and each method guarded by PatchProxy.proxy returns a patched result instead of running its body
 * when isSupported is true.
 */
package com.dortefen.ralsavex.media.studiov2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.vo.PublishPictureTemplateConfigVo;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;

import i.n0.d.p1.item.IndexedItem;
import common2.DebugLog;
import app.base.core.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.core.UtilExport;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

/**
 * Observers get an IndexedItem payload from add, delete and recover, and a null payload from
 * notifyDataChanged; setChanged is called before each notifyObservers because Observable delivers
 * nothing without it.
 */
public class MediaStudioVo extends Observable implements Parcelable {

	/**
	 * When this value is passed as the label to addSelectedLocalImage, the added item is also put
	 * at index 0 of totalImageVos.
	 */
	public static final String TOKEN_FROM_SNAPSHOT = "snapshot";

	/**
	 * Each guarded method passes this field and its own numeric id to PatchProxy.proxy, so a
	 * registered patch can replace that single method.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 视频最大可能长度
	 */
	private int videoMaxDuration;
	/**
	 * 视频最小可能长度
	 */
	private int videoMinDuration;
	/**
	 * 是否允许没有图片往下一步走
	 */
	private boolean isAllowEmptyPic;
	/**
	 * 选择的图片列表里面包括视频
	 */
	private List<ImageViewVo> selectedImageVos;
	/**
	 * 预览图片，但不一定被选中的图片列表，快照将会被放在第一位
	 */
	private transient List<ImageViewVo> totalImageVos;
	/**
	 * 选择了的拍照图片的数据
	 */
	private transient List<ImageViewVo> photographImageViewVos;
	/**
	 * 图片模板列表
	 */
	private List<PictureTemplateVo> pictureTemplateVos;

	/** 视频限制数 */
	private int videoLimit = -1;
	/** 图片总选择数量限制 */
	private int imageLimit = -1;

    /**
     * 模板图片缺失提示
     */
    private String lackPictureTip;
    /**
     * 是否显示封面标签
     */
    private boolean isNeddShowCoverFlag;
    /** 图片总数上限提示 **/
    private String mMaxPictureLimitTip;

    /**
     * Written to and read from the Parcel, unlike recordVideoBtnDesc below.
     */
    private String fromSource;//来源
    /** 是否已经提交 */
    private boolean hasCommitted = false;
    /** 是否前进方式跳转进入 */
    private boolean isForwardJump;

    /**
     * Not written by writeToParcel, so an instance rebuilt from a Parcel has null here.
     */
    private String recordVideoBtnDesc;
    /**
     * 图片选择后，判定为什么选项进入media studio页面的
     */
    private String pictureSource;
    /**
     * 视频来源，判定为什么选项进入media studio页面的
     */
    private String videoSource;
    /** 当前选中模板位置， ps:模板位置和选中图片位置并不一定是一一对应的, 有可能有的模板是没有图片填充的 */
    private int currentSelectTemplatePosition = -1;
    /** 发布链路ID */
    private String publishChainId;
    /**
     * 发布拉取配置参数
     */
    private PgLegoParamVo legoParamVo;
    /**
     * 拍照，选择，编辑，模板配置信息
     */
    private PublishPictureTemplateConfigVo publishPictureTemplateConfigVo;

    /**
     * Leaves selectedImageVos null until setImagePaths or recoverSelectedImageVos runs; contains,
     * containsOf and notifyDataChanged call size() on it directly, so one of those setters must
     * come first.
     */
    public MediaStudioVo() {
    }

    /**
     * 保证只有一张封面，没有封面时设置默认封面
     */
    private void findCoverFromList(boolean useFirstWhenEmpty) {
        if (PatchProxy.proxy(new Object[]{new Byte(useFirstWhenEmpty ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23544, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Cover bookkeeping runs only when cover flags are shown; otherwise the existing flags
        // stay as they are.
        if (!isNeddShowCoverFlag) {
            return;
        }
        int selectImageViewVosSize = UtilExport.collection().getSize(selectedImageVos);
        if(selectImageViewVosSize > 0){
            boolean selectedCoverImage = false;
            // Keeps the first image already marked as cover and clears the flag on every later
            // image; videos and null entries are skipped and keep their flags. Example: A(cover),
            // B(cover), C leaves only A marked.
            for(int i = 0;i< selectImageViewVosSize;i++){
                ImageViewVo imageViewVo = selectedImageVos.get(i);
                if(imageViewVo == null || "video".equals(imageViewVo.getType())){
                    continue;
                }
                if(!selectedCoverImage && imageViewVo.isCover()){
                    selectedCoverImage = true;
                } else {
                    imageViewVo.setCover(false);
                }
            }
            if (selectedCoverImage) {
                return;
            }
            // With no cover found, the default index is 0 when useFirstWhenEmpty is set or when
            // the template count equals the selection size; otherwise it is the template count.
            // Example: 3 templates and 5 selected items gives index 3.
            int positon = 0;
            if (!useFirstWhenEmpty) {
                int templateSize = UtilExport.collection().getSize(pictureTemplateVos);
                if (templateSize != selectImageViewVosSize) {
                    positon = templateSize;
                }
            }
            ImageViewVo defaultCover = UtilExport.collection().getItem(selectedImageVos, positon);
            // If no item is found at that index, nothing is marked as cover.
            if (defaultCover != null) {
                defaultCover.setCover(true);
            }
        }
    }

    /**
     * 将String类型的图片转变为ImageViewVo
     */
	private List<ImageViewVo> transferPathToVo(List<String> selectedImagePaths, List<PublishImageUploadEntity> entityList, int templatePosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedImagePaths, entityList, new Integer(templatePosition)}, this, changeQuickRedirect, false, 23541, new Class[]{List.class, List.class, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
		// A null path list gives null, and setImagePaths replaces that with an empty LinkedList.
		if (selectedImagePaths == null) {
			return null;
		}
		// A LinkedList is used because later edits insert at an index, replace in place and remove
		// from the middle.
		List<ImageViewVo> list = new LinkedList<>();

        for (int i = 0; i < ListUtils.size(selectedImagePaths); i++) {
            String path = ListUtils.getItem(selectedImagePaths, i);
            ImageViewVo vo = new ImageViewVo();
            //设置一下图片属性
            vo.setSelected(true);
            // The raw path is set first so that an item with no matching entity still has a path;
            // a matching entity overwrites it below.
            vo.setActualPath(path);
            PublishImageUploadEntity publishImageUploadEntity = ListUtils.getItem(entityList, i);
            if(null != publishImageUploadEntity) {
                PictureTemplateVo templateVo = publishImageUploadEntity.template;
                vo.setTemplateVo(templateVo);
                // The entity is matched to the path by index. If the entity list is shorter, the
                // remaining items keep the given path but get no template.
                vo.setCover(publishImageUploadEntity.isCover);
                // For a beautified entity, the stored actual path is the image from before
                // beautification, and the beautified path is kept separately further down.
                if (publishImageUploadEntity.isBeautified) {
                    vo.setActualPath(publishImageUploadEntity.beforeBeautifiedPath);
                } else {
                    vo.setActualPath(publishImageUploadEntity.getLocalImagePath());
                }
                // The template's hasPicture flag is set on the entity's own template object, from
                // whether the resolved path is non-empty. The first empty slot becomes the current
                // slot only if no slot was chosen before. Example: paths "a", "", "" with
                // templates make slot 1 current.
                if (null != templateVo) {
                    boolean hasPicture = !TextUtils.isEmpty(vo.getActualPath());
                    templateVo.hasPicture = hasPicture;
                    if (currentSelectTemplatePosition < 0 && !hasPicture) {
                        currentSelectTemplatePosition = i;
                    }
                }
                vo.setBeautified(publishImageUploadEntity.isBeautified);
                vo.setBeautifiedPath(publishImageUploadEntity.beautifiedPath);
                vo.setPicMd5(publishImageUploadEntity.md5);
                vo.setFromMediaStore(publishImageUploadEntity.fromLocal);
                vo.setCreateTime(publishImageUploadEntity.createTime);
            }
            list.add(vo);
		}
        // A non-negative templatePosition from the caller overrides the slot found by the scan
        // above.
        if(templatePosition >= 0) {
            currentSelectTemplatePosition = templatePosition;
        }
		return list;
	}


    /**
     * 更新当前选中的模板
     */
	private void updateCurrentSelectTemplatePosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23543, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The current slot stays selected while its item has a template that still lacks a
        // picture.
        ImageViewVo imageViewVo = UtilExport.collection().getItem(selectedImageVos, currentSelectTemplatePosition);
        if (null != imageViewVo) {
            PictureTemplateVo pictureTemplateVo = imageViewVo.getTemplateVo();
            if(null != pictureTemplateVo && !pictureTemplateVo.hasPicture) {
                return;
            }
        }

        // Otherwise, minValue is the first empty template slot and maxValue is the first empty
        // slot after the current one. Taking the larger value prefers the next empty slot and
        // falls back to the first. Example: empty slots 1 and 4 with current 2 give 4, with
        // current 5 give 1, and with no empty slots give -1.
        int minValue = -1;
        int maxValue = -1;
        int size = UtilExport.collection().getSize(selectedImageVos);
        for(int i = 0; i < size; i++) {
            ImageViewVo vo = UtilExport.collection().getItem(selectedImageVos, i);
            if(null != vo) {
                PictureTemplateVo template = vo.getTemplateVo();
                if(null == template) {
                    continue;
                }
                if (template.hasPicture) {
                    continue;
                }
                if(minValue < 0) {
                    minValue = i;
                }
                if(maxValue < 0 && i > currentSelectTemplatePosition) {
                    maxValue = i;
                }
            }
        }
        currentSelectTemplatePosition = Math.max(minValue, maxValue);
	}

	public void addSelectedLocalImage(@Nullable ImageViewVo vo, String ex, int index) {
        if (PatchProxy.proxy(new Object[]{vo, ex, new Integer(index)}, this, changeQuickRedirect, false, 23542, new Class[]{ImageViewVo.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
		// A null item is ignored and produces no notification.
		if (vo == null) {
			return;
		}
        boolean isAdd = true;
		// contains replaces a same-path entry with vo, so a duplicate refreshes the stored
		// instance but is not added again and triggers no notification.
		if (!contains(vo)) {
			vo.setSelected(true);
            // A new video goes in at index getVideoCount(), right after the videos already in the
            // list and before the images.
            if ("video".equals(vo.getType())) {
                //视频插入到已有视频之后、图片之前
                selectedImageVos.add(getVideoCount(), vo);
            } else {
                // If the current slot has a template, the new image takes that slot over. The
                // template moves to the image and is marked filled, the cover flag is copied, the
                // old entry loses its template, and the entry is replaced in place, so the list
                // size stays the same. With no template slot, the image is appended.
                ImageViewVo viewVo = UtilExport.collection().getItem(selectedImageVos, currentSelectTemplatePosition);
                PictureTemplateVo pictureTemplateVo = viewVo == null ? null : viewVo.getTemplateVo();
                if (pictureTemplateVo != null) {
                    pictureTemplateVo.hasPicture = true;
                    vo.setTemplateVo(pictureTemplateVo);
                    vo.setCover(viewVo.isCover());
                    viewVo.setTemplateVo(null);
                    selectedImageVos.set(currentSelectTemplatePosition, vo);
                } else {
                    isAdd = selectedImageVos.add(vo);
                }
            }
			// The slot just filled now has a picture, so the next empty slot is looked up before
			// the cover and notification steps.
			updateCurrentSelectTemplatePosition();
			//快照，放到首位展示
			if (TOKEN_FROM_SNAPSHOT.equals(ex)) {
                getTotalImageVos().add(0, vo);
			}
            findCoverFromList(false);
            // The payload carries the item's position after insertion (primaryIndex), the caller's
            // index (extraIndex) and the caller's label.
            if (isAdd) {
                setChanged();
                IndexedItem indexedItem = new IndexedItem();
                int pos = selectedImageVos.indexOf(vo);
                indexedItem.primaryIndex = pos;
                indexedItem.extraIndex = index;
                indexedItem.label = ex;
                notifyObservers(indexedItem);
            }
		}
	}

	/**
	 * Only sets the flag read by hasCommitted(); the flag is also written to the Parcel.
	 */
	public void commit() {
		hasCommitted = true;
	}

	/**
	 * 该集合里面是否包含该元素，包含时替换为传入的元素
	 */
	public boolean contains(ImageViewVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 23547, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
		// A null item or an item with an empty path is never a match, and no scan is done.
		if (vo == null || TextSpanUtils.isNullOrEmptyString(vo.getActualPath())) {
			return false;
		}
		// Only the first entry with the same path is replaced by vo and then true is returned, so
		// this check also changes the list.
		for (int i = 0; i < selectedImageVos.size(); i++) {
			if (selectedImageVos.get(i) != null && vo.getActualPath().equals(selectedImageVos.get(i).getActualPath())) {
                selectedImageVos.set(i, vo);
				return true;
			}
		}

		return false;
	}

    /**
     * 返回集合中与该元素路径相同的元素
     */
    public ImageViewVo containsOf(ImageViewVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 23548, new Class[]{ImageViewVo.class}, ImageViewVo.class);
        if (result.isSupported) {
            return (ImageViewVo) result.result;
        }
        // Read-only counterpart of contains: it returns the stored instance with the same path and
        // leaves the list as it is.
        if (vo == null || TextSpanUtils.isNullOrEmptyString(vo.getActualPath())) {
            return null;
        }
        for (int i = 0; i < selectedImageVos.size(); i++) {
            if (selectedImageVos.get(i) != null && vo.getActualPath().equals(selectedImageVos.get(i).getActualPath())) {
                return selectedImageVos.get(i);
            }
        }

        return null;
    }

	/**
	 * 删除了已经选择的图片
	 */
	public void deleteSelectedLocalImage(@Nullable ImageViewVo vo, String extrInfo) {
        if (PatchProxy.proxy(new Object[]{vo, extrInfo}, this, changeQuickRedirect, false, 23545, new Class[]{ImageViewVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
		// Items with no path are ignored, because matching is done by path.
		if (vo == null || TextUtils.isEmpty(vo.getActualPath())) {
			return;
		}
        // The passed item is deselected even if no entry with its path is found.
        vo.setSelected(false);
		int index = -1;
		int size = UtilExport.collection().getSize(selectedImageVos);
		for (int i = 0; i < size; i++) {
			ImageViewVo vo1 = selectedImageVos.get(i);
			if(vo1 == null) {
			    continue;
            }
			if (vo.getActualPath().equals(vo1.getActualPath())) {
				index = i;
				break;
			}
		}
		if (index < 0) {
			return;
		}
        // fallbackIndex records where the removed or reset entry was, for observers.
        IndexedItem indexedItem = new IndexedItem();
		indexedItem.fallbackIndex = index;
        // The choice depends on the passed item's template. A template entry is replaced by
        // cloneNewImageVo() so the slot stays, and it becomes the current slot. Other entries are
        // removed, which moves later items down one place.
        if (vo.getTemplateVo() != null) {
            ImageViewVo clone = vo.cloneNewImageVo();
            selectedImageVos.set(index, clone);
            setCurrentSelectTemplatePosition(index);
            findCoverFromList(true);
        } else {
            selectedImageVos.remove(index);
            findCoverFromList(false);
        }
		// The current slot may now point at a slot whose template still has a picture, so it is
		// checked again before notifying.
		updateCurrentSelectTemplatePosition();
		setChanged();
		indexedItem.label = extrInfo;
		notifyObservers(indexedItem);
	}

    /**
     * 选中列表中除视频外的所有图片
     */
    public ArrayList<ImageViewVo> getAllImageVos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23554, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // A null list gives null. Otherwise a new list with videos and null entries left out is
        // returned.
        if (selectedImageVos == null) {
            return null;
        }
        ArrayList<ImageViewVo> imageVos = new ArrayList<>();
        for (ImageViewVo vo : selectedImageVos) {
            if (vo != null && !"video".equals(vo.getType())) {
                imageVos.add(vo);
            }
        }
        return imageVos;
    }

    /**
     * 选中列表中除视频外的所有图片路径
     */
    public ArrayList<String> getAllVoPaths() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23549, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // Same filtering as getAllImageVos, but it collects actual paths, which may include nulls
        // from items that have no path.
        if (selectedImageVos == null) {
            return null;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (ImageViewVo vo : selectedImageVos) {
            if (vo != null && !"video".equals(vo.getType())) {
                paths.add(vo.getActualPath());
            }
        }
        return paths;
    }

    /**
     * getter
     */
    public int getCanSelectPicCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23555, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: imageLimit 9 and 4 counted images gives 5. Empty template slots are not
        // counted. Without setImageLimit the limit is -1, so the result is negative.
        return imageLimit - getSelectedImageCount();
    }

    public int getCanSelectVideoCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23538, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // videoLimit defaults to -1, so the result is negative until setVideoLimit has been called
        // with a limit.
        return getVideoLimit() - getVideoCount();
    }

    public int getCurrentSelectTemplatePosition() {
        return currentSelectTemplatePosition;
    }

    public String getFromSource() {
        return fromSource;
    }

    public int getImageLimit() {
        return imageLimit;
    }

    public ArrayList<ImageViewVo> getImageViewVos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23553, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // Returns a new ArrayList: adding to it or removing from it leaves the selection
        // unchanged, but it holds the same item objects.
        ArrayList<ImageViewVo> imageViewVos = new ArrayList<>();
        if (ListUtils.isEmpty(selectedImageVos)) {
            return imageViewVos;
        }
        imageViewVos.addAll(selectedImageVos);
        return imageViewVos;
    }

    public String getLackPictureTip() {
        return lackPictureTip;
    }

    public PgLegoParamVo getLegoParamVo() {
        return legoParamVo;
    }

    public String getMaxPictureLimitTip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23550, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The tip is built from the resource string and the current imageLimit only while it is
        // empty; after that the cached text is kept even if the limit changes.
        if (TextUtils.isEmpty(mMaxPictureLimitTip)) {
            mMaxPictureLimitTip = AppHelper.getFormattedString(R.string.apq, this.imageLimit);
        }
        return mMaxPictureLimitTip;
    }

    public List<ImageViewVo> getPhotographImageViewVos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23539, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Created on first access, so callers never get null from this getter.
        if (photographImageViewVos == null) {
            photographImageViewVos = new ArrayList<>();
        }
        return photographImageViewVos;
    }

    public String getPictureSource() {
        return pictureSource;
    }

    public List<PictureTemplateVo> getPictureTemplateVos() {
        return pictureTemplateVos;
    }

    public String getPublishChainId() {
        return publishChainId;
    }

    public PublishPictureTemplateConfigVo getPublishPictureTemplateConfigVo() {
        return publishPictureTemplateConfigVo;
    }

    /**
     * Returns the video source set by setVideoSource.
     */
    public String getRecordSource() {
        return this.videoSource;
    }

    public String getRecordVideoBtnDesc() {
        return this.recordVideoBtnDesc;
    }

    public int getSelectedImageCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23556, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts non-video entries that have no template or whose template has a picture. Example:
        // video, image, empty slot, filled slot gives 2.
        int selectedCount = 0;
        int size = UtilExport.collection().getSize(selectedImageVos);
        for (int i = 0; i < size; i++) {
            ImageViewVo item = selectedImageVos.get(i);
            if (!"video".equals(item.getType())) {
                if (null == item.getTemplateVo() || item.getTemplateVo().hasPicture) {
                    selectedCount++;
                }
            }
        }
        return selectedCount;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

	/**
	 * Returns the live list, so changes a caller makes here reach no observer.
	 */
	public List<ImageViewVo> getSelectedImageVos() {
		return selectedImageVos;
	}

    public List<ImageViewVo> getTotalImageVos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23535, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Created on first access so that the snapshot insert in addSelectedLocalImage always has
        // a list to write to.
        if (totalImageVos == null) {
            totalImageVos = new ArrayList<>();
        }
        return totalImageVos;
    }

    public int getVideoCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23537, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts entries whose type is "video"; addSelectedLocalImage uses this count as the
        // insert index for new videos.
        int count = 0;
        int size = UtilExport.collection().getSize(selectedImageVos);
        for (int i = 0; i < size; i++) {
            ImageViewVo item = selectedImageVos.get(i);
			if ("video".equals(item.getType())) {
                count++;
            }
        }
        return count;
    }

    /**
     * 选中列表中的第一个视频
     */
    public VideoVo getVideoData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23551, new Class[0], VideoVo.class);
        if (result.isSupported) {
            return (VideoVo) result.result;
        }
        // Only the first video in list order is converted; any later videos are ignored.
        for (int i = 0; i < UtilExport.collection().getSize(selectedImageVos); i++) {
            ImageViewVo item = selectedImageVos.get(i);
            if (item != null && "video".equals(item.getType())) {
                return item.covertVideoVo();
            }
        }
        return null;
    }

	public int getVideoLimit() {
		return videoLimit;
	}

	public int getVideoMaxDuration() {
		return videoMaxDuration;
	}

	public int getVideoMinDuration() {
		return videoMinDuration;
	}

	public boolean hasCommitted() {
		return hasCommitted;
	}

    public boolean isAllowEmptyPic() {
        return isAllowEmptyPic;
    }

    public boolean isForwardJump() {
        return isForwardJump;
    }

    public boolean isHasVideoInList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23536, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Same as getVideoCount() > 0, so it counts the whole selection, not only the first video.
        return getVideoCount() > 0;
    }

    public boolean isNeddShowCoverFlag() {
        return isNeddShowCoverFlag;
    }

    /**
     * 通知数据更改
     */
    public void notifyDataChanged(List<String> paths) {
        if (PatchProxy.proxy(new Object[]{paths}, this, changeQuickRedirect, false, 23546, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        // Compares the given paths with the selection position by position. A null path list, a
        // shorter path list, a null entry or a different path marks a change. Example: paths a, b
        // against a selection a, b, c stops at index 2.
        boolean hasChanged = false;
        for(int i = 0; i < selectedImageVos.size(); i++) {
            if(paths == null ||
                    paths.size() <= i  ||
                    paths.get(i) == null ||
                    selectedImageVos.get(i) == null ||
                    !paths.get(i).equals(selectedImageVos.get(i).getActualPath())) {
                hasChanged = true;
                break;
            }
        }
        // The size check catches a path list longer than the selection. A null path list with an
        // empty selection counts as no change.
        if(paths != null) {
            if (selectedImageVos.size() != paths.size()) {
                hasChanged = true;
            }
        }

		DebugLog.info("testzds", "compute has changed " + hasChanged);

        if(!hasChanged) {
            return;
        }
        setChanged();
        // Observers get a null payload here, unlike the IndexedItem passed by add, delete and
        // recover.
        notifyObservers(null);
    }

    public void recoverSelectedImageVos(List<ImageViewVo> imageViewVos) {
        if (PatchProxy.proxy(new Object[]{imageViewVos}, this, changeQuickRedirect, false, 23557, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a preview list the method returns at once, and the selection is not replaced.
        if(totalImageVos == null) {
            return;
        }
        //传入的选中列表大小
        int selectSize = UtilExport.collection().getSize(imageViewVos);
        if(selectSize > 0) {
            // Every selected entry whose path matches a preview item is replaced by that preview
            // instance, so both lists share the same objects.
            for (int i = 0; i < totalImageVos.size(); i++) {
                ImageViewVo totalVo = totalImageVos.get(i);
                if (totalVo == null || TextSpanUtils.isNullOrEmptyString(totalVo.getActualPath())) {
                    continue;
                }

                //如果元素在被选择的列表中，则替换
                for (int j = 0; j < selectSize; j++) {
                    if (imageViewVos.get(j) != null && totalVo.getActualPath().equals(imageViewVos.get(j).getActualPath())) {
                        imageViewVos.set(j, totalVo);
                    }
                }
            }
        }

        // The passed list, already changed above, becomes the selection itself; later edits here
        // also show in the caller's list.
        this.selectedImageVos = imageViewVos;
        updateCurrentSelectTemplatePosition();

        IndexedItem indexedItem = new IndexedItem();
        setChanged();
        notifyObservers(indexedItem);
    }

    public void setAllowEmptyPic(boolean allowEmptyPic) {
        isAllowEmptyPic = allowEmptyPic;
    }

    public void setCurrentSelectTemplatePosition(int i) {
        currentSelectTemplatePosition = i;
    }

    /**
     * 设置该字段: 是否前进方式跳转进入
     */
    public void setForwardJump(boolean isForwardJump) {
        this.isForwardJump = isForwardJump;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setImageLimit(int imageLimit) {
        // A negative limit becomes 12. Example: -1 gives 12, while 0 stays 0.
        imageLimit = imageLimit < 0 ? 12: imageLimit;
        this.imageLimit = imageLimit;
    }

    public void setImagePaths(@Nullable List<String> list, boolean isNeddShowCoverFlag, List<PublishImageUploadEntity> entityList, int showImagePos) {
        if (PatchProxy.proxy(new Object[]{list, new Byte(isNeddShowCoverFlag ? (byte) 1 : (byte) 0), entityList, new Integer(showImagePos)}, this, changeQuickRedirect, false, 23540, new Class[]{List.class, Boolean.TYPE, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cover flag has to be set before findCoverFromList, which does nothing unless it is
        // true.
        this.isNeddShowCoverFlag = isNeddShowCoverFlag;
        // transferPathToVo may also move currentSelectTemplatePosition to the first empty slot or
        // to showImagePos.
        this.selectedImageVos = transferPathToVo(list, entityList, showImagePos);
        if (selectedImageVos == null) {
            this.selectedImageVos = new LinkedList<>();
        } else {
            findCoverFromList(false);
        }
    }

    public void setLackPictureTip(String lackPictureTip) {
        this.lackPictureTip = lackPictureTip;
    }

    /** 设置拉取模板参数 **/
    public void setLegoParamVo(PgLegoParamVo legoParamVo) {
        this.legoParamVo = legoParamVo;
    }

    public void setMaxPictureLimitTip(String maxPictureLimitTip) {
        mMaxPictureLimitTip = maxPictureLimitTip;
    }

    public void setPhotographImageViewVos(List<ImageViewVo> list) {
        photographImageViewVos = list;
    }

    public void setPictureSource(String source) {
        pictureSource = source;
    }

    public void setPictureTemplateConfigVo(PublishPictureTemplateConfigVo pictureTemplateConfigVo) {
        this.publishPictureTemplateConfigVo = pictureTemplateConfigVo;
    }

    public void setPictureTemplateVos(List<PictureTemplateVo> pictureTemplateVos) {
        this.pictureTemplateVos = pictureTemplateVos;
    }

    public void setPublishChainId(String publishChainId) {
        this.publishChainId = publishChainId;
    }

    public void setRecordVideoBtnDesc(String desc) {
        this.recordVideoBtnDesc = desc;
    }

    public void setTotalImageVos(List<ImageViewVo> list) {
        this.totalImageVos = list;
    }

    public void setVideoData(VideoVo videoVo) {
        if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 23552, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (videoVo == null) {
            return;
        }
        ImageViewVo video = new ImageViewVo();

        // The type "video" is what sends this item to the video insert position and keeps it out
        // of image counts and paths.
        video.setType("video");

        // The thumbnail uses the local picture path if there is one, else the picture URL. The
        // actual path likewise uses the local video path before the video URL.
        if (!UtilExport.string().isEmpty(videoVo.getPicLocalPath(), false)) {
            video.setThumbnailPath(videoVo.getPicLocalPath());
        } else if (!UtilExport.string().isEmpty(videoVo.getPicUrl(), false)) {
            video.setThumbnailPath(videoVo.getPicUrl());
        }
        if (!UtilExport.string().isEmpty(videoVo.getVideoLocalPath(), false)) {
            video.setActualPath(videoVo.getVideoLocalPath());
        } else if (!UtilExport.string().isEmpty(videoVo.getVideoUrl(), false)) {
            video.setActualPath(videoVo.getVideoUrl());
        }

        // A record time that cannot be parsed gives a duration of 0.
        video.setDuringTime(UtilExport.parse().parseLong(videoVo.getRecordTime(), 0L));
        video.setPicMd5(videoVo.getPicmd5());
        video.setVideoMd5(videoVo.getVideomd5());
        video.setVideoSize(videoVo.getVideoSize());
        video.setWidth(videoVo.getWidth());
        video.setHeight(videoVo.getHeight());
        //保存视频
        addSelectedLocalImage(video, "VideoVo", -1);
    }

    public void setVideoLimit(int videoLimit) {
        this.videoLimit = videoLimit;
    }

    /**
     * setter
     */
    public void setVideoMaxDuration(int videoMaxDuration) {
        this.videoMaxDuration = videoMaxDuration;
    }

    public void setVideoMinDuration(int videoMinDuration) {
        this.videoMinDuration = videoMinDuration;
    }

    public void setVideoSource(String source) {
        this.videoSource = source;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 23534, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order must match the reads in MediaStudioVo(Parcel) exactly. totalImageVos,
        // photographImageViewVos and recordVideoBtnDesc are not written.
        dest.writeInt(this.videoMaxDuration);
        dest.writeInt(this.videoMinDuration);
        dest.writeByte((byte) (this.isAllowEmptyPic ? 1 : 0));
        dest.writeTypedList(this.selectedImageVos);
        dest.writeTypedList(this.pictureTemplateVos);
        dest.writeInt(this.videoLimit);
        dest.writeInt(this.imageLimit);
        dest.writeString(this.fromSource);
        dest.writeString(this.lackPictureTip);
        dest.writeByte(this.isNeddShowCoverFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.mMaxPictureLimitTip);
        dest.writeByte(this.hasCommitted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isForwardJump ? (byte) 1 : (byte) 0);
        dest.writeString(this.pictureSource);
        dest.writeString(this.videoSource);
        dest.writeInt(this.currentSelectTemplatePosition);
        dest.writeString(this.publishChainId);
        dest.writeParcelable(this.legoParamVo, flags);
        dest.writeParcelable(this.publishPictureTemplateConfigVo, flags);
    }

    public MediaStudioVo(Parcel in) {
        // These two defaults are overwritten by the later reads, so the values from the Parcel are
        // the ones kept.
        this.hasCommitted = false;
        this.currentSelectTemplatePosition = -1;
        this.videoMaxDuration = in.readInt();
        this.videoMinDuration = in.readInt();
        this.isAllowEmptyPic = in.readByte() != 0;
        // createTypedArrayList gives an ArrayList, so a rebuilt instance holds its selection in an
        // ArrayList instead of the LinkedList set by setImagePaths.
        this.selectedImageVos = in.createTypedArrayList(ImageViewVo.CREATOR);
        this.pictureTemplateVos = in.createTypedArrayList(PictureTemplateVo.CREATOR);
        this.videoLimit = in.readInt();
        this.imageLimit = in.readInt();
        this.fromSource = in.readString();
        this.lackPictureTip = in.readString();
        this.isNeddShowCoverFlag = in.readByte() != 0;
        this.mMaxPictureLimitTip = in.readString();
        this.hasCommitted = in.readByte() != 0;
        this.isForwardJump = in.readByte() != 0;
        this.pictureSource = in.readString();
        this.videoSource = in.readString();
        this.currentSelectTemplatePosition = in.readInt();
        this.publishChainId = in.readString();
        this.legoParamVo = in.readParcelable(PgLegoParamVo.class.getClassLoader());
        this.publishPictureTemplateConfigVo = in.readParcelable(PublishPictureTemplateConfigVo.class.getClassLoader());
    }

    /**
     * Parcelable needs a public static field named CREATOR to rebuild instances through the Parcel
     * constructor.
     */
    public static final Creator<MediaStudioVo> CREATOR = new Creator<MediaStudioVo>() {
        // This field is separate from the outer class's field, so patches for the creator's two
        // methods are registered here.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MediaStudioVo createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 23558, new Class[]{Parcel.class}, MediaStudioVo.class);
            if (result.isSupported) {
                return (MediaStudioVo) result.result;
            }
            return new MediaStudioVo(source);
        }

        @Override
        public MediaStudioVo[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 23559, new Class[]{Integer.TYPE}, MediaStudioVo[].class);
            if (result.isSupported) {
                return (MediaStudioVo[]) result.result;
            }
            return new MediaStudioVo[size];
        }
    };
}
