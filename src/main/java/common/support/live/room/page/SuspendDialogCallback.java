package common.support.live.room.page;

import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;
import com.ralsavex.module.live.liveroom.vo.LiveSuspendConfigItemVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/** Confirm dialog of a suspend option: on the right button the host suspends the live with it; set by ProfitableLiveFragment. */
public class SuspendDialogCallback extends DialogCallback<Object> {
    public static final int RIGHT_BUTTON = 1002;
    public final ProfitableLiveFragment fragment;
    public final LiveSuspendConfigItemVo itemVo;

    public SuspendDialogCallback(ProfitableLiveFragment fragment, LiveSuspendConfigItemVo itemVo) {
        this.fragment = fragment;
        this.itemVo = itemVo;
    }

    @Override
    public void callback(DialogResult result) {
        super.callback(result);
        if (result == null || result.code != RIGHT_BUTTON || fragment.presenter == null || itemVo == null) {
            return;
        }
        fragment.presenter.setCurrentSuspendConfigItemVo(itemVo);
        fragment.presenter.suspendLive(itemVo.type);
    }
}
