/*
 * Receives the outcome of the album save on the save-then-share path and continues the share
 * whatever that outcome is. Each callback clears the busy flag set by saveAlbumsThenDoShare, then
 * calls PosterShareDialog.finishShare, which runs doShare with the stored platform. Only onSuccess
 * writes the saved file's path into the share info's shareData.encodedUrl. After an error, a
 * cancel or an already existing file, the share goes ahead with whatever encodedUrl already held.
 */
package app.share.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.dortefen.ralsavex.utils.SaveImageUtil.OnSaveImageToAlbumListener;
import com.ralsavex.base.share.model.SharePlatform;

/**
 * 文件描述:分享数据 开始保存图片回调接口
 */
public class PlatformSaveListener implements OnSaveImageToAlbumListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PosterShareDialog dialog;
    public final BaseActivity activity;
    /**
     * This is the platform to share to once saving ends, whichever callback fires.
     */
    public final SharePlatform platform;

    public PlatformSaveListener(PosterShareDialog dialog, BaseActivity activity, SharePlatform platform) {
        this.dialog = dialog;
        this.activity = activity;
        this.platform = platform;
    }

    @Override
    public void onSuccess(String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 38809, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.setOnBusy(false);
        // The share info can be absent; in that case the path is dropped, and doShare logs and
        // then returns without sharing.
        if (dialog.getShareInfo() != null) {
            dialog.getShareInfo().shareData.encodedUrl = path;
        }
        PosterShareDialog.finishShare(dialog, platform);
    }

    @Override
    public void onError(String errMsg) {
        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 38811, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.setOnBusy(false);
        PosterShareDialog.finishShare(dialog, platform);
    }

    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38812, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.setOnBusy(false);
        PosterShareDialog.finishShare(dialog, platform);
    }

    @Override
    public void onExisted(String path, String fileName) {
        if (PatchProxy.proxy(new Object[]{path, fileName}, this, changeQuickRedirect, false, 38810, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An existing file comes with a path, but unlike onSuccess that path is not stored in
        // encodedUrl.
        activity.setOnBusy(false);
        PosterShareDialog.finishShare(dialog, platform);
    }
}
