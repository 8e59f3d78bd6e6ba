package app.core.live.room.presenter;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.live.liveroom.ProfitableLivePresenter;
import com.ralsavex.util.interf.IResult;

/**
 * Answer of the anchor's close-live dialog (ProfitableLivePresenter.onBackPressed): true closes the room.
 */
public class ExitRoomCallback implements IResult<Boolean> {

    private final ProfitableLivePresenter presenter;
    private final BaseActivity activity;

    public ExitRoomCallback(ProfitableLivePresenter presenter, BaseActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onComplete(Boolean close) {
        presenter.traceLog("clickExitLiveDialogBtn", "result", close != null && close ? "0" : "1");
        if (close != null && close && activity != null && !activity.isFinishing()) {
            presenter.exitLiveRoom();
        }
    }
}
