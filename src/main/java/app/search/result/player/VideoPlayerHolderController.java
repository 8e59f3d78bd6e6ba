/*
 * Picks the video player holder manager once, at construction, and forwards visibility changes to
 * it. On wifi it uses SearchResultVideoPlayerViewHolderEnabledManager, and otherwise a
 * DetailViewBinder. The field is final, so a later network change does not swap the manager.
 */
package app.search.result.player;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.manager.playermanager.ISearchResultVideoPlayerViewHolderManager;
import com.ralsavex.searchresult.manager.playermanager.SearchResultVideoPlayerViewHolderEnabledManager;

import app.util.impl.UtilRegistry;

public class VideoPlayerHolderController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ISearchResultVideoPlayerViewHolderManager manager;

    public VideoPlayerHolderController() {
        if (UtilRegistry.getDeviceUtil().isWifi()) {
            manager = new SearchResultVideoPlayerViewHolderEnabledManager();
        } else {
            manager = new DetailViewBinder();
        }
    }

    public void setUserVisible(boolean isUserVisible) {
        // The boolean is boxed as a Byte of 1 or 0 for the redirect's argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(isUserVisible ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 85855, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        manager.setUserVisibleHint(isUserVisible);
    }
}
