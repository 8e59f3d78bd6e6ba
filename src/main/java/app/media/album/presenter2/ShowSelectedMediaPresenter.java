/*
 * Drives the strip of media already chosen in the media studio. On each item change it scrolls the
 * view to the item's resolved index and redraws the shared MediaStudioVo's selected list with the
 * current template position. Tapping an empty template slot moves the template selection; other
 * taps open the picture preview for a result unless the route parameter key_for_pic_click turned
 * that off. commitAndFinish commits the studio, writes its paths, image objects and video data
 * into the host activity's result intent and closes the activity, in that order. Most methods
 * first defer to PatchProxy through changeQuickRedirect.
 */
package app.media.album.presenter2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.SelectPicturePreviewActivity;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studio.contract.IShowSelectedMediaContract;
import com.dortefen.ralsavex.media.studiov2.MediaStudioVo;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.log.ZLog;
import app.util.ui.LegoLogger;
import app.router.RouteHelper;
import app.camera.presenter.ObservablePresenter;
import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;

import java.util.List;

@Deprecated
@RouteParam
public class ShowSelectedMediaPresenter extends ObservablePresenter<MediaStudioVo, BaseItem>
		implements IShowSelectedMediaContract.Presenter, OnUpdatePictureListener {

	public static ChangeQuickRedirect changeQuickRedirect;

	public IShowSelectedMediaContract.View view;

	/**
	 * Injected from the route bundle in the constructor and true by default. When false, item taps
	 * no longer open the preview, but taps on empty template slots still work.
	 */
	@RouteParam(name = "key_for_pic_click")
	private boolean clickItem = true;

	public ShowSelectedMediaPresenter(Bundle bundle) {
		// Route params are injected before any other work, so clickItem holds the route value from
		// the start.
		RouteHelper.injectParams(this, bundle);
	}

	@Override
	public boolean accept(@Nullable BaseItem newItem) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{newItem}, this, changeQuickRedirect, false, 23795, new Class[]{BaseItem.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		IndexedItem item = (IndexedItem) newItem;
		return true;
	}

	@Override
	public void onAccepted(@Nullable BaseItem newItem) {
		if (PatchProxy.proxy(new Object[]{newItem}, this, changeQuickRedirect, false, 23796, new Class[]{BaseItem.class}, Void.TYPE).isSupported) {
			return;
		}
		onItemChangeActual(newItem);
	}

	private void onItemChangeActual(BaseItem item) {
		final IndexedItem indexedItem = (IndexedItem) item;
		// Null items and a detached view are ignored.
		if (PatchProxy.proxy(new Object[]{indexedItem}, this, changeQuickRedirect, false, 23783, new Class[]{IndexedItem.class}, Void.TYPE).isSupported || indexedItem == null || view == null) {
			return;
		}
		List<ImageViewVo> selectedLists = observable.getSelectedImageVos();
		int templatePosition = getSelectTemplatePosition();
		ZLog.traceFormat("ShowSelectedMediaPresenter videoCount = %s", observable.getVideoCount());
		// Scrolling happens before the refresh, which passes the item's extraIndex alongside the
		// template position.
		view.scrollToPosition(indexedItem.resolveIndex());
		view.refreshSelectedPictureToView(selectedLists, templatePosition, indexedItem.extraIndex);
	}

    public void commitAndFinish() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23791, new Class[0], Void.TYPE).isSupported) {
			return;
		}
        // The commit comes first because commitMediaResultToIntent returns false for an
        // uncommitted studio, and in that case the activity stays open.
        if (observable != null) {
			observable.commit();
		}
		if (!commitMediaResultToIntent()) {
			return;
		}
        view.getBaseActivity().finish();
	}

	private boolean commitMediaResultToIntent() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23792, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Returns false and writes nothing when the activity is gone or the studio reports it has
		// not committed.
		Activity activity = view.getBaseActivity();
		if (activity != null) {
			MediaStudioVo studioVo = observable;
			if (!studioVo.hasCommitted()) {
				return false;
			}
			VideoVo videoData = studioVo.getVideoData();
			studioVo.getPublishChainId();
			Bundle bundle = new Bundle();
			bundle.putStringArrayList("dataList", studioVo.getAllVoPaths());
			bundle.putParcelableArrayList("imageVo", studioVo.getAllImageVos());
			bundle.putParcelableArrayList("dataListWithData", studioVo.getImageViewVos());
			bundle.putParcelable("videoData", videoData);
			// Reusing the launching intent keeps its existing extras. The four keys are added to
			// them and sent back with RESULT_OK.
			Intent intent = activity.getIntent() == null ? new Intent() : activity.getIntent();
			intent.putExtras(bundle);
			activity.setResult(Activity.RESULT_OK, intent);
			return true;
		}
		return false;
	}

	@Override
	public int getSelectTemplatePosition() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23784, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return observable.getCurrentSelectTemplatePosition();
	}

	@Override
	public void onItemClick(int index, ImageViewVo item, String mediaType) {
		if (PatchProxy.proxy(new Object[]{new Integer(index), item, mediaType}, this, changeQuickRedirect, false, 23787, new Class[]{Integer.TYPE, ImageViewVo.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// A template slot without a picture becomes the current template instead of being
		// previewed, and this happens even when clickItem is false.
		if (item != null && item.getTemplateVo() != null && !item.getTemplateVo().hasPicture) {
			observable.setCurrentSelectTemplatePosition(index);
			view.notifySelectTemplatePositionChange(index, item.getTemplateVo());
			return;
		}
		if (!clickItem) {
			return;
		}
		Intent intent = new Intent(view.getBaseFragment().getContext(), SelectPicturePreviewActivity.class);
		SelectPicturePreviewVo.Builder builder = new SelectPicturePreviewVo.Builder();
		// Unlike the album presenter, the selected list serves as both the total and the selected
		// list, so the position below is an index within the selection.
		SelectPicturePreviewVo.totalImageViewVos = observable.getImageViewVos();
		SelectPicturePreviewVo.selectedImageViewVos = observable.getImageViewVos();
		SelectPicturePreviewVo.pictureTemplateVos = observable.getPictureTemplateVos();

		MediaStudioVo studioVo = observable;
		builder.needShowCoverMenu = studioVo.isNeddShowCoverFlag();
		builder.maxSelectedPicNumbers = studioVo.getImageLimit();
		builder.maxSelectedVideoNumbers = studioVo.getVideoLimit();
		int i = studioVo.getImageViewVos().indexOf(item);

		builder.needShowPosition = i;

		builder.pictureLimitTip = studioVo.getMaxPictureLimitTip();

		builder.isTotalAlbum = false;
		// The source tag comes from the view's record mode and may be null.
		builder.fromSource = getSelectFrom();

		intent.putExtra("keyForSelectPicturePreviewVo", builder.build());
		view.getBaseActivity().startActivityForResult(intent, 100);
		LegoLogger.logEvent("newPhotoAlbum", "photoSelectedItemClick");
	}

	private String getSelectFrom() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23788, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// maps the view's record mode to the preview source tag
		String selectFrom = null;
		// Mode 2 gives "2", mode 3 gives "3", mode 1 gives "5", and any other mode leaves null.
		int recordType = view.getRecordMode();
		switch (recordType) {
			case 2:
				selectFrom = String.valueOf(2);
				break;
			case 3:
				selectFrom = String.valueOf(3);
				break;
			case 1:
				selectFrom = "5";
				break;
		}
		return selectFrom;
	}

	@Override
	public boolean onPictureUnSelected(ImageViewVo imageViewVo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 23786, new Class[]{ImageViewVo.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// A null item returns false. Otherwise the item is deselected and removed from the studio
		// with an empty source tag, and the method still returns false.
		if (imageViewVo == null) {
			return false;
		}
		imageViewVo.setSelected(false);
		if (observable != null) {
			observable.deleteSelectedLocalImage(imageViewVo, "");
		}
		LegoLogger.logEvent("newPhotoAlbum", "photoSelectedDeletedClick");

		return false;
	}

	@Override
	public boolean onPictureSelected(ImageViewVo imageViewVo) {
		// Selecting from this strip is refused outright: the method returns false and changes
		// nothing.
		return false;
	}
}
