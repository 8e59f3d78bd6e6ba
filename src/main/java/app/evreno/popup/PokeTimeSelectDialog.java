/*
 * Shows a remind-time picker dialog and returns the chosen time to the caller. initView wires the
 * cancel and confirm buttons to onClick and finds the picker. initData takes the starting
 * selection from the dialog params, runs the picker's setup inline (day, hour and minute lists,
 * then each column's data and selection), and finally styles the picker. initView must run first,
 * because initData and onClick both use the picker it stores. On confirm, the current selection is
 * compared with the starting one, the result is logged as 1 or 0, and the selection is passed to
 * callBack with code 1 before the dialog closes.
 */
package app.evreno.popup;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.view.LoopTextView;
import com.ralsavex.module.im.view.TimeSelectView;

import app.activity.tracker.ChatColors;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.ViewIds;
import app.dialog.builder.BaseDialog;
import im.remind.RemindTimeUtil;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.Calendar;

@NBSInstrumented
public class PokeTimeSelectDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Passed to every PatchProxy.proxy call in this class. When a call reports isSupported, the
     * method returns at once, or uses the proxied result, instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned only in initView. initData and onClick dereference it without a null check, so
     * initView has to run first.
     */
    public TimeSelectView timePicker;

    /**
     * The starting selection from the dialog params. The picker receives its own SelectedDate
     * built from these three fields, so the adjustments made later in initData write to that copy
     * and leave this one unchanged for the comparison on confirm.
     */
    public TimeSelectView.SelectedDate initialSelectedDate;

    @Override
    public int getLayoutId() {
        return LayoutRes2.module_poke_time_select;
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, rootView}, this, changeQuickRedirect, false, 61857, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both buttons share this listener; onClick tells them apart by view id.
        rootView.findViewById(ViewIds.cancel).setOnClickListener(this);
        rootView.findViewById(ViewIds.sure_btn).setOnClickListener(this);

        timePicker = rootView.findViewById(ViewIds.time_picker);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params or data, nothing below runs: the picker keeps its defaults, gets no
        // styling, and initialSelectedDate stays null.
        if (null != getParams() && null != getParams().data) {
            initialSelectedDate = (TimeSelectView.SelectedDate) getParams().data;

            // Each PatchProxy check below guards one step of the picker's own setup under its own
            // method id. A supported step is skipped and leaves that step's list or column as it
            // was.
            TimeSelectView picker = timePicker;
            if (!PatchProxy.proxy(new Object[]{initialSelectedDate}, picker, TimeSelectView.changeQuickRedirect, false, 62303,
                    new Class[]{TimeSelectView.SelectedDate.class}, Void.TYPE).isSupported) {
                picker.selectedDate = new TimeSelectView.SelectedDate(initialSelectedDate.dayIndex,
                        initialSelectedDate.hourIndex, initialSelectedDate.minuteOffset);

                // 日期列表
                PatchProxyResult dayListResult = PatchProxy.proxy(new Object[0], null, RemindTimeUtil.changeQuickRedirect,
                        true, 59860, new Class[0], ArrayList.class);
                // If the proxy returns a list it is used as is. Otherwise the labels are built
                // from RemindTimeUtil's rounded calendar.
                ArrayList<String> dayList;
                if (dayListResult.isSupported) {
                    dayList = (ArrayList<String>) dayListResult.result;
                } else {
                    dayList = new ArrayList<>();
                    Calendar calendar = RemindTimeUtil.getRoundedCalendar();
                    // Compares only DAY_OF_MONTH. On the same day the list gets four entries:
                    // dayLabels[0], then today, the next day and the day after, each tagged with
                    // dayLabels[1..3]. If the rounded calendar is on a different day, the today
                    // entry is left out, giving three entries that start from that calendar's day.
                    boolean isSameDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
                    String[] dayLabels = RemindTimeUtil.dayLabels;
                    dayList.add(dayLabels[0]);
                    if (isSameDay) {
                        // Each label is the month from RemindTimeUtil.getMonth, a suffix
                        // character, the day of month, another suffix, a space and the label text.
                        dayList.add(RemindTimeUtil.getMonth(calendar) + "\u6708" + calendar.get(Calendar.DAY_OF_MONTH)
                                + "\u65e5 " + dayLabels[1]);
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    dayList.add(RemindTimeUtil.getMonth(calendar) + "\u6708" + calendar.get(Calendar.DAY_OF_MONTH)
                            + "\u65e5 " + dayLabels[2]);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    dayList.add(RemindTimeUtil.getMonth(calendar) + "\u6708" + calendar.get(Calendar.DAY_OF_MONTH)
                            + "\u65e5 " + dayLabels[3]);
                }
                // dayItems is a static field, so this list is shared by every TimeSelectView
                // instance.
                TimeSelectView.dayItems = dayList;

                // 小时列表
                if (!PatchProxy.proxy(new Object[0], picker, TimeSelectView.changeQuickRedirect, false, 62309, new Class[0],
                        Void.TYPE).isSupported) {
                    // Builds 24 entries in which the list index equals the hour, zero-padded to
                    // two digits and followed by a suffix: hour 7 gives "07" plus the suffix, hour
                    // 15 gives "15" plus the suffix.
                    picker.hourItems = new ArrayList<>();
                    for (int hour = 0; hour <= 23; hour++) {
                        if (hour < 10) {
                            picker.hourItems.add("0" + hour + "\u70b9");
                        } else {
                            picker.hourItems.add(hour + "\u70b9");
                        }
                    }
                }

                // 分钟列表，每5分钟一项
                if (!PatchProxy.proxy(new Object[0], picker, TimeSelectView.changeQuickRedirect, false, 62310, new Class[0],
                        Void.TYPE).isSupported) {
                    // Keeps only multiples of 5, giving 12 entries for 0, 5, …, 55. Index i stands
                    // for minute i*5, which is why minuteOffset is later rebuilt as an index times
                    // 5.
                    picker.minuteItems = new ArrayList<>();
                    for (int minute = 0; minute < 60; minute++) {
                        if (minute % 5 == 0) {
                            if (minute < 10) {
                                picker.minuteItems.add("0" + minute + "\u5206");
                            } else {
                                picker.minuteItems.add(minute + "\u5206");
                            }
                        }
                    }
                }

                // 刷新各列并同步选中的时间
                if (!PatchProxy.proxy(new Object[0], picker, TimeSelectView.changeQuickRedirect, false, 62307, new Class[0],
                        Void.TYPE).isSupported) {
                    LoopTextView dayView = picker.dayView;
                    // The refresh runs if at least one column view exists, and each column below
                    // is then updated only when its own view is non-null.
                    if (dayView != null || picker.hourView != null || picker.minuteView != null) {
                        TimeSelectView.SelectedDate selected = picker.selectedDate;
                        if (selected != null) {
                            int dayIndex = selected.dayIndex;
                            if (dayView != null) {
                                dayView.setDataList(TimeSelectView.dayItems);
                                picker.dayView.setSelect(TimeSelectView.findDayIndex(dayIndex));
                                picker.dayView.invalidate();
                            }
                            if (picker.hourView != null) {
                                // getHourItems(dayIndex) can return a different list from
                                // hourItems. The selection is therefore mapped back to hourItems
                                // by its text, not by its position.
                                ArrayList<String> hours = picker.getHourItems(dayIndex);
                                picker.hourView.setDataList(hours);
                                picker.hourView.setSelect(picker.findItemIndex(picker.selectedDate.hourIndex, "\u70b9", hours));
                                // Marked empty only when the first day entry (dayIndex 0) is
                                // selected.
                                picker.hourView.setEmpty(dayIndex == 0);
                                picker.hourView.invalidate();
                                String hourContent = picker.hourView.getCurSelectContent();
                                // Reads back the displayed text. Text that is not in the shown
                                // list falls back to position 0, and an empty list yields "",
                                // which is not in hourItems, so hourIndex becomes 0. Example: if
                                // the shown text is "15" plus the suffix, its index in hourItems
                                // is 15.
                                int hourPosition = hours.contains(hourContent) ? hours.indexOf(hourContent) : 0;
                                String selectedHour = UtilRegistry.array().getSize(hours) > hourPosition ? hours.get(hourPosition) : "";
                                picker.selectedDate.hourIndex = picker.hourItems.contains(selectedHour)
                                        ? picker.hourItems.indexOf(selectedHour) : 0;
                            }
                            if (picker.minuteView != null) {
                                // Uses the hourIndex just written above, so the hour column must
                                // be refreshed before the minute column.
                                ArrayList<String> minutes = picker.getMinuteItems(dayIndex, picker.selectedDate.hourIndex);
                                picker.minuteView.setDataList(minutes);
                                picker.minuteView.setSelect(picker.findItemIndex(picker.selectedDate.minuteOffset, "\u5206", minutes));
                                picker.minuteView.setEmpty(dayIndex == 0);
                                picker.minuteView.invalidate();
                                String minuteContent = picker.minuteView.getCurSelectContent();
                                int minutePosition = minutes.contains(minuteContent) ? minutes.indexOf(minuteContent) : 0;
                                String selectedMinute = "";
                                if (UtilRegistry.array().getSize(minutes) > minutePosition) {
                                    selectedMinute = minutes.get(minutePosition);
                                }
                                // Converts a list index back to minutes. Example: if the shown
                                // text is "35" plus the suffix, it sits at index 7 in minuteItems,
                                // giving 7*5 = 35. Text that is not found gives 0.
                                picker.selectedDate.minuteOffset = (picker.minuteItems.contains(selectedMinute)
                                        ? picker.minuteItems.indexOf(selectedMinute) : 0) * 5;
                            }
                        }
                    }
                }
            }
            timePicker.setMaxCountOneSide(2);
            timePicker.setNormalTextColor(UtilRegistry.app().getColorById(ChatColors.zzLightGrayColorForText));
            timePicker.setSelectTextColor(UtilRegistry.app().getColorById(ChatColors.zzBlackColorForText));
            // Item height and text size are converted from dp to pixels, so they scale with screen
            // density.
            timePicker.setItemHeight(UtilRegistry.math().dp2px(60.0F));
            timePicker.setTextSize(UtilRegistry.math().dp2px(15.0F));
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61859, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the click-tracking bracket that onClickEventExit at the end closes. A proxied call
        // returns before either one runs.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ViewIds.sure_btn) {
            TimeSelectView.SelectedDate selectedDate = timePicker.getCurrentSelectedDate();
            // 选中时间与初始时间是否不同，记为1或0
            PatchProxyResult changedResult = PatchProxy.proxy(new Object[]{selectedDate}, this, changeQuickRedirect, false,
                    61860, new Class[]{TimeSelectView.SelectedDate.class}, Boolean.TYPE);
            // Set to 1 if any of dayIndex, hourIndex or minuteOffset differs from the starting
            // selection. Example: starting (1, 9, 30) and selected (1, 9, 35) give 1, while
            // identical fields give 0.
            int timeChanged;
            if (changedResult.isSupported) {
                timeChanged = ((Boolean) changedResult.result).booleanValue() ? 1 : 0;
            } else {
                timeChanged = initialSelectedDate.dayIndex != selectedDate.dayIndex
                        || initialSelectedDate.hourIndex != selectedDate.hourIndex
                        || initialSelectedDate.minuteOffset != selectedDate.minuteOffset ? 1 : 0;
            }
            NetworkLogUtil.logEventWithState("pokeSetting", "clickRemindTimeConfirmBtn",
                    "update", String.valueOf(timeChanged)
            );
            // The caller receives code 1 together with the selection before the dialog closes.
            callBack(1, selectedDate);
            closeDialog();
        } else if (v.getId() == ViewIds.cancel) {
            // Cancel closes without any callBack, so the caller gets no result.
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
