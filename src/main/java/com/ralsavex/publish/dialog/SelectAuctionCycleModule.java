/*
 * Dialog module that lets the user pick an auction cycle from two looping wheels: a day count from
 * 0 to 10 and an hour option read from a string resource. initData fills both wheels from the
 * passed-in ExtraVo and wires their listeners, so it relies on the views that initView looks up.
 * Moving the day wheel runs updateMode, which switches the hour list between three forms: the full
 * list, the list without its first option (day 0), and the first option alone (day 10). The
 * confirm button sends the chosen day and hour back in a new ExtraVo and closes the dialog.
 */
package com.ralsavex.publish.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.widget.LoopTextView;

import app.common.publish.res.ArrayIds;
import app.common.publish.res.LayoutIds;
import app.common.publish.res.ViewIds;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @desc 选择拍卖周期 <br/>
 */
@NBSInstrumented
public class SelectAuctionCycleModule extends BaseDialogModule<SelectAuctionCycleModule.ExtraVo> implements View.OnClickListener {

    public TextView titleView;
    public LoopTextView dayView, hourView;
    /**
     * Labels run from "0天" to "10天", so a wheel position equals its day count.
     */
    public ArrayList<String> dayItems = new ArrayList<>();
    /**
     * Current hour options, which updateMode replaces or trims, so this is not always the full
     * resource list.
     */
    public ArrayList<String> hourItems;
    /**
     * The first resource hour option, which day 0 removes and day 10 keeps alone.
     */
    public String selectedHour;
    public int selectDay;
    /**
     * Hour as a number, e.g. 12 for the label "12小时".
     */
    public int selectHour;
    /**
     * 0: 全部小时选项
     * 1: 去掉第一个小时选项（第0天）
     * 2: 只保留第一个小时选项（第10天）
     */
    public int modeState = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_select_auction_cycle;
    }

    @Override
    public void initData() {
        // Without an ExtraVo no options are loaded and no listeners are set.
        if (getParams() == null || getParams().extraData == null) {
            return;
        }
        // Both lists must exist before the wheels and updateMode use them.
        loadDayOptions();
        loadHourOptions();
        ExtraVo extraVo = getParams().extraData;
        selectDay = extraVo.getSelectDay();
        selectHour = extraVo.getSelectHour();
        titleView.setText(extraVo.getTitle());
        dayView.setItems(dayItems);
        dayView.setLoop(true);
        dayView.setSelect(selectDay);
        dayView.invalidate();
        dayView.setOnItemSelectedListener(new LoopTextView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, View view) {
                selectDay = position;
                // The hour wheel is rebuilt only when the mode changes, e.g. moving from day 3 to
                // day 4 keeps mode 0 and leaves it as it is.
                if (updateMode(position)) {
                    hourView.setSelect(findSelectedHourIndex());
                    hourView.setItems(hourItems);
                    if (modeState == 2) {
                        hourView.setMaxCountOneSide(0);
                    } else {
                        hourView.setMaxCountOneSide(3);
                    }
                    hourView.invalidate();
                    // The hour is read again from the wheel because the previous choice may be
                    // gone, e.g. at day 10 only the first option remains.
                    selectHour = parseUnitValue(hourView.getCurSelectContent(), "小时");
                }
            }
        });

        // Reads back the index the wheel holds rather than the passed-in day, then sets the hour
        // mode for it, starting from mode 0.
        selectDay = dayView.getCurrentSelectedIndex();
        updateMode(selectDay);

        // A single-option list gets 0 on each side; other lists get 3.
        if (modeState == 2) {
            hourView.setMaxCountOneSide(0);
        } else {
            hourView.setMaxCountOneSide(3);
        }
        hourView.setItems(hourItems);
        hourView.setSelect(findSelectedHourIndex());
        hourView.setLoop(true);
        hourView.invalidate();
        hourView.setOnItemSelectedListener(new LoopTextView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, View view) {
                selectHour = parseUnitValue(hourView.getCurSelectContent(), "小时");
            }
        });
        // Initial read, so confirming without touching the hour wheel returns the hour shown.
        selectHour = parseUnitValue(hourView.getCurSelectContent(), "小时");
    }

    /**
     * 载入小时选项
     */
    private void loadHourOptions() {
        hourItems = createHourItems();
        // The mode is reset because the full list was just loaded.
        modeState = 0;
        selectedHour = hourItems.get(0);
    }

    /**
     * 从资源中读取全部小时选项
     */
    public final ArrayList<String> createHourItems() {
        // Returns a new modifiable list, so updateMode can remove items without changing the
        // resource array.
        return new ArrayList<>(Arrays.asList(UtilExport.APP.getApplicationContext().getResources().getStringArray(ArrayIds.loop_hours)));
    }

    /**
     * 载入0-10天的选项
     */
    private void loadDayOptions() {
        for (int index = 0; index <= 10; index++) {
            dayItems.add(index + "天");
        }
    }

    /**
     * 更新当前状态，状态改变时返回true
     */
    public final boolean updateMode(int position) {
        int tempState = modeState;
        if (position == 0) {
            // Coming from mode 2 the list holds one option, so the full list is reloaded before
            // the first option is removed; from mode 1 the remove finds nothing and the mode stays
            // 1.
            if (tempState == 2) {
                hourItems = createHourItems();
            }
            hourItems.remove(selectedHour);
            modeState = 1;
        } else if (position == 10) {
            // If the mode is already 2, the single-option list is kept and false is returned.
            if (tempState != 2) {
                hourItems = new ArrayList<>();
                hourItems.add(selectedHour);
                modeState = 2;
            }
        } else {
            // Days 1 to 9 restore the full list only if the previous mode trimmed it.
            if (tempState != 0) {
                hourItems = createHourItems();
                modeState = 0;
            }
        }

        // 跟上一次的状态相等，无需更新下一级状态
        return tempState != modeState;
    }


    @Override
    public void initView(BaseDialogModule<ExtraVo> baseModule, @NonNull View view) {
        titleView = (TextView) view.findViewById(ViewIds.title_tv);
        view.findViewById(ViewIds.sure_btn).setOnClickListener(this);
        view.findViewById(ViewIds.layout_title).setOnClickListener(this);
        dayView = (LoopTextView) view.findViewById(ViewIds.loop_day);
        hourView = (LoopTextView) view.findViewById(ViewIds.loop_hour);
    }

    /**
     * 查找选中条目
     *
     * @return 选中条目的下标，未找到时为0
     */
    public final int findSelectedHourIndex() {
        for (int index = 0; index < UtilExport.ARRAY.getSize(hourItems); index++) {
            // For selectHour 6 this looks for the label "6小时".
            final String selectDayString = selectHour + "小时";
            if (selectDayString.equals(hourItems.get(index))) {
                return index;
            }
        }
        // A hour that is not in the list falls back to the first option.
        return 0;
    }

    public final int parseUnitValue(String str, String unit) {
        // Strips the unit before parsing, e.g. "12小时" becomes "12" and then 12; an empty string
        // reaches parseInt unchanged.
        if (!TextUtils.isEmpty(str)) {
            str = str.replace(unit, "");
        }
        return UtilExport.PARSE.parseInt(str);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the confirm button answers; clicks on the title area pass only through the tracking
        // calls.
        if (v.getId() == ViewIds.sure_btn) {
            callBack(0, new ExtraVo().setSelectDay(selectDay).setSelectHour(selectHour));
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Carries the title and the initial day and hour into the dialog, and the chosen day and hour
     * back out; setters return this for chaining.
     */
    public static class ExtraVo {
        private String title;
        private int selectDay;
        private int selectHour;

        public ExtraVo setTitle(String title) {
            this.title = title;
            return this;
        }

        public ExtraVo setSelectDay(int selectDay) {
            this.selectDay = selectDay;
            return this;
        }

        public ExtraVo setSelectHour(int selectHour) {
            this.selectHour = selectHour;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public int getSelectDay() {
            return selectDay;
        }

        public int getSelectHour() {
            return selectHour;
        }
    }
}
