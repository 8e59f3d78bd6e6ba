/*
 * Drives a photo album screen: it loads the device's media once storage permission is granted,
 * serves folder lists, cover images and counts, and keeps picks in sync with the XxMediaStudioVo
 * held in observable, which also supplies limits and the shared lists. Picture picks go through
 * canSelectPic, which checks the file, format, duration, size and remaining quota before the vo is
 * added. Clicks route to picture preview pages or, for videos, to VideoCutterActivity.
 * onActivityResult carries the flow on: request 10000 is the cutter's result, which opens a video
 * preview with request 100, and request 100 adds the chosen media and commits the host activity.
 * currentFolder, mediaDataComplete and lastCreateTime are the state kept between these calls.
 */
package app.media.studio.presenter;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studiov3.PhotoTabConfigV2;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioVo;
import com.dortefen.ralsavex.media.studiov3.activity.XxMultiMediaStudioActivity;
import com.dortefen.ralsavex.media.studiov3.fragment.IXxPhotoAlbumContract;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.pangu.vo.PublishPictureTemplateConfigVo;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.shortvideo.media.VideoCutterActivity;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;
import app.camera.presenter.ObservablePresenter;
import i.n0.d.p1.gallery.GalleryMediaScanner;
import app.log.ZLog;
import app.util.ui.LegoLogger;
import app.permission.PermissionModule;
import app.permission.SystemPermissionChecker;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class PhotoAlbumPresenter extends ObservablePresenter implements IXxPhotoAlbumContract.Presenter, OnUpdatePictureListener {

	/**
	 * Passed to every PatchProxy.proxy call below; when the returned result reports isSupported,
	 * the method returns that result (or returns early) and its own body is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public final IXxPhotoAlbumContract.View view;
	/**
	 * Null means the whole album, so getCurrentFolderImages falls back to the observable's total
	 * list; set by showAllPicturesInCurrentFolder.
	 */
	public String currentFolder;
	public boolean isDataCached = false;
	/**
	 * While false, each onStart reloads media from storage; once true, onStart redisplays the list
	 * it already has.
	 */
	public boolean mediaDataComplete = false;
	/**
	 * Turned into a string for the cutter's extra params, so a null value is sent as the text
	 * "null".
	 */
	public String operationType;
	/**
	 * Create time of the last video clicked, saved before the cutter opens and used for the
	 * returned video vo; 0 means the current time is used instead.
	 */
	public long lastCreateTime;

	/**
	 * folders those contains pictures
	 */
	public final GalleryMediaScanner folderManager;

	/**
	 * The scanner is created once per presenter and holds the per-directory item map that the
	 * folder methods read; onDestroy evicts its thumbnail cache.
	 */
	public PhotoAlbumPresenter(IXxPhotoAlbumContract.View view) {
		this.view = view;
		folderManager = new GalleryMediaScanner();
	}

	@Override
	public boolean accept(@Nullable BaseItem baseItem) {
		// After the proxy check this returns true for any item, so every item goes on to
		// onAccepted.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{baseItem}, this, changeQuickRedirect, false, 24359, new Class[]{BaseItem.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		//查询过滤
		final IndexedItem item = (IndexedItem) baseItem;
		return true;
	}

	@Override
	public void onAccepted(@Nullable BaseItem baseItem) {
		if (PatchProxy.proxy(new Object[]{baseItem}, this, changeQuickRedirect, false, 24360, new Class[]{BaseItem.class}, Void.TYPE).isSupported) {
			return;
		}
		// The accepted item is treated as an IndexedItem and only triggers a list refresh.
		final IndexedItem item = (IndexedItem) baseItem;
		notifyListChanged(item);
	}

	private void notifyListChanged(IndexedItem item) {
		// A null item or null view ends the refresh with nothing shown.
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 24336, new Class[]{IndexedItem.class}, Void.TYPE).isSupported || item == null || view == null) {
			return;
		}
		// Padding and the confirm button are sized from the selected count first; the full list
		// and the selected list are then handed over together so the view can mark which items are
		// picked.
		view.fixedRecyclerViewPaddingAndSureBtn(getSelectedImageVos().size());
		List<ImageViewVo> appointImageViewVoList = getSelectedImageVos();
		List<ImageViewVo> imageViewVoList = getCurrentFolderImages();
		view.notifyDataSetChanged(imageViewVoList, appointImageViewVoList);
	}

	@Override
	public boolean checkStoragePermission() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24348, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		ChangeQuickRedirect permissionRedirect = PermissionModule.changeQuickRedirect;
		// Checks WRITE_EXTERNAL_STORAGE for the view's permission scene id; a false result makes
		// loadNativeDataAndShow clear the album instead of scanning.
		return SystemPermissionChecker.INSTANCE.isPermissionGranted(
						view.getBaseActivity(), view.getPermissionScene().sceneId, "android.permission.WRITE_EXTERNAL_STORAGE");
	}

	/**
	 * Returns either the observable's total list (no folder chosen) or the scanner's items for
	 * currentFolder.
	 */
	public final List<ImageViewVo> getCurrentFolderImages() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24339, new Class[0], List.class);
		if (result.isSupported) {
			return (List<ImageViewVo>) result.result;
		}
		String folder = this.currentFolder;
		if (folder == null) {
			return ((XxMediaStudioVo) observable).getTotalImageVos();
		}
		return folderManager.getItemsForDirectory(folder);
	}

	@NonNull
	// 返回selectedImageVos
	public List<ImageViewVo> getSelectedImageVos() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24357, new Class[0], List.class);
		if (result.isSupported) {
			return (List<ImageViewVo>) result.result;
		} else {
			// This is the observable's own selection list, the one canSelectPic's quota checks and
			// the preview pages read.
			return ((XxMediaStudioVo) observable).getImageViewVos();
		}
	}

	/**
	 * Works in place: each element the observable already knows, as found by containsOf, is
	 * swapped for the instance the observable holds, so selection state on shared objects shows.
	 * For [a, b] where containsOf(b) returns b2, the list becomes [a, b2]. A null observable or
	 * list leaves everything unchanged.
	 */
	public final void replaceWithExistingVos(List<ImageViewVo> list) {
		if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 24341, new Class[]{List.class}, Void.TYPE).isSupported) {
			if (this.observable != null && list != null) {
				for (int i = 0; i < list.size(); ++i) {
					ImageViewVo vo = ((XxMediaStudioVo) observable).containsOf(list.get(i));
					if (vo != null) {
						list.set(i, vo);
					}
				}

			}
		}
	}

	@Override
	public ArrayList<String> getAllFolders() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24342, new Class[0], ArrayList.class);
		if (result.isSupported) {
			return (ArrayList<String>) result.result;
		} else {
			// Directory names come straight from the scanner's map, in the scanner's order.
			return this.folderManager.getDirectoryNames();
		}
	}

	@Nullable
	@Override
	public List<ImageViewVo> getFirstPic(@Nullable ArrayList<String> folders) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{folders}, this, changeQuickRedirect, false, 24343, new Class[]{ArrayList.class}, List.class);
		if (result.isSupported) {
			return (List<ImageViewVo>) result.result;
		}
		// One entry per requested folder, in the same order: the folder's first item as cover, or
		// null when it is unknown or empty. For ["A", "B"] with B empty the result is [A's first
		// item, null]. A null folder list or a map not yet built gives null.
		if (folders != null) {
			HashMap<String, ArrayList<ImageViewVo>> itemsByDirectory = this.folderManager.itemsByDirectory;
			if (itemsByDirectory != null) {
				ArrayList<ImageViewVo> firstPics = new ArrayList<>();
				for (String folder : folders) {
					ArrayList<ImageViewVo> items = itemsByDirectory.get(folder);
					if (items != null && items.size() != 0) {
						firstPics.add(items.get(0));
					} else {
						firstPics.add(null);
					}
				}
				return firstPics;
			}
		}
		return null;
	}

	@Override
	public List<Integer> getFoldersNumber(ArrayList<String> folders) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{folders}, this, changeQuickRedirect, false, 24344, new Class[]{ArrayList.class}, List.class);
		if (result.isSupported) {
			return (List<Integer>) result.result;
		}
		// Counts line up index by index with the folders passed in; a null folder list or a
		// missing map gives null.
		if (folders != null) {
			HashMap<String, ArrayList<ImageViewVo>> itemsByDirectory = this.folderManager.itemsByDirectory;
			if (itemsByDirectory != null) {
				ArrayList<Integer> numbers = new ArrayList<>();
				for (String folder : folders) {
					numbers.add(Integer.valueOf(UtilExport.ARRAY.getSize(itemsByDirectory.get(folder))));
				}
				return numbers;
			}
		}
		return null;
	}

	public final void showPictures(List<ImageViewVo> list) {
		// The presenter passes itself as the picture listener; a null list is passed through,
		// which the permission-denied path relies on to show an empty album.
		if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 24350, new Class[]{List.class}, Void.TYPE).isSupported && this.view != null) {
			view.showPictureToView(list, this);
		}
	}

	@Override
	public boolean isCanSelectVideo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24337, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// A video can be picked only while nothing is selected yet and the observable allows
		// videos from the album, so videos are never mixed into an existing selection.
		return UtilExport.ARRAY.isEmpty(getSelectedImageVos()) && ((XxMediaStudioVo) observable).isCanSelectVideoFromPhotoAlbum();
	}

	@Override
	public boolean isLoadMediaDataComplete() {
		return mediaDataComplete;
	}

	@Override
	public void jumpEditSelectPicturePreviewPage() {
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24347, new Class[0], Void.TYPE).isSupported) {
			// Nothing happens without a host activity.
			if (this.view.getBaseActivity() != null) {
				XxMediaStudioVo baseVo = (XxMediaStudioVo) observable;
				SelectPicturePreviewVo.Builder builder = new SelectPicturePreviewVo.Builder();
				// The total, selected and template lists go to the preview through static fields
				// of SelectPicturePreviewVo, not through the builder, so they must be set before
				// the jump below.
				SelectPicturePreviewVo.totalImageViewVos = baseVo.getTotalImageVos();
				SelectPicturePreviewVo.selectedImageViewVos = baseVo.getImageViewVos();
				SelectPicturePreviewVo.pictureTemplateVos = baseVo.getPictureTemplateVos();
				builder.needShowCoverMenu = baseVo.isNeddShowCoverFlag();
				builder.maxSelectedPicNumbers = baseVo.getImageLimit();
				builder.maxSelectedVideoNumbers = baseVo.getVideoLimit();

				builder.pictureLimitTip = baseVo.getMaxPictureLimitTip();
				builder.isTotalAlbum = true;
				builder.fromSource = String.valueOf(1);
				// Stays null unless the host is XxMultiMediaStudioActivity with a photo tab
				// config; null is then put under "showRealShotHint".
				PhotoTabConfigV2.ShootTips shootTips = null;
				if (this.view.getBaseActivity() instanceof XxMultiMediaStudioActivity) {
					XxMultiMediaStudioActivity activity = (XxMultiMediaStudioActivity) this.view.getBaseActivity();
					PhotoTabConfigV2 photoTabConfigV2;
					if ((photoTabConfigV2 = activity.photoTabConfigV2) != null) {
						shootTips = photoTabConfigV2.getShootTips();
					}
				}
				RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("xxEditSelectPicturePreview")
								.putParcelable("selectPictureVo", builder.build())
								.putParcelable("showRealShotHint", shootTips)
								.setAction("jump");
				// Uses 100, the same request code that onActivityResult treats as a finished pick.
				bus.requestCode = 100;
				bus.jump3(this.view.getBaseActivity());
			}
		}
	}

	@Override
	public void showAllPicturesInCurrentFolder(String folder) {
		if (!PatchProxy.proxy(new Object[]{folder}, this, changeQuickRedirect, false, 24346, new Class[]{String.class}, Void.TYPE).isSupported) {
			this.currentFolder = folder;
			this.showPictures(this.folderManager.getItemsForDirectory(folder));
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 24345, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			// Only a result code of -1 (Activity.RESULT_OK) with an attached host activity and
			// non-null data is handled; any other result is dropped.
			if (this.view.getBaseActivity() != null && resultCode == -1) {
				if (data != null) {
					// 10000 is the request code used when the cutter is opened from onItemClick.
					if (requestCode == 10000) {
						String outStr = data.getStringExtra("videoPath");
						String videoFromSource = data.getStringExtra("videoFromSource");
						long duringTime = data.getLongExtra("VideoDuration", 0L);
						ImageViewVo vo = new ImageViewVo();
						vo.setType("video");
						vo.setActualPath(outStr);
						vo.setFromMediaStore("1");
						vo.setDuringTime(duringTime);
						// With lastCreateTime 0 the video gets the current time, otherwise it gets
						// the clicked video's create time saved in onItemClick.
						vo.setCreateTime(this.lastCreateTime == 0L ? System.currentTimeMillis() : this.lastCreateTime);
						final XxMediaStudioVo baseVo = (XxMediaStudioVo) this.observable;
						ArrayList<String> extraLegoParams = new ArrayList<>();

						// Params are flat key/value pairs, e.g.
						// ["page","1","fromOrder","1","operationType",<type>] when only videos may
						// be picked.
						extraLegoParams.add("page");
						extraLegoParams.add("1");
						if (baseVo != null) {
							extraLegoParams.add("fromOrder");
							extraLegoParams.add(!baseVo.isOnlySelectVideos() ? "0" : "1");
							extraLegoParams.add("operationType");
							extraLegoParams.add(baseVo.getOperationType());
						}

						// The two branches differ only in page type: confirmVideoPreview when only
						// videos may be picked, simpleVideoPreview otherwise; both use request 100
						// so the preview's result comes back below.
						if (((XxMediaStudioVo) this.observable).isOnlySelectVideos()) {
							RouteBus bus = RouteHelper.newJumpRouteBus()
											.setTradeLine("core")
											.setPageType("confirmVideoPreview")
											.setAction("jump")
											.putParcelable("imageVo", vo)
											.putInt("resolution", ((XxMediaStudioVo) this.observable).getResolution())
											.putString("videoFromSource", videoFromSource)
											.putSerializable("extraLegoParams", extraLegoParams);
							bus.requestCode = 100;
							bus.jump2(this.view.getBaseFragment());
						} else {
							RouteBus bus = RouteHelper.newJumpRouteBus()
											.setTradeLine("core")
											.setPageType("simpleVideoPreview")
											.setAction("jump")
											.putParcelable("imageVo", vo)
											.putInt("resolution", ((XxMediaStudioVo) this.observable).getResolution())
											.putString("videoFromSource", videoFromSource)
											.putSerializable("extraLegoParams", extraLegoParams);
							bus.requestCode = 100;
							bus.jump2(this.view.getBaseFragment());
						}
					} else if (requestCode == 100) {
						// The returned media is added with source "recordVideo" and code 3, the
						// template config from the same result is stored, then a multi media
						// studio host commits.
						ImageViewVo vo = (ImageViewVo) data.getParcelableExtra("videoInfo");
						((XxMediaStudioVo) this.observable).addSelectedLocalImage(vo, "recordVideo", 3);
						PublishPictureTemplateConfigVo publishPictureTemplateConfigVo = (PublishPictureTemplateConfigVo) data.getParcelableExtra("publishPictureTemplateConfigVo");
						((XxMediaStudioVo) this.observable).setPictureTemplateConfigVo(publishPictureTemplateConfigVo);
						if (this.view.getBaseActivity() instanceof XxMultiMediaStudioActivity) {
							XxMultiMediaStudioActivity activity = (XxMultiMediaStudioActivity) this.view.getBaseActivity();
							activity.commit();
						}
					}

				}
			}
		}
	}

	@Override
	public void onStart() {
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24338, new Class[0], Void.TYPE).isSupported) {
			// A first start, or one before loading finished, scans storage; later starts reuse the
			// held list after swapping in the observable's instances.
			if (!mediaDataComplete) {
				loadNativeDataAndShow(true);
			} else {
				List<ImageViewVo> list = this.getCurrentFolderImages();
				this.replaceWithExistingVos(list);
				this.showPictures(list);
			}
		}
	}

	/**
	 * Returns false when permission is missing, after clearing the total list and showing an empty
	 * album; otherwise it returns true as soon as the pipeline is subscribed, before any data
	 * arrives.
	 */
	private boolean loadNativeDataAndShow(final boolean firstIn) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(firstIn ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 24349, new Class[]{Boolean.TYPE}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		} else if (!this.checkStoragePermission()) {
			//相册场景未授予存储权限
			((XxMediaStudioVo) observable).setTotalImageVos(null);
			showPictures(null);
			ZLog.traceMessage("MediaStudioLog，loadNativeDataAndShow，相册场景未授予存储权限");
			return false;
		} else {
			// load the media list off the main thread, then show it on the main thread
			rx.Observable.create(new PhotoListLoader(this, firstIn)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.computation())
							.map(new PhotoListMapper(this)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PhotoListConsumer(this));
			return true;
		}
	}

	@Override
	public boolean onPictureSelected(ImageViewVo vo) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24351, new Class[]{ImageViewVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		} else if (vo == null) {
			return false;
		} else {
			// canSelectPic decides; on success the vo is added with source "PhotoAlbum" and code 1
			// before being marked, and on refusal it is explicitly unmarked so the checkbox
			// reverts.
			boolean result = this.canSelectPic(vo);
			if (result) {
				((XxMediaStudioVo) observable).addSelectedLocalImage(vo, "PhotoAlbum", 1);
				vo.setSelected(true);
			} else {
				vo.setSelected(false);
			}
			// The click is logged in both cases, with "1" for a kept pick and "0" for a refused
			// one.
			LegoLogger.logEvent("newPhotoAlbum", "photoListCheckboxClick", "isSelected", result ? "1" : "0");
			return result;
		}
	}

	@Override
	public boolean onPictureUnSelected(ImageViewVo vo) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24353, new Class[]{ImageViewVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		} else if (vo == null) {
			return true;
		} else {
			vo.setSelected(false);
			if (observable != null) {
				((XxMediaStudioVo) observable).deleteSelectedLocalImage(vo, "PhotoAlbum");
			}
			LegoLogger.logEvent("newPhotoAlbum", "photoListCheckboxClick", "isSelected", "0");
			return true;
		}
	}

	@Override
	public void onDestroy() {
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24356, new Class[0], Void.TYPE).isSupported) {
			if (this.folderManager != null) {
				this.folderManager.evictThumbnailCache();
			}
		}
	}

	@Override
	public void onItemClick(int position, @NonNull ImageViewVo item, String currentFolderName) {
		if (!PatchProxy.proxy(new Object[]{position, item, currentFolderName}, this, changeQuickRedirect, false, 24355, new Class[]{Integer.TYPE, ImageViewVo.class, String.class}, Void.TYPE).isSupported) {
			//判断文件路径是否已经失效
			if (!new File(item.getActualPath()).exists()) {
				Toaster.makeText("选择的文件不存在", ToastStyle.FAIL).show();
			} else if ("video".equals(item.getType())) {
				//点击视频的话走裁剪流程
				if (this.isCanSelectVideo()) {
					if (!item.getActualPath().endsWith(".mp4")) {
						Toaster.makeText("仅支持mp4格式", ToastStyle.WARNING).show();
						return;
					}
					int minDuration = ((XxMediaStudioVo) observable).getVideoMinDuration();
					int maxDuration = ((XxMediaStudioVo) observable).getVideoMaxDuration();
					// The minimum is in seconds and the item's duration in milliseconds: with a
					// minimum of 3, a 2500 ms video is refused because 2500 < 3000. The maximum is
					// not checked here; it is passed to the cutter.
					if (item.getDuringTime() < minDuration * 1000) {
						Toaster.makeText(StringUtils2.concatStringIntString("不能选择短于", minDuration, "s的视频"), ToastStyle.FAIL).show();
					} else {
						boolean result = isVideoBroken(item);
						if (result) {
							Toaster.makeText("包含已经损坏的视频文件", ToastStyle.FAIL).show();
							return;
						}
						// Saved here so the video built from the cutter's result keeps this item's
						// create time.
						this.lastCreateTime = item.getCreateTime();
						// The params list starts as ["operationType"], and the value is appended
						// next to it.
						ArrayList<String> extraLegoParams = StringUtils2.newListWithString("operationType");
						extraLegoParams.add(String.valueOf(operationType));
						String inputFileStr = item.getActualPath();
						Intent intent = new Intent(this.view.getBaseActivity(), VideoCutterActivity.class);
						intent.putExtra("key_video_editor_path", inputFileStr);
						intent.putExtra("minVideoDuration", minDuration);
						intent.putExtra("maxVideoDuration", maxDuration);
						intent.putExtra("resolution", ((XxMediaStudioVo) observable).getResolution());
						intent.putExtra("onlySelectVideos", ((XxMediaStudioVo) observable).isOnlySelectVideos());
						intent.putExtra("extraLegoParams", extraLegoParams);
						// Started from the fragment with request 10000, so the cut result returns
						// through onActivityResult.
						this.view.getBaseFragment().startActivityForResult(intent, 10000);
					}
				}
			} else {
				XxMediaStudioVo baseVo = (XxMediaStudioVo) observable;
				SelectPicturePreviewVo.Builder builder = new SelectPicturePreviewVo.Builder();
				// The preview list holds only non-video items, and isTotalAlbum turns false as
				// soon as a video is seen. For total [v, p1, p2] and a click on p2, the list is
				// [p1, p2], needShowPosition is 1 and isTotalAlbum is false; an item missing from
				// the list gives position -1.
				SelectPicturePreviewVo.totalImageViewVos = new ArrayList<>();
				List<ImageViewVo> totalImageVos = baseVo.getTotalImageVos();
				boolean isTotalAlbum;
				if (totalImageVos != null) {
					isTotalAlbum = true;
					for (ImageViewVo vo : totalImageVos) {
						if ("video".equals(vo.getType())) {
							isTotalAlbum = false;
						} else {
							SelectPicturePreviewVo.totalImageViewVos.add(vo);
						}
					}
				} else {
					isTotalAlbum = true;
				}
				SelectPicturePreviewVo.selectedImageViewVos = ((XxMediaStudioVo) observable).getImageViewVos();
				SelectPicturePreviewVo.pictureTemplateVos = ((XxMediaStudioVo) observable).getPictureTemplateVos();
				builder.needShowCoverMenu = ((XxMediaStudioVo) observable).isNeddShowCoverFlag();
				builder.maxSelectedPicNumbers = ((XxMediaStudioVo) observable).getImageLimit();
				builder.maxSelectedVideoNumbers = ((XxMediaStudioVo) observable).getVideoLimit();
				builder.needShowPosition = SelectPicturePreviewVo.totalImageViewVos.indexOf(item);

				builder.pictureLimitTip = ((XxMediaStudioVo) observable).getMaxPictureLimitTip();
				builder.isTotalAlbum = isTotalAlbum;
				builder.fromSource = String.valueOf(1);
				PhotoTabConfigV2.ShootTips shootTips = null;
				if (this.view.getBaseActivity() instanceof XxMultiMediaStudioActivity) {
					XxMultiMediaStudioActivity activity = (XxMultiMediaStudioActivity) this.view.getBaseActivity();
					PhotoTabConfigV2 photoTabConfigV2;
					if ((photoTabConfigV2 = activity.photoTabConfigV2) != null) {
						shootTips = photoTabConfigV2.getShootTips();
					}
				}
				RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("xxSelectPicturePreview")
								.putParcelable("selectPictureVo", builder.build())
								.putParcelable("showRealShotHint", shootTips)
								.setAction("jump");
				bus.requestCode = 100;
				bus.jump3(this.view.getBaseActivity());
			}
		}
	}

	private boolean isVideoBroken(ImageViewVo vo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24354, new Class[]{ImageViewVo.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// A known non-zero duration counts as playable without opening the file.
		if (vo.getDuringTime() != 0L) {
			return false;
		}
		// no duration known, so read it from the file itself
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			try {
				// A source that can't be opened counts as broken.
				retriever.setDataSource(vo.getActualPath());
			} catch (Exception e) {
				return true;
			}
			String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			// An empty or zero duration from the file's metadata also counts as broken.
			return TextUtils.isEmpty(duration) || Integer.valueOf(duration).intValue() == 0;
		} finally {
			// Release runs on every path, and any error from it is ignored so it can't replace the
			// result.
			try {
				retriever.release();
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Checks run in order and the first failure shows its own toast and returns false: no
	 * observable, a missing file, then for videos the mp4 suffix, the duration range, the file
	 * size, and finally the picture and video quotas.
	 */
	private boolean canSelectPic(@NonNull ImageViewVo vo) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24352, new Class[]{ImageViewVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		} else if (this.observable == null) {
			return false;
		} else if (!new File(vo.getActualPath()).exists()) {
			Toaster.makeText("选择的文件不存在", ToastStyle.FAIL).show();
			return false;
		} else {
			if ("video".equals(vo.getType())) {
				if (!vo.getActualPath().endsWith(".mp4")) {
					Toaster.makeText("仅支持mp4格式", ToastStyle.WARNING).show();
					return false;
				}
				// Whole seconds by truncation, so 15999 ms counts as 15 s against both bounds.
				int durationSeconds = (int) (vo.getDuringTime() / 1000L);
				if (durationSeconds < ((XxMediaStudioVo) observable).getVideoMinDuration()) {
					Toaster.makeText(AppHelper.getFormattedString(R.string.ai6, ((XxMediaStudioVo) observable).getVideoMinDuration()),
									ToastStyle.WARNING).show();
					return false;
				}
				if (durationSeconds > ((XxMediaStudioVo) observable).getVideoMaxDuration()) {
					Toaster.makeText(AppHelper.getFormattedString(R.string.bng, ((XxMediaStudioVo) observable).getVideoMaxDuration()),
									ToastStyle.WARNING).show();
					return false;
				}
				// Bytes divided by 1,048,576 and truncated: 157,286,400 bytes is exactly 150 and
				// passes, while anything at 151 MiB or more is refused.
				long fileSizeMb = (long) (new File(vo.getActualPath()).length() / 1.048576E06F);
				if (fileSizeMb > 150L) {
					Toaster.makeText("视频大小不能超过150M", ToastStyle.WARNING).show();
					return false;
				}
			}
			int imageLimit = ((XxMediaStudioVo) observable).getImageLimit();
			String type = vo.getType();
			int canSelectPicCount = ((XxMediaStudioVo) observable).getCanSelectPicCount();
			ZLog.traceFormat("onPictureSelected imageLimit = %s, mediaType = %s, canSelectPicCount = %s",
							imageLimit, type, canSelectPicCount);
			// A limit of -1 means unlimited; an empty type is counted as a picture.
			if (imageLimit != -1
							&& (TextUtils.isEmpty(type) || "picture".equals(type))) {
				//照片可选张数为0了
				if (canSelectPicCount <= 0) {
					Toaster.makeText(((XxMediaStudioVo) observable).getMaxPictureLimitTip(), ToastStyle.WARNING).show();
					return false;
				}
			}
			int videoLimit = ((XxMediaStudioVo) observable).getVideoLimit();
			int canSelectVideoCount = ((XxMediaStudioVo) observable).getCanSelectVideoCount();
			ZLog.traceFormat("onPictureSelected videoLimit = %s, mediaType = %s, canSelectVideoCount = %s",
							videoLimit, type, canSelectVideoCount);
			// Only videos are checked against the video quota, again with -1 meaning unlimited.
			if (videoLimit != -1 && "video".equals(type)) {
				if (canSelectVideoCount <= 0) {
					Toaster.makeText(AppHelper.getFormattedString(R.string.apr, videoLimit), ToastStyle.WARNING).show();
					return false;
				}
			}
			return true;
		}
	}

}
