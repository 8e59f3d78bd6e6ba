/*
 * A shared Runnable that shows the poster-generation failure text in the CENTER toast style.
 * PosterBitmapLoadingListener posts INSTANCE to the main looper when loading fails, and the patch
 * check here uses that listener's changeQuickRedirect.
 */
package app.share.poster2;

import com.meituan.robust.PatchProxy;

import app.module.share.ResourceStrings;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

public final class PosterFailToastCenter implements Runnable {
    public static final PosterFailToastCenter INSTANCE = new PosterFailToastCenter();

    @Override public final void run() {
        if (!PatchProxy.proxy(new Object[0], null, PosterBitmapLoadingListener.changeQuickRedirect, true, 38858, new Class[0], Void.TYPE).isSupported) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(ResourceStrings.zz_generate_share_poster_fail), ToastStyle.CENTER).show();
        }
    }
}
