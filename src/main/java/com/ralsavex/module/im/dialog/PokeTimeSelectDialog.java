/*
 * Lets the user pick a day, hour and minute with a TimeSelectView that starts at the TimeValue
 * passed in as dialog data. Confirm logs whether the choice differs from that starting value,
 * passes the chosen value to callBack with code 1 and closes. Cancel only closes.
 */
package com.ralsavex.module.im.dialog;

import android.support.annotation.NonNull;
import android.view.View;

import com.ralsavex.module.im.ImResources;
import com.ralsavex.module.im.ImTracker;
import com.ralsavex.module.im.view.TimeSelectView;
import com.ralsavex.module.im.view.TimeSelectView.TimeValue;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.util.impl.ServiceRegistry;

public class PokeTimeSelectDialog extends BaseDialog implements View.OnClickListener {

    private TimeValue initialTime;
    private TimeSelectView timePicker;

    public PokeTimeSelectDialog() {
    }

    @Override
    protected int getLayoutId() {
        return ImResources.LayoutResources.module_poke_time_select;
    }

    @Override
    protected void initView(@NonNull BaseDialog baseDialog, @NonNull View view) {
        view.findViewById(ImResources.IdResources.cancel).setOnClickListener(this);
        view.findViewById(ImResources.IdResources.sure_btn).setOnClickListener(this);

        timePicker = (TimeSelectView) view.findViewById(ImResources.IdResources.time_picker);
    }

    @Override
    protected void initData() {
        // Without params or data, initialTime stays null and the picker is not configured.
        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        } else {
            initialTime = (TimeValue) getParams().getDataResource();
        }

        timePicker.setSelectedTime(initialTime);
        timePicker.setMaxCountOneSide(2);
        timePicker.setNormalTextColor(ServiceRegistry.getAppInfo().getColorById(ImResources.ColorResources.zzLightGrayColorForText));
        timePicker.setSelectTextColor(ServiceRegistry.getAppInfo().getColorById(ImResources.ColorResources.zzBlackColorForText));
        timePicker.setItemHeight(ServiceRegistry.getMathUtils().dp2px(60));
        timePicker.setTextSize(ServiceRegistry.getMathUtils().dp2px(15));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ImResources.IdResources.sure_btn) {
            TimeValue currentSelectedDate = timePicker.getCurrentSelectedDate();
            // The "update" value is "1" when day, hour or minute differs from the starting time
            // and "0" otherwise.
            ImTracker.trace("pokeSetting", "clickRemindTimeConfirmBtn", "update", String.valueOf(isTimeChanged(currentSelectedDate) ? 1 : 0));
            // Code 1 carries the confirmed TimeValue back to the caller.
            callBack(1, currentSelectedDate);
            closeDialog();
        } else if (v.getId() == ImResources.IdResources.cancel) {
            closeDialog();
        }
    }

    /**
     * Compares only day, hour and minute, and relies on initialTime having been set in initData.
     * Example: a start of day 0 at 10:30 and a choice of day 0 at 10:45 differ in minute, so this
     * returns true.
     */
    private boolean isTimeChanged(TimeValue currentSelectedDate) {
        if (initialTime.getDay() == currentSelectedDate.getDay() &&
                initialTime.getHour() == currentSelectedDate.getHour() &&
                initialTime.getMinute() == currentSelectedDate.getMinute()) {
            return false;
        }
        return true;
    }

}
