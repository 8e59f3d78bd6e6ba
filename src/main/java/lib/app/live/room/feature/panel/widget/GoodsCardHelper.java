package lib.app.live.room.feature.panel.widget;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Locale;

/** Base of the live room's link-mic windows: the shown time and the link's start time (seconds); ProfitableLiveFragment updates them. */
public abstract class GoodsCardHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long currentTimeSec;
    /** -1 while no link is running. */
    public long linkStartTimeSec = -1L;

    public String formatTwoDigits(long value) {
        return String.format(Locale.getDefault(), "%02d", value);
    }

    public abstract void setStatusText(String text);

    public abstract void setPanelVisible(boolean visible);
}
