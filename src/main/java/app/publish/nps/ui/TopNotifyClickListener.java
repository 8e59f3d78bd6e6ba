/*
 * Click listener for a top notification that records a popup-click tracking event through
 * ZpmTracker. The event carries the activity and the tracking map given at construction, plus the
 * clicked notification's title. The tracking call runs only when PatchProxy, consulted statically
 * with NpsNoticeHolder's redirect, reports that no patch handled the click.
 */
package app.publish.nps.ui;

import android.app.Activity;
import android.view.View;

import app.tracking.zpm.ZpmTracker;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.topnotification.TopNotifyInfoVo;
import com.ralsavex.uilib.topnotification.TopNotifyInfom;

import java.util.HashMap;

/**
 * 通知栏点击监听
 */
public final class TopNotifyClickListener implements TopNotifyInfom.OnNotifyClickListener {

    public final Activity activity;

    public final HashMap trackParams;

    /*
     * (non-Javadoc)
     * @see com.ralsavex.uilib.topnotification.TopNotifyInfom.OnNotifyClickListener#onClick(android.view.View, com.ralsavex.uilib.topnotification.TopNotifyInfoVo)
     */
    @Override
    public final void onClick(View view, TopNotifyInfoVo topNotifyInfoVo) {
        if (!PatchProxy.proxy(new Object[]{activity, trackParams, view, topNotifyInfoVo}, null, NpsNoticeHolder.changeQuickRedirect, true, 81054, new Class[]{Activity.class, HashMap.class, View.class, TopNotifyInfoVo.class}, Void.TYPE).isSupported) {
            // The title is read from the clicked notification, so topNotifyInfoVo must be
            // non-null. trackParams is passed on as the same map the constructor received, with no
            // copy made here.
            ZpmTracker.INSTANCE.trackPopupClick(activity, "顶部推送", "3", 4, topNotifyInfoVo.getTitle(), trackParams, null, null);
        }
    }

    public TopNotifyClickListener(Activity activity, HashMap hashMap) {
        this.activity = activity;
        this.trackParams = hashMap;
    }
}
