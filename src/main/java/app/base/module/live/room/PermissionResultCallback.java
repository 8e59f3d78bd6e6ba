package app.base.module.live.room;

import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

/** Answer of the live permission request (camera, microphone, storage): restarts the live when granted; used by ProfitableLiveFragment. */
public class PermissionResultCallback implements OnPermissionResultCallback<Boolean> {
    public final ProfitableLiveFragment fragment;

    public PermissionResultCallback(ProfitableLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Boolean granted) {
        if (fragment.presenter == null) {
            return;
        }
        fragment.presenter.traceLog("livePermissionResult", "granted", String.valueOf(granted));
        if (Boolean.TRUE.equals(granted) && fragment.liveInfo != null) {
            fragment.playLive(fragment.liveInfo, true);
        }
    }
}
