/*
 * A shared Runnable that shows the poster-generation failure text in the DEFAULT toast style.
 * PosterBitmapLoadingListener posts INSTANCE to the main looper when loading completes without a
 * background bitmap.
 */
package app.share.poster2;

import com.meituan.robust.PatchProxy;

import app.module.share.ResourceStrings;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

public final class PosterFailToastDefault implements Runnable {
    public static final PosterFailToastDefault INSTANCE = new PosterFailToastDefault();

    @Override public final void run() {
        if (!PatchProxy.proxy(new Object[0], null, PosterBitmapLoadingListener.changeQuickRedirect, true, 38855, new Class[0], Void.TYPE).isSupported) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(ResourceStrings.zz_generate_share_poster_fail), ToastStyle.DEFAULT).show();
        }
    }
}
