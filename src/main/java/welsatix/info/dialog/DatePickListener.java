/*
 * Turns a DatePickerDialog selection into a Calendar and passes it to the Kotlin function given at
 * construction.
 */
package welsatix.info.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.melnefen.tool.zz.base.zpmheat.BottomSheetDialog;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final Function1<? super Calendar, Unit> onDatePicked;

    public DatePickListener(Function1<? super Calendar, Unit> function1) {
        this.onDatePicked = function1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Function1<? super Calendar, Unit> function1 = this.onDatePicked;
        Object[] args = {function1, datePicker, new Integer(i), new Integer(i2), new Integer(i3)};
        ChangeQuickRedirect changeQuickRedirect = BottomSheetDialog.changeQuickRedirect;
        // The redirect check uses BottomSheetDialog's static changeQuickRedirect with a null
        // target, so it is keyed to that class rather than to this listener instance.
        if (!PatchProxy.proxy(args, null, changeQuickRedirect, true, 96855, new Class[]{Function1.class, DatePicker.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // Calendar.getInstance starts from the current moment, so only year, month and day are
            // replaced and the time-of-day fields keep their current values. i2 is the zero-based
            // month that DatePicker reports, which is what Calendar.set takes, so no offset is
            // added.
            Calendar calendar = Calendar.getInstance();
            calendar.set(i, i2, i3);
            function1.invoke(calendar);
        }
    }
}
