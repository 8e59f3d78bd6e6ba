package app.core.live.module.room.panel.widget;

import android.view.View;

import com.ralsavex.module.live.R;
import com.ralsavex.module.live.util.ZZFileStorage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.AppHelper;

/** Shows the guide message unless today's record already holds this room, then saves the record; used by ProfitableLiveFragment. */
public class GuideMsgShowResult {
    public final GuideMsgController controller;

    public GuideMsgShowResult(GuideMsgController controller) {
        this.controller = controller;
    }

    public void onComplete(GuideMsgController.ShownRecord record) {
        String roomId = controller.presenter.getCurrentLiveRoomId();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        if (record == null || !today.equals(record.day)) {
            record = new GuideMsgController.ShownRecord();
            record.day = today;
        }
        controller.cachedRecord = record;
        // the view is tagged with the room it was prepared for; a room switch drops the guide
        if (roomId == null || record.roomIds.contains(roomId) || controller.guideInfo == null
                || !roomId.equals(controller.guideView.getTag(R.id.live_guide_msg))) {
            return;
        }
        record.roomIds.add(roomId);
        controller.guideTextView.setText(controller.guideInfo.getContent());
        controller.guideView.setVisibility(View.VISIBLE);
        controller.guideView.postDelayed(new Runnable() {
            @Override
            public void run() {
                controller.guideView.setVisibility(View.GONE);
            }
        }, GuideMsgController.SHOW_DURATION);
        controller.presenter.traceLog("guideMsgShow");
        try {
            ZZFileStorage.writeFileText(new File(AppHelper.getAppUtil().getAppCacheDir(), "key_show_live_guide_msg"), record.format());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
