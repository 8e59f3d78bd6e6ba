/*
 * Confirms the date panel: on click it runs the click tracking hooks, passes code 1002 and the
 * picker's currently selected date to the panel's callBack, then closes the dialog.
 */
package app.deposit.date;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 确认点击
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final DepositDateSelectPanel host;

    public ConfirmClickListener(DepositDateSelectPanel host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        DepositDateSelectPanel obj = this.host;
        // The redirect is looked up on DepositDateSelectPanel with the panel as an argument. When
        // it handles the click, nothing below runs, including the tracking enter and exit calls.
        if (!PatchProxy.proxy(new Object[]{obj, v}, null, DepositDateSelectPanel.changeQuickRedirect, true, 39632, new Class[]{DepositDateSelectPanel.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            obj.callBack(1002, obj.getDatePicker().getCurrentSelectedDate());
            obj.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
