/*
 * Receives the outcome of saving the poster to the album for the save-picture channel and passes
 * it back to the dialog. Each callback first clears the activity's busy flag, which
 * savePicToAlbums set before starting the save, and then calls PosterShareDialog.finishSave. A
 * save and an already existing file both count as saved; an error and a cancel both count as
 * failed. Any callback is skipped entirely when PatchProxy.proxy reports it as supported through
 * changeQuickRedirect.
 */
package app.share.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.dortefen.ralsavex.utils.SaveImageUtil.OnSaveImageToAlbumListener;

/**
 * 文件描述:分享数据 保存图片回调接口
 */
public class DialogSaveListener implements OnSaveImageToAlbumListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the dialog that shows the result toast; it is passed to the static finishSave rather
     * than called directly.
     */
    public final PosterShareDialog dialog;
    public final BaseActivity activity;

    public DialogSaveListener(PosterShareDialog dialog, BaseActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 38813, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.setOnBusy(false);
        PosterShareDialog.finishSave(dialog, true);
    }

    @Override
    public void onError(String errMsg) {
        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 38815, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Error and cancel both report a failed save, so the user sees the error toast and no
        // shareSuccess event is logged.
        activity.setOnBusy(false);
        PosterShareDialog.finishSave(dialog, false);
    }

    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38816, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.setOnBusy(false);
        PosterShareDialog.finishSave(dialog, false);
    }

    @Override
    public void onExisted(String path, String fileName) {
        if (PatchProxy.proxy(new Object[]{path, fileName}, this, changeQuickRedirect, false, 38814, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An already existing file is reported as a successful save.
        activity.setOnBusy(false);
        PosterShareDialog.finishSave(dialog, true);
    }
}
