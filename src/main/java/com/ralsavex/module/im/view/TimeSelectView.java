/*
 * Lets the user pick a day, hour and minute from three LoopTextView columns laid side by side, and
 * keeps the choice in a SelectedDate. The columns draw on the static dayItems and the instance
 * hourItems and minuteItems lists, which, with selectedDate, have to be assigned before any
 * selection arrives. Each selection callback writes into selectedDate and rebuilds the lists of
 * the columns to its right. For the day at dayIndex 1, the hour and minute lists are cut down
 * starting from the current rounded time. Most methods first ask PatchProxy whether the call is
 * handled elsewhere and, if so, return that result instead of running their body.
 */
package com.ralsavex.module.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import im.remind.RemindTimeUtil;
import app.core.util.export.UtilExport;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 选择时间view
 */
public class TimeSelectView extends LinearLayout implements LoopTextView.OnItemSelectedListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	public LoopTextView dayView;
	public LoopTextView hourView;
	public LoopTextView minuteView;

	public ArrayList<String> hourItems;
	public ArrayList<String> minuteItems;

	/**
	 * Holds the current choice; onItemSelected writes into it but nothing here creates it, so it
	 * must be assigned first.
	 */
	public SelectedDate selectedDate;

	/**
	 * 天选择器item
	 */
	public static ArrayList<String> dayItems;

	/**
	 * dayIndex indexes RemindTimeUtil.dayLabels, hourIndex indexes the full hourItems list rather
	 * than the trimmed list shown, and minuteOffset is in minutes, five times the minuteItems
	 * index.
	 */
	public static class SelectedDate {
		public static ChangeQuickRedirect changeQuickRedirect;
		public int hourIndex;
		public int minuteOffset;
		public int dayIndex;

		public SelectedDate() {
		}

		public SelectedDate(int dayIndex, int hourIndex, int minute) {
			this.hourIndex = hourIndex;
			this.minuteOffset = minute;
			this.dayIndex = dayIndex;
		}
	}

	public TimeSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.NO_GRAVITY);
		initViews();
	}

	public TimeSelectView(Context context) {
		super(context);
		setGravity(Gravity.NO_GRAVITY);
		initViews();
	}

	public final void initViews() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 62304, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// One LayoutParams with width 0 and weight 1 is shared by all three columns, so they split
		// the width equally.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		lp.weight = 1;

		dayView = new LoopTextView(getContext());
		dayView.setLoop(false);
		dayView.setLayoutParams(lp);
		dayView.setOnItemSelectedListener(this);
		addView(dayView);

		hourView = new LoopTextView(getContext());
		hourView.setLoop(false);
		hourView.setLayoutParams(lp);
		hourView.setOnItemSelectedListener(this);
		addView(hourView);

		minuteView = new LoopTextView(getContext());
		minuteView.setLoop(false);
		minuteView.setLayoutParams(lp);
		minuteView.setOnItemSelectedListener(this);
		addView(minuteView);
	}

	/**
	 * 找到天查询对应position
	 *
	 * @param day 输入是 根据{@link RemindTimeUtil#dayLabels}对应的索引
	 */
	public static int findDayIndex(int day) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{day}, null, changeQuickRedirect, true, 62306, new Class[]{int.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// day must be a valid dayLabels index or the array access throws; matching is by
		// substring, the first dayItems entry containing the label wins, and 0 is returned when
		// none does.
		String label = RemindTimeUtil.dayLabels[day];
		for (int i = 0; i < dayItems.size(); i++) {
			if (dayItems.get(i).contains(label)) {
				return i;
			}
		}
		return 0;
	}

	public final ArrayList<String> getHourItems(int dayIndex) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{dayIndex}, this, changeQuickRedirect, false, 62312, new Class[]{int.class}, ArrayList.class);
		if (result.isSupported) {
			return (ArrayList<String>) result.result;
		}
		// Only dayIndex 1 is trimmed, on a copy so the shared hourItems is untouched, from the
		// current rounded hour to the list end; at hour 14, if hourItems holds hours 00 to 23 in
		// order, the cut starts at index 14. Other days get hourItems itself, not a copy.
		if (dayIndex == 1) {
			int curHour = RemindTimeUtil.getRoundedCalendar().get(Calendar.HOUR_OF_DAY);
			ArrayList<String> hours = new ArrayList<>();
			hours.addAll(hourItems);
			UtilExport.collection().keepRange(hours, curHour, hours.size());
			return hours;
		}
		return hourItems;
	}

	public final ArrayList<String> getMinuteItems(int dayIndex, int hourIndex) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{dayIndex, hourIndex}, this, changeQuickRedirect, false, 62313, new Class[]{int.class, int.class}, ArrayList.class);
		if (result.isSupported) {
			return (ArrayList<String>) result.result;
		}
		Calendar now = RemindTimeUtil.getRoundedCalendar();
		// hourIndex is compared straight with the hour of day, which holds when hourItems position
		// n is hour n. The start index is the current minute divided by five and rounded up:
		// minute 37 gives 7 with remainder 2, so 8; minute 35 gives exactly 7.
		if (dayIndex == 1 && hourIndex <= now.get(Calendar.HOUR_OF_DAY)) {
			int curMin = now.get(Calendar.MINUTE);
			ArrayList<String> minutes = new ArrayList<>();
			minutes.addAll(minuteItems);
			UtilExport.collection().keepRange(minutes, curMin % 5 == 0 ? curMin / 5 : curMin / 5 + 1, minutes.size());
			return minutes;
		}
		return minuteItems;
	}

	/**
	 * 找到列表中匹配项的索引
	 *
	 * @param value 数值
	 * @param unit  单位
	 * @param items 选择器项
	 */
	public final int findItemIndex(int value, String unit, ArrayList<String> items) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{value, unit, items}, this, changeQuickRedirect, false, 62311, new Class[]{int.class, String.class, ArrayList.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// The label is the value zero-padded below 10 followed by unit, so 7 gives "07" plus unit
		// and 12 gives "12" plus unit; a label not in items yields 0, the same as the first entry.
		String hourStr = value < 10 ? StringUtils2.appendIntAndString(StringUtils2.newBuilderWithString("0"), value, unit) : StringUtils2.appendIntAndString(new StringBuilder(), value, unit);
		if (items.contains(hourStr)) {
			return items.indexOf(hourStr);
		}
		return 0;
	}

	public SelectedDate getCurrentSelectedDate() {
		return selectedDate;
	}

	@Override
	public void onItemSelected(int position, View view) {
		if (PatchProxy.proxy(new Object[]{position, view}, this, changeQuickRedirect, false, 62308, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (dayView == null && hourView == null && minuteView == null && selectedDate == null) {
			return;
		}
		if (view == dayView) {
			// 根据天选择器的文案反查对应的天索引
			int dayIndex;
			// The dayItems position is turned back into a dayLabels index by finding the first
			// label contained in the shown text, so dayIndex does not depend on how dayItems is
			// ordered; with no match it stays 0.
			PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 62305, new Class[]{int.class}, Integer.TYPE);
			if (result.isSupported) {
				dayIndex = (Integer) result.result;
			} else {
				String dayStr = dayItems.get(position);
				dayIndex = 0;
				for (int i = 0; i < RemindTimeUtil.dayLabels.length; i++) {
					if (dayStr.contains(RemindTimeUtil.dayLabels[i])) {
						dayIndex = i;
						break;
					}
				}
			}
			selectedDate.dayIndex = dayIndex;
			if (hourView != null) {
				String hourStr = hourView.getCurSelectContent();
				// The hour text shown before is kept if it is still in the new list for this day;
				// otherwise the first hour is selected.
				ArrayList<String> hours = getHourItems(selectedDate.dayIndex);
				int hourIndex = 0;
				if (hours.contains(hourStr)) {
					hourIndex = hours.indexOf(hourStr);
				}

				// setEmpty is passed true only for day index 0, for both the hour and minute
				// columns.
				hourView.setEmpty(selectedDate.dayIndex == 0);
				hourView.setDataList(hours);
				hourView.setSelect(hourIndex);
				hourView.invalidate();
				hourStr = UtilExport.collection().getSize(hours) > hourIndex ? hours.get(hourIndex) : "";

				// The text is mapped back to its position in the full hourItems, not the trimmed
				// list, because getMinuteItems compares that index with the hour of day; this must
				// be set before the minute step reads hourIndex.
				selectedDate.hourIndex = hourItems.contains(hourStr) ? hourItems.indexOf(hourStr) : 0;
			}
			if (minuteView != null) {
				String minuteStr = minuteView.getCurSelectContent();
				ArrayList<String> minutes = getMinuteItems(selectedDate.dayIndex, selectedDate.hourIndex);
				int minuteIndex = 0;
				if (minutes.contains(minuteStr)) {
					minuteIndex = minutes.indexOf(minuteStr);
				}

				minuteView.setEmpty(selectedDate.dayIndex == 0);
				minuteView.setDataList(minutes);
				minuteView.setSelect(minuteIndex);
				minuteView.invalidate();
				minuteStr = UtilExport.collection().getSize(minutes) > minuteIndex ? minutes.get(minuteIndex) : "";

				int minuteSelected = minuteItems.contains(minuteStr) ? minuteItems.indexOf(minuteStr) : 0;
				// minuteItems are counted as five-minute steps, so index 8 becomes minuteOffset
				// 40; text not found gives 0.
				selectedDate.minuteOffset = minuteSelected * 5;
			}
		}
		// An hour change leaves the hour list as it is and only rebuilds the minutes, because only
		// the minute range depends on the hour.
		if (view == hourView) {
			String hourStr = hourView.getCurSelectContent();

			selectedDate.hourIndex = hourItems.contains(hourStr) ? hourItems.indexOf(hourStr) : 0;

			if (minuteView != null) {
				String minuteStr = minuteView.getCurSelectContent();
				ArrayList<String> minutes = getMinuteItems(selectedDate.dayIndex, selectedDate.hourIndex);
				int minuteIndex = 0;
				if (minutes.contains(minuteStr)) {
					minuteIndex = minutes.indexOf(minuteStr);
				}

				minuteView.setDataList(minutes);
				minuteView.setSelect(minuteIndex);
				minuteView.invalidate();
				minuteStr = UtilExport.collection().getSize(minutes) > minuteIndex ? minutes.get(minuteIndex) : "";

				int minuteSelected = minuteItems.contains(minuteStr) ? minuteItems.indexOf(minuteStr) : 0;
				selectedDate.minuteOffset = minuteSelected * 5;
			}
		}
		if (view == minuteView) {
			String minuteStr = minuteView.getCurSelectContent();

			int minuteSelected = minuteItems.contains(minuteStr) ? minuteItems.indexOf(minuteStr) : 0;

			selectedDate.minuteOffset = minuteSelected * 5;
		}
	}

	/**--传入参数--**/

	public void setMaxCountOneSide(int count) {
		if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 62314, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		// Each styling setter from here on forwards the same value to every column that exists and
		// skips null ones.
		if (dayView != null) {
			dayView.setMaxCountOneSide(count);
		}
		if (hourView != null) {
			hourView.setMaxCountOneSide(count);
		}
		if (minuteView != null) {
			minuteView.setMaxCountOneSide(count);
		}
	}

	public void setNormalTextColor(int color) {
		if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 62315, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		if (dayView != null) {
			dayView.setCommonTextColor(color);
		}
		if (hourView != null) {
			hourView.setCommonTextColor(color);
		}
		if (minuteView != null) {
			minuteView.setCommonTextColor(color);
		}
	}

	public void setSelectTextColor(int color) {
		if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 62316, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		if (dayView != null) {
			dayView.setSelectedTextColor(color);
		}
		if (hourView != null) {
			hourView.setSelectedTextColor(color);
		}
		if (minuteView != null) {
			minuteView.setSelectedTextColor(color);
		}
	}

	public void setSelectBackgroundColor(int color) {
		if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 62317, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		if (dayView != null) {
			dayView.setmSelectBackgroundColor(color);
		}
		if (hourView != null) {
			hourView.setmSelectBackgroundColor(color);
		}
		if (minuteView != null) {
			minuteView.setmSelectBackgroundColor(color);
		}
	}

	public void setItemHeight(int itemHeight) {
		if (PatchProxy.proxy(new Object[]{itemHeight}, this, changeQuickRedirect, false, 62318, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		if (dayView != null) {
			dayView.setmItemHeight(itemHeight);
		}
		if (hourView != null) {
			hourView.setmItemHeight(itemHeight);
		}
		if (minuteView != null) {
			minuteView.setmItemHeight(itemHeight);
		}
	}

	public void setTextSize(int textSize) {
		if (PatchProxy.proxy(new Object[]{textSize}, this, changeQuickRedirect, false, 62319, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		if (dayView != null) {
			dayView.setTextSize(textSize);
		}
		if (hourView != null) {
			hourView.setTextSize(textSize);
		}
		if (minuteView != null) {
			minuteView.setTextSize(textSize);
		}
	}
}
