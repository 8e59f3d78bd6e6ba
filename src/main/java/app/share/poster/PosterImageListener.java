/*
 * Listens to poster image loading and carries the share through to the end. As each image arrives,
 * onLoading writes its bitmap into manager.shareTask according to its type. On completion the
 * poster is either saved to a file at shareKey or its background is encoded to PNG bytes,
 * depending on the platform and the enableShareImage flag. Every end state posts one runnable to
 * the main looper, and each of those runnables calls ShareManager.share with shareInfo and
 * callback, so the share and any toast run on the main thread. manager.shareTask must be non-null
 * before any callback arrives. The failure path and the file-save path clear it afterwards.
 */
package app.share.poster;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.model.ShareProductionImage;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.share.poster2.BitmapUtil2;
import app.log.ZLog;

/**
 * Description : 分享海报的图片加载监听
 */
public class PosterImageListener implements ShareProductionImage.ImageLoadingListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ShareDispatcher manager;
    public final ShareInfoProxy shareInfo;
    public final ShareCallback callback;
    /**
     * Used as the target path for saveToFile, as the share extra, and as the path passed to the
     * media scan.
     */
    public final String shareKey;

    public PosterImageListener(ShareDispatcher manager, ShareInfoProxy shareInfo, ShareCallback callback, String shareKey) {
        this.manager = manager;
        this.shareInfo = shareInfo;
        this.callback = callback;
        this.shareKey = shareKey;
    }

    @Override
    public void onLoadingStarted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38595, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.debug("onLoadingStarted");
    }

    @Override
    public void onLoadingFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.debug("onLoadingFailed");
        // Releases the background bitmap first, then drops the poster reference, so no later
        // callback can reuse a poster that has already been released.
        manager.shareTask.releaseBackground();
        manager.shareTask = null;
        new Handler(Looper.getMainLooper()).post(new PosterFailRunnable(this));
    }

    @Override
    public void onLoadingComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());

        // QQ / QQ空间或图片分享：海报保存为文件；其余平台直接分享图片字节
        if (shareInfo.enableShareImage || shareInfo.platform == SharePlatform.QQ || shareInfo.platform == SharePlatform.Q_ZONE) {
            // saveToFile runs on the thread that reports completion; only the result is handed to
            // the main thread.
            boolean saveSuccess = manager.shareTask.saveToFile(shareKey);
            // The reference is cleared whether or not the save succeeded.
            manager.shareTask = null;
            if (saveSuccess) {
                // On success the encoded URL is cleared and the extra is pointed at the saved
                // file, so the share sends the file instead of a link.
                shareInfo.shareData.encodedUrl = null;
                shareInfo.setShareExtra(shareKey);
                ShareDispatcher.scanMediaFile(manager, shareKey);
            }
            // Posted on both outcomes; PosterResultRunnable shows a toast only when saveSuccess is
            // false.
            handler.post(new PosterResultRunnable(this, saveSuccess));
        } else {
            Bitmap backgroundBitmap = manager.shareTask.getBackground();
            if (backgroundBitmap != null) {
                // Encoding can return null, which sends the flow to PosterErrorRunnable instead of
                // sharing bytes.
                byte[] bytes = BitmapUtil2.toPngBytes(backgroundBitmap, true);
                if (bytes != null) {
                    handler.post(new PosterBytesRunnable(this, bytes));
                } else {
                    handler.post(new PosterErrorRunnable(this));
                }
            } else {
                // 如果是空的话，不弹窗
                handler.post(new PosterFinishRunnable(this));
                // Logs a trace that the poster bitmap was missing.
                ZLog.traceMessage("ShareBitmapCreator.getPosterBitmap()==null,Please impl getPosterBitmap()");
            }
        }
        ZLog.debug("onLoadingComplete");
    }

    @Override
    public void onLoading(String s, int imageType, int position, Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{s, new Integer(imageType), new Integer(position), bitmap}, this, changeQuickRedirect, false, 38598, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.debug("onLoading " + s);
        // Types other than 1, 2 and 3 are ignored, so the poster simply lacks that image.
        switch (imageType) {
            case 2:
                manager.shareTask.setIcon(bitmap, position);
                break;
            case 1:
                manager.shareTask.setUserIcon(bitmap);
                break;
            case 3:
                manager.shareTask.setQrCode(bitmap);
                break;
        }
    }
}
