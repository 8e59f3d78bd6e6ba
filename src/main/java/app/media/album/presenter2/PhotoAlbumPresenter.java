/*
 * Drives the whole-album picture grid in the media studio. When the shared MediaStudioVo (the
 * observable) holds no images yet, it loads device media through a GalleryMediaScanner. Otherwise
 * it reuses that list and hands the images of the chosen folder, or of the whole album when no
 * folder is chosen, to the view. Selection taps pass format, duration, size and count checks
 * before the item is added to the studio, and onAccepted redraws the grid for changed items.
 * Tapping an image opens the preview activity for a result, with the studio's lists passed through
 * static fields of SelectPicturePreviewVo. Most methods first let PatchProxy handle the call
 * through changeQuickRedirect and return its result when it does.
 */
package app.media.album.presenter2;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPicturePreviewActivity;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studio.contract.IPhotoAlbumContract;
import com.dortefen.ralsavex.media.studiov2.MediaStudioVo;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.AppHelper;
import app.util.impl.UtilRegistry;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.log.ZLog;
import app.util.ui.LegoLogger;
import app.privacy.PrivacyInitializer;
import app.permission.SystemPermissionChecker;
import app.camera.presenter.ObservablePresenter;
import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;
import i.n0.d.p1.gallery.GalleryMediaScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;

@Deprecated
public class PhotoAlbumPresenter extends ObservablePresenter<MediaStudioVo, BaseItem>
		implements IPhotoAlbumContract.Presenter, OnUpdatePictureListener {

	/**
	 * Shared by all instances and passed to every PatchProxy.proxy call in this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public IPhotoAlbumContract.View view;
	public GalleryMediaScanner dataModel;
	/**
	 * Folder whose pictures are shown; null means the whole album, as getDisplayedImages checks.
	 * Only showAllPicturesInCurrentFolder sets it.
	 */
	public String currentFolder;
	/**
	 * Reported by isLoadMediaDataComplete. In this class it is set only when storage permission is
	 * missing, where loadMedia ends at once with nothing shown.
	 */
	public boolean mediaLoadComplete = false;

	public PhotoAlbumPresenter(IPhotoAlbumContract.View view) {
		this.view = view;
		// Each presenter owns its own scanner, and onDestroy evicts that scanner's thumbnail
		// cache.
		this.dataModel = new GalleryMediaScanner();
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23734, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// An empty total list starts a fresh scan. A non-empty one is reused without rescanning,
		// after its items are matched to the studio's own instances.
		if (UtilRegistry.getCollectionUtil().isEmpty(observable.getTotalImageVos())) {
			loadMedia(false);
		} else {
			replaceWithStudioVos(observable.getTotalImageVos());
			showPicturesInView(getDisplayedImages());
		}
	}

	@Override
	public boolean accept(@Nullable BaseItem item) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 23751, new Class[]{BaseItem.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		IndexedItem indexedItem = (IndexedItem) item;
		return true;
	}

	@Override
	public void onAccepted(@Nullable BaseItem item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 23752, new Class[]{BaseItem.class}, Void.TYPE).isSupported) {
			return;
		}
		onItemChangeActual(item);
	}

	private void onItemChangeActual(BaseItem item) {
		final IndexedItem indexedItem = (IndexedItem) item;
		// A null item is ignored once the redirect has declined the call.
		if (PatchProxy.proxy(new Object[]{indexedItem}, this, changeQuickRedirect, false, 23733, new Class[]{IndexedItem.class}, Void.TYPE).isSupported || indexedItem == null) {
			return;
		}
		if (view != null) {
			// The padding is fixed before the adapter gets the refreshed list of the current
			// folder or the whole album.
			view.fixedRecyclerViewPadding();
			view.notifyDataSetChanged(getDisplayedImages());
		}
	}

	public final List<ImageViewVo> getDisplayedImages() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23735, new Class[0], List.class);
		if (result.isSupported) {
			return (List) result.result;
		}
		List<ImageViewVo> dataToAdapter;
		// With no folder chosen the studio's full list is shown; after choosing a folder such as
		// "Camera", only that folder's items from the scanner are shown.
		if (currentFolder == null) {
			dataToAdapter = observable.getTotalImageVos();
		} else {
			dataToAdapter = dataModel.getItemsForDirectory(currentFolder);
		}
		return dataToAdapter;
	}

	/**
	 * Walks the list in place and replaces each element for which the studio's containsOf returns
	 * a match with that returned instance. Size and order are kept and unmatched items stay. A
	 * null list or a null studio leaves the list untouched.
	 */
	public final void replaceWithStudioVos(List<ImageViewVo> totalImageViewVos) {
		Object[] objects = {totalImageViewVos};
		if (PatchProxy.proxy(objects, this, changeQuickRedirect, false, 23737, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		if (observable != null && totalImageViewVos != null) {
			for (int i = 0; i < totalImageViewVos.size(); i++) {
				ImageViewVo vo = totalImageViewVos.get(i);
				MediaStudioVo studioVo = observable;
				ImageViewVo containVo = studioVo.containsOf(vo);
				if (containVo != null) {
					totalImageViewVos.set(i, containVo);
				}
			}
		}
	}

	public final void showPicturesInView(List<ImageViewVo> dataToAdapter) {
		if (PatchProxy.proxy(new Object[]{dataToAdapter}, this, changeQuickRedirect, false, 23743, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// With no view attached the list is dropped and nothing is shown.
		if (view == null) {
			return;
		}
		view.showPictureToView(dataToAdapter, this);
	}

	@Override
	public ArrayList<String> getAllFolders() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23738, new Class[0], ArrayList.class);
		if (result.isSupported) {
			return (ArrayList) result.result;
		}
		return dataModel.getDirectoryNames();
	}

	@Nullable
	@Override
	public List<ImageViewVo> getFirstPic(@Nullable ArrayList<String> allFolderNames) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{allFolderNames}, this, changeQuickRedirect, false, 23739, new Class[]{ArrayList.class}, List.class);
		if (result.isSupported) {
			return (List) result.result;
		}
		// Returns null when no folder names are given or the scanner has no directory map.
		if (allFolderNames == null || dataModel.itemsByDirectory == null) {
			return null;
		}
		ArrayList<ImageViewVo> resultLists = new ArrayList<>();
		// One entry per requested name keeps the result aligned with allFolderNames. For ["A",
		// "B"] where B has no pictures, the result is [first of A, null].
		for (String directoryName : allFolderNames) {
			ArrayList<ImageViewVo> directoryPics = dataModel.itemsByDirectory.get(directoryName);
			if (directoryPics == null || directoryPics.size() == 0) {
				resultLists.add(null);
			} else {
				resultLists.add(directoryPics.get(0));
			}
		}
		return resultLists;
	}

	@Override
	public void showAllPicturesInCurrentFolder(String directoryName) {
		if (PatchProxy.proxy(new Object[]{directoryName}, this, changeQuickRedirect, false, 23740, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Remembering the folder makes later refreshes through getDisplayedImages show the same
		// folder.
		currentFolder = directoryName;
		List<ImageViewVo> directoryPicturesVo = dataModel.getItemsForDirectory(currentFolder);
		showPicturesInView(directoryPicturesVo);
	}

	@Override
	public boolean checkStoragePermission() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23741, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
		// Checked on the app context: the studio asks for the album before its pager attaches this page.
		return SystemPermissionChecker.INSTANCE.isPermissionGranted(AppHelper.appContext, "album", "android.permission.WRITE_EXTERNAL_STORAGE");
	}

	@Override
	public boolean isLoadMediaDataComplete() {
		return mediaLoadComplete;
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23748, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (dataModel != null) {
			dataModel.evictThumbnailCache();
		}
	}

	@Override
	public void onItemClick(int index, @NonNull ImageViewVo imageViewVo, String mediaType) {
		if (PatchProxy.proxy(new Object[]{new Integer(index), imageViewVo, mediaType}, this, changeQuickRedirect, false, 23747, new Class[]{Integer.TYPE, ImageViewVo.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		Intent intent = new Intent(view.getBaseFragment().getContext(), SelectPicturePreviewActivity.class);
		SelectPicturePreviewVo.Builder builder = new SelectPicturePreviewVo.Builder();

		// The lists reach the preview screen through static fields rather than the intent, so they
		// are not parcelled and stay set until overwritten, for example by the selected-media
		// presenter.
		SelectPicturePreviewVo.totalImageViewVos = observable.getTotalImageVos();
		SelectPicturePreviewVo.selectedImageViewVos = observable.getImageViewVos();
		SelectPicturePreviewVo.pictureTemplateVos = observable.getPictureTemplateVos();

		MediaStudioVo studioVo = observable;
		builder.needShowCoverMenu = studioVo.isNeddShowCoverFlag();
		builder.maxSelectedPicNumbers = studioVo.getImageLimit();
		builder.maxSelectedVideoNumbers = studioVo.getVideoLimit();

		// Position of the tapped image in the full list; indexOf gives -1 when the image is
		// absent.
		int i = studioVo.getTotalImageVos().indexOf(imageViewVo);
		builder.needShowPosition = i;

		builder.pictureLimitTip = studioVo.getMaxPictureLimitTip();

		// Marks the preview as opened from the full album with source tag "1", where the
		// selected-media screen uses a tag chosen by record mode.
		builder.isTotalAlbum = true;
		builder.fromSource = String.valueOf(1);

		intent.putExtra("keyForSelectPicturePreviewVo", builder.build());
		view.getBaseActivity().startActivityForResult(intent, 100);
	}

	@Override
    public boolean onPictureSelected(ImageViewVo imageViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 23744, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
		// A null item is refused without logging.
		if (imageViewVo == null) {
            return false;
        }

		boolean allow = false;
		// A second redirect may decide the outcome alone. The checks below are then skipped, but
		// the result is still applied to the studio, the checkbox and the log.
		PatchProxyResult checkResult = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 23745, new Class[]{ImageViewVo.class}, Boolean.TYPE);
		if (checkResult.isSupported) {
			allow = (Boolean) checkResult.result;
		} else if (observable != null) {
			MediaStudioVo studioVo = observable;
			// The loop runs at most once because every path breaks, so it acts as a block that can
			// be left early. allow becomes true only when every check passes.
			while (true) {
				if ("video".equals(imageViewVo.getType())) {
					String objActualPath = imageViewVo.getActualPath();
					// The suffix test is case-sensitive, so a path ending in ".MP4" is refused.
					if (!objActualPath.endsWith(".mp4")) {
						Toaster.makeText("仅支持mp4格式", ToastStyle.DEFAULT).show();
						break;
					}
					// The duration is divided by 1000 and truncated, so 2999 becomes 2, before it
					// is compared with the studio's minimum and maximum. Each failure shows a
					// formatted tip.
					int videoDuration = (int) (imageViewVo.getDuringTime() / 1000);
					if (videoDuration < studioVo.getVideoMinDuration()) {
						Toaster.makeText(AppHelper.getFormattedString(R.string.ai6, studioVo.getVideoMinDuration()), ToastStyle.DEFAULT).show();
						break;
					}
					if (videoDuration > studioVo.getVideoMaxDuration()) {
						Toaster.makeText(AppHelper.getFormattedString(R.string.bng, studioVo.getVideoMaxDuration()), ToastStyle.DEFAULT).show();
						break;
					}

					File file = new File(imageViewVo.getActualPath());
					// The size in megabytes is truncated to a whole number, so a 150.9 MB file
					// gives 150 and passes, while 151 MB is refused.
					long videoSize = (long) (file.length() / (1024.0f * 1024.0f));
					if (videoSize > 150) {
						Toaster.makeText("视频大小不能超过150M", ToastStyle.DEFAULT).show();
						break;
					}
				}
				// The count checks apply both to pictures and to videos that passed the checks
				// above.
				int imageLimit = studioVo.getImageLimit();
				String mediaType = imageViewVo.getType();
				int canSelectPicCount = studioVo.getCanSelectPicCount();
				ZLog.traceFormat("onPictureSelected imageLimit = %s, mediaType = %s, canSelectPicCount = %s", imageLimit, mediaType, canSelectPicCount);

				// A limit of -1 turns the check off. An empty or "picture" type counts as a
				// picture, so with limit 9 and canSelectPicCount 0 the tap is refused with the
				// studio's tip.
				if (imageLimit != -1
						&&(TextUtils.isEmpty(mediaType) || "picture".equals(mediaType))
						&& canSelectPicCount<=0) {
					Toaster.makeText(studioVo.getMaxPictureLimitTip(), ToastStyle.DEFAULT).show();
					allow = false;
					break;
				}

				int videoLimit = studioVo.getVideoLimit();
				int canSelectVideoCount = studioVo.getCanSelectVideoCount();
				ZLog.traceFormat("onPictureSelected videoLimit = %s, mediaType = %s, canSelectVideoCount = %s", videoLimit, mediaType, canSelectVideoCount);

				// The same rule applies to videos: -1 means unlimited, otherwise a video is
				// refused once no video slots remain.
				if (videoLimit != -1
						&& "video".equals(mediaType)
						&& canSelectVideoCount<=0) {
					Toaster.makeText(AppHelper.getFormattedString(R.string.apr,videoLimit), ToastStyle.DEFAULT).show();
					allow = false;
					break;
				}
				allow = true;
				break;

			}
		}
			// Only accepted items are added to the studio, tagged with the source "PhotoAlbum".
			if (allow) {
				observable.addSelectedLocalImage(imageViewVo, "PhotoAlbum", 1);
			}
		// The checkbox state and the logged flag both mirror the outcome, so a refused tap leaves
		// the item unselected.
		imageViewVo.setSelected(allow);
		LegoLogger.logEvent("newPhotoAlbum", "photoListCheckboxClick", "isSelected", allow ? "1" : "0");
		return allow;
	}

    @Override
    public boolean onPictureUnSelected(ImageViewVo imageViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 23746, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null item counts as a successful unselect and is not logged.
        if (imageViewVo == null) {
            return true;
        }
        // The item is deselected even when there is no studio to remove it from.
        imageViewVo.setSelected(false);
        if (observable != null) {
            observable.deleteSelectedLocalImage(imageViewVo, "PhotoAlbum");
        }
        LegoLogger.logEvent("newPhotoAlbum", "photoListCheckboxClick", "isSelected", "0");
        return true;
    }

	private void loadMedia(boolean isFlash) {
		Object[] objects = {new Byte((byte) (isFlash ? 1 : 0))};
		if (PatchProxy.proxy(objects, this, changeQuickRedirect, false, 23742, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Without permission, the studio's total list is cleared, the view gets a null list and
		// loading is marked complete at once. Callers of isLoadMediaDataComplete therefore see the
		// load as finished even though no scan ran.
		if (checkStoragePermission()) {
			rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
			// Scanning and processing run on the first scheduler. The subscriber receives the
			// result on the main thread and ends the load there.
			rx.Observable source = ScalarSynchronousObservable.create(Boolean.valueOf(isFlash)).observeOn(rx.schedulers.Schedulers.io());
			// two mapping steps, then delivered to the subscriber on the main thread
			source.map(new BooleanToListFunc(this))
					.map(new ImagesFilterFunc(this))
					.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new ImagesLoadedAction(this));
		} else {
			MediaStudioVo studioVo = observable;
			studioVo.setTotalImageVos(null);
			showPicturesInView(null);
			mediaLoadComplete = true;
		}
	}

}
