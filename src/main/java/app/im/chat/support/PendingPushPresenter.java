package app.im.chat.support;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.view.popup.TotalStationInfoVo;

import im.station.popup.TotalStationHelper;

/**
 * Shows a push that arrived while no page could show it, once a page that takes it comes to the
 * front: a station popup (TotalStationInfoVo) is shown on that page. Anything else is dropped.
 */
public final class PendingPushPresenter {

    private PendingPushPresenter() {
    }

    public static void show(BaseActivity activity, Object pendingPush) {
        if (activity == null || !(pendingPush instanceof TotalStationInfoVo)) {
            return;
        }
        TotalStationHelper.show(activity, (TotalStationInfoVo) pendingPush);
    }
}
