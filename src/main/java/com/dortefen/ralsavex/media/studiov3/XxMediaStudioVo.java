/*
 * Holds the state of a media-picking session: the ordered list of selected images, template slots
 * and videos, plus limits, tips and source tags. It reports changes to that list to registered
 * java.util.Observable observers. setImagePaths builds the list from paths and upload entities;
 * addSelectedLocalImage, deleteSelectedLocalImage, setVideoData and recoverSelectedImageVos then
 * edit it, re-pick the current empty template slot, and call setChanged before notifyObservers.
 * Selected items are matched by actual path rather than by identity. The object is passed as a
 * Parcelable whose write order and read order must stay in step. Many methods first hand the call
 * to PatchProxy and return its result when it reports isSupported.
 */
package com.dortefen.ralsavex.media.studiov3;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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

import common2.DebugLog;
import i.n0.d.p1.item.IndexedItem;
import app.util.AppHelper;
import app.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class XxMediaStudioVo extends Observable implements Parcelable {

	/**
	 * Tag for which addSelectedLocalImage also appends the added item to totalImageVos, so
	 * recoverSelectedImageVos can later reuse that instance.
	 */
	public static final String TOKEN_FROM_SNAPSHOT = "snapshot";

	private int videoMaxDuration;
	private int videoMinDuration;
	private boolean isAllowEmptyPic;
	private List<ImageViewVo> selectedImageVos;
	private List<PictureTemplateVo> pictureTemplateVos;
	/**
	 * Starts at -1 and setVideoLimit stores any value as given, so getCanSelectVideoCount is
	 * negative until a limit is set.
	 */
	private int videoLimit = -1;
	/**
	 * Starts at -1; setImageLimit turns any negative value into 12, so only a value read from a
	 * Parcel or never set can stay negative.
	 */
	private int imageLimit = -1;
	private String fromSource;
	private String lackPictureTip;
	private boolean isNeddShowCoverFlag;
	/**
	 * Set only by commit(); it is written to the Parcel, so a rebuilt copy still reports the
	 * commit.
	 */
	private boolean hasCommitted = false;
	private String pictureSource;
	private String videoSource;
	private String operationType;
	private String orderId;
	private boolean isRealShotReshot;
	private int resolution = 3;
	private String recordVideoBtnDesc;
	private String publishChainId;
	private PgLegoParamVo legoParamVo;
	private boolean canSelectVideoFromPhotoAlbum;
	private boolean onlySelectVideos = false;
	/**
	 * Index in selectedImageVos of the template slot that the next picked image fills; -1 means no
	 * slot is chosen.
	 */
	private int currentSelectTemplatePosition = -1;
	/**
	 * Transient and not written in writeToParcel, so this list and photographImageViewVos are null
	 * in a copy rebuilt from a Parcel until their getters create them.
	 */
	private transient List<ImageViewVo> totalImageVos;
	private transient List<ImageViewVo> photographImageViewVos;
	/**
	 * Cache for getMaxPictureLimitTip; once filled, it is not rebuilt when imageLimit changes.
	 */
	private String mMaxPictureLimitTip;


	private PublishPictureTemplateConfigVo publishPictureTemplateConfigVo;

	/**
	 * Ensures at most one non-video item carries the cover flag, and one item at a chosen position
	 * gets it when none does; nothing happens unless isNeddShowCoverFlag is set.
	 */
	private void findCoverFromList(boolean isFromRemove) {
		// When PatchProxy reports isSupported, the body below is skipped; later methods use the
		// same guard with their own arguments.
		if (PatchProxy.proxy(new Object[]{new Byte(isFromRemove ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23915, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		if (isNeddShowCoverFlag) {
			boolean result = false;
			int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					ImageViewVo vo = selectedImageVos.get(i);
					if (vo == null) {
						continue;
					}
					if ("video".equals(vo.getType())) {
						continue;
					}
					// The first non-null, non-video item marked as cover keeps the flag and every
					// later one loses it; for example, covers at 1 and 3 leave only 1 marked.
					if (!result && vo.isCover()) {
						result = true;
					} else {
						vo.setCover(false);
					}
				}
				if (!result) {
					// With no cover left, the fallback is index 0 after a removal; otherwise it is
					// the template count when that differs from the list size. For example, 3
					// templates and 5 items put the cover on index 3.
					int selectedPostion = 0;
					if (!isFromRemove) {
						int size1 = UtilRegistry.getCollectionUtil().getSize(pictureTemplateVos);
						if (size1 != size) {
							selectedPostion = size1;
						}
					}
					ImageViewVo vo = UtilRegistry.getCollectionUtil().getItem(selectedImageVos, selectedPostion);
					if (vo != null) {
						vo.setCover(true);
					}
				}
			}
		}
	}

	/**
	 * Builds one selected ImageViewVo per path and returns a new LinkedList, or null for a null
	 * path list, which setImagePaths replaces with an empty list. It also derives
	 * currentSelectTemplatePosition.
	 */
	private List<ImageViewVo> transferPathToVo(List<String> result, List<PublishImageUploadEntity> publishImageUploadEntities, int currentSelectTemplatePosition) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result, publishImageUploadEntities, new Integer(currentSelectTemplatePosition)}, this, changeQuickRedirect, false, 23912, new Class[]{List.class, List.class, Integer.TYPE}, List.class);
		if (proxyResult.isSupported) {
			return (List<ImageViewVo>) proxyResult.result;
		}
		if (result == null) {
			return null;
		}
		List<ImageViewVo> selectedImageList = new LinkedList<>();
		for (int i = 0; i < ListUtils.getSize(result); i++) {
			ImageViewVo vo = new ImageViewVo();
			vo.setSelected(true);
			String curPath = ListUtils.getItem(result, i);
			vo.setActualPath(curPath);
			// Upload entities are matched to paths by index; a path without an entity becomes a
			// selected item carrying only that path.
			PublishImageUploadEntity publishImageUploadEntity = ListUtils.getItem(publishImageUploadEntities, i);
			if (publishImageUploadEntity != null) {
				PictureTemplateVo templateVo = publishImageUploadEntity.template;
				vo.setTemplateVo(templateVo);
				vo.setCover(publishImageUploadEntity.isCover);
				//数据源以原图为准
				if (publishImageUploadEntity.isBeautified) {
					vo.setActualPath(publishImageUploadEntity.beforeBeautifiedPath);
				} else {
					vo.setActualPath(publishImageUploadEntity.getImagePath());
				}
				if (templateVo != null) {
					templateVo.hasPicture = !TextUtils.isEmpty(vo.getActualPath());
					// Reads the field, not the parameter, so only the first template slot without
					// a picture is recorded, and only while no position is set yet.
					if (this.currentSelectTemplatePosition < 0 && templateVo.hasPicture == false) {
						this.currentSelectTemplatePosition = i;
					}
				}
				vo.setBeautified(publishImageUploadEntity.isBeautified);
				vo.setBeautifiedPath(publishImageUploadEntity.beautifiedPath);
				vo.setPicMd5(publishImageUploadEntity.md5);
				vo.setFromMediaStore(publishImageUploadEntity.fromLocal);// 判断是否是本地相册的图片
				vo.setCreateTime(publishImageUploadEntity.createTime);
			}
			selectedImageList.add(vo);
		}
		// A non-negative position passed by the caller overrides whatever the loop recorded.
		if (currentSelectTemplatePosition >= 0) {
			this.currentSelectTemplatePosition = currentSelectTemplatePosition;
		}
		return selectedImageList;
	}

	/**
	 * Keeps currentSelectTemplatePosition on an empty template slot. If the item at that index is
	 * missing, has no template, or already has a picture, it moves to the next empty slot after
	 * it, wrapping to the first empty slot, or -1 when none remain.
	 */
	private void updateCurrentSelectTemplatePosition() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23914, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		ImageViewVo imageViewVo = UtilRegistry.getCollectionUtil().getItem(selectedImageVos, currentSelectTemplatePosition);
		if (imageViewVo == null || imageViewVo.getTemplateVo() == null || imageViewVo.getTemplateVo().hasPicture) {
			int firstBeforeEmptyIdx = -1;
			int firstAfterEmptyIdx = -1;
			int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
			for (int i = 0; i < size; i++) {
				ImageViewVo vo = UtilRegistry.getCollectionUtil().getItem(selectedImageVos, i);
				if (vo != null && vo.getTemplateVo() != null && !vo.getTemplateVo().hasPicture) {
					if (firstBeforeEmptyIdx < 0) {
						firstBeforeEmptyIdx = i;
					}
					if (firstAfterEmptyIdx < 0 && i > currentSelectTemplatePosition) {
						firstAfterEmptyIdx = i;
					}
				}
			}
			// The first empty slot after the current one is never smaller than the first empty
			// slot overall, so max prefers it. With empties at 1 and 4: current 2 gives 4, current
			// 5 gives 1, and no empties gives -1.
			currentSelectTemplatePosition = Math.max(firstBeforeEmptyIdx, firstAfterEmptyIdx);
		}
	}

	public void commit() {
		this.hasCommitted = true;
	}


	public void setLegoParamVo(PgLegoParamVo legoParamVo) {
		this.legoParamVo = legoParamVo;
	}

	/**
	 * Adds an item unless one with the same actual path is already present; contains then swaps in
	 * the given instance without notifying. Videos join the video group, and an image fills the
	 * current empty template slot when there is one, else it is appended.
	 */
	public void addSelectedLocalImage(@Nullable ImageViewVo imageViewVo, String tag, int extraIndex) {
		if (PatchProxy.proxy(new Object[]{imageViewVo, tag, new Integer(extraIndex)}, this, changeQuickRedirect, false, 23913, new Class[]{ImageViewVo.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (imageViewVo != null && !contains(imageViewVo)) {
			imageViewVo.setSelected(true);
			boolean result = true;
			if ("video".equals(imageViewVo.getType())) {
				// Inserting at the current video count places the video right after the videos
				// already there; for example, with videos at 0 and 1 the new one lands at 2.
				selectedImageVos.add(getVideoCount(), imageViewVo);
			} else {
				// 当前选中的模板占位存在时，用新图片替换占位
				ImageViewVo emptyHolderVo = UtilRegistry.getCollectionUtil().getItem(selectedImageVos, currentSelectTemplatePosition);
				if (emptyHolderVo != null && emptyHolderVo.getTemplateVo() != null) {
					emptyHolderVo.getTemplateVo().hasPicture = true;
					imageViewVo.setTemplateVo(emptyHolderVo.getTemplateVo());
					imageViewVo.setCover(emptyHolderVo.isCover());
					// The template moves from the placeholder to the new image and is cleared on
					// the placeholder, which is then replaced in the list at the same index.
					emptyHolderVo.setTemplateVo(null);
					selectedImageVos.set(currentSelectTemplatePosition, imageViewVo);
				} else {
					result = selectedImageVos.add(imageViewVo);
				}
			}
			// The slot search runs after the insert, so the just-filled slot, now marked
			// hasPicture, is skipped and the next empty slot becomes current.
			updateCurrentSelectTemplatePosition();
			if (TOKEN_FROM_SNAPSHOT.equals(tag)) {
				getTotalImageVos().add(imageViewVo);
			}
			findCoverFromList(false);
			if (result) { // 成功加入集合
				setChanged();
				IndexedItem item = new IndexedItem();
				// Observers receive the item's final index, which differs from the append position
				// when a template slot was filled.
				item.primaryIndex = selectedImageVos.indexOf(imageViewVo);
				item.extraIndex = extraIndex;
				item.label = tag;
				notifyObservers(item);
			}
		}
	}


	/**
	 * Compares by actual path and, on a match, replaces the stored entry with the given instance,
	 * so a true result also changes the list. A null item or an empty path gives false.
	 */
	public boolean contains(ImageViewVo imageViewVo) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 23918, new Class[]{ImageViewVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		if (imageViewVo != null && !TextEmptyChecker.isNullOrEmptyString(imageViewVo.getActualPath())) {
			int listSize = ListUtils.getSize(selectedImageVos);
			for (int index = 0; index < listSize; index++) {
				if (selectedImageVos.get(index) != null && imageViewVo.getActualPath().equals(selectedImageVos.get(index).getActualPath())) {
					selectedImageVos.set(index, imageViewVo);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same path match as contains, but returns the stored entry and leaves the list unchanged;
	 * gives null when nothing matches.
	 */
	public ImageViewVo containsOf(ImageViewVo imageViewVo) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 23919, new Class[]{ImageViewVo.class}, ImageViewVo.class);
		if (proxyResult.isSupported) {
			return (ImageViewVo) proxyResult.result;
		}
		if (imageViewVo != null && !TextEmptyChecker.isNullOrEmptyString(imageViewVo.getActualPath())) {
			int listSize = ListUtils.getSize(selectedImageVos);
			for (int index = 0; index < listSize; index++) {
				if (selectedImageVos.get(index) != null && imageViewVo.getActualPath().equals(selectedImageVos.get(index).getActualPath())) {
					return selectedImageVos.get(index);
				}
			}
		}
		return null;
	}

	// --> 删除图片
	public void deleteSelectedLocalImage(@Nullable ImageViewVo imageViewVo, String tag) {
		if (PatchProxy.proxy(new Object[]{imageViewVo, tag}, this, changeQuickRedirect, false, 23916, new Class[]{ImageViewVo.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (imageViewVo == null || TextUtils.isEmpty(imageViewVo.getActualPath())) {
			return;
		}
		// The item is marked unselected before the search, so this holds even when no stored entry
		// matches and the method returns early.
		imageViewVo.setSelected(false);

		// Only the first entry with an equal actual path is removed or emptied.
		int targetIndex = -1;
		int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
		for (int i = 0; i < size; i++) {
			ImageViewVo item = selectedImageVos.get(i);
			if (item == null) {
				continue;
			}
			if (imageViewVo.getActualPath().equals(item.getActualPath())) {
				targetIndex = i;
				break;
			}
		}
		if (targetIndex < 0) {
			return;
		}

		IndexedItem item = new IndexedItem();
		// fallbackIndex tells observers where the removed item stood.
		item.fallbackIndex = targetIndex;
		// A template item is replaced by cloneNewImageVo, so the slot stays in the list. That
		// index becomes the current template position, and findCoverFromList gets true so a lost
		// cover falls back to index 0.
		if (imageViewVo.getTemplateVo() != null) {
			// 模板位置保留为空占位
			ImageViewVo cloneVo = imageViewVo.cloneNewImageVo();
			selectedImageVos.set(targetIndex, cloneVo);
			setCurrentSelectTemplatePosition(targetIndex);
			findCoverFromList(true);
		} else {
			// A plain item is dropped, shifting later items down by one.
			selectedImageVos.remove(targetIndex);
			findCoverFromList(false);
		}
		// Runs after both branches; it keeps the index set above only if the item now there is a
		// template slot without a picture.
		updateCurrentSelectTemplatePosition();
		setChanged();
		item.label = tag;
		notifyObservers(item);
	}

	public List<ImageViewVo> getSelectedImageVos() {
		return selectedImageVos;
	}

	/**
	 * Counts the images the user has actually chosen, leaving out videos and template slots still
	 * waiting for a picture.
	 */
	public int getSelectedImageCount() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23927, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		}
		int count = 0;
		int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
		for (int i = 0; i < size; i++) {
			ImageViewVo imageViewVo = selectedImageVos.get(i);
			// 不计视频和没有图片的模板占位
			if (!"video".equals(imageViewVo.getType()) && (imageViewVo.getTemplateVo() == null || imageViewVo.getTemplateVo().hasPicture)) {
				++count;
			}
		}
		return count;
	}

	public int getCanSelectPicCount() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23926, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		}
		// For example, a limit of 9 with 4 counted images leaves 5; the result can be negative
		// when more are selected or the limit is -1.
		return imageLimit - getSelectedImageCount();
	}

	public int getCanSelectVideoCount() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23910, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		}
		// Video count is subtracted from the raw limit, so an unset limit of -1 with no videos
		// gives -1.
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

	/**
	 * Returns a new ArrayList holding the same items, never null, so callers can reorder it
	 * without touching selectedImageVos.
	 */
	@NonNull
	public ArrayList<ImageViewVo> getImageViewVos() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23924, new Class[0], ArrayList.class);
		if (proxyResult.isSupported) {
			return (ArrayList) proxyResult.result;
		}
		ArrayList<ImageViewVo> list = new ArrayList<>();
		if (!ListUtils.isEmpty(selectedImageVos)) {
			list.addAll(selectedImageVos);
		}
		return list;
	}


	public String getLackPictureTip() {
		return lackPictureTip;
	}

	public PgLegoParamVo getLegoParamVo() {
		return legoParamVo;
	}

	public String getMaxPictureLimitTip() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23921, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (TextUtils.isEmpty(mMaxPictureLimitTip)) {
			mMaxPictureLimitTip = AppHelper.getFormattedString(R.string.max_picture_limit_tip, imageLimit);
		}
		return mMaxPictureLimitTip;
	}

	public String getOperationType() {
		return operationType;
	}

	public String getOrderId() {
		return orderId;
	}

	public List<ImageViewVo> getPhotographImageViewVos() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23907, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List) proxyResult.result;
		}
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

	public String getRecordSource() {
		return videoSource;
	}

	public String getRecordVideoBtnDesc() {
		return recordVideoBtnDesc;
	}

	/**
	 * Returns null when no list exists yet; otherwise returns a new list of the non-null,
	 * non-video items, including any template slots without pictures.
	 */
	public ArrayList<ImageViewVo> getAllImageVos() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23925, new Class[0], ArrayList.class);
		if (proxyResult.isSupported) {
			return (ArrayList) proxyResult.result;
		}
		if (selectedImageVos == null) {
			return null;
		}
		ArrayList<ImageViewVo> list = new ArrayList<>();
		for (ImageViewVo vo : selectedImageVos) {
			if (vo != null && !"video".equals(vo.getType())) {
				list.add(vo);
			}
		}
		return list;
	}

	/**
	 * Same filtering as getAllImageVos, but collects each item's actual path.
	 */
	public ArrayList<String> getAllVoPaths() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23920, new Class[0], ArrayList.class);
		if (proxyResult.isSupported) {
			return (ArrayList) proxyResult.result;
		}
		if (selectedImageVos == null) {
			return null;
		}
		ArrayList<String> list = new ArrayList<>();
		for (ImageViewVo vo : selectedImageVos) {
			if (vo != null && !"video".equals(vo.getType())) {
				list.add(vo.getActualPath());
			}
		}
		return list;
	}

	/**
	 * Notifies observers with a null argument when the given paths differ from the selected items'
	 * paths in order or in length.
	 */
	public void notifyDataChanged(List<String> list) {
		if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 23917, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		boolean hasChanged = false;
		// Any null entry or path mismatch at a shared index counts as a change; for example,
		// selected [a, b] against [a, c] stops at index 1.
		for (int i = 0; i < selectedImageVos.size(); i++) {
			if (list == null || list.size() <= i || list.get(i) == null || selectedImageVos.get(i) == null || !list.get(i).equals(selectedImageVos.get(i).getActualPath())) {
				hasChanged = true;
				break;
			}
		}
		// The loop alone misses a longer list: selected [a, b] against [a, b, c] passes every
		// index, and only this size check flags it. A null list with an empty selection notifies
		// nothing.
		if (list != null) {
			if (selectedImageVos.size() != list.size())
				hasChanged = true;
		}
		DebugLog.info("testzds", "compute has changed " + hasChanged);
		if (hasChanged) {
			setChanged();
			notifyObservers(null);
		}
	}

	/**
	 * Replaces the selection with the given list itself, first swapping in the totalImageVos
	 * instances that share an actual path. It then recomputes the template position and notifies
	 * with an empty IndexedItem.
	 */
	public void recoverSelectedImageVos(List<ImageViewVo> imageViewVoList) {
		if (PatchProxy.proxy(new Object[]{imageViewVoList}, this, changeQuickRedirect, false, 23928, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// Without totalImageVos the method returns before any change, so the given list is not
		// adopted and observers hear nothing.
		if (totalImageVos == null) {
			return;
		}
		int listSize = UtilRegistry.getCollectionUtil().getSize(imageViewVoList);
		if (listSize > 0) {
			for (int i = 0; i < totalImageVos.size(); i++) {
				ImageViewVo totalImageVo = totalImageVos.get(i);
				if (totalImageVo != null && !TextEmptyChecker.isNullOrEmptyString(totalImageVo.getActualPath())) {
					for (int j = 0; j < listSize; j++) {
						// Every total entry is checked against every list entry, so when two total
						// entries share a path, the later one ends up in the list.
						if (imageViewVoList.get(j) != null && totalImageVo.getActualPath().equals(imageViewVoList.get(j).getActualPath())) {
							imageViewVoList.set(j, totalImageVo);
						}
					}
				}
			}
		}
		// The caller's list becomes the stored list, so later edits here also change the caller's
		// list.
		selectedImageVos = imageViewVoList;
		updateCurrentSelectTemplatePosition();
		IndexedItem item = new IndexedItem();

		setChanged();
		notifyObservers(item);
	}

	/**
	 * Created on first use so callers can add to it directly, as addSelectedLocalImage does for
	 * snapshot items.
	 */
	public List<ImageViewVo> getTotalImageVos() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23906, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List) proxyResult.result;
		}
		if (totalImageVos == null) {
			totalImageVos = new ArrayList<>();
		}
		return totalImageVos;
	}

	/**
	 * Counts items typed as video; addSelectedLocalImage uses this count as the insert index for a
	 * new video.
	 */
	public int getVideoCount() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23909, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		}
		int count = 0;
		int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
		for (int i = 0; i < size; i++) {
			ImageViewVo imageViewVo = selectedImageVos.get(i);
			if ("video".equals(imageViewVo.getType())) {
				++count;
			}
		}
		return count;
	}

	/**
	 * Converts the first video item found; returns null when there is none.
	 */
	public VideoVo getVideoData() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23922, new Class[0], VideoVo.class);
		if (proxyResult.isSupported) {
			return (VideoVo) proxyResult.result;
		}
		int size = UtilRegistry.getCollectionUtil().getSize(selectedImageVos);
		for (int i = 0; i < size; i++) {
			ImageViewVo imageViewVo = selectedImageVos.get(i);
			if (imageViewVo != null && "video".equals(imageViewVo.getType())) {
				return imageViewVo.covertVideoVo();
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

	public boolean isCanSelectVideoFromPhotoAlbum() {
		return canSelectVideoFromPhotoAlbum;
	}

	public boolean isHasVideoInList() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23908, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		return getVideoCount() > 0;
	}

	public boolean isNeddShowCoverFlag() {
		return isNeddShowCoverFlag;
	}

	public boolean isOnlySelectVideos() {
		return onlySelectVideos;
	}

	public boolean isRealShotReshot() {
		return isRealShotReshot;
	}

	public void setAllowEmptyPic(boolean allowEmptyPic) {
		isAllowEmptyPic = allowEmptyPic;
	}

	public void setCanSelectVideoFromPhotoAlbum(boolean canSelectVideoFromPhotoAlbum) {
		this.canSelectVideoFromPhotoAlbum = canSelectVideoFromPhotoAlbum;
	}

	public void setCurrentSelectTemplatePosition(int currentSelectTemplatePosition) {
		this.currentSelectTemplatePosition = currentSelectTemplatePosition;
	}

	public void setFromSource(String fromSource) {
		this.fromSource = fromSource;
	}

	public void setImageLimit(int imageLimit) {
		// Any negative value, including the -1 default, becomes 12; zero is kept.
		this.imageLimit = imageLimit < 0 ? 12 : imageLimit;
	}


	/**
	 * Rebuilds the selection from scratch and replaces any previous list without notifying
	 * observers.
	 */
	public void setImagePaths(@Nullable List<String> imagePaths, boolean isNeddShowCoverFlag, List<PublishImageUploadEntity> publishImageUploadEntities, int currentSelectTemplatePosition) {
		if (PatchProxy.proxy(new Object[]{imagePaths, new Byte(isNeddShowCoverFlag ? (byte) 1 : (byte) 0), publishImageUploadEntities, new Integer(currentSelectTemplatePosition)}, this, changeQuickRedirect, false, 23911, new Class[]{List.class, Boolean.TYPE, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Set first because findCoverFromList reads it and does nothing when it is false.
		this.isNeddShowCoverFlag = isNeddShowCoverFlag;
		this.selectedImageVos = transferPathToVo(imagePaths, publishImageUploadEntities, currentSelectTemplatePosition);
		// An empty result skips the cover pass, since there is nothing to mark.
		if (this.selectedImageVos == null) {
			this.selectedImageVos = new LinkedList<>();
		} else {
			findCoverFromList(false);
		}
	}

	public void setLackPictureTip(String lackPictureTip) {
		this.lackPictureTip = lackPictureTip;
	}

	public void setMaxPictureLimitTip(String maxPictureLimitTip) {
		this.mMaxPictureLimitTip = maxPictureLimitTip;
	}

	public void setOnlySelectVideos(boolean onlySelectVideos) {
		this.onlySelectVideos = onlySelectVideos;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPhotographImageViewVos(List<ImageViewVo> photographImageViewVos) {
		this.photographImageViewVos = photographImageViewVos;
	}

	public void setPictureSource(String pictureSource) {
		this.pictureSource = pictureSource;
	}

	public void setPictureTemplateConfigVo(PublishPictureTemplateConfigVo publishPictureTemplateConfigVo) {
		this.publishPictureTemplateConfigVo = publishPictureTemplateConfigVo;
	}

	public void setPictureTemplateVos(List<PictureTemplateVo> pictureTemplateVos) {
		this.pictureTemplateVos = pictureTemplateVos;
	}

	public void setPublishChainId(String publishChainId) {
		this.publishChainId = publishChainId;
	}

	public void setRealShotReshot(boolean realShotReshot) {
		isRealShotReshot = realShotReshot;
	}

	public void setRecordVideoBtnDesc(String recordVideoBtnDesc) {
		this.recordVideoBtnDesc = recordVideoBtnDesc;
	}

	public int getResolution() {
		return resolution;
	}

	public void setResolution(int resolution) {
		this.resolution = resolution;
	}

	public void setTotalImageVos(List<ImageViewVo> totalImageVos) {
		this.totalImageVos = totalImageVos;
	}

	/**
	 * Wraps a VideoVo into a video-typed ImageViewVo and adds it through addSelectedLocalImage, so
	 * it is placed and announced like a picked video. A null VideoVo is ignored.
	 */
	public void setVideoData(VideoVo videoVo) {
		if (PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 23923, new Class[]{VideoVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (videoVo == null) {
			return;
		}
		ImageViewVo imageViewVo = new ImageViewVo();
		imageViewVo.setType("video");
		// Local paths win over URLs for both the thumbnail and the actual path; when both are
		// empty, that field stays unset.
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
		// A recording time that does not parse becomes a duration of 0.
		imageViewVo.setDuringTime(UtilRegistry.getParseUtil().parseLong(videoVo.getRecordTime(), 0L));
		imageViewVo.setPicMd5(videoVo.getPicmd5());
		imageViewVo.setVideoMd5(videoVo.getVideomd5());
		imageViewVo.setVideoSize(videoVo.getVideoSize());
		imageViewVo.setWidth(videoVo.getWidth());
		imageViewVo.setHeight(videoVo.getHeight());
		// extraIndex -1 and the tag VideoVo tell observers this item came from video data.
		addSelectedLocalImage(imageViewVo, "VideoVo", -1);
	}

	public void setVideoLimit(int videoLimit) {
		this.videoLimit = videoLimit;
	}

	public void setVideoMaxDuration(int videoMaxDuration) {
		this.videoMaxDuration = videoMaxDuration;
	}

	public void setVideoMinDuration(int videoMinDuration) {
		this.videoMinDuration = videoMinDuration;
	}

	public void setVideoSource(String videoSource) {
		this.videoSource = videoSource;
	}

	/**
	 * Consulted by every PatchProxy call in this class; whatever is assigned here decides whether
	 * a method body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public XxMediaStudioVo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 23905, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The read constructor must read fields in exactly this order and with the same types.
		// isRealShotReshot, recordVideoBtnDesc and canSelectVideoFromPhotoAlbum are not written,
		// so a rebuilt copy has their defaults.
		dest.writeInt(this.videoMaxDuration);
		dest.writeInt(this.videoMinDuration);
		dest.writeByte(this.isAllowEmptyPic ? (byte) 1 : (byte) 0);
		dest.writeTypedList(this.selectedImageVos);
		dest.writeTypedList(this.pictureTemplateVos);
		dest.writeInt(this.videoLimit);
		dest.writeInt(this.imageLimit);
		dest.writeString(this.fromSource);
		dest.writeString(this.lackPictureTip);
		dest.writeByte(this.isNeddShowCoverFlag ? (byte) 1 : (byte) 0);
		dest.writeString(this.mMaxPictureLimitTip);
		dest.writeByte(this.hasCommitted ? (byte) 1 : (byte) 0);
		dest.writeString(this.pictureSource);
		dest.writeString(this.videoSource);
		dest.writeInt(this.currentSelectTemplatePosition);
		dest.writeString(this.publishChainId);
		dest.writeParcelable(this.legoParamVo, flags);
		dest.writeParcelable(this.publishPictureTemplateConfigVo, flags);
		dest.writeByte((byte) (this.onlySelectVideos ? 1 : 0));
		dest.writeString(this.operationType);
		dest.writeString(this.orderId);
		dest.writeInt(this.resolution);
	}

	/**
	 * Mirrors writeToParcel field by field; any change to one order must be matched in the other.
	 */
	public XxMediaStudioVo(Parcel in) {

		this.videoMaxDuration = in.readInt();
		this.videoMinDuration = in.readInt();
		this.isAllowEmptyPic = in.readByte() != 0;
		// createTypedArrayList yields an ArrayList, so after a round trip the selection is no
		// longer the LinkedList that setImagePaths builds.
		this.selectedImageVos = in.createTypedArrayList(ImageViewVo.CREATOR);
		this.pictureTemplateVos = in.createTypedArrayList(PictureTemplateVo.CREATOR);
		this.videoLimit = in.readInt();
		this.imageLimit = in.readInt();
		this.fromSource = in.readString();
		this.lackPictureTip = in.readString();
		this.isNeddShowCoverFlag = in.readByte() != 0;
		this.mMaxPictureLimitTip = in.readString();
		this.hasCommitted = in.readByte() != 0;
		this.pictureSource = in.readString();
		this.videoSource = in.readString();
		this.currentSelectTemplatePosition = in.readInt();
		this.publishChainId = in.readString();
		this.legoParamVo = in.readParcelable(PgLegoParamVo.class.getClassLoader());
		this.publishPictureTemplateConfigVo = in.readParcelable(PublishPictureTemplateConfigVo.class.getClassLoader());
		this.onlySelectVideos = in.readByte() != 0;
		this.operationType = in.readString();
		this.orderId = in.readString();
		this.resolution = in.readInt();
	}

	/**
	 * Lets Android rebuild instances from a Parcel via the Parcel constructor; observers
	 * registered on the original are not carried over.
	 */
	public static final Parcelable.Creator<XxMediaStudioVo> CREATOR = new Creator<XxMediaStudioVo>() {

		@Override
		public XxMediaStudioVo[] newArray(int size) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 23930, new Class[]{Integer.TYPE}, Object[].class);
			if (proxyResult.isSupported) {
				return (XxMediaStudioVo[]) proxyResult.result;
			}
			return new XxMediaStudioVo[size];
		}

		@Override
		public XxMediaStudioVo createFromParcel(Parcel source) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 23929, new Class[]{Parcel.class}, XxMediaStudioVo.class);
			if (proxyResult.isSupported) {
				return (XxMediaStudioVo) proxyResult.result;
			}
			return new XxMediaStudioVo(source);
		}
	};

}
