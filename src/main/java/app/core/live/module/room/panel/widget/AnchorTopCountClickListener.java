package app.core.live.module.room.panel.widget;

import android.view.View;

import com.ralsavex.module.live.liveroom.vo.msg.MsgRoomInfo;

/** Click on a top count item on the anchor side: opens the item's anchorUrl in the web dialog; set by ProfitableLiveFragment. */
public class AnchorTopCountClickListener implements View.OnClickListener {
    public final TopCountViewController controller;
    public final MsgRoomInfo.LiveCountInfo countInfo;

    public AnchorTopCountClickListener(TopCountViewController controller, MsgRoomInfo.LiveCountInfo countInfo) {
        this.controller = controller;
        this.countInfo = countInfo;
    }

    @Override
    public void onClick(View v) {
        controller.presenter.traceLog("anchorTopCountClick", "type", countInfo.type);
        controller.presenter.transferInfoByWebDialog(countInfo.anchorUrl);
    }
}
