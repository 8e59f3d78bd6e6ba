package app.core.live.room.presenter;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.live.liveroom.ProfitableLivePresenter;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.util.interf.IResult;

/**
 * Answer of the leave-while-linked dialog (ProfitableLivePresenter.onBackPressed): on leave, a live link is hung
 * up and the room closed; a queued link leaves through the mini window.
 */
public class LinkMicExitCallback implements IResult<Boolean> {

    private final ProfitableLivePresenter presenter;
    private final boolean hangUp;
    private final int linkMicStatus;
    private final BaseActivity activity;

    public LinkMicExitCallback(ProfitableLivePresenter presenter, boolean hangUp, int linkMicStatus, BaseActivity activity) {
        this.presenter = presenter;
        this.hangUp = hangUp;
        this.linkMicStatus = linkMicStatus;
        this.activity = activity;
    }

    @Override
    public void onComplete(Boolean leave) {
        boolean confirmed = leave != null && leave;
        presenter.traceLog("clickExitLiveRoomDialogBtn", "linkMicStatus", String.valueOf(linkMicStatus),
                "result", confirmed ? "0" : "1");
        if (!confirmed) {
            return;
        }
        if (hangUp) {
            presenter.sendLinkMicCloseRequest(ZZLiveManager.Holder.instance.getLinkRemoteId(), "1");
            presenter.exitLiveRoom();
        } else {
            presenter.showMiniLiveWindow(activity);
        }
    }
}
