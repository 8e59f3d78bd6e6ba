/*
 * Shows the list of already-selected media and keeps it in step with the shared XxMediaStudioVo
 * held in the inherited observable field. When an observed item is accepted, it scrolls the view
 * to the item's resolved index and redraws the selected images with the current template position.
 * A click either moves the template selection to an empty template slot or, if picture clicks are
 * enabled, fills SelectPicturePreviewVo and routes to the preview page. Unselecting clears an
 * image's flag and removes it from the shared selection. Most methods first ask PatchProxy.proxy
 * and return its result, skipping the body, whenever it reports isSupported.
 */
package app.media.studio.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studio.contract.IShowSelectedMediaContract;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioVo;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.camera.presenter.ObservablePresenter;
import app.log.ZLog;
import app.router.RouteHelper;
import app.util.ui.LegoLogger;
import i.n0.d.p1.item.BaseItem;
import i.n0.d.p1.item.IndexedItem;

import java.util.List;

@RouteParam
public class SelectedMediaPresenter extends ObservablePresenter
        implements IShowSelectedMediaContract.Presenter,OnUpdatePictureListener {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the isSupported answer from
     * that call decides whether a method body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public, and assigned from outside this class; onAccepted returns early while it is null.
     */
    public IShowSelectedMediaContract.View view;
    /**
     *已拍摄的图片点击是否响应
     */
    @RouteParam(name = "key_for_pic_click")
    private boolean clickItem = true;

    public SelectedMediaPresenter(Bundle bundle) {
        RouteHelper.injectParams(this,bundle);
    }

    /**
     * 每次调用都是accept为true
     *
     * @param item
     * @return 该item需要更新视图
     */
    @Override public boolean accept(@Nullable BaseItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 24393, new Class[]{BaseItem.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        IndexedItem selectIndex = (IndexedItem) item;
        return true;
    }

    @Override
    public void onAccepted(@Nullable BaseItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 24394, new Class[]{BaseItem.class}, Void.TYPE).isSupported) {
            return;
        }
        IndexedItem selectIndex = (IndexedItem) item;
        if (PatchProxy.proxy(new Object[]{selectIndex}, this, changeQuickRedirect, false, 24382, new Class[]{IndexedItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item or a view that is not attached ends the update here, so nothing is scrolled
        // or refreshed.
        if (selectIndex == null || view == null) { return;}

        // The selected list and the template position are both read from the same XxMediaStudioVo
        // before the view is touched.
        List<ImageViewVo> selectedImageVos = ((XxMediaStudioVo) observable).getSelectedImageVos();
        int currentSelectTemplatePosition = getSelectTemplatePosition();
        ZLog.traceFormat("ShowSelectedMediaPresenter videoCount = %s", ((XxMediaStudioVo) observable).getVideoCount());

        //更新下方显示预览的UI
        view.scrollToPosition(selectIndex.resolveIndex());
        //刷新下方的视图
        view.refreshSelectedPictureToView(selectedImageVos, currentSelectTemplatePosition,selectIndex.extraIndex);
    }


    /**
     * Reads the position stored in the shared XxMediaStudioVo, which onItemClick updates when an
     * empty template slot is tapped.
     */
    @Override
    public int getSelectTemplatePosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24383, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ((XxMediaStudioVo) observable).getCurrentSelectTemplatePosition();
    }

//    ///////////////////////////////////////  View的回调分割线    ///////////////////////////////////////

    @Override
    public boolean onPictureSelected(ImageViewVo item) {
        return false;
    }

//    ///////////////////////////////////////    View调用的自己的方法分割线    ///////////////////////////////////////

    /**
     * @param imageViewVo 点击的那个item被回调过来
     */
    @Override
    public void onItemClick(int position, ImageViewVo imageViewVo,String fromSource) {
        if (PatchProxy.proxy(new Object[]{position, imageViewVo, fromSource}, this, changeQuickRedirect, false, 24386, new Class[]{Integer.TYPE, ImageViewVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty template slot, meaning a template is present and its hasPicture is false, is
        // handled before the clickItem check. Template selection therefore still works when
        // picture clicks are switched off.
        if (imageViewVo != null && imageViewVo.getTemplateVo() != null && !imageViewVo.getTemplateVo().hasPicture) {
            ((XxMediaStudioVo) observable).setCurrentSelectTemplatePosition(position);
            view.notifySelectTemplatePositionChange(position, imageViewVo.getTemplateVo());
            return;
        }
        if (!clickItem) { return;}
        //封装数据
        SelectPicturePreviewVo.Builder builder = new SelectPicturePreviewVo.Builder();
        // These three lists go into static fields of SelectPicturePreviewVo, not into the builder.
        // Any reader of those fields sees the values from the latest click, and each click
        // overwrites them.
        SelectPicturePreviewVo.totalImageViewVos = ((XxMediaStudioVo) observable).getTotalImageVos();
        SelectPicturePreviewVo.selectedImageViewVos = ((XxMediaStudioVo) observable).getImageViewVos();
        SelectPicturePreviewVo.pictureTemplateVos= ((XxMediaStudioVo) observable).getPictureTemplateVos();
        builder.needShowCoverMenu = ((XxMediaStudioVo) observable).isNeddShowCoverFlag();
        builder.maxSelectedPicNumbers = ((XxMediaStudioVo) observable).getImageLimit();
        builder.maxSelectedVideoNumbers = ((XxMediaStudioVo) observable).getVideoLimit();
        // indexOf searches the whole image list using equals; an image that is not in it yields
        // -1.
        builder.needShowPosition = ((XxMediaStudioVo) observable).getTotalImageVos().indexOf(imageViewVo);
        builder.pictureLimitTip = ((XxMediaStudioVo) observable).getMaxPictureLimitTip();
        builder.isTotalAlbum = false;
        String formSource = getForm();
        builder.fromSource = formSource;
        RouteBus bus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("xxSelectPicturePreview")
                .putParcelable("selectPictureVo",builder.build())
                .setAction("jump");
        // The route is sent from the view's activity with request code 100.
        bus.requestCode = 100;
        bus.jump3(view.getBaseActivity());

        LegoLogger.logEvent("newPhotoAlbum", "photoSelectedItemClick");
    }

    /**
     * Maps the view's record mode to a source string. Mode 1 gives "5", mode 2 gives "2" and mode
     * 3 gives "3". Any other mode leaves the result null, so builder.fromSource can be null.
     */
    private String getForm() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24387, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String formSource = null;
        switch (view.getRecordMode()) {
            case 1:
                formSource = String.valueOf(5);
                break;
            case 2:
                formSource = String.valueOf(2);
                break;
            case 3:
                formSource = String.valueOf(3);
                break;
        }
        return formSource;
    }


    @Override
    public boolean onPictureUnSelected(ImageViewVo imageViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageViewVo}, this, changeQuickRedirect, false, 24385, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null image returns false without logging; the other path also ends by returning false.
        if (imageViewVo == null) { return false;}
        //改变选择元素数据源
        imageViewVo.setSelected(false);
        //改变已选择列表的数据源
        if (observable != null) {
            ((XxMediaStudioVo) observable).deleteSelectedLocalImage(imageViewVo, "");
        }
        LegoLogger.logEvent("newPhotoAlbum", "photoSelectedDeletedClick");
        return false;

    }

}
