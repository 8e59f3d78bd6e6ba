/*
 * Receives progress callbacks while a share poster is being assembled and turns them into poster
 * state and user feedback. onLoading feeds each loaded bitmap into util.posterHelper.
 * onLoadingComplete encodes the finished background to PNG bytes and hands them to
 * PosterSuccessRunnable, and each failure path posts one of the poster-failure toasts. Both end
 * callbacks first tell PosterShareUtil that the share proxy is no longer busy, and the toasts and
 * the success runnable are posted to the main looper.
 */
package app.share.poster2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.model.ShareProductionImage;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.utils.PosterShareUtil;

import app.log.ZLog;

/**
 * 分享的时候生成图片完成回调
 */
public class PosterBitmapLoadingListener implements ShareProductionImage.ImageLoadingListener {
    /**
     * Also read by the three PosterFailToast runnables for their own patch checks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ShareInfoProxy shareInfo;
    public final PosterShareUtil util;
    public final PosterShareUtil.PosterGenerateListener listener;

    public PosterBitmapLoadingListener(PosterShareUtil util, ShareInfoProxy shareInfo, PosterShareUtil.PosterGenerateListener listener) {
        this.util = util;
        this.shareInfo = shareInfo;
        this.listener = listener;
    }

    @Override
    public void onLoadingStarted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38851, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.debug("onLoadingStarted");
    }

    @Override
    public void onLoadingFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The helper is released and then cleared, so util.posterHelper is null afterwards;
        // onLoading and onLoadingComplete must not follow a failure on the same util.
        PosterShareUtil.notifyProxyBusy(util, shareInfo, false);
        ZLog.debug("onLoadingFailed");
        util.posterHelper.releaseBackground();
        util.posterHelper = null;
        // Posting to the main looper makes the toast show on the UI thread whichever thread
        // delivered this callback.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // 分享生成图片失败
        mainHandler.post(PosterFailToastCenter.INSTANCE);
    }

    @Override
    public void onLoadingComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PosterShareUtil.notifyProxyBusy(util, shareInfo, false);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The background stays owned by posterHelper, so toPngBytes is told not to recycle it.
        // Ready bytes go to PosterSuccessRunnable. Null bytes, for example from a recycled
        // background, show PosterFailToastRetry. A missing background shows PosterFailToastDefault
        // and logs a trace message.
        final Bitmap b = util.posterHelper.getBackground();
        if (b != null) {
            final byte[] bytes = BitmapUtil2.toPngBytes(b, false);
            if (bytes != null) {
                mainHandler.post(new PosterSuccessRunnable(shareInfo, bytes, listener));
            } else {
                // 分享生成图片失败
                mainHandler.post(PosterFailToastRetry.INSTANCE);
            }
        } else {
            // 分享生成图片失败
            mainHandler.post(PosterFailToastDefault.INSTANCE);
            ZLog.traceMessage("ShareBitmapCreator.getPosterBitmap()==null,Please impl getPosterBitmap()");
        }
        ZLog.debug("onLoadingComplete");
    }

    /**
     * Runs once per loaded image. For example, progressGoal 2 with progressCurrent 0 calls
     * setIcon(bitmap, 0), while progressGoal 4 matches no case and only the debug log remains.
     */
    @Override public void onLoading(final String url, int progressGoal, int progressCurrent, Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{url, progressGoal, progressCurrent, bitmap}, this, changeQuickRedirect, false, 38854, new Class[] {String.class, int.class, int.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }

        ZLog.debug("onLoading " + url);
        // progressGoal selects the image slot: 1 is the user icon, 2 an icon at position
        // progressCurrent, 3 the QR code. Any other value is ignored.
        switch (progressGoal) {
            case 1:
                util.posterHelper.setUserIcon(bitmap);
                break;
            case 2:
                util.posterHelper.setIcon(bitmap, progressCurrent);
                break;
            case 3:
                util.posterHelper.setQrCode(bitmap);
                break;
        }
    }
}
