/*
 * Presents the media already chosen: when an IndexedItem arrives through onAccepted, it scrolls to
 * it and refreshes the list from the shared MediaStudioVo in observable. Tapping a template slot
 * without a picture makes it the current template, and tapping another item opens a preview
 * limited to the selection, unless the injected clickItem flag is off. Deselecting removes the
 * item from the shared selection. commitSelection checks that the selection may be empty or is
 * not, commits it, then hands paths and objects back to the calling activity and closes it.
 */
package app.media.album.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;
import app.camera.presenter.ObservablePresenter;
import app.log.ZLog;
import app.util.ui.LegoLogger;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.SelectPicturePreviewActivity;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studio.contract.IShowSelectedMediaContract;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.List;

/*
 * 查看已选图片
 */
@RouteParam
public class ShowSelectedMediaPresenter extends ObservablePresenter<MediaStudioVo, BaseItem> implements IShowSelectedMediaContract.Presenter, OnUpdatePictureListener {
    /**
     * When a redirect is installed here, each PatchProxy guard hands the call to it and returns
     * that result instead of running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Defaults to true; the route bundle can set it false through "key_for_pic_click" to stop taps
     * from opening the preview.
     */
    @RouteParam(name = "key_for_pic_click")
    private boolean clickItem = true;
    public IShowSelectedMediaContract.View view;

    public ShowSelectedMediaPresenter(Bundle bundle) {
        // Route parameters such as clickItem are filled from the bundle; view is not set here and
        // must be assigned before any callback uses it.
        RouteHelper.injectParams(this, bundle);
    }


    @Override
    public void onAccepted(@Nullable BaseItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 23413, new Class[]{BaseItem.class}, Void.TYPE).isSupported) {
            return;
        }
        IndexedItem data = (IndexedItem) item;
        // A second guard, keyed to the cast IndexedItem, can also take over the repaint.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 23398, new Class[]{IndexedItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) {
            return;
        }
        if (view != null) {
            List<ImageViewVo> onlyPicVos = observable.getSelectedImageVos();
            int selectTemplatePosition = getSelectTemplatePosition();

            ZLog.traceFormat("ShowSelectedMediaPresenter videoCount = %s", observable.getVideoCount());
            // The list scrolls to the index resolved from the item before the selected items, the
            // current template position and the item's extraIndex are pushed to the view.
            view.scrollToPosition(data.resolveIndex());
            view.refreshSelectedPictureToView(onlyPicVos, selectTemplatePosition, data.extraIndex);
        }
    }

    @Override
    public boolean accept(@Nullable BaseItem data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 23412, new Class[]{BaseItem.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        IndexedItem indexedItem = (IndexedItem) data;
        // Every item is accepted, so each one reaches onAccepted.
        return true;
    }

    public void commitSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23408, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When an empty selection is not allowed and there are no paths, a tip is shown and the
        // method returns before commit, leaving the screen open.
        if (null != observable && !observable.isAllowEmptyPic() && UtilRegistry.getCollectionUtil().isEmpty(observable.getAllVoPaths())) {
            String defaultTip = AppHelper.getString4(com.dortefen.ralsavex.R.string.blz);
            // A non-blank custom tip from observable wins over the default string.
            String lackTip = TextSpanUtils.notBlank(observable.getLackPictureTip()) ? observable.getLackPictureTip() : defaultTip;
            Toaster.showToast(view.getBaseActivity(), lackTip, ToastStyle.DEFAULT);
            return;
        }

        if (null != observable) {
            observable.commit();
        }

        boolean setResult = false;
        // A redirect may decide instead whether a result was set.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23409, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            setResult = (Boolean) result.result;
        } else {
            Activity activity = view.getBaseActivity();
            // A result is set only after commit has reported success and an activity is available.
            if (activity != null && observable.hasCommitted()) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("dataList", observable.getAllVoPaths());
                bundle.putParcelableArrayList("imageVo", observable.getAllImageVos());
                bundle.putParcelableArrayList("dataListWithData", observable.getImageViewVos());
                bundle.putParcelable("videoData", observable.getVideoData());

                // The activity's own intent is reused when present, so its incoming extras travel
                // back together with the selection.
                Intent intent = activity.getIntent() == null ? new Intent() : activity.getIntent();
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
                setResult = true;
            }
        }
        // Without a result the activity is left open.
        if (!setResult) {
            return;
        }
        view.getBaseActivity().finish();
    }

    public int getImageLimit2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23406, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Reads the limit straight from the shared state; the same holds for the video limit,
        // template position and video count below.
        return observable.getImageLimit();
    }

    public int getVideoLimit2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23407, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return observable.getVideoLimit();
    }

    @Override
    public int getSelectTemplatePosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23399, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return observable.getCurrentSelectTemplatePosition();
    }

    public int getVideoCount2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23411, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return observable.getVideoCount();
    }

    @Override
    public void onItemClick(int position, @NonNull ImageViewVo item, String folderName) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), item, folderName}, this, changeQuickRedirect, false, 23404, new Class[]{Integer.TYPE, ImageViewVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A template slot without a picture is chosen as the current template instead of opening a
        // preview, and this happens even when clickItem is false.
        if (item.getTemplateVo() != null && !item.getTemplateVo().hasPicture) {
            observable.setCurrentSelectTemplatePosition(position);
            view.notifySelectTemplatePositionChange(position, item.getTemplateVo());
            return;
        }

        if (!clickItem) {
            return;
        }

        Intent intent = new Intent(view.getBaseFragment().getContext(), SelectPicturePreviewActivity.class);

        SelectPicturePreviewVo.Builder builder = new SelectPicturePreviewVo.Builder();
        // Both static lists are set to the selected items, so the preview only browses the
        // selection. isTotalAlbum is false for the same reason.
        SelectPicturePreviewVo.totalImageViewVos = observable.getImageViewVos();
        SelectPicturePreviewVo.selectedImageViewVos = observable.getImageViewVos();
        SelectPicturePreviewVo.pictureTemplateVos = observable.getPictureTemplateVos();
        builder.needShowCoverMenu = observable.isNeddShowCoverFlag();
        builder.maxSelectedPicNumbers = observable.getImageLimit();
        builder.maxSelectedVideoNumbers = observable.getVideoLimit();
        // The position is taken within the selection, matching the lists handed to the preview.
        builder.needShowPosition = observable.getImageViewVos().indexOf(item);
        builder.pictureLimitTip = observable.getMaxPictureLimitTip();
        builder.isTotalAlbum = false;
        // The source string follows the view's record mode and can be null.
        builder.fromSource = getPreviewFromSource();
        intent.putExtra("keyForSelectPicturePreviewVo", builder.build());

        view.getBaseActivity().startActivityForResult(intent, 100);

        LegoLogger.logEvent("newPhotoAlbum", "photoSelectedItemClick");
    }

    /**
     * 根据录制模式确定预览页的来源
     */
    private String getPreviewFromSource() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23405, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String from = null;
        // Mode 1 maps to "5", modes 2 and 3 to "2" and "3"; any other mode leaves the result null.
        switch (view.getRecordMode()) {
            case 1:
                from = "5";
                break;
            case 2:
                from = String.valueOf(2);
                break;
            case 3:
                from = String.valueOf(3);
                break;
        }
        return from;
    }

    @Override
    public boolean onPictureSelected(ImageViewVo item) {
        // Nothing can be added from this screen, so every pick is refused.
        return false;
    }

    @Override
    public boolean onPictureUnSelected(ImageViewVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 23401, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (item == null) {
            return false;
        }
        // The flag is cleared even when observable is null; removal from the shared selection uses
        // an empty tag.
        item.setSelected(false);
        if (observable != null) {
            observable.deleteSelectedLocalImage(item, "");
        }
        LegoLogger.logEvent("newPhotoAlbum", "photoSelectedDeletedClick");
        // The method returns false in every case, including after a successful removal.
        return false;
    }
}
