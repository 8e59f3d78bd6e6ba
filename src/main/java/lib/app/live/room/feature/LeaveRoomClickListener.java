package lib.app.live.room.feature;

import android.view.View;

import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;

/** "Enter store" button shown when the anchor left: opens the host's home page; set by ProfitableLiveFragment. */
public class LeaveRoomClickListener implements View.OnClickListener {
    public final ProfitableLiveFragment fragment;

    public LeaveRoomClickListener(ProfitableLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            fragment.presenter.traceLog("anchorLeaveEnterStore");
            fragment.presenter.enterCurrentHostHomePage();
        }
    }
}
