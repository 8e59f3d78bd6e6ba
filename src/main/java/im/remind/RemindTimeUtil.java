/*
 * Shared reminder-time helpers: the labels for the day choices, a current-time calendar pushed to
 * the next full hour near its end, and a month reader that counts from one.
 */
package im.remind;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.activity.tracker.StringRes2;
import app.util.impl.UtilRegistry;

import java.util.Calendar;

public class RemindTimeUtil {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String immediateRemindingText = UtilRegistry.getAppUtil().getStringById(StringRes2.immediate_reminding);
    /**
     * Index 0 is the immediate option, followed by today, tomorrow and the day after.
     */
    public static final String[] dayLabels = {immediateRemindingText, "今天", "明天", "后天"};

    public static Calendar getRoundedCalendar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 59858, new Class[0], Calendar.class);
        if (result.isSupported) {
            return (Calendar) result.result;
        }
        Calendar calendar = Calendar.getInstance();

        // 分钟大于55时进到下一个整点
        int minute = calendar.get(Calendar.MINUTE);
        // At 14:57 it adds 3 minutes, landing on 15:00 with the seconds unchanged. At 14:55 or
        // earlier the time is kept.
        if (minute > 55) {
            calendar.add(Calendar.MINUTE, 60 - minute);
        }
        return calendar;
    }

    public static int getMonth(Calendar calendar) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{calendar}, null, changeQuickRedirect, true, 59859, new Class[]{Calendar.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Calendar.MONTH counts from 0, so January gives 1.
        return calendar.get(Calendar.MONTH) + 1;
    }
}
