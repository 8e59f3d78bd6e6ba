/*
 * Connects a selected-media strip to a shared MediaStudioVo, which is held in the inherited
 * observable field. Every change the model publishes is accepted and redrawn in the view, which is
 * then scrolled to the changed item. commitSelection checks that enough pictures are present,
 * commits the model, writes the chosen paths and media into the activity's result intent and
 * finishes the activity. An item click does one of three things: it switches the current template
 * slot, opens a full-size viewer of the selected images, or starts a preview activity for a
 * result. Most methods cast observable to MediaStudioVo directly, so the observable must be set
 * and must be of that type before they run.
 */
package app.media.album.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPicturePreviewActivity;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studio.contract.IShowSelectedMediaContract;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import app.util.ui.LegoLogger;
import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;
import app.camera.presenter.ObservablePresenter;
import app.main.module.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@RouteParam
public class ShowSelectedMediaPresenter2 extends ObservablePresenter implements IShowSelectedMediaContract.Presenter, OnUpdatePictureListener {
    /**
     * Assigned from outside the class. refreshVideo returns early while it is null, but
     * commitSelection and onItemClick dereference it directly, so it must be set before they are
     * called.
     */
    public IShowSelectedMediaContract.View3 view;
    //是否可点击效果
    @RouteParam(name = "key_for_pic_click")
    private boolean clickItem = true;

    public ShowSelectedMediaPresenter2(Bundle arguments) {
        // Fills the @RouteParam fields from the arguments bundle; for example, the
        // key_for_pic_click entry goes into clickItem.
        RouteHelper.injectParams(this, arguments);
    }

    @Override
    public boolean accept(@Nullable BaseItem item) {
        //判断是不是自己需要的item
        //is validate item ?
        IndexedItem indexedItem = (IndexedItem) item;
        // Returns true for every item, so every change from the observable reaches onAccepted.
        return true;
    }

    @Override
    public void onAccepted(@Nullable BaseItem item) {
        //我感知到更新，需要处理更新显示
        IndexedItem indexedItem = (IndexedItem) item;
        //update view with changed data
        refreshVideo(indexedItem);
    }

    /**
     * A null item or an unbound view makes this a no-op. Otherwise the view scrolls to the item's
     * resolved index and then redraws the selected images, the current template slot and the
     * item's extraIndex.
     */
    private void refreshVideo(@Nullable IndexedItem item) {
        if (item == null || view == null) {
            return;
        }
        List<ImageViewVo> selectedImageViewVoList = ((MediaStudioVo) observable).getSelectedImageVos();
        int selTempPos = getSelectTemplatePosition();
        ZLog.traceFormat("ShowSelectedMediaPresenter videoCount = %s", ((MediaStudioVo) observable).getVideoCount());
        view.scrollToPosition(item.resolveIndex());
        view.refreshSelectedPictureToView(selectedImageViewVoList, selTempPos,item.extraIndex);
    }



    public void commitSelection() {
        boolean committed = false;

        // Stops the commit only when the model requires pictures and has no paths at all; in that
        // case a toast is shown and the model is left uncommitted.
        if (observable != null && !((MediaStudioVo) observable).isAllowEmptyPic() && UtilRegistry.getCollectionUtil().isEmpty(((MediaStudioVo) observable).getAllVoPaths())) {

            //当没有上传图片时，弹出提示信息
            String defaultTips = AppHelper.getString4(R.string.blz);
            // Uses the model's own lack-of-picture tip when it is not blank, and the packaged
            // default string otherwise.
            String hintMsg = TextSpanUtils.notBlank(((MediaStudioVo) observable).getLackPictureTip()) ? ((MediaStudioVo) observable).getLackPictureTip() : defaultTips;
            Toaster.show(view.getBaseActivity(), hintMsg, ToastStyle.DEFAULT);
            return;
        }

        if (observable != null) {
            //通知外层，告知外层数据已选择完毕
            ((MediaStudioVo) observable).commit();
        }

        Activity activity = view.getBaseActivity();
        // The result is set only if commit() left the model in the committed state. Otherwise
        // committed stays false and the activity stays open.
        if (activity != null && ((MediaStudioVo) observable).hasCommitted()) {
            Bundle b = new Bundle();
            b.putStringArrayList("dataList", ((MediaStudioVo) observable).getAllVoPaths());
            b.putParcelableArrayList("imageVo", ((MediaStudioVo) observable).getAllImageVos());
            b.putParcelableArrayList("dataListWithData", ((MediaStudioVo) observable).getImageViewVos());
            b.putParcelable("videoData", ((MediaStudioVo) observable).getVideoData());
            Intent intent;
            // Reuses the launching intent when there is one, so its existing extras are returned
            // together with the new ones.
            if (activity.getIntent() == null) {
                intent = new Intent();
            } else {
                intent = activity.getIntent();
            }
            // Callers read the result under these keys: dataList, imageVo, dataListWithData and
            // videoData.
            intent = intent.putExtras(b);
            activity.setResult(Activity.RESULT_OK, intent);
            committed = true;
        }

        if (!committed) {
            return;
        }
        view.getBaseActivity().finish();
    }

    /**
     * Returns null while no observable is set. The getters below have no such guard.
     */
    public List<ImageViewVo> getImageViewVos2() {
        return observable==null?null:((MediaStudioVo) observable).getImageViewVos();
    }

    public int getImageLimit3() {
        return ((MediaStudioVo) observable).getImageLimit();
    }

    @Override
    public int getSelectTemplatePosition() {
        return ((MediaStudioVo) observable).getCurrentSelectTemplatePosition();
    }

    public int getVideoLimit3() {
        return ((MediaStudioVo) observable).getVideoLimit();
    }

    public int getSelectedImageCount2() {
        return ((MediaStudioVo) observable).getSelectedImageCount();
    }

    public int getVideoCount3() {
        return ((MediaStudioVo) observable).getVideoCount();
    }

    public void setClickItem(boolean clickItem) {
        this.clickItem = clickItem;
    }

    @Override
    public void onItemClick(int position, ImageViewVo imageViewVo, String fromSource) {
        // The order of checks matters. A template slot without a picture always becomes the
        // current slot, even when clickItem is false. Only after that does the clickItem flag
        // block the rest.
        if (imageViewVo == null) {
            return;
        }
        //如果有效模板素材则切换
        if (imageViewVo.getTemplateVo() != null && !imageViewVo.getTemplateVo().hasPicture) {
            ((MediaStudioVo) observable).setCurrentSelectTemplatePosition(position);
            //更新UI和页面展示
            view.notifySelectTemplatePositionChange(position, imageViewVo.getTemplateVo());
            return;
        }

        if (!clickItem) {
            return;
        }

        // fromSource must not be null here, because equals is called on it.
        if (fromSource.equals("camera")) {//快速启动相机列表为大图模式
            ArrayList<PicInfoVo> picInfoVos = new ArrayList<>();
            List<ImageViewVo> selectResouce = ((MediaStudioVo) observable).getSelectedImageVos();
            int curIndex = 0;
            // Entries without an actual path are skipped, and curIndex counts only the entries
            // that are kept. For example, in [A(no path), B, C], clicking C gives curIndex 1. If
            // the clicked object is not found, curIndex stays 0.
            for (int i = 0; i < selectResouce.size(); i++) {
                ImageViewVo imageViewVo1 = selectResouce.get(i);
                //没有图像的ImageViewVo不应该出现在选择框里
                if (UtilExport.STRING.isEmpty(imageViewVo1.getActualPath())) {
                    continue;
                }

                if (imageViewVo1 == imageViewVo) {
                    curIndex = picInfoVos.size();
                }

                String pic;
                if (imageViewVo1.isBeautified() && !TextUtils.isEmpty(imageViewVo1.getBeautifiedPath())) {//优先使用美化后的图片
                    pic = StringUtils2.newBuilderWithString("file://").append(imageViewVo1.getBeautifiedPath()).toString();
                } else {
                    pic = imageViewVo1.getSchemaThumbnailPath(0);
                }
                PicInfoVo picInfoVo = new PicInfoVo();
                picInfoVo.pic = pic;
                picInfoVos.add(picInfoVo);
            }
            view.showBigPicture(picInfoVos, curIndex);
        } else {
            Intent intent = new Intent(view.getBaseFragment().getContext(), SelectPicturePreviewActivity.class);
            SelectPicturePreviewVo.Builder selectPicturePreviewVoBuilder = new SelectPicturePreviewVo.Builder();
            // The lists are handed to the preview through static fields on SelectPicturePreviewVo,
            // not through the intent. Both the total list and the selected list are set to the
            // same getImageViewVos list.
            SelectPicturePreviewVo.totalImageViewVos = ((MediaStudioVo) observable).getImageViewVos();
            SelectPicturePreviewVo.selectedImageViewVos = ((MediaStudioVo) observable).getImageViewVos();
            SelectPicturePreviewVo.pictureTemplateVos = ((MediaStudioVo) observable).getPictureTemplateVos();
            selectPicturePreviewVoBuilder.needShowCoverMenu = ((MediaStudioVo) observable).isNeddShowCoverFlag();
            selectPicturePreviewVoBuilder.maxSelectedPicNumbers = ((MediaStudioVo) observable).getImageLimit();
            selectPicturePreviewVoBuilder.maxSelectedVideoNumbers = ((MediaStudioVo) observable).getVideoLimit();
            // indexOf compares entries with equals and gives -1 when the clicked item is not in
            // the list.
            selectPicturePreviewVoBuilder.needShowPosition = ((MediaStudioVo) observable).getImageViewVos().indexOf(imageViewVo);
            selectPicturePreviewVoBuilder.pictureLimitTip = ((MediaStudioVo) observable).getMaxPictureLimitTip();
            selectPicturePreviewVoBuilder.isTotalAlbum = false;
            selectPicturePreviewVoBuilder.fromSource = getRecordMode();
            intent.putExtra("keyForSelectPicturePreviewVo", selectPicturePreviewVoBuilder.build());
            // The preview is started from the base activity with request code 100, so its result
            // goes to that activity's onActivityResult.
            view.getBaseActivity().startActivityForResult(intent, 100);
            LegoLogger.logEvent("newPhotoAlbum", "photoSelectedItemClick");
        }
    }

    // maps the view's record mode to the preview's source value
    private String getRecordMode() {
        // For example, record mode 1 gives "5", modes 2 and 3 give "2" and "3", and any other mode
        // gives null.
        switch (view.getRecordMode()) {
            case 1:
                return "5";
            case 2:
                return String.valueOf(2);
            case 3:
                return String.valueOf(3);
            default:
                return null;
        }
    }

    @Override
    public boolean onPictureUnSelected(ImageViewVo imageViewVo) {
        // Clears the item's selected flag and removes it from the model, passing an empty string
        // as the second argument. The method returns false in every case, including a null item.
        if (imageViewVo == null) {
            return false;
        }
        imageViewVo.setSelected(false);
        if (observable != null) {
            ((MediaStudioVo) observable).deleteSelectedLocalImage(imageViewVo, "");
        }
        LegoLogger.logEvent("newPhotoAlbum", "photoSelectedDeletedClick");
        return false;
    }

    @Override
    public boolean onPictureSelected(ImageViewVo imageViewVo) {
        // Makes no change and reports false.
        return false;
    }

}
