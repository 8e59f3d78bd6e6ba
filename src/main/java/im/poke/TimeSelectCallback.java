/*
 * Applies the date and time picked in the reminder-time dialog to the poke settings presenter. It
 * stores the selection, turns it into notifyTime ("0" for an immediate reminder, otherwise epoch
 * milliseconds) and shows a matching label on the view.
 */
package im.poke;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.view.TimeSelectView;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import im.remind.RemindTimeUtil;

import java.util.Calendar;

public class TimeSelectCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final PokeSettingPresenter presenter;

    public TimeSelectCallback(PokeSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 59900, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base callback runs first, even for a null result.
        super.callback(dialogResult);
        if (dialogResult == null) {
            return;
        }
        Object data = dialogResult.data;
        if (data instanceof TimeSelectView.SelectedDate) {
            TimeSelectView.SelectedDate date = (TimeSelectView.SelectedDate) data;
            presenter.timeSelectState = date;
            int dayIndex = date.dayIndex;
            // Day index 0 means remind immediately, so notifyTime becomes "0" with no time
            // calculation.
            if (dayIndex == 0) {
                presenter.notifyTime = String.valueOf(0);
                presenter.view.setRemindTimeToView(RemindTimeUtil.immediateRemindingText);
            } else {
                // The target time is built from the current instant by adding whole days plus the
                // hour and minute differences, so the current seconds and milliseconds stay in the
                // result. For example, at 10:20 with dayIndex 2, hour 9 and minute 5, it adds 1
                // day, -1 hour and -15 minutes, giving tomorrow at 09:05.
                presenter.calendar = Calendar.getInstance();
                long timeInMillis = presenter.calendar.getTimeInMillis();
                int dayOffset = dayIndex - 1;
                timeInMillis += dayOffset * 24 * 60 * 60 * 1000;
                timeInMillis += (presenter.timeSelectState.hourIndex - presenter.calendar.get(Calendar.HOUR_OF_DAY)) * 60 * 60 * 1000;
                timeInMillis += (presenter.timeSelectState.minuteOffset - presenter.calendar.get(Calendar.MINUTE)) * 60 * 1000;
                presenter.notifyTime = String.valueOf(timeInMillis);
                // Minutes under 10 get a leading zero but the hour does not, giving for example
                // "9:05".
                presenter.view.setRemindTimeToView(TimeSelectView.dayItems.get(TimeSelectView.findDayIndex(dayIndex)) + " "
                        + presenter.timeSelectState.hourIndex + ":" + (presenter.timeSelectState.minuteOffset >= 10 ? "" : "0") + presenter.timeSelectState.minuteOffset);
            }
        }
    }
}
