/*
 * Pairs a day-time label with a flag that marks whether its group is selected. Both are mutable
 * through setters, so one instance can be toggled in place.
 */
package app.profile.data;

import com.meituan.robust.ChangeQuickRedirect;

public class DayTimeSelection {
    public static ChangeQuickRedirect changeQuickRedirect;
            private String dayTime;

            /**
             * Defaults to false until setGroupSelected is called.
             */
            private boolean isGroupSelected;

            public void setDayTime(String dayTime) {
                this.dayTime = dayTime;
            }

            public void setGroupSelected(boolean groupSelected) {
                isGroupSelected = groupSelected;
            }

            public String getDayTime() {
                return dayTime;
            }

            public boolean isGroupSelected() {
                return isGroupSelected;
            }
}
