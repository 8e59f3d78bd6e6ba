package app.core.live.module.room.panel.widget;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;

import java.util.ArrayList;
import java.util.List;

import app.core.live.module.room.guide.vo.LiveGuideMsgInfo;

/** Guide message bubble of the live room, shown once a day per room; driven by ProfitableLiveFragment. */
public class GuideMsgController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final long SHOW_DURATION = 5000L;
    public ProfitableLiveContract$Presenter presenter;
    public View guideView;
    public TextView guideTextView;
    public boolean guideShown;
    public LiveGuideMsgInfo guideInfo;
    public ShownRecord cachedRecord;

    public GuideMsgController(ProfitableLiveContract$Presenter presenter, View guideView, TextView guideTextView) {
        this.presenter = presenter;
        this.guideView = guideView;
        this.guideTextView = guideTextView;
    }

    /** The rooms the guide was shown in, on one day; kept in the app cache dir as "day|room1,room2". */
    public static class ShownRecord {
        public String day;
        public List<String> roomIds = new ArrayList<>();

        public static ShownRecord parse(String text) {
            if (text == null) {
                return null;
            }
            ShownRecord record = new ShownRecord();
            int sep = text.indexOf('|');
            record.day = sep < 0 ? text : text.substring(0, sep);
            if (sep >= 0 && sep + 1 < text.length()) {
                for (String id : text.substring(sep + 1).split(",")) {
                    if (!id.isEmpty()) {
                        record.roomIds.add(id);
                    }
                }
            }
            return record;
        }

        public String format() {
            StringBuilder sb = new StringBuilder(day == null ? "" : day).append('|');
            for (int i = 0; i < roomIds.size(); i++) {
                sb.append(i == 0 ? "" : ",").append(roomIds.get(i));
            }
            return sb.toString();
        }
    }
}
