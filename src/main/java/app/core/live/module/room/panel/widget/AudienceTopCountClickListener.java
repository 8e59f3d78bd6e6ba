package app.core.live.module.room.panel.widget;

import android.view.View;

import com.ralsavex.module.live.liveroom.vo.msg.MsgRoomInfo;

/** Click on a top count item on the audience side: opens the item's url in the web dialog; set by ProfitableLiveFragment. */
public class AudienceTopCountClickListener implements View.OnClickListener {
    public final TopCountViewController controller;
    public final MsgRoomInfo.LiveCountInfo countInfo;

    public AudienceTopCountClickListener(TopCountViewController controller, MsgRoomInfo.LiveCountInfo countInfo) {
        this.controller = controller;
        this.countInfo = countInfo;
    }

    @Override
    public void onClick(View v) {
        controller.presenter.traceLog("audienceTopCountClick", "type", countInfo.type);
        controller.presenter.transferInfoByWebDialog(countInfo.url);
    }
}
